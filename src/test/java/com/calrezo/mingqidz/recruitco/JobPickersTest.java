/*
 * Robolectric tests of the two pickers that the job forms open. Each test hosts a picker alone in
 * an activity with a listener that writes a summary of the choice into chosen. The industry picker
 * goes from the industry list to its job list. The region picker goes from the province list to
 * the city list, then to the districts shown inside an expanded city row. The tests check the
 * reported text and, where asked, that the picker's fragment tag is gone afterwards. list and
 * choose are package-level statics, so PublishJobTest drives the same pickers inside the publish
 * form through them.
 */
package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The industry and region pickers that the job forms open, each reporting the choice and closing. */
@RunWith(RobolectricTestRunner.class)
public class JobPickersTest extends AppTest {

    /**
     * Set only by the listeners; it stays null until a choice is reported.
     */
    private String chosen;

    @Before
    public void setUp() throws Exception {
        Company.login();
    }

    static ListView list(FragmentActivity activity, int id) throws Exception {
        ListView list = activity.findViewById(id);
        // Rows come from the backend after the fragment starts, so the helper waits up to 10 s for
        // an adapter with at least one row.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        return list;
    }

    static void choose(ListView list, int position) throws Exception {
        ListAdapter adapter = list.getAdapter();
        // A tap is simulated by passing a newly built row view to performItemClick, with the
        // position also used as the row id. TestBackend.replies() runs before the caller looks at
        // the next list.
        list.performItemClick(adapter.getView(position, null, list), position, position);
        TestBackend.replies();
    }

    @Test
    public void anIndustryThenAJobIsChosen() throws Exception {
        IndustryCategoryFragment picker = IndustryCategoryFragment.getInstance();
        // The by-model listener also receives the job's description, which begins with HTML. This
        // is why the expected text contains <p>.
        picker.setOnSelectIndustryCategoryByModelListener((id, parent, key, title, model) -> chosen = parent + "/" + title + "/" + model);
        FragmentActivity activity = Company.host(picker, "IndustryCategoryFragment");
        choose(list(activity, R.id.industry_list), 0);
        choose(list(activity, R.id.job_list), 0);
        // With the first industry and its first job, parent is 计算机/互联网 and title is 软件工程师, and the
        // description follows.
        assertTrue(chosen, chosen.startsWith("计算机/互联网/软件工程师/<p>岗位职责"));
        // After a job is chosen, the picker's fragment is no longer found under its tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("IndustryCategoryFragment"));
    }

    @Test
    public void aJobIsReportedWithTheIndustryWhoseJobsAreShown() throws Exception {
        IndustryCategoryFragment picker = IndustryCategoryFragment.getInstance();
        picker.setOnSelectIndustryCategoryListener((id, parent, key, title) -> chosen = parent + "/" + title);
        FragmentActivity activity = Company.host(picker, "IndustryCategoryFragment");
        ListView industries = list(activity, R.id.industry_list);
        choose(industries, 0);
        ListView jobs = list(activity, R.id.job_list);
        // The network drops while the next industry's jobs are asked for, so the first industry's jobs stay shown.
        String port = System.getProperty("http.proxyPort");
        // Pointing the HTTP proxy at port 1 and evicting pooled connections makes the next request
        // fail to connect. The finally block puts the original port back for the steps that
        // follow.
        System.setProperty("http.proxyPort", "1");
        TestBackend.client().connectionPool().evictAll();
        try {
            choose(industries, 1);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // jobs still shows the first industry's jobs, so its first row must be reported with the
        // first industry as parent, not with the second industry that was tapped.
        choose(jobs, 0);
        assertEquals("计算机/互联网/软件工程师", chosen);
    }

    @Test
    public void aProvinceCityAndDistrictAreChosen() throws Exception {
        RegionalSelectionFragment picker = RegionalSelectionFragment.getInstance(0);
        FragmentActivity activity = Company.host(picker, "RegionalSelectionFragment");
        picker.setOnSelectRegionListener((provinceId, province, cityId, city, districtId, district) -> chosen = province + city + district);
        choose(list(activity, R.id.province_list), 1);
        ListView cities = list(activity, R.id.city_list);
        // The second province has exactly two cities.
        assertEquals(2, cities.getAdapter().getCount());
        // Tapping a city's name expands that row and loads its districts into the nested
        // city_list_list, whose adapter the next line waits for.
        Company.click(cities.getAdapter().getView(1, null, cities).findViewById(R.id.city_list_txt));
        assertTrue(TestBackend.idleUntil(() -> ((ListView) cities.getAdapter().getView(1, null, cities).findViewById(R.id.city_list_list)).getAdapter() != null, 10000));
        // Second province, second city, second district: 江苏省苏州市吴中区.
        choose(cities.getAdapter().getView(1, null, cities).findViewById(R.id.city_list_list), 1);
        assertEquals("江苏省苏州市吴中区", chosen);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RegionalSelectionFragment"));
    }

    @Test
    public void aCityOfTheNextProvinceOpensAtTheFirstTap() throws Exception {
        RegionalSelectionFragment picker = RegionalSelectionFragment.getInstance(0);
        FragmentActivity activity = Company.host(picker, "RegionalSelectionFragment");
        picker.setOnSelectRegionListener((provinceId, province, cityId, city, districtId, district) -> chosen = province + city + district);
        ListView provinces = list(activity, R.id.province_list);
        ListView cities = null;
        // The second city is opened in one province, then the second city of the next one.
        for (int province : new int[]{1, 0}) {
            choose(provinces, province);
            // shown is a fresh effectively final variable that the lambdas below can capture.
            // cities keeps the last list for use after the loop.
            ListView shown = cities = list(activity, R.id.city_list);
            Company.click(shown.getAdapter().getView(1, null, shown).findViewById(R.id.city_list_txt));
            assertTrue(TestBackend.idleUntil(() -> ((ListView) shown.getAdapter().getView(1, null, shown).findViewById(R.id.city_list_list)).getAdapter() != null, 10000));
        }
        // The district comes from the last province opened, province 0. Its second city and second
        // district give 浙江省宁波市江北区, so that city opened on the single tap in the loop.
        choose(cities.getAdapter().getView(1, null, cities).findViewById(R.id.city_list_list), 1);
        assertEquals("浙江省宁波市江北区", chosen);
    }
}
