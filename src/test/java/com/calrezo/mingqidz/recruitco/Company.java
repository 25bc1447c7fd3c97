package com.calrezo.mingqidz.recruitco;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.CompanyReleaseFragment;
import com.calrezo.mingqidz.http.post.SaveCompanyAuthenticationPost;
import com.calrezo.mingqidz.http.request.SaveCompanyAuthenticationRequest;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the company-side tests share: a company user logged in through the login screen, an audited company, a host for fragments, a picked picture. */
final class Company {

    /** The logged-in user's phone, a new one at each login, so that rows other tests left in the store are not this user's. */
    static String phone;
    private static int logins;

    private Company() {
    }

    /** Starts the backend and logs in, through the login screen, a company user (type 37) as registration keeps it. */
    static JsonObject login() throws Exception {
        TestBackend.start();
        phone = String.format("139%08d", ++logins);
        JsonObject user = TestBackend.user(phone, "王经理");
        user.addProperty("Type", 37);
        TestBackend.logIn(phone, "abc123");
        return user;
    }

    /**
     * A company of the logged-in user, sent for certification as the certification screen sends it, approved in the
     * store (no auditor endpoint exists), the user logged in again, and chosen on the release page as the app does.
     */
    static JsonObject audited(String name) throws Exception {
        SaveCompanyAuthenticationPost post = new SaveCompanyAuthenticationPost();
        post.setPhone(phone);
        post.setCompanyName(name);
        post.setCompanyLogo("");
        post.setCompanyAddress("昆明市五华区人民中路1号");
        post.setCompanyTel("0871-1234567");
        post.setCompanyDescribe(name + "，专注本地服务的企业");
        post.setCompanyCorporation("王明");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        AtomicReference<String> reply = new AtomicReference<>();
        new SaveCompanyAuthenticationRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                reply.set(s);
            }
        });
        assertTrue(TestBackend.idleUntil(() -> reply.get() != null, 10000));
        JsonObject company = named(name).get(0);
        company.addProperty("AuditingState", 61);
        TestBackend.logIn(phone, "abc123");
        FragmentActivity page = host(CompanyReleaseFragment.getInstance(), "CompanyReleaseFragment");
        ListView companies = page.findViewById(R.id.company_release_company_list);
        assertTrue(TestBackend.idleUntil(() -> companies.getAdapter() != null, 10000));
        for (int k = 0; k < companies.getAdapter().getCount(); k++) {
            View row = companies.getAdapter().getView(k, null, companies);
            if (name.equals(((TextView) row.findViewById(R.id.company_list_name)).getText().toString())) {
                click(row.findViewById(R.id.company_list_position));
                shadowOf(page).getNextStartedActivity();
            }
        }
        return company;
    }

    private static List<JsonObject> named(String name) {
        return Store.table("Company").where(c -> phone.equals(c.get("Phone").getAsString()) && name.equals(c.get("CompanyName").getAsString()));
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
