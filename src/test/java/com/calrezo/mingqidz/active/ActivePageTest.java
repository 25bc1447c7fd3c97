/*
 * Tests of the activity page against the backend and its shared Store. Rows are seeded through the
 * Active helpers, the page is opened, and TestBackend.idleUntil polls until replies reach the
 * views before anything is asserted. They cover the three pager pages and moving between them, the
 * visit count, the rule dialog, the winners ticker and its thread ending with the page, closing
 * the page while replies are delayed, a tap answered while the app is stopped, and the sign-in
 * redirect for voting and prizes.
 */
package com.calrezo.mingqidz.active;

import android.os.SystemClock;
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
import com.calrezo.mingqidz.fragment.active.home.PagerActive1Fragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivePageTest extends AppTest {

    @Test
    public void pagesShowDrawsVideoAndCommentsAndTheVisitIsCounted() throws Exception {
        // A fresh signed-in user; the prize with State 20420 and no courier number gives page 1 a
        // winner to announce.
        JsonObject me = Active.login("赵六");
        Active.prize(me, "雨伞", 20420, null);
        JsonObject comment = new JsonObject();
        comment.addProperty("UserName", "赵六");
        // The phone makes the content unique in the shared store, so matching row 0 proves this
        // test's comment is the newest.
        comment.addProperty("Content", "支持活动" + me.get("Phone").getAsString());
        Store.table("VoteComment").insert(comment);
        // Counted before the page opens, as earlier tests may have left visits; opening the page
        // must add exactly one.
        int visits = visits();

        ActivePageActivity activity = Active.open();
        YViewPager pager = activity.findViewById(R.id.active_page_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The visit is saved, and the page shows the count.
        TextView num = activity.findViewById(R.id.pager_active2_num);
        // The count text fills only after the visit reply, so the stored rows are counted after
        // this wait, not before.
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
        // getView with a null convert view builds row 0 afresh, reading what the adapter holds
        // rather than what happens to be on screen.
        assertEquals(comment.get("Content").getAsString(),
                ((TextView) comments.getAdapter().getView(0, null, comments).findViewById(R.id.active_comment_list_content)).getText().toString());

        // Each Active.click idles the main looper, so the pager has already moved at each check:
        // next on page 1 goes to 1, next on page 2 goes to 2, and last on page 3 goes back to 1.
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

    @Test
    public void theWinnersRollOnEveryThreeSeconds() throws Exception {
        // The page's ticker thread sleeps 3 s between ticks; the host lets a thread wait so (robolectric.properties),
        // else its ticks would flood the main looper for good.
        Thread sleeper = new Thread(() -> SystemClock.sleep(1000));
        // A thread that sleeps 1 s must still be alive after a 500 ms join; if sleep returned at
        // once, the timing checked below would prove nothing.
        sleeper.start();
        sleeper.join(500);
        assertTrue("SystemClock.sleep doesn't wait off the main thread", sleeper.isAlive());

        Active.removeWinners();
        String[] prizes = {"充电宝", "保温杯", "雨伞", "笔记本", "电影票", "抱枕"};
        // Six winners, 中奖0 oldest to 中奖5 newest, so five rows cannot show them all and must roll.
        for (int i = 0; i < prizes.length; i++) {
            Active.prize(Active.user(Active.phone(), "中奖" + i), prizes[i], 20420, null);
        }
        Set<Thread> tickers = tickers();
        try {
            ActivityController<ActivePageActivity> screen = Active.screen();
            ActivePageActivity activity = screen.get();
            // Newest first; the first tick starts at the second winner.
            assertTrue(TestBackend.idleUntil(() -> rows(activity).get(0).length() > 0, 10000));
            long ticked = System.currentTimeMillis();
            // Newest first, the winners are 5,4,3,2,1,0; the rows start at offset 1 and show 4
            // down to 0.
            assertEquals(Arrays.asList("恭喜中奖4获得电影票", "恭喜中奖3获得笔记本", "恭喜中奖2获得雨伞", "恭喜中奖1获得保温杯", "恭喜中奖0获得充电宝"), rows(activity));
            assertTrue(TestBackend.idleUntil(() -> !rows(activity).get(0).equals("恭喜中奖4获得电影票"), 10000));
            assertTrue(System.currentTimeMillis() - ticked > 2000);
            // After one tick the offset is 2 and wraps, giving 3,2,1,0 and then 5, the newest,
            // again.
            assertEquals(Arrays.asList("恭喜中奖3获得笔记本", "恭喜中奖2获得雨伞", "恭喜中奖1获得保温杯", "恭喜中奖0获得充电宝", "恭喜中奖5获得抱枕"), rows(activity));

            // The user leaves the page: its ticker ends within one more sleep.
            Set<Thread> mine = tickers();
            mine.removeAll(tickers);
            assertEquals(1, mine.size());
            TestBackend.replies();
            screen.pause().stop().destroy();
            for (Thread ticker : mine) {
                // Up to 4 s: one 3 s sleep plus a margin.
                ticker.join(4000);
                assertFalse("the ticker still runs after the page is closed", ticker.isAlive());
            }
        } finally {
            // Runs even when an assertion fails, so later tests do not inherit six winners and a
            // rolling ticker.
            Active.removeWinners();
        }
    }

    /**
     * 中奖播报's five rows. Robolectric's ViewAnimator shows a switcher's two children in turn without telling the
     * switcher, which so puts each text into its second child.
     */
    private static List<String> rows(ActivePageActivity activity) {
        List<String> rows = new ArrayList<>();
        for (int id : new int[]{R.id.pager_active1_txt1, R.id.pager_active1_txt2, R.id.pager_active1_txt3, R.id.pager_active1_txt4, R.id.pager_active1_txt5}) {
            // Yields an empty string while a switcher has no second child yet, so the idleUntil
            // polls can run before the first reply.
            TextView row = (TextView) ((TextSwitcher) activity.findViewById(id)).getChildAt(1);
            rows.add(row == null ? "" : row.getText().toString());
        }
        return rows;
    }

    /** The live ticker threads of 中奖播报; earlier tests may have left theirs running. */
    private static Set<Thread> tickers() {
        Set<Thread> tickers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == PagerActive1Fragment.class) {
                tickers.add(thread);
            }
        }
        return tickers;
    }

    private static int visits() {
        // Visits of this page are VoteBrowsing rows with Type 20416, which the first test's count
        // relies on.
        return Store.table("VoteBrowsing").where(r -> r.get("Type").getAsInt() == 20416).size();
    }

    @Test
    public void thePageCanBeLeftBeforeItsWinnersCome() throws Exception {
        Active.prize(Active.login("赵六"), "雨伞", 20420, null);
        // Replies are held 500 ms, so the page is destroyed before its winners arrive; the test
        // passes if nothing throws when they land afterwards.
        System.setProperty("backend.latency", "500");
        try {
            Active.screen().pause().stop().destroy();
            TestBackend.replies();
        } finally {
            System.clearProperty("backend.latency");
        }
    }

    @Test
    public void theRulesAskedForBeforeTheAppWentToTheBackgroundShowOnItsReturn() throws Exception {
        ActivityController<ActivePageActivity> page = Active.screen();
        ActivePageActivity activity = page.get();
        TestBackend.replies();
        Active.tapThenGoHomeTillTheReply(page, activity.findViewById(R.id.pager_active2_introduce));
        Fragment rule = Active.await(activity, "ActiveRuleDialog");
        assertTrue(Active.text(rule, R.id.active_rule_text).contains("每人每天可为每位选手投一票"));
    }

    @Test
    public void votingAndPrizesAskToSignInFirst() throws Exception {
        TestBackend.start();
        ActivePageActivity activity = Active.open();
        Active.click(activity.findViewById(R.id.active_page_vote));
        // getNextStartedActivity takes the intent off the queue, so the second check sees only the
        // one started by the prize-record tap.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Active.click(activity.findViewById(R.id.active_page_record));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
