/*
 * Robolectric tests that publish jobs through the job-type activity, one full-time and one
 * part-time. Each form is filled with the pickers JobPickersTest covers, and with a shared
 * selection list for salary, education, experience and settlement. Each test first submits with
 * one required choice missing and reads the refusing toast, then supplies the choice. It waits for
 * the activity to finish, then finds the stored Recruit row through jobs and checks the values the
 * form sent. The full-time test then hosts the company's job list to see the new job with its
 * place.
 */
package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.JobNatureChoiceActivity;
import com.calrezo.mingqidz.fragment.RecruitManagementFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company publishes a full-time job (industry, region and code pickers) and a part-time one. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest extends AppTest {

    private JsonObject company;
    private JobNatureChoiceActivity activity;

    @Before
    public void setUp() throws Exception {
        Company.login();
        company = Company.audited("杭州西湖科技有限公司");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first click.
        activity = Robolectric.buildActivity(JobNatureChoiceActivity.class).setup().get();
    }

    private ListView list(int id) throws Exception {
        return JobPickersTest.list(activity, id);
    }

    private static void choose(ListView list, int position) throws Exception {
        JobPickersTest.choose(list, position);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the Recruit rows with that position name that belong to this test's company. Rows
     * without PositionName are skipped, since get would return null for them.
     */
    private List<JsonObject> jobs(String position) {
        return Store.table("Recruit").where(r -> r.has("PositionName") && position.equals(r.get("PositionName").getAsString())
                && r.get("CompanyId").getAsInt() == company.get("Id").getAsInt());
    }

    @Test
    public void aFullTimeJobIsPublished() throws Exception {
        Company.click(activity.findViewById(R.id.full_time_job));
        TagContainerLayout welfare = activity.findViewById(R.id.full_time_job_tag);
        // The welfare tags load from the backend, and the test waits for all six before tapping
        // any.
        assertTrue(TestBackend.idleUntil(() -> welfare.getChildCount() == 6, 10000));

        Company.click(activity.findViewById(R.id.full_time_job_industry));
        choose(list(R.id.industry_list), 0);
        choose(list(R.id.job_list), 0);
        // The field shows the chosen job's title, not the industry's.
        assertEquals("软件工程师", text(R.id.full_time_job_industry));

        Company.click(activity.findViewById(R.id.full_time_job_work_place));
        choose(list(R.id.province_list), 0);
        ListView cities = list(R.id.city_list);
        Company.click(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_txt));
        assertTrue(TestBackend.idleUntil(() -> ((ListView) cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_list)).getAdapter() != null, 10000));
        choose(cities.getAdapter().getView(0, null, cities).findViewById(R.id.city_list_list), 0);
        // First province, first city, first district give 浙江省杭州市西湖区.
        assertEquals("浙江省杭州市西湖区", text(R.id.full_time_job_work_place));

        Company.click(activity.findViewById(R.id.full_time_job_money));
        // Salary, education and experience all open the same list,
        // view_integral_detail_select_list. Salary option 2 is 3000-5000元/月 and experience option
        // 1 is 1-3年, as the asserts below confirm.
        choose(list(R.id.view_integral_detail_select_list), 2);
        Company.click(activity.findViewById(R.id.full_time_job_education));
        TestBackend.replies();
        choose(list(R.id.view_integral_detail_select_list), 5);
        Company.click(activity.findViewById(R.id.full_time_job_working_life));
        TestBackend.replies();
        choose(list(R.id.view_integral_detail_select_list), 1);
        assertEquals("3000-5000元/月", text(R.id.full_time_job_money));
        assertEquals("1-3年", text(R.id.full_time_job_working_life));

        ((EditText) activity.findViewById(R.id.full_time_job_recruits_number)).setText("3");
        ((EditText) activity.findViewById(R.id.full_time_job_contacts)).setText("王经理");
        ((EditText) activity.findViewById(R.id.full_time_job_position)).setText("人事经理");
        ((EditText) activity.findViewById(R.id.full_time_job_work_address)).setText("文三路1号");
        Company.click(activity.findViewById(R.id.full_time_job_submit));
        // Every other field is set, so the only refusal left is the missing welfare choice.
        assertEquals("请选择公司福利", ShadowToast.getTextOfLatestToast());
        Company.click(welfare.getTagView(0));
        // Tags 0 and 5 are chosen; the saved Welfare joins their texts with a comma, 五险一金,周末双休.
        Company.click(welfare.getTagView(5));
        Company.click(activity.findViewById(R.id.full_time_job_submit));
        // The activity finishing marks a publish that went through; only then is the stored row
        // read.
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));

        JsonObject job = jobs("软件工程师").get(0);
        assertEquals(10266, job.get("Type").getAsInt());
        assertEquals("五险一金,周末双休", job.get("Welfare").getAsString());
        // The 3000-5000 choice is stored as its lower bound, 3000, in SalaryRangeBigin. The 1-3年
        // choice is stored as the pair 1,3 in WorkingLife.
        assertEquals(3000, job.get("SalaryRangeBigin").getAsInt());
        assertEquals("1,3", job.get("WorkingLife").getAsString());
        assertEquals("文三路1号", job.get("Address").getAsString());

        // It then shows in the company's job list.
        FragmentActivity manage = Company.host(RecruitManagementFragment.getInstance(), "RecruitManagementFragment");
        // RecruitManagementTest.rows gives -1 while the list has no adapter, so the wait holds
        // until exactly one loaded row is shown.
        assertTrue(TestBackend.idleUntil(() -> manage.findViewById(R.id.recruit_management_list) != null
                && RecruitManagementTest.rows(manage.findViewById(R.id.recruit_management_list)) == 1, 10000));
        ListView rows = manage.findViewById(R.id.recruit_management_list);
        assertEquals("浙江省杭州市西湖区", ((TextView) RecruitManagementTest.adapter(rows).getView(0, null, rows).findViewById(R.id.adapter_recruit_management_address)).getText().toString());
    }

    @Test
    public void aPartTimeJobIsPublished() throws Exception {
        Company.click(activity.findViewById(R.id.part_time_job));
        Company.click(activity.findViewById(R.id.prat_time_job_industry));
        choose(list(R.id.industry_list), 2);
        choose(list(R.id.job_list), 0);
        // Industry 2 with its first job gives 服务员.
        assertEquals("服务员", text(R.id.prat_time_job_industry));
        // The map search offers the typed place in the located city; picking it fills the field.
        ((EditText) activity.findViewById(R.id.prat_time_job_address)).setText("五华区人民中路2号");
        ListView places = activity.findViewById(R.id.prat_time_job_address_list);
        // The place list shows only once a search result has arrived, so the test waits for it to
        // be visible with exactly one entry.
        assertTrue(TestBackend.idleUntil(() -> places.getVisibility() == View.VISIBLE && places.getAdapter().getCount() == 1, 10000));
        // performItemClick with a null view still reaches the item click listener, which gets
        // position 0.
        places.performItemClick(null, 0, 0);
        // Picking the place puts the located city, 昆明市, before the typed text.
        assertEquals("昆明市五华区人民中路2号", text(R.id.prat_time_job_address));
        Company.click(activity.findViewById(R.id.prat_time_job_submit));
        // The address is set but the settlement is not, so submit is refused with 请选择结算方式.
        assertEquals("请选择结算方式", ShadowToast.getTextOfLatestToast());

        Company.click(activity.findViewById(R.id.prat_time_job_settlement));
        choose(list(R.id.view_integral_detail_select_list), 0);
        assertEquals("日结", text(R.id.prat_time_job_settlement));
        ((EditText) activity.findViewById(R.id.prat_time_job_salary)).setText("150");
        ((EditText) activity.findViewById(R.id.prat_time_job_number)).setText("5");
        Company.click(activity.findViewById(R.id.prat_time_job_submit));
        assertTrue(TestBackend.idleUntil(() -> activity.isFinishing(), 10000));

        JsonObject job = jobs("服务员").get(0);
        assertEquals(10267, job.get("Type").getAsInt());
        assertEquals(150, job.get("Salary").getAsInt());
        // The stored row splits what the field showed: PlaceName holds the city and Address holds
        // the typed remainder.
        assertEquals("昆明市", job.get("PlaceName").getAsString());
        assertEquals("五华区人民中路2号", job.get("Address").getAsString());
    }
}
