/*
 * Tests settlement and payment end to end: cart lines, addresses and orders go into the store, and
 * screens opened through open are paused, stopped and destroyed by closeScreens after each test.
 * Points payments are checked on the MallOrder and Integral rows. Alipay is checked on the order
 * string its SDK logs, caught by alipayLog and matched with prepared and bizContent. WeChat is
 * checked through the WeChatSdk shadow, which records each sendReq, and through weChatAnswers,
 * which sends WeChat's reply back through the SDK's channel; each app payment here ends in 未支付
 * with the order left at 20487.
 */
package com.calrezo.mingqidz.mall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.IntegralMallActivity;
import com.calrezo.mingqidz.activity.MyOrderActivity;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.calrezo.mingqidz.mall.MallTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle the chosen cart lines, create the order and pay it with points or through an app (Alipay, WeChat:
 * the real SDKs, here with neither app; an unpaid order is paid from its details page the same ways).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTest.WeChatSdk.class)
public class PayTest extends AppTest {

    /** The screens that this test opened. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens the screen as the app starts it. */
    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the screen through create, start, resume and visible, as when it is shown.
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        // Kept so closeScreens can end every screen the test opened.
        screens.add(screen);
        return screen.get();
    }

    /** Once their replies are in, the test's screens close, as a user leaves the app, so none answers WeChat in a later test. */
    @After
    public void closeScreens() throws Exception {
        TestBackend.replies();
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The list is static, so it is emptied after each test; otherwise the next test would try
        // to destroy these screens again.
        screens.clear();
    }

    /** The settlement page for the whole cart of the user. */
    static View settle(IntegralMallActivity activity, int lines) throws Exception {
        // The cart must hold exactly lines rows before its settlement radio and button are tapped.
        View cart = CartTest.openCart(activity).getView();
        assertTrue(awaitCount(cart, R.id.shopping_cart_list, lines));
        click(cart.findViewById(R.id.shopping_cart_settlement_radio));
        click(cart.findViewById(R.id.shopping_cart_settlement));
        View page = await(activity, "IntegralSettlementFragment").getView();
        // The wait's result is not checked: with no address the name stays empty, the wait runs
        // out after 5 s and the page is still returned, which noAddressNoOrder relies on.
        TestBackend.idleUntil(() -> ((TextView) page.findViewById(R.id.settlement_address_name)).getText().length() > 0, 5000);
        return page;
    }

    static JsonObject onlyOrder(JsonObject user) {
        // get(0) throws IndexOutOfBoundsException when the user has no order.
        return rows("MallOrder", user).get(0);
    }

    @Test
    public void payingWithPointsLowersThePointsAndShowsTheSuccess() throws Exception {
        JsonObject user = loggedIn(1000);
        address(user, "张三", true);
        cartLine(user, goods("纯棉四件套"), 1);
        IntegralMallActivity activity = open(IntegralMallActivity.class);
        View page = settle(activity, 1);
        assertEquals("张三", ((TextView) page.findViewById(R.id.settlement_address_name)).getText().toString());
        // For this line the money part of settlement is hidden, so the payment goes through
        // points.
        assertEquals(View.GONE, page.findViewById(R.id.settlement_type_money_view).getVisibility());

        click(page.findViewById(R.id.settlement_btn));
        Fragment success = await(activity, "SuccessfulPaymentFragment");
        assertEquals("支付方式：积分", ((TextView) success.getView().findViewById(R.id.successful_payment_pay)).getText().toString());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 1000 − 800 = 200: one 纯棉四件套 costs 800 points.
        assertEquals(200, balance(user), 0.001);
        assertEquals(20488, onlyOrder(user).get("State").getAsInt());
        // Integral row 0 is the 10096 sign-in written by loggedIn; row 1 is this payment's 10097
        // spending.
        assertEquals(10097, rows("Integral", user).get(1).get("Payments").getAsInt());
        assertTrue(rows("ShoppingCart", user).isEmpty());
    }

    @Test
    public void tooFewPointsOnTheServerLeavesTheOrderUnpaid() throws Exception {
        JsonObject user = loggedIn(1000);
        address(user, "李四", true);
        cartLine(user, goods("纯棉四件套"), 1);
        IntegralMallActivity activity = open(IntegralMallActivity.class);
        View page = settle(activity, 1);
        // Written after the page has loaded, so only the server sees 1000 − 900 = 100, below the
        // 800 the order needs.
        points(user, "别处兑换", 900, 10097);

        click(page.findViewById(R.id.settlement_btn));
        assertTrue(TestBackend.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The order exists but stays 20487, and balance stays 100: no spending row was added.
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
        assertEquals(100, balance(user), 0.001);
    }

    @Test
    public void noAddressNoOrder() throws Exception {
        JsonObject user = loggedIn(1000);
        cartLine(user, goods("电影兑换券"), 1);
        IntegralMallActivity activity = open(IntegralMallActivity.class);
        View page = settle(activity, 1);
        assertEquals("未发现收货地址，请点击创建", ((TextView) page.findViewById(R.id.settlement_address_select)).getText().toString());
        click(page.findViewById(R.id.settlement_btn));
        // Without an address the button only toasts, and no MallOrder row is written.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("MallOrder", user).isEmpty());
    }

    @Test
    public void payingWithAlipayAtSettlementHandsTheOrderToAlipayAndShowsItUnpaid() throws Exception {
        JsonObject user = loggedIn(0);
        address(user, "王五", true);
        // With money goods and no points, the money view shows and an app can be picked.
        cartLine(user, goods("不锈钢保温杯"), 3);
        IntegralMallActivity activity = open(IntegralMallActivity.class);
        View page = settle(activity, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.settlement_type_money_view).getVisibility());
        // Set up before the taps so this payment's SDK lines are caught.
        List<String> alipay = alipayLog();
        click(page.findViewById(R.id.settlement_type_alipay_view));
        click(page.findViewById(R.id.settlement_btn));

        assertTrue(TestBackend.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 30000));
        JsonObject order = onlyOrder(user);
        // Picking Alipay stored PaymentMethod 20481, while the state stays 20487.
        assertEquals(20481, order.get("PaymentMethod").getAsInt());
        assertEquals(20487, order.get("State").getAsInt());
        // 3 × 39.9 = 119.70, written with two decimals in the order string.
        assertTrue(prepared(alipay).contains(bizContent(order, "119.70")));
        // The cart lines are gone once the order exists, even though it is unpaid.
        assertTrue(rows("ShoppingCart", user).isEmpty());
        // 3 × ¥39.9, to the cent.
        assertEquals("实付款：¥119.7", ((TextView) orderDetail(user).findViewById(R.id.order_detail_all_money)).getText().toString());
    }

    @Test
    public void payingWithWeChatAtSettlementWaitsForWeChatsAnswerThenShowsTheOrderUnpaid() throws Exception {
        JsonObject user = loggedIn(0);
        address(user, "赵六", true);
        cartLine(user, goods("不锈钢保温杯"), 1);
        IntegralMallActivity activity = open(IntegralMallActivity.class);
        View page = settle(activity, 1);
        click(page.findViewById(R.id.settlement_type_wechat_view));
        click(page.findViewById(R.id.settlement_btn));

        // Pops the request that the shadow recorded.
        PayReq req = sentToWeChat();
        JsonObject order = onlyOrder(user);
        // The prepay id is "wx" followed by the order's OrderId.
        assertEquals("wx" + order.get("OrderId").getAsString(), req.prepayId);
        assertEquals(20482, order.get("PaymentMethod").getAsInt());
        TestBackend.replies();
        // With every reply in but WeChat not yet answering, the page has shown no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A cancel answer makes the page say 未支付 and leaves the order unpaid.
        weChatAnswers(req, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(saidUnpaid());
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
    }

    @Test
    public void payingAnUnpaidOrderWithAlipayHandsItToAlipayAndShowsItUnpaid() throws Exception {
        JsonObject user = loggedIn(0);
        JsonObject order = order(user, address(user, "孙七", true), goods("蓝牙耳机"), 1, 20487);
        View detail = orderDetail(user);
        List<String> alipay = alipayLog();
        goToPay(detail, R.id.goto_pay_alipay);

        assertTrue(TestBackend.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 30000));
        // 99.00 is one 蓝牙耳机 at its Price, to the cent.
        assertTrue(prepared(alipay).contains(bizContent(order, "99.00")));
        assertEquals(20481, onlyOrder(user).get("PaymentMethod").getAsInt());
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
    }

    @Test
    public void payingAnUnpaidOrderWithWeChatWaitsForWeChatsAnswerThenShowsItUnpaid() throws Exception {
        JsonObject user = loggedIn(0);
        JsonObject order = order(user, address(user, "周八", true), goods("蓝牙耳机"), 1, 20487);
        goToPay(orderDetail(user), R.id.goto_pay_wechat);

        PayReq req = sentToWeChat();
        assertEquals("wx" + order.get("OrderId").getAsString(), req.prepayId);
        assertEquals(20482, onlyOrder(user).get("PaymentMethod").getAsInt());
        TestBackend.replies();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Here WeChat answers ERR_OK, and the test still expects 未支付 and State 20487.
        weChatAnswers(req, BaseResp.ErrCode.ERR_OK);
        assertTrue(saidUnpaid());
        assertEquals(20487, onlyOrder(user).get("State").getAsInt());
    }

    /** The details page of the user's only unpaid order, opened from my orders. */
    static View orderDetail(JsonObject user) throws Exception {
        MyOrderActivity activity = open(MyOrderActivity.class);
        // The 20487 page exists only once the pager has built it, and must then list exactly one
        // order.
        assertTrue(TestBackend.idleUntil(() -> OrdersTest.page(activity, 20487) != null, 10000));
        assertTrue(awaitCount(OrdersTest.page(activity, 20487), R.id.order_list, 1));
        click(row(OrdersTest.page(activity, 20487), R.id.order_list, 0).findViewById(R.id.order_list_btn3));
        return await(activity, "OrderDetailFragment").getView();
    }

    /** Taps 去付款 on the details page, picks the app in the dialog and confirms. */
    static void goToPay(View detail, int app) throws Exception {
        click(detail.findViewById(R.id.order_detail_btn2));
        // The detail view's context is the hosting FragmentActivity, whose manager holds the
        // dialog's tag.
        DialogFragment pay = (DialogFragment) await((FragmentActivity) detail.getContext(), "GotoPayDialog");
        click(pay.getDialog().findViewById(app));
        click(pay.getDialog().findViewById(R.id.goto_pay_confirm));
    }

    private static int alipayPayments;

    /**
     * The lines the Alipay SDK logs from now on. The device's clock first runs on past the SDK's guard against a
     * second payment within 3 s of the last one (which this run's earlier tests made, at the clock's own time).
     */
    static List<String> alipayLog() {
        // The clock runs on by 10 s times the number of calls so far: 10 s on the first, 20 s on
        // the second, 30 s on the third, each well past 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10L * ++alipayPayments));
        List<String> lines = new CopyOnWriteArrayList<>();
        // A CopyOnWriteArrayList, so lines can still be added while prepared iterates it.
        com.alipay.sdk.interior.Log.setupLogCallback(lines::add);
        return lines;
    }

    /** The order string that the Alipay SDK got, as it logs it. */
    static String prepared(List<String> alipayLog) {
        for (String line : alipayLog) {
            if (line.contains("pay prepared:")) {
                return line;
            }
        }
        // Empty when no line matched, so the contains check against it fails.
        return "";
    }

    /** The order and its amount in an Alipay order string (url-encoded biz_content). */
    static String bizContent(JsonObject order, String amount) throws Exception {
        // Only the start of the JSON, up to total_amount and with no closing brace, so it matches
        // as a substring whatever fields follow; quotes, colons and commas become %-escapes as in
        // the logged string.
        return URLEncoder.encode("{\"out_trade_no\":\"" + order.get("OrderId").getAsString() + "\",\"total_amount\":\"" + amount + "\"", "UTF-8");
    }

    /** The pay request that the screen handed to the WeChat SDK (which finds no WeChat). */
    static PayReq sentToWeChat() throws Exception {
        // Waits for the proxy to note a sendReq.
        assertTrue(TestBackend.idleUntil(() -> !WeChatSdk.sent.isEmpty(), 10000));
        // The real SDK ran: it logged a failed signature check, finding no genuine WeChat.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.contains("signature check failed")));
        // Removed so a later call gets the next request.
        return (PayReq) WeChatSdk.sent.remove(0);
    }

    /** WeChat's answer to the request, sent from WeChat's package through the SDK's channel to the app's pay entry. */
    static void weChatAnswers(PayReq req, int errCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = req.prepayId;
        Bundle bundle = new Bundle();
        // The response travels as a Bundle, with wx_token_key set alongside the response's own
        // fields.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // Addressed to this app's WXPayEntryActivity, with the content naming the request's appId.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + req.appId;
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the message goes out as if sent by WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send starts an activity; Robolectric keeps the intent, and the test builds the activity
        // from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityInfo declared = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // The manifest must declare the entry exported and singleTop.
        assertTrue(declared.exported && declared.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP);
        // Built with that intent, the entry handles the answer and finishes itself.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().isFinishing());
    }

    /** Whether the page said 未支付 on WeChat's answer. */
    static boolean saidUnpaid() throws Exception {
        // Waits up to 10 s and gives false if the toast never comes.
        return TestBackend.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The real WeChat SDK, with each request that the app asks it to send noted. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class WeChatSdk {
        /**
         * Static and shared by every test in the run; sentToWeChat removes what it reads.
         */
        static final List<BaseReq> sent = new CopyOnWriteArrayList<>();

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId) {
            // The three-argument overload, which this shadow does not replace, so the call does
            // not loop back here; true asks for signature checks.
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
            // A dynamic proxy over IWXAPI: every call goes on to the real api, with sendReq noted
            // first.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                if (method.getName().equals("sendReq")) {
                    sent.add((BaseReq) args[0]);
                }
                try {
                    return method.invoke(api, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the SDK's own exception.
                    throw e.getCause();
                }
            });
        }
    }
}
