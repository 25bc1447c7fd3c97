package com.calrezo.mingqidz.account;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication: both ID card pictures are uploaded, then the form waits for review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest extends AppTest {

    @Test
    public void theIdCardPicturesAndDetailsAreSubmittedForReview() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = AccountTestSupport.show(RealNameAuthenticationFragment.getInstance());
        // The screen's own information comes first, under its progress dialog.
        TestBackend.replies();

        TextView button = activity.findViewById(R.id.real_name_authentication_btn);
        button.performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_name)).setText("王小明");
        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_idcard)).setText("11010519491231002X");
        AccountTestSupport.uploadPicture(activity, activity.findViewById(R.id.real_name_authentication_authentication_positive), 0xFF2196F3);
        AccountTestSupport.uploadPicture(activity, activity.findViewById(R.id.real_name_authentication_authentication_side), 0xFF9C27B0);

        AccountTestSupport.idle();
        button.performClick();
        TestBackend.idleUntil(() -> "待审核中".contentEquals(button.getText()), 10000);
        assertEquals("待审核中", button.getText().toString());
        List<JsonObject> rows = Store.table("RealName").where(r -> phone.equals(r.get("Phone").getAsString()));
        assertEquals(1, rows.size());
        assertEquals("王小明", rows.get(0).get("RealName").getAsString());
        assertEquals(59, rows.get(0).get("AuditingState").getAsInt());
        String front = rows.get(0).get("IDImgPositive").getAsString();
        String back = rows.get(0).get("IDImgBack").getAsString();
        assertEquals(true, front.startsWith("/Upload/") && back.startsWith("/Upload/") && !front.equals(back));
    }
}
