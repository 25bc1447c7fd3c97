package com.calrezo.mingqidz.mall;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: settle the chosen cart lines, create the order and pay it with points or through an app. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** The settlement page for the whole cart of the user. */
    static View settle(IntegralMallActivity activity, int lines) throws Exception {
        View cart = CartTest.openCart(activity).getView();
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, lines));
        click(cart.findViewById(R.id.shopping_cart_settlement_radio));
        click(cart.findViewById(R.id.shopping_cart_settlement));
        View page = await(activity, "IntegralSettlementFragment").getView();
        TestBackend.idleUntil(() -> ((TextView) page.findViewById(R.id.settlement_address_name)).getText().length() > 0, 5000);
        return page;
    }

    static JsonObject onlyOrder(JsonObject user) {
        return rows("MallOrder", user).get(0);
    }

    @Test
    public void payingWithPointsLowersThePointsAndShowsTheSuccess() throws Exception {
        JsonObject user = loggedIn(1000);
        address(user, "张三", true);
        cartLine(user, goods("纯棉四件套"), 1);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = settle(activity, 1);
        assertEquals("张三", ((TextView) page.findViewById(R.id.settlement_address_name)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.settlement_type_money_view).getVisibility());

        click(page.findViewById(R.id.settlement_btn));
        Fragment success = await(activity, "SuccessfulPaymentFragment");
        assertEquals("支付方式：积分", ((TextView) success.getView().findViewById(R.id.successful_payment_pay)).getText().toString());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, balance(user), 0.001);
        assertEquals(20488, onlyOrder(user).get("State").getAsInt());
        assertEquals(10097, rows("Integral", user).get(1).get("Payments").getAsInt());
        assertTrue(rows("ShoppingCart", user).isEmpty());
    }

    @Test
    public void tooFewPointsOnTheServerLeavesTheOrderUnpaid() throws Exception {
        JsonObject user = loggedIn(1000);
        address(user, "李四", true);
        cartLine(user, goods("纯棉四件套"), 1);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = settle(activity, 1);
        points(user, "别处兑换", 900, 10097);

        click(page.findViewById(R.id.settlement_btn));
        assertTrue(TestBackend.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
        assertEquals(100, balance(user), 0.001);
    }

    @Test
    public void noAddressNoOrder() throws Exception {
        JsonObject user = loggedIn(1000);
        cartLine(user, goods("电影兑换券"), 1);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = settle(activity, 1);
        assertEquals("未发现收货地址，请点击创建", ((TextView) page.findViewById(R.id.settlement_address_select)).getText().toString());
        click(page.findViewById(R.id.settlement_btn));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("MallOrder", user).isEmpty());
    }

    @Test
    public void payingThroughAnAppLeavesTheOrderUnpaid() throws Exception {
        JsonObject user = loggedIn(0);
        address(user, "王五", true);
        cartLine(user, goods("不锈钢保温杯"), 2);
        IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        View page = settle(activity, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.settlement_type_money_view).getVisibility());
        click(page.findViewById(R.id.settlement_type_wechat_view));
        click(page.findViewById(R.id.settlement_btn));
        assertTrue(TestBackend.idleUntil(() -> !rows("MallOrder", user).isEmpty(), 10000));
        MallTestSupport.settle();
        assertEquals(20482, onlyOrder(user).get("PaymentMethod").getAsInt());
        assertEquals(79.8, onlyOrder(user).get("Amount").getAsDouble(), 0.001);
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
        System.out.println("APPPAY toast=" + ShadowToast.getTextOfLatestToast());
    }
}
