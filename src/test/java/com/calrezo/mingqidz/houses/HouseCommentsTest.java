/*
 * Tests the owner's comment screen for one house under Robolectric. setUp starts the backend, logs
 * in a newly made owner, publishes a house and writes two tenant comments straight into the
 * Comment table. open then starts HouseMyCommentListActivity on that house's id. The helpers page,
 * count and seen read the activity's two comment pages and the stored seen flags, and the tests
 * poll them through TestBackend.idleUntil while replies come in.
 */
package com.calrezo.mingqidz.houses;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.HouseMyCommentListActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseCommentsTest extends AppTest {

    private HouseMyCommentListActivity activity;
    private int houseId;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The owner's phone grows with the User table, so each run gets a new owner: with 3 users
        // stored it is "1370000" + 4003, that is "13700004003".
        String phone = "1370000" + (Store.table("User").all().size() + 4000);
        Houses.login(Houses.user(phone, "房东赵", true));
        // Only the "Id" of the published row is kept; open and the comment rows below all point at
        // it.
        houseId = Houses.publish(phone, 10178, 1, "有评论的房", "1500", "60", System.currentTimeMillis()).get("Id").getAsInt();
        // The tenant's phone is the owner's with "1" appended, so it can never equal the owner's.
        JsonObject tenant = Houses.user(phone + "1", "租客孙", true);
        // Both comments are written to the store directly, so the screen has two unseen comments
        // before it is first opened.
        comment(tenant, "房子还在吗");
        comment(tenant, "可以养猫吗");
    }

    /** The comments screen of the house, as "my houses" opens it. */
    private void open() {
        activity = Robolectric.buildActivity(HouseMyCommentListActivity.class, new Intent().putExtra("HouseId", houseId)).setup().get();
    }

    /** A comment on the house as the comment endpoint keeps it. */
    private void comment(JsonObject user, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("Phone", user.get("Phone").getAsString());
        c.addProperty("UserId", user.get("Id").getAsInt());
        c.addProperty("Type", 10192);
        c.addProperty("HouseId", houseId);
        c.addProperty("Content", content);
        c.addProperty("ParentId", 0);
        // CreateTime is kept as "/Date(milliseconds)/", the form the stored rows carry.
        c.addProperty("CreateTime", "/Date(" + System.currentTimeMillis() + ")/");
        Store.table("Comment").insert(c);
    }

    /** The comment list of one page (0: not yet seen, 1: seen). */
    private ListView page(int index) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : pages) {
            // A page counts as the seen one when its "IsLook" argument is true, so index 1 picks
            // that page and index 0 the other; pages whose view is not built yet are passed over.
            if (f.getArguments() != null && f.getArguments().getBoolean("IsLook") == (index == 1) && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.pager_my_comment_list);
            }
        }
        // Null until the activity has added a page of that kind.
        return null;
    }

    private int count(int index) {
        ListView list = page(index);
        // -1 means no page or no adapter yet, which differs from a page that has loaded and holds
        // 0 comments.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private List<JsonObject> seen() {
        // A row with no IsLook property counts as not seen, so it is left out here.
        return Store.table("Comment").where(c -> c.get("HouseId").getAsInt() == houseId && c.has("IsLook") && c.get("IsLook").getAsBoolean());
    }

    @Test
    public void showsNewCommentsMarksThemSeenAndReplies() throws Exception {
        open();
        assertTrue(TestBackend.idleUntil(() -> count(0) == 2, 10000));
        ListView list = page(0);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("房子还在吗", ((TextView) first.findViewById(R.id.review_comments_comment)).getText().toString());
        assertEquals("租客孙", ((TextView) first.findViewById(R.id.review_comments_name)).getText().toString());
        // Opening the unseen page alone is expected to set IsLook on both stored comments.
        assertTrue(TestBackend.idleUntil(() -> seen().size() == 2, 10000));

        first.findViewById(R.id.review_comments_reply).performClick();
        // The reply click only posts its work; idling the main looper lets ReplyCommentFragment be
        // added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View reply = activity.getSupportFragmentManager().findFragmentByTag("ReplyCommentFragment").getView();
        ((EditText) reply.findViewById(R.id.reply_comment_input)).setText("还在，欢迎看房");
        reply.findViewById(R.id.reply_comment_submit).performClick();
        // After the reply both comments leave the unseen page and show on the seen page.
        assertTrue(TestBackend.idleUntil(() -> count(0) == 0 && count(1) == 2, 10000));
        ListView read = page(1);
        View answered = read.getAdapter().getView(0, null, read);
        assertEquals("回复内容：还在，欢迎看房", ((TextView) answered.findViewById(R.id.review_comments_reply_comment)).getText().toString());
    }

    @Test
    public void commentsOnAHouseOfSomeoneElseAreRefused() throws Exception {
        // A different user logs in, so the house that open shows belongs to someone else.
        Houses.login(Houses.user("1371112" + (Store.table("User").all().size() + 5000), "路人", true));
        open();
        // After the replies are handled, no adapter is set on the unseen page, so count stays at
        // -1 and nothing is marked seen.
        TestBackend.replies();
        assertEquals(-1, count(0));
        assertTrue(seen().isEmpty());
    }
}
