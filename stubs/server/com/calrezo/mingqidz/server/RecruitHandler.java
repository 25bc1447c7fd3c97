/** Stand-in for the app's backend, which can't be had: the endpoints of the part "recruitment and companies" (the seeker side; the company side is in RecruitCompanyHandler). */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/** The endpoints of the company side (RecruitCompanyHandler) include Progress, GetContactInfo, GetInfo, DeleteJ_Apply and RecommendResume. */
public final class RecruitHandler {

    /** Recruitments: the fields of ReleaseRecruitmentPost (Type 10266 full-time, 10267 part-time), plus Id, Phone and UserId of the publisher, CompanyId, Browsing, ApplyNum, CreateTime, EditTime. */
    public static final String RECRUIT = "Recruit";
    /** Résumés: the fields of SaveResumePost (lists as CList, EdList, ExList, WList, PList), plus Id, Phone, UserId, IsPublic, State, Browsing, CreateTime, EditTime. */
    public static final String RESUME = "Resume";
    /** Companies: the fields of CompanyInfo.AttrModel; Phone is the owner's phone, AuditingState 61 means approved, Isdefault the user's default company. */
    public static final String COMPANY = "Company";
    /** Applications: Phone and UserId of the applicant, RecruitId, ResumeId, CompanyId, Type, State (10275 sent, 10276 seen, 10277 contact taken, 10278 invited, 10279 hired, 10280 refused), IsComment, CreateTime, EditTime. */
    public static final String APPLY = "Apply";
    /** Users, as the account part keeps them (fields of LoginInfo.Attr, e.g. Id, Phone, UserName, UserImg, Sex, Birth; real names in its table "RealName"). */
    public static final String USER = "User";
    /** Collections: Phone, Type (10194 recruitment, ...), HouseId, CarId, RecruitId, LifeId, CharacteristicId, CreateTime. */
    public static final String COLLECTION = "Collection";
    /** Comments: Phone, UserId, Type (10194 recruitment, 10192 house, ...), HouseId, CarId, RecruitId, Content, ParentId, ToUserId, CreateTime. */
    public static final String COMMENT = "Comment";
    /** Companies a résumé owner hides from: Phone, UserId, CompanyId, CompanyName, CompanyImg. */
    public static final String MASKING = "MaskingCompany";
    /** Code data (answered by the house-release part's GetCodeData): TypeId, Id (the code, set after the insert), Name, Data, Data2, Sort. */
    public static final String CODE = "CodeData";

    private RecruitHandler() {
    }

    static void register() {
        seed();
        BackendServer.on("/Home/GetBanner", req -> Reply.ok(where("Banner", "Type", req.str("Type"))));
        BackendServer.on("/Home/GetNotice", req -> {
            List<JsonObject> notices = where("Notice", "Type", req.str("Type"));
            return notices.isEmpty() ? Reply.fail(100, "暂无公告") : Reply.ok(notices);
        });
        BackendServer.on("/Home/GetProvinceList", req -> Reply.ok(Store.table("Province").all()));
        BackendServer.on("/Home/GetCityList", req -> Reply.ok(where("City", "ProID", req.str("ProID"))));
        BackendServer.on("/Home/GetDistrictList", req -> Reply.ok(where("District", "CityID", req.str("CityID"))));
        BackendServer.on("/Home/GetCity", req -> {
            List<JsonObject> city = Store.table("City").where(c -> s(c, "CityName").equals(req.str("CityName")));
            return city.isEmpty() ? Reply.fail(100, "未找到该城市") : Reply.ok(city.get(0));
        });
        BackendServer.on("/J_Recruit/GetJobType", req -> {
            String parent = req.str("PARENT_ID") == null ? "" : req.str("PARENT_ID");
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : Store.table("JobType").where(t -> s(t, "PARENT_ID").equals(parent))) {
                types.add(withChildren(t, false));
            }
            return Reply.ok(types);
        });
        BackendServer.on("/J_Recruit/GetHotJob", req -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject t : Store.table("JobType").where(t -> s(t, "PARENT_ID").isEmpty())) {
                hot.add(withChildren(t, true));
            }
            return Reply.ok(hot);
        });
        BackendServer.on("/J_Recruit/GetHotJobP", req -> Reply.ok(Store.table("JobType").where(t -> !s(t, "PARENT_ID").isEmpty() && t.get("IS_HOT").getAsBoolean())));
        BackendServer.on("/J_Recruit/GetRecruitList", RecruitHandler::getRecruitList);
        BackendServer.on("/J_Recruit/RecommendRecruit", RecruitHandler::recommendRecruit);
        BackendServer.on("/J_Recruit/RecruitInfo", RecruitHandler::recruitInfo);
        BackendServer.on("/J_Recruit/IsApply", req -> findApply(req.str("Phone"), req.integer("RecruitId")) == null ? Reply.ok("") : Reply.fail(100, "已申请"));
        BackendServer.on("/J_Recruit/ApplyPosition", RecruitHandler::applyPosition);
        BackendServer.on("/C_Collection/Collection", RecruitHandler::collection);
        BackendServer.on("/C_Collection/IsCollection", req -> {
            if (findCollection(req) == null) {
                return Reply.fail(100, "未收藏");
            }
            JsonObject collected = Reply.ok("");
            collected.addProperty("Message", "已收藏");
            return collected;
        });
        BackendServer.on("/Company/CompanyInfo", RecruitHandler::companyInfo);
        BackendServer.on("/C_Comment/GetRecruitCommentList", RecruitHandler::getRecruitCommentList);
        BackendServer.on("/C_Comment/Comment", req -> comment(req, 0));
        BackendServer.on("/C_Comment/CommentR", req -> comment(req, req.integer("UserId")));
        BackendServer.on("/C_Comment/ReplyComment", RecruitHandler::replyComment);
        BackendServer.on("/J_Resume/SaveResume", RecruitHandler::saveResume);
        BackendServer.on("/J_Resume/ResumeList", RecruitHandler::resumeList);
        BackendServer.on("/J_Resume/UploadedResumeVideo", req -> {
            Upload file = req.file();
            if (file == null || file.bytes.length == 0) {
                return Reply.fail(100, "请选择视频");
            }
            String url = Store.upload(file.name, file.bytes);
            return Reply.ok(url.substring(url.indexOf("/Upload/")));
        });
        BackendServer.on("/J_Resume/ResumeInfo", req -> {
            JsonObject resume = resume(req.str("Phone"), req.integer("Type"));
            if (resume == null || masked(resume, req.str("NewPhone"))) {
                return Reply.fail(100, "简历不存在");
            }
            resume.addProperty("Browsing", resume.get("Browsing").getAsInt() + 1);
            JsonObject company = defaultCompany(req.str("NewPhone"));
            JsonObject info = resumeInfo(resume);
            info.addProperty("AuthenticationState", company == null ? 0 : company.get("AuditingState").getAsInt());
            return Reply.ok(info);
        });
        BackendServer.on("/J_Resume/GetResumeInfo", req -> {
            JsonObject resume = resume(req.str("Phone"), req.integer("Type"));
            return resume == null ? Reply.fail(100, "您还没有创建该简历") : Reply.ok(resumeInfo(resume));
        });
        BackendServer.on("/J_Resume/ChangeIsPublic", req -> {
            JsonObject resume = Store.table(RESUME).get(req.integer("Id"));
            if (resume == null || !s(resume, "Phone").equals(req.str("Phone"))) {
                return Reply.fail(100, "简历不存在");
            }
            resume.addProperty("IsPublic", req.data().get("IsPublic").getAsBoolean());
            return Reply.ok("");
        });
        BackendServer.on("/J_Resume/ChangeState", req -> {
            JsonObject resume = Store.table(RESUME).get(req.integer("Id"));
            if (resume == null || !s(resume, "Phone").equals(req.str("Phone"))) {
                return Reply.fail(100, "简历不存在");
            }
            resume.addProperty("State", req.integer("State"));
            return Reply.ok("");
        });
        BackendServer.on("/J_Resume/MaskingCompany", req -> {
            int companyId = req.integer("CompanyId");
            JsonObject company = Store.table(COMPANY).get(companyId);
            if (company == null) {
                return Reply.fail(300, "公司不存在");
            }
            if (!Store.table(MASKING).where(m -> s(m, "Phone").equals(req.str("Phone")) && m.get("CompanyId").getAsInt() == companyId).isEmpty()) {
                return Reply.fail(100, "已经屏蔽过了");
            }
            JsonObject m = new JsonObject();
            m.addProperty("Phone", req.str("Phone"));
            m.addProperty("UserId", userId(req.str("Phone")));
            m.addProperty("CompanyId", companyId);
            m.addProperty("CompanyName", s(company, "CompanyName"));
            m.addProperty("CompanyImg", s(company, "CompanyLogo"));
            m.addProperty("CreateTime", now());
            Store.table(MASKING).insert(m);
            return Reply.ok("");
        });
        BackendServer.on("/Company/MaskingCompanyList", req -> Reply.ok(Store.table(MASKING).where(m -> s(m, "Phone").equals(req.str("Phone")))));
        BackendServer.on("/Company/DeleteMaskingCompany", req -> {
            for (JsonElement id : req.data().getAsJsonArray("Id")) {
                JsonObject m = Store.table(MASKING).get(id.getAsInt());
                if (m != null && s(m, "Phone").equals(req.str("Phone"))) {
                    Store.table(MASKING).remove(m.get("Id").getAsInt());
                }
            }
            return Reply.ok("");
        });
    }

    // ----------------------------------------------------------------- recruitments

    private static Object getRecruitList(Request req) {
        long type = req.integer("Type");
        String position = nz(req.str("PositionId"));
        JsonObject city = req.integer("PlaceId") != 0 ? Store.table("City").get(req.integer("PlaceId")) : city(req.str("PlaceName"));
        int begin = parse(req.str("SalaryRangeBigin"), -1);
        int end = parse(req.str("SalaryRangeEnd"), -1);
        int settlement = req.integer("Settlement");
        String keywords = nz(req.str("Keywords"));
        String company = nz(req.str("CompanyId"));
        List<JsonObject> found = Store.table(RECRUIT).where(r -> i(r, "Type") == type
                && (position.isEmpty() || s(r, "PositionId").equals(position))
                && (s(city, "CityName").isEmpty() || inCity(r, city))
                && (begin < 0 || i(r, "SalaryRangeBigin") >= begin)
                && (end <= 0 || i(r, "SalaryRangeBigin") <= end)
                && (settlement == 0 || i(r, "Settlement") == settlement)
                && (keywords.isEmpty() || s(r, "PositionName").contains(keywords) || s(companyOf(r), "CompanyName").contains(keywords))
                && (company.isEmpty() || s(r, "CompanyId").equals(company)));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject r : page(found, req.integer("PageIndex"), req.integer("PageSize"))) {
            page.add(recruitRow(r, req.str("Phone")));
        }
        JsonObject reply = Reply.ok(page);
        reply.addProperty("Data", found.size());
        return reply;
    }

    /** The newest recruitments of the user's city (or of any city when none is there), at most 10. */
    private static Object recommendRecruit(Request req) {
        JsonObject city = city(req.str("PlaceName"));
        List<JsonObject> found = Store.table(RECRUIT).where(r -> inCity(r, city));
        if (found.isEmpty()) {
            found = Store.table(RECRUIT).all();
        }
        List<JsonObject> list = new ArrayList<>();
        for (int k = found.size() - 1; k >= 0 && list.size() < 10; k--) {
            list.add(recruitRow(found.get(k), req.str("Phone")));
        }
        return Reply.ok(list);
    }

    private static Object recruitInfo(Request req) {
        JsonObject r = Store.table(RECRUIT).get(req.integer("Id"));
        if (r == null) {
            return Reply.fail(100, "该职位已不存在");
        }
        r.addProperty("Browsing", i(r, "Browsing") + 1);
        String phone = req.str("Phone");
        AccountHandler.browsed(phone, i(r, "Type"), "RecruitId", i(r, "Id"), s(r, "PositionName"));
        JsonObject info = recruitRow(r, phone);
        info.addProperty("Browsing", i(r, "Browsing") - 1);
        JsonObject user = user(phone);
        info.addProperty("IsCollection", !Store.table(COLLECTION).where(c -> s(c, "Phone").equals(nz(phone)) && i(c, "RecruitId") == i(r, "Id")).isEmpty());
        info.addProperty("IsAuthentication", user != null && realName(user));
        info.addProperty("FullTimeResume", phone != null && resume(phone, RecruitCompanyHandler.FULL_TIME) != null);
        info.addProperty("PartTimeResume", phone != null && resume(phone, 10267) != null);
        JsonObject company = companyOf(r);
        info.addProperty("AuthenticationState", company == null ? 0 : i(company, "AuditingState"));
        info.add("Company", company == null ? new JsonObject() : companyInfo(company));
        info.add("ProductsList", company == null ? new JsonArray() : products(company, "ProductsList"));
        info.add("JoinIn", company == null || products(company, "JoinInList").size() == 0 ? null : products(company, "JoinInList").get(0));
        return Reply.ok(info);
    }

    /** The city of that name (a seeded row, else just the name). */
    static JsonObject city(String name) {
        List<JsonObject> found = Store.table("City").where(c -> s(c, "CityName").equals(name));
        return found.isEmpty() ? obj("CityName", nz(name)) : found.get(0);
    }

    /** A job lies in the city: the full-time form stores the district's id as PlaceId, the part-time form the city's name as PlaceName. */
    static boolean inCity(JsonObject r, JsonObject city) {
        JsonObject district = i(r, "PlaceId") == 0 ? null : Store.table("District").get(i(r, "PlaceId"));
        return district != null ? i(district, "CityID") == i(city, "ID") : s(r, "PlaceName").equals(s(city, "CityName"));
    }

    private static JsonObject recruitRow(JsonObject r, String phone) {
        JsonObject row = r.deepCopy();
        JsonObject publisher = user(s(r, "Phone"));
        JsonObject company = companyOf(r);
        row.addProperty("UserImg", publisher == null ? "" : s(publisher, "UserImg"));
        row.addProperty("UserId", publisher == null ? 0 : i(publisher, "Id"));
        row.addProperty("CompanyPhone", company == null ? "" : s(company, "Phone"));
        row.addProperty("ApplyNum", Store.table(APPLY).where(a -> i(a, "RecruitId") == i(r, "Id")).size());
        row.addProperty("IsAnyResume", row.get("ApplyNum").getAsInt() > 0);
        row.addProperty("IsApply", phone != null && findApply(phone, i(r, "Id")) != null);
        return row;
    }

    private static JsonObject findApply(String phone, int recruitId) {
        List<JsonObject> a = Store.table(APPLY).where(x -> s(x, "Phone").equals(nz(phone)) && i(x, "RecruitId") == recruitId);
        return a.isEmpty() ? null : a.get(0);
    }

    private static Object applyPosition(Request req) {
        JsonObject user = user(req.str("Phone"));
        JsonObject r = Store.table(RECRUIT).get(req.integer("RecruitId"));
        if (user == null || r == null) {
            return Reply.fail(300, "职位不存在");
        }
        if (findApply(req.str("Phone"), i(r, "Id")) != null) {
            return Reply.fail(100, "您已申请过该职位");
        }
        JsonObject resume = resume(req.str("Phone"), i(r, "Type"));
        if (resume == null) {
            return Reply.fail(100, "您还没有创建简历");
        }
        JsonObject a = new JsonObject();
        a.addProperty("Phone", req.str("Phone"));
        a.addProperty("UserId", i(user, "Id"));
        a.addProperty("RecruitId", i(r, "Id"));
        a.addProperty("ResumeId", i(resume, "Id"));
        a.addProperty("CompanyId", i(r, "CompanyId"));
        a.addProperty("Type", i(r, "Type"));
        a.addProperty("State", RecruitCompanyHandler.NOT_SEEN);
        a.addProperty("IsComment", false);
        a.addProperty("CreateTime", now());
        a.addProperty("EditTime", now());
        Store.table(APPLY).insert(a);
        return okSaying("申请成功");
    }

    // ----------------------------------------------------------------- collections, companies, comments

    private static JsonObject findCollection(Request req) {
        List<JsonObject> c = Store.table(COLLECTION).where(x -> s(x, "Phone").equals(nz(req.str("Phone")))
                && i(x, "Type") == req.integer("Type")
                && i(x, "HouseId") == req.integer("HouseId") && i(x, "CarId") == req.integer("CarId")
                && i(x, "RecruitId") == req.integer("RecruitId") && i(x, "LifeId") == req.integer("LifeId")
                && i(x, "CharacteristicId") == req.integer("CharacteristicId"));
        return c.isEmpty() ? null : c.get(0);
    }

    /** Collects, or un-collects what is already collected. */
    private static Object collection(Request req) {
        if (user(req.str("Phone")) == null) {
            return Reply.fail(300, "用户不存在");
        }
        JsonObject c = findCollection(req);
        if (c != null) {
            Store.table(COLLECTION).remove(i(c, "Id"));
            return okSaying("取消收藏");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Phone", req.str("Phone"));
        for (String key : new String[]{"Type", "HouseId", "CarId", "RecruitId", "LifeId", "CharacteristicId"}) {
            row.addProperty(key, req.integer(key));
        }
        row.addProperty("CreateTime", now());
        Store.table(COLLECTION).insert(row);
        return okSaying("收藏成功");
    }

    private static Object companyInfo(Request req) {
        JsonObject company = Store.table(COMPANY).get(req.integer("Id"));
        if (company == null) {
            List<JsonObject> byName = Store.table(COMPANY).where(c -> s(c, "CompanyName").equals(nz(req.str("CompanyName"))));
            company = byName.isEmpty() ? null : byName.get(0);
        }
        return company == null ? Reply.fail(100, "公司不存在") : Reply.ok(companyInfo(company));
    }

    private static JsonObject companyInfo(JsonObject company) {
        JsonObject info = company.deepCopy();
        int id = i(company, "Id");
        info.addProperty("RecruitCount", String.valueOf(Store.table(RECRUIT).where(r -> i(r, "CompanyId") == id).size()));
        info.add("ProductsList", products(company, "ProductsList"));
        JsonArray join = products(company, "JoinInList");
        info.add("JoinInList", join.size() == 0 ? null : join.get(0));
        return info;
    }

    private static JsonArray products(JsonObject company, String key) {
        JsonElement e = company.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Object getRecruitCommentList(Request req) {
        int recruitId = req.integer("RecruitId");
        List<JsonObject> found = Store.table(COMMENT).where(c -> i(c, "RecruitId") == recruitId && i(c, "Type") == req.integer("Type") && i(c, "ParentId") == 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : page(found, parse(req.str("PageIndex"), 1), parse(req.str("PageSize"), 10))) {
            list.add(commentRow(c));
        }
        return Reply.ok(list);
    }

    private static JsonObject commentRow(JsonObject c) {
        JsonObject row = c.deepCopy();
        JsonObject user = user(s(c, "Phone"));
        row.addProperty("UserName", user == null ? "" : s(user, "UserName"));
        row.addProperty("UserImg", user == null ? "" : s(user, "UserImg"));
        List<JsonObject> replies = Store.table(COMMENT).where(x -> i(x, "ParentId") == i(c, "Id"));
        if (!replies.isEmpty()) {
            JsonObject reply = replies.get(replies.size() - 1);
            JsonObject to = user(s(reply, "Phone"));
            row.addProperty("ReplyConent", s(reply, "Content"));
            row.addProperty("ToUserName", to == null ? "" : s(to, "UserName"));
            row.addProperty("ToUserImg", to == null ? "" : s(to, "UserImg"));
            row.addProperty("ToCTime", s(reply, "CreateTime"));
        }
        return row;
    }

    /** A comment on a house, a recruitment (toUserId 0: by the applicant on the company) or on an applicant by the company (toUserId: the applicant). */
    private static Object comment(Request req, int toUserId) {
        JsonObject user = user(req.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "请先登录");
        }
        if (nz(req.str("Content")).trim().isEmpty()) {
            return Reply.fail(100, "评论内容不可为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Phone", req.str("Phone"));
        c.addProperty("UserId", i(user, "Id"));
        for (String key : new String[]{"Type", "HouseId", "CarId", "RecruitId"}) {
            c.addProperty(key, req.integer(key));
        }
        c.addProperty("Content", req.str("Content"));
        c.addProperty("ParentId", 0);
        c.addProperty("ToUserId", toUserId);
        c.addProperty("CreateTime", now());
        Store.table(COMMENT).insert(c);
        int recruitId = req.integer("RecruitId");
        if (recruitId != 0) {
            for (JsonObject a : Store.table(APPLY).where(a -> i(a, "RecruitId") == recruitId
                    && (toUserId == 0 ? s(a, "Phone").equals(req.str("Phone")) : i(a, "UserId") == toUserId))) {
                a.addProperty(toUserId == 0 ? "IsComment" : "IsCommentR", true);
            }
        }
        return okSaying("评论成功");
    }

    private static Object replyComment(Request req) {
        JsonObject user = user(req.str("Phone"));
        JsonObject parent = Store.table(COMMENT).get(req.integer("ParentId"));
        if (user == null || parent == null) {
            return Reply.fail(100, "评论不存在");
        }
        if (nz(req.str("Content")).trim().isEmpty()) {
            return Reply.fail(100, "评论内容不可为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Phone", req.str("Phone"));
        c.addProperty("UserId", i(user, "Id"));
        for (String key : new String[]{"Type", "HouseId", "CarId", "RecruitId"}) {
            c.addProperty(key, req.integer(key));
        }
        c.addProperty("Content", req.str("Content"));
        c.addProperty("ParentId", i(parent, "Id"));
        c.addProperty("ToUserId", i(parent, "UserId"));
        c.addProperty("CreateTime", now());
        Store.table(COMMENT).insert(c);
        return okSaying("回复成功");
    }

    // ----------------------------------------------------------------- résumés

    private static JsonObject resume(String phone, long type) {
        List<JsonObject> r = Store.table(RESUME).where(x -> s(x, "Phone").equals(nz(phone)) && i(x, "Type") == type);
        return r.isEmpty() ? null : r.get(0);
    }

    /** Creates or replaces the user's résumé of that type. */
    private static Object saveResume(Request req) {
        JsonObject user = user(req.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "用户不存在");
        }
        if (nz(req.str("ContactsName")).isEmpty() || nz(req.str("ContactsPhone")).isEmpty()) {
            return Reply.fail(100, "请填写姓名和联系电话");
        }
        JsonObject d = req.data();
        JsonObject old = resume(req.str("Phone"), req.integer("Type"));
        JsonObject row = old == null ? new JsonObject() : old;
        for (String key : d.keySet()) {
            if (!d.get(key).isJsonArray()) {
                row.add(key, d.get(key));
            }
        }
        row.add("CList", list(d, "CertificateList"));
        row.add("EdList", list(d, "EducationList"));
        row.add("ExList", list(d, "ExperienceList"));
        row.add("WList", list(d, "WorksList"));
        row.add("PList", list(d, "ProductList"));
        row.addProperty("UserId", i(user, "Id"));
        row.addProperty("EditTime", now());
        if (old == null) {
            row.addProperty("IsPublic", true);
            row.addProperty("Browsing", 0);
            row.addProperty("CreateTime", now());
            Store.table(RESUME).insert(row);
        }
        syncResumeList(user);
        return Reply.ok("");
    }

    private static JsonArray list(JsonObject d, String key) {
        JsonArray out = new JsonArray();
        if (d.get(key) != null && d.get(key).isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray(key)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private static JsonObject resumeInfo(JsonObject resume) {
        JsonObject info = resume.deepCopy();
        JsonObject user = Store.table(USER).get(i(resume, "UserId"));
        info.addProperty("UserImg", user == null ? "" : s(user, "UserImg"));
        info.addProperty("UserName", user == null ? "" : s(user, "UserName"));
        info.addProperty("UserSex", user == null ? 0 : i(user, "Sex"));
        info.addProperty("LastTime", s(resume, "EditTime"));
        info.addProperty("Age", age(s(user, "Birth")));
        info.addProperty("IsAuthentication", user != null && realName(user));
        return info;
    }

    /** True when the résumé's owner has hidden it from a company that the viewer owns. */
    private static boolean masked(JsonObject resume, String viewer) {
        for (JsonObject m : Store.table(MASKING).where(m -> s(m, "Phone").equals(s(resume, "Phone")))) {
            if (ownsCompany(viewer, i(m, "CompanyId"))) {
                return true;
            }
        }
        return false;
    }

    /** Public résumés matching the filters, without those hidden from the viewer's companies. */
    private static Object resumeList(Request req) {
        int type = req.integer("Type");
        String position = nz(req.str("PositionId"));
        int place = req.integer("PlaceId");
        int begin = parse(req.str("SalaryRangeBigin"), -1);
        int end = parse(req.str("SalaryRangeEnd"), -1);
        String settlement = nz(req.str("Settlement"));
        List<JsonObject> found = Store.table(RESUME).where(r -> i(r, "Type") == type
                && r.get("IsPublic").getAsBoolean()
                && (position.isEmpty() || s(r, "PositionId").equals(position))
                && (place == 0 || i(r, "PlaceId") == place)
                && (begin < 0 || i(r, "SalaryRangeBigin") >= begin)
                && (end <= 0 || i(r, "SalaryRangeBigin") <= end)
                && (settlement.isEmpty() || settlement.equals("0") || s(r, "Settlement").equals(settlement))
                && !masked(r, req.str("Phone")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : page(found, parse(req.str("PageIndex"), 1), parse(req.str("PageSize"), 10))) {
            JsonObject row = resumeInfo(r);
            for (String key : new String[]{"CList", "EdList", "ExList", "WList", "PList"}) {
                row.remove(key);
            }
            row.add("User", Store.table(USER).get(i(r, "UserId")));
            list.add(row);
        }
        return Reply.ok(list);
    }

    // ----------------------------------------------------------------- users

    static JsonObject user(String phone) {
        if (phone == null) {
            return null;
        }
        List<JsonObject> u = Store.table(USER).where(x -> s(x, "Phone").equals(phone));
        return u.isEmpty() ? null : u.get(0);
    }

    private static int userId(String phone) {
        JsonObject user = user(phone);
        return user == null ? 0 : i(user, "Id");
    }

    /** Real name approved: the account part's RealName row of the user, audited (61). */
    private static boolean realName(JsonObject user) {
        return !Store.table("RealName").where(r -> s(r, "Phone").equals(s(user, "Phone")) && i(r, "AuditingState") == 61).isEmpty();
    }

    /** Keeps the user's résumés (without their lists) in the user row, where LoginInfo.Attr reads "ResumeList". */
    private static void syncResumeList(JsonObject user) {
        JsonArray resumes = new JsonArray();
        for (JsonObject r : Store.table(RESUME).where(x -> s(x, "Phone").equals(s(user, "Phone")))) {
            JsonObject row = r.deepCopy();
            for (String key : new String[]{"CList", "EdList", "ExList", "WList", "PList"}) {
                row.remove(key);
            }
            resumes.add(row);
        }
        user.add("ResumeList", resumes);
    }

    /** Whole years since a birth date ("/Date(millis)/", "yyyy-MM-dd..." or "yyyy/MM/dd" as the personal information screen sends it), or "" when there is none. */
    static String age(String birth) {
        java.time.LocalDate born;
        if (birth.matches("/Date\\(-?\\d+\\)/")) {
            born = java.time.Instant.ofEpochMilli(Long.parseLong(birth.replaceAll("[^-\\d]", ""))).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        } else if (birth.matches("\\d{4}[-/]\\d{2}[-/]\\d{2}.*")) {
            born = java.time.LocalDate.parse(birth.substring(0, 10).replace('/', '-'));
        } else {
            return "";
        }
        return String.valueOf(java.time.Period.between(born, java.time.LocalDate.now()).getYears());
    }

    private static boolean ownsCompany(String phone, int companyId) {
        JsonObject company = Store.table(COMPANY).get(companyId);
        return phone != null && company != null && s(company, "Phone").equals(phone);
    }

    private static JsonObject defaultCompany(String phone) {
        List<JsonObject> mine = Store.table(COMPANY).where(c -> s(c, "Phone").equals(nz(phone)));
        for (JsonObject c : mine) {
            if (c.get("Isdefault") != null && c.get("Isdefault").getAsBoolean()) {
                return c;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static JsonObject companyOf(JsonObject recruit) {
        return Store.table(COMPANY).get(i(recruit, "CompanyId"));
    }

    // ----------------------------------------------------------------- reference data

    private static JsonObject withChildren(JsonObject type, boolean hotOnly) {
        JsonObject row = type.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject c : Store.table("JobType").where(c -> s(c, "PARENT_ID").equals(s(type, "ID")) && (!hotOnly || c.get("IS_HOT").getAsBoolean()))) {
            children.add(c.deepCopy());
        }
        row.add("JobTypeList", children);
        return row;
    }

    /** The administrator's data: regions, code tables, job types, a banner and notices. */
    private static void seed() {
        String[][] provinces = {{"浙江省", "杭州市:西湖区,上城区,滨江区", "宁波市:海曙区,江北区"}, {"江苏省", "南京市:玄武区,鼓楼区", "苏州市:姑苏区,吴中区"}, {"北京市", "北京市:东城区,西城区,海淀区"},
                {"云南省", "昆明市:五华区,盘龙区,官渡区,西山区,呈贡区"}};
        for (String[] p : provinces) {
            JsonObject province = Store.table("Province").insert(obj("ProName", p[0], "IsSelect", false));
            province.addProperty("ID", i(province, "Id"));
            for (int k = 1; k < p.length; k++) {
                String[] cityAndDistricts = p[k].split(":");
                JsonObject city = Store.table("City").insert(obj("CityName", cityAndDistricts[0], "ProID", i(province, "ID"), "IsSelected", false));
                city.addProperty("ID", i(city, "Id"));
                for (String d : cityAndDistricts[1].split(",")) {
                    JsonObject district = Store.table("District").insert(obj("DisName", d, "CityID", i(city, "ID"), "ProID", i(province, "ID")));
                    district.addProperty("ID", i(district, "Id"));
                }
            }
        }
        code("10237", 10238, "0_3000", "0", "3000");
        code("10237", 10239, "3000_5000", "3000", "5000");
        code("10237", 10240, "5000_8000", "5000", "8000");
        code("10237", 10241, "8000以上", "8000", "0");
        code("10260", 10261, "日结", "", "");
        code("10260", 10262, "周结", "", "");
        code("10260", 10263, "月结", "", "");
        code("10260", 10264, "完工结", "", "");
        String[] educations = {"不限", "初中及以下", "高中", "中专", "大专", "本科", "硕士", "博士"};
        for (int k = 0; k < educations.length; k++) {
            code("10242", 10243 + k, educations[k], "", "");
        }
        String[][] jobTypes = {{"1", "计算机/互联网", "11:软件工程师:1:Software engineer", "12:测试工程师:1:Tester", "13:网络管理员:0:Network administrator"},
                {"2", "销售/客服", "21:销售代表:1:Sales", "22:客服专员:1:Customer service"}, {"3", "餐饮/服务", "31:服务员:1:Waiter", "32:厨师:0:Cook"}};
        for (String[] t : jobTypes) {
            Store.table("JobType").insert(obj("ID", t[0], "PARENT_ID", "", "TITLE", t[1], "IS_HOT", true, "IsSelect", false));
            for (int k = 2; k < t.length; k++) {
                String[] c = t[k].split(":");
                Store.table("JobType").insert(obj("ID", c[0], "PARENT_ID", t[0], "TITLE", c[1], "EN_TITLE", c[3], "IS_HOT", c[2].equals("1"), "IsSelect", false));
            }
        }
        String banner = Store.upload("recruit_banner.png", Store.png(new Color(0xF57C00)));
        Store.table("Banner").insert(obj("Type", 10291, "Img", banner.substring(banner.indexOf("/Upload/")), "Title", "招聘会", "Link", "", "Sort", "1"));
        Store.table("Notice").insert(obj("Type", 10288, "Title", "春季招聘会即将开始", "Content", "春季招聘会下月开始。", "IsTop", true, "Browse", 0));
        Store.table("Notice").insert(obj("Type", 10288, "Title", "请完善您的简历", "Content", "完善简历更容易找到工作。", "IsTop", false, "Browse", 0));
    }

    private static void code(String typeId, int id, String name, String data, String data2) {
        JsonObject row = obj("TypeId", Integer.parseInt(typeId), "Name", name, "Data", data, "Data2", data2, "Sort", id);
        Store.table(CODE).insert(row);
        row.addProperty("Id", id);
    }

    // ----------------------------------------------------------------- helpers

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            Object v = keysAndValues[k + 1];
            if (v instanceof Number) {
                o.addProperty((String) keysAndValues[k], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) keysAndValues[k], (Boolean) v);
            } else {
                o.addProperty((String) keysAndValues[k], (String) v);
            }
        }
        return o;
    }

    /** A 200 reply whose message the app shows. */
    private static JsonObject okSaying(String message) {
        JsonObject reply = Reply.ok(null);
        reply.addProperty("Message", message);
        return reply;
    }

    private static List<JsonObject> where(String table, String key, String value) {
        return Store.table(table).where(x -> s(x, key).equals(nz(value)));
    }

    private static List<JsonObject> page(List<JsonObject> rows, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            return rows;
        }
        int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    static String s(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        return parse(s(o, key), 0);
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }
}
