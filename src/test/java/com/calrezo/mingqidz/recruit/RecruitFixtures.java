package com.calrezo.mingqidz.recruit;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.http.post.ReleaseRecruitmentPost;
import com.calrezo.mingqidz.http.post.SaveCompanyAuthenticationPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ReleaseRecruitmentRequest;
import com.calrezo.mingqidz.http.request.SaveCompanyAuthenticationRequest;
import com.calrezo.mingqidz.http.request.SaveResumeRequest;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import static com.calrezo.mingqidz.TestBackend.post;
import static org.robolectric.Shadows.shadowOf;

/** What the recruitment tests start from: users as registration keeps them, logged in through the login screen; companies and jobs sent as the app's forms send them. */
final class RecruitFixtures {

    private static final AtomicInteger NEXT = new AtomicInteger(1);
    private static final int BASE = (int) (System.nanoTime() % 90000) * 1000;

    private RecruitFixtures() {
    }

    /** A fresh phone number, so tests sharing the store don't see each other's rows. */
    static String phone() {
        return String.format("139%08d", BASE + NEXT.getAndIncrement());
    }

    /** Puts a registered user in the store and logs in as that user through the login screen. */
    static JsonObject login(String phone, String name, boolean realName) throws Exception {
        JsonObject user = user(phone, name, realName);
        TestBackend.logIn(phone, "abc123");
        return user;
    }

    /** A user as registration keeps it (password "abc123"), with an approved real name when asked. */
    static JsonObject user(String phone, String name, boolean realName) {
        JsonObject user = TestBackend.user(phone, name);
        if (realName) {
            JsonObject r = new JsonObject();
            r.addProperty("Phone", phone);
            r.addProperty("AuditingState", 61);
            Store.table("RealName").insert(r);
        }
        return user;
    }

    /** A company sent for certification as the certification screen sends it, approved in the store (no auditor endpoint exists). */
    static JsonObject company(String ownerPhone, String name) throws Exception {
        SaveCompanyAuthenticationPost c = new SaveCompanyAuthenticationPost();
        c.setPhone(ownerPhone);
        c.setCompanyName(name);
        c.setCompanyLogo("");
        c.setCompanyTel("0871-1234567");
        c.setCompanyAddress("昆明市五华区文三路1号");
        c.setCompanyDescribe(name + "的介绍");
        c.setCompanyCorporation("王明");
        JsonObject company = Store.table("Company").get(Integer.parseInt(post(SaveCompanyAuthenticationRequest::new, c)));
        company.addProperty("AuditingState", 61);
        return company;
    }

    /** A job of the company published as the full-time form (district 昆明市五华区) or the part-time form (city 昆明市) sends it. */
    static JsonObject recruit(JsonObject company, long type, String positionId, String positionName, int salaryFrom, int salaryTo) throws Exception {
        return recruit(company, type, positionId, positionName, salaryFrom, salaryTo, "云南省", "昆明市", "五华区");
    }

    static JsonObject recruit(JsonObject company, long type, String positionId, String positionName, int salaryFrom, int salaryTo,
                              String province, String city, String district) throws Exception {
        ReleaseRecruitmentPost r = new ReleaseRecruitmentPost();
        r.setType(type);
        r.setPositionId(positionId);
        r.setPositionName(positionName);
        if (type == 10266) {
            r.setPlaceId(Store.table("District").where(d -> d.get("DisName").getAsString().equals(district)).get(0).get("ID").getAsString());
            r.setPlaceName(province + city + district);
        } else {
            r.setPlaceName(city);
            r.setLat("0");
            r.setLong("0");
        }
        r.setSalaryRangeBigin(String.valueOf(salaryFrom));
        r.setSalaryRangeEnd(String.valueOf(salaryTo));
        r.setRecruitsNumbre("3");
        r.setEducation("10248");
        r.setWorkingLife("1,3");
        r.setWelfare("五险一金,双休");
        r.setSettlement(10261);
        r.setJobDescription(positionName + "的工作");
        r.setCompanyId(company.get("Id").getAsString());
        r.setPhone(company.get("Phone").getAsString());
        r.setContactsName("王经理");
        r.setContactsSex(10066);
        r.setContactsPhone(company.get("Phone").getAsString());
        r.setAddress("文三路1号");
        return Store.table("Recruit").get(Integer.parseInt(post(ReleaseRecruitmentRequest::new, r)));
    }

    /** A résumé of that type in 昆明市, with one education entry, saved as the résumé forms send it. */
    static JsonObject resume(JsonObject user, long type, String positionId, String positionName) throws Exception {
        SaveResumePost r = new SaveResumePost();
        r.setPhone(user.get("Phone").getAsString());
        r.setType(String.valueOf(type));
        r.setPositionId(positionId);
        r.setPositionName(positionName);
        r.setPlaceId(Store.table("City").where(c -> c.get("CityName").getAsString().equals("昆明市")).get(0).get("ID").getAsString());
        r.setPlaceName("昆明市");
        r.setContactsName(user.get("UserName").getAsString());
        r.setContactsPhone(user.get("Phone").getAsString());
        r.setContactsSex("10066");
        r.setEducation("10248");
        r.setState("10272");
        SaveResumePost.EducationListModel school = new SaveResumePost.EducationListModel();
        school.setSchool("浙江大学");
        school.setStartTime("2010/09");
        school.setEndTime("2014/06");
        school.setMajor("计算机科学");
        r.setEducationList(java.util.Collections.singletonList(school));
        post(SaveResumeRequest::new, r);
        return Store.table("Resume").where(x -> x.get("Phone").getAsString().equals(user.get("Phone").getAsString())
                && x.get("Type").getAsLong() == type).get(0);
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
