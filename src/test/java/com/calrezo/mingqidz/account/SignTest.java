/*
 * Checks daily sign-in on SignFragment for a logged-in user, with an empty list of earlier
 * sign-ins.
 */
package com.calrezo.mingqidz.account;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.SignFragment;
import com.calrezo.mingqidz.model.GetSignList;
import com.calrezo.mingqidz.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode makes the background bitmap hold real pixels for the contrast check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest extends AppTest {

    @Test
    public void signingInMarksTodayAndASecondSignOnTheSameDayIsRefused() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        // The calendar starts with no earlier sign-ins.
        FragmentActivity activity = AccountTestSupport.show(SignFragment.getInstance(new ArrayList<GetSignList.Attr>()));
        TextView sign = activity.findViewById(R.id.sign_sign);

        sign.performClick();
        // The button changes its text only after the server has accepted the sign-in.
        TestBackend.idleUntil(() -> "已签到".contentEquals(sign.getText()), 10000);

        assertEquals("已签到", sign.getText().toString());
        // Samples the centre pixel of the button's background and requires a contrast ratio of at
        // least 4.5 against the text colour, the usual minimum for body text.
        Bitmap back = ((BitmapDrawable) sign.getBackground()).getBitmap();
        assertTrue("已签到 is readable on its background",
                ColorUtils.calculateContrast(sign.getCurrentTextColor(), back.getPixel(back.getWidth() / 2, back.getHeight() / 2)) >= 4.5);
        assertEquals("恭喜您签到成功！", ShadowToast.getTextOfLatestToast());
        // Exactly one Sign row must exist for this phone.
        assertEquals(1, Store.table("Sign").where(r -> phone.equals(r.get("Phone").getAsString())).size());

        // A calendar opened before today's sign-in still offers the button; the server refuses the second one.
        FragmentActivity stale = AccountTestSupport.show(SignFragment.getInstance(new ArrayList<GetSignList.Attr>()));
        stale.findViewById(R.id.sign_sign).performClick();
        TestBackend.idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        // The refused sign-in must add no row; the count stays at one.
        assertEquals(1, Store.table("Sign").where(r -> phone.equals(r.get("Phone").getAsString())).size());
    }
}
