/*
 * Drives the résumé editors inside a bare AppCompatActivity under Robolectric: it types into their
 * fields, chooses position and place through the picker fragments they open, taps submit, and then
 * checks the rows that the test backend's store holds for the logged-in phone. Pickers are found
 * by fragment tag and filled by replies that arrive later, so each step waits on
 * TestBackend.idleUntil before touching them. The camera test keeps its ActivityController so the
 * activity can be recreated between starting the camera and getting its result.
 */
package com.calrezo.mingqidz.recruit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.fragment.recruit.FullResumeFragment;
import com.calrezo.mingqidz.fragment.recruit.PartResumeFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumeCenterFragment;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing and saving my résumés (the editors, as the résumé centre opens them). */
@RunWith(RobolectricTestRunner.class)
public class MyResumeTest extends AppTest {

    /**
     * A fresh number for each test; resumes() and the store queries filter on it, so rows that
     * other tests left in the shared store never match.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before the login, because RecruitFixtures.login inserts the
        // user and then logs in through TestBackend.
        TestBackend.start();
        phone = RecruitFixtures.phone();
        // Passing true also stores a RealName row for this phone, so the user has a real name on
        // record when the editors are opened.
        RecruitFixtures.login(phone, "李雷", true);
    }

    @Test
    public void writesAndSavesAPartTimeResume() throws Exception {
        // Both editor tests pass a new, empty SaveResumePost, so every field the saved row holds
        // comes from what the test types or picks.
        PartResumeFragment editor = PartResumeFragment.getInstance(true, new SaveResumePost());
        AppCompatActivity activity = RecruitFixtures.host(editor, "PartResumeFragment");
        ((EditText) editor.getView().findViewById(R.id.part_resume_name)).setText("李雷");
        // Only the name is filled at this point, so submit is refused with the toast below and no
        // résumé row is written.
        RecruitFixtures.click(editor.getView().findViewById(R.id.part_resume_submit));
        assertEquals("请选择期望职位", ShadowToast.getTextOfLatestToast());

        // Tapping the field opens IndustryCategoryFragment; the two picks choose the first
        // industry and then its first job, whose name is written back into the field.
        RecruitFixtures.click(editor.getView().findViewById(R.id.part_resume_industry));
        pick(activity, "IndustryCategoryFragment", R.id.industry_list, 0);
        pick(activity, "IndustryCategoryFragment", R.id.job_list, 0);
        assertEquals("软件工程师", ((EditText) editor.getView().findViewById(R.id.part_resume_industry)).getText().toString());

        RecruitFixtures.click(editor.getView().findViewById(R.id.part_resume_work_place));
        pick(activity, "RegionalSelectionFragment", R.id.province_list, 0);
        ListView cities = list(activity, "RegionalSelectionFragment", R.id.city_list);
        // City rows are chosen by clicking the text view in a row that the adapter builds, not by
        // an item click on the list as the province was.
        RecruitFixtures.click(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_txt));
        assertEquals("杭州市", ((EditText) editor.getView().findViewById(R.id.part_resume_work_place)).getText().toString());

        ((EditText) editor.getView().findViewById(R.id.part_resume_money)).setText("100元/天");
        RecruitFixtures.click(editor.getView().findViewById(R.id.part_resume_submit));
        // The save reaches the store through the backend, so the test waits for the row rather
        // than reading it at once; a false result fails the assert.
        assertTrue(TestBackend.idleUntil(() -> !resumes().isEmpty(), 10000));
        JsonObject saved = resumes().get(0);
        assertEquals("李雷", saved.get("ContactsName").getAsString());
        assertEquals("软件工程师", saved.get("PositionName").getAsString());
        assertEquals("杭州市", saved.get("PlaceName").getAsString());
        assertEquals("100元/天", saved.get("Salary").getAsString());
        // The success toast is checked last, once the row exists, and is also awaited, because it
        // follows the reply.
        assertTrue(TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void writesAFullTimeResumeWithAnExperienceFromTheResumeCentre() throws Exception {
        AppCompatActivity activity = RecruitFixtures.host(ResumeCenterFragment.getInstance(), "ResumeCenterFragment");
        // The centre adds FullResumeFragment itself, so the editor only exists after the wait on
        // the next line.
        RecruitFixtures.click(activity.getSupportFragmentManager().findFragmentByTag("ResumeCenterFragment").getView().findViewById(R.id.resume_center_establish_full));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FullResumeFragment") != null, 5000));
        View editor = activity.getSupportFragmentManager().findFragmentByTag("FullResumeFragment").getView();
        ((EditText) editor.findViewById(R.id.full_resume_name)).setText("李雷");
        RecruitFixtures.click(editor.findViewById(R.id.full_resume_industry));
        pick(activity, "IndustryCategoryFragment", R.id.industry_list, 0);
        // Job row 1 rather than 0, which is why the saved PositionName below is 测试工程师 and not
        // 软件工程师.
        pick(activity, "IndustryCategoryFragment", R.id.job_list, 1);
        RecruitFixtures.click(editor.findViewById(R.id.full_resume_work_place));
        pick(activity, "RegionalSelectionFragment", R.id.province_list, 0);
        ListView cities = list(activity, "RegionalSelectionFragment", R.id.city_list);
        RecruitFixtures.click(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_txt));

        RecruitFixtures.click(editor.findViewById(R.id.full_resume_add_experience));
        // Adding an experience opens an AlertDialog; the latest dialog that Robolectric tracks is
        // that one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] experience = {"某某科技", "测试", "2016/07", "2019/06", "负责接口测试"};
        // The first child of the dialog's custom container holds the inputs; the array above is
        // written into its children by index, so its order must follow theirs, and entry 0 lands
        // in CompanyName.
        ViewGroup inputs = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        for (int i = 0; i < experience.length; i++) {
            ((EditText) inputs.getChildAt(i)).setText(experience[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the positive button's handler has added the entry before the
        // list is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) editor.findViewById(R.id.full_resume_experience)).getAdapter().getCount());

        RecruitFixtures.click(editor.findViewById(R.id.full_resume_submit));
        // Waits for exactly one full-time row for this phone; that row must also carry the
        // experience in ExList.
        assertTrue(TestBackend.idleUntil(() -> Store.table("Resume").where(r -> r.get("Phone").getAsString().equals(phone) && r.get("Type").getAsInt() == 10266).size() == 1, 10000));
        JsonObject saved = Store.table("Resume").where(r -> r.get("Phone").getAsString().equals(phone) && r.get("Type").getAsInt() == 10266).get(0);
        assertEquals("测试工程师", saved.get("PositionName").getAsString());
        assertEquals("某某科技", saved.getAsJsonArray("ExList").get(0).getAsJsonObject().get("CompanyName").getAsString());
        // The centre reads the user again and now offers "my full-time résumé".
        View center = activity.getSupportFragmentManager().findFragmentByTag("ResumeCenterFragment").getView();
        assertTrue(TestBackend.idleUntil(() -> center.findViewById(R.id.resume_center_my_full).getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void aWorkPictureTakenWithTheCameraWhileTheAppWasRecreatedIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mountStorageCard();
        // Built through a controller rather than RecruitFixtures.host, because the test later
        // needs controller.recreate().
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                FullResumeFragment.getInstance(true, new SaveResumePost()), "FullResumeFragment").commitNow();
        RecyclerView photos = controller.get().findViewById(R.id.full_resume_photo);
        // Lets the RecyclerView lay out; findViewHolderForAdapterPosition has no holder for
        // position 0 before that.
        shadowOf(Looper.getMainLooper()).idle();
        RecruitFixtures.click(photos.findViewHolderForAdapterPosition(0).itemView);
        // Picks the first entry of the bottom sheet the photo slot opens, which is the one that
        // starts the camera intent captured below.
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_bottom_first).performClick();
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The camera app writes the photo into the file that the screen gave it.
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull("the camera is given no file for the photo", uri);
        // The output URI's path starts with /external/; the rest is taken as relative to
        // FileUtil.getSDPath(), so the three bytes land where the screen expects the photo.
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getSDPath(), uri.getPath().substring("/external/".length())))) {
            out.write(new byte[]{1, 2, 3});
        }
        // Meanwhile the system ends the app; the screen is made again from its saved state, then gets the photo.
        AppCompatActivity activity = controller.recreate().get();
        // Delivers the result to the recreated activity, with the camera intent as the request, so
        // the fragment rebuilt from saved state must still know its output file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        RecyclerView recreated = activity.findViewById(R.id.full_resume_photo);
        // One item before the result and two after, with the uploaded photo at position 0 and its
        // server path starting with /Upload/.
        assertTrue(TestBackend.waitFor(() -> recreated.getAdapter().getItemCount() == 2));
        assertTrue(((RecycleAdapter) recreated.getAdapter()).getmData().get(0).startsWith("/Upload/"));
        TestBackend.replies();
    }

    /**
     * This user's rows of type 10267, the ones the part-time test waits for after its submit.
     */
    private List<JsonObject> resumes() {
        return Store.table("Resume").where(r -> r.get("Phone").getAsString().equals(phone) && r.get("Type").getAsInt() == 10267);
    }

    /** Waits for the picker's list to fill, then taps a row. */
    private static void pick(AppCompatActivity activity, String tag, int listId, int position) throws Exception {
        // Waits until the picker fragment has a view and its list has at least one row.
        ListView list = list(activity, tag, listId);
        // No row view is passed and the id equals the position, so the list's item-click listener
        // only gets the position to go on.
        list.performItemClick(null, position, position);
    }

    /**
     * Returns the list only after idleUntil says the fragment, its view and a non-empty adapter
     * all exist; if they never appear, the assert fails instead of a null being returned.
     */
    private static ListView list(AppCompatActivity activity, String tag, int listId) throws Exception {
        assertTrue(TestBackend.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (f == null || f.getView() == null) {
                return false;
            }
            ListView l = f.getView().findViewById(listId);
            return l.getAdapter() != null && l.getAdapter().getCount() > 0;
        }, 10000));
        // Looked up again after the wait because the lambda cannot hand its local ListView back.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(listId);
    }
}
