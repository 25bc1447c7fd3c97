package com.calrezo.mingqidz.active;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rows and steps the activity tests share; phones are new each time, as the store is shared. */
final class Active {

    private Active() {
    }

    static String phone() {
        return "15" + String.format("%09d", System.nanoTime() % 1000000000);
    }

    static JsonObject user(String phone, String name) {
        JsonObject row = TestBackend.user(phone, name);
        row.addProperty("UserImg", "/Upload/head.png");
        return row;
    }

    /** A user who is signed in on the app through the login screen. */
    static JsonObject login(String name) throws Exception {
        TestBackend.start();
        JsonObject row = user(phone(), name);
        TestBackend.logIn(row.get("Phone").getAsString(), "abc123");
        return row;
    }

    /** A user who joined the activity, with that many votes. */
    static JsonObject candidate(String name, int tickets) {
        JsonObject user = user(phone(), name);
        JsonObject c = new JsonObject();
        c.add("UserId", user.get("Id"));
        c.add("Phone", user.get("Phone"));
        c.addProperty("Name", name);
        c.addProperty("Sex", 10066);
        c.addProperty("UserImg", "/Upload/head.png");
        c.addProperty("Brief", name + "的简介");
        c.addProperty("Introduce", name + "的简介");
        c.addProperty("SelfEvaluation", "认真负责");
        c.add("ProductImages", new JsonArray());
        c.addProperty("Ticket", tickets);
        Store.table("VoteCandidate").insert(c).addProperty("Code", 1000 + c.get("Id").getAsInt());
        return c;
    }

    static void votedToday(String from, String forPhone) {
        JsonObject vote = new JsonObject();
        vote.addProperty("FromPhone", from);
        vote.addProperty("ForPhone", forPhone);
        vote.addProperty("Date", LocalDate.now().toString());
        Store.table("Vote").insert(vote);
    }

    static JsonObject prize(JsonObject winner, String prize, int state, String courierNumber) {
        JsonObject r = new JsonObject();
        r.add("Phone", winner.get("Phone"));
        r.add("Winner", winner.get("Id"));
        r.add("WinnerName", winner.get("UserName"));
        r.addProperty("PrizeName", prize);
        r.addProperty("State", state);
        r.addProperty("CourierNumber", courierNumber);
        r.addProperty("Date", LocalDate.now().toString());
        return Store.table("VotePrizeRecord").insert(r);
    }

    /** A fresh activity: nobody has won yet. With five winners or more, the activity page's 中奖播报 rolls, so later tests remove theirs. */
    static void removeWinners() {
        for (JsonObject won : Store.table("VotePrizeRecord").all()) {
            Store.table("VotePrizeRecord").remove(won.get("Id").getAsInt());
        }
    }

    /** The activity page as the home banner starts it, once its pages are there. */
    static ActivePageActivity open() throws Exception {
        return screen().get();
    }

    /** The same, with its controller, to close the page later as Android does. */
    static ActivityController<ActivePageActivity> screen() throws Exception {
        TestBackend.start();
        ActivityController<ActivePageActivity> screen = Robolectric.buildActivity(ActivePageActivity.class).setup();
        ActivePageActivity activity = screen.get();
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() >= 3, 10000));
        return screen;
    }

    static Fragment add(FragmentActivity activity, Fragment fragment, String tag) throws Exception {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commit();
        return await(activity, tag);
    }

    static Fragment await(FragmentActivity activity, String tag) throws Exception {
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 10000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A tap; then the main looper runs, which lets ButterKnife take the next tap. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the home button while its reply is on the way, then back to the app. */
    static void tapThenGoHomeTillTheReply(ActivityController<ActivePageActivity> screen, View view) throws Exception {
        System.setProperty("backend.latency", "500");
        try {
            click(view);
            screen.pause().stop();
            TestBackend.replies();
        } finally {
            System.clearProperty("backend.latency");
        }
        screen.restart().resume();
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
