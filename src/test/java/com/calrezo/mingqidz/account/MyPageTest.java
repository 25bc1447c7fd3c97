/*
 * Opens the home "my" page through reflection for a logged-in user and drives it. It checks the
 * nickname and points, opens entries from the side bar, and runs the avatar path from the gallery
 * pick through the crop screen to the server upload. It also switches push off and logs out. The
 * test reads both the server's user row, which loggedIn returns, and the app's own user data and
 * login row to confirm that each change reached both sides.
 */
package com.calrezo.mingqidz.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Switch;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" page: the user and points, the avatar, the side bar, push on and off, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest extends AppTest {

    private static FragmentActivity open() throws Exception {
        // getInstance takes an int here, which is called with 0.
        Fragment my = (Fragment) AccountTestSupport.screen("fragment.main.PagerHomeMyFragment").getMethod("getInstance", int.class).invoke(null, 0);
        return AccountTestSupport.show(my);
    }

    @Test
    public void showsTheUserAndOpensPointsAndTheSideBarEntries() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        JsonObject points = new JsonObject();
        points.addProperty("Phone", phone);
        points.addProperty("Amount", 12);
        points.addProperty("Payments", 10096);
        // The server reports the user's points from this Integral row, 12, which the points screen
        // shows as "12.0".
        com.calrezo.mingqidz.server.Store.table("Integral").insert(points);
        FragmentActivity activity = open();
        assertEquals("u" + phone, ((TextView) activity.findViewById(R.id.home_my_nickname)).getText().toString());
        assertEquals("实名认证", ((TextView) activity.findViewById(R.id.home_my_examine)).getText().toString());

        activity.findViewById(R.id.home_my_integral_layout).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "IntegralDetailFragment") != null);
        assertEquals("积分剩余：12.0", ((TextView) activity.findViewById(R.id.view_integral_detail_point)).getText().toString());

        // Idling before each click lifts the debounce, so the side-bar button and both entries
        // register.
        AccountTestSupport.idle();
        activity.findViewById(R.id.pager_home_my_setting).performClick();
        AccountTestSupport.idle();
        activity.findViewById(R.id.sidebar_security).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "AccountSecurityFragment") != null);
        AccountTestSupport.idle();
        activity.findViewById(R.id.sidebar_proposal).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "SuggestionsOpinionsFragment") != null);
        assertNotNull(AccountTestSupport.shown(activity, "SuggestionsOpinionsFragment"));
    }

    @Test
    public void aNewAvatarIsUploadedAndPushIsSwitchedOff() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        // Granting these permissions up front keeps the picker and crop path from stopping at a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = open();

        // After the gallery result, the app goes on to start a crop screen for a result, which the
        // next lines wait for.
        AccountTestSupport.pickPicture(activity, activity.findViewById(R.id.home_my_head), 0xFFFF9800);
        assertTrue(TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric records a started-for-result activity in both queues, so the plain queue is
        // drained too; otherwise the later peek checks would see this intent.
        shadowOf(activity).getNextStartedActivity();
        ResolveInfo screen = activity.getPackageManager().resolveActivity(crop, 0);
        assertNotNull("the crop screen is declared in the manifest", screen);
        // The crop intent is resolved to the activity declared in the manifest, and that screen is
        // then run for real.
        Activity cropping = Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), crop).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The crop screen shows a loading dialog while it reads the picture, and done is only
        // pressed once that dialog has closed.
        TestBackend.waitFor(() -> !loading.isShowing());
        cropping.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
        assertTrue(TestBackend.waitFor(cropping::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(cropping).getResultCode());
        // Hands the crop screen's result back to the "my" page, which starts the upload.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropping).getResultIntent());
        TestBackend.waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server row now holds an /Upload/ path, and the app's user data carries the same
        // value.
        assertTrue(user.get("UserImg").getAsString().startsWith("/Upload/"));
        assertEquals(user.get("UserImg").getAsString(), MyApplication.getInstance().getUserData().getUserImg());

        Switch push = activity.findViewById(R.id.sidebar_push);
        assertTrue(push.isChecked());
        // Switching the control off sends the push request, and both the server row and the local
        // user data must then read false.
        push.setChecked(false);
        TestBackend.waitFor(() -> "取消推送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user.get("IsPush").getAsBoolean());
        assertFalse(MyApplication.getInstance().getUserData().getIsPush());
    }

    @Test
    public void loggingOutForgetsTheLoginRow() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        assertEquals(phone, AccountTestSupport.loginRow().getPhone());
        FragmentActivity activity = open();
        activity.findViewById(R.id.sidebar_logout).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "InformationHintsDialog") != null);
        // The hint is a DialogFragment, so its buttons sit in its Dialog and not in the activity's
        // views.
        Dialog hint = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog")).getDialog();
        hint.findViewById(R.id.information_hints_confirm).performClick();
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.calrezo.mingqidz.activity.LoginActivity", next.getComponent().getClassName());
        // The default of 0 means a missing IsLogout extra fails this check, as does any value
        // other than 1.
        assertEquals(1, next.getIntExtra("IsLogout", 0));
        assertNull(MyApplication.getInstance().getUserData());
        // Logging out leaves the userModel table empty, so loginRow returns null.
        assertNull(AccountTestSupport.loginRow());
    }
}
