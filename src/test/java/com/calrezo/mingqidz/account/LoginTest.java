/*
 * Checks the password login on LoginActivity against the test server. A local helper fills the
 * phone and password fields and presses login. The first test walks through a phone number that is
 * refused on the spot, a wrong password refused by the server, and the right one, which stores the
 * user and login row and opens HomeActivity. The second logs four users in turn through separate
 * login screens and checks that a fresh screen offers the latest three phones, newest first.
 */
package com.calrezo.mingqidz.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Does no idling, so callers idle between two calls or the second click falls inside the
     * debounce.
     */
    private static void logIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_telephone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void theRightPasswordStoresTheUserAndOpensTheHomePage() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.addUser(phone, "abc123");
        AccountTestSupport.addImAccount(phone);
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        View information = login.findViewById(R.id.login_information);

        // A five-digit number is refused before any request: the information view is checked right
        // after the click, with no wait.
        logIn(login, "12345", "abc123");
        assertEquals(View.VISIBLE, information.getVisibility());

        AccountTestSupport.idle();
        logIn(login, phone, "wrong123");
        // Only the server can tell the password is wrong, so this waits for its toast.
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, information.getVisibility());
        assertNull(MyApplication.getInstance().getUserData());

        AccountTestSupport.idle();
        logIn(login, phone, "abc123");
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("com.calrezo.mingqidz.activity.HomeActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, MyApplication.getInstance().getUserData().getPhone());
        assertEquals(phone, AccountTestSupport.loginRow().getPhone());
        // The saved login row keeps the password as typed.
        assertEquals("abc123", AccountTestSupport.loginRow().getPassword());
    }

    @Test
    public void theLastThreePhonesAreOfferedAgain() throws Exception {
        TestBackend.start();
        String[] phones = new String[4];
        // Each round registers its own user and logs in from a new LoginActivity, so the four
        // logins happen in order.
        for (int i = 0; i < phones.length; i++) {
            phones[i] = AccountTestSupport.newPhone();
            AccountTestSupport.addUser(phones[i], "abc123");
            AccountTestSupport.addImAccount(phones[i]);
            Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
            logIn(login, phones[i], "abc123");
            // Waiting for HomeActivity to be started marks each login as finished before the next
            // round begins.
            TestBackend.waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        }
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        ListView offered = login.findViewById(R.id.photo_list);
        // Four logins but three offered: phones[3] (newest) is first and phones[1] is third, so
        // phones[0], the oldest, has been dropped.
        assertEquals(3, offered.getAdapter().getCount());
        assertEquals(phones[3], offered.getAdapter().getItem(0));
        assertEquals(phones[1], offered.getAdapter().getItem(2));
    }
}
