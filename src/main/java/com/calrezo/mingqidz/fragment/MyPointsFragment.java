/*
 * Shows the user's points balance and opens related screens stacked over the current content.
 * getInstance stores the balance in the arguments Bundle under "Point", and onCreate reads it
 * back. onCreateView inflates the layout, binds the view fields and then fills in the title,
 * button text and balance. Clicks are routed by view id: back removes this fragment, and the other
 * two handled ids add a rules fragment or a detail fragment on top.
 */
package com.calrezo.mingqidz.fragment;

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
import com.calrezo.mingqidz.adapter.model.ExchangeList;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MyPointsFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.points_my_balance)
    TextView points_my_balance;
    @BindView(R.id.points_exchange)
    NoneScrollListView points_exchange;

    /**
     * Stays 0.0 when the fragment has no arguments.
     */
    private double point = 0.00;

    List<ExchangeList> exchangeLists = new ArrayList<>();

    /**
     * The balance travels in the arguments rather than a constructor, so it is still available
     * when the framework recreates the fragment.
     */
    public static MyPointsFragment getInstance(double point) {
        MyPointsFragment fragment = new MyPointsFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("Point", point);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            point = getArguments().getDouble("Point");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_my_points, container,false);
        unbinder = ButterKnife.bind(this, view);
        // initView must follow bind, since the view fields are null until binding assigns them.
        initView();
        return view;
    }


    @OnClick({R.id.common_back, R.id.common_btn, R.id.points_detailed, R.id.points_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:         //积分规则
                // add rather than replace keeps this fragment alive beneath the new one, so
                // closing the rules screen returns here.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, PointRuleFragment.getInstance(), "PointRuleFragment")
                        .commit();
                break;
            case R.id.points_detailed:      //积分明细
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, IntegralDetailFragment.getInstance(point), "IntegralDetailFragment")
                        .commit();
                break;


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, so no view work may happen until the next
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Only this fragment is removed, and its exit uses the slide-out-right animation.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("我的积分");
        common_btn.setText("积分说明");
        // The double is turned into text by concatenation, so 12.5 shows as "12.5" and the default
        // 0.00 shows as "0.0".
        points_my_balance.setText(point + "");
    }
}
