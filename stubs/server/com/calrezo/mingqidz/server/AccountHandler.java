/** Stand-in for the app's backend, which can't be had: the endpoints of the part "account and my page". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.jpush.im.android.api.model.MemoryStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Users live in table "User" (the fields of the app's LoginInfo.Attr, plus "Password", never sent back;
 * "PWD" is a login token with a '-', the one the launcher logs in again with through LoginApp).
 * Other tables: RealName, Sign, Integral, Proposal, Explain, WebSite, CodeData; the lists of "my" page read
 * Collection, Comment and BrowseLog rows (Phone, Type, HouseId/RecruitId/ResumeId) written by the other parts,
 * and the House and Recruit rows they name.
 */
public final class AccountHandler {

    /** Points a daily sign-in earns. */
    static final int SIGN_POINTS = 5;

    static void register() {
        seed();
        BackendServer.on("/Home/Login", req -> {
            JsonObject user = user(req.str("UserID"));
            if (user == null || !Objects.equals(str(user, "Password"), req.str("PWD"))) {
                return Reply.fail(300, "账号或密码错误");
            }
            return loggedIn(user, req);
        });
        BackendServer.on("/Home/LoginApp", req -> {
            JsonObject user = user(req.str("UserID"));
            if (user == null || !Objects.equals(str(user, "PWD"), req.str("PWD"))) {
                return Reply.fail(300, "登录已失效，请重新登录");
            }
            return loggedIn(user, req);
        });
        BackendServer.on("/Home/DynamicLogin", req -> {
            JsonObject user = user(req.str("UserID"));
            if (user == null) {
                return Reply.fail(300, "该账号未注册");
            }
            if (!codeRight(req.str("UserID"), req.str("Code"))) {
                return Reply.fail(300, "验证码错误");
            }
            return loggedIn(user, req);
        });
        BackendServer.on("/Home/SendRrCode", req -> {
            String phone = req.str("ToUserId");
            if (phone == null || !phone.matches("\\d{8}|1\\d{10}")) {
                return Reply.fail(300, "手机号码格式不正确");
            }
            boolean known = user(phone) != null;
            if ("1".equals(req.str("IsCheck")) && known) {
                return Reply.fail(100, "该手机号码已注册");
            }
            if ("2".equals(req.str("IsCheck")) && !known) {
                return Reply.fail(100, "未检测到该账户");
            }
            Store.sendCode(phone);
            return Reply.ok(null);
        });
        BackendServer.on("/Home/VerifyingSms", req -> codeRight(req.str("ToUserId"), req.str("Code"))
                ? Reply.ok(null) : Reply.fail(300, "验证码错误"));
        BackendServer.on("/Home/Register", req -> {
            String phone = req.str("UserID");
            String password = req.str("PWD");
            if (phone == null || user(phone) != null) {
                return Reply.fail(300, "该手机号码已注册");
            }
            if (!codeRight(phone, req.str("Code"))) {
                return Reply.fail(300, "验证码错误");
            }
            if (password == null || !password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}")) {
                return Reply.fail(300, "请输入6-16位由数字字母组成的密码");
            }
            if (!password.equals(req.str("PWDA"))) {
                return Reply.fail(300, "两次密码不一致");
            }
            if (!"36".equals(req.str("UserType")) && !"37".equals(req.str("UserType"))) {
                return Reply.fail(300, "请选择用户类型");
            }
            JsonObject user = new JsonObject();
            user.addProperty("CreateTime", now());
            user.addProperty("IsDeleted", false);
            user.addProperty("Phone", phone);
            user.addProperty("UserName", phone);
            user.addProperty("Password", password);
            user.addProperty("PWD", UUID.randomUUID().toString());
            user.addProperty("UserImg", "");
            user.addProperty("Type", Integer.parseInt(req.str("UserType")));
            user.addProperty("UserType", req.str("UserType"));
            user.addProperty("IsPush", true);
            user.addProperty("IsRealName", false);
            user.addProperty("IsCompany", false);
            Store.table("User").insert(user);
            user.addProperty("UserID", String.valueOf(user.get("Id").getAsInt()));
            // The user's IM account, which the app logs in to with the phone and "123456".
            MemoryStore.register(phone, "123456");
            return Reply.ok(String.valueOf(user.get("Id").getAsInt()));
        });
        BackendServer.on("/Home/Logout", req -> {
            JsonObject user = userById(req.integer("UserID"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            user.remove("RegistrationId");
            return Reply.ok(null);
        });
        BackendServer.on("/Home/GetWebSite", req -> Reply.ok(Store.table("WebSite").all().get(0)));
        BackendServer.on("/Home/GetExplain", req -> {
            int type = req.integer("Type");
            List<JsonObject> rows = Store.table("Explain").where(r -> r.get("Type").getAsInt() == type);
            return rows.isEmpty() ? Reply.fail(300, "暂无说明") : Reply.ok(rows.get(0));
        });

        BackendServer.on("/M_User/BackPwd", req -> {
            JsonObject user = user(req.str("UserID"));
            if (user == null) {
                List<JsonObject> byEmail = Store.table("User").where(r -> Objects.equals(str(r, "Email"), req.str("UserID")));
                user = byEmail.isEmpty() ? null : byEmail.get(0);
            }
            if (user == null) {
                return Reply.fail(300, "该账号未注册");
            }
            return newPassword(user, req.str("PWD"), req.str("PWDA"));
        });
        BackendServer.on("/M_User/SendEmail", req -> {
            String email = req.str("ToReceive");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(300, "请输入正确的邮箱");
            }
            if ("10070".equals(req.str("EmailType")) && Store.table("User").where(r -> email.equals(str(r, "Email"))).isEmpty()) {
                return Reply.fail(300, "该邮箱未绑定账号");
            }
            Store.sendCode(email);
            JsonObject reply = Reply.ok(null);
            reply.addProperty("Message", "验证码已发送至邮箱");
            return reply;
        });
        BackendServer.on("/M_User/VerificationPwd", req -> {
            JsonObject user = user(req.str("Phone"));
            return user != null && Objects.equals(str(user, "Password"), req.str("OldPWD"))
                    ? Reply.ok(null) : Reply.fail(300, "旧密码验证错误,请重新输入");
        });
        BackendServer.on("/M_User/ModifyPwd", req -> {
            JsonObject user = user(req.str("Phone"));
            return user == null ? Reply.fail(300, "用户不存在") : newPassword(user, req.str("PWD"), req.str("PWDA"));
        });
        BackendServer.on("/M_User/ModifyEmail", req -> {
            JsonObject user = user(req.str("Phone"));
            String email = req.str("Email");
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(300, "请输入正确的邮箱");
            }
            user.addProperty("Email", email);
            return Reply.ok(attr(user));
        });
        BackendServer.on("/M_User/VerificationName", req -> {
            String name = req.str("UserName");
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(300, "请输入昵称");
            }
            return Store.table("User").where(r -> name.equals(str(r, "UserName"))).isEmpty()
                    ? Reply.ok(null) : Reply.fail(300, "该昵称已存在");
        });
        BackendServer.on("/M_User/SaveUserInfo", req -> {
            JsonObject user = user(req.str("Phone"));
            String name = req.str("UserName");
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            if (name == null || name.trim().isEmpty()) {
                return Reply.fail(300, "请输入昵称");
            }
            if (!Store.table("User").where(r -> r != user && name.equals(str(r, "UserName"))).isEmpty()) {
                return Reply.fail(300, "该昵称已存在");
            }
            user.addProperty("UserName", name);
            return Reply.ok(attr(user));
        });
        BackendServer.on("/M_User/UserInfo", req -> {
            JsonObject user = userById(req.integer("Id"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            for (String key : new String[]{"UserImg", "Birth", "Email", "UserName"}) {
                if (req.str(key) != null) {
                    user.addProperty(key, req.str(key));
                }
            }
            if (req.str("Sex") != null) {
                user.addProperty("Sex", req.integer("Sex"));
            }
            JsonObject reply = Reply.ok(str(user, "Phone"));
            reply.addProperty("Message", "保存成功");
            return reply;
        });
        BackendServer.on("/M_User/UploadedPic", AccountHandler::upload);
        BackendServer.on("/M_RealName/UploadedIdCard", AccountHandler::upload);
        BackendServer.on("/M_User/SaveUserPic", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            user.addProperty("UserImg", req.str("UserImg"));
            JsonObject reply = Reply.ok(req.str("UserImg"));
            reply.addProperty("Message", "头像修改成功");
            return reply;
        });
        BackendServer.on("/M_User/GetUserInfo", req -> {
            JsonObject user = userById(req.integer("Id"));
            return user == null ? Reply.fail(300, "用户不存在") : Reply.ok(attr(user));
        });
        BackendServer.on("/M_User/SetIsPush", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            user.addProperty("IsPush", !user.get("IsPush").getAsBoolean());
            return Reply.ok(attr(user));
        });

        BackendServer.on("/M_RealName/GetRealName", req -> {
            JsonObject row = realName(req.str("Phone"));
            return row == null ? Reply.fail(300, "未进行实名认证") : Reply.ok(row);
        });
        BackendServer.on("/M_RealName/SavaRealName", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            for (String key : new String[]{"RealName", "IDnumber", "IDImgPositive", "IDImgBack"}) {
                if (req.str(key) == null || req.str(key).isEmpty()) {
                    return Reply.fail(400, "实名认证信息不完整");
                }
            }
            JsonObject row = realName(req.str("Phone"));
            if (row != null && row.get("AuditingState").getAsInt() != 62) {
                return Reply.fail(400, "实名认证信息已提交，请勿重复提交");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Phone", req.str("Phone"));
                row.addProperty("UserId", user.get("Id").getAsInt());
                row.addProperty("CreateTime", now());
                Store.table("RealName").insert(row);
            }
            for (String key : new String[]{"RealName", "IDnumber", "IDImgPositive", "IDImgBack"}) {
                row.addProperty(key, req.str(key));
            }
            row.addProperty("AuditingState", RecruitCompanyHandler.PENDING);
            return Reply.ok(row);
        });

        BackendServer.on("/M_User/GetSignList", req -> {
            String phone = req.str("Phone");
            String month = new SimpleDateFormat("yyyyMM").format(new Date());
            return Reply.ok(Store.table("Sign").where(r -> phone != null && phone.equals(str(r, "Phone"))
                    && month.equals(new SimpleDateFormat("yyyyMM").format(new Date(millis(r))))));
        });
        BackendServer.on("/M_User/Sign", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            if (!Store.table("Sign").where(r -> Objects.equals(str(r, "Phone"), req.str("Phone"))
                    && today.equals(new SimpleDateFormat("yyyyMMdd").format(new Date(millis(r))))).isEmpty()) {
                return Reply.fail(300, "今天已经签到过了");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("CreateTime", now());
            sign.addProperty("UserID", user.get("Id").getAsInt());
            sign.addProperty("Phone", req.str("Phone"));
            Store.table("Sign").insert(sign);
            JsonObject points = new JsonObject();
            points.addProperty("CreateTime", now());
            points.addProperty("UserId", user.get("Id").getAsInt());
            points.addProperty("Phone", req.str("Phone"));
            points.addProperty("Content", "每日签到");
            points.addProperty("Type", 10100);
            points.addProperty("Amount", SIGN_POINTS);
            points.addProperty("Payments", 10096);
            Store.table("Integral").insert(points);
            return Reply.ok(null);
        });
        BackendServer.on("/M_Integral/GetM_Integral", req -> {
            if (user(req.str("Phone")) == null) {
                return Reply.fail(300, "用户不存在");
            }
            double sum = 0;
            for (JsonObject r : Store.table("Integral").where(r -> Objects.equals(str(r, "Phone"), req.str("Phone")))) {
                sum += r.get("Payments").getAsInt() == 10097 ? -r.get("Amount").getAsDouble() : r.get("Amount").getAsDouble();
            }
            return Reply.ok(sum);
        });
        BackendServer.on("/M_Integral/GetM_IntegralList", req -> {
            int payments = req.integer("Payments");
            int months = Math.max(1, req.integer("DataTime"));
            Calendar from = Calendar.getInstance();
            from.add(Calendar.MONTH, -months);
            List<JsonObject> rows = Store.table("Integral").where(r -> Objects.equals(str(r, "Phone"), req.str("Phone"))
                    && (payments == 10099 || payments == 0 || r.get("Payments").getAsInt() == payments)
                    && millis(r) >= from.getTimeInMillis());
            return Reply.ok(page(newestFirst(rows), req));
        });
        BackendServer.on("/M_FeedBack/SaveProposal", req -> {
            if (user(req.str("Phone")) == null) {
                return Reply.fail(300, "用户不存在");
            }
            if (req.str("Content") == null || req.str("Content").trim().isEmpty()) {
                return Reply.fail(300, "请输入内容");
            }
            JsonObject row = req.data().deepCopy();
            row.addProperty("CreateTime", now());
            Store.table("Proposal").insert(row);
            return Reply.ok(null);
        });

        BackendServer.on("/C_Collection/GetCollectionList", req -> {
            int type = req.integer("Type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : newestFirst(mine("Collection", req.str("Phone")))) {
                if (type == 0 || type == 10191 || intOf(r, "Type") == type) {
                    found.add(withSubject(r));
                }
            }
            return Reply.ok(page(found, req));
        });
        BackendServer.on("/C_Collection/CancelCollection", req -> remove("Collection", req));
        BackendServer.on("/C_Comment/GetCommentList", req -> {
            int type = req.integer("Type");
            int houseId = req.integer("HouseId");
            int recruitId = req.integer("RecruitId");
            // A house's or a recruitment's comments when one is named, else the caller's own.
            List<JsonObject> comments = houseId != 0 ? Store.table("Comment").where(c -> intOf(c, "HouseId") == houseId)
                    : recruitId != 0 ? Store.table("Comment").where(c -> intOf(c, "RecruitId") == recruitId)
                    : mine("Comment", req.str("Phone"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject r : newestFirst(comments)) {
                if (intOf(r, "ParentId") == 0 && (type == 0 || type == 10191 || intOf(r, "Type") == type)) {
                    JsonObject comment = withSubject(r);
                    List<JsonObject> replies = Store.table("Comment").where(x -> intOf(x, "ParentId") == r.get("Id").getAsInt());
                    if (!replies.isEmpty()) {
                        JsonObject reply = replies.get(0);
                        JsonObject from = user(str(reply, "Phone"));
                        comment.addProperty("ReplyConent", str(reply, "Content"));
                        comment.addProperty("ToUserName", from == null ? "" : str(from, "UserName"));
                        comment.addProperty("ToCTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis(reply))));
                    }
                    found.add(comment);
                }
            }
            return Reply.ok(page(found, req));
        });
        BackendServer.on("/C_Comment/CancelComment", req -> remove("Comment", req));
        BackendServer.on("/L_BrowseLog/GetBrowseLogTimeList", req -> {
            Map<String, Map<String, JsonArray>> years = new LinkedHashMap<>();
            for (JsonObject r : newestFirst(mine("BrowseLog", req.str("Phone")))) {
                Date time = new Date(millis(r));
                String year = new SimpleDateFormat("yyyy.").format(time);
                String month = new SimpleDateFormat("yyyy.M").format(time);
                JsonObject info = r.deepCopy();
                info.addProperty("ID", r.get("Id").getAsInt());
                info.addProperty("Time", new SimpleDateFormat("MM-dd HH:mm").format(time));
                years.computeIfAbsent(year, k -> new LinkedHashMap<>()).computeIfAbsent(month, k -> new JsonArray()).add(info);
            }
            JsonArray attr = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> y : years.entrySet()) {
                JsonArray monthList = new JsonArray();
                for (Map.Entry<String, JsonArray> m : y.getValue().entrySet()) {
                    JsonObject month = new JsonObject();
                    month.addProperty("Month", m.getKey());
                    JsonArray lists = new JsonArray();
                    lists.add(m.getValue());
                    month.add("DataInfoList", lists);
                    monthList.add(month);
                }
                JsonObject year = new JsonObject();
                year.addProperty("Year", y.getKey());
                year.add("DataMonthList", monthList);
                attr.add(year);
            }
            return Reply.ok(attr);
        });
        BackendServer.on("/L_BrowseLog/DeleteBrowseLog", req -> remove("BrowseLog", req));
    }

    // ---- helpers ----

    private static JsonObject loggedIn(JsonObject user, Request req) {
        user.addProperty("LastLoginDate", now());
        if (req.str("RegistrationId") != null) {
            user.addProperty("RegistrationId", req.str("RegistrationId"));
        }
        return Reply.ok(attr(user));
    }

    /** Sets a new password (letters and digits, 6-16, both typed alike) and a new login token, so old stored logins stop working. */
    private static JsonObject newPassword(JsonObject user, String password, String again) {
        if (password == null || !password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}")) {
            return Reply.fail(300, "请输入6-16位由数字字母组成的密码");
        }
        if (!password.equals(again)) {
            return Reply.fail(300, "两次密码不一致");
        }
        user.addProperty("Password", password);
        user.addProperty("PWD", UUID.randomUUID().toString());
        return Reply.ok(null);
    }

    private static JsonObject upload(Request req) {
        Upload file = req.file();
        if (file == null || file.bytes.length == 0) {
            return Reply.fail(300, "请选择图片");
        }
        String url = Store.upload(file.name, file.bytes);
        return Reply.ok(url.substring(url.indexOf("/Upload/")));
    }

    /** Removes the caller's rows whose ids are listed in "Id". */
    private static JsonObject remove(String table, Request req) {
        JsonElement ids = req.data().get("Id");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.fail(300, "请选择要删除的记录");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject row = Store.table(table).get(Integer.parseInt(id.getAsString()));
            if (row == null || !Objects.equals(str(row, "Phone"), req.str("Phone"))) {
                return Reply.fail(300, "记录不存在");
            }
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.table(table).remove(Integer.parseInt(id.getAsString()));
        }
        return Reply.ok(null);
    }

    /** A collection or comment row with the house or job it names attached as "House"/"Recruit". */
    private static JsonObject withSubject(JsonObject row) {
        JsonObject copy = row.deepCopy();
        if (intOf(row, "HouseId") != 0 && Store.table("House").get(intOf(row, "HouseId")) != null) {
            copy.add("House", Store.table("House").get(intOf(row, "HouseId")).deepCopy());
        }
        if (intOf(row, "RecruitId") != 0 && Store.table("Recruit").get(intOf(row, "RecruitId")) != null) {
            copy.add("Recruit", Store.table("Recruit").get(intOf(row, "RecruitId")).deepCopy());
        }
        return copy;
    }

    private static List<JsonObject> mine(String table, String phone) {
        return Store.table(table).where(r -> phone != null && phone.equals(str(r, "Phone")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        java.util.Collections.reverse(copy);
        return copy;
    }

    /** The page that "PageIndex" (from 1) and "PageSize" name. */
    private static List<JsonObject> page(List<JsonObject> rows, Request req) {
        int size = req.integer("PageSize") > 0 ? req.integer("PageSize") : 10;
        int from = (Math.max(1, req.integer("PageIndex")) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    static JsonObject user(String phone) {
        List<JsonObject> rows = Store.table("User").where(r -> phone != null && phone.equals(str(r, "Phone")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject userById(int id) {
        return Store.table("User").get(id);
    }

    private static JsonObject realName(String phone) {
        List<JsonObject> rows = Store.table("RealName").where(r -> phone != null && phone.equals(str(r, "Phone")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user as the app reads it, without the password, with the user's companies and whether one is approved (61). */
    private static JsonObject attr(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("Password");
        copy.addProperty("IsRealName", realName(str(user, "Phone")) != null
                && realName(str(user, "Phone")).get("AuditingState").getAsInt() == 61);
        JsonArray companies = new JsonArray();
        boolean approved = false;
        for (JsonObject company : mine("Company", str(user, "Phone"))) {
            companies.add(company.deepCopy());
            approved |= intOf(company, "AuditingState") == 61;
        }
        copy.add("Company", companies);
        copy.addProperty("IsCompany", approved);
        return copy;
    }

    private static boolean codeRight(String to, String code) {
        return to != null && code != null && code.equals(Store.code(to));
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject row, String key) {
        String s = str(row, key);
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    /** Times are written as the backend writes them, "/Date(millis)/". */
    /** Keeps what a logged-in user opened (type 10192 a house, a job's own type 10266/10267) for the browse records. */
    static void browsed(String phone, int type, String idField, int id, String title) {
        if (phone == null || user(phone) == null) {
            return;
        }
        JsonObject log = new JsonObject();
        log.addProperty("Phone", phone);
        log.addProperty("Type", type);
        log.addProperty(idField, id);
        log.addProperty("Title", title);
        log.addProperty("CreateTime", now());
        Store.table("BrowseLog").insert(log);
    }

    static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }

    private static long millis(JsonObject row) {
        String s = str(row, "CreateTime");
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static void seed() {
        JsonObject site = new JsonObject();
        site.addProperty("Title", "示例公司");
        site.addProperty("Slogan", "找工作 找房子 就在身边");
        site.addProperty("Tel", "4000000000");
        site.addProperty("Phone", "4000000000");
        Store.table("WebSite").insert(site);
        explain(10297, "用户注册协议：<br/>1. 请使用本人手机号码注册；<br/>2. 请妥善保管账号和密码；<br/>3. 发布的信息须真实合法。");
        explain(10298, "积分规则：<br/>1. 每日签到可获得" + SIGN_POINTS + "积分；<br/>2. 积分可在积分商城兑换商品。");
        code(10089, 10090, "近一个月", "1");
        code(10089, 10091, "近三个月", "3");
        code(10089, 10092, "近半年", "6");
        code(10089, 10093, "近一年", "12");
        code(10095, 10099, "全部", "");
        code(10095, 10096, "收入", "");
        code(10095, 10097, "支出", "");
        code(10191, 10191, "全部", "");
        code(10191, 10192, "房源", "");
        code(10191, 10194, "招聘信息", "");
        // The house release steps' tags: highlights, rental requirements, furnishings, shop, new house, office and workshop facilities.
        tags(10112, 10113, "近地铁", "拎包入住", "精装修", "南北通透", "独立卫生间", "随时看房");
        tags(10122, 10123, "限女生", "限男生", "无宠物", "禁止吸烟", "一年起租");
        tags(10131, 10132, "空调", "热水器", "洗衣机", "冰箱", "床", "衣柜", "电视", "宽带", "燃气灶");
        tags(10147, 10148, "可餐饮", "临街", "停车位", "上下水", "排烟", "燃气");
        tags(10164, 10165, "地铁", "学校", "医院", "商场", "公园", "银行");
        tags(10317, 10318, "银行", "地铁", "餐厅", "酒店", "商场", "停车场");
        tags(10329, 10330, "货梯", "宿舍", "食堂", "停车场", "消防通道", "行车");
        // The house list's drawers: area (10328 for workshops), rent per month or day, sale price per ㎡, rooms; 0 is no bound.
        ranges(10198, 10199, "不限", "0", "0", "50㎡以下", "0", "50", "50_70㎡", "50", "70", "70_90㎡", "70", "90",
                "90_120㎡", "90", "120", "120_150㎡", "120", "150", "150㎡以上", "150", "0");
        ranges(10328, 10340, "不限", "0", "0", "500㎡以下", "0", "500", "500_1000㎡", "500", "1000",
                "1000_2000㎡", "1000", "2000", "2000_5000㎡", "2000", "5000", "5000㎡以上", "5000", "0");
        ranges(10225, 10226, "不限", "0", "0", "1000元以下", "0", "1000", "1000_1500元", "1000", "1500",
                "1500_2000元", "1500", "2000", "2000_3000元", "2000", "3000", "3000_5000元", "3000", "5000", "5000元以上", "5000", "0");
        ranges(10208, 10209, "不限", "0", "0", "5000元/㎡以下", "0", "5000", "5000_8000元/㎡", "5000", "8000",
                "8000_12000元/㎡", "8000", "12000", "12000_20000元/㎡", "12000", "20000", "20000元/㎡以上", "20000", "0");
        tags(10218, 10219, "不限", "1室", "2室", "3室", "4室", "5室");
    }

    private static void tags(int typeId, int firstId, String... names) {
        for (int i = 0; i < names.length; i++) {
            code(typeId, firstId + i, names[i], "");
        }
    }

    /** Range entries given as name, Data (from) and Data2 (to) in turn. */
    private static void ranges(int typeId, int firstId, String... values) {
        for (int i = 0; i < values.length; i += 3) {
            code(typeId, firstId + i / 3, values[i], values[i + 1]).addProperty("Data2", values[i + 2]);
        }
    }

    private static void explain(int type, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("Type", type);
        row.addProperty("Content", content);
        row.addProperty("CreateTime", now());
        Store.table("Explain").insert(row);
    }

    /** A code-table entry; the row's "Id" is the code the app sends back. */
    private static JsonObject code(int typeId, int id, String name, String data) {
        JsonObject row = new JsonObject();
        row.addProperty("TypeId", typeId);
        row.addProperty("Name", name);
        row.addProperty("Data", data);
        Store.Table table = Store.table("CodeData");
        table.insert(row);
        row.addProperty("Id", id);
        return row;
    }
}
