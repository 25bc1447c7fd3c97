/** Stand-in for the app's backend, which can't be had: the endpoints of the part "house search and management". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Houses are the rows of "House" as SavdHouse keeps them (the fields of SavdHousePost, Id, Phone of the owner,
 * CreateTime "/Date(ms)/"); comments on them are the rows of "Comment" with Type 10192 and their HouseId.
 */
public final class HouseHandler {

    static final int HOUSE = 10192;
    private static final Pattern DATE = Pattern.compile("/Date\\((\\d+)\\)/");
    private static final String[] INTS = {"Id", "CreateUserId", "EditUserId", "UserId", "Type", "ContactsSex",
            "ProvinceID", "CityID", "DistrictID", "Browsing", "CompanyId"};

    static void register() {
        // Houses of one kind that match the search (the rooms drawer's 不限 is no filter), newest first, one page.
        BackendServer.on("/H_House/GetHouseInfoList", req -> {
            long type = req.integer("Type");
            boolean selling = type >= 10185;
            String title = nz(req.str("Title"));
            String room = "不限".equals(req.str("Room")) ? "" : nz(req.str("Room"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject h : newestFirst(Store.table("House").all())) {
                double money = selling ? num(h, "Price") : num(h, "Rent");
                if (num(h, "Type") != type
                        || !title.isEmpty() && !(s(h, "Title").contains(title) || s(h, "Community").contains(title) || s(h, "Address").contains(title))
                        || !room.isEmpty() && !s(h, "Room").contains(room)
                        || !within(money, num(req.data(), "BiginRent"), num(req.data(), "EndRent"))
                        || !within(num(h, "Price"), num(req.data(), "BiginPrice"), num(req.data(), "EndPrice"))
                        || !within(num(h, "Acreage"), num(req.data(), "MinAcreage"), num(req.data(), "MaxAcreage"))
                        || !same(h, req, "ProvinceID") || !same(h, req, "CityID") || !same(h, req, "DistrictID")) {
                    continue;
                }
                found.add(house(h));
            }
            int size = Math.max(1, req.integer("PageSize"));
            int from = Math.max(0, req.integer("PageIndex") - 1) * size;
            return Reply.ok(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())), found.size());
        });
        // One house with what the viewer (Phone) needs: owner, collected or not, the viewer's own authentication state.
        BackendServer.on("/H_House/HouseInfo", req -> {
            JsonObject h = Store.table("House").get(req.integer("Id"));
            if (h == null) {
                return Reply.fail(300, "该房源不存在");
            }
            h.addProperty("Browsing", (int) num(h, "Browsing") + 1);
            AccountHandler.browsed(req.str("Phone"), HOUSE, "HouseId", h.get("Id").getAsInt(), h.has("Title") ? h.get("Title").getAsString() : "");
            JsonObject attr = house(h);
            attr.addProperty("Price", num(h, "Price"));
            if (num(h, "Type") >= 10185) {
                // The sale pages read the total price (unit price times area) from Rent.
                attr.addProperty("Rent", BigDecimal.valueOf(num(h, "Price")).multiply(BigDecimal.valueOf(num(h, "Acreage"))).toPlainString());
            }
            JsonArray layouts = new JsonArray();
            if (h.has("HouseLayout") && h.get("HouseLayout").isJsonArray()) {
                for (JsonElement e : h.getAsJsonArray("HouseLayout")) {
                    JsonObject layout = e.getAsJsonObject().deepCopy();
                    layout.addProperty("HouseId", h.get("Id").getAsInt());
                    layout.addProperty("AveragePrice", num(layout, "AveragePrice"));
                    layouts.add(layout);
                }
            }
            attr.add("HouseLayouts", layouts);
            String viewer = nz(req.str("Phone"));
            attr.addProperty("IsCollection", !Store.table("Collection").where(c -> s(c, "Phone").equals(viewer)
                    && num(c, "Type") == HOUSE && num(c, "HouseId") == num(h, "Id")).isEmpty());
            int state = authenticationState(user(viewer));
            attr.addProperty("AuthenticationState", state);
            attr.addProperty("IsAuthentication", state == 61);
            return Reply.ok(attr);
        });
        // The houses a user (UserId) or a company (CompanyId) published, by year and month.
        BackendServer.on("/H_House/GetHouseTimeList", req -> {
            String companyId = nz(req.str("CompanyId"));
            JsonObject user = Store.table("User").get(req.integer("UserId"));
            if (companyId.isEmpty() && user == null) {
                return Reply.fail(300, "用户不存在");
            }
            Map<String, Map<String, JsonArray>> years = new LinkedHashMap<>();
            for (JsonObject h : newestFirst(Store.table("House").where(h -> companyId.isEmpty()
                    ? s(h, "Phone").equals(s(user, "Phone")) : s(h, "CompanyId").equals(companyId)))) {
                Date time = new Date(millis(h));
                JsonObject info = new JsonObject();
                info.addProperty("Id", h.get("Id").getAsInt());
                info.addProperty("Type", (int) num(h, "Type"));
                info.addProperty("Title", s(h, "Title"));
                info.addProperty("Time", new SimpleDateFormat("MM-dd HH:mm").format(time));
                JsonArray comments = new JsonArray();
                boolean isNew = false;
                for (JsonObject c : comments(h.get("Id").getAsInt())) {
                    comments.add(c);
                    isNew |= !c.get("IsLook").getAsBoolean();
                }
                info.add("CommentList", comments);
                info.addProperty("IsNewComment", isNew);
                info.addProperty("Count", comments.size());
                years.computeIfAbsent(new SimpleDateFormat("yyyy.").format(time), k -> new LinkedHashMap<>())
                        .computeIfAbsent(new SimpleDateFormat("yyyy.MM").format(time), k -> new JsonArray()).add(info);
            }
            JsonArray attr = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> y : years.entrySet()) {
                JsonArray months = new JsonArray();
                for (Map.Entry<String, JsonArray> m : y.getValue().entrySet()) {
                    JsonObject month = new JsonObject();
                    month.addProperty("Month", m.getKey());
                    JsonArray lists = new JsonArray();
                    lists.add(m.getValue());
                    month.add("DataInfoList", lists);
                    months.add(month);
                }
                JsonObject year = new JsonObject();
                year.addProperty("Year", y.getKey());
                year.add("DataMonthList", months);
                attr.add(year);
            }
            return Reply.ok(attr);
        });
        // Deletes the listed houses of the caller (Phone); none is deleted when one of them is not the caller's.
        BackendServer.on("/H_House/DeleteHouse", req -> {
            List<Integer> ids = ids(req);
            if (ids.isEmpty()) {
                return Reply.fail(300, "请选择要删除的房源");
            }
            for (int id : ids) {
                JsonObject h = Store.table("House").get(id);
                if (h == null || !s(h, "Phone").equals(nz(req.str("Phone")))) {
                    return Reply.fail(300, "该房源不存在");
                }
            }
            for (int id : ids) {
                Store.table("House").remove(id);
            }
            return Reply.ok("删除成功");
        });
        // The comments on one house of the caller (Phone), with who wrote them and the owner's reply.
        BackendServer.on("/C_Comment/GetMyCommentList", req -> {
            JsonObject h = Store.table("House").get(req.integer("HouseId"));
            if (h == null || !s(h, "Phone").equals(nz(req.str("Phone")))) {
                return Reply.fail(300, "该房源不存在");
            }
            JsonArray attr = new JsonArray();
            for (JsonObject c : comments(h.get("Id").getAsInt())) {
                JsonObject a = new JsonObject();
                for (String key : new String[]{"Id", "UserId", "Type", "HouseId", "Content", "CreateTime", "IsLook", "Phone"}) {
                    a.add(key, c.get(key));
                }
                JsonObject writer = user(s(c, "Phone"));
                a.addProperty("UserName", writer == null ? "" : s(writer, "UserName"));
                a.addProperty("UserImg", writer == null ? "" : s(writer, "UserImg"));
                List<JsonObject> replies = Store.table("Comment").where(r -> num(r, "ParentId") == num(c, "Id"));
                a.addProperty("ReplyConent", replies.isEmpty() ? null : s(replies.get(replies.size() - 1), "Content"));
                attr.add(a);
            }
            return Reply.ok(attr);
        });
        // Marks the listed comments on the caller's houses as seen.
        BackendServer.on("/C_Comment/SeeComment", req -> {
            for (int id : ids(req)) {
                JsonObject c = Store.table("Comment").get(id);
                JsonObject h = c == null ? null : Store.table("House").get((int) num(c, "HouseId"));
                if (h != null && s(h, "Phone").equals(nz(req.str("Phone")))) {
                    c.addProperty("IsLook", true);
                }
            }
            return Reply.ok(null);
        });
    }

    /** The house as the app's models read it: numbers where they hold ints, the owner's user id and picture. */
    private static JsonObject house(JsonObject h) {
        JsonObject attr = h.deepCopy();
        attr.remove("HouseLayout");
        JsonObject owner = user(s(h, "Phone"));
        if (owner != null) {
            attr.add("UserId", owner.get("Id"));
            attr.addProperty("UserImg", s(owner, "UserImg"));
        }
        for (String key : INTS) {
            attr.addProperty(key, (int) num(attr, key));
        }
        attr.addProperty("IsDeleted", false);
        return attr;
    }

    /** The comments (not the replies) on a house, oldest first, each with its "IsLook". */
    private static List<JsonObject> comments(int houseId) {
        List<JsonObject> found = Store.table("Comment").where(c -> num(c, "Type") == HOUSE
                && num(c, "HouseId") == houseId && num(c, "ParentId") == 0);
        for (JsonObject c : found) {
            if (!c.has("IsLook")) {
                c.addProperty("IsLook", false);
            }
        }
        return found;
    }

    /** 61 when the user's real name (a person, type 36) or default company is approved; 0 when never sent. */
    private static int authenticationState(JsonObject user) {
        if (user == null) {
            return 0;
        }
        String phone = s(user, "Phone");
        List<JsonObject> rows = num(user, "Type") == 36
                ? Store.table("RealName").where(r -> s(r, "Phone").equals(phone))
                : Store.table("Company").where(c -> s(c, "Phone").equals(phone) && (!c.has("Isdefault") || c.get("Isdefault").getAsBoolean()));
        return rows.isEmpty() ? 0 : (int) num(rows.get(0), "AuditingState");
    }

    private static JsonObject user(String phone) {
        List<JsonObject> users = Store.table("User").where(u -> s(u, "Phone").equals(phone));
        return users.isEmpty() ? null : users.get(0);
    }

    private static List<Integer> ids(Request req) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = req.data().get("Id");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(Integer.parseInt(e.getAsString()));
            }
        }
        return ids;
    }

    private static boolean within(double value, double min, double max) {
        return (min <= 0 || value >= min) && (max <= 0 || value <= max);
    }

    private static boolean same(JsonObject h, Request req, String key) {
        return req.integer(key) == 0 || num(h, key) == req.integer(key);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        return sorted;
    }

    private static long millis(JsonObject row) {
        Matcher m = DATE.matcher(s(row, "CreateTime"));
        return m.find() ? Long.parseLong(m.group(1)) : System.currentTimeMillis();
    }

    /** A member as a number: 0 when missing, null, empty or not a number. */
    private static double num(JsonObject row, String key) {
        try {
            return Double.parseDouble(s(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
