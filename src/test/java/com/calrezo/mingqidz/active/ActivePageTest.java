package com.calrezo.mingqidz.active;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import cn.youngkaaa.yviewpager.YViewPager;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivePageTest extends AppTest {

    @Test
    public void pagesShowDrawsVideoAndCommentsAndTheVisitIsCounted() throws Exception {
        JsonObject me = Active.login("赵六");
        Active.prize(me, "雨伞", 20420, null);
        JsonObject comment = new JsonObject();
        comment.addProperty("UserName", "赵六");
        comment.addProperty("Content", "支持活动" + me.get("Phone").getAsString());
        Store.table("VoteComment").insert(comment);
        int visits = visits();

        ActivePageActivity activity = Active.open();
        YViewPager pager = activity.findViewById(R.id.active_page_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The visit is saved, and the page shows the count.
        TextView num = activity.findViewById(R.id.pager_active2_num);
        assertTrue(TestBackend.idleUntil(() -> num.getText().length() > 0, 10000));
        assertEquals(visits + 1, visits());
        assertEquals("累计浏览量:" + (visits + 1), num.getText().toString());
        // Page 1: the newest winner.
        TextSwitcher first = activity.findViewById(R.id.pager_active1_txt1);
        assertTrue(TestBackend.idleUntil(() -> first.getCurrentView() != null
                && ((TextView) first.getCurrentView()).getText().length() > 0, 10000));
        assertEquals("恭喜赵六获得雨伞", ((TextView) first.getCurrentView()).getText().toString());
        // Page 3: the comment wall, newest first.
        ListView comments = activity.findViewById(R.id.pager_active3_list);
        assertTrue(TestBackend.idleUntil(() -> comments.getAdapter() != null, 10000));
        assertEquals(comment.get("Content").getAsString(),
                ((TextView) comments.getAdapter().getView(0, null, comments).findViewById(R.id.active_comment_list_content)).getText().toString());

        Active.click(activity.findViewById(R.id.pager_active1_next));
        assertEquals(1, pager.getCurrentItem());
        Active.click(activity.findViewById(R.id.pager_active2_next));
        assertEquals(2, pager.getCurrentItem());
        Active.click(activity.findViewById(R.id.pager_active3_last));
        assertEquals(1, pager.getCurrentItem());

        // The rules.
        Active.click(activity.findViewById(R.id.active_page_rule));
        Fragment rule = Active.await(activity, "ActiveRuleDialog");
        assertTrue(Active.text(rule, R.id.active_rule_text).contains("每人每天可为每位选手投一票"));
    }

    private static int visits() {
        return Store.table("VoteBrowsing").where(r -> r.get("Type").getAsInt() == 20416).size();
    }

    @Test
    public void votingAndPrizesAskToSignInFirst() throws Exception {
        TestBackend.start();
        ActivePageActivity activity = Active.open();
        Active.click(activity.findViewById(R.id.active_page_vote));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Active.click(activity.findViewById(R.id.active_page_record));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
