/*
 * Robolectric tests of the company's job management screen. setUp publishes two full-time jobs and
 * one part-time job through Seeker, hosts the management fragment and waits until the full-time
 * list shows two rows. The tests read those rows, delete one, open the release list that leads to
 * the screen, and edit one job in its form. Each time they check both the screen and the server's
 * Recruit table. adapter and rows are package-level statics, so PublishJobTest can count the same
 * list.
 */
package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.RecruitManagementFragment;
import com.calrezo.mingqidz.fragment.recruit.ReleaseManagementFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The company's published jobs, full-time and part-time, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecruitManagementTest extends AppTest {

    private JsonObject company;
    /**
     * The first job published. The tests later look up its Id after deletion and read its
     * RecruitsNumbre after editing.
     */
    private JsonObject first;
    private FragmentActivity activity;
    private ListView fullTime;

    @Before
    public void setUp() throws Exception {
        Company.login();
        company = Company.audited("昆明滇池茶业有限公司");
        first = Seeker.job(company, "茶艺师", 10266);
        Seeker.job(company, "茶叶销售", 10266);
        Seeker.job(company, "促销员", 10267);
        activity = Company.host(RecruitManagementFragment.getInstance(), "RecruitManagementFragment");
        // The assignment inside the lambda sets fullTime once the list exists. Waiting for exactly
        // 2 rows shows that the part-time job is kept out of this list.
        assertTrue(TestBackend.idleUntil(() -> (fullTime = activity.findViewById(R.id.recruit_management_list)) != null && rows(fullTime) == 2, 10000));
    }

    static ListAdapter adapter(ListView list) {
        // The cast expects the list's adapter to be a HeaderViewListAdapter; a list with no
        // adapter gives null.
        return list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    static int rows(ListView list) {
        // -1 marks a list with no adapter yet, so a wait for a count of 1 or 2 cannot pass before
        // the list loads.
        return adapter(list) == null ? -1 : adapter(list).getCount();
    }

    private String row(int position, int id) {
        return ((TextView) adapter(fullTime).getView(position, null, fullTime).findViewById(id)).getText().toString();
    }

    @Test
    public void theJobsAreListedAndOneIsDeleted() throws Exception {
        assertEquals("昆明滇池茶业有限公司", ((TextView) activity.findViewById(R.id.recruit_management_name)).getText().toString());
        assertEquals("茶艺师", row(0, R.id.adapter_recruit_management_name));
        assertEquals("3000-5000元/月", row(0, R.id.adapter_recruit_management_money));
        // Both rows are full-time jobs; the badge of the second row reads 全.
        assertEquals("全", row(1, R.id.adapter_recruit_management_pic));

        // Deleting the first row must leave 茶叶销售 first in the list and remove the first job from
        // the Recruit table.
        Company.click(adapter(fullTime).getView(0, null, fullTime).findViewById(R.id.btnDelete));
        assertTrue(TestBackend.idleUntil(() -> rows(fullTime) == 1, 10000));
        assertEquals("茶叶销售", row(0, R.id.adapter_recruit_management_name));
        assertNull(Store.table("Recruit").get(first.get("Id").getAsInt()));
    }

    @Test
    public void theReleaseListOpensTheCompanysJobs() throws Exception {
        // A second company is audited and given AuditingState 62. The release list then holds a
        // single row, and tapping it makes the first company the app's current one.
        Company.audited("昆明云岭科技有限公司").addProperty("AuditingState", 62);
        FragmentActivity release = Company.host(ReleaseManagementFragment.getInstance(), "ReleaseManagementFragment");
        ListView companies = release.findViewById(R.id.release_management_list);
        assertTrue(TestBackend.idleUntil(() -> companies.getAdapter() != null, 10000));
        assertEquals(1, companies.getAdapter().getCount());
        Company.click(companies.getAdapter().getView(0, null, companies).findViewById(R.id.adapter_release_management_txt1));
        assertTrue(TestBackend.idleUntil(() -> release.getSupportFragmentManager().findFragmentByTag("RecruitManagementFragment") != null, 10000));
        assertEquals(company.get("Id").getAsString(), MyApplication.getInstance().getCompany().getId());
    }

    @Test
    public void aJobIsEditedInItsForm() throws Exception {
        Company.click(adapter(fullTime).getView(0, null, fullTime).findViewById(R.id.btnEdit));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FullTimeJobFragment") != null, 10000));
        // Pending replies are handled before the form's fields are read.
        TestBackend.replies();
        assertEquals("茶艺师", ((EditText) activity.findViewById(R.id.full_time_job_industry)).getText().toString());
        assertEquals("3000-5000元/月", ((EditText) activity.findViewById(R.id.full_time_job_money)).getText().toString());
        ((EditText) activity.findViewById(R.id.full_time_job_recruits_number)).setText("8");
        Company.click(activity.findViewById(R.id.full_time_job_submit));
        // The latest toast is the failure message, so a refused edit shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestBackend.idleUntil(() -> first.get("RecruitsNumbre").getAsInt() == 8, 10000));
        // The edit updates the job in place, so the company still has three jobs and not four.
        assertEquals(3, Store.table("Recruit").where(r -> r.get("CompanyId").getAsInt() == company.get("Id").getAsInt()).size());
    }
}
