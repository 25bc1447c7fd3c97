/** Stand-in for the app's backend, which can't be had: replies in the shape the app's models read. */
package com.calrezo.mingqidz.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/** {"StatusCode":..,"Message":..,"Attr":..,"PageData":..}; Attr and PageData may be any object, written by Gson. */
public final class Reply {

    private static final Gson GSON = new Gson();

    private Reply() {
    }

    public static JsonObject ok(Object attr) {
        return ok(attr, null);
    }

    public static JsonObject ok(Object attr, Object pageData) {
        return reply(200, "操作成功", attr, pageData);
    }

    public static JsonObject fail(int code, String message) {
        return reply(code, message, null, null);
    }

    private static JsonObject reply(int code, String message, Object attr, Object pageData) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        reply.add("Attr", GSON.toJsonTree(attr));
        reply.add("PageData", GSON.toJsonTree(pageData));
        return reply;
    }
}
