/*
 * Tests the my-orders screen: orders are written straight into the store with
 * MallTestSupport.order in chosen states, then MyOrderActivity is built and its pager's per-state
 * lists are read through page and row. Each test first idles until the wanted page exists and its
 * list has the expected count. It then taps a row button and follows the detail, pay dialog or
 * logistics fragment, checking the store's MallOrder rows and the points balance afterwards.
 */
package com.calrezo.mingqidz.mall;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.MyOrderActivity;
import com.calrezo.mingqidz.fragment.integral.PagerOrderListFragment;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders by state; pay an unpaid one, remind shipment, confirm receipt, delete; the logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends AppTest {

    /** The page of the order pager that lists that state (0: all). */
    static View page(MyOrderActivity activity, int state) {
        // Pages are told apart by their orderState argument; page 0 lists every state. Returns
        // null until the pager has built that page, so callers idle on a non-null result first.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PagerOrderListFragment && f.getArguments().getInt("orderState") == state) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView a
     * ClassCastException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsListByStateAndAnUnpaidOrderIsPaidWithPoints() throws Exception {
        JsonObject user = loggedIn(1000);
        JsonObject address = address(user, "张三", true);
        // Three orders in three states: the 20487 and 20488 tabs list one each, the all tab (0)
        // lists three.
        JsonObject unpaid = order(user, address, goods("电影兑换券"), 2, 20487);
        order(user, address, goods("纯棉四件套"), 1, 20488);
        order(user, address, goods("蓝牙耳机"), 1, 20491);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(TestBackend.idleUntil(() -> page(activity, 0) != null, 10000));
        assertTrue(awaitCount(page(activity, 20487), R.id.order_list, 1));
        assertTrue(awaitCount(page(activity, 20488), R.id.order_list, 1));
        assertTrue(awaitCount(page(activity, 0), R.id.order_list, 3));
        // The 20487 row shows 待付款, and its third button opens the order's details.
        View row = row(page(activity, 20487), R.id.order_list, 0);
        assertEquals("待付款", text(row, R.id.order_list_state));

        click(row.findViewById(R.id.order_list_btn3));
        View detail = await(activity, "OrderDetailFragment").getView();
        assertEquals("订单编号：" + unpaid.get("OrderId").getAsString(), text(detail, R.id.order_detail_number));
        // 2 tickets × 200 points = 400.0积分.
        assertEquals("400.0积分", text(detail, R.id.order_detail_point));
        click(detail.findViewById(R.id.order_detail_btn2));
        DialogFragment pay = (DialogFragment) await(activity, "GotoPayDialog");
        // The tickets carry no money price, so the dialog asks ¥0.0 and the payment is all points.
        assertEquals("¥0.0", ((TextView) pay.getDialog().findViewById(R.id.goto_pay_money)).getText().toString());
        click(pay.getDialog().findViewById(R.id.goto_pay_confirm));
        assertTrue(await(activity, "SuccessfulPaymentFragment") != null);
        // Paying moves the order from 20487 to 20488 and takes 400 points: balance sums the
        // Integral rows, 1000 − 400 = 600.
        assertEquals(20488, Store.table("MallOrder").get(id(unpaid)).get("State").getAsInt());
        assertEquals(600, balance(user), 0.001);
        // The tabs refresh: the unpaid tab empties, and the 20488 tab holds the earlier 20488
        // order plus this one.
        assertTrue(awaitCount(page(activity, 20487), R.id.order_list, 0));
        assertTrue(awaitCount(page(activity, 20488), R.id.order_list, 2));
    }

    @Test
    public void remindShipmentOnceConfirmReceiptAndDelete() throws Exception {
        // None of these steps pays, so the user starts with no points.
        JsonObject user = loggedIn(0);
        JsonObject address = address(user, "李四", true);
        JsonObject paid = order(user, address, goods("纯棉四件套"), 1, 20488);
        JsonObject shipped = order(user, address, goods("蓝牙耳机"), 1, 20489);
        JsonObject done = order(user, address, goods("电影兑换券"), 1, 20491);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(TestBackend.idleUntil(() -> page(activity, 0) != null, 10000));
        assertTrue(awaitCount(page(activity, 0), R.id.order_list, 3));

        click(row(page(activity, 20488), R.id.order_list, 0).findViewById(R.id.order_list_btn2));
        View detail = await(activity, "OrderDetailFragment").getView();
        // A 20488 order's detail offers 提醒发货 on its second button.
        assertEquals("提醒发货", text(detail, R.id.order_detail_btn2));
        click(detail.findViewById(R.id.order_detail_btn2));
        assertTrue(TestBackend.idleUntil(() -> "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A second tap in the same visit gives another toast: the reminder is sent once.
        click(detail.findViewById(R.id.order_detail_btn2));
        assertTrue(TestBackend.idleUntil(() -> "已经提醒过卖家发货了，请耐心等待".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Waits for the backend's pending replies before leaving the detail page.
        TestBackend.replies();
        click(detail.findViewById(R.id.common_back));

        // The test expects the all tab's first row to be the 20491 order done; its third button
        // deletes it from MallOrder, leaving two rows.
        click(row(page(activity, 0), R.id.order_list, 0).findViewById(R.id.order_list_btn3));
        assertTrue(TestBackend.idleUntil(() -> Store.table("MallOrder").get(id(done)) == null, 10000));
        assertTrue(awaitCount(page(activity, 0), R.id.order_list, 2));

        // In the 20489 tab the third button confirms receipt, moving shipped to 20491; the 20488
        // order keeps its state.
        click(row(page(activity, 20489), R.id.order_list, 0).findViewById(R.id.order_list_btn3));
        assertTrue(TestBackend.idleUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(20491, Store.table("MallOrder").get(id(shipped)).get("State").getAsInt());
        assertEquals(20488, Store.table("MallOrder").get(id(paid)).get("State").getAsInt());
    }

    @Test
    public void theLogisticsListTheTracesOfTheCourierNumber() throws Exception {
        JsonObject user = loggedIn(0);
        JsonObject shipped = order(user, address(user, "王五", true), goods("蓝牙耳机"), 1, 20489);
        shipped.addProperty("ExpressType", "SF");
        shipped.addProperty("ExpressId", "SF1001");
        // Three traces under courier number SF1001, inserted as 已揽收, 运输中, 派送中 in turn.
        for (String step : new String[]{"已揽收", "运输中", "派送中"}) {
            JsonObject trace = new JsonObject();
            trace.addProperty("Num", "SF1001");
            trace.addProperty("time", "2026-12-1" + step.length());
            trace.addProperty("context", step);
            Store.table("ExpressTrace").insert(trace);
        }
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertTrue(TestBackend.idleUntil(() -> page(activity, 20489) != null, 10000));
        assertTrue(awaitCount(page(activity, 20489), R.id.order_list, 1));
        click(row(page(activity, 20489), R.id.order_list, 0).findViewById(R.id.order_list_btn1));
        View logistics = await(activity, "LogisticsDetailsFragment").getView();
        // Type SF shows as 顺丰快递 ahead of the number.
        assertEquals("顺丰快递：SF1001", text(logistics, R.id.logistics_details_ex));
        assertTrue(awaitCount(logistics, R.id.logistics_details_list, 3));
        // The first row is 派送中, the trace inserted last.
        assertEquals("派送中", text(row(logistics, R.id.logistics_details_list, 0), R.id.adapter_logistics_details_context));
        // No toast was shown anywhere in the flow.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
