package com.calrezo.mingqidz.houses;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.QueryHouseActivity;
import com.calrezo.mingqidz.adapter.model.SideBarItem;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyHousesTest {

    private QueryHouseActivity activity;
    private String phone;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        phone = "1370000" + (Store.table("User").all().size() + 3000);
        JsonObject owner = Houses.user(phone, "房东王", true);
        Houses.login(owner);
        long now = System.currentTimeMillis();
        Houses.publish(phone, 10178, 1, "我的整租", "2000", "80", now - 40L * 24 * 3600 * 1000);
        Houses.publish(phone, 10186, 1, "我的二手房", "0", "100", now);
        Houses.publish("13799999999", 10178, 1, "别人的房", "1000", "50", now);
        activity = Robolectric.buildActivity(QueryHouseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HousingInforManagementFragment.getInstance(), "HousingInforManagementFragment").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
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
        View view = activity.getSupportFragmentManager().findFragmentByTag("HousingInforManagementFragment").getView() == null ? null : find(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /** A row as the list draws it. */
    private View row(int position) {
        ListView list = (ListView) find(R.id.housing_info_management_list);
        return list.getAdapter().getView(position, null, list);
    }

    /** Opens the years and months until the houses' rows show; returns the row of that title. */
    private View house(String title) {
        ListAdapter adapter = ((ListView) find(R.id.housing_info_management_list)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = row(i);
            if (title.equals(((TextView) row.findViewById(R.id.browse_log_time_list_txt4)).getText().toString())
                    && row.findViewById(R.id.browse_log_time_list_third).getVisibility() == View.VISIBLE) {
                return row;
            }
        }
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
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
        assertEquals(null, house("别人的房"));

        house("我的二手房").findViewById(R.id.browse_log_time_list_third).performClick();
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment") != null, 10000));
        View details = activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment").getView();
        assertEquals(View.VISIBLE, details.findViewById(R.id.common_modify).getVisibility());
        // The page's own requests (whether it is collected) come back before the user leaves it.
        TestBackend.idleUntil(() -> false, 1500);
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentByTag("SellingOldHouseFragment")).commitNow();

        click(R.id.common_btn);
        assertEquals("取消", text(R.id.common_btn));
        click(R.id.housing_info_management_select);
        click(R.id.housing_info_management_delete);
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布0条"), 10000));
        assertTrue(Store.table("House").where(h -> h.get("Phone").getAsString().equals(phone)).isEmpty());
        assertTrue(!Store.table("House").where(h -> h.get("Title").getAsString().equals("别人的房")).isEmpty());
    }

    @Test
    public void editOpensTheReleaseStepsWithTheHouse() throws Exception {
        assertTrue(TestBackend.idleUntil(() -> text(R.id.housing_info_management_list_num).equals("已发布2条"), 10000));
        house("我的整租").findViewById(R.id.browse_log_time_list_edit).performClick();
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("RentingWholeRent1Fragment") != null, 10000));
    }
}
