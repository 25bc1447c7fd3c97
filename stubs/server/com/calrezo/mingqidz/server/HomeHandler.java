/** Stand-in for the app's backend, which can't be had: the endpoints of the part "the start and the home screen". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeHandler {

    /** The app's settings (GetAppSet): the newest row's Android, AndroidSize and AndroidDownloadLinks. */
    public static final String APP_SET = "AppSet";
    /** Pushed and system messages: Phone (the receiver), Title, Content, Img, Type, State, CreateTime. */
    public static final String NEWS = "News";

    private HomeHandler() {
    }

    static void register() {
        // The index page's banner (type 10290), which leads to the activity ("首页活动"); and the site's video cover that
        // the house forms name for a house without a video.
        String banner = Store.upload("home_banner.png", Store.png(new java.awt.Color(0x1976D2)));
        JsonObject row = new JsonObject();
        row.addProperty("Type", 10290);
        row.addProperty("Img", banner.substring(banner.indexOf("/Upload/")));
        row.addProperty("Title", "最美求职者评选");
        row.addProperty("Brief", "首页活动");
        row.addProperty("Link", "");
        row.addProperty("Sort", "1");
        Store.table("Banner").insert(row);
        Store.place("/Content/Styles/Images/home/VideoImg.png", Store.png(new java.awt.Color(0x424242)));
        BackendServer.on("/Home/GetAppSet", req -> {
            List<JsonObject> sets = Store.table(APP_SET).all();
            return sets.isEmpty() ? Reply.fail(300, "暂无设置") : Reply.ok(sets.get(sets.size() - 1));
        });
        BackendServer.on("/M_News/GetNewsList", req -> {
            String phone = req.str("Phone");
            List<JsonObject> news = Store.table(NEWS).where(n -> phone != null && phone.equals(AccountHandler.str(n, "Phone")));
            news.sort(Comparator.comparing((JsonObject n) -> n.get("Id").getAsInt()).reversed());
            int size = req.integer("PageSize");
            int from = Math.max(req.integer("PageIndex") - 1, 0) * size;
            List<JsonObject> page = news.subList(Math.min(from, news.size()), Math.min(from + size, news.size()));
            return Reply.ok(page, news.size());
        });
        // 首页推荐: the newest in the city; 优选推荐: the most browsed in the city.
        BackendServer.on("/Home/RecommendHome", req -> recommend(req.str("PlaceName"), "Id"));
        BackendServer.on("/Home/Recommend", req -> recommend(req.str("PlaceName"), "Browsing"));
    }

    private static Object recommend(String city, String order) {
        JsonObject attr = new JsonObject();
        List<JsonObject> cities = Store.table("City").where(c -> city != null && city.equals(AccountHandler.str(c, "CityName")));
        String cityId = cities.isEmpty() ? null : AccountHandler.str(cities.get(0), "ID");
        List<JsonObject> houses = Store.table("House").where(h -> city == null || cityId != null && cityId.equals(AccountHandler.str(h, "CityID")));
        attr.add("HouseList", pick(houses, order, "Id", "Type", "Title", "Address", "HouseImg", "Video", "VideoImg"));
        JsonObject cityRow = RecruitHandler.city(city);
        List<JsonObject> recruits = Store.table("Recruit").where(r -> city == null || RecruitHandler.inCity(r, cityRow));
        for (int i = 0; i < recruits.size(); i++) {
            JsonObject r = recruits.get(i).deepCopy();
            JsonElement companyId = r.get("CompanyId");
            JsonObject company = companyId == null || companyId.isJsonNull() ? null : Store.table("Company").get(companyId.getAsInt());
            r.addProperty("ComanyImg", company == null ? null : AccountHandler.str(company, "CompanyLogo"));
            recruits.set(i, r);
        }
        attr.add("RecruitList", pick(recruits, order, "Id", "Type", "ComanyImg", "PositionName", "PlaceName", "Address"));
        List<JsonObject> resumes = Store.table("Resume").where(r -> (city == null || city.equals(AccountHandler.str(r, "PlaceName")))
                && !"false".equals(AccountHandler.str(r, "IsPublic")));
        for (int i = 0; i < resumes.size(); i++) {
            JsonObject r = resumes.get(i).deepCopy();
            String phone = AccountHandler.str(r, "Phone");
            List<JsonObject> users = Store.table("User").where(u -> phone != null && phone.equals(AccountHandler.str(u, "Phone")));
            r.addProperty("UserImg", users.isEmpty() ? null : AccountHandler.str(users.get(0), "UserImg"));
            resumes.set(i, r);
        }
        attr.add("ResumeList", pick(resumes, order, "Phone", "Type", "UserImg", "PositionName", "PlaceName"));
        return Reply.ok(attr);
    }

    /** The rows, highest order field first, with only the given fields. */
    private static com.google.gson.JsonArray pick(List<JsonObject> rows, String order, String... fields) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject r) -> number(r, order)).reversed());
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject r : sorted) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                if (r.has(f)) {
                    o.add(f, r.get(f));
                }
            }
            out.add(o);
        }
        return out;
    }

    private static double number(JsonObject row, String field) {
        JsonElement e = row.get(field);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }
}
