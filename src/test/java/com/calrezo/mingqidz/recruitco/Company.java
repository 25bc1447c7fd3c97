package com.calrezo.mingqidz.recruitco;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** What the company-side tests share: a logged-in company user, an audited company, a host for fragments, a picked picture. */
final class Company {

    /** The logged-in user's phone, a new one at each login, so that rows other tests left in the store are not this user's. */
    static String phone;
    private static int logins;

    private Company() {
    }

    /** Starts the backend and logs in a company user (type 37) that the store knows. */
    static JsonObject login() throws Exception {
        TestBackend.start();
        phone = String.format("139%08d", ++logins);
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", "王经理");
        user.addProperty("Type", 37);
        Store.table("User").insert(user);
        LoginInfo.Attr attr = Common.getGson().fromJson(user, LoginInfo.Attr.class);
        MyApplication.getInstance().setUserInfo(attr, null);
        return user;
    }

    /** An audited company of the logged-in user (as the login lists it), chosen as the current company as the app does. */
    static JsonObject audited(String name) {
        JsonObject company = new JsonObject();
        company.addProperty("Phone", phone);
        company.addProperty("CompanyName", name);
        company.addProperty("CompanyAddress", "昆明市五华区人民中路1号");
        company.addProperty("CompanyTel", "0871-1234567");
        company.addProperty("AuditingState", 61);
        company.addProperty("Isdefault", false);
        Store.table("Company").insert(company);
        LoginInfo.Attr user = MyApplication.getInstance().getUserData();
        if (user.getCompany() == null) {
            user.setCompany(new ArrayList<LoginInfo.Company>());
        }
        company.addProperty("Isdefault", user.getCompany().isEmpty());
        user.getCompany().add(Common.getGson().fromJson(company, LoginInfo.Company.class));
        MyApplication.getInstance().setCompany(Common.getGson().fromJson(company, GetCompanyAuditingList.Attr.class));
        return company;
    }

    /** A plain activity with the fragment added over its content, the way the app's screens add them. */
    static FragmentActivity host(Fragment fragment, String tag) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commitNow();
        return activity;
    }

    /** What the gallery hands back when the user picks a picture. */
    static Intent picture() throws Exception {
        File file = File.createTempFile("pick", ".png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return new Intent().setData(Uri.fromFile(file));
    }

    /**
     * Taps a view and lets the main thread run once more: ButterKnife's click debouncing is
     * shared by all views and only re-enabled by a message on the main thread.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int ok() {
        return Activity.RESULT_OK;
    }
}
