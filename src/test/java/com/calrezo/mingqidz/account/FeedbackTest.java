/*
 * Shows ProblemFeedbackFragment and SuggestionsOpinionsFragment for a logged-in user, each in its
 * own bare FragmentActivity. It fills their forms, submits them, and checks the success toast and
 * the Proposal rows the server keeps under the user's phone. The first test also checks that a
 * missing title is refused. The last test makes the server slow and presses back right after each
 * submit, so the replies arrive after the screen is gone.
 */
package com.calrezo.mingqidz.account;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.ProblemFeedbackFragment;
import com.calrezo.mingqidz.fragment.SuggestionsOpinionsFragment;
import com.calrezo.mingqidz.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Feedback and complaints reach the server; an empty title is refused first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTest {

    @Test
    public void feedbackNeedsATitleAndIsKept() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        FragmentActivity activity = AccountTestSupport.show(ProblemFeedbackFragment.getInstance());
        ((EditText) activity.findViewById(R.id.problem_feedback_context)).setText("列表加载慢");
        activity.findViewById(R.id.problem_feedback_submit).performClick();
        // The toast is read straight after the click with no idling, so the title check runs
        // before any request is made.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        // Idling lifts the click debounce so the second submit counts.
        AccountTestSupport.idle();
        ((EditText) activity.findViewById(R.id.problem_feedback_title)).setText("加载");
        activity.findViewById(R.id.problem_feedback_submit).performClick();
        // The boolean from idleUntil is not checked here; the assertion on the next line is what
        // fails if the toast never appears within the 10000 limit.
        TestBackend.idleUntil(() -> "提交成功,感谢您反馈".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("提交成功,感谢您反馈", ShadowToast.getTextOfLatestToast());
        // Rows are filtered by this test's fresh phone, so get(0) is this submission and not one
        // left by another test.
        assertEquals("加载", Store.table("Proposal").where(r -> phone.equals(r.get("Phone").getAsString())).get(0).get("Title").getAsString());
    }

    @Test
    public void aSuggestionIsKept() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        FragmentActivity activity = AccountTestSupport.show(SuggestionsOpinionsFragment.getInstance());
        ((EditText) activity.findViewById(R.id.suggestions_opinions_input)).setText("希望增加夜间模式");
        activity.findViewById(R.id.suggestions_opinions_submit).performClick();
        TestBackend.idleUntil(() -> "提交成功,感谢您的宝贵建议和意见".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("希望增加夜间模式", Store.table("Proposal").where(r -> phone.equals(r.get("Phone").getAsString())).get(0).get("Content").getAsString());
    }

    @Test
    public void feedbackAndASuggestionSentAsTheUserLeavesAreKept() throws Exception {
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.loggedIn(phone);
        FragmentActivity problem = AccountTestSupport.show(ProblemFeedbackFragment.getInstance());
        // Both screens are built and filled before either submit, so each is still open when its
        // request goes out.
        FragmentActivity suggestion = AccountTestSupport.show(SuggestionsOpinionsFragment.getInstance());
        ((EditText) problem.findViewById(R.id.problem_feedback_title)).setText("加载");
        ((EditText) problem.findViewById(R.id.problem_feedback_context)).setText("列表加载慢");
        ((EditText) suggestion.findViewById(R.id.suggestions_opinions_input)).setText("希望增加夜间模式");
        // The replies come with a network's delay, and the user goes back before each one.
        System.setProperty("backend.latency", "500");
        try {
            // Submit, idle once so the click is handled, then press back before the delayed reply
            // has arrived.
            problem.findViewById(R.id.problem_feedback_submit).performClick();
            AccountTestSupport.idle();
            problem.findViewById(R.id.common_back).performClick();
            // Lets the pending reply through; the toast is then expected even though the screen
            // has been left.
            TestBackend.replies();
            assertEquals("提交成功,感谢您反馈", ShadowToast.getTextOfLatestToast());
            suggestion.findViewById(R.id.suggestions_opinions_submit).performClick();
            AccountTestSupport.idle();
            suggestion.findViewById(R.id.common_back).performClick();
            TestBackend.replies();
            assertEquals("提交成功,感谢您的宝贵建议和意见", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("backend.latency");
        }
        // Exactly two rows: neither the feedback nor the suggestion was lost or sent twice while
        // the user left.
        assertEquals(2, Store.table("Proposal").where(r -> phone.equals(r.get("Phone").getAsString())).size());
    }
}
