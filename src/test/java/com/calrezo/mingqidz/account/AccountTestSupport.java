package com.calrezo.mingqidz.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.UUID;

/** Shared steps of the account tests: a user in the server's store, logged in on the app, and a host for the screens. */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /** A new phone number, so each test has its own user. */
    static String newPhone() {
        return "139" + String.format("%08d", Math.abs(UUID.randomUUID().hashCode()) % 100000000);
    }

    /** A user row as the register endpoint writes it. */
    static JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", "u" + phone);
        user.addProperty("Password", password);
        user.addProperty("PWD", UUID.randomUUID().toString());
        user.addProperty("Type", 36);
        user.addProperty("IsPush", true);
        Store.table("User").insert(user);
        user.addProperty("UserID", user.get("Id").getAsString());
        return user;
    }

    /** The user, logged in on the app as the login screen leaves it. */
    static JsonObject loggedIn(String phone) throws Exception {
        TestBackend.start();
        JsonObject user = addUser(phone, "abc123");
        MyApplication.getInstance().setUserInfo(new Gson().fromJson(user, LoginInfo.Attr.class), null);
        return user;
    }

    /** Lets a request that shows nothing when it succeeds (a code check) come back. */
    static void settle() throws Exception {
        TestBackend.idleUntil(() -> false, 1500);
    }

    /** An activity holding the fragment over its content, the way the app's screens add one another. */
    static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "test").commitNow();
        return activity;
    }
}
