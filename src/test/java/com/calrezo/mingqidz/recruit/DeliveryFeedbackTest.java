/*
 * Sets up one application and one interview invitation through the same request classes the app
 * posts, then checks that the delivery feedback list shows the invited row and that the company
 * can be evaluated once. The evaluation screen's minimum-length rule is tried before a valid text
 * is sent. The Comment table is read at the end to count what was stored.
 */
package com.calrezo.mingqidz.recruit;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.recruit.DeliveryFeedbackFragment;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.SendInvitePost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.SendInviteRequest;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Where my applications stand, and evaluating a company that invited me to an interview. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryFeedbackTest extends AppTest {

    private JsonObject seeker;
    private JsonObject job;
    /**
     * Hosts the feedback fragment; fragment() looks up other screens in its manager.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        seeker = RecruitFixtures.login(RecruitFixtures.phone(), "陈一", true);
        RecruitFixtures.resume(seeker, 10266, "11", "软件工程师");
        // The company's owner is a second user, not the logged-in seeker.
        JsonObject company = RecruitFixtures.company(RecruitFixtures.user(RecruitFixtures.phone(), "王经理", true).get("Phone").getAsString(), "反馈测试公司");
        job = RecruitFixtures.recruit(company, 10266, "11", "前端工程师", 5000, 8000);
        // The seeker applies as the job page does; the company invites as its letter screen does.
        ApplyPositionPost apply = new ApplyPositionPost();
        apply.setPhone(seeker.get("Phone").getAsString());
        apply.setRecruitId(job.get("Id").getAsString());
        apply.setCompanyId(company.get("Id").getAsString());
        apply.setType("10266");
        TestBackend.post(ApplyPositionRequest::new, apply);
        SendInvitePost invite = new SendInvitePost();
        invite.setPhone(company.get("Phone").getAsString());
        invite.setCompanyId(company.get("Id").getAsString());
        invite.setInviteUserId(seeker.get("Id").getAsLong());
        invite.setRecruitId(job.get("Id").getAsLong());
        invite.setContent("请于周一上午来面试");
        TestBackend.post(SendInviteRequest::new, invite);
        // Hosted only after both posts, so its first load already finds the invitation.
        activity = RecruitFixtures.host(DeliveryFeedbackFragment.getInstance(), "DeliveryFeedbackFragment");
    }

    @Test
    public void showsTheInvitationAndEvaluatesTheCompanyOnce() throws Exception {
        ListView list = activity.getSupportFragmentManager().findFragmentByTag("DeliveryFeedbackFragment").getView().findViewById(R.id.delivery_feedback_list);
        // Waits until the adapter holds exactly one row once header and footer rows are taken off
        // the count.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1, 10000));
        // The first data row comes right after the header rows.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("反馈测试公司", ((TextView) row.findViewById(R.id.delivery_feedback_company_name)).getText().toString());
        String time = ((TextView) row.findViewById(R.id.delivery_feedback_time)).getText().toString();
        // The time needs a four-digit year and a two-digit month, day, hour and minute; the text
        // itself is the failure message.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("已邀请面试", ((TextView) row.findViewById(R.id.delivery_feedback_state4)).getText().toString());
        assertEquals("评价", ((TextView) row.findViewById(R.id.delivery_feedback_btn)).getText().toString());

        RecruitFixtures.click(row.findViewById(R.id.delivery_feedback_btn));
        // The evaluation fragment counts as open only once its view exists.
        assertTrue(TestBackend.idleUntil(() -> fragment("EvaluationInterviewCompanyFragment") != null, 10000));
        View evaluate = fragment("EvaluationInterviewCompanyFragment").getView();
        assertEquals("反馈测试公司", ((TextView) evaluate.findViewById(R.id.evaluation_interview_company_name)).getText().toString());
        ((EditText) evaluate.findViewById(R.id.evaluation_interview_company_input)).setText("不错");
        RecruitFixtures.click(evaluate.findViewById(R.id.evaluation_interview_company_submit));
        // Two characters are under the ten-character minimum, so the screen refuses the text with
        // a toast.
        assertEquals("评价内容不能少于10个字", ShadowToast.getTextOfLatestToast());

        ((EditText) evaluate.findViewById(R.id.evaluation_interview_company_input)).setText("面试官很专业，流程清楚，推荐大家投递");
        RecruitFixtures.click(evaluate.findViewById(R.id.evaluation_interview_company_submit));
        // The row is rebuilt from the adapter on each check, so the label reflects the list's
        // current data.
        assertTrue(TestBackend.idleUntil(() -> "已评价".equals(((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list)
                .findViewById(R.id.delivery_feedback_btn)).getText().toString()), 10000));
        // The has check skips comments without a RecruitId; a count of one means the refused short
        // text was not stored and the valid one was stored once.
        assertEquals(1, Store.table("Comment").where(c -> c.has("RecruitId") && c.get("RecruitId").getAsInt() == job.get("Id").getAsInt()).size());
    }

    /**
     * Returns null until the tagged fragment also has a view, so callers can poll it inside
     * idleUntil.
     */
    private Fragment fragment(String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.getView() != null ? f : null;
    }
}
