/*
 * Hosts the nickname and e-mail editing fragments for a logged-in user, drives them against
 * TestBackend, and learns that a save has finished through the listener each fragment exposes.
 * Each test checks the change twice: in the stored user row and in the user data held by
 * MyApplication.
 */
package com.calrezo.mingqidz.account;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.ModifyEmailFragment;
import com.calrezo.mingqidz.fragment.ModifyNickNameFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account security: the nickname and e-mail screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    @Test
    public void aTakenNicknameIsRefusedAndAFreeOneIsSaved() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        // A second account already holds the nickname taken, so the first attempt below must clash
        // with it.
        AccountTestSupport.addUser(AccountTestSupport.newPhone(), "abc123").addProperty("UserName", "taken");
        // A one-element array lets the lambda set the flag, because a captured local variable must
        // be effectively final.
        boolean[] changed = {false};
        ModifyNickNameFragment fragment = ModifyNickNameFragment.getInstance();
        fragment.setOnNicknameChangeListener(() -> changed[0] = true);
        FragmentActivity activity = AccountTestSupport.show(fragment);
        EditText name = activity.findViewById(R.id.modify_nickname_name);
        View prompt = activity.findViewById(R.id.modify_nickname_prompt);

        name.setText("taken");
        activity.findViewById(R.id.modify_nickname_confirm).performClick();
        // The prompt view becomes visible when the name is refused; the confirm action is expected
        // not to save.
        TestBackend.idleUntil(() -> prompt.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        name.setText("小明");
        activity.findViewById(R.id.modify_nickname_confirm).performClick();
        // The listener fires only after a successful save, so both copies of the user data can be
        // checked right after it.
        TestBackend.idleUntil(() -> changed[0], 10000);
        assertEquals("小明", user.get("UserName").getAsString());
        assertEquals("小明", MyApplication.getInstance().getUserData().getUserName());
    }

    @Test
    public void theEmailChangesOnlyWithTheCodeSentToThePhone() throws Exception {
        String phone = AccountTestSupport.newPhone();
        JsonObject user = AccountTestSupport.loggedIn(phone);
        boolean[] changed = {false};
        ModifyEmailFragment fragment = ModifyEmailFragment.getInstance();
        fragment.setOnEmailChangeListener(() -> changed[0] = true);
        FragmentActivity activity = AccountTestSupport.show(fragment);
        // The phone field is filled in from the logged-in user.
        assertEquals(phone, ((EditText) activity.findViewById(R.id.modify_email_phone)).getText().toString());

        activity.findViewById(R.id.modify_email_get_code).performClick();
        TestBackend.idleUntil(() -> Store.code(phone) != null, 10000);
        String code = Store.code(phone);
        EditText codeInput = activity.findViewById(R.id.modify_email_code);
        // Types a code that is sure to be wrong: if the real one is 000000 it types 111111, and
        // otherwise 000000.
        codeInput.setText(code.equals("000000") ? "111111" : "000000");
        // Confirm is never clicked, so the wrong code must be reported as soon as it is entered.
        TestBackend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        codeInput.setText(code);
        ((EditText) activity.findViewById(R.id.modify_email_email)).setText("ming@mail.example");
        // Delivers pending replies, including the check of the correct code, before confirm is
        // clicked.
        TestBackend.replies();
        activity.findViewById(R.id.modify_email_confirm).performClick();
        TestBackend.idleUntil(() -> changed[0], 10000);
        assertEquals("ming@mail.example", user.get("Email").getAsString());
        assertEquals("ming@mail.example", MyApplication.getInstance().getUserData().getEmail());
    }
}
