/*
 * Checks the résumé centre for a user who already has a full-time résumé: which entry buttons it
 * shows, that recommended jobs appear, that the preview hides the résumé and changes its state,
 * and that saving from the editor keeps each school's major. setUp saves the résumé through the
 * fixtures, logs in again so the login reply lists it, publishes a job from a second user's
 * company, and hosts ResumeCenterFragment. Both tests reach the preview by tapping my_full and
 * waiting for the ResumePreviewFragment tag to have a view.
 */
package com.calrezo.mingqidz.recruit;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.recruit.ResumeCenterFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My résumé in the résumé centre: see it, hide it from the public, change my state, see recommended jobs. */
@RunWith(RobolectricTestRunner.class)
public class ResumeCenterTest extends AppTest {

    /**
     * The store row RecruitFixtures.resume returned; the edit test reads EditTime and EdList from
     * this same object.
     */
    private JsonObject resume;
    private AppCompatActivity activity;
    private View center;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        JsonObject user = RecruitFixtures.login(RecruitFixtures.phone(), "冯十", true);
        resume = RecruitFixtures.resume(user, 10266, "11", "软件工程师");
        // Logged in again, the login reply lists the résumé.
        TestBackend.logIn(user.get("Phone").getAsString(), "abc123");
        JsonObject company = RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "王经理", true).get("Phone").getAsString(), "简历中心测试公司");
        // A job with the résumé's type and position 11, giving the centre's recommended list at
        // least one row to show.
        RecruitFixtures.recruit(company, 10266, "11", "推荐岗位", 5000, 8000);
        activity = RecruitFixtures.host(ResumeCenterFragment.getInstance(), "ResumeCenterFragment");
        center = activity.getSupportFragmentManager().findFragmentByTag("ResumeCenterFragment").getView();
    }

    @Test
    public void showsMyResumeAndChangesItsVisibilityAndState() throws Exception {
        // A full-time résumé exists but no part-time one, so the full entry shows my_full instead
        // of establish_full, while establish_part stays visible.
        assertEquals(View.GONE, center.findViewById(R.id.resume_center_establish_full).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.resume_center_my_full).getVisibility());
        assertEquals(View.VISIBLE, center.findViewById(R.id.resume_center_establish_part).getVisibility());
        ListView recommended = center.findViewById(R.id.resume_center_list);
        assertTrue(TestBackend.idleUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() > 0, 10000));

        RecruitFixtures.click(center.findViewById(R.id.resume_center_my_full));
        assertTrue(TestBackend.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment");
            return f != null && f.getView() != null;
        }, 10000));
        View preview = activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment").getView();
        // The preview shows the résumé's PositionName after this label.
        assertEquals("意向职位：软件工程师", ((TextView) preview.findViewById(R.id.full_resume_preview_txt2)).getText().toString());

        // As a user, each change is made once the screen has redrawn from the reply to the last one
        // ("隐藏简历中", then "修改求职状态中", shown for that change, goes away).
        int shown = ShadowDialog.getShownDialogs().size();
        ((Switch) preview.findViewById(R.id.full_resume_preview_switch)).setChecked(true);
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing(), 10000));
        // Read from the store again after the wait; checking the switch leaves the row's IsPublic
        // false.
        assertTrue(!Store.table("Resume").get(resume.get("Id").getAsInt()).get("IsPublic").getAsBoolean());
        // Counted again so the next wait needs a new dialog, not the one from the visibility
        // change.
        int dialogs = ShadowDialog.getShownDialogs().size();
        RecruitFixtures.click(preview.findViewById(R.id.full_resume_preview_radio2));
        assertTrue(((RadioButton) preview.findViewById(R.id.full_resume_preview_radio2)).isChecked());
        // Choosing the second radio button stores State 10271 for the résumé.
        assertTrue(TestBackend.idleUntil(() -> Store.table("Resume").get(resume.get("Id").getAsInt()).get("State").getAsInt() == 10271, 10000));
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs && !ShadowDialog.getLatestDialog().isShowing(), 10000));
    }

    @Test
    public void editingTheResumeKeepsEachSchoolsMajor() throws Exception {
        RecruitFixtures.click(center.findViewById(R.id.resume_center_my_full));
        assertTrue(TestBackend.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment");
            return f != null && f.getView() != null;
        }, 10000));
        RecruitFixtures.click(activity.getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment").getView().findViewById(R.id.common_btn));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FullResumeFragment") != null, 10000));
        // The wait below only ends if saving changes EditTime on this same row object.
        String before = resume.get("EditTime").getAsString();
        // Submitting without changing anything must still resend each education entry with its
        // major.
        RecruitFixtures.click(activity.getSupportFragmentManager().findFragmentByTag("FullResumeFragment").getView().findViewById(R.id.full_resume_submit));
        // On timeout the failure message is the latest toast, which shows what the app reported
        // for the save.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestBackend.idleUntil(() -> !before.equals(resume.get("EditTime").getAsString()), 10000));
        // The fixture wrote 计算机科学 as the first school's major; after the editor's save it must
        // still be there.
        assertEquals("计算机科学", resume.getAsJsonArray("EdList").get(0).getAsJsonObject().get("Major").getAsString());
    }
}
