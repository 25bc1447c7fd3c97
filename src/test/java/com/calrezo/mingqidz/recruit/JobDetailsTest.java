/*
 * Seeds one full-time job with two comments, opens the recruitment home activity with notices
 * hidden, and taps the first recommended job, so every test starts on its details view. The tests
 * then work that view: they apply twice, toggle collect, open the company page, share, and start a
 * chat with the recruiter. The details view is kept in a field, and text() and fragment() read
 * from it and from the activity's fragment manager.
 */
package com.calrezo.mingqidz.recruit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A full-time job's details, opened from the recommended list: apply (twice refused), collect, company page, comments, share, chat. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsTest extends AppTest {

    private JsonObject seeker;
    private JsonObject job;
    private JobHuntingActivity activity;
    /**
     * View of the details fragment, found at the end of setUp.
     */
    private View details;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        seeker = RecruitFixtures.login(RecruitFixtures.phone(), "孙七", true);
        RecruitFixtures.resume(seeker, 10266, "11", "软件工程师");
        JsonObject boss = RecruitFixtures.user(RecruitFixtures.phone(), "周经理", true);
        JsonObject company = RecruitFixtures.company(boss.get("Phone").getAsString(), "详情测试公司");
        job = RecruitFixtures.recruit(company, 10266, "11", "后端工程师", 6000, 9000);
        // Two comments on the job, written by the company's owner, for the details list to show.
        for (String text : new String[]{"面试很顺利", "环境不错"}) {
            JsonObject c = new JsonObject();
            c.addProperty("Phone", boss.get("Phone").getAsString());
            c.addProperty("Type", 10194);
            c.addProperty("RecruitId", job.get("Id").getAsInt());
            c.addProperty("Content", text);
            Store.table("Comment").insert(c);
        }
        // Negating the type keeps these notices out while the activity runs; restoreNotices flips
        // it back.
        for (JsonObject n : Store.table("Notice").where(n -> n.get("Type").getAsInt() == 10288)) {
            n.addProperty("Type", -10288);
        }
        activity = Robolectric.buildActivity(JobHuntingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JobHuntingActivity.class)).setup().get();
        ListView recommended = activity.findViewById(R.id.job_hunting_list);
        assertTrue(TestBackend.idleUntil(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() > 0, 10000));
        // Position 0 is expected to be the job made here, and the first test checks its title.
        recommended.performItemClick(null, 0, 0);
        assertTrue(TestBackend.idleUntil(() -> fragment("FullRecruitmentDetailsFragment") != null, 10000));
        details = fragment("FullRecruitmentDetailsFragment").getView();
    }

    @After
    public void restoreNotices() {
        // Puts the hidden notices back so later tests see them.
        for (JsonObject n : Store.table("Notice").where(n -> n.get("Type").getAsInt() == -10288)) {
            n.addProperty("Type", 10288);
        }
    }

    @Test
    public void appliesOnceCollectsAndReadsComments() throws Exception {
        assertEquals("后端工程师", text(R.id.full_recruitment_details_txt1));
        ListView comments = details.findViewById(R.id.full_recruitment_details_list);
        // Both seeded comments show as data rows once header and footer rows are taken off.
        assertTrue(TestBackend.idleUntil(() -> comments.getAdapter() != null && comments.getAdapter().getCount() - comments.getHeaderViewsCount() - comments.getFooterViewsCount() == 2, 10000));

        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_txt15));
        // A first tap applies, and the label changes to the applied text.
        assertTrue(TestBackend.idleUntil(() -> "已申请".equals(text(R.id.full_recruitment_details_txt15)), 10000));
        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_txt15));
        // A second tap is refused with the already-applied toast.
        assertTrue(TestBackend.idleUntil(() -> "您已申请过该职位".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the two taps, only one Apply row exists for the seeker.
        assertEquals(1, Store.table("Apply").where(a -> a.get("Phone").getAsString().equals(seeker.get("Phone").getAsString())).size());

        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_txt14));
        // Collect toggles: the first tap shows the collected label and the second tap returns it
        // to the plain one.
        assertTrue(TestBackend.idleUntil(() -> "已收藏".equals(text(R.id.full_recruitment_details_txt14)), 10000));
        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_txt14));
        assertTrue(TestBackend.idleUntil(() -> "收藏".equals(text(R.id.full_recruitment_details_txt14)), 10000));
    }

    @Test
    public void opensTheCompanySharesAndChatsWithTheRecruiter() throws Exception {
        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_layout));
        assertTrue(TestBackend.idleUntil(() -> fragment("CompanyInfoFragment") != null, 10000));
        // The company page shows the company name given in setUp.
        assertEquals("详情测试公司", ((TextView) fragment("CompanyInfoFragment").getView().findViewById(R.id.company_info_txt1)).getText().toString());

        RecruitFixtures.click(details.findViewById(R.id.common_btn));
        // The share popup is the latest popup window the application has shown.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        RecruitFixtures.click(share.getContentView().findViewById(R.id.pop_share_txt3));
        // In this test, the third share option ends in the share-failed toast.
        assertTrue(TestBackend.idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

        RecruitFixtures.click(details.findViewById(R.id.full_recruitment_details_txt16));
        AtomicReference<Intent> started = new AtomicReference<>();
        // getNextStartedActivity hands out each started intent only once, so updateAndGet keeps
        // the first non-null one instead of losing it between polls.
        assertTrue(TestBackend.idleUntil(() -> started.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null, 10000));
        Intent chat = started.get();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the job row's Phone as its target.
        assertEquals(job.get("Phone").getAsString(), chat.getStringExtra("targetId"));
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Returns null until the tagged fragment also has a view, so setUp can poll it inside
     * idleUntil.
     */
    private Fragment fragment(String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.getView() != null ? f : null;
    }
}
