package com.calrezo.mingqidz.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Account security: the nickname shown changes with the nickname screen; the password screen changes the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends AppTest {

    /**
     * The fragment class is looked up by name, and its static no-argument getInstance is called
     * reflectively; show hosts the fragment in the activity whose views the tests read.
     */
    private static FragmentActivity open() throws Exception {
        Fragment security = (Fragment) AccountTestSupport.screen("fragment.AccountSecurityFragment").getMethod("getInstance").invoke(null);
        return AccountTestSupport.show(security);
    }

    @Test
    public void aNewNicknameShowsOnTheSecurityScreen() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        FragmentActivity activity = open();
        TextView nickname = activity.findViewById(R.id.account_security_nickname);
        // A new user starts named "u" followed by the phone, and the label puts four spaces after
        // 昵称.
        assertEquals("昵称    u" + phone, nickname.getText().toString());

        nickname.performClick();
        // Runs the main looper with its clock moving until the nickname screen is shown, for at
        // most 10 s.
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "ModifyNickNameFragment") != null);
        ((EditText) activity.findViewById(R.id.modify_nickname_name)).setText("阿明");
        activity.findViewById(R.id.modify_nickname_confirm).performClick();
        // Once the nickname screen is gone, both the label and the row object that loggedIn
        // returned are expected to carry the new name.
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "ModifyNickNameFragment") == null);
        assertEquals("昵称    阿明", nickname.getText().toString());
        assertEquals("阿明", user.get("UserName").getAsString());
    }

    @Test
    public void theOldPasswordIsCheckedThenTheNewOneIsSetAndTheUserLogsInAgain() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        assertEquals(phone, AccountTestSupport.loginRow().getPhone());
        FragmentActivity activity = open();
        activity.findViewById(R.id.account_security_password).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(activity, "ModifyPasswordFragment") != null);
        EditText old = activity.findViewById(R.id.modify_password_old);
        EditText fresh = activity.findViewById(R.id.modify_password_new);

        // The old password is checked when focus leaves its field, so moving focus to the new
        // field sends the check; abc999 is wrong, so a toast reports it.
        old.requestFocus();
        old.setText("abc999");
        fresh.requestFocus();
        TestBackend.waitFor(() -> "旧密码验证错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("旧密码验证错误,请重新输入", ShadowToast.getTextOfLatestToast());

        old.requestFocus();
        // abc123 is the password TestBackend.user gives a new row, so this check passes.
        old.setText("abc123");
        fresh.requestFocus();
        fresh.setText("xyz789");
        ((EditText) activity.findViewById(R.id.modify_password_confirm)).setText("xyz789");
        // A right old password shows nothing when its check comes back; the user waits for it, then taps 确定.
        TestBackend.replies();
        activity.findViewById(R.id.modify_password_btn).performClick();
        // A successful change logs the user out: LoginActivity starts, the row holds the new
        // password, and the app's user data and login row are cleared.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.calrezo.mingqidz.activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("xyz789", user.get("Password").getAsString());
        assertNull(MyApplication.getInstance().getUserData());
        assertNull(AccountTestSupport.loginRow());
    }
}
