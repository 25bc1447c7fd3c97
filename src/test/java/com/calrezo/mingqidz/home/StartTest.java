package com.calrezo.mingqidz.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import cn.jpush.im.android.api.JMessageClient;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.AdvertisingPageActivity;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LauncherActivity;
import com.calrezo.mingqidz.db.DBUserModel;
import com.calrezo.mingqidz.db.DBUtil;
import com.calrezo.mingqidz.fragment.housingresources.query.HouseListFragment;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitListFragment;
import com.calrezo.mingqidz.fragment.recruit.FullResumeListFragment;
import com.calrezo.mingqidz.util.SharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the first run through the advertising page, later runs through the stored login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    private final String phone = String.format("136%08d", System.nanoTime() % 100000000);

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        DBUtil.getDatabase("userModel", DBUserModel.class).deleteAll();
    }

    /** Lets the replies come in and time pass on the main looper until the launcher (or the page) has started the next screen. */
    static String next(Activity from) throws Exception {
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            TestBackend.replies();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theFirstRunStoresTheVersionAndGoesHomeThroughTheAdvertisingPage() throws Exception {
        SharedUtil.putString("Version", "");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(AdvertisingPageActivity.class.getName(), next(launcher));
        assertEquals("1.1.8", SharedUtil.getString("Version", ""));

        AdvertisingPageActivity page = Robolectric.buildActivity(AdvertisingPageActivity.class).setup().get();
        // 跳过 goes home once the page is ready; like a user, tap again after a moment.
        assertTrue(TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            page.findViewById(R.id.advertising_page_txt).performClick();
            return shadowOf(page).peekNextStartedActivity() != null;
        }, 10000));
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user of the backend who logged in on an earlier run: the app stored the login, and holds no user in a new run. */
    private void storedLogin() throws Exception {
        SharedUtil.putString("Version", "1.1.8");
        TestBackend.user(phone, "王五");
        TestBackend.logIn(phone, "abc123");
        MyApplication.getInstance().setUserInfo(null, null);
        JMessageClient.logout();
    }

    @Test
    public void aLaterRunLogsInWithTheStoredLoginOrGoesHomeAsAGuest() throws Exception {
        storedLogin();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(launcher));
        assertEquals(phone, MyApplication.getInstance().getUserData().getPhone());
        assertEquals(phone, JMessageClient.getMyInfo().getUserName());

        // Logged out: no stored login, and the launcher goes home as a guest.
        MyApplication.getInstance().clearUserInfo();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(launcher));
        assertNull(MyApplication.getInstance().getUserData());
    }

    /** The job, talent and house lists open on the city that the app starts at (昆明市) and ask for its rows. */
    @Test
    public void theListsOpenOnTheDefaultCity() throws Exception {
        storedLogin();
        assertEquals(HomeActivity.class.getName(), next(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        View jobs = open(FullRecruitListFragment.getInstance());
        View talent = open(FullResumeListFragment.getInstance());
        View houses = open(HouseListFragment.getInstance(10178));
        // Each list has its first page's reply: a text under the job list, the rows or else no list.
        assertTrue(TestBackend.idleUntil(() -> !((TextView) jobs.findViewById(R.id.full_recruit_list_no_record)).getText().toString().isEmpty()
                && replied(talent.findViewById(R.id.resume_list_list)) && replied(houses.findViewById(R.id.house_list_list)), 10000));
        assertFalse(ShadowToast.showedToast("未找到该城市"));
        assertEquals("昆明市 >", ((TagContainerLayout) houses.findViewById(R.id.house_list_tag)).getTagView(0).getText().toString());
    }

    private static boolean replied(ListView rows) {
        return rows.getAdapter() != null || rows.getVisibility() == View.GONE;
    }

    private static View open(Fragment list) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list.getView();
    }

    @Test
    public void withNoServerTheLauncherSaysSoAndOpensNothing() throws Exception {
        SharedUtil.putString("Version", "1.1.8");
        System.setProperty("http.proxyPort", "1");
        // Connections kept open to the stand-in would still reach it.
        TestBackend.client().connectionPool().evictAll();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(next(launcher));
        assertEquals("未连接到网络，请连接到网络后再试", ShadowToast.getTextOfLatestToast());
    }
}
