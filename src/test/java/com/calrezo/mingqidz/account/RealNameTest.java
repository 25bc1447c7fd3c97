package com.calrezo.mingqidz.account;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        // The empty form is rejected within the click itself; the toast is checked with no
        // waiting.
        button.performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_name)).setText("王小明");
        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_idcard)).setText("11010519491231002X");
        // The two pictures get different colours, so the two uploads differ and the check that
        // front and back paths differ can hold.
        AccountTestSupport.uploadPicture(activity, activity.findViewById(R.id.real_name_authentication_authentication_positive), 0xFF2196F3);
        AccountTestSupport.uploadPicture(activity, activity.findViewById(R.id.real_name_authentication_authentication_side), 0xFF9C27B0);

        AccountTestSupport.idle();
        button.performClick();
        // The button's text changes only after the submission has been answered, so the wait ends
        // there.
        TestBackend.idleUntil(() -> "待审核中".contentEquals(button.getText()), 10000);
        assertEquals("待审核中", button.getText().toString());
        // Exactly one RealName row must exist for this phone, holding the name typed,
        // AuditingState 59 and two paths under /Upload/.
        List<JsonObject> rows = Store.table("RealName").where(r -> phone.equals(r.get("Phone").getAsString()));
        assertEquals(1, rows.size());
        assertEquals("王小明", rows.get(0).get("RealName").getAsString());
        assertEquals(59, rows.get(0).get("AuditingState").getAsInt());
        String front = rows.get(0).get("IDImgPositive").getAsString();
        String back = rows.get(0).get("IDImgBack").getAsString();
        assertEquals(true, front.startsWith("/Upload/") && back.startsWith("/Upload/") && !front.equals(back));
    }

    @Test
    public void aPhotoTakenWhileTheAppWasRecreatedIsUploadedForItsSide() throws Exception {
        AccountTestSupport.loggedIn(AccountTestSupport.newPhone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage must be mounted, or the screen has nowhere to create the file for the
        // photo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric's media store acts as a newer Android's, which refuses the screen's entry for the photo (its
        // mime type and path), so the camera never opens there; an older media store, which takes it, stands in.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OlderMediaStore());
        // The activity is built through a controller, so it can be recreated later. commitNow adds
        // the fragment at once, which means its views can be found straight away.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "test").commitNow();
        TestBackend.replies();
        AccountTestSupport.idle();
        controller.get().findViewById(R.id.real_name_authentication_authentication_side).performClick();
        // The first option of the bottom dialog opens the camera here; the intent it starts for a
        // result is kept, to be answered after recreation.
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_bottom_first).performClick();
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The camera app writes the photo into the file that the screen made for it.
        File[] photos = new File(Environment.getExternalStorageDirectory(), "calrezo").listFiles();
        assertEquals(1, photos.length);
        // A 40 by 30 PNG stands for the camera's photo; try-with-resources closes the stream
        // before anything reads the file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Meanwhile the system ends the app; the screen is made again from its saved state, then gets the photo.
        FragmentActivity activity = controller.recreate().get();
        TestBackend.replies();
        // Counting the dialogs first makes it possible to tell that a new progress dialog opened
        // and then closed after the result arrived.
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // idleUntil returns whether its condition became true, so a timed-out wait fails here.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs
                && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        // The photo is the back of the card: only the front is still missing.
        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_name)).setText("王小明");
        ((EditText) activity.findViewById(R.id.real_name_authentication_authentication_idcard)).setText("11010519491231002X");
        activity.findViewById(R.id.real_name_authentication_btn).performClick();
        // The front is reported missing, which shows the photo was stored as the back side.
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
    }

    /** A media store that takes a new entry at the path that the app gives, as older Android versions did. */
    public static final class OlderMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
