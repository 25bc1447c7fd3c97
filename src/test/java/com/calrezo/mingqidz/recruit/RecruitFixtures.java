package com.calrezo.mingqidz.recruit;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/** Rows the recruitment tests start from, put straight into the store, and the user logged in as the app keeps it. */
final class RecruitFixtures {

    private static final AtomicInteger NEXT = new AtomicInteger(1);
    private static final int BASE = (int) (System.nanoTime() % 90000) * 1000;

    private RecruitFixtures() {
    }

    /** A fresh phone number, so tests sharing the store don't see each other's rows. */
    static String phone() {
        return String.format("139%08d", BASE + NEXT.getAndIncrement());
    }

    /** Puts a user in the store and logs the app in as that user, in 杭州市. */
    static JsonObject login(String phone, String name, boolean realName) {
        JsonObject user = user(phone, name, realName);
        MyApplication.getInstance().setUserInfo(Common.getGson().fromJson(user, LoginInfo.Attr.class), null);
        BDLocation location = new BDLocation();
        location.setAddr(new Address.Builder().city("杭州市").build());
        MyApplication.getInstance().setLocation(location);
        return user;
    }

    static JsonObject user(String phone, String name, boolean realName) {
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", name);
        user.addProperty("Type", 36);
        user.addProperty("UserImg", "");
        Store.table("User").insert(user);
        if (realName) {
            JsonObject r = new JsonObject();
            r.addProperty("Phone", phone);
            r.addProperty("AuditingState", 61);
            Store.table("RealName").insert(r);
        }
        return user;
    }

    static JsonObject company(String ownerPhone, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("Phone", ownerPhone);
        c.addProperty("CompanyName", name);
        c.addProperty("CompanyAddress", "杭州市西湖区文三路1号");
        c.addProperty("CompanyDescribe", name + "的介绍");
        c.addProperty("CompanyNatureName", "民营");
        c.addProperty("CompanyScaleName", "50-100人");
        c.addProperty("CompanyLogo", "");
        c.addProperty("AuditingState", 61);
        c.addProperty("Isdefault", true);
        return Store.table("Company").insert(c);
    }

    /** A job of a company in 杭州市 (city id 1 of the seeded regions). */
    static JsonObject recruit(JsonObject company, long type, String positionId, String positionName, int salaryFrom, int salaryTo) {
        JsonObject r = new JsonObject();
        r.addProperty("Type", type);
        r.addProperty("PositionId", positionId);
        r.addProperty("PositionName", positionName);
        r.addProperty("PlaceId", 1);
        r.addProperty("PlaceName", "杭州市");
        r.addProperty("SalaryRangeBigin", salaryFrom);
        r.addProperty("SalaryRangeEnd", salaryTo);
        r.addProperty("RecruitsNumbre", 3);
        r.addProperty("Education", 10248);
        r.addProperty("WorkingLife", "1,3");
        r.addProperty("Welfare", "五险一金,双休");
        r.addProperty("Settlement", 10261);
        r.addProperty("JobDescription", positionName + "的工作");
        r.addProperty("CompanyId", company.get("Id").getAsInt());
        r.addProperty("Phone", company.get("Phone").getAsString());
        r.addProperty("ContactsName", "王经理");
        r.addProperty("ContactsSex", 10066);
        r.addProperty("ContactsPhone", company.get("Phone").getAsString());
        r.addProperty("Address", "文三路1号");
        r.addProperty("Browsing", 0);
        r.addProperty("EditTime", "/Date(" + System.currentTimeMillis() + ")/");
        return Store.table("Recruit").insert(r);
    }

    /** A public résumé of that type in 杭州市. */
    static JsonObject resume(JsonObject user, long type, String positionId, String positionName) {
        JsonObject r = new JsonObject();
        r.addProperty("Phone", user.get("Phone").getAsString());
        r.addProperty("UserId", user.get("Id").getAsInt());
        r.addProperty("Type", type);
        r.addProperty("PositionId", positionId);
        r.addProperty("PositionName", positionName);
        r.addProperty("PlaceId", 1);
        r.addProperty("PlaceName", "杭州市");
        r.addProperty("ContactsName", user.get("UserName").getAsString());
        r.addProperty("ContactsPhone", user.get("Phone").getAsString());
        r.addProperty("ContactsSex", 10066);
        r.addProperty("Education", 10248);
        r.addProperty("State", 10272);
        r.addProperty("IsPublic", true);
        r.addProperty("Browsing", 0);
        for (String list : new String[]{"CList", "EdList", "ExList", "WList", "PList"}) {
            r.add(list, new com.google.gson.JsonArray());
        }
        return Store.table("Resume").insert(r);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one click a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An activity to add a fragment to over android.R.id.content, as the app's screens do. */
    static AppCompatActivity host(Fragment fragment, String tag) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commitNow();
        return activity;
    }
}
