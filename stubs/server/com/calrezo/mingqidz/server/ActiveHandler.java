/** Stand-in for the app's backend, which can't be had: the endpoints of the part "activities". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The vote activity: its info and rule, page views, candidates (users who joined with their
 * full-time résumé), votes (one a day for each candidate), a weekly lucky draw for voters, prizes
 * with the address to send them to, and the comment wall.
 */
public final class ActiveHandler {

    static final int INFO = 20397;
    static final int RULE = 20400;
    /** A visit of the activity page (the home screen logs the app's start through the same endpoint). */
    static final int VISIT = 20416;
    /** The full-time résumé (the recruitment part's "Resume" rows) that joining needs. */
    static final int FULL_RESUME = 10266;
    static final int PRIZE_SENT = 20421;
    static final int PRIZE_WAITING = 20420;

    private static final Random RANDOM = new Random();

    static void register() {
        seed();
        BackendServer.on("/M_Vote/GetActivityInfo", req -> {
            List<JsonObject> rows = Store.table("VoteActivity").where(r -> i(r, "Type") == req.integer("Type"));
            if (rows.isEmpty()) {
                return Reply.fail(300, "活动暂未开始");
            }
            JsonObject attr = rows.get(0).deepCopy();
            String phone = req.str("Phone");
            attr.addProperty("Phone", phone);
            attr.addProperty("IsRealName", phone != null && !Store.table("RealName").where(r ->
                    phone.equals(s(r, "Phone")) && i(r, "AuditingState") == 61).isEmpty());
            attr.addProperty("IsResume", resume(phone) != null);
            List<JsonObject> rule = Store.table("VoteActivity").where(r -> i(r, "Type") == RULE);
            attr.add("Rule", rule.isEmpty() ? null : rule.get(0));
            return Reply.ok(attr);
        });
        BackendServer.on("/M_Vote/SaveActivityBrowsing", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("Type", req.integer("Type"));
            row.addProperty("CreateTime", now());
            Store.table("VoteBrowsing").insert(row);
            return Reply.ok(null);
        });
        BackendServer.on("/M_Vote/ActivityBrowsing", req -> {
            JsonObject attr = new JsonObject();
            attr.addProperty("PvIndex", Store.table("VoteBrowsing").where(r -> i(r, "Type") == VISIT).size());
            return Reply.ok(attr);
        });
        // The app reads this reply as a bare list: every prize won, newest first.
        BackendServer.on("/M_Vote/GetDrawList", req -> {
            List<JsonObject> rows = Store.table("VotePrizeRecord").all();
            Collections.reverse(rows);
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list;
        });
        BackendServer.on("/M_Vote/Drawing", ActiveHandler::drawing);
        BackendServer.on("/M_Vote/GetPersonPrizeRecord", req -> {
            String phone = req.str("Phone");
            List<JsonObject> records = Store.table("VotePrizeRecord").where(r -> s(r, "Phone").equals(phone));
            if (records.isEmpty()) {
                return Reply.fail(300, "暂无中奖纪录");
            }
            Collections.reverse(records);
            JsonObject address = address(phone);
            JsonObject attr = new JsonObject();
            attr.addProperty("Id", address == null ? "" : String.valueOf(i(address, "Id")));
            attr.addProperty("Phone", address == null ? "" : s(address, "Phone"));
            attr.addProperty("Address", address == null ? "" : s(address, "Address"));
            JsonArray list = new JsonArray();
            records.forEach(list::add);
            attr.add("Records", list);
            return Reply.ok(attr);
        });
        BackendServer.on("/M_Address/AddOrEditAddress", req -> {
            String userPhone = req.str("UserPhone");
            if (user(userPhone) == null) {
                return Reply.fail(300, "用户不存在");
            }
            if (blank(req.str("Address")) || blank(req.str("Phone"))) {
                return Reply.fail(300, "请填写收货地址和联系方式");
            }
            JsonObject row = address(userPhone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("UserPhone", userPhone);
                Store.table("VoteAddress").insert(row);
            }
            row.addProperty("Address", req.str("Address"));
            row.addProperty("Phone", req.str("Phone"));
            JsonObject attr = new JsonObject();
            attr.addProperty("Id", i(row, "Id"));
            return reply(200, "保存成功", attr);
        });
        BackendServer.on("/M_Vote/GetVoterList", req -> {
            String keywords = req.str("Keywords") == null ? "" : req.str("Keywords").trim();
            List<JsonObject> found = Store.table("VoteCandidate").where(r -> s(r, "Name").contains(keywords)
                    || String.valueOf(i(r, "Code")).equals(keywords));
            found.sort((a, b) -> i(b, "Ticket") - i(a, "Ticket"));
            int size = Math.max(1, req.integer("PageSize"));
            int from = Math.max(0, req.integer("PageIndex") - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonObject c : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
                JsonObject row = new JsonObject();
                row.add("Id", c.get("UserId"));
                row.add("Name", c.get("Name"));
                row.add("Sex", c.get("Sex"));
                row.add("UserImg", c.get("UserImg"));
                row.add("Tickets", c.get("Ticket"));
                row.add("Introduce", c.get("Introduce"));
                page.add(row);
            }
            return Reply.ok(page);
        });
        BackendServer.on("/M_Vote/UserInfo", req -> {
            JsonObject c = candidate(r -> i(r, "UserId") == req.integer("Id"));
            if (c == null) {
                return Reply.fail(300, "该用户还没有参加活动");
            }
            JsonObject attr = c.deepCopy();
            attr.add("Id", c.get("UserId"));
            return Reply.ok(attr);
        });
        BackendServer.on("/M_Vote/IsVote", ActiveHandler::join);
        BackendServer.on("/M_Vote/Voting", ActiveHandler::voting);
        BackendServer.on("/A_VoteComment/Comment", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            if (blank(req.str("Content"))) {
                return Reply.fail(300, "评论内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("Phone", s(user, "Phone"));
            row.addProperty("UserName", s(user, "UserName"));
            row.addProperty("UserImg", s(user, "UserImg"));
            row.addProperty("Content", req.str("Content"));
            row.addProperty("CreateTime", now());
            Store.table("VoteComment").insert(row);
            return reply(200, "评论成功", null);
        });
        // The comment wall, newest first, one page.
        BackendServer.on("/A_VoteComment/VoteCommentList", req -> {
            List<JsonObject> rows = Store.table("VoteComment").all();
            Collections.reverse(rows);
            int size = Math.max(1, req.integer("PageSize"));
            int from = Math.max(0, req.integer("PageIndex") - 1) * size;
            JsonArray page = new JsonArray();
            rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(page::add);
            return Reply.ok(page);
        });
    }

    /** Joins the activity with the full-time résumé: 200 joined, 100 résumé missing or lacking its texts, 201 joined before. */
    private static Object join(Request req) {
        JsonObject user = user(req.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "用户不存在");
        }
        if (candidate(r -> s(r, "Phone").equals(s(user, "Phone"))) != null) {
            return Reply.fail(201, "您已经报名参加过本次活动了");
        }
        JsonObject resume = resume(s(user, "Phone"));
        if (resume == null || blank(s(resume, "Brief")) || blank(s(resume, "SelfEvaluation"))) {
            return Reply.fail(100, "请先完善简历的个人简介和自我评价");
        }
        JsonObject c = new JsonObject();
        c.addProperty("UserId", i(user, "Id"));
        c.addProperty("Phone", s(user, "Phone"));
        c.addProperty("Name", blank(s(resume, "ContactsName")) ? s(user, "UserName") : s(resume, "ContactsName"));
        c.addProperty("Sex", i(resume, "ContactsSex"));
        c.addProperty("UserImg", s(user, "UserImg"));
        c.addProperty("Brief", s(resume, "Brief"));
        c.addProperty("Introduce", s(resume, "Brief"));
        c.addProperty("SelfEvaluation", s(resume, "SelfEvaluation"));
        c.addProperty("Video", s(resume, "Video"));
        c.addProperty("VideoImg", s(resume, "VideoImg"));
        JsonArray images = new JsonArray();
        JsonElement products = resume.get("PList");
        if (products != null && products.isJsonArray()) {
            for (JsonElement p : products.getAsJsonArray()) {
                JsonObject image = new JsonObject();
                image.add("Image", p.getAsJsonObject().get("Image"));
                images.add(image);
            }
        }
        c.add("ProductImages", images);
        c.addProperty("Ticket", 0);
        c.addProperty("AuditingState", 0);
        c.addProperty("CreateTime", now());
        Store.table("VoteCandidate").insert(c);
        c.addProperty("Code", 1000 + i(c, "Id"));
        return reply(200, "报名成功", null);
    }

    /** One vote a day from a voter for a candidate; the reply says whether the voter may draw this week. */
    private static Object voting(Request req) {
        JsonObject voter = user(req.str("FromPhone"));
        JsonObject c = candidate(r -> s(r, "Phone").equals(req.str("ForPhone")));
        if (voter == null || c == null) {
            return Reply.fail(300, c == null ? "该选手不存在" : "用户不存在");
        }
        String today = LocalDate.now().toString();
        if (!Store.table("Vote").where(r -> s(r, "FromPhone").equals(s(voter, "Phone"))
                && s(r, "ForPhone").equals(s(c, "Phone")) && s(r, "Date").equals(today)).isEmpty()) {
            return Reply.fail(300, "今天已经给TA投过票了,明天再来吧");
        }
        JsonObject vote = new JsonObject();
        vote.addProperty("FromPhone", s(voter, "Phone"));
        vote.addProperty("ForPhone", s(c, "Phone"));
        vote.addProperty("Date", today);
        Store.table("Vote").insert(vote);
        c.addProperty("Ticket", i(c, "Ticket") + 1);
        JsonObject attr = new JsonObject();
        attr.addProperty("IsLuckDraw", drawsThisWeek(s(voter, "Phone")).isEmpty());
        attr.addProperty("Num", i(c, "Ticket"));
        return reply(200, "投票成功", attr);
    }

    /**
     * A voter who voted this week and has not drawn yet draws one prize. Attr.Type is the prize's
     * Type (1 to 6), which the app turns into the wheel's sector (Type - 1); Message is its name.
     */
    private static Object drawing(Request req) {
        JsonObject user = user(req.str("Phone"));
        if (user == null) {
            return Reply.fail(300, "用户不存在");
        }
        String phone = s(user, "Phone");
        boolean voted = !Store.table("Vote").where(r -> s(r, "FromPhone").equals(phone) && thisWeek(s(r, "Date"))).isEmpty();
        if (!voted || !drawsThisWeek(phone).isEmpty()) {
            return Reply.fail(300, "没有抽奖次数了,下周再来试");
        }
        List<JsonObject> prizes = Store.table("VotePrize").all();
        JsonObject prize = prizes.get(RANDOM.nextInt(prizes.size()));
        JsonObject record = new JsonObject();
        record.addProperty("Phone", phone);
        record.addProperty("Winner", i(user, "Id"));
        record.addProperty("WinnerName", s(user, "UserName"));
        record.addProperty("UserImage", s(user, "UserImg"));
        record.addProperty("PrizeId", i(prize, "Id"));
        record.addProperty("PrizeName", s(prize, "Name"));
        record.addProperty("IsRedeem", false);
        record.addProperty("State", PRIZE_WAITING);
        record.addProperty("CourierNumber", (String) null);
        record.addProperty("Date", LocalDate.now().toString());
        record.addProperty("CreateTime", now());
        record.addProperty("IsDeleted", false);
        Store.table("VotePrizeRecord").insert(record);
        JsonObject attr = new JsonObject();
        attr.addProperty("Type", i(prize, "Type"));
        return reply(200, s(prize, "Name"), attr);
    }

    /**
     * The activity as it is set up: its page (video) and rule, and the six prizes of the wheel in
     * the order of its sectors (the app's res/values/active_arrays.xml "active_prizes").
     */
    private static void seed() {
        JsonObject info = new JsonObject();
        info.addProperty("Type", INFO);
        info.addProperty("Introduce", "最美求职者评选");
        info.addProperty("Video", "/Upload/active/video.mp4");
        info.addProperty("VideoImg", "/Upload/active/video.png");
        Store.place("/Upload/active/video.png", Store.png(new java.awt.Color(0x7B1FA2)));
        info.addProperty("CreateTime", now());
        Store.table("VoteActivity").insert(info);
        JsonObject rule = new JsonObject();
        rule.addProperty("Type", RULE);
        rule.addProperty("Introduce", "1. 用全职简历报名参加活动；\n2. 每人每天可为每位选手投一票；\n3. 每周投票后可抽奖一次，奖品按填写的地址寄出。");
        rule.addProperty("CreateTime", now());
        Store.table("VoteActivity").insert(rule);
        String[] prizes = {"充电宝", "保温杯", "雨伞", "笔记本", "电影票", "抱枕"};
        for (int n = 0; n < prizes.length; n++) {
            JsonObject prize = new JsonObject();
            prize.addProperty("Type", n + 1);
            prize.addProperty("Name", prizes[n]);
            Store.table("VotePrize").insert(prize);
        }
    }

    private static List<JsonObject> drawsThisWeek(String phone) {
        return Store.table("VotePrizeRecord").where(r -> s(r, "Phone").equals(phone) && thisWeek(s(r, "Date")));
    }

    private static boolean thisWeek(String date) {
        LocalDate day = LocalDate.parse(date);
        LocalDate now = LocalDate.now();
        return day.get(IsoFields.WEEK_BASED_YEAR) == now.get(IsoFields.WEEK_BASED_YEAR)
                && day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == now.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    private static JsonObject user(String phone) {
        List<JsonObject> rows = Store.table("User").where(r -> phone != null && phone.equals(s(r, "Phone")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject resume(String phone) {
        List<JsonObject> rows = Store.table("Resume").where(r -> phone != null && phone.equals(s(r, "Phone")) && i(r, "Type") == FULL_RESUME);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject candidate(java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> rows = Store.table("VoteCandidate").where(filter);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject address(String userPhone) {
        List<JsonObject> rows = Store.table("VoteAddress").where(r -> s(r, "UserPhone").equals(userPhone));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject reply(int code, String message, Object attr) {
        JsonObject reply = Reply.ok(attr);
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        return reply;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String s(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
