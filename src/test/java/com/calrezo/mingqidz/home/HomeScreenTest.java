/*
 * Robolectric tests of the home activity, run as a guest unless a test logs in, against a backend
 * given a latency of 2000 so that pages lay out before their data arrives. Tests wait with
 * TestBackend.waitFor and assert its result. They follow navigation through nextScreen, find
 * dialogs by fragment tag, drive an update flow that writes an APK to external storage, and fill
 * recommendation lists from House rows built by house().
 */
package com.calrezo.mingqidz.home;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ActivePageActivity;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;
import com.calrezo.mingqidz.fragment.main.PagerHomeGroomFragment;
import com.calrezo.mingqidz.houses.Houses;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: its pager and footer, the publish button, the update check, the pages' recommendations and the index banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        // As on a device, the pages are laid out before the replies to their first requests come in.
        System.setProperty("backend.latency", "2000");
        TestBackend.start();
        // Clearing the user info makes each test start as a guest; tests that need a user log in
        // afterwards.
        MyApplication.getInstance().setUserInfo(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Later requests get no delay; AppTest then waits for the replies still on their way.
        System.clearProperty("backend.latency");
    }

    /** The next screen of the app that the activity started (the system's location settings aside). */
    private static String nextScreen(android.app.Activity activity) {
        // Skips started intents that have no component, such as an implicit settings action, and
        // returns the class of the first screen, or null once the queue is empty.
        android.content.Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theFooterMovesThePagerAndAGuestIsSentToLogIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        home.findViewById(R.id.home_footer_groom).performClick();
        // The groom footer tab selects page 1 of the pager.
        assertEquals(1, pager.getCurrentItem());
        // As a guest, both the my tab and the plus button lead to LoginActivity instead of their
        // own pages.
        home.findViewById(R.id.home_footer_my).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
        home.findViewById(R.id.home_plus).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void aRealNamePersonPublishesAHouseFromThePlusButton() throws Exception {
        String phone = String.format("135%08d", System.nanoTime() % 100000000);
        // This user is created with the third argument true, and for this user the plus button
        // shows the release menu rather than the login screen.
        Houses.user(phone, "实名用户", true);
        TestBackend.logIn(phone, "abc123");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.home_plus).performClick();
        assertTrue(TestBackend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ReleaseDialog") != null));
        // The phone is turned with the menu open: the system makes the screen and the menu again.
        TestBackend.replies();
        // recreate rebuilds the activity; the dialog found afterwards is the one restored under
        // the ReleaseDialog tag, and its release button must still start ReleaseHouseActivity.
        HomeActivity home = controller.recreate().get();
        home.getSupportFragmentManager().findFragmentByTag("ReleaseDialog").getView().findViewById(R.id.release_house).performClick();
        assertEquals(ReleaseHouseActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        // Uploads the bytes to the backend; the returned path becomes the download link in the
        // AppSet row.
        String apk = Store.upload("app-1.2.0.apk", "not really an apk".getBytes(StandardCharsets.UTF_8));
        JsonObject set = new JsonObject();
        set.addProperty("Android", "1.2.0");
        set.addProperty("AndroidSize", "12.5");
        set.addProperty("AndroidDownloadLinks", apk);
        Store.table("AppSet").insert(set);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null));
        android.view.View dialog = home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog").getView();
        // The dialog text ends with "约" plus AndroidSize and "M", so a size of "12.5" shows as
        // "约12.5M".
        assertEquals("有新版本,是否更新,取消将会退出\n约12.5M", ((TextView) dialog.findViewById(R.id.information_hints_content)).getText().toString());
        dialog.findViewById(R.id.information_hints_confirm).performClick();
        File root = Environment.getExternalStorageDirectory();
        // Once the latest dialog has closed, exactly one .apk must sit in the storage root, 17
        // bytes long like the uploaded text.
        assertTrue(TestBackend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        File[] apks = root.listFiles((dir, name) -> name.endsWith(".apk"));
        assertEquals(1, apks.length);
        assertEquals("not really an apk".length(), apks[0].length());
    }

    @Test
    public void aTwoDigitMiddleVersionPartAsksForTheForcedUpdate() throws Exception {
        JsonObject set = new JsonObject();
        set.addProperty("Android", "1.10.0");
        // Comparing the parts as text would rank "10" below "2", so this row checks that "1.10.0"
        // still brings up the forced-update dialog.
        set.addProperty("AndroidSize", "13");
        int id = Store.table("AppSet").insert(set).get("Id").getAsInt();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertTrue(TestBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog") != null));
            android.view.View dialog = home.getSupportFragmentManager().findFragmentByTag("InformationHintsDialog").getView();
            assertEquals("有新版本,是否更新,取消将会退出\n约13M", ((TextView) dialog.findViewById(R.id.information_hints_content)).getText().toString());
        } finally {
            // The row is removed in finally, so later tests do not meet this version even when an
            // assertion fails.
            Store.table("AppSet").remove(id);
        }
    }

    /** A whole flat for rent in the seeded city, with the region ids that its release wizard saves. */
    private static JsonObject house(String title, String province, String city, String district) {
        // Type 10178 and the fixed facts below make a complete house row; between calls only the
        // title and the region differ.
        JsonObject house = new JsonObject();
        house.addProperty("Type", 10178);
        house.addProperty("Title", title);
        house.addProperty("Address", "五华区翠湖南路1号");
        house.addProperty("HouseImg", "");
        house.addProperty("Phone", "13512340001");
        String[][] facts = {{"Community", "翠湖小区"}, {"Room", "2室1厅1卫"}, {"Acreage", "80"}, {"Floor", "3"},
                {"Orientation", "南"}, {"RenovationType", "精装"}, {"ResidenceType", "普通住宅"}, {"Rent", "2500"},
                {"RentIncludeCost", "物业费"}, {"PaymentMethod", "押一付三"}, {"HousingAllocation", "床,空调"},
                {"Highlights", "近地铁"}, {"Requirement", "无"}, {"Supplement", "无"}, {"ContactsName", "赵六"}};
        for (String[] fact : facts) {
            house.addProperty(fact[0], fact[1]);
        }
        house.addProperty("ContactsSex", 10066);
        // The region IDs are looked up by name in the seeded Province, City and District tables.
        house.addProperty("ProvinceID", id("Province", "ProName", province));
        house.addProperty("CityID", id("City", "CityName", city));
        house.addProperty("DistrictID", id("District", "DisName", district));
        return Store.table("House").insert(house);
    }

    private static String id(String table, String nameField, String name) {
        // Returns the ID of the first row whose nameField equals name; an unknown name fails with
        // IndexOutOfBoundsException from get(0).
        return Store.table(table).where(r -> r.get(nameField).getAsString().equals(name)).get(0).get("ID").getAsString();
    }

    @Test
    public void withLocationOnButNoFixThePagesRecommendHousesOfTheDefaultCityAndOpenOne() throws Exception {
        // Two houses go in the default city and one in another city; the first one gets two photo
        // paths.
        house("翠湖边三室两厅", "云南省", "昆明市", "五华区").addProperty("HouseImg", "/Upload/a.png,/Upload/b.png");
        house("翠湖边两室一厅", "云南省", "昆明市", "五华区");
        house("西湖边一室一厅", "浙江省", "杭州市", "西湖区");
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // GPS is enabled but no fix is ever given, so the pages must fall back to the default city
        // and show the location-failure toast.
        shadowOf((LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.popular_recommendation_list);
        assertTrue(TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        assertTrue(ShadowToast.showedToast("获取定位失败，请查看网络后再试"));
        assertEquals("昆明市", ((TextView) home.findViewById(R.id.pager_index_city)).getText().toString());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // No row may show the house from the other city.
            assertNotEquals("(整租)西湖边一室一厅", ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.popular_recommendation_name)).getText().toString());
        }
        // The house inserted later comes first, and titles carry the "(整租)" prefix.
        assertEquals("(整租)翠湖边两室一厅", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.popular_recommendation_name)).getText().toString());
        // A row that showed the photos of the house before it, when scrolled to a house without photos, shows none.
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("(整租)翠湖边三室两厅", ((TextView) row.findViewById(R.id.popular_recommendation_name)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.popular_recommendation_layout).getVisibility());
        // Passing the photo row back as convertView for position 0, a house without photos, must
        // hide the photo layout, so recycled rows do not keep old images.
        assertEquals(android.view.View.GONE, list.getAdapter().getView(0, row, list).findViewById(R.id.popular_recommendation_layout).getVisibility());
        ListView groom = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof PagerHomeGroomFragment) {
                groom = page.getView().findViewById(R.id.popular_recommendation_list);
            }
        }
        // Lambdas need an effectively final variable, so groom is copied; the recommendation
        // fragment's own list must fill as well.
        ListView recommended = groom;
        assertTrue(TestBackend.waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getCount() > 0));
        // Clicking the first house must open its details as a RentingWholeRentFragment.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(TestBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("RentingWholeRentFragment") != null));
    }

    @Test
    public void theIndexBannerLeadsToTheActivity() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner's pager is the first child of index_banner, and its pages only appear after
        // the delayed reply.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.index_banner)).getChildAt(0);
        assertTrue(TestBackend.waitFor(() -> banner.getChildCount() > 0));
        banner.getChildAt(0).performClick();
        assertEquals(ActivePageActivity.class.getName(), nextScreen(home));
    }
}
