/*
 * Tests of voting: the vote list's search, a candidate's page, and a vote that raises the
 * candidate's Ticket and puts the draw page in its place. They also cover the comment box and
 * share popup that come with the vote, the refusal of a second vote on the same day, and taps
 * answered while the app is stopped. Candidate names carry the signed-in user's Id, so a search in
 * the shared store finds only this test's candidates. Because the stored candidate object is the
 * one the test holds, its Ticket can be read straight after a vote.
 */
package com.calrezo.mingqidz.active;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoteTest extends AppTest {

    /** Opens the candidate list with the activity page's vote button, searches, and opens the page of the row whose name starts so. */
    static Fragment openCandidate(ActivePageActivity activity, String keywords, int rowCount, String name) throws Exception {
        Active.click(activity.findViewById(R.id.active_page_vote));
        Fragment list = Active.await(activity, "ActiveVoteListFragment");
        ListView rows = list.getView().findViewById(R.id.active_vote_list);
        // Every candidate first; then the search.
        assertTrue(TestBackend.idleUntil(() -> rows.getAdapter() != null, 10000));
        ((EditText) list.getView().findViewById(R.id.active_vote_edit)).setText(keywords);
        Active.click(list.getView().findViewById(R.id.active_vote_search));
        // The search's progress dialog closes when its rows are in.
        Dialog searching = ShadowDialog.getLatestDialog();
        // Waits for both conditions: the dialog has closed, and the list has narrowed to exactly
        // rowCount rows.
        assertTrue(TestBackend.idleUntil(() -> !searching.isShowing() && rows.getAdapter().getCount() == rowCount, 10000));
        View row = null;
        for (int i = 0; i < rowCount; i++) {
            row = rows.getAdapter().getView(i, null, rows);
            // The space after the name keeps a prefix from matching a longer name, such as 候选N号
            // matching 候选N号甲. With no match, the last row read is opened; with rowCount 0, row
            // stays null.
            if (((TextView) row.findViewById(R.id.active_personal_name)).getText().toString().startsWith(name + " ")) {
                break;
            }
        }
        Active.click(row.findViewById(R.id.active_personal_click));
        return Active.await(activity, "ActivePersonalInformationFragment");
    }

    @Test
    public void voteThenCommentAndShare() throws Exception {
        JsonObject me = Active.login("钱七");
        String name = "候选" + me.get("Id").getAsInt() + "号";
        JsonObject candidate = Active.candidate(name + "甲", 3);
        Active.candidate(name + "乙", 5);
        ActivePageActivity activity = Active.open();
        // Both show, the one with more votes first.
        Fragment page = openCandidate(activity, name, 2, name + "甲");
        ListView rows = activity.getSupportFragmentManager().findFragmentByTag("ActiveVoteListFragment").getView().findViewById(R.id.active_vote_list);
        // Row 0 is the candidate with 5 votes, since the list puts more votes first.
        assertEquals("5票", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.active_personal_num)).getText().toString());
        assertEquals("3票", Active.text(page, R.id.active_personal_information_num));
        assertEquals("认真负责", Active.text(page, R.id.active_personal_information_introduce));
        // No pictures, no tiles under 作品展示.
        assertNull(((ImageView) page.getView().findViewById(R.id.active_personal_information_img1)).getDrawable());

        Active.click(page.getView().findViewById(R.id.active_personal_information_click));
        Fragment draw = Active.await(activity, "ActiveLuckDrawFragment");
        assertEquals("投票成功\n" + name + "甲当前票数为4票", Active.text(draw, R.id.active_success_txt));
        // The stored candidate went from 3 votes to 4, and the draw page's text reports the new
        // count.
        assertEquals(4, candidate.get("Ticket").getAsInt());

        // The comment box opens with the draw page.
        DialogFragment comment = (DialogFragment) Active.await(activity, "ActiveCommentDialog");
        EditText box = comment.getView().findViewById(R.id.active_comment_edit);
        // 250 dp is converted to pixels with the screen density; a narrower box fails this check.
        assertTrue("the comment box is the dialog's width", box.getWidth() > 250 * activity.getResources().getDisplayMetrics().density);
        Active.click(comment.getView().findViewById(R.id.active_comment_send));
        // An empty comment is refused with a toast, which is checked with no wait.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        String text = "加油" + me.get("Phone").getAsString();
        ((EditText) comment.getView().findViewById(R.id.active_comment_edit)).setText(text);
        Active.click(comment.getView().findViewById(R.id.active_comment_send));
        // A sent comment closes the dialog, after which getDialog returns null, and the comment is
        // stored in VoteComment.
        assertTrue(TestBackend.idleUntil(() -> comment.getDialog() == null, 10000));
        assertFalse(Store.table("VoteComment").where(r -> r.get("Content").getAsString().equals(text)).isEmpty());

        // Sharing goes to the share stand-in, which has no WeChat to share with.
        Active.click(draw.getView().findViewById(R.id.active_success_share));
        // The share tap opens a popup window; its second option is pressed directly on the popup's
        // content view.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_share_txt2).performClick();
        assertTrue(TestBackend.idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void aSecondVoteOnTheSameDayIsRefused() throws Exception {
        JsonObject me = Active.login("孙八");
        String name = "候选" + me.get("Id").getAsInt() + "号";
        JsonObject candidate = Active.candidate(name, 2);
        // A vote dated today from this user for this candidate makes the next vote the second of
        // the day.
        Active.votedToday(me.get("Phone").getAsString(), candidate.get("Phone").getAsString());
        ActivePageActivity activity = Active.open();
        Fragment page = openCandidate(activity, name, 1, name);
        Active.click(page.getView().findViewById(R.id.active_personal_information_click));
        assertTrue(TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("今天已经给TA投过票了,明天再来吧", ShadowToast.getTextOfLatestToast());
        // Refused: no draw page is added and the Ticket stays at 2.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ActiveLuckDrawFragment"));
        assertEquals(2, candidate.get("Ticket").getAsInt());
    }

    @Test
    public void aCandidatesRulesAndVoteAskedForBeforeTheAppWentToTheBackgroundShowOnItsReturn() throws Exception {
        JsonObject me = Active.login("吴十");
        String name = "候选" + me.get("Id").getAsInt() + "号";
        Active.candidate(name, 1);
        // The controller is kept so the taps below can pause, stop, restart and resume the
        // activity.
        ActivityController<ActivePageActivity> screen = Active.screen();
        ActivePageActivity activity = screen.get();
        Fragment page = openCandidate(activity, name, 1, name);
        TestBackend.replies();
        Active.tapThenGoHomeTillTheReply(screen, page.getView().findViewById(R.id.active_personal_information_introduce2));
        Fragment rule = Active.await(activity, "ActiveRuleDialog");
        assertTrue(Active.text(rule, R.id.active_rule_text).contains("每人每天可为每位选手投一票"));

        // So does the draw page after a vote, in place of the candidate's page.
        Active.tapThenGoHomeTillTheReply(screen, page.getView().findViewById(R.id.active_personal_information_click));
        Fragment draw = Active.await(activity, "ActiveLuckDrawFragment");
        assertEquals("投票成功\n" + name + "当前票数为2票", Active.text(draw, R.id.active_success_txt));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ActivePersonalInformationFragment"));
    }
}
