/*
 * Drives the house details screens reached from QueryHouseActivity: a kind button opens the house
 * list, and a click on a row opens a details fragment that is found by its tag. setUp publishes
 * one whole-rent house under a fixed owner phone in the located city before each test, and open
 * joins the list and the details with waits through TestBackend.idleUntil. The tests then work the
 * details: collecting, chat, comments, the map, sharing, the login gate, and the screen that each
 * of the thirteen kinds opens. Results are read from views, toasts, started activities and Store
 * tables.
 */
package com.calrezo.mingqidz.houses;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.activity.QueryHouseActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailsTest extends AppTest {

    /**
     * Entry i is the tag of the details fragment that button i opens in eachKindOpensItsOwnScreen,
     * so the 13 entries must keep the order of the 13 buttons there. The first three rentals and
     * the third selling kind all open RentingWholeRentFragment.
     */
    private static final String[] SCREENS = {"RentingWholeRentFragment", "RentingWholeRentFragment", "RentingWholeRentFragment",
            "RentingOfficeBuildingFragment", "RentingWorkshopFragment", "RentingLandFragment", "RentingShopsFragment",
            "SellingNewHouseFragment", "SellingOldHouseFragment", "RentingWholeRentFragment", "SellingWorkshopFragment",
            "SellingLandFragment", "SellingShopsFragment"};
    private QueryHouseActivity activity;
    private JsonObject owner;
    /**
     * The JSON that Houses.publish returned; its "Id" is matched against Collection and Comment
     * rows.
     */
    private JsonObject house;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        int cityId = Houses.city();
        owner = Houses.user("13700000011", "房东张", true);
        house = Houses.publish("13700000011", 10178, cityId, "古城整租", "2500", "90", System.currentTimeMillis());
        // Built after the house is published, so the first list the activity fetches can already
        // contain it.
        activity = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
    }

    /** Opens the list of one kind (its button on the choice screen) and the details of its first house. */
    private Fragment open(int button, String screen) throws Exception {
        activity.findViewById(button).performClick();
        // The adapter's count also includes any header and footer views, so more than 2 is needed
        // before position 2 can be clicked.
        assertTrue(TestBackend.idleUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() > 2, 10000));
        // Position 2 and id 2 are given as the clicked entry; a null view is enough for the list's
        // item click listener here.
        list().performItemClick(null, 2, 2);
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(screen) != null, 10000));
        // Returned only once the wait above has seen the tag, so a failed wait stops the test at
        // the assert rather than returning null.
        return activity.getSupportFragmentManager().findFragmentByTag(screen);
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.house_list_list);
    }

    /** Whether a picture that Glide fetched is drawn somewhere under the view (not a placeholder). */
    private static boolean shown(View view) {
        // An image counts as shown only when its drawable is a GlideBitmapDrawable, so a
        // placeholder or an empty view gives false.
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() instanceof GlideBitmapDrawable;
        }
        // Walks the children depth first and stops at the first one holding a fetched picture; a
        // plain View that is neither image nor group gives false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private String text(Fragment fragment, int id) {
        // Throws if the fragment has no view yet or the id is not a TextView in it.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Runs what the last click posted (ButterKnife re-enables clicks there for the next test). */
    @Test
    public void showsTheHouseAndCollectsAndChatsWithTheOwner() throws Exception {
        // The logged-in tenant is the one whose phone the Collection rows are checked against
        // below.
        Houses.login(Houses.user("13700000012", "租客李", true));
        Fragment details = open(R.id.query_house_rental_1, "RentingWholeRentFragment");
        assertEquals("整租详情", text(details, R.id.common_title));
        assertEquals("古城整租", text(details, R.id.query_renting_whole_rent_txt1));
        assertEquals("2500元/月", text(details, R.id.query_renting_whole_rent_txt2));
        // The count reads 1 because this is the first opening of the house in this test.
        assertEquals("浏览：1人", text(details, R.id.query_renting_whole_rent_people));
        // The house's picture is fetched from the image host and shown, in the list and in the banner.
        assertTrue(TestBackend.idleUntil(() -> shown(list()) && shown(details.getView().findViewById(R.id.query_renting_whole_rent_banner)), 10000));

        details.getView().findViewById(R.id.query_house_footer_collection).performClick();
        // The first click on the collection button writes exactly one Collection row for this
        // phone and house.
        assertTrue(TestBackend.idleUntil(() -> Store.table("Collection").where(c -> c.get("Phone").getAsString().equals("13700000012")
                && c.get("HouseId").getAsInt() == house.get("Id").getAsInt()).size() == 1, 10000));
        // A second click on the same button takes it back, leaving no Collection row for the
        // phone.
        details.getView().findViewById(R.id.query_house_footer_collection).performClick();
        assertTrue(TestBackend.idleUntil(() -> Store.table("Collection").where(c -> c.get("Phone").getAsString().equals("13700000012")).isEmpty(), 10000));

        details.getView().findViewById(R.id.query_house_footer_chat).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the owner's phone as targetId.
        assertEquals(owner.get("Phone").getAsString(), chat.getStringExtra("targetId"));
    }

    @Test
    public void commentsOnTheHouseButNotAnEmptyOne() throws Exception {
        Houses.login(Houses.user("13700000013", "租客周", true));
        Fragment details = open(R.id.query_house_rental_1, "RentingWholeRentFragment");
        details.getView().findViewById(R.id.query_house_list_add).performClick();
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("CommentFragment") != null, 10000));
        View form = activity.getSupportFragmentManager().findFragmentByTag("CommentFragment").getView();
        // With the input still empty, the submit click only shows a toast and stores nothing.
        form.findViewById(R.id.comment_submit).performClick();
        // The toast is posted, so the looper is idled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("评论内容不可为空", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.comment_input)).setText("周末可以看房吗");
        form.findViewById(R.id.comment_submit).performClick();
        // Exactly one Comment row with this content on this house must appear, so a duplicate
        // submit would also fail the test.
        assertTrue(TestBackend.idleUntil(() -> Store.table("Comment").where(c -> c.get("HouseId").getAsInt() == house.get("Id").getAsInt()
                && c.get("Content").getAsString().equals("周末可以看房吗")).size() == 1, 10000));
    }

    @Test
    public void showsThePlaceOnTheMapOnceTheAddressIsFound() throws Exception {
        Fragment details = open(R.id.query_house_rental_1, "RentingWholeRentFragment");
        // No coordinates are known yet at this point, so the map click only toasts.
        details.getView().findViewById(R.id.query_renting_whole_rent_map_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法获取到该地址的定位", ShadowToast.getTextOfLatestToast());

        WebView page = (WebView) details.getView().findViewById(R.id.query_renting_whole_rent_webview);
        // The web page is loaded with the house's address URI-encoded at the end of its URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith(Uri.encode("云南省昆明市五华区翠湖路1号")));
        Object js = shadowOf(page).getJavascriptInterface("android");
        // The interface object is called by reflection because the test sees it only as Object;
        // setAccessible lets the call work even if its class is not public.
        Method get = js.getClass().getMethod("get", String.class);
        get.setAccessible(true);
        // Calls get as the page would, handing over a longitude and latitude in one query-style
        // string.
        get.invoke(js, "long=102.71&lat=25.04");
        shadowOf(Looper.getMainLooper()).idle();
        details.getView().findViewById(R.id.query_renting_whole_rent_map_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With coordinates known, the click moves on to opening the map app, which is not
        // installed under Robolectric, so a toast asks for it.
        assertEquals("请先安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesFromTheSharePopup() throws Exception {
        // A house without photos, as one published with none.
        house.addProperty("HouseImg", "");
        Fragment details = open(R.id.query_house_rental_1, "RentingWholeRentFragment");
        details.getView().findViewById(R.id.common_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share popup is taken from the application shadow as the most recently shown popup
        // window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("微信", ((TextView) popup.findViewById(R.id.pop_share_txt2)).getText().toString());
        // The second entry is the WeChat share; no WeChat client exists in the test, so the share
        // ends with a failure toast.
        popup.findViewById(R.id.pop_share_txt2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // To QQ it goes with no picture; QQ is not installed here, so the share fails.
        int toasts = ShadowToast.shownToastCount();
        popup.findViewById(R.id.pop_share_txt3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing toast counts proves the QQ click showed a new toast instead of leaving the
        // WeChat one as the latest.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectingWithoutLoginOpensLogin() throws Exception {
        // Clearing the user info leaves the app with no logged-in user for this test.
        com.calrezo.mingqidz.MyApplication.getInstance().setUserInfo(null, null);
        Fragment details = open(R.id.query_house_rental_1, "RentingWholeRentFragment");
        details.getView().findViewById(R.id.query_house_footer_collection).performClick();
        // The login screen is started straight from the click, so no wait is needed before reading
        // the started activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachKindOpensItsOwnScreen() throws Exception {
        // The buttons are in the same order as SCREENS, seven rental kinds then six selling kinds.
        int[] buttons = {R.id.query_house_rental_1, R.id.query_house_rental_2, R.id.query_house_rental_3, R.id.query_house_rental_4,
                R.id.query_house_rental_5, R.id.query_house_rental_6, R.id.query_house_rental_7, R.id.query_house_selling_house_1,
                R.id.query_house_selling_house_2, R.id.query_house_selling_house_3, R.id.query_house_selling_house_4,
                R.id.query_house_selling_house_5, R.id.query_house_selling_house_6};
        int cityId = Houses.city();
        for (int i = 0; i < buttons.length; i++) {
            // Each pass publishes a house whose kind code is 10178 plus the index, priced 1200
            // with area 100, before the list of that kind is opened.
            Houses.publish("13700000011", 10178 + i, cityId, "房源" + (10178 + i), "1200", "100", System.currentTimeMillis());
            // A new activity for each pass, so the list and details of one kind are not left over
            // from the one before.
            activity = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
            Fragment details = open(buttons[i], SCREENS[i]);
            assertNotNull(details.getView());
            if (buttons[i] == R.id.query_house_rental_6) {
                assertEquals("租金：1200元/月", text(details, R.id.renting_land4_txt3));
            } else if (buttons[i] == R.id.query_house_selling_house_1) {
                // A new house has its prices in its layouts: its row in the list has none of its own.
                View row = ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getView(0, null, list());
                // The wrapped adapter is used so that row 0 is the first house and not a header
                // view.
                assertEquals("面议", ((TextView) row.findViewById(R.id.house_list_price)).getText().toString());
            } else if (buttons[i] == R.id.query_house_selling_house_2) {
                // The total price is price times area: 1200 × 100 gives 120000.
                assertEquals("总售价：120000元", text(details, R.id.selling_old_house4_all_price));
            }
        }
    }
}
