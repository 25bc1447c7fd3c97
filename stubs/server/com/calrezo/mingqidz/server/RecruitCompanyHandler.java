/** Stand-in for the app's backend, which can't be had: the endpoints of the company side of "recruitment and companies". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * Tables: "Company" (one row a certification, owner in "Phone"), "CompanyProducts" (products and the join-in
 * entry of a company, told apart by "Type"), "Recruit" (published jobs), "Resume", "Apply" (applications, "State"
 * one of the 10275..10280 codes), "Invite" (the last invitation and refusal letter of a company), "User".
 */
public final class RecruitCompanyHandler {

    static final int PRODUCT = 1;
    static final int JOIN_IN = 2;
    static final int INVITE = 1;
    static final int REFUSE = 2;
    static final int NOT_SEEN = 10275;
    static final int SEEN = 10276;
    static final int CONTACT_TAKEN = 10277;
    static final int INVITED = 10278;
    static final int REFUSED = 10280;
    static final int PENDING = 59;
    static final int FULL_TIME = 10266;

    private RecruitCompanyHandler() {
    }

    static void register() {
        seed();
        BackendServer.on("/J_Recruit/ReleaseRecruitment", RecruitCompanyHandler::releaseRecruitment);
        BackendServer.on("/J_Recruit/DeleteRecruit", RecruitCompanyHandler::deleteRecruit);
        BackendServer.on("/J_Resume/CVLibrary", RecruitCompanyHandler::cvLibrary);
        BackendServer.on("/J_Recruit/SeeResumeList", RecruitCompanyHandler::seeResumeList);
        BackendServer.on("/J_Recruit/SeeResume", RecruitCompanyHandler::seeResume);
        BackendServer.on("/J_Resume/DeleteJ_Apply", RecruitCompanyHandler::deleteApply);
        BackendServer.on("/J_Recruit/GetInfo", RecruitCompanyHandler::getInfo);
        BackendServer.on("/J_Invite/GetInvite", r -> letter(r, INVITE));
        BackendServer.on("/J_Invite/GetRefuse", r -> letter(r, REFUSE));
        BackendServer.on("/J_Invite/SendInvite", RecruitCompanyHandler::sendInvite);
        BackendServer.on("/J_Recruit/RefusingInterview", RecruitCompanyHandler::refusingInterview);
        BackendServer.on("/J_Recruit/GetContactInfo", RecruitCompanyHandler::getContactInfo);
        BackendServer.on("/J_Recruit/Progress", RecruitCompanyHandler::progress);
        BackendServer.on("/J_Resume/RecommendResume", RecruitCompanyHandler::recommendResume);
        BackendServer.on("/Company/UploadedCompanyLicensen", RecruitCompanyHandler::uploadLicence);
        BackendServer.on("/Company/UploadedCompanyLogo", RecruitCompanyHandler::uploadPicture);
        BackendServer.on("/Company/UploadedCompanyProducts", RecruitCompanyHandler::uploadPicture);
        BackendServer.on("/Company/UploadedCompanyLegalPerson", RecruitCompanyHandler::uploadPicture);
        BackendServer.on("/Company/UploadedCompanyEnvironmental", RecruitCompanyHandler::uploadPicture);
        BackendServer.on("/Company/UploadedCompanyVideo", RecruitCompanyHandler::uploadVideo);
        BackendServer.on("/Company/SaveCompanyAuthentication", RecruitCompanyHandler::saveCompanyAuthentication);
        BackendServer.on("/Company/GetCompanyAuditingList", RecruitCompanyHandler::companyAuditingList);
        BackendServer.on("/Company/SetDefaultCompany", RecruitCompanyHandler::setDefaultCompany);
        BackendServer.on("/Company/SearchCompany", RecruitCompanyHandler::searchCompany);
        BackendServer.on("/Company/SaveCompanyProducts", RecruitCompanyHandler::saveCompanyProducts);
        BackendServer.on("/Company/SaveCompanyJoinIn", RecruitCompanyHandler::saveCompanyJoinIn);
        BackendServer.on("/Company/DeleteCompanyProducts", RecruitCompanyHandler::deleteCompanyProducts);
    }

    /**
     * The administrator's code tables that the job forms read through GetCodeData (table "CodeData", as the seeker
     * side keeps it): welfare (10100), salary ranges (20336) and working years (10251); Data and Data2 hold the
     * bounds, Data3 the text shown. Each job type (table "JobType") gets the description the job forms start from.
     */
    private static void seed() {
        for (JsonObject type : Store.table("JobType").all()) {
            if (type.has("PARENT_ID") && !type.get("PARENT_ID").getAsString().isEmpty() && !type.has("Model")) {
                type.addProperty("Model", "<p>岗位职责：负责" + type.get("TITLE").getAsString() + "相关工作。</p><p>任职要求：有相关经验者优先。</p>");
            }
        }
        String[] welfare = {"五险一金", "包吃", "包住", "年终奖", "带薪年假", "周末双休"};
        for (int k = 0; k < welfare.length; k++) {
            code(10100, 10101 + k, welfare[k], "", "", "");
        }
        String[][] salaries = {{"0", "0", "面议"}, {"2000", "3000", "2000-3000元/月"}, {"3000", "5000", "3000-5000元/月"},
                {"5000", "8000", "5000-8000元/月"}, {"8000", "0", "8000元以上/月"}};
        for (int k = 0; k < salaries.length; k++) {
            code(20336, 20337 + k, salaries[k][2], salaries[k][0], salaries[k][1], salaries[k][2]);
        }
        String[][] years = {{"0", "0", "不限"}, {"1", "3", "1-3年"}, {"3", "5", "3-5年"}, {"5", "10", "5-10年"}};
        for (int k = 0; k < years.length; k++) {
            code(10251, 10252 + k, years[k][2], years[k][0], years[k][1], years[k][2]);
        }
    }

    private static void code(int typeId, int id, String name, String data, String data2, String data3) {
        if (Store.table("CodeData").where(c -> intOf(c, "Id") == id && intOf(c, "TypeId") == typeId).size() > 0) {
            return;
        }
        JsonObject row = new JsonObject();
        row.addProperty("TypeId", typeId);
        row.addProperty("Name", name);
        row.addProperty("Data", data);
        row.addProperty("Data2", data2);
        row.addProperty("Data3", data3);
        row.addProperty("Sort", id);
        Store.table("CodeData").insert(row);
        row.addProperty("Id", id);
    }

    // ---- jobs

    private static Object releaseRecruitment(Request r) {
        JsonObject company = row("Company", r.integer("CompanyId"));
        if (company == null) {
            return Reply.fail(300, "公司不存在");
        }
        JsonObject job = r.str("Id") == null || r.str("Id").isEmpty() ? null : row("Recruit", r.integer("Id"));
        boolean isNew = job == null;
        if (isNew) {
            job = new JsonObject();
            job.addProperty("CreateTime", now());
            job.addProperty("Browsing", 0);
            job.addProperty("ApplyNum", 0);
            job.addProperty("IsDeleted", false);
            job.addProperty("State", 0);
        }
        for (Map.Entry<String, JsonElement> e : r.data().entrySet()) {
            if (!e.getKey().equals("Id")) {
                job.add(e.getKey(), number(e.getValue()));
            }
        }
        JsonObject user = user(r.str("Phone"));
        job.addProperty("UserId", user == null ? 0 : user.get("Id").getAsInt());
        job.addProperty("EditTime", now());
        if (isNew) {
            Store.table("Recruit").insert(job);
        }
        return Reply.ok(job.get("Id").getAsString());
    }

    private static Object deleteRecruit(Request r) {
        for (int id : ids(r)) {
            Store.table("Recruit").remove(id);
            for (JsonObject apply : Store.table("Apply").where(a -> intOf(a, "RecruitId") == id)) {
                Store.table("Apply").remove(apply.get("Id").getAsInt());
            }
        }
        return Reply.ok(null);
    }

    // ---- applications, seen by the company

    private static Object cvLibrary(Request r) {
        int companyId = r.integer("CompanyId");
        return Reply.ok(page(applications((a, job) -> intOf(job, "CompanyId") == companyId), r));
    }

    private static Object seeResumeList(Request r) {
        int companyId = r.integer("CompanyId");
        int recruitId = r.integer("RecruitId");
        return Reply.ok(page(applications((a, job) -> intOf(job, "CompanyId") == companyId
                && intOf(a, "RecruitId") == recruitId), r));
    }

    private static Object progress(Request r) {
        JsonObject user = user(r.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "用户不存在");
        }
        int userId = user.get("Id").getAsInt();
        List<JsonObject> list = page(applications((a, job) -> intOf(a, "UserId") == userId), r);
        for (JsonObject a : list) {
            a.addProperty("EditTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(
                    new Date(Long.parseLong(a.get("EditTime").getAsString().replaceAll("\\D", "")))));
        }
        return Reply.ok(list);
    }

    /** The applications that match, newest first, each with its user, job, résumé and company. */
    private static List<JsonObject> applications(BiPredicate<JsonObject, JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject apply : Store.table("Apply").all()) {
            JsonObject job = row("Recruit", intOf(apply, "RecruitId"));
            JsonObject resume = row("Resume", intOf(apply, "ResumeId"));
            if (job == null || resume == null || !filter.test(apply, job)) {
                continue;
            }
            JsonObject a = apply.deepCopy();
            a.add("Recruit", job);
            a.add("Resume", resume);
            a.add("User", row("User", intOf(apply, "UserId")));
            a.addProperty("CompanyId", intOf(job, "CompanyId"));
            JsonObject company = row("Company", intOf(job, "CompanyId"));
            if (company != null) {
                a.add("CompanyLogo", company.get("CompanyLogo"));
                a.add("CompanyName", company.get("CompanyName"));
                a.add("CompanyAddress", company.get("CompanyAddress"));
            }
            a.addProperty("MatchingDegree", matching(job, resume));
            a.addProperty("RemainingDays", "剩余" + Math.max(0, 30 - days(a.get("CreateTime"))) + "天");
            list.add(0, a);
        }
        return list;
    }

    private static Object seeResume(Request r) {
        JsonObject resume = row("Resume", r.integer("ResumeId"));
        if (resume == null) {
            return Reply.fail(300, "简历不存在");
        }
        JsonObject apply = apply(r.integer("RecruitId"), r.integer("ResumeId"));
        if (apply != null && intOf(apply, "State") == NOT_SEEN) {
            apply.addProperty("State", SEEN);
        }
        resume.addProperty("Browsing", resume.has("Browsing") ? resume.get("Browsing").getAsInt() + 1 : 1);
        JsonObject info = resume.deepCopy();
        JsonObject user = row("User", intOf(resume, "UserId"));
        if (user != null) {
            info.add("UserImg", user.get("UserImg"));
            info.add("UserName", user.get("UserName"));
            info.add("UserSex", user.get("Sex"));
            info.add("Phone", user.get("Phone"));
            info.addProperty("Age", RecruitHandler.age(RecruitHandler.s(user, "Birth")));
        }
        JsonObject job = row("Recruit", r.integer("RecruitId"));
        info.addProperty("MatchingDegree", job == null ? 0 : matching(job, resume));
        info.addProperty("CompanyId", r.integer("CompanyId"));
        info.addProperty("Schedule", intOf(apply, "State"));
        return Reply.ok(info);
    }

    private static Object deleteApply(Request r) {
        for (int id : ids(r)) {
            Store.table("Apply").remove(id);
        }
        return Reply.ok(null);
    }

    private static Object getContactInfo(Request r) {
        JsonObject resume = row("Resume", r.integer("ResumeId"));
        if (resume == null) {
            return Reply.fail(300, "简历不存在");
        }
        JsonObject apply = apply(r.integer("RecruitId"), r.integer("ResumeId"));
        if (apply != null && intOf(apply, "State") < CONTACT_TAKEN) {
            apply.addProperty("State", CONTACT_TAKEN);
        }
        return Reply.ok(resume.get("ContactsPhone").getAsString());
    }

    private static Object recommendResume(Request r) {
        JsonObject job = row("Recruit", r.integer("Id"));
        if (job == null) {
            return Reply.fail(300, "职位不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject resume : Store.table("Resume").where(x -> x.has("IsPublic") && x.get("IsPublic").getAsBoolean()
                && intOf(x, "Type") == intOf(job, "Type")
                && apply(job.get("Id").getAsInt(), x.get("Id").getAsInt()) == null)) {
            JsonObject item = new JsonObject();
            item.add("Id", resume.get("Id"));
            item.add("PositionName", resume.get("PositionName"));
            item.addProperty("MatchingDegree", matching(job, resume));
            item.add("ContactsName", resume.get("ContactsName"));
            item.add("ContactsSex", resume.get("ContactsSex"));
            JsonObject user = row("User", intOf(resume, "UserId"));
            item.add("Phone", user == null ? null : user.get("Phone"));
            item.add("UserImg", user == null ? null : user.get("UserImg"));
            list.add(item);
        }
        list.sort(Comparator.comparingInt((JsonObject x) -> -x.get("MatchingDegree").getAsInt()));
        return Reply.ok(list.subList(0, Math.min(10, list.size())));
    }

    // ---- interview letters

    private static Object getInfo(Request r) {
        JsonObject resume = row("Resume", r.integer("ResumeId"));
        JsonObject job = row("Recruit", r.integer("RecruitId"));
        if (resume == null || job == null) {
            return Reply.fail(300, "简历或职位不存在");
        }
        JsonObject company = row("Company", intOf(job, "CompanyId"));
        JsonObject info = new JsonObject();
        info.add("InviteId", resume.get("UserId"));
        info.add("InviteName", resume.get("ContactsName"));
        info.add("InviteSex", resume.get("ContactsSex"));
        info.add("RecruitName", job.get("ContactsName"));
        info.add("RecruitSex", job.get("ContactsSex"));
        info.add("RecruitPhone", job.get("ContactsPhone"));
        info.add("PositionName", job.get("PositionName"));
        info.add("PositionR", job.get("PositionR"));
        info.add("CompanyName", company == null ? null : company.get("CompanyName"));
        info.add("CompanyAddress", company == null ? null : company.get("CompanyAddress"));
        return Reply.ok(info);
    }

    /** The last letter of that type the company sent: 200 with it, 100 when there is none yet. */
    private static Object letter(Request r, int type) {
        int companyId = r.integer("CompanyId");
        List<JsonObject> letters = Store.table("Invite").where(x -> x.get("CompanyId").getAsInt() == companyId
                && x.get("Type").getAsInt() == type);
        if (letters.isEmpty()) {
            return Reply.fail(100, "暂无模板");
        }
        return Reply.ok(letters.get(letters.size() - 1));
    }

    private static Object sendInvite(Request r) {
        int recruitId = r.integer("RecruitId");
        int userId = r.integer("InviteUserId");
        List<JsonObject> applies = Store.table("Apply").where(a -> intOf(a, "RecruitId") == recruitId
                && intOf(a, "UserId") == userId);
        if (applies.isEmpty()) {
            return Reply.fail(300, "该简历未投递此职位");
        }
        saveLetter(r, INVITE);
        for (JsonObject apply : applies) {
            apply.addProperty("State", INVITED);
        }
        return Reply.ok(null);
    }

    private static Object refusingInterview(Request r) {
        JsonObject apply = apply(r.integer("RecruitId"), r.integer("ResumeId"));
        if (apply == null) {
            return Reply.fail(300, "该简历未投递此职位");
        }
        saveLetter(r, REFUSE);
        apply.addProperty("State", REFUSED);
        return Reply.ok(null);
    }

    /** Keeps the letter as the company's template of that type (the one named by "Id", else a new one). */
    private static void saveLetter(Request r, int type) {
        JsonObject letter = r.integer("Id") == 0 ? null : row("Invite", r.integer("Id"));
        JsonObject fields = r.data().deepCopy();
        fields.remove("Id");
        fields.addProperty("Type", type);
        fields.addProperty("Title", type == INVITE ? "面试邀请" : "面试结果");
        fields.addProperty("CreateTime", now());
        if (letter == null) {
            letter = Store.table("Invite").insert(new JsonObject());
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            letter.add(e.getKey(), e.getValue());
        }
    }

    // ---- companies

    private static Object uploadPicture(Request r) {
        Upload file = r.file();
        if (file == null) {
            return Reply.fail(300, "请选择图片");
        }
        return Reply.ok(path(Store.upload(file.name, file.bytes)));
    }

    /** Keeps the licence; reading its text is the real backend's work, so the fields are left to the user (400). */
    private static Object uploadLicence(Request r) {
        Upload file = r.file();
        if (file == null) {
            return Reply.fail(300, "请选择图片");
        }
        JsonObject reply = Reply.fail(400, "营业执照已上传，请手动填写公司信息");
        reply.addProperty("Attr", path(Store.upload(file.name, file.bytes)));
        return reply;
    }

    private static Object uploadVideo(Request r) {
        Upload file = r.file();
        if (file == null) {
            return Reply.fail(300, "请选择视频");
        }
        JsonObject video = new JsonObject();
        video.addProperty("VideoUrl", path(Store.upload(file.name, file.bytes)));
        video.addProperty("Size", file.bytes.length);
        return Reply.ok(video);
    }

    private static Object saveCompanyAuthentication(Request r) {
        JsonObject user = user(r.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "用户不存在");
        }
        JsonObject company = r.integer("CID") == 0 ? null : row("Company", r.integer("CID"));
        if (company == null) {
            company = new JsonObject();
            company.addProperty("CreateTime", now());
            company.addProperty("IsDeleted", false);
            company.add("UserId", user.get("Id"));
            company.addProperty("Isdefault", companies(r.str("Phone")).isEmpty());
            Store.table("Company").insert(company);
        }
        for (Map.Entry<String, JsonElement> e : r.data().entrySet()) {
            if (!e.getKey().equals("CID")) {
                company.add(e.getKey(), number(e.getValue()));
            }
        }
        for (String name : new String[]{"CompanyScaleName", "CompanyNatureName"}) {
            if (!company.has(name)) {
                company.addProperty(name, "");
            }
        }
        company.addProperty("AuditingState", PENDING);
        company.addProperty("EditTime", now());
        syncProducts(company.get("Id").getAsInt());
        return Reply.ok(company.get("Id").getAsString());
    }

    private static Object companyAuditingList(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject company : companies(r.str("Phone"))) {
            JsonObject c = company.deepCopy();
            JsonArray joinIn = c.has("JoinInList") && c.get("JoinInList").isJsonArray() ? c.getAsJsonArray("JoinInList") : new JsonArray();
            c.add("JoinInList", joinIn.size() == 0 ? null : joinIn.get(0));
            list.add(c);
        }
        if (list.isEmpty()) {
            return Reply.fail(300, "尚未提交企业认证");
        }
        return Reply.ok(list);
    }

    private static Object setDefaultCompany(Request r) {
        int id = r.integer("Id");
        List<JsonObject> list = companies(r.str("Phone"));
        if (list.stream().noneMatch(c -> c.get("Id").getAsInt() == id)) {
            return Reply.fail(300, "公司不存在");
        }
        for (JsonObject c : list) {
            c.addProperty("Isdefault", c.get("Id").getAsInt() == id);
        }
        return Reply.ok(null);
    }

    private static Object searchCompany(Request r) {
        String name = r.str("CompanyName") == null ? "" : r.str("CompanyName").trim();
        return Reply.ok(Store.table("Company").where(c -> intOf(c, "AuditingState") == 61
                && c.has("CompanyName") && c.get("CompanyName").getAsString().contains(name)));
    }

    private static Object saveCompanyProducts(Request r) {
        int companyId = r.integer("CompanyId");
        if (row("Company", companyId) == null) {
            return Reply.fail(300, "公司不存在");
        }
        for (JsonObject p : Store.table("CompanyProducts").where(p -> p.get("CompanyId").getAsInt() == companyId
                && p.get("Type").getAsInt() == PRODUCT)) {
            Store.table("CompanyProducts").remove(p.get("Id").getAsInt());
        }
        JsonArray products = r.data().getAsJsonArray("ProductsList");
        for (JsonElement e : products == null ? new JsonArray() : products) {
            JsonObject p = product(r, companyId, PRODUCT);
            p.add("Img", e.getAsJsonObject().get("Img"));
            p.add("Brief", e.getAsJsonObject().get("Brief"));
            Store.table("CompanyProducts").insert(p);
        }
        syncProducts(companyId);
        return Reply.ok(null);
    }

    private static Object saveCompanyJoinIn(Request r) {
        int companyId = r.integer("CompanyId");
        if (row("Company", companyId) == null) {
            return Reply.fail(300, "公司不存在");
        }
        List<JsonObject> found = Store.table("CompanyProducts").where(p -> p.get("CompanyId").getAsInt() == companyId
                && p.get("Type").getAsInt() == JOIN_IN);
        JsonObject joinIn = found.isEmpty() ? Store.table("CompanyProducts").insert(product(r, companyId, JOIN_IN)) : found.get(0);
        joinIn.add("ContactsName", r.data().get("ContactsName"));
        joinIn.add("ContactsPhone", r.data().get("ContactsPhone"));
        joinIn.add("Brief", r.data().get("Brief"));
        joinIn.addProperty("EditTime", now());
        syncProducts(companyId);
        return Reply.ok(null);
    }

    private static Object deleteCompanyProducts(Request r) {
        for (int id : ids(r)) {
            JsonObject p = row("CompanyProducts", id);
            if (p != null) {
                Store.table("CompanyProducts").remove(id);
                syncProducts(p.get("CompanyId").getAsInt());
            }
        }
        return Reply.ok(null);
    }

    private static JsonObject product(Request r, int companyId, int type) {
        JsonObject p = new JsonObject();
        p.addProperty("CompanyId", companyId);
        p.addProperty("Type", type);
        p.addProperty("Phone", r.str("Phone"));
        p.addProperty("IsDeleted", false);
        p.addProperty("CreateTime", now());
        return p;
    }

    /**
     * Copies a company's products and join-in entry into its row, where every reader of "Company" finds them
     * (both as lists; the join-in list holds at most one entry).
     */
    static void syncProducts(int companyId) {
        JsonObject company = row("Company", companyId);
        if (company == null) {
            return;
        }
        JsonArray products = new JsonArray();
        JsonArray joinIn = new JsonArray();
        for (JsonObject p : Store.table("CompanyProducts").where(p -> p.get("CompanyId").getAsInt() == companyId)) {
            (p.get("Type").getAsInt() == PRODUCT ? products : joinIn).add(p);
        }
        company.add("ProductsList", products);
        company.add("JoinInList", joinIn);
    }

    // ---- helpers

    private static List<JsonObject> companies(String phone) {
        return Store.table("Company").where(c -> c.has("Phone") && c.get("Phone").getAsString().equals(phone));
    }

    static JsonObject user(String phone) {
        List<JsonObject> users = Store.table("User").where(u -> u.has("Phone") && u.get("Phone").getAsString().equals(phone));
        return users.isEmpty() ? null : users.get(0);
    }

    private static JsonObject row(String table, int id) {
        return Store.table(table).get(id);
    }

    private static JsonObject apply(int recruitId, int resumeId) {
        List<JsonObject> found = Store.table("Apply").where(a -> intOf(a, "RecruitId") == recruitId
                && intOf(a, "ResumeId") == resumeId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** How well a résumé fits a job, in percent: same position 50, same place 30, same kind of work 20. */
    static int matching(JsonObject job, JsonObject resume) {
        return (same(job, resume, "PositionId") ? 50 : 0) + (RecruitHandler.inCity(job, RecruitHandler.city(RecruitHandler.s(resume, "PlaceName"))) ? 30 : 0)
                + (same(job, resume, "Type") ? 20 : 0);
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return a.has(key) && b.has(key) && !a.get(key).isJsonNull() && a.get(key).getAsString().equals(b.get(key).getAsString());
    }

    private static List<Integer> ids(Request r) {
        List<Integer> ids = new ArrayList<>();
        JsonArray array = r.data().getAsJsonArray("Id");
        for (JsonElement e : array == null ? new JsonArray() : array) {
            ids.add(Integer.parseInt(e.getAsString()));
        }
        return ids;
    }

    private static List<JsonObject> page(List<JsonObject> list, Request r) {
        int size = r.integer("PageSize") <= 0 ? list.size() : r.integer("PageSize");
        int from = Math.max(0, (r.integer("PageIndex") - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    /** A posted string that holds a plain number is kept as a number, so every model reads it. */
    private static JsonElement number(JsonElement value) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            if (value.getAsString().matches("-?\\d{1,9}")) {
                return new JsonPrimitive(Integer.parseInt(value.getAsString()));
            }
            if (value.getAsString().matches("-?\\d{1,9}\\.\\d+")) {
                return new JsonPrimitive(Double.parseDouble(value.getAsString()));
            }
        }
        return value;
    }

    private static int intOf(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? 0 : row.get(key).getAsInt();
    }

    /** The path part of an upload's URL: the app puts its own host in front of it. */
    private static String path(String url) {
        return url.substring(url.indexOf("/Upload/"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static long days(JsonElement time) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time.getAsString());
            return (System.currentTimeMillis() - d.getTime()) / 86400000L;
        } catch (Exception e) {
            return 0;
        }
    }
}
