/*
 * Drives the points mall under Robolectric against TestBackend: from the mall's home grid to the
 * full list, then into one goods page, checking each tap against the store's rows for the
 * logged-in user. Both tests reach the page through open, which taps the first image, waits for
 * four list rows and clicks one by position. The first test then collects, adds to the cart and
 * buys now on that same page, in that order; the second toggles collecting, then leaves the page
 * while a request is still out.
 */
package com.calrezo.mingqidz.mall;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A goods page opened from the list; collect it, add it to the cart, buy it now; the visit is a browse record. */
@RunWith(RobolectricTestRunner.class)
public class CommodityTest extends AppTest {

    /** Opens the mall, the whole list, and the goods in that row. */
    static Fragment open(IntegralMallActivity activity, int position) throws Exception {
        // Each await idles until a fragment with that tag has its view, so the list and goods
        // fragments are looked up by tag.
        click(activity.findViewById(R.id.integral_mall_img1));
        Fragment list = await(activity, "PointsMallListFragment");
        // All four rows must be in before the click, or row() could ask the adapter for a position
        // it lacks; positions are 0-based, so 2 is the third row.
        assertTrue(awaitCount(list.getView(), R.id.integral_mall_list, 4));
        ListView listView = list.getView().findViewById(R.id.integral_mall_list);
        // The row view comes from the adapter, and the position is passed as both position and id
        // to the list's item-click listener.
        listView.performItemClick(row(list.getView(), R.id.integral_mall_list, position), position, position);
        return await(activity, "IntegralMallCommodityFragment");
    }

    @Test
    public void collectAddToCartAndBuyNow() throws Exception {
        // 1000 points covers the 500-point earphones bought at the end; loggedIn(0) would write no
        // points row at all.
        JsonObject user = loggedIn(1000);
        JsonObject earphones = goods("蓝牙耳机");
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        // 兑换推荐, the best sellers first: the tickets sell for points only.
        assertTrue(awaitCount(activity.getWindow().getDecorView(), R.id.integral_mall_grid2, 4));
        // Row 0 of the recommendation grid has its money part hidden (GONE) and only a points
        // price, 200积分.
        View tickets = row(activity.getWindow().getDecorView(), R.id.integral_mall_grid2, 0);
        assertEquals("电影兑换券", ((TextView) tickets.findViewById(R.id.adapter_points_mall_list_title)).getText().toString());
        assertEquals(View.GONE, tickets.findViewById(R.id.adapter_points_mall_list_money).getVisibility());
        assertEquals("200积分", ((TextView) tickets.findViewById(R.id.adapter_points_mall_list_point)).getText().toString());
        View page = open(activity, 2).getView();
        assertEquals("蓝牙耳机", ((TextView) page.findViewById(R.id.integral_mall_commodity_title)).getText().toString());
        assertEquals("500积分", ((TextView) page.findViewById(R.id.integral_mall_commodity_point)).getText().toString());
        assertEquals("产品类型：数码生活", ((TextView) page.findViewById(R.id.integral_mall_commodity_type)).getText().toString());
        // Merely opening the page writes a MallFootprint row for this user that points at the
        // earphones' Id.
        assertEquals(id(earphones), rows("MallFootprint", user).get(0).get("PointsMallId").getAsInt());

        click(page.findViewById(R.id.integral_mall_commodity_collection));
        // The label turns to 已收藏 only once the server replies, so the test idles up to 10 s before
        // counting MallCollection rows.
        assertTrue(TestBackend.idleUntil(() -> "已收藏".equals(((TextView) page.findViewById(R.id.integral_mall_commodity_collection)).getText().toString()), 10000));
        assertEquals(1, rows("MallCollection", user).size());

        click(page.findViewById(R.id.integral_mall_commodity_add_car));
        View pop = popup();
        ((EditText) pop.findViewById(R.id.pop_goods_num)).setText("9");
        // Typing 9 is pulled back to 5 with a stock toast, so the field caps the quantity at 5 for
        // these goods.
        assertEquals("5", ((EditText) pop.findViewById(R.id.pop_goods_num)).getText().toString());
        assertEquals("商品数量不能超过库存数量", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.pop_goods_num)).setText("2");
        // Confirming with 2 writes one ShoppingCart row with Quantity 2.
        click(pop.findViewById(R.id.pop_goods_confirm));
        assertTrue(TestBackend.idleUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(2, rows("ShoppingCart", user).get(0).get("Quantity").getAsInt());

        click(page.findViewById(R.id.integral_mall_commodity_buy));
        // Buy now opens the same pop-up; confirming it untouched leads to settlement at 500.0积分,
        // the price of one pair.
        click(popup().findViewById(R.id.pop_goods_confirm));
        Fragment settlement = await(activity, "IntegralSettlementFragment");
        assertEquals("500.0积分", ((TextView) settlement.getView().findViewById(R.id.settlement_all_point)).getText().toString());
    }

    @Test
    public void collectingTwiceTakesTheGoodsOutOfTheCollection() throws Exception {
        // No points are needed for collecting.
        JsonObject user = loggedIn(0);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = open(activity, 0).getView();
        click(page.findViewById(R.id.integral_mall_commodity_collection));
        assertTrue(TestBackend.idleUntil(() -> "已收藏".equals(((TextView) page.findViewById(R.id.integral_mall_commodity_collection)).getText().toString()), 10000));
        assertEquals(1, rows("MallCollection", user).size());
        // A second tap on a collected page removes the row and sets the label back to 收藏.
        click(page.findViewById(R.id.integral_mall_commodity_collection));
        assertTrue(TestBackend.idleUntil(() -> "收藏".equals(((TextView) page.findViewById(R.id.integral_mall_commodity_collection)).getText().toString()), 10000));
        assertEquals(0, rows("MallCollection", user).size());

        // Collected once more, and the page closed before the reply, which comes with a network's delay.
        System.setProperty("backend.latency", "500");
        // With backend.latency at 500 the reply comes late, so the back tap closes the page while
        // the collect request is still out; replies() then waits for it.
        try {
            click(page.findViewById(R.id.integral_mall_commodity_collection));
            click(page.findViewById(R.id.integral_mall_commodity_back));
            TestBackend.replies();
        } finally {
            // Cleared in finally so later tests run without delay even if a click throws.
            System.clearProperty("backend.latency");
        }
        // The collect sent before the page closed still lands: one MallCollection row again.
        assertEquals(1, rows("MallCollection", user).size());
    }
}
