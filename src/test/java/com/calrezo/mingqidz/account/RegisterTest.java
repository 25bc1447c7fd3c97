/*
 * Walks registration from LoginActivity against TestBackend: reading the agreement, getting a
 * code, the password rule, the agreement checkbox, then the personal-information form and a login
 * with the new account. A second test checks that a phone already in use gets no code. The type
 * helper fills in fields by view ID inside a given root view. Store is read directly for codes and
 * for the User row that registration creates.
 */
package com.calrezo.mingqidz.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering (code, password rules, agreement), completing the personal information, then logging in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTest {

    /**
     * Fills in an EditText that is found inside screen, so the same helper works for any
     * fragment's root view.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aNewAccountCompletesItsInformationAndLogsIn() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        // Another account already owns the nickname taken, so the personal-information form can be
        // shown to refuse it.
        AccountTestSupport.addUser(AccountTestSupport.newPhone(), "abc123").addProperty("UserName", "taken");
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        login.findViewById(R.id.turn_register).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "RegisterFragment") != null);
        View screen = AccountTestSupport.shown(login, "RegisterFragment");

        screen.findViewById(R.id.register_registration_agreement).performClick();
        // The rule fragment's text is loaded from the server, so the wait covers both the fragment
        // appearing and the text arriving.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "RegisterRuleFragment") != null
                && ((TextView) AccountTestSupport.shown(login, "RegisterRuleFragment").findViewById(R.id.rule_txt)).getText().length() > 0);
        assertTrue(((TextView) AccountTestSupport.shown(login, "RegisterRuleFragment").findViewById(R.id.rule_txt)).getText().toString().startsWith("用户注册协议"));

        AccountTestSupport.idle();
        // Chooses the customer account kind before the phone is typed; the new row is expected to
        // have Type 36.
        screen.findViewById(R.id.register_select_customer).performClick();
        type(screen, R.id.register_telephone, phone);
        AccountTestSupport.idle();
        screen.findViewById(R.id.register_get_code).performClick();
        TestBackend.waitFor(() -> Store.code(phone) != null);
        type(screen, R.id.register_code, Store.code(phone));
        TestBackend.waitFor(() -> screen.findViewById(R.id.register_code_check).getVisibility() == View.VISIBLE);
        // abcdef has a valid length but no digits; the test expects the password rule to refuse it
        // at once, while abc123 passes.
        type(screen, R.id.register_password, "abcdef");
        type(screen, R.id.register_password_again, "abcdef");
        AccountTestSupport.idle();
        screen.findViewById(R.id.register_btn).performClick();
        assertEquals("请输入6-16位由数字字母组成的密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.register_password, "abc123");
        type(screen, R.id.register_password_again, "abc123");
        AccountTestSupport.idle();
        screen.findViewById(R.id.register_btn).performClick();
        // With the agreement box unchecked, no User row may be created for the phone.
        assertTrue(Store.table("User").where(r -> phone.equals(r.get("Phone").getAsString())).isEmpty());
        ((CheckBox) screen.findViewById(R.id.register_checkbox)).setChecked(true);
        AccountTestSupport.idle();
        screen.findViewById(R.id.register_btn).performClick();
        // After the box is checked, registration is expected to open the personal-information
        // screen.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "ImprovePersonalInformationFragment") != null);
        List<JsonObject> users = Store.table("User").where(r -> phone.equals(r.get("Phone").getAsString()));
        assertEquals(1, users.size());
        assertEquals(36, users.get(0).get("Type").getAsInt());

        // The new user completes the personal information, with a photo from the gallery.
        View information = AccountTestSupport.shown(login, "ImprovePersonalInformationFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Uploads a generated picture as the head image; the row's UserImg is later expected under
        // /Upload/.
        AccountTestSupport.uploadPicture(login, information.findViewById(R.id.information_head), 0xFF4CAF50);
        type(information, R.id.information_nickname, "taken");
        // Delivers the nickname-check reply before determine is clicked, so the refusal toast is
        // already set when the click handles the form.
        TestBackend.replies();
        type(information, R.id.information_date, "1990/05/06");
        type(information, R.id.information_email, "new@mail.example");
        AccountTestSupport.idle();
        information.findViewById(R.id.information_determine).performClick();
        assertEquals("该昵称已存在", ShadowToast.getTextOfLatestToast());
        type(information, R.id.information_nickname, "新用户");
        // Delivers the check reply for the free name, so the next determine click goes ahead.
        TestBackend.replies();
        information.findViewById(R.id.information_determine).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "ImprovePersonalInformationFragment") == null);
        // The row found at 505 is read again, so the test expects it to be the object that was
        // updated.
        JsonObject user = users.get(0);
        assertEquals("新用户", user.get("UserName").getAsString());
        assertEquals("new@mail.example", user.get("Email").getAsString());
        assertEquals("1990/05/06", user.get("Birth").getAsString());
        // Sex is expected to be 10066, although the test never sets it.
        assertEquals(10066, user.get("Sex").getAsInt());
        assertTrue(user.get("UserImg").getAsString().startsWith("/Upload/"));

        // Back on the login screen with the new phone filled in, the new account logs in.
        AccountTestSupport.shown(login, "RegisterFragment").findViewById(R.id.return_login).performClick();
        // Leaving the register screen is expected to put the new phone into the login field.
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "RegisterFragment") == null);
        assertEquals(phone, ((EditText) login.findViewById(R.id.login_telephone)).getText().toString());
        // The login field is found inside the activity's content view, because type takes a root
        // view.
        type(login.findViewById(android.R.id.content), R.id.login_password, "abc123");
        login.findViewById(R.id.login_btn).performClick();
        TestBackend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("com.calrezo.mingqidz.activity.HomeActivity", shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRegisteredPhoneGetsNoRegistrationCode() throws Exception {
        TestBackend.start();
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.addUser(phone, "abc123");
        Activity login = AccountTestSupport.start("activity.LoginActivity", new Intent());
        login.findViewById(R.id.turn_register).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "RegisterFragment") != null);
        View screen = AccountTestSupport.shown(login, "RegisterFragment");
        // Chooses the business account kind; a phone already in use should still get no code.
        screen.findViewById(R.id.register_select_business).performClick();
        type(screen, R.id.register_telephone, phone);
        AccountTestSupport.idle();
        screen.findViewById(R.id.register_get_code).performClick();
        TestBackend.waitFor(() -> AccountTestSupport.shown(login, "InformationHintsDialog") != null);
        // The hint dialog appears, and no code may exist for the phone.
        assertEquals(null, Store.code(phone));
    }
}
