/*
 * Robolectric tests of the user's own-houses screen, reached from the home screen through release
 * management. Each test starts from setUp, which starts the test backend, registers and logs in a
 * verified user, and stores two houses for that user and one for another phone. It then walks the
 * app down to HousingInforManagementFragment. The helpers read that fragment's views: text polls
 * the published-count label, and house opens the list's collapsed date groups until it finds a
 * house row by title. Backend replies come after the taps, so each check waits with
 * TestBackend.idleUntil, for up to 10000 ms, instead of asserting at once.
 */
package com.calrezo.mingqidz.houses;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.model.SideBarItem;
import com.calrezo.mingqidz.server.Store;

import co.lujun.androidtagview.TagContainerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyHousesTest extends AppTest {

    /**
     * Set once in setUp; every helper reaches the fragment manager through it.
     */
    private HomeActivity activity;
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The phone is "1370000" followed by the user count plus 3000, so with an empty User table
        // it is 13700003000, and with two users it is 13700003002.
        phone = "1370000" + (Store.table("User").all().size() + 3000);
        Houses.login(Houses.user(phone, "房东王", true));
        long now = System.currentTimeMillis();
        // Dated 40 days back. No month has 40 days, so this is always an earlier calendar month
        // than now, and the two own houses fall under different date groups. Type 10178 is below
        // 10185, so publish stores "2000" as Rent.
        Houses.publish(phone, 10178, 1, "我的整租", "2000", "80", now - 40L * 24 * 3600 * 1000);
        // 10186 is above 10185, so publish stores "0" as Price rather than Rent.
        Houses.publish(phone, 10186, 1, "我的二手房", "0", "100", now);
        // A house under another phone in the same city. The tests check that it never shows in
        // this user's list and that it survives the deletes.
        Houses.publish("13799999999", 10178, 1, "别人的房", "1000", "50", now);
        // From the home screen: 我的, 发布管理, then 房源管理 on the person's own row.
        // As on a device, the home pages are laid out before the replies to their first requests come in.
        System.setProperty("backend.latency", "300");
        try {
            activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            TestBackend.replies();
        } finally {
            // The finally clears the property even when setup throws. System properties are
            // JVM-wide, so a leftover delay would slow every later request.
            System.clearProperty("backend.latency");
        }
        activity.findViewById(R.id.home_footer_my).performClick();
        // Runs what the tap posted to the main looper, so the my page has switched in before its
        // release-management button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.home_my_release_management).performClick();
        assertTrue(TestBackend.idleUntil(() -> fragment("ReleaseManagementFragment") != null, 10000));
        ListView rows = fragment("ReleaseManagementFragment").getView().findViewById(R.id.release_management_list);
        // Row 0 is built on demand by the adapter instead of being taken from the laid-out list.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.adapter_release_management_txt2).performClick();
        assertTrue(TestBackend.idleUntil(() -> fragment("HousingInforManagementFragment") != null, 10000));
    }

    /**
     * Tells whether every TagContainerLayout under the view has at least one tag. A view with no
     * such container counts as shown, so a plain TextView gives true, while a page holding one
     * empty tag container gives false.
     */
    private static boolean tagsShown(View view) {
        if (view instanceof TagContainerLayout) {
            return ((TagContainerLayout) view).getChildCount() > 0;
        }
        // The loop runs only for a ViewGroup, and it stops at the first child subtree that holds
        // an empty container.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!tagsShown(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A view of the my-houses screen (the host has a title bar of its own under it). */
    private View find(int id) {
        return activity.getSupportFragmentManager().findFragmentByTag("HousingInforManagementFragment").getView().findViewById(id);
    }

    /** A tap, then what it posted (ButterKnife takes the next tap only after that). */
    private void click(int id) {
        find(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // Gives "" while the fragment has no view yet, so idleUntil can keep polling instead of
        // failing on a null view.
        View view = activity.getSupportFragmentManager().findFragmentByTag("HousingInforManagementFragment").getView() == null ? null : find(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** A row as the list draws it. */
    private View row(int position) {
        ListView list = (ListView) find(R.id.housing_info_management_list);
        // With a null convertView the adapter inflates a fresh row, so a row can be read for any
        // position below getCount, even one that is not on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** Opens the years and months until the houses' rows show; returns the row of that title. */
    private View house(String title) {
        ListAdapter adapter = ((ListView) find(R.id.housing_info_management_list)).getAdapter();
        // First pass. A house row has a visible third section and the title in txt4; a date header
        // holding the same text is skipped because its third section is hidden.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = row(i);
            if (title.equals(((TextView) row.findViewById(R.id.browse_log_time_list_txt4)).getText().toString())
                    && row.findViewById(R.id.browse_log_time_list_third).getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        // Second pass. It taps the first row whose third section is hidden and whose item is not
        // expanded, then searches again from the top. When no such row is left, the result is
        // null, as it is for another user's house.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = row(i);
            if (row.findViewById(R.id.browse_log_time_list_third).getVisibility() != View.VISIBLE
                    && !((SideBarItem) adapter.getItem(i)).isExpand()) {
                row.performClick();
                return house(title);
            }
        }
        return null;
    }

    @Test
    public void listsMyHousesByTimeOpensAndDeletesThem() throws Exception {
        // "已发布2条" counts only this user's two houses, not the one stored under another phone.
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
        // Before giving null, house has tapped every collapsed header, so the later lookups start
        // with the groups already tapped open.
        assertEquals(null, house("别人的房"));

        house("我的二手房").findViewById(R.id.browse_log_time_list_third).performClick();
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment") != null, 10000));
        View details = activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment").getView();
        // The detail page opened from the own list shows the modify button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.common_modify).getVisibility());
        // The page's own requests (whether it is collected) come back before the user leaves it.
        TestBackend.replies();
        // commitNow removes the detail page at once, so the next taps reach the list fragment's
        // buttons.
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment")).commitNow();

        // The title button switches the list into select mode, and its label turning to 取消 shows
        // that the switch happened.
        click(R.id.common_btn);
        assertEquals("取消", text(R.id.common_btn));
        // Select all ticks both own houses, so delete leaves none.
        click(R.id.housing_info_management_select);
        click(R.id.housing_info_management_delete);
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布0条"), 10000));
        // The check is on the store as well as the label: both own houses are gone, and the other
        // phone's house is still there.
        assertTrue(Store.table("House").where(h -> h.get("Phone").getAsString().equals(phone)).isEmpty());
        assertTrue(!Store.table("House").where(h -> h.get("Title").getAsString().equals("别人的房")).isEmpty());
    }

    /** 全选, then one house unticked: 删除 leaves that one. */
    @Test
    public void keepsAHouseUntickedAfterSelectAll() throws Exception {
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
        click(R.id.common_btn);
        click(R.id.housing_info_management_select);
        // After select all, tapping this row's check box unticks just this house.
        house("我的二手房").findViewById(R.id.browse_log_time_list_check).performClick();
        click(R.id.housing_info_management_delete);
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布1条"), 10000));
        // The only house left for this phone is the one that was unticked.
        assertEquals("我的二手房", Store.table("House").where(h -> h.get("Phone").getAsString().equals(phone)).get(0).get("Title").getAsString());
    }

    /** 编辑 opens the release steps with the house; once saved, they all close and the reloaded list shows again. */
    @Test
    public void editsAHouseThroughItsStepsAndComesBackToTheList() throws Exception {
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
        // Edit on the rent house opens the first rent release step with the house's fields in it.
        house("我的整租").findViewById(R.id.browse_log_time_list_edit).performClick();
        assertTrue(TestBackend.idleUntil(() -> fragment("RentingWholeRent1Fragment") != null, 10000));
        ((EditText) fragment("RentingWholeRent1Fragment").getView().findViewById(R.id.renting_whole_rent1_txt1)).setText("新翠湖小区");
        // The four steps in order; each step's common_btn opens the next one.
        String[] steps = {"RentingWholeRent1Fragment", "RentingWholeRent2Fragment", "RentingWholeRent3Fragment", "RentingWholeRent4Fragment"};
        for (int i = 1; i < steps.length; i++) {
            fragment(steps[i - 1]).getView().findViewById(R.id.common_btn).performClick();
            String next = steps[i];
            // As a user, the next step is tapped once the tags of this one have come.
            assertTrue("no " + next + ": " + ShadowToast.getTextOfLatestToast(), TestBackend.idleUntil(() -> fragment(next) != null
                    && fragment(next).getView() != null && tagsShown(fragment(next).getView()), 10000));
        }
        fragment("RentingWholeRent4Fragment").getView().findViewById(R.id.renting_whole_rent4_release).performClick();
        assertTrue(TestBackend.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The new Community is saved on the same house, found by phone and its unchanged title.
        assertEquals("新翠湖小区", Store.table("House").where(h -> h.get("Phone").getAsString().equals(phone)
                && h.get("Title").getAsString().equals("我的整租")).get(0).get("Community").getAsString());
        // Every step fragment is closed after release.
        for (String step : steps) {
            assertNull(step, fragment(step));
        }
        assertTrue(fragment("HousingInforManagementFragment").isVisible());
        // The count is still 2, so the edit updated the house instead of adding a new one.
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
    }
}
