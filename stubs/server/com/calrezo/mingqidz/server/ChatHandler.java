/** Stand-in for the app's backend, which can't be had: the endpoints of the part "chat". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ChatHandler {

    static void register() {
        // The users that a list of phones (or user ids) names, in the order asked.
        BackendServer.on("/M_User/QueryUser", req -> {
            JsonArray found = new JsonArray();
            JsonElement phones = req.data().get("data");
            if (phones != null && phones.isJsonArray()) {
                for (JsonElement phone : phones.getAsJsonArray()) {
                    JsonObject user = user(phone.getAsString());
                    if (user != null) {
                        JsonObject model = new JsonObject();
                        model.addProperty("Phone", str(user, "Phone"));
                        model.addProperty("UserName", str(user, "UserName"));
                        model.addProperty("UserImg", str(user, "UserImg"));
                        model.add("Type", user.get("Type"));
                        found.add(model);
                    }
                }
            }
            return found.size() == 0 ? Reply.fail(300, "用户不存在") : Reply.ok(found);
        });
        // Records who started a chat with whom and from what (a job, a house, a résumé); kept once per pair.
        BackendServer.on("/IM/SaveChatInfo", req -> {
            String phone = req.str("Phone");
            String phoneT = req.str("PhoneT");
            if (phone == null || phoneT == null || user(phone) == null || user(phoneT) == null) {
                return Reply.fail(300, "用户不存在");
            }
            JsonObject row = chat(phone, phoneT);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("Phone", phone);
                row.addProperty("PhoneT", phoneT);
                row.addProperty("InitiatorId", phone);
                row.addProperty("CreateTime", now());
                Store.table("ChatInfo").insert(row);
            }
            row.addProperty("Source", req.integer("Source"));
            row.addProperty("PositionName", req.str("PositionName"));
            row.addProperty("Address", req.str("Address"));
            return Reply.ok(null);
        });
        BackendServer.on("/IM/ChatInfo", req -> {
            JsonObject row = chat(req.str("Phone"), req.str("PhoneT"));
            return row == null ? Reply.fail(300, "暂无聊天信息") : Reply.ok(row);
        });
        BackendServer.on("/T_CommonLanguage/CommonLanguageList", req -> {
            String phone = req.str("Phone");
            int type = req.integer("Type");
            return Reply.ok(Store.table("CommonLanguage").where(r -> Objects.equals(str(r, "Phone"), phone)
                    && r.get("Type").getAsInt() == type));
        });
        BackendServer.on("/T_CommonLanguage/SavdCommonLanguage", req -> {
            String content = req.str("Content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(300, "常用语不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("Phone", req.str("Phone"));
            row.addProperty("Type", req.integer("Type"));
            row.addProperty("Content", content);
            row.addProperty("CreateTime", now());
            Store.table("CommonLanguage").insert(row);
            return Reply.ok(null);
        });
        BackendServer.on("/T_CommonLanguage/DeleteCommonLanguage", req -> {
            JsonObject row = Store.table("CommonLanguage").get(req.integer("Id"));
            if (row == null || !Objects.equals(str(row, "Phone"), req.str("Phone"))) {
                return Reply.fail(300, "常用语不存在");
            }
            Store.table("CommonLanguage").remove(row.get("Id").getAsInt());
            return Reply.ok(null);
        });
    }

    // The account part's user row for a phone, or for a user id (what the house and job pages ask with), or null.
    private static JsonObject user(String key) {
        List<JsonObject> rows = Store.table("User").where(r -> key.equals(str(r, "Phone")));
        if (rows.isEmpty() && key.matches("\\d{1,9}")) {
            return Store.table("User").get(Integer.parseInt(key));
        }
        return rows.isEmpty() ? null : rows.get(0);
    }

    // The chat between two phones, whoever started it.
    private static JsonObject chat(String a, String b) {
        List<JsonObject> rows = Store.table("ChatInfo").where(r ->
                (Objects.equals(str(r, "Phone"), a) && Objects.equals(str(r, "PhoneT"), b))
                        || (Objects.equals(str(r, "Phone"), b) && Objects.equals(str(r, "PhoneT"), a)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
