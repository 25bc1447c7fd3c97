/*
 * Robolectric tests of browsing the points mall: the index's two grids, search by title, the list
 * for one type, and that list's sort tab and types pop-up. Each list opens as a
 * PointsMallListFragment found by its tag. Counts and first titles are read only once the
 * backend's replies are in, either through idleUntil or through TestBackend.replies.
 */
package com.calrezo.mingqidz.mall;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall's index, its search, the list by type, its sort tabs and the types pop-up. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {

    @Test
    public void theIndexShowsTypesAndGoodsAndTheSearchFindsByTitle() throws Exception {
        loggedIn(0);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        // The test waits for the goods grid's adapter before it reads either grid's count.
        assertTrue(TestBackend.idleUntil(() -> ((GridView) activity.findViewById(R.id.integral_mall_grid2)).getAdapter() != null, 10000));
        // The index shows eight types, and the same eight show later in the types pop-up.
        assertEquals(8, ((GridView) activity.findViewById(R.id.integral_mall_grid1)).getAdapter().getCount());
        assertEquals(4, ((GridView) activity.findViewById(R.id.integral_mall_grid2)).getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.integral_mall_search_input)).setText("耳机");
        // Searching for 耳机 matches only 蓝牙耳机 of the four goods, so the result list has one row.
        click(activity.findViewById(R.id.integral_mall_search));
        Fragment list = await(activity, "PointsMallListFragment");
        assertTrue(awaitCount(list.getView(), R.id.integral_mall_list, 1));
        assertEquals("蓝牙耳机", ((TextView) row(list.getView(), R.id.integral_mall_list, 0).findViewById(R.id.adapter_points_mall_list_title)).getText().toString());
    }

    @Test
    public void aTypeListsOnlyItsGoodsAndThePriceTabSorts() throws Exception {
        loggedIn(0);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        // The second type image opens the list already filtered to its type, with 优惠票券 shown on
        // the first select tab.
        click(activity.findViewById(R.id.integral_mall_img2));
        Fragment list = await(activity, "PointsMallListFragment");
        assertTrue(awaitCount(list.getView(), R.id.integral_mall_list, 1));
        assertEquals("优惠票券", ((TextView) list.getView().findViewById(R.id.integral_mall_select1)).getText().toString());

        // Replies that are still pending are let through before the test goes back.
        TestBackend.replies();
        click(list.getView().findViewById(R.id.integral_mall_list_back));
        assertTrue(TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PointsMallListFragment") == null, 10000));
        click(activity.findViewById(R.id.integral_mall_img1));
        Fragment all = await(activity, "PointsMallListFragment");
        // The first image opens the list with all four goods.
        assertTrue(awaitCount(all.getView(), R.id.integral_mall_list, 4));
        // Each tap on the third tab changes which goods comes first: 电影兑换券 after one tap, and 蓝牙耳机
        // after a second tap.
        click(all.getView().findViewById(R.id.integral_mall_select3));
        TestBackend.replies();
        assertEquals("电影兑换券", ((TextView) row(all.getView(), R.id.integral_mall_list, 0).findViewById(R.id.adapter_points_mall_list_title)).getText().toString());
        click(all.getView().findViewById(R.id.integral_mall_select3));
        TestBackend.replies();
        assertEquals("蓝牙耳机", ((TextView) row(all.getView(), R.id.integral_mall_list, 0).findViewById(R.id.adapter_points_mall_list_title)).getText().toString());

        click(all.getView().findViewById(R.id.integral_mall_select1));
        assertTrue(TestBackend.idleUntil(() -> popup().findViewById(R.id.pop_integral_mall_type_list) != null, 10000));
        ListView types = popup().findViewById(R.id.pop_integral_mall_type_list);
        assertEquals(8, types.getAdapter().getCount());
        // Picking the fifth entry, at position 4 with id 4, filters the list to one goods and puts
        // 数码生活 on the first tab.
        types.performItemClick(types.getAdapter().getView(4, null, types), 4, 4);
        assertTrue(awaitCount(all.getView(), R.id.integral_mall_list, 1));
        assertEquals("数码生活", ((TextView) all.getView().findViewById(R.id.integral_mall_select1)).getText().toString());
    }
}
