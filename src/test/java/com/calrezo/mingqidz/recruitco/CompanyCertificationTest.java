/*
 * Drives the two screens of company certification against the test backend. setUp logs in a
 * company user and hosts the first step. pick() taps a picture slot, hands a generated PNG to the
 * fragment's onActivityResult as a gallery result, and waits for the upload's toast. The full test
 * fills both steps, submits, and reads the saved company back from the store by a name unique to
 * the run. The other test shows that the first step will not advance with no logo or with an
 * introduction under ten characters.
 */
package com.calrezo.mingqidz.recruitco;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company user certifies a company in two steps; it then waits for the audit. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCertificationTest extends AppTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Company.login();
        activity = Company.host(CompanyCertificationFragment.getInstance(Company.phone, ""), "CompanyCertificationFragment");
    }

    /** Taps a picture slot, picks a picture in the gallery and waits for the upload's message. */
    private void pick(android.support.v4.app.Fragment fragment, int slot, String message) throws Exception {
        // Counting toasts before the tap lets the wait see a new toast even when its text matches
        // the previous one, as repeated 操作成功 messages do.
        int before = ShadowToast.shownToastCount();
        Company.click(fragment.getView().findViewById(slot));
        // Request code 101 with RESULT_OK; Company.picture() writes a 40 by 30 PNG to a temp file
        // and returns an intent holding its file URI.
        fragment.onActivityResult(101, Company.ok(), Company.picture());
        // Uploads get up to 20 seconds.
        assertTrue(TestBackend.idleUntil(() -> ShadowToast.shownToastCount() > before, 20000));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void bothStepsSendTheCompanyForAuditing() throws Exception {
        android.support.v4.app.Fragment first = activity.getSupportFragmentManager().findFragmentByTag("CompanyCertificationFragment");
        pick(first, R.id.company_certification_head, "操作成功");
        pick(first, R.id.company_certification_business_license, "营业执照已上传，请手动填写公司信息");
        type(R.id.company_certification_name, NAME);
        type(R.id.company_certification_phone, "0871-7654321");
        type(R.id.company_certification_address, "昆明市盘龙区北京路100号");
        type(R.id.company_certification_introduce, "专注软件开发与信息技术服务的科技公司");
        Company.click(activity.findViewById(R.id.company_certification_next));
        // Waits up to two seconds for the second step to be added under its tag.
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CompanyCertificationAuthenticationFragment") != null, 2000);

        android.support.v4.app.Fragment second = activity.getSupportFragmentManager().findFragmentByTag("CompanyCertificationAuthenticationFragment");
        Company.click(activity.findViewById(R.id.company_authentication_submit));
        // With no legal-person name, the submit is refused at once with a toast; it is read
        // without any wait.
        assertEquals("请填写法人姓名", ShadowToast.getTextOfLatestToast());
        type(R.id.company_authentication_corporation, "李明");
        // Each of the second step's three picture slots is uploaded in turn, each waiting for its
        // own 操作成功.
        for (int slot : new int[]{R.id.company_authentication_corporation_img, R.id.company_authentication_corporation_img2, R.id.company_authentication_company_img}) {
            pick(second, slot, "操作成功");
        }
        Company.click(activity.findViewById(R.id.company_authentication_submit));
        // Once the reply has come, the step closes.
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CompanyCertificationAuthenticationFragment") == null, 10000));

        // The saved row is found by this run's NAME and carries fields from both steps.
        JsonObject company = named(NAME).get(0);
        assertEquals(Company.phone, company.get("Phone").getAsString());
        assertEquals("李明", company.get("CompanyCorporation").getAsString());
        // A newly certified company is stored with AuditingState 59, the state AuditManagementTest
        // expects to be shown as 审核中.
        assertEquals(59, company.get("AuditingState").getAsInt());
        // Uploaded pictures are stored as paths beginning with /Upload/.
        assertTrue(company.get("Companylicense").getAsString().startsWith("/Upload/"));
        assertTrue(company.get("CorporationImg2").getAsString().startsWith("/Upload/"));
    }

    /** A name of this run's own, so that a company an earlier run left in the store is not taken for it. */
    private static final String NAME = "昆明云岭科技有限公司" + System.nanoTime() % 100000;

    /**
     * Unlike Company.named, this matches by name alone, without the owner's phone.
     */
    private static List<JsonObject> named(String name) {
        return Store.table("Company").where(c -> name.equals(c.get("CompanyName").getAsString()));
    }

    @Test
    public void aShortIntroductionIsRefused() throws Exception {
        android.support.v4.app.Fragment first = activity.getSupportFragmentManager().findFragmentByTag("CompanyCertificationFragment");
        // With nothing filled in, the first check to fail is the logo.
        Company.click(activity.findViewById(R.id.company_certification_next));
        assertEquals("请上传企业logo", ShadowToast.getTextOfLatestToast());
        pick(first, R.id.company_certification_head, "操作成功");
        pick(first, R.id.company_certification_business_license, "营业执照已上传，请手动填写公司信息");
        type(R.id.company_certification_name, "昆明云岭科技有限公司");
        type(R.id.company_certification_phone, "0871-7654321");
        type(R.id.company_certification_address, "昆明市盘龙区北京路100号");
        // 软件公司 has four characters, fewer than the ten the check requires.
        type(R.id.company_certification_introduce, "软件公司");
        Company.click(activity.findViewById(R.id.company_certification_next));
        assertEquals("公司简介不得少于10个字", ShadowToast.getTextOfLatestToast());
    }
}
