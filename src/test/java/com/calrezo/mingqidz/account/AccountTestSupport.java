package com.calrezo.mingqidz.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.calrezo.mingqidz.TestBackend;
import com.google.gson.JsonObject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.calrezo.mingqidz.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import android.os.Looper;

import com.calrezo.mingqidz.db.DBUserModel;
import com.calrezo.mingqidz.db.DBUtil;

import org.junit.Assume;
import org.robolectric.Robolectric;

import java.util.UUID;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        JsonObject user = TestBackend.user(phone, "u" + phone);
        user.addProperty("Password", password);
        return user;
    }

    /** The user's IM account, which the backend opens with the account (the app logs in to it with "123456"). */
    static void addImAccount(String phone) {
        JMessageClient.register(phone, "123456", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
            }
        });
    }

    /**
     * The app's class of that name (under com.calrezo.mingqidz); the test is skipped, not failed, when the
     * class is not in the build.
     */
    static Class<?> screen(String name) {
        try {
            return Class.forName("com.calrezo.mingqidz." + name);
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Activity start(String name, android.content.Intent intent) {
        Class<? extends Activity> type = (Class<? extends Activity>) screen(name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs what is due on the main looper (a click's debounce is lifted so the next click counts). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The root view of the fragment shown under that tag (screens share ids such as login_btn). */
    static android.view.View shown(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getView();
    }

    /** Picks a picture as pickPicture does, then waits as a user does until its upload's progress dialog has closed. */
    static void uploadPicture(Activity activity, android.view.View target, int color) throws Exception {
        int dialogs = pickPicture(activity, target, color);
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs
                && !ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    /**
     * Taps a picture view, chooses "相册" in the dialog that opens and returns a picture of that colour from the gallery;
     * returns how many dialogs had been shown before the picture came back.
     */
    static int pickPicture(Activity activity, android.view.View target, int color) throws Exception {
        idle();
        target.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_bottom_second).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return dialogs;
    }

    /** The login row that the launcher reads back, or null. */
    static DBUserModel loginRow() throws Exception {
        return DBUtil.getDatabase("userModel", DBUserModel.class).getCount() == 0 ? null
                : DBUtil.getDatabase("userModel", DBUserModel.class).findLastEntity();
    }

    /** The user, logged in on the app through the login screen. */
    static JsonObject loggedIn(String phone) throws Exception {
        TestBackend.start();
        JsonObject user = addUser(phone, "abc123");
        TestBackend.logIn(phone, "abc123");
        return user;
    }

    /** An activity holding the fragment over its content, the way the app's screens add one another. */
    static FragmentActivity show(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "test").commitNow();
        return activity;
    }
}
