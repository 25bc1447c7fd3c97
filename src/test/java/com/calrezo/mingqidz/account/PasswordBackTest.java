/*
 * Drives password recovery against TestBackend, by e-mail or phone, either through LoginActivity
 * or by hosting ResetPasswordFragment or PagerEmailBackFragment alone, and reads verification
 * codes from Store instead of from a message. Each test calls TestBackend.start() before opening a
 * screen. Each then checks the outcome in the user row, in the latest toast or in the next started
 * activity. Two tests set the system property backend.latency to 500 so that replies arrive late,
 * and clear it in a finally block so that the delay cannot reach later tests.
 */
package com.calrezo.mingqidz.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.PagerEmailBackFragment;
import com.calrezo.mingqidz.fragment.ResetPasswordFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Getting a password back by phone or e-mail: a code, then the reset screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordBackTest extends AppTest {

    @Test
    public void theCodeSentByMailLetsTheUserSetANewPassword() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        String email = phone + "@mail.example";
        // The test keeps the row that addUser returns, sets Email on it and reads Password from it
        // at the end, so it expects this object to be the one the backend reads and updates.
        JsonObject user = AccountTestSupport.addUser(phone, "old123");
        user.addProperty("Email", email);
        Activity activity = AccountTestSupport.start("activity.LoginActivity", new Intent());
        activity.findViewById(R.id.forget_password).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "ForgetPasswordFragment") != null);
        // Child 1 of the tab strip is taken to be the mail tab; the assertion on its text fails at
        // once if the tabs are reordered, before the click goes to the wrong one.
        TextView mailTab = (TextView) ((ViewGroup) activity.findViewById(R.id.forget_password_tab)).getChildAt(1);
        assertEquals("邮箱找回", mailTab.getText().toString());
        mailTab.performClick();
        AccountTestSupport.idle();
        // Page 1 of the pager must be current; the email_back views found next belong to it.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.forget_password_view_pager)).getCurrentItem());

        ((EditText) activity.findViewById(R.id.email_back_email)).setText(email);
        activity.findViewById(R.id.email_back_get_code).performClick();
        // Polls until Store holds a code for this address; the same code is then typed in, as a
        // user would type it.
        TestBackend.idleUntil(() -> Store.code(email) != null, 10000);
        ((EditText) activity.findViewById(R.id.email_back_code)).setText(Store.code(email));
        View codeCheck = activity.findViewById(R.id.email_back_code_check);
        // The check mark becomes visible only once the code is accepted, so Next is clicked after
        // that and not before.
        TestBackend.idleUntil(() -> codeCheck.getVisibility() == View.VISIBLE, 10000);
        activity.findViewById(R.id.email_back_next).performClick();
        // Both conditions are needed: the recovery fragment has gone and the reset screen's button
        // exists, so one screen has replaced the other.
        TestBackend.idleUntil(() -> AccountTestSupport.shown(activity, "ForgetPasswordFragment") == null
                && activity.findViewById(R.id.modify_password) != null, 10000);
        assertNotNull(activity.findViewById(R.id.modify_password));
        // Waits for the site text, so that request has finished before the reset is sent.
        TestBackend.idleUntil(() -> ((TextView) activity.findViewById(R.id.modify_password_web_site)).length() > 0, 10000);

        ((EditText) activity.findViewById(R.id.modify_password_password)).setText("new456");
        ((EditText) activity.findViewById(R.id.modify_password_again)).setText("new456");
        activity.findViewById(R.id.modify_password).performClick();
        // The return value of idleUntil is not checked here; if the wait runs out, the
        // assertEquals that follows reports the failure with the toast it actually found.
        TestBackend.idleUntil(() -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // The new password is expected in the stored row exactly as typed.
        assertEquals("new456", user.get("Password").getAsString());
    }

    @Test
    public void byPhoneTheNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.addUser(phone, "old123");
        AccountTestSupport.addImAccount(phone);
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        login.findViewById(R.id.forget_password).performClick();
        // The phone page is the pager's first page, so its telephone field should exist without
        // switching tabs; the wait still covers both the fragment and the field.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "ForgetPasswordFragment") != null
                && login.findViewById(R.id.telephone_back_telephone) != null);

        ((EditText) login.findViewById(R.id.telephone_back_telephone)).setText(phone);
        login.findViewById(R.id.telephone_back_get_code).performClick();
        TestBackend.waitFor(() -> Store.code(phone) != null);
        ((EditText) login.findViewById(R.id.telephone_back_code)).setText(Store.code(phone));
        TestBackend.waitFor(() -> login.findViewById(R.id.telephone_back_code_check).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.telephone_back_next).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "ForgetPasswordFragment") == null
                && login.findViewById(R.id.modify_password) != null);
        // The reset screen has loaded the site's slogan before the user goes on.
        TestBackend.waitFor(() -> ((android.widget.TextView) login.findViewById(R.id.modify_password_web_site)).length() > 0);

        ((EditText) login.findViewById(R.id.modify_password_password)).setText("new456");
        ((EditText) login.findViewById(R.id.modify_password_again)).setText("new456");
        login.findViewById(R.id.modify_password).performClick();
        // The reset screen leaving the activity marks the end of the request; the toast is checked
        // only after that.
        TestBackend.waitFor(() -> login.findViewById(R.id.modify_password) == null);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_telephone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText("old123");
        // Idling lets pending UI work finish before the click, so the click reads the password
        // just typed.
        AccountTestSupport.idle();
        login.findViewById(R.id.login_btn).performClick();
        // The old password must now be refused with the error toast.
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_password)).setText("new456");
        AccountTestSupport.idle();
        login.findViewById(R.id.login_btn).performClick();
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity on the next
        // line takes it off the queue to read its class.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("com.calrezo.mingqidz.activity.HomeActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResetScreenCanBeLeftBeforeTheSiteInformationComes() throws Exception {
        TestBackend.start();
        // With the latency set, the site-information reply is still pending when return_login is
        // clicked, so it arrives after the screen has been left.
        System.setProperty("backend.latency", "500");
        try {
            // Hosts the reset screen alone for a fresh phone, without going through login.
            FragmentActivity activity = AccountTestSupport.show(ResetPasswordFragment.getInstance(AccountTestSupport.newPhone()));
            activity.findViewById(R.id.return_login).performClick();
            // Delivers the delayed reply; any exception thrown while it is handled fails the test.
            TestBackend.replies();
        } finally {
            System.clearProperty("backend.latency");
        }
        // Even with the screen gone, the reply is expected to be stored on the application object.
        assertNotNull(MyApplication.getInstance().getGetWebSite());
    }

    @Test
    public void aNewPasswordSentAsTheUserReturnsToLoginIsKept() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.addUser(phone, "old123");
        FragmentActivity activity = AccountTestSupport.show(ResetPasswordFragment.getInstance(phone));
        ((EditText) activity.findViewById(R.id.modify_password_password)).setText("new456");
        ((EditText) activity.findViewById(R.id.modify_password_again)).setText("new456");
        // The reply comes with a network's delay, and the user goes back to login before it.
        System.setProperty("backend.latency", "500");
        try {
            // Idling after the click lets the reset request go out before the screen is left;
            // without it, return_login could be handled first.
            activity.findViewById(R.id.modify_password).performClick();
            AccountTestSupport.idle();
            activity.findViewById(R.id.return_login).performClick();
            TestBackend.replies();
        } finally {
            System.clearProperty("backend.latency");
        }
        // The success toast and the new password both show that the late reply was still handled.
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", user.get("Password").getAsString());
    }

    @Test
    public void aCodeForAnAddressNoAccountUsesIsNotSent() throws Exception {
        TestBackend.start();
        // Only the e-mail page is hosted here, with an address that no user row has.
        PagerEmailBackFragment fragment = PagerEmailBackFragment.getInstance();
        FragmentActivity activity = AccountTestSupport.show(fragment);
        ((EditText) activity.findViewById(R.id.email_back_email)).setText("nobody@mail.example");
        activity.findViewById(R.id.email_back_get_code).performClick();
        TestBackend.idleUntil(() -> "该邮箱未绑定账号".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("该邮箱未绑定账号", ShadowToast.getTextOfLatestToast());
        // No code may be stored for an address that has no account.
        assertEquals(null, Store.code("nobody@mail.example"));
    }
}
