/*
 * Displays one points-mall order handed in as a Parcelable and lets the user act on it according
 * to its state value. Each server action follows the same path: it fills a Post object, serializes
 * it with Gson into a single "data" form field, and sends it through a Request class whose
 * callback shows and dismisses the shared progressDialog field. Payment is a chain: gotoPay
 * updates the order's address and payment method, then branches to Alipay, WeChat or points
 * payment. The Alipay and points paths end in getOrderState, which re-reads the order from the
 * server and, once its state has left 20487, notifies the refresh listener, opens the success
 * screen and closes this one. State shared across the chain lives in orderDetail,
 * addressAttrModel, orderId and progressDialog.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.alipay.sdk.app.PayTask;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.OrderDetailGoodsAdapter;
import com.calrezo.mingqidz.dialog.GotoPayDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AppPayPost;
import com.calrezo.mingqidz.http.post.ConfirmReceiptPost;
import com.calrezo.mingqidz.http.post.DeleteOrderPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.OrderDetailPost;
import com.calrezo.mingqidz.http.post.PointPayPost;
import com.calrezo.mingqidz.http.post.RemindShipmentPost;
import com.calrezo.mingqidz.http.post.UpdateOrderPost;
import com.calrezo.mingqidz.http.post.WxAPPPayPost;
import com.calrezo.mingqidz.http.request.AppPayRequest;
import com.calrezo.mingqidz.http.request.ConfirmReceiptRequest;
import com.calrezo.mingqidz.http.request.DeleteOrderRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.OrderDetailRequest;
import com.calrezo.mingqidz.http.request.PointPayRequest;
import com.calrezo.mingqidz.http.request.RemindShipmentRequest;
import com.calrezo.mingqidz.http.request.UpdateOrderRequest;
import com.calrezo.mingqidz.model.CreateOrder;
import com.calrezo.mingqidz.model.DeleteOrder;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.OrderDetail;
import com.calrezo.mingqidz.model.PayResult;
import com.calrezo.mingqidz.model.QueryAddressList;
import com.calrezo.mingqidz.model.RemindShipment;
import com.calrezo.mingqidz.model.WxAppPay;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */

public class OrderDetailFragment extends BaseFragment implements ReceivingAddressFragment.OnAddressSelectListener, OrderDetailGoodsAdapter.OnOrderDetailGoodsAdapterClickListener {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreateView and released through
     * unbinder in onDestroyView, so the fields are usable only between those two calls.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.order_detail_address_name)
    TextView order_detail_address_name;
    @BindView(R.id.order_detail_address_phone)
    TextView order_detail_address_phone;
    @BindView(R.id.order_detail_address_address)
    TextView order_detail_address_address;
    @BindView(R.id.order_detail_state)
    TextView order_detail_state;
    @BindView(R.id.order_detail_btn1)
    TextView order_detail_btn1;
    @BindView(R.id.order_detail_btn2)
    TextView order_detail_btn2;
    @BindView(R.id.order_detail_number)
    TextView order_detail_number;
    @BindView(R.id.order_detail_time)
    TextView order_detail_time;
    @BindView(R.id.order_detail_payment)
    TextView order_detail_payment;
    @BindView(R.id.order_detail_list)
    NoneScrollListView order_detail_list;
    @BindView(R.id.order_detail_money)
    TextView order_detail_money;
    @BindView(R.id.order_detail_point)
    TextView order_detail_point;
    @BindView(R.id.order_detail_freight)
    TextView order_detail_freight;
    @BindView(R.id.order_detail_discount)
    TextView order_detail_discount;
    @BindView(R.id.order_detail_all_money)
    TextView order_detail_all_money;
    @BindView(R.id.order_detail_express)
    TextView order_detail_express;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it to drop the view
     * references.
     */
    Unbinder unbinder;

    /**
     * Order being shown, read from the arguments in onCreate; every action and initView read its
     * getAttr(). getOrderState parses into a local variable of the same name, so this field keeps
     * the order as it was passed in.
     */
    private OrderDetail orderDetail;

    /**
     * Recreated on each click of the address row, which is only handled while the state is 20487.
     */
    private ReceivingAddressFragment receivingAddressFragment;
    /**
     * Built on the first initView and reused when the view is created again, in which case only
     * its data is reloaded.
     */
    private OrderDetailGoodsAdapter orderDetailGoodsAdapter;
    /**
     * Stays null until the user picks an address; gotoPay sends this address's id in preference to
     * the order's original address.
     */
    private QueryAddressList.AttrModel addressAttrModel;
    /**
     * Told to refresh after a successful delete, a successful receipt confirmation or a confirmed
     * payment, so the caller can reload its own data; may be null, and each call site checks for
     * that.
     */
    private OnOrderDetailFragmentRefreshListener onOrderDetailFragmentRefreshListener;

    public void setOnOrderDetailFragmentRefreshListener(OnOrderDetailFragmentRefreshListener onOrderDetailFragmentRefreshListener) {
        this.onOrderDetailFragmentRefreshListener = onOrderDetailFragmentRefreshListener;
    }

    /**
     * Stores the order under the key "OrderDetail", the same key onCreate reads. Arguments are
     * kept by the framework when the fragment is recreated.
     */
    public static OrderDetailFragment getInstance(OrderDetail orderDetail) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OrderDetail", orderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only getInstance sets arguments, so this is the one place the order field is filled.
            orderDetail = getArguments().getParcelable("OrderDetail");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on the first view creation and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run after ButterKnife.bind, because initView writes into the bound views.
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that a fragment whose view was never created does not unregister a subscriber
        // it never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Routes the four clickable areas. The meaning of btn1 and btn2 depends on the order state,
     * and these branches match the labels that initView sets for the same states.
     */
    @OnClick({R.id.common_back, R.id.order_detail_address_view, R.id.order_detail_btn1, R.id.order_detail_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.order_detail_address_view:
                // The address can only be changed in state 20487. The chosen address comes back
                // through OnAddressSelect.
                if (orderDetail.getAttr().getState() == 20487) {
                    receivingAddressFragment = ReceivingAddressFragment.getInstance();
                    receivingAddressFragment.setOnAddressSelectListener(this);
                    // Added over android.R.id.content rather than replacing, so this fragment and
                    // its views stay alive underneath.
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, receivingAddressFragment, "ReceivingAddressFragment")
                            .commit();
                }
                break;
            case R.id.order_detail_btn1:
                if (orderDetail.getAttr().getState() == 20487) {//取消订单
                    deleteOrder();
                } else {//查看物流
                    // In every other state btn1 opens the logistics screen with the order id,
                    // express type, express id and state.
                    getFragmentManager().beginTransaction().setCustomAnimations(
                            R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, LogisticsDetailsFragment.getInstance(orderDetail.getAttr().getOrderId(), orderDetail.getAttr().getExpressType(), orderDetail.getAttr().getExpressId(), orderDetail.getAttr().getState()), "LogisticsDetailsFragment")
                            .commit();
                }
                break;
            case R.id.order_detail_btn2:
                // States other than the four listed do nothing, which matches initView hiding both
                // buttons in its default case.
                switch (orderDetail.getAttr().getState()) {
                    case 20487://付款
                        // The dialog shows the order amount, and the payment type the user picks
                        // is passed straight to gotoPay.
                        GotoPayDialog gotoPayDialog = GotoPayDialog.getInstance();
                        gotoPayDialog.setMoney(orderDetail.getAttr().getAmount());
                        gotoPayDialog.setOnGotoPayDialogListener(new GotoPayDialog.OnGotoPayDialogListener() {
                            @Override
                            public void onPayType(int paymentType) {
                                gotoPay(paymentType);
                            }
                        });
                        gotoPayDialog.show(getFragmentManager(), "GotoPayDialog");
                        break;
                    case 20488://提醒发货
                        reminderShipment();
                        break;
                    case 20489://确认收货
                        confirmReceipt();
                        break;
                    case 20491: //删除订单
                        deleteOrder();
                        break;
                }
                break;
        }
    }

    /**
     * Shared by every request in this class. Each request method replaces it before sending, and
     * the callbacks read the field when they fire, so they dismiss whichever dialog was created
     * most recently.
     */
    private MyProgressDialog progressDialog;

    //提醒发货
    private void reminderShipment() {
        progressDialog = MyProgressDialog.create(getActivity(), "提醒发货中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        // The body identifies the user by the phone number from the application's user data, plus
        // the order id.
        RemindShipmentPost remindShipmentPost = new RemindShipmentPost();
        remindShipmentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        remindShipmentPost.setOrderId(orderDetail.getAttr().getOrderId());
        RequestParams params = new RequestParams();
        // Every request here sends its Post as JSON in one form field named "data".
        params.addFormDataPart("data", Common.getGson().toJson(remindShipmentPost));
        RemindShipmentRequest remindShipmentRequest = new RemindShipmentRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Checked so that a dialog already on screen, such as one left from an earlier
                // step, is not shown twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                RemindShipment remindShipment = Common.getGson().fromJson(data, RemindShipment.class);
                // Only the server's message is shown. The order state and screen stay unchanged.
                ToastControl.showShortToast(remindShipment.getMessage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //删除订单
    private void deleteOrder() {
        // Serves both "cancel order" in state 20487 and "delete order" in state 20491; the same
        // request is sent in both cases.
        progressDialog = MyProgressDialog.create(getActivity(), "删除订单中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        DeleteOrderPost deleteOrderPost = new DeleteOrderPost();
        deleteOrderPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteOrderPost.setOrderId(orderDetail.getAttr().getOrderId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(deleteOrderPost));
        DeleteOrderRequest deleteOrderRequest = new DeleteOrderRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                DeleteOrder deleteOrder = Common.getGson().fromJson(data, DeleteOrder.class);
                ToastControl.showShortToast(deleteOrder.getMessage());
                // The toast is shown for any response, but the listener and closing the screen
                // happen only on status 200.
                if (deleteOrder.getStatusCode() == 200) {
                    if (onOrderDetailFragmentRefreshListener != null) {
                        onOrderDetailFragmentRefreshListener.onRefresh();
                    }
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //去付款
    private void gotoPay(int paymentMethod) {
        progressDialog = MyProgressDialog.create(getActivity(), "生成订单中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        UpdateOrderPost updateOrderPost = new UpdateOrderPost();
        updateOrderPost.setOrderId(orderDetail.getAttr().getOrderId());
        // Uses the address picked through OnAddressSelect if there is one, otherwise the address
        // already on the order.
        if (addressAttrModel == null) {
            updateOrderPost.setAddressId(orderDetail.getAttr().getAddress().getId());
        } else {
            updateOrderPost.setAddressId(addressAttrModel.getId());
        }
        // Payment type from GotoPayDialog; the server echoes it back in the response, and that
        // echoed value is what selects the payment path below.
        updateOrderPost.setPaymentMethod(paymentMethod);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(updateOrderPost));
        UpdateOrderRequest updateOrderRequest = new UpdateOrderRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // Dismissed here, then the chosen payment request runs without showing a dialog of
                // its own. Its callback calls dismiss on the same field again.
                progressDialog.dismiss();
                CreateOrder createOrder = Common.getGson().fromJson(data, CreateOrder.class);
                if (createOrder.getStatusCode() == 200) {
                    // Kept in a field because getOrderState, reached later from the points
                    // callback or the Alipay handler, reads the order id from here rather than
                    // from orderDetail.
                    orderId = createOrder.getAttr().getOrderId();
                    // Per the inline comments, 20481 goes to Alipay, 20482 to WeChat and 20483 to
                    // points. Any other returned value leaves the flow at this point with no
                    // message.
                    if (createOrder.getAttr().getPaymentMethod() == 20481) {//支付宝支付
                        gotoZFBPay(orderId);
                    } else if (createOrder.getAttr().getPaymentMethod() == 20482) {//微信支付
                        gotoWxPay(orderId);
                    } else if (createOrder.getAttr().getPaymentMethod() == 20483) {//积分支付
                        gotoPointPay(orderId);
                    }
                } else {
                    progressDialog.dismiss();
                    ToastControl.showShortToast(createOrder.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //积分支付
    private void gotoPointPay(String orderId) {
        // Uses the orderId returned by the update step. The order's outcome is not read from this
        // response; getOrderState asks the server for it instead.
        PointPayPost pointPayPost = new PointPayPost();
        pointPayPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        pointPayPost.setOrderId(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(pointPayPost));
        PointPayRequest pointPayRequest = new PointPayRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                // Any successful HTTP response moves on to getOrderState, which decides between
                // "not paid" and success from the order state.
                getOrderState();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //微信支付
    private void gotoWxPay(String orderId) {
        // Sends the order id as the out-trade number. On status 200 the signed fields in the reply
        // are handed to payVx; otherwise the server message is shown.
        WxAPPPayPost wxAPPPayPost = new WxAPPPayPost();
        wxAPPPayPost.setOutTradeNo(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(wxAPPPayPost));
        AppPayRequest wxAppPayRequest = new AppPayRequest("https://api.shop.example/WxPay/AppPay", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                WxAppPay wxAppPay = Common.getGson().fromJson(data, WxAppPay.class);
                if (wxAppPay.getStatusCode() == 200) {
                    payVx(wxAppPay);
                } else {
                    ToastControl.showShortToast(wxAppPay.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //调用微信支付
    IWXAPI api;

    /**
     * Copies each server-supplied field into the WeChat PayReq unchanged, including the sign, so
     * the request matches what the server signed. The WeChat payment result is not handled in this
     * method.
     */
    private void payVx(WxAppPay wxAppPay) {
        PayReq request = new PayReq();
        request.appId = wxAppPay.getAttr().getAppid();
        request.partnerId = wxAppPay.getAttr().getPartnerid();
        request.prepayId = wxAppPay.getAttr().getPrepayid();
        request.packageValue = wxAppPay.getAttr().getPackage();
        request.nonceStr = wxAppPay.getAttr().getNoncestr();
        request.timeStamp = wxAppPay.getAttr().getTimestamp();
        request.sign = wxAppPay.getAttr().getSign();
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.sendReq(request);
    }

    //支付宝支付
    private void gotoZFBPay(String orderId) {
        // Asks the server for an Alipay order string. On status 200 the response attr, cast to
        // String, is passed to payV2; other statuses end with only the dialog dismissed.
        AppPayPost appPayPost = new AppPayPost();
        appPayPost.setOutTradeNo(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(appPayPost));
        AppPayRequest appPayRequest = new AppPayRequest("https://api.shop.example/Alipay/AppPay", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(data, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    payV2((String) commonResponse.getAttr());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Order id returned by the update step in gotoPay and read by getOrderState.
     */
    private String orderId;

    //根据订单编号获取订单状态
    private void getOrderState() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取订单状态中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        OrderDetailPost orderDetailPost = new OrderDetailPost();
        orderDetailPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        orderDetailPost.setOrderId(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(orderDetailPost));
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                // Local variable that shadows the field; the success fragment receives this
                // freshly fetched order.
                OrderDetail orderDetail = Common.getGson().fromJson(data, OrderDetail.class);
                if (orderDetail.getStatusCode() == 200) {
                    // Example: an order still at 20487 after the user closes the payment app only
                    // produces the "未支付" toast and the screen stays open for another attempt.
                    if (orderDetail.getAttr().getState() == 20487) {
                        ToastControl.showShortToast("未支付");
                    } else {
                        ToastControl.showShortToast("支付成功");
                        if (onOrderDetailFragmentRefreshListener != null) {
                            onOrderDetailFragmentRefreshListener.onRefresh();
                        }
                        // The success screen is added first, then back removes this fragment, so
                        // the user lands on the success screen instead of the list below.
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(
                                        R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, SuccessfulPaymentFragment.getInstance(orderDetail), "SuccessfulPaymentFragment")
                                .commit();
                        back();
                    }
                } else {
                    ToastControl.showShortToast(orderDetail.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                progressDialog.dismiss();
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Message code that payV2 uses to hand the Alipay result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment. handleMessage therefore runs there, where getOrderState can touch
     * the views and dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    //验证订单状态
                    getOrderState();

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // getActivity() is read when the thread runs, not when payV2 is called.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Crossing back through the handler keeps getOrderState, which updates the UI, off
                // the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //确认收货
    private void confirmReceipt() {
        progressDialog = MyProgressDialog.create(getActivity(), "确认收货中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        ConfirmReceiptPost confirmReceiptPost = new ConfirmReceiptPost();
        confirmReceiptPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        confirmReceiptPost.setOrderId(orderDetail.getAttr().getOrderId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(confirmReceiptPost));
        ConfirmReceiptRequest confirmReceiptRequest = new ConfirmReceiptRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(data, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                if (commonResponse.getStatusCode() == 200) {
                    if (onOrderDetailFragmentRefreshListener != null) {
                        onOrderDetailFragmentRefreshListener.onRefresh();
                    }
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The fragment itself, its adapter field and its
        // EventBus registration remain until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Fills every view from orderDetail. Nearly all rows read getAttr().getAddress(), so the order
     * and its address must both be present when the view is created.
     */
    private void initView() {
        common_title.setText("订单详情");
        order_detail_address_name.setText(orderDetail.getAttr().getAddress().getContacts());
        order_detail_address_phone.setText(orderDetail.getAttr().getAddress().getPhone());
        // A default address is prefixed with a coloured "[默认]" tag through Html.fromHtml. Other
        // addresses are plain text: province, city, district, then street.
        if (orderDetail.getAttr().getAddress().getIsDefault()) {
            order_detail_address_address.setText(Html.fromHtml("<font color='#5EA3B4'>" + "[默认]" + "</font>" +
                    orderDetail.getAttr().getAddress().getProvinceName() + orderDetail.getAttr().getAddress().getCityName() + orderDetail.getAttr().getAddress().getDistrictName() + orderDetail.getAttr().getAddress().getAddress()));
        } else {
            order_detail_address_address.setText(orderDetail.getAttr().getAddress().getProvinceName() + orderDetail.getAttr().getAddress().getCityName() + orderDetail.getAttr().getAddress().getDistrictName() + orderDetail.getAttr().getAddress().getAddress());
        }
        if (orderDetail.getAttr().getState() == 20487) {
            // The right-hand icon marks the address as editable, and it is shown only in state
            // 20487, the one state the click handler accepts. setBounds is required because
            // setCompoundDrawables draws with the drawable's existing bounds.
            Drawable drawableRight = getResources().getDrawable(R.drawable.integral_add_receiving_address);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            order_detail_address_address.setCompoundDrawables(null, null, drawableRight, null);
        }
        order_detail_state.setText(Common.getOrderState(orderDetail.getAttr().getState()));
        // Button labels per state, matching the actions in onViewClicked. In 20488 btn1 is
        // INVISIBLE, so it still takes its space and keeps btn2 in place.
        switch (orderDetail.getAttr().getState()) {
            case 20487:
                order_detail_btn1.setText("取消订单");
                order_detail_btn2.setText("确认付款");
                order_detail_btn1.setVisibility(View.VISIBLE);
                order_detail_btn2.setVisibility(View.VISIBLE);
                break;
            case 20488:
                order_detail_btn1.setText("查看物流");
                order_detail_btn2.setText("提醒发货");
                order_detail_btn1.setVisibility(View.INVISIBLE);
                order_detail_btn2.setVisibility(View.VISIBLE);
                break;
            case 20489:
                order_detail_btn1.setText("查看物流");
                order_detail_btn2.setText("确认收货");
                order_detail_btn1.setVisibility(View.VISIBLE);
                order_detail_btn2.setVisibility(View.VISIBLE);
                break;
            case 20491:
                order_detail_btn1.setText("查看物流");
                order_detail_btn2.setText("删除订单");
                order_detail_btn1.setVisibility(View.VISIBLE);
                order_detail_btn2.setVisibility(View.VISIBLE);
                break;
            default:
                order_detail_btn1.setVisibility(View.INVISIBLE);
                order_detail_btn2.setVisibility(View.INVISIBLE);
                break;
        }
        order_detail_number.setText("订单编号：" + orderDetail.getAttr().getOrderId());
        order_detail_time.setText("订单时间：" + Common.getStrDateForPattern(orderDetail.getAttr().getCreateTime(), "yyyy-MM-dd"));
        // 20487 hides both the payment and express rows, 20488 shows payment only, and every other
        // state shows both.
        if (orderDetail.getAttr().getState() == 20487) {
            order_detail_payment.setVisibility(View.GONE);
            order_detail_express.setVisibility(View.GONE);
        } else {
            if (orderDetail.getAttr().getState() == 20488) {
                order_detail_payment.setText("支付方式：" + Common.getPayType(orderDetail.getAttr().getPaymentMethod()));
                order_detail_payment.setVisibility(View.VISIBLE);
                order_detail_express.setVisibility(View.GONE);
            } else {
                order_detail_payment.setText("支付方式：" + Common.getPayType(orderDetail.getAttr().getPaymentMethod()));
                order_detail_express.setText("快递方式：" + Common.getExpressType(getActivity(), orderDetail.getAttr().getExpressType()));
                order_detail_payment.setVisibility(View.VISIBLE);
                order_detail_express.setVisibility(View.VISIBLE);
            }
        }
        // On a later view creation the existing adapter gets the same list again and is
        // re-attached through notifyDataSetChanged.
        if (orderDetailGoodsAdapter == null) {
            orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(getActivity(), orderDetail.getAttr().getOrderQuantityList(), this);
            order_detail_list.setAdapter(orderDetailGoodsAdapter);
        } else {
            orderDetailGoodsAdapter.LoadData(orderDetail.getAttr().getOrderQuantityList());
            orderDetailGoodsAdapter.notifyDataSetChanged();
        }
        order_detail_money.setText("¥" + orderDetail.getAttr().getAmount());
        order_detail_point.setText(orderDetail.getAttr().getIntegral() + "积分");
        // A null express fee shows as "¥0.00"; otherwise the value is printed after the currency
        // sign as it is.
        if (orderDetail.getAttr().getExpressFee() == null) {
            order_detail_freight.setText("¥0.00");
        } else {
            order_detail_freight.setText("¥" + orderDetail.getAttr().getExpressFee());
        }
        // Discount is always shown as zero. The paid total below is the order amount itself.
        order_detail_discount.setText("¥0.00");
        order_detail_all_money.setText(Html.fromHtml("实付款：<font color='#5EA3B4'>" + "¥" + orderDetail.getAttr().getAmount() + "</font>"));
    }

    //收货地址选择
    @Override
    public void OnAddressSelect(QueryAddressList.AttrModel model) {
        addressAttrModel = model;
        order_detail_address_name.setText(model.getContacts());
        order_detail_address_phone.setText(model.getPhone());
        if (model.getIsDefault()) {
            order_detail_address_address.setText(Html.fromHtml("<font color='#5EA3B4'>" + "[默认]" + "</font>" +
                    model.getProvinceName() + model.getCityName() + model.getDistrictName() + model.getAddress()));
        } else {
            order_detail_address_address.setText(model.getProvinceName() + model.getCityName() + model.getDistrictName() + model.getAddress());
        }
    }

    //点击产品
    @Override
    public void onOrderListGoodsClick(int position) {
        // Maps the clicked row to its points-mall item id through the order's quantity list, in
        // the same order the adapter was given.
        getFindPointsMallById(orderDetail.getAttr().getOrderQuantityList().get(position).getPointsMall().getId());
    }

    //根据id获取兑换商品详情
    private void getFindPointsMallById(int id) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));
        FindPointsMallByIdRequest findPointsMallByIdRequest = new FindPointsMallByIdRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(data, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    // Uses commitAllowingStateLoss, unlike the other transactions here, so the
                    // commit does not throw if state was already saved when the response arrives.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr()), "IntegralMallCommodityFragment")
                            .commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(findPointsMallById.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Implemented by the screen that opened this fragment, so it can reload after the order
     * changes.
     */
    public interface OnOrderDetailFragmentRefreshListener {
        void onRefresh();
    }

    /**
     * Delivered on the main thread by EventBus while the fragment is registered. Each such event
     * re-checks the order through getOrderState, using the orderId field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(IntegralSettlementFragment.MessageEvent messageEvent) {
        //验证订单状态
        getOrderState();
    }
}
