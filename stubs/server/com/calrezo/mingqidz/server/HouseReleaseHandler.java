/** Stand-in for the app's backend, which can't be had: the endpoints of the part "house release". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.Map;

public final class HouseReleaseHandler {

    static void register() {
        // Code lists (tags, options) by TypeId, from the table "CodeData" (rows: Id, TypeId, Name, ParentId, Sort, ...).
        BackendServer.on("/Home/GetCodeData", req -> {
            String typeId = req.str("TypeId");
            JsonArray list = new JsonArray();
            for (JsonObject row : Store.table("CodeData").where(r -> r.has("TypeId") && r.get("TypeId").getAsString().equals(typeId))) {
                list.add(row);
            }
            return Reply.ok(list);
        });
        // Pictures of a house, its apartment layouts and its housing estate: the reply's Attr is the path the app puts after its image host.
        BackendServer.on("/H_House/UploadedHouseImg", HouseReleaseHandler::uploadPicture);
        BackendServer.on("/H_House/UploadedApartmentLayout", HouseReleaseHandler::uploadPicture);
        BackendServer.on("/H_House/UploadedHousingEstate", HouseReleaseHandler::uploadPicture);
        BackendServer.on("/H_House/UploadedHouseVideo", req -> {
            Upload file = req.file();
            if (file == null || file.bytes.length == 0) {
                return Reply.fail(300, "请选择视频");
            }
            JsonObject attr = new JsonObject();
            attr.addProperty("VideoUrl", path(Store.upload(file.name, file.bytes)));
            attr.addProperty("Time", now());
            attr.addProperty("Size", file.bytes.length);
            return Reply.ok(attr);
        });
        // Saves a house as SavdHousePost posts it; with an Id of a house of the same phone it is an edit of that house.
        BackendServer.on("/H_House/SavdHouse", req -> {
            JsonObject post = req.data();
            String phone = req.str("Phone");
            if (phone == null || phone.isEmpty()) {
                return Reply.fail(300, "请先登录");
            }
            String id = req.str("Id");
            Store.Table houses = Store.table("House");
            if (id != null && !id.isEmpty()) {
                JsonObject house = houses.get(Integer.parseInt(id));
                if (house == null || !phone.equals(house.get("Phone").getAsString())) {
                    return Reply.fail(300, "该房源不存在");
                }
                for (Map.Entry<String, JsonElement> e : post.entrySet()) {
                    if (!e.getKey().equals("Id")) {
                        house.add(e.getKey(), e.getValue());
                    }
                }
                house.addProperty("EditTime", now());
                return Reply.ok(house.get("Id").getAsInt());
            }
            JsonObject house = post.deepCopy();
            house.remove("Id");
            house.addProperty("CreateTime", now());
            house.addProperty("EditTime", now());
            return Reply.ok(houses.insert(house).get("Id").getAsInt());
        });
    }

    private static Object uploadPicture(Request req) {
        Upload file = req.file();
        if (file == null || file.bytes.length == 0) {
            return Reply.fail(300, "请选择图片");
        }
        return Reply.ok(path(Store.upload(file.name, file.bytes)));
    }

    private static String path(String url) {
        return URI.create(url).getRawPath();
    }

    private static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }
}
