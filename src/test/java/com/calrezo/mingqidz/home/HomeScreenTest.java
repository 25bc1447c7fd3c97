package com.calrezo.mingqidz.home;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: its pager and footer, the publish button, the update check and the index page's recommendations. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the pages are laid out before the replies to their first requests come in.
        System.setProperty("backend.latency", "2000");
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // The replies still on their way come in while this test's screen is there, and ButterKnife's
        // click debounce lifts, so the next test starts clean.
        waitFor(() -> false, 25);
        System.clearProperty("backend.latency");
    }

    /** The next screen of the app that the activity started (the system's location settings aside). */
    private static String nextScreen(android.app.Activity activity) {
        android.content.Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        return waitFor(condition, 100);
    }

    private static boolean waitFor(java.util.concurrent.Callable<Boolean> condition, int tries) throws Exception {
        for (int i = 0; i < tries; i++) {
            if (condition.call()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
        return condition.call();
    }

    @Test
    public void theFooterMovesThePagerAndAGuestIsSentToLogIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        home.findViewById(R.id.home_footer_groom).performClick();
        assertEquals(1, pager.getCurrentItem());
        home.findViewById(R.id.home_footer_my).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.home_plus).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void aRealNamePersonPublishesAHouseFromThePlusButton() throws Exception {
        MyApplication.getInstance().setUserInfo(Common.getGson().fromJson(
                "{\"Phone\":\"13512340000\",\"Type\":36,\"IsRealName\":true}", LoginInfo.Attr.class), null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_plus).performClick();
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ReleaseDialog") != null));
        home.getSupportFragmentManager().findFragmentByTag("ReleaseDialog").getView().findViewById(R.id.release_house).performClick();
        assertEquals(ReleaseHouseActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        String apk = Store.upload("app-1.2.0.apk", "not really an apk".getBytes(StandardCharsets.UTF_8));
        JsonObject set = new JsonObject();
        set.addProperty("Android", "1.2.0");
        set.addProperty("AndroidSize", "12.5");
        set.addProperty("AndroidDownloadLinks", apk);
        Store.table("AppSet").insert(set);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null));
        android.view.View dialog = home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog").getView();
        assertEquals("有新版本,是否更新,取消将会退出\n约12.5M", ((TextView) dialog.findViewById(R.id.information_hints_content)).getText().toString());
        dialog.findViewById(R.id.information_hints_confirm).performClick();
        File root = Environment.getExternalStorageDirectory();
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        File[] apks = root.listFiles((dir, name) -> name.endsWith(".apk"));
        assertEquals(1, apks.length);
        assertEquals("not really an apk".length(), apks[0].length());
    }

    @Test
    public void theIndexPageRecommendsHousesInTheCityAndOpensOne() throws Exception {
        JsonObject house = new JsonObject();
        house.addProperty("Type", 10178);
        house.addProperty("Title", "翠湖边两室一厅");
        house.addProperty("Address", "昆明市五华区翠湖南路1号");
        house.addProperty("HouseImg", "");
        house.addProperty("Phone", "13512340001");
        // The rest of a whole flat for rent, as its release wizard saves it.
        String[][] facts = {{"Community", "翠湖小区"}, {"Room", "2室1厅1卫"}, {"Acreage", "80"}, {"Floor", "3"},
                {"Orientation", "南"}, {"RenovationType", "精装"}, {"ResidenceType", "普通住宅"}, {"Rent", "2500"},
                {"RentIncludeCost", "物业费"}, {"PaymentMethod", "押一付三"}, {"HousingAllocation", "床,空调"},
                {"Highlights", "近地铁"}, {"Requirement", "无"}, {"Supplement", "无"}, {"ContactsName", "赵六"}};
        for (String[] fact : facts) {
            house.addProperty(fact[0], fact[1]);
        }
        house.addProperty("ContactsSex", 10066);
        Store.table("House").insert(house);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.popular_recommendation_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        assertEquals("(整租)翠湖边两室一厅", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.popular_recommendation_name)).getText().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("RentingWholeRentFragment") != null));
    }
}
