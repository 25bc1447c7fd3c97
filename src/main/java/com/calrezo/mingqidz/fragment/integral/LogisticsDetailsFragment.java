/*
 * Shows the tracking details for one order's shipment: the order number, the courier and tracking
 * number, and a list of tracking entries fetched from the server. getInstance packs the four
 * values into the arguments bundle, and onCreate reads them back. onCreateView binds the views and
 * calls initView, which fills the header text and starts queryExpress. queryExpress posts the
 * user's phone and the tracking number as JSON and shows a progress dialog while the request runs.
 * On a 200 status code it puts the returned entries into the list through LogisticsDetailsAdapter;
 * any other code is shown as a toast.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.LogisticsDetailsAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.QueryExpressPost;
import com.calrezo.mingqidz.http.request.QueryExpressRequest;
import com.calrezo.mingqidz.model.QueryExpress;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

/**
 * 物流详情
 */
public class LogisticsDetailsFragment extends BaseFragment {
    //标题
    @BindView(R.id.common_title)
    TextView common_title;
    //单号
    @BindView(R.id.logistics_details_order)
    TextView logistics_details_order;
    //快递
    @BindView(R.id.logistics_details_ex)
    TextView logistics_details_ex;
    //列表
    @BindView(R.id.logistics_details_list)
    NoneScrollListView logistics_details_list;
    //底部按钮
    @BindView(R.id.logistics_details_btn)
    TextView logistics_details_btn;


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String orderId;//订单号
    private String expressType;//快递公司
    private String courierNumber;//快递单号
    /**
     * Defaults to 0 when no arguments are given; only 20489 makes the bottom button visible.
     */
    private int orderState = 0;//订单状态


    /**
     * Created by each queryExpress call; onDestroyView dismisses it if it is still showing.
     */
    private MyProgressDialog progressDialog;

    private LogisticsDetailsAdapter logisticsDetailsAdapter;


    /**
     * 创建实例
     */
    public static LogisticsDetailsFragment getInstance(String orderId, String expressType, String courierNumber, int orderState) {
        // The values travel in the arguments bundle, not in fields, so they survive when the
        // system recreates the fragment.
        LogisticsDetailsFragment fragment = new LogisticsDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("OrderId", orderId);
        bundle.putString("ExpressType", expressType);
        bundle.putString("CourierNumber", courierNumber);
        bundle.putInt("OrderState", orderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //得到传值数据
        if (getArguments() != null) {
            orderId = getArguments().getString("OrderId");
            courierNumber = getArguments().getString("CourierNumber");
            expressType = getArguments().getString("ExpressType");
            orderState = getArguments().getInt("OrderState", 0);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_logistics_details, container, false);
        //初始化注解框架
        unbinder = ButterKnife.bind(this, view);
        // initView uses the bound fields, so it must come after bind.
        initView();

        return view;
    }

    /**
     * 监听点击
     */
    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        // Only the back view is handled; any other ID falls through with no effect.
        switch (view.getId()) {
            case R.id.common_back:
                //返回
                back();
                break;
        }
    }

    /**
     * 界面销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定注解框架
        unbinder.unbind();
        // Without this, a request still running when the view goes away would leave the dialog on
        // screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 返回
     */
    @Override
    public void back() {
        // Removes this fragment with a slide-out animation instead of popping a back-stack entry.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    //初始化控件
    private void initView() {
        common_title.setText("物流详情");
        logistics_details_order.setText("单号：" + orderId);
        // The courier name comes from Common.getExpressType for expressType and is put before the
        // tracking number.
        logistics_details_ex.setText(Common.getExpressType(getActivity(), expressType) + "快递：" + courierNumber);
        queryExpress();
        // Example: an orderState of 20489 shows the button, while 0, the default, hides it.
        if (orderState != 20489) {
            //订单状态不是20489时隐藏按钮
            logistics_details_btn.setVisibility(View.GONE);
        } else {
            logistics_details_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询物流
     */
    private void queryExpress() {
        // The dialog is created here but only shown from the request's onStart.
        progressDialog = MyProgressDialog.create(getActivity(), "查询快递信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        QueryExpressPost post = new QueryExpressPost();
        // The request carries the current user's phone and the tracking number, serialized by Gson
        // into a single form field named data.
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setNum(courierNumber);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new QueryExpressRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

                // The check keeps the same dialog from being shown twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                // The dialog is dismissed before the null check, so it closes even when the view
                // has already been destroyed.
                progressDialog.dismiss();
                // A null list means onDestroyView has already run unbind, so the response is
                // dropped.
                if (logistics_details_list == null) {
                    return;
                }

                QueryExpress bean = Common.getGson().fromJson(body, QueryExpress.class);

                // Only status 200 fills the list; otherwise the server's data text is shown as a
                // short toast.
                if (bean.getStatusCode() == 200) {
                    //成功
                    logisticsDetailsAdapter = new LogisticsDetailsAdapter(getActivity(), bean.getAttr().getData());
                    logistics_details_list.setAdapter(logisticsDetailsAdapter);
                } else {
                    ToastControl.showShortToast(bean.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure only closes the dialog; no message is shown and the list stays empty.
                progressDialog.dismiss();
            }
        });
    }
}
