/*
 * Checkout screen for a points-mall order. It shows the goods passed in through getInstance,
 * totals their cash price and points against the user's point balance, picks a shipping address,
 * creates the order on the server, and then pays it by Alipay, WeChat Pay or points. initView
 * loads the address list and draws the totals; the submit button reruns setMoneyPoint as a gate
 * and, once an address is chosen, calls createOrder, which picks the payment route and stores
 * orderId. The points route and the Alipay route, via mHandler after the worker thread, both end
 * in getOrderState, which is also run whenever a MessageEvent is posted; a paid state opens the
 * success screen and removes this fragment. Quantity edits from the list adapter and address picks
 * from child fragments feed back into the shared fields goodsList and addressAttrModel.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.calrezo.mingqidz.adapter.integral.SettlementListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.NumberModifyDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddOrEditIntegralAddressPost;
import com.calrezo.mingqidz.http.post.AppPayPost;
import com.calrezo.mingqidz.http.post.CreateOrderPost;
import com.calrezo.mingqidz.http.post.OrderDetailPost;
import com.calrezo.mingqidz.http.post.PointPayPost;
import com.calrezo.mingqidz.http.post.QueryAddressListPost;
import com.calrezo.mingqidz.http.post.WxAPPPayPost;
import com.calrezo.mingqidz.http.request.AppPayRequest;
import com.calrezo.mingqidz.http.request.CreateOrderRequest;
import com.calrezo.mingqidz.http.request.OrderDetailRequest;
import com.calrezo.mingqidz.http.request.PointPayRequest;
import com.calrezo.mingqidz.http.request.QueryAddressListRequest;
import com.calrezo.mingqidz.model.CreateOrder;
import com.calrezo.mingqidz.model.OrderDetail;
import com.calrezo.mingqidz.model.PayResult;
import com.calrezo.mingqidz.model.QueryAddressList;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.model.WxAppPay;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分订单结算
 */

public class IntegralSettlementFragment extends BaseFragment implements SettlementListAdapter.OnSettlementListAdapterListener, IntegralAddReceivingAddressFragment.OnAddAddressListener, ReceivingAddressFragment.OnAddressSelectListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.settlement_address_view_yes)
    LinearLayout settlement_address_view_yes;
    @BindView(R.id.settlement_address_view_no)
    LinearLayout settlement_address_view_no;
    @BindView(R.id.settlement_address_name)
    TextView settlement_address_name;
    @BindView(R.id.settlement_address_phone)
    TextView settlement_address_phone;
    @BindView(R.id.settlement_address_address)
    TextView settlement_address_address;
    @BindView(R.id.settlement_list)
    NoneScrollListView settlement_list;
    @BindView(R.id.settlement_num)
    TextView settlement_num;
    @BindView(R.id.settlement_money)
    TextView settlement_money;
    @BindView(R.id.settlement_point)
    TextView settlement_point;
    @BindView(R.id.settlement_all_money)
    TextView settlement_all_money;
    @BindView(R.id.settlement_all_point)
    TextView settlement_all_point;
    @BindView(R.id.settlement_type_alipay)
    CheckBox settlement_type_alipay;
    @BindView(R.id.settlement_type_wechat)
    CheckBox settlement_type_wechat;
    @BindView(R.id.settlement_address_select)
    TextView settlement_address_select;
    @BindView(R.id.settlement_type_money_view)
    LinearLayout settlement_type_money_view;

    /**
     * Created once in initView, then refilled with goodsList after every quantity change so the
     * list rows match the totals.
     */
    private SettlementListAdapter settlementListAdapter;
    /**
     * Shared by all requests: getAddressList, createOrder and getOrderState each replace it with a
     * new dialog. The createOrder dialog stays open until the chosen payment call finishes,
     * because the payment callbacks are what dismiss it.
     */
    private MyProgressDialog progressDialog;
    /**
     * Cart lines read from the arguments. The adapter callbacks edit their quantities in place,
     * and createOrder later copies them into the create-order request.
     */
    private List<ShoppingCartList.PointsMallListModel> goodsList;
    /**
     * Last address-list response. Its attr list decides whether tapping the address row opens the
     * picker or the add-address screen.
     */
    private QueryAddressList queryAddressList;
    private ReceivingAddressFragment receivingAddressFragment;
    private IntegralAddReceivingAddressFragment integralAddReceivingAddressFragment;
    /**
     * Address sent with the order. It is null until initAddressView finds a single or default
     * address or the picker returns one, and the submit button refuses to create an order while it
     * is null.
     */
    private QueryAddressList.AttrModel addressAttrModel;
    /**
     * Point balance passed in through getInstance; setMoneyPoint compares the order's point total
     * against it.
     */
    private double myPoint = 0;
    /**
     * Set by setMoneyPoint. It is true when the cash total is zero, which hides the cash payment
     * options and makes createOrder choose points payment.
     */
    private boolean isAllPoint = false;//是否全是积分兑换
    /**
     * Set from the create-order response and read by getOrderState, so a status query always
     * refers to the most recently created order.
     */
    private String orderId;//订单Id

    Unbinder unbinder;

    /**
     * Created in payVx just before the payment request is sent.
     */
    IWXAPI api;
    /**
     * Message code the Alipay worker thread uses to hand its result back to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 支付结果以服务端订单状态为准
                    getOrderState();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Chosen in createOrder just before the request and kept in this field so the create-order
     * callback can route to the matching payment call. It stays 0 until an order is first created.
     */
    private int paymentMethod = 0;//20481支付宝 20482微信 20483积分

    /**
     * Packs the cart lines and the user's point balance into the arguments under the keys onCreate
     * reads back, so both survive fragment recreation.
     */
    public static IntegralSettlementFragment getInstance(ArrayList<ShoppingCartList.PointsMallListModel> list, double point) {
        IntegralSettlementFragment fragment = new IntegralSettlementFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ShoppingCartList.PointsMallListModel", list);
        bundle.putDouble("Point", point);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Queries the server for the state of orderId and treats any state other than 20487 (unpaid)
     * as paid. On a paid state it opens SuccessfulPaymentFragment with the returned detail and
     * removes this fragment. It is called after points payment, after the Alipay result arrives,
     * and on each MessageEvent.
     */
    private void getOrderState() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取订单状态中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        OrderDetailPost orderDetailPost = new OrderDetailPost();
        orderDetailPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        orderDetailPost.setOrderId(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(orderDetailPost));
        new OrderDetailRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only once the request starts, and only if it is not already
                // showing.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                OrderDetail orderDetail = Common.getGson().fromJson(response, OrderDetail.class);
                // A non-200 status shows the server message and leaves the screen as it is.
                if (orderDetail.getStatusCode() == 200) {
                    // 20487: 未支付
                    if (orderDetail.getAttr().getState() == 20487) {
                        ToastControl.showShortToast("未支付");
                    } else {
                        ToastControl.showShortToast("支付成功");
                        // The success screen is added over the content view before this fragment
                        // removes itself, so the user lands on it directly.
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SuccessfulPaymentFragment.getInstance(orderDetail), "SuccessfulPaymentFragment").commit();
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from getInstance; goodsList and myPoint are read only here.
        if (getArguments() != null) {
            goodsList = getArguments().getParcelableArrayList("ShoppingCartList.PointsMallListModel");
            myPoint = getArguments().getDouble("Point");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_settlement, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is checked first because onCreateView can run again for the same instance
        // after its view is destroyed, while unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the back arrow, the address row, the submit button and the two payment rows.
     */
    @OnClick({R.id.common_back, R.id.settlement_address_view, R.id.settlement_btn, R.id.settlement_type_wechat_view, R.id.settlement_type_alipay_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.settlement_address_view:
                // With at least one saved address the picker opens. Otherwise an empty add-address
                // form opens, and its onAddAddress callback reloads the list.
                if (queryAddressList != null && queryAddressList.getAttr() != null && queryAddressList.getAttr().size() > 0) {
                    receivingAddressFragment = ReceivingAddressFragment.getInstance();
                    receivingAddressFragment.setOnAddressSelectListener(this);
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, receivingAddressFragment, "ReceivingAddressFragment").commit();
                } else {
                    integralAddReceivingAddressFragment = IntegralAddReceivingAddressFragment.getInstance(new AddOrEditIntegralAddressPost());
                    integralAddReceivingAddressFragment.setOnAddAddressListener(this);
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, integralAddReceivingAddressFragment, "IntegralAddReceivingAddressFragment").commit();
                }
                break;
            case R.id.settlement_btn:
                // setMoneyPoint recomputes the totals and returns false when the point total
                // exceeds myPoint, which blocks submission before the address is even checked.
                if (setMoneyPoint(goodsList)) {
                    if (addressAttrModel != null) {
                        createOrder();
                    } else {
                        ToastControl.showShortToast("请填写收货地址");
                    }
                }
                break;
            case R.id.settlement_type_alipay_view:
                // Checking one box fires its listener from initView, which unchecks the other box;
                // the second call then finds that box already in the desired state.
                settlement_type_alipay.setChecked(true);
                settlement_type_wechat.setChecked(false);
                break;
            case R.id.settlement_type_wechat_view:
                settlement_type_alipay.setChecked(false);
                settlement_type_wechat.setChecked(true);
                break;
        }
    }

    /**
     * Sends the address, the payment method, and each cart line's mall id and quantity. It then
     * routes the returned order id to the payment call that matches paymentMethod.
     */
    private void createOrder() {
        progressDialog = MyProgressDialog.create(getActivity(), "生成订单中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        CreateOrderPost createOrderPost = new CreateOrderPost();
        createOrderPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        createOrderPost.setAddressId(addressAttrModel.getId());
        // Points-only orders pay with points (20483) whatever the checkboxes show. Otherwise
        // Alipay (20481) is used when checked, then WeChat (20482). If neither box is checked, the
        // field keeps its previous value.
        if (isAllPoint) {
            paymentMethod = 20483;
        } else {
            if (settlement_type_alipay.isChecked()) {
                paymentMethod = 20481;
            } else if (settlement_type_wechat.isChecked()) {
                paymentMethod = 20482;
            }
        }
        createOrderPost.setPaymentMethod(paymentMethod);
        List<CreateOrderPost.OrderQuantityListModel> list = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            CreateOrderPost.OrderQuantityListModel orderQuantityListModel = new CreateOrderPost.OrderQuantityListModel();
            orderQuantityListModel.setPointsMallId(goodsList.get(i).getPointsMall().getId());
            orderQuantityListModel.setQuantity(goodsList.get(i).getQuantity());
            list.add(orderQuantityListModel);
        }
        createOrderPost.setOrderQuantityList(list);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(createOrderPost));
        new CreateOrderRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                CreateOrder createOrder = Common.getGson().fromJson(response, CreateOrder.class);
                // On success the dialog is left open; the callback of the payment call dismisses
                // it.
                if (createOrder.getStatusCode() == 200) {
                    orderId = createOrder.getAttr().getOrderId();
                    if (paymentMethod == 20481) {
                        gotoZFBPay(orderId);
                    } else if (paymentMethod == 20482) {
                        gotoWxPay(orderId);
                    } else if (paymentMethod == 20483) {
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

    /**
     * Charges the order with points, then confirms its state through getOrderState instead of
     * reading the response body.
     */
    private void gotoPointPay(String orderId) {
        PointPayPost pointPayPost = new PointPayPost();
        pointPayPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        pointPayPost.setOrderId(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(pointPayPost));
        new PointPayRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // Dismissed before getOrderState, which creates and shows its own dialog.
                progressDialog.dismiss();
                getOrderState();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Asks the payment backend for WeChat Pay parameters for this order id and hands a 200
     * response to payVx; any other status shows the server message.
     */
    private void gotoWxPay(String orderId) {
        WxAPPPayPost appPayPost = new WxAPPPayPost();
        appPayPost.setOutTradeNo(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(appPayPost));
        new AppPayRequest("https://pay-manager.example/WxPay/AppPay", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                WxAppPay wxAppPay = Common.getGson().fromJson(response, WxAppPay.class);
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

    /**
     * Copies the server-prepared fields, including their signature, into a WeChat PayReq and sends
     * it through a freshly created API object. The payment outcome does not come back through this
     * method.
     */
    private void payVx(WxAppPay wxAppPay) {
        PayReq req = new PayReq();
        req.appId = wxAppPay.getAttr().getAppid();
        req.partnerId = wxAppPay.getAttr().getPartnerid();
        req.prepayId = wxAppPay.getAttr().getPrepayid();
        req.packageValue = wxAppPay.getAttr().getPackage();
        req.nonceStr = wxAppPay.getAttr().getNoncestr();
        req.timeStamp = wxAppPay.getAttr().getTimestamp();
        req.sign = wxAppPay.getAttr().getSign();
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Asks the payment backend for an Alipay order string and passes it to payV2 on a 200 status;
     * any other status only closes the dialog.
     */
    private void gotoZFBPay(String orderId) {
        AppPayPost appPayPost = new AppPayPost();
        appPayPost.setOutTradeNo(orderId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(appPayPost));
        new AppPayRequest("https://pay-manager.example/Alipay/AppPay", params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(response, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    payV2(((String) commonResponse.getAttr()));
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
     * 调起支付宝支付，结果通过 mHandler 返回
     */
    public void payV2(final String orderInfo) {

        // PayTask.payV2 blocks until the payment UI closes, so it runs off the main thread and
        // posts the result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The second argument asks the SDK to show its own loading indicator while the
                // payment starts.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view goes away, since the fragment itself can
        // outlive its view.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation. Used by the back button, after a
        // paid order, and when the address-list request returns an error status.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Runs on every view creation. It reloads the addresses, then reuses the adapter if it
     * survived from a previous view, otherwise it creates one.
     */
    private void initView() {
        common_title.setText("提交订单");
        getAddressList();
        if (settlementListAdapter == null) {
            settlementListAdapter = new SettlementListAdapter(getActivity(), goodsList, this);
            settlement_list.setAdapter(settlementListAdapter);
        } else {
            settlementListAdapter.LoadData(goodsList);
            settlementListAdapter.notifyDataSetChanged();
        }
        setMoneyPoint(goodsList);
        // These two listeners work as a pair. When one box is checked, the other is cleared; when
        // a box is unchecked while the other is also unchecked, it is checked again. So a tap
        // cannot leave both cleared.
        settlement_type_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settlement_type_wechat.setChecked(false);
                } else {
                    if (!settlement_type_wechat.isChecked()) {
                        settlement_type_alipay.setChecked(true);
                    }
                }
            }
        });
        settlement_type_wechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settlement_type_alipay.setChecked(false);
                } else {
                    if (!settlement_type_alipay.isChecked()) {
                        settlement_type_wechat.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's saved addresses. On 200, initAddressView picks one to show; on other
     * statuses the server message is shown and the screen closes. Also called again after an
     * address is added.
     */
    private void getAddressList() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取地址中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        QueryAddressListPost queryAddressListPost = new QueryAddressListPost();
        queryAddressListPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(queryAddressListPost));
        new QueryAddressListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                queryAddressList = Common.getGson().fromJson(response, QueryAddressList.class);
                if (queryAddressList.getStatusCode() == 200) {
                    initAddressView();
                } else {
                    ToastControl.showShortToast(queryAddressList.getMessage());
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

    /**
     * Sums quantity times price into the cash total, quantity times integral into the point total,
     * and the quantities into the item count. It writes these to the summary views, sets
     * isAllPoint and checks the point balance. Example: 2 items at price 0 and 50 points, plus 1
     * item at price 10 and 20 points, give 3 items, ¥10.0 and 120.0 points. With myPoint 100, it
     * shows a shortage of 20.0, turns the point totals red and returns false.
     */
    private boolean setMoneyPoint(List<ShoppingCartList.PointsMallListModel> list) {
        double moneyAll = 0;
        double pointAll = 0;
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            moneyAll += (list.get(i).getQuantity() * list.get(i).getPointsMall().getPrice());
            pointAll += (list.get(i).getQuantity() * list.get(i).getPointsMall().getIntegral());
            num += list.get(i).getQuantity();
        }
        settlement_num.setText(num + "");
        settlement_money.setText("¥" + moneyAll);
        settlement_point.setText(pointAll + "积分");
        settlement_all_money.setText("¥" + moneyAll);
        settlement_all_point.setText(pointAll + "积分");
        // An exact zero cash total means every line is priced only in points, so the cash payment
        // rows are hidden.
        if (moneyAll == 0) {
            isAllPoint = true;
            settlement_type_money_view.setVisibility(View.GONE);
        } else {
            isAllPoint = false;
            settlement_type_money_view.setVisibility(View.VISIBLE);
        }
        // A point total equal to the balance passes; only a total above the balance fails.
        if (pointAll > myPoint) {
            ToastControl.showShortToast("积分不足" + (pointAll - myPoint));
            settlement_point.setTextColor(Color.RED);
            settlement_all_point.setTextColor(Color.RED);
            return false;
        } else {
            settlement_point.setTextColor(Color.parseColor("#2D2D2D"));
            settlement_all_point.setTextColor(Color.parseColor("#2D2D2D"));
            return true;
        }
    }

    /**
     * Chooses which address to display. A single saved address is taken whether or not it is the
     * default. With several, the default is taken, and if more than one is marked default, the
     * last in the list wins. With none marked default, or no addresses at all, a prompt is shown
     * instead.
     */
    private void initAddressView() {
        if (queryAddressList != null && queryAddressList.getAttr() != null && queryAddressList.getAttr().size() > 0) {
            if (queryAddressList.getAttr().size() == 1) {
                settlement_address_view_yes.setVisibility(View.VISIBLE);
                settlement_address_view_no.setVisibility(View.INVISIBLE);
                addressAttrModel = queryAddressList.getAttr().get(0);
                settlement_address_name.setText(addressAttrModel.getContacts());
                settlement_address_phone.setText(addressAttrModel.getPhone());
                if (addressAttrModel.getIsDefault()) {
                    settlement_address_address.setText(Html.fromHtml("<font color='#5EA3B4'>[默认]</font>" + addressAttrModel.getProvinceName() + addressAttrModel.getCityName() + addressAttrModel.getDistrictName() + addressAttrModel.getAddress()));
                } else {
                    settlement_address_address.setText(addressAttrModel.getProvinceName() + addressAttrModel.getCityName() + addressAttrModel.getDistrictName() + addressAttrModel.getAddress());
                }
            } else {
                int num = 0;
                for (int i = 0; i < queryAddressList.getAttr().size(); i++) {
                    if (queryAddressList.getAttr().get(i).getIsDefault()) {
                        settlement_address_view_yes.setVisibility(View.VISIBLE);
                        settlement_address_view_no.setVisibility(View.INVISIBLE);
                        addressAttrModel = queryAddressList.getAttr().get(i);
                        settlement_address_name.setText(addressAttrModel.getContacts());
                        settlement_address_phone.setText(addressAttrModel.getPhone());
                        settlement_address_address.setText(Html.fromHtml("<font color='#5EA3B4'>[默认]</font>" + addressAttrModel.getProvinceName() + addressAttrModel.getCityName() + addressAttrModel.getDistrictName() + addressAttrModel.getAddress()));
                    } else {
                        num++;
                    }
                }
                // num counts non-default entries, so equality with the list size means no default
                // was found; addressAttrModel is then left as it was.
                if (num == queryAddressList.getAttr().size()) {
                    settlement_address_view_yes.setVisibility(View.INVISIBLE);
                    settlement_address_view_no.setVisibility(View.VISIBLE);
                    settlement_address_select.setText("未发现默认收货地址，请点击选择");
                }
            }
        } else {
            settlement_address_view_yes.setVisibility(View.INVISIBLE);
            settlement_address_view_no.setVisibility(View.VISIBLE);
            settlement_address_select.setText("未发现收货地址，请点击创建");
        }
    }

    /**
     * Raises the quantity by one, but never above the mall item's stock. With stock 5 and quantity
     * 5, the new value 6 is rejected, the line is set to 5 and a warning is shown. Totals are
     * recomputed in both cases.
     */
    @Override
    public void onAddClick(int position) {
        int quantity = goodsList.get(position).getQuantity() + 1;
        if (quantity <= goodsList.get(position).getPointsMall().getStock()) {
            goodsList.get(position).setQuantity(quantity);
            settlementListAdapter.LoadData(goodsList);
            settlementListAdapter.notifyDataSetChanged();
        } else {
            goodsList.get(position).setQuantity(goodsList.get(position).getPointsMall().getStock());
            settlementListAdapter.LoadData(goodsList);
            settlementListAdapter.notifyDataSetChanged();
            ToastControl.showShortToast("添加的商品数量不能超过库存数量");
        }
        setMoneyPoint(goodsList);
    }

    /**
     * Lowers the quantity by one, with a floor of 1; at 1 it only shows a warning. Totals are
     * recomputed either way.
     */
    @Override
    public void onReduceClick(int position) {
        if (goodsList.get(position).getQuantity() > 1) {
            int quantity = goodsList.get(position).getQuantity() - 1;
            goodsList.get(position).setQuantity(quantity);
            settlementListAdapter.LoadData(goodsList);
            settlementListAdapter.notifyDataSetChanged();
        } else {
            ToastControl.showShortToast("添加的商品数量不能小于1");
        }
        setMoneyPoint(goodsList);
    }

    /**
     * Opens a dialog seeded with the current quantity and the stock. The value the dialog returns
     * is stored as is, then the list is refreshed and the totals are recomputed.
     */
    @Override
    public void onNumberChange(final int position) {
        NumberModifyDialog numberModifyDialog = NumberModifyDialog.getInstance();
        numberModifyDialog.setNumberAndStock(goodsList.get(position).getQuantity(), goodsList.get(position).getPointsMall().getStock());
        numberModifyDialog.setOnNumberModifyListener(new NumberModifyDialog.OnNumberModifyListener() {
            @Override
            public void onChange(int data) {
                goodsList.get(position).setQuantity(data);
                settlementListAdapter.LoadData(goodsList);
                settlementListAdapter.notifyDataSetChanged();
                setMoneyPoint(goodsList);
            }
        });
        numberModifyDialog.show(getFragmentManager(), "NumberModifyDialog");
    }

    /**
     * Called when the add-address screen saves an address; reloading the list reruns the default
     * selection in initAddressView.
     */
    @Override
    public void onAddAddress() {
        getAddressList();
    }

    /**
     * Takes the address chosen in the picker as the order address, replacing any default picked
     * earlier, and shows it with a marker when it is the default.
     */
    @Override
    public void OnAddressSelect(QueryAddressList.AttrModel attrModel) {
        addressAttrModel = attrModel;
        settlement_address_view_yes.setVisibility(View.VISIBLE);
        settlement_address_view_no.setVisibility(View.INVISIBLE);
        settlement_address_name.setText(addressAttrModel.getContacts());
        settlement_address_phone.setText(addressAttrModel.getPhone());
        if (addressAttrModel.getIsDefault()) {
            settlement_address_address.setText(Html.fromHtml("<font color='#5EA3B4'>[默认]</font>" + addressAttrModel.getProvinceName() + addressAttrModel.getCityName() + addressAttrModel.getDistrictName() + addressAttrModel.getAddress()));
        } else {
            settlement_address_address.setText(addressAttrModel.getProvinceName() + addressAttrModel.getCityName() + addressAttrModel.getDistrictName() + addressAttrModel.getAddress());
        }
    }

    /**
     * Each posted MessageEvent triggers a fresh status check for orderId, delivered on the main
     * thread; the event's text is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        getOrderState();
    }

    /**
     * Event carrying one string. Posting it to the default EventBus reaches Event above while this
     * fragment is registered.
     */
    public static class MessageEvent {
        private String message;

        public MessageEvent(String s) {
            message = s;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
