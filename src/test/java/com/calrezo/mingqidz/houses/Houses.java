package com.calrezo.mingqidz.houses;

import android.graphics.Bitmap;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URI;

/** For the house tests: the located city's id, users and houses put into the backend stand-in as its other parts keep them, and logging in. */
public final class Houses {

    private Houses() {
    }

    /** The id of the app's located city (昆明市 on a start with no fix) in the seeded regions. */
    static int city() {
        String name = MyApplication.getInstance().getLocation().getCity();
        return Store.table("City").where(c -> c.get("CityName").getAsString().equals(name)).get(0).get("ID").getAsInt();
    }

    /** A registered user (type 36 is a person) with the password "abc123", as Register keeps it; approved real name when verified. */
    public static JsonObject user(String phone, String name, boolean verified) {
        JsonObject user = TestBackend.user(phone, name);
        if (verified) {
            JsonObject realName = new JsonObject();
            realName.addProperty("Phone", phone);
            realName.addProperty("AuditingState", 61);
            Store.table("RealName").insert(realName);
        }
        return user;
    }

    /** Logs the user in through the login screen: the app keeps what the login reply carries. */
    public static void login(JsonObject user) throws Exception {
        TestBackend.logIn(user.get("Phone").getAsString(), "abc123");
    }

    /**
     * A house as SavdHouse keeps it (the fields of SavdHousePost as strings, the owner's phone, a time); rent is a sale's
     * price per ㎡, and a new house (10185) has none, its prices being in its layouts.
     */
    static JsonObject publish(String phone, long type, int cityId, String title, String rent, String acreage, long time) {
        JsonObject h = new JsonObject();
        h.addProperty("Phone", phone);
        h.addProperty("Type", type);
        h.addProperty("Title", title);
        h.addProperty("Community", "翠湖小区");
        h.addProperty("Room", "2室1厅");
        h.addProperty("Acreage", acreage);
        if (type != 10185) {
            h.addProperty(type > 10185 ? "Price" : "Rent", rent);
        }
        h.addProperty("Address", "翠湖路1号");
        h.addProperty("WorkPlace", "云南省昆明市五华区");
        h.addProperty("PaymentMethod", "月付");
        h.addProperty("Orientation", "南");
        h.addProperty("ContactsName", "张");
        h.addProperty("ContactsPhone", "13800138000");
        h.addProperty("ContactsSex", "10066");
        h.addProperty("Highlights", "近地铁,拎包入住");
        // The picture as UploadedHouseImg keeps it: its path on the image host.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        h.addProperty("HouseImg", URI.create(Store.upload("house.png", png.toByteArray())).getPath());
        for (String key : new String[]{"Wide", "Depth", "LayerHeight", "Floor", "WorkshopArea", "ServiceLife", "PropertyFee"}) {
            h.addProperty(key, "5");
        }
        h.addProperty("ProvinceID", "1");
        h.addProperty("CityID", "" + cityId);
        h.addProperty("DistrictID", "2");
        h.addProperty("CompanyId", "0");
        h.addProperty("CreateTime", "/Date(" + time + ")/");
        return Store.table("House").insert(h);
    }
}
