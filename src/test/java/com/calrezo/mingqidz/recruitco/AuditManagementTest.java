/*
 * Exercises the company side's audit-management list and the paths from it to publishing. setUp
 * logs in a company user through Company and certifies two companies. It moves the first back to
 * AuditingState 59 in the store, then hosts the list and waits until both rows load. The tests
 * read row views built from the adapter and tap buttons through Company.click. They then check the
 * screens started, the fragments added, the toasts, or the store's JsonObjects, which the backend
 * edits in place. Two tests delete store rows first to see how the screens treat companies that no
 * longer exist.
 */
package com.calrezo.mingqidz.recruitco;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.CompanyReleaseActivity;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.JobNatureChoiceActivity;
import com.calrezo.mingqidz.fragment.AuditManagementFragment;
import com.calrezo.mingqidz.fragment.CompanyReleaseFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's companies with their audit state, the default one, and the way to publishing. */
@RunWith(RobolectricTestRunner.class)
public class AuditManagementTest extends AppTest {

    /**
     * Store rows of the two companies; both come out of Company.audited with AuditingState 61, and
     * pending is only changed afterwards.
     */
    private JsonObject approved;
    private JsonObject pending;
    private FragmentActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        Company.login();
        pending = Company.audited("昆明云岭科技有限公司");
        // Set after audited returns, so audited already picked this company on the release page
        // while it was still in state 61.
        pending.addProperty("AuditingState", 59);
        approved = Company.audited("昆明滇池茶业有限公司");
        activity = Company.host(AuditManagementFragment.getInstance(), "AuditManagementFragment");
        list = activity.findViewById(R.id.audit_management_list);
        // Every test relies on both rows being loaded, with row 0 the pending company and row 1
        // the approved one.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
    }

    /**
     * Builds a fresh row view on each call, so the text reflects the adapter's current data rather
     * than an earlier view.
     */
    private String text(int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void companiesShowTheirStateAndOneBecomesTheDefault() throws Exception {
        assertEquals("审核中", text(0, R.id.audit_management_list_state));
        assertEquals("审核成功", text(1, R.id.audit_management_list_state));
        // Before the tap, the approved row offers 设为默认公司 (set as default).
        assertEquals("设为默认公司", text(1, R.id.audit_management_list_default));
        Company.click(list.getAdapter().getView(1, null, list).findViewById(R.id.audit_management_list_default));
        assertTrue(TestBackend.idleUntil(() -> "默认公司".equals(text(1, R.id.audit_management_list_default)), 10000));
        // The backend edits these same store objects, so the flags are read without refetching:
        // the approved company becomes default and the pending one is not.
        assertTrue(approved.get("Isdefault").getAsBoolean());
        assertFalse(pending.get("Isdefault").getAsBoolean());

        // The product-display button of the same row adds ProductDisplayFragment once the backend
        // has replied.
        Company.click(list.getAdapter().getView(1, null, list).findViewById(R.id.audit_management_product_display));
        TestBackend.replies();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ProductDisplayFragment") != null);
    }

    @Test
    public void anApprovedCompanyPublishesAJob() throws Exception {
        // The publish button of the approved row starts CompanyReleaseActivity and makes that
        // company the application's current one, as the next two assertions check.
        Company.click(list.getAdapter().getView(1, null, list).findViewById(R.id.audit_management_list_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyReleaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("昆明滇池茶业有限公司", MyApplication.getInstance().getCompany().getCompanyName());

        // The captured intent is replayed into a real activity to follow the flow one screen
        // further.
        CompanyReleaseActivity release = Robolectric.buildActivity(CompanyReleaseActivity.class, next).setup().get();
        assertEquals("选择发布类型", ((TextView) release.findViewById(R.id.common_title)).getText().toString());
        Company.click(release.findViewById(R.id.company_release_1));
        assertEquals(JobNatureChoiceActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeScreenTakesTheCertifiedCompanyStraightToPublishing() throws Exception {
        // The prompt to certify would be shown as the screen is created; the + button adds the release page at once.
        // The home pages' replies come with a network's delay, after their views are made, as on a device.
        System.setProperty("backend.latency", "2000");
        HomeActivity home;
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        } finally {
            System.clearProperty("backend.latency");
        }
        // Runs pending fragment transactions so that a dialog added during creation would be found
        // by its tag.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") == null);
        // With a certified company, the plus button adds CompanyReleaseFragment at once instead of
        // a certification prompt.
        home.findViewById(R.id.home_plus).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("CompanyReleaseFragment") != null);
    }

    @Test
    public void theReleasePageListsApprovedCompaniesOnly() throws Exception {
        // Only the approved company is listed; the one set to state 59 is left out.
        FragmentActivity page = Company.host(CompanyReleaseFragment.getInstance(), "CompanyReleaseFragment");
        ListView companies = page.findViewById(R.id.company_release_company_list);
        assertTrue(TestBackend.idleUntil(() -> companies.getAdapter() != null, 10000));
        assertEquals(1, companies.getAdapter().getCount());
        assertEquals("昆明滇池茶业有限公司", ((TextView) companies.getAdapter().getView(0, null, companies).findViewById(R.id.company_list_name)).getText().toString());
        Company.click(companies.getAdapter().getView(0, null, companies).findViewById(R.id.company_list_position));
        assertEquals(JobNatureChoiceActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCompanyGoneMeanwhileCannotBecomeTheDefault() throws Exception {
        // The company disappears from the store while its row stays on screen, so the default
        // request names an id the backend no longer has and the toast reads 公司不存在 (company does
        // not exist).
        Store.table("Company").remove(approved.get("Id").getAsInt());
        Company.click(list.getAdapter().getView(1, null, list).findViewById(R.id.audit_management_list_default));
        assertTrue(TestBackend.idleUntil(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void withoutCompaniesTheUserIsToldSo() throws Exception {
        Store.table("Company").remove(approved.get("Id").getAsInt());
        Store.table("Company").remove(pending.get("Id").getAsInt());
        // A new host is needed: the one from setUp has already loaded both rows; this one finds
        // none and shows 尚未提交企业认证.
        Company.host(AuditManagementFragment.getInstance(), "AuditManagementFragment");
        assertTrue(TestBackend.idleUntil(() -> "尚未提交企业认证".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
