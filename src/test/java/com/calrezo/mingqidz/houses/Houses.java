package com.calrezo.mingqidz.houses;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", name);
        user.addProperty("Password", "abc123");
        user.addProperty("PWD", UUID.randomUUID().toString());
        user.addProperty("UserImg", "");
        user.addProperty("Type", 36);
        Store.table("User").insert(user);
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
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_telephone)).setText(user.get("Phone").getAsString());
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_btn).performClick();
        // The login reply, the IM login, then "登录成功" for half a second before the home screen.
        for (long end = System.currentTimeMillis() + 10000; shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(user.get("Phone").getAsString(), MyApplication.getInstance().getUserData().getPhone());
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
