/*
 * Shows a confirmation screen for a completed purchase. getInstance builds the fragment with an
 * OrderDetail, which travels in the arguments under the key "OrderDetail" and is read back in
 * onCreate. onCreateView inflates the layout, binds views with ButterKnife, and fills the title,
 * order number, transaction date and payment type from that order. The view-order button opens
 * OrderDetailFragment for the same order over the content area. back removes this fragment with a
 * slide-out animation, and the unbinder kept at bind time is released in onDestroyView.
 */
package com.calrezo.mingqidz.fragment.integral;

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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.model.OrderDetail;
import com.calrezo.mingqidz.util.Common;

public class SuccessfulPaymentFragment extends BaseFragment {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.successful_payment_num)
    TextView successful_payment_num;
    @BindView(R.id.successful_payment_time)
    TextView successful_payment_time;
    @BindView(R.id.successful_payment_pay)
    TextView successful_payment_pay;
    Unbinder unbinder;

    private OrderDetail orderDetail;

    public static SuccessfulPaymentFragment getInstance(OrderDetail orderDetail) {
        SuccessfulPaymentFragment fragment = new SuccessfulPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OrderDetail", orderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // orderDetail is only set when arguments exist, and initView dereferences it. The fragment
        // therefore has to be created through getInstance.
        if (getArguments() != null) {
            orderDetail = getArguments().getParcelable("OrderDetail");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_successful_payment, container, false);
        // The unbinder is kept for onDestroyView. initView must come after bind because it writes
        // to the bound fields.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.successful_payment_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.successful_payment_see:
                // The order detail is added rather than swapped in, so this fragment stays in the
                // fragment manager beneath the detail screen.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, OrderDetailFragment.getInstance(orderDetail), "OrderDetailFragment")
                        .commit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    private void initView() {
        common_title.setText("购物成功");
        successful_payment_num.setText("订单号：" + orderDetail.getAttr().getOrderId());
        // The transaction time is formatted with the pattern yyyy-MM-dd, so only the date appears.
        // Common.getPayType turns the payment method into the displayed text.
        successful_payment_time.setText("交易时间：" + Common.getStrDateForPattern(orderDetail.getAttr().getTransactionTime(), "yyyy-MM-dd"));
        successful_payment_pay.setText("支付方式：" + Common.getPayType(orderDetail.getAttr().getPaymentMethod()));
    }

}
