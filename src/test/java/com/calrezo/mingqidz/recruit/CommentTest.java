/*
 * Exercises the comment and reply screens against the test backend with a logged-in user, checking
 * what reaches the Comment table, which toasts show and what the listeners are told. Each test
 * counts its own rows through mine(), which filters the table by the logged-in phone, so the
 * question that gets a reply is written under a second user. One test adds a network delay and
 * leaves each screen before its answer comes, then checks that the comment and the reply are still
 * stored and reported.
 */
package com.calrezo.mingqidz.recruit;

import android.view.View;
import android.widget.EditText;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.fragment.util.CommentFragment;
import com.calrezo.mingqidz.fragment.util.ReplyCommentFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The comment and reply screens (as a house page and my comments open them). */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends AppTest {

    /**
     * Phone of the user that setUp logs in; mine() matches comment rows on it.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        phone = RecruitFixtures.phone();
        RecruitFixtures.login(phone, "蒋二", true);
    }

    @Test
    public void commentsOnAHouseButNotWithNothing() throws Exception {
        CommentFragment screen = CommentFragment.getInstance(10192L, 7L);
        // Both callbacks do nothing here, because this test checks the table instead.
        screen.setOnCommentListener(new CommentFragment.OnCommentListener() {
            @Override
            public void onCommentSuccess(String message) {
            }

            @Override
            public void onCommentFailure(String message) {
            }
        });
        RecruitFixtures.host(screen, "CommentFragment");
        View v = screen.getView();
        // An empty input is refused with a toast.
        RecruitFixtures.click(v.findViewById(R.id.comment_submit));
        assertEquals("评论内容不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.comment_input)).setText("采光很好");
        RecruitFixtures.click(v.findViewById(R.id.comment_submit));
        assertTrue(TestBackend.idleUntil(() -> mine().size() == 1, 10000));
        // The second argument given to getInstance comes back as the row's HouseId.
        assertEquals(7, mine().get(0).get("HouseId").getAsInt());
    }

    /** A seeker's question on job 3, which the tests reply to. */
    private static JsonObject firstComment() {
        JsonObject first = new JsonObject();
        // The author is a new user, not the logged-in one, so mine() never counts this row.
        first.addProperty("Phone", RecruitFixtures.user(RecruitFixtures.phone(), "求职者", true).get("Phone").getAsString());
        first.addProperty("Type", 10194);
        first.addProperty("RecruitId", 3);
        first.addProperty("Content", "待遇如何？");
        // insert hands back the stored row, and the tests pass its Id as the comment being replied
        // to.
        return Store.table("Comment").insert(first);
    }

    @Test
    public void repliesToAComment() throws Exception {
        JsonObject first = firstComment();
        ReplyCommentFragment screen = ReplyCommentFragment.getInstance(10194L, 0L, 0L, 3L, first.get("Id").getAsLong(), 0);
        screen.setOnCommentListener(() -> {
        });
        RecruitFixtures.host(screen, "ReplyCommentFragment");
        ((EditText) screen.getView().findViewById(R.id.reply_comment_input)).setText("五险一金");
        RecruitFixtures.click(screen.getView().findViewById(R.id.reply_comment_submit));
        assertTrue(TestBackend.idleUntil(() -> mine().size() == 1, 10000));
        // The reply is stored with the question's Id as its ParentId.
        assertEquals(first.get("Id").getAsInt(), mine().get(0).get("ParentId").getAsInt());
        // The success toast gets its own wait rather than being read as soon as the row appears.
        assertTrue(TestBackend.idleUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void aCommentAndAReplySentAsTheUserLeavesAreKept() throws Exception {
        JsonObject first = firstComment();
        // Collects, in order, what each screen's listener reports.
        List<String> told = new ArrayList<>();
        CommentFragment comment = CommentFragment.getInstance(10192L, 7L);
        comment.setOnCommentListener(new CommentFragment.OnCommentListener() {
            @Override
            public void onCommentSuccess(String message) {
                told.add(message);
            }

            @Override
            public void onCommentFailure(String message) {
            }
        });
        ReplyCommentFragment reply = ReplyCommentFragment.getInstance(10194L, 0L, 0L, 3L, first.get("Id").getAsLong(), 0);
        reply.setOnCommentListener(() -> told.add("reply"));
        RecruitFixtures.host(comment, "CommentFragment");
        RecruitFixtures.host(reply, "ReplyCommentFragment");
        ((EditText) comment.getView().findViewById(R.id.comment_input)).setText("采光很好");
        ((EditText) reply.getView().findViewById(R.id.reply_comment_input)).setText("五险一金");
        // The replies come with a network's delay, and the user goes back before each one.
        System.setProperty("backend.latency", "500");
        // Each submit is followed at once by the back button, and TestBackend.replies() runs
        // before each toast check so the delayed answer has come back.
        try {
            RecruitFixtures.click(comment.getView().findViewById(R.id.comment_submit));
            RecruitFixtures.click(comment.getView().findViewById(R.id.common_back));
            TestBackend.replies();
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            RecruitFixtures.click(reply.getView().findViewById(R.id.reply_comment_submit));
            RecruitFixtures.click(reply.getView().findViewById(R.id.common_back));
            TestBackend.replies();
            assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // Cleared in finally so the latency never reaches later tests, even when an assertion
            // fails.
            System.clearProperty("backend.latency");
        }
        // Both listeners still fired after their screens were left, the comment first.
        assertEquals(Arrays.asList("评论成功", "reply"), told);
        // The two rows are the comment and the reply, since the question belongs to another phone.
        assertEquals(2, mine().size());
    }

    private List<JsonObject> mine() {
        return Store.table("Comment").where(c -> c.get("Phone").getAsString().equals(phone));
    }
}
