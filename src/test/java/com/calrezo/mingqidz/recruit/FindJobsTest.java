/*
 * Builds one seeker and a company with seven jobs of two types in two provinces, opens the
 * recruitment home activity, and drives its full-time list, part-time list, hot-job page and
 * notice ticker. Job titles carry a suffix taken from the seeker's phone, so searches and text
 * checks match only the jobs made here. Notices of one type are hidden by negating their Type
 * before the activity starts and restored afterwards, so the screen opens with none. The
 * controller is kept so one test can pause and stop the activity.
 */
package com.calrezo.mingqidz.recruit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.JobHuntingActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding full-time and part-time jobs from the recruitment home screen. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest extends AppTest {

    private JsonObject seeker;
    /**
     * The seeker's phone from index 6 on, appended to every job title made here.
     */
    private String tag;
    private ActivityController<JobHuntingActivity> controller;
    private JobHuntingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        seeker = RecruitFixtures.login(RecruitFixtures.phone(), "赵六", true);
        tag = seeker.get("Phone").getAsString().substring(6);
        JsonObject company = RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "钱经理", true).get("Phone").getAsString(), "找工作测试公司");
        // Jobs made without a place take the fixture's default, which the city test expects to be
        // kept; the jobs placed in the other province are expected to be left out.
        RecruitFixtures.recruit(company, 10266, "11", "开发岗" + tag + "A", 3000, 5000);
        RecruitFixtures.recruit(company, 10266, "12", "开发岗" + tag + "B", 8000, 0, "云南省", "昆明市", "盘龙区");
        RecruitFixtures.recruit(company, 10266, "12", "开发岗" + tag + "C", 8000, 0, "江苏省", "南京市", "玄武区");
        RecruitFixtures.recruit(company, 10267, "31", "兼职岗" + tag + "A", 0, 0);
        RecruitFixtures.recruit(company, 10267, "31", "兼职岗" + tag + "B", 0, 0);
        RecruitFixtures.recruit(company, 10267, "11", "昆明兼职" + tag, 0, 0);
        RecruitFixtures.recruit(company, 10267, "11", "南京兼职" + tag, 0, 0, "江苏省", "南京市", "");
        // The notice ticker's thread sleeps with SystemClock.sleep, which Robolectric doesn't wait for, so it
        // would post without end; the screen is opened with no notices (the server then says so).
        for (JsonObject n : Store.table("Notice").where(n -> n.get("Type").getAsInt() == 10288)) {
            n.addProperty("Type", -10288);
        }
        controller = Robolectric.buildActivity(JobHuntingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobHuntingActivity.class)).setup();
        activity = controller.get();
        ListView recommended = activity.findViewById(R.id.job_hunting_list);
        // Waits until the recommended list has loaded at least one row before the title and toast
        // are checked.
        assertTrue(TestBackend.idleUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() > 0, 10000));
        assertEquals("招聘首页", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        // With no notices, the server's answer shows the no-notice toast.
        assertEquals("暂无公告", ShadowToast.getTextOfLatestToast());
    }

    @After
    public void restoreNotices() {
        // Puts the hidden notices back so later tests see them.
        for (JsonObject n : Store.table("Notice").where(n -> n.get("Type").getAsInt() == -10288)) {
            n.addProperty("Type", 10288);
        }
    }

    @Test
    public void searchesFullTimeJobsAndOpensOne() throws Exception {
        RecruitFixtures.click(activity.findViewById(R.id.job_hunting_full));
        Fragment list = fragment("FullRecruitListFragment");
        ListView jobs = list.getView().findViewById(R.id.full_recruit_list_list);
        assertTrue(TestBackend.idleUntil(() -> jobs.getAdapter() != null, 10000));
        assertEquals("软件工程师", ((TextView) list.getView().findViewById(R.id.full_recruit_list_txt2)).getText().toString());

        ((EditText) list.getView().findViewById(R.id.full_recruit_list_query_input)).setText("开发岗" + tag);
        RecruitFixtures.click(list.getView().findViewById(R.id.full_recruit_list_back_query));
        // Three titles match the query, but the job placed in the other province is left out,
        // which leaves 2 rows.
        assertTrue(TestBackend.idleUntil(() -> rows(jobs) == 2, 10000));
        // The footer text says all the data has been loaded.
        assertEquals("已加载全部数据", ((TextView) list.getView().findViewById(R.id.full_recruit_list_no_record)).getText().toString());

        // Position 1 opens the job with the 3000 to 5000 range, which the details page shows
        // formatted as a monthly salary.
        jobs.performItemClick(null, 1, 0);
        Fragment details = fragment("FullRecruitmentDetailsFragment");
        assertEquals("开发岗" + tag + "A", ((TextView) details.getView().findViewById(R.id.full_recruitment_details_txt1)).getText().toString());
        assertEquals("月薪：3000-5000元/月", ((TextView) details.getView().findViewById(R.id.full_recruitment_details_txt2)).getText().toString());
    }

    @Test
    public void searchesPartTimeJobsAndAppliesFromTheList() throws Exception {
        // Gives the seeker a résumé of the part-time jobs' type and category before applying.
        RecruitFixtures.resume(seeker, 10267, "31", "服务员");
        RecruitFixtures.click(activity.findViewById(R.id.job_hunting_part));
        Fragment list = fragment("PartRecruitListFragment");
        ListView jobs = list.getView().findViewById(R.id.part_recruit_list_list);
        assertTrue(TestBackend.idleUntil(() -> jobs.getAdapter() != null, 10000));
        ((EditText) list.getView().findViewById(R.id.part_recruit_list_query_input)).setText("兼职岗" + tag);
        RecruitFixtures.click(list.getView().findViewById(R.id.part_recruit_list_back_query));
        assertTrue(TestBackend.idleUntil(() -> jobs.getAdapter() != null && rows(jobs) == 2, 10000));

        // Taps the apply control inside the first data row, built at the header offset.
        RecruitFixtures.click(jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs).findViewById(R.id.recommend_recruit_part_txt5));
        // An Apply row for this seeker shows that the request reached the backend.
        assertTrue(TestBackend.idleUntil(() -> !Store.table("Apply").where(a -> a.get("Phone").getAsString().equals(seeker.get("Phone").getAsString())).isEmpty(), 10000));
        TestBackend.replies();
        // The user leaves by the home button while "申请成功" shows; a second later it closes itself.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog"));
        controller.pause().stop();
        // The dialog must still close itself while the activity is stopped.
        assertTrue(TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") == null));
        TestBackend.replies();
    }

    @Test
    public void listsAndRecommendationsKeepToTheLocatedCity() throws Exception {
        String recommended = texts(activity.findViewById(R.id.job_hunting_list));
        // A job made without a place is recommended, while the job placed in the other province is
        // not.
        assertTrue(recommended, recommended.contains("开发岗" + tag + "A") && !recommended.contains("开发岗" + tag + "C"));

        // A hot job of the part-time page lists that job's part-time work in the located city.
        RecruitFixtures.click(activity.findViewById(R.id.job_hunting_part));
        Fragment list = fragment("PartRecruitListFragment");
        // The hot-job text is filled in only after its data loads, so the test waits for it before
        // tapping.
        assertTrue(TestBackend.idleUntil(() -> "软件工程师".equals(((TextView) list.getView().findViewById(R.id.part_recruit_list_txt1)).getText().toString()), 10000));
        RecruitFixtures.click(list.getView().findViewById(R.id.part_recruit_list_linear1));
        // The hot-job page reuses the full-time list's view id.
        ListView jobs = fragment("PartRecruitListHotSelectFragment").getView().findViewById(R.id.full_recruit_list_list);
        assertTrue(TestBackend.idleUntil(() -> jobs.getAdapter() != null && texts(jobs).contains("昆明兼职" + tag), 10000));
        // The part-time job placed in the other province is left out.
        assertFalse(texts(jobs).contains("南京兼职" + tag));
    }

    @Test
    public void tappingTheNoticeTickerWithNoNoticesOpensNothing() {
        // With every notice hidden, the ticker has nothing to open.
        RecruitFixtures.click(activity.findViewById(R.id.job_hunting_message));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** Every text of every row of the list. */
    private static String texts(ListView list) {
        StringBuilder all = new StringBuilder();
        // Walks every adapter position, header and footer rows included, and skips positions that
        // build no view.
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            View row = list.getAdapter().getView(k, null, list);
            if (row != null) {
                collect(row, all);
            }
        }
        return all.toString();
    }

    /**
     * Walks the tree depth-first: each TextView's text is appended followed by a '|', each
     * ViewGroup's children are visited in order, and other views add nothing.
     */
    private static void collect(View view, StringBuilder into) {
        if (view instanceof TextView) {
            // The separator keeps neighbouring texts from running together into a false match.
            into.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                collect(((android.view.ViewGroup) view).getChildAt(k), into);
            }
        }
    }

    private static int rows(ListView list) {
        // Counts data rows only: with 1 header, 2 jobs and 1 footer the adapter counts 4, and this
        // returns 2.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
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
