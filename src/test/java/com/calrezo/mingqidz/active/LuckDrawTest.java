/*
 * Tests of the lucky-draw page: its list of earlier winners in a ViewFlipper, the wheel stopping
 * on the prize the backend draws, and a limit of one draw that only a vote this week grants.
 * drawPage adds ActiveLuckDrawFragment straight over the activity page with fixed candidate
 * arguments. It also cancels the comment dialog that opens with it, so later taps reach the draw
 * page. Tests that need an exact set of winners clear VotePrizeRecord before they start and again
 * in a finally block.
 */
package com.calrezo.mingqidz.active;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.fragment.active.ActiveLuckDrawFragment;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.view.luckpan.RotatePan;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuckDrawTest extends AppTest {

    /** The draw page as a candidate's page adds it over the activity page after a vote that leaves a draw. */
    static Fragment drawPage(FragmentActivity activity) throws Exception {
        Fragment draw = Active.add(activity, ActiveLuckDrawFragment.getInstance("1", "候选", true, "5", "简介", "/head.png", new ArrayList<String>()), "ActiveLuckDrawFragment");
        Active.click(Active.await(activity, "ActiveCommentDialog").getView().findViewById(R.id.active_comment_cancel));
        return draw;
    }

    private static List<JsonObject> prizesOf(JsonObject user) {
        return Store.table("VotePrizeRecord").where(r -> r.get("Phone").getAsString().equals(user.get("Phone").getAsString()));
    }

    @Test
    public void theWheelStopsAtTheDrawnPrize() throws Exception {
        JsonObject me = Active.login("吴十");
        JsonObject earlier = Active.user(Active.phone(), "郑一");
        Active.prize(earlier, "抱枕", 20420, null);
        // A vote today from this user, for a fresh phone, is what grants this week's single draw.
        Active.votedToday(me.get("Phone").getAsString(), Active.phone());
        ActivePageActivity activity = Active.open();
        Fragment draw = drawPage(activity);
        // The winners so far, the newest first.
        ViewFlipper winners = draw.getView().findViewById(R.id.active_success_view_flipper);
        assertTrue(TestBackend.idleUntil(() -> winners.getChildCount() > 0, 10000));
        // The first flipper child holds a ListView page; its row 0 is the newest winner, 郑一,
        // inserted just above.
        ListView page = winners.getChildAt(0).findViewById(R.id.adapter_active_luck_list_list);
        assertEquals("郑一", ((TextView) page.getAdapter().getView(0, null, page).findViewById(R.id.adapter_active_winner_name)).getText().toString());

        Active.click(draw.getView().findViewById(R.id.active_success_go));
        // The wheel turns (the clock runs on) until it stops.
        assertTrue(TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return ShadowToast.getTextOfLatestToast() != null;
        }, 15000));
        assertEquals(1, prizesOf(me).size());
        String prize = prizesOf(me).get(0).get("PrizeName").getAsString();
        assertEquals("恭喜获得" + prize, ShadowToast.getTextOfLatestToast());
        // The sector under the pointer (at the top) is the prize.
        RotatePan pan = draw.getView().findViewById(R.id.active_success_rotate_pan);
        // Six 60° sectors with the pointer at the top: a wheel turned r degrees has the sector at
        // 360 − r under it. For r = 1050, 1050 % 360 = 330, 360 − 330 = 30, 30 / 60 = 0.5, which
        // rounds to sector 1. The outer % 360 turns 360 into 0, and % 6 maps a round-up to 6 back
        // to 0.
        int sector = Math.round(((360 - pan.getRotation() % 360) % 360) / 60f) % 6;
        assertEquals(prize, activity.getResources().getStringArray(R.array.active_prizes)[sector]);

        // One draw only.
        Active.click(draw.getView().findViewById(R.id.active_success_go));
        // Checked straight after the tap with no wait, and no second prize row is added.
        assertEquals("没有抽奖次数了,下周再来试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, prizesOf(me).size());
    }

    @Test
    public void theWinnersStayStillWithNoneAndFlipWithMoreThanOnePage() throws Exception {
        // A fresh activity: nobody has won yet.
        Active.removeWinners();
        Active.login("冯九");
        ActivePageActivity activity = Active.open();
        Fragment draw = drawPage(activity);
        ViewFlipper none = winners(draw);
        // Four seconds of clock pass, and the flipper still has no page and has not started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, none.getChildCount());
        assertFalse(none.isFlipping());

        // Six winners are two pages, which the flipper keeps turning.
        for (int i = 0; i < 6; i++) {
            Active.prize(Active.user(Active.phone(), "中奖" + i), "抱枕", 20420, null);
        }
        try {
            // commitNow removes the old page at once, so the await inside drawPage finds the new
            // fragment under the same tag rather than the old one.
            activity.getSupportFragmentManager().beginTransaction().remove(draw).commitNow();
            ViewFlipper two = winners(drawPage(activity));
            assertEquals(2, two.getChildCount());
            assertTrue(two.isFlipping());
        } finally {
            Active.removeWinners();
        }
    }

    /** The draw page's winners, once the page has their reply. */
    private static ViewFlipper winners(Fragment draw) throws Exception {
        // Lets the page's replies through first, so the flipper already holds the winners when it
        // is returned.
        TestBackend.replies();
        return draw.getView().findViewById(R.id.active_success_view_flipper);
    }

    @Test
    public void noDrawWithoutAVoteThisWeek() throws Exception {
        JsonObject me = Active.login("王二");
        ActivePageActivity activity = Active.open();
        Fragment draw = drawPage(activity);
        Active.click(draw.getView().findViewById(R.id.active_success_go));
        // A fresh user with no vote: the tap is answered with the no-draws toast, and no prize row
        // is added.
        assertTrue(TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("没有抽奖次数了,下周再来试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, prizesOf(me).size());
    }
}
