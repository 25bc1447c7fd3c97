/*
 * A logged-in company owner opens the talent screen and narrows the full-time résumé list by
 * picking a position through the industry picker, until only the one seeded résumé is left, then
 * opens its preview. The seeker is created but not logged in, because only its résumé is needed.
 */
package com.calrezo.mingqidz.recruit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.LookingForTalentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company looks for talent, narrows the full-time résumés to a position and opens one. */
@RunWith(RobolectricTestRunner.class)
public class FindTalentTest extends AppTest {

    private LookingForTalentActivity activity;
    private JsonObject seeker;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        seeker = RecruitFixtures.user(RecruitFixtures.phone(), "吴九", true);
        // The picked position must match this résumé's category and position for the list to
        // narrow to one.
        RecruitFixtures.resume(seeker, 10266, "13", "网络管理员");
        JsonObject boss = RecruitFixtures.login(RecruitFixtures.phone(), "郑经理", true);
        // The logged-in user is given a company before the activity starts.
        RecruitFixtures.company(boss.get("Phone").getAsString(), "找人才测试公司");
        activity = Robolectric.buildActivity(LookingForTalentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookingForTalentActivity.class)).setup().get();
    }

    @Test
    public void narrowsToAPositionAndOpensTheResume() throws Exception {
        RecruitFixtures.click(activity.findViewById(R.id.full_looking_for_talent));
        Fragment list = fragment("FullResumeListFragment");
        ListView resumes = list.getView().findViewById(R.id.resume_list_list);
        assertTrue(TestBackend.idleUntil(() -> resumes.getAdapter() != null, 10000));

        // The first tag opens the industry picker.
        RecruitFixtures.click(((TagContainerLayout) list.getView().findViewById(R.id.resume_list_tag)).getTagView(0));
        Fragment industries = fragment("IndustryCategoryFragment");
        ListView industry = industries.getView().findViewById(R.id.industry_list);
        assertTrue(TestBackend.idleUntil(() -> industry.getAdapter() != null && industry.getAdapter().getCount() > 0, 10000));
        // Picks the first industry, which loads its jobs into the second list.
        industry.performItemClick(null, 0, 0);
        ListView jobs = industries.getView().findViewById(R.id.job_list);
        assertTrue(TestBackend.idleUntil(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() > 2, 10000));
        // Picks the job at position 2, which the test expects to match the seeded résumé.
        jobs.performItemClick(null, 2, 2);
        // Counts data rows only, after header and footer rows are taken off.
        assertTrue(TestBackend.idleUntil(() -> resumes.getAdapter().getCount() - resumes.getHeaderViewsCount() - resumes.getFooterViewsCount() == 1, 10000));

        // The lone résumé is tapped at list position 2.
        resumes.performItemClick(null, 2, 0);
        Fragment preview = fragment("ResumePreviewFragment");
        // The preview shows the seeker's name with a sex mark, then the intended position.
        assertEquals("吴九  ♂", ((TextView) preview.getView().findViewById(R.id.full_resume_preview_txt1)).getText().toString());
        assertEquals("意向职位：网络管理员", ((TextView) preview.getView().findViewById(R.id.full_resume_preview_txt2)).getText().toString());
    }

    /**
     * Fails the test if the tagged fragment has no view within 10 seconds, and otherwise returns
     * it.
     */
    private Fragment fragment(String tag) throws Exception {
        assertTrue(TestBackend.idleUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        }, 10000));
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
