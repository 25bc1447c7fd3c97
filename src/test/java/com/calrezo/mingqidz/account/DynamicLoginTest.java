/*
 * Drives the SMS-code login from LoginActivity against the test server. Each test starts the
 * backend and takes a fresh phone from newPhone, so users never collide. The first test seeds a
 * user and IM account, opens DynamicLoginFragment, asks for a code, and reads the code the server
 * recorded in Store. It types a wrong code, expecting the inline mark, the refusal toast and no
 * user data, then the real one, expecting HomeActivity and a saved login row. The second test
 * checks that an unknown phone gets no recorded code and the InformationHintsDialog.
 */
package com.calrezo.mingqidz.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with a code sent by SMS (the server stand-in keeps the code it "sends"). */
@RunWith(RobolectricTestRunner.class)
public class DynamicLoginTest extends AppTest {

    @Test
    public void theSentCodeLogsInAndAWrongOneIsRefused() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.addUser(phone, "abc123");
        // addUser only writes the server row, so the IM account is opened here as well.
        AccountTestSupport.addImAccount(phone);
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        login.findViewById(R.id.dynamic_login).performClick();
        // The fragment appears after the click has been handled, so the test polls for it by tag;
        // looking it up by tag matters because screens share ids such as login_btn.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "DynamicLoginFragment") != null);
        View screen = AccountTestSupport.shown(login, "DynamicLoginFragment");

        ((EditText) screen.findViewById(R.id.dynamic_login_phone)).setText(phone);
        screen.findViewById(R.id.dynamic_login_get_code).performClick();
        // The code only exists once the send request has reached the server, so reading it earlier
        // would give null.
        TestBackend.waitFor(() -> Store.code(phone) != null);
        String code = Store.code(phone);
        EditText codeInput = screen.findViewById(R.id.dynamic_login_code);

        // Chooses a code that always differs from the real one: if the real code is 000000, 111111
        // is typed instead.
        codeInput.setText(code.equals("000000") ? "111111" : "000000");
        // Typing the code is enough to start the check, so the error mark shows before any login
        // click.
        TestBackend.waitFor(() -> screen.findViewById(R.id.dynamic_login_code_check).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Pressing login with the wrong code must repeat the same toast and leave no user data.
        screen.findViewById(R.id.login_btn).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.getInstance().getUserData());

        codeInput.setText(code);
        // The correct code hides the mark again (INVISIBLE, not GONE) before login is pressed.
        TestBackend.waitFor(() -> screen.findViewById(R.id.dynamic_login_code_check).getVisibility() == View.INVISIBLE);
        screen.findViewById(R.id.login_btn).performClick();
        // peek leaves the intent in the queue, so the next line can still take it and read its
        // target.
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("com.calrezo.mingqidz.activity.HomeActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getUserData().getPhone());
        assertEquals(phone, AccountTestSupport.loginRow().getPhone());
    }

    @Test
    public void anUnknownPhoneGetsNoCodeAndIsOfferedRegistration() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        login.findViewById(R.id.dynamic_login).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "DynamicLoginFragment") != null);
        View screen = AccountTestSupport.shown(login, "DynamicLoginFragment");
        ((EditText) screen.findViewById(R.id.dynamic_login_phone)).setText(phone);
        screen.findViewById(R.id.dynamic_login_get_code).performClick();
        // For a phone with no account, the get-code click ends in the hint dialog rather than a
        // sent code.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "InformationHintsDialog") != null);
        assertNull(Store.code(phone));
    }
}
