/*
 * Builds the messages page from a height passed through getInstance's arguments, which onCreate
 * reads back before onCreateView uses it to size the footer. Clicks on the two entries reach
 * onClick and are told apart by view id.
 */
package com.calrezo.mingqidz.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.ChatListActivity;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.PushFragment;

/**
 * 消息Fragment: the third home page. It opens the push/system message list and the chat list.
 */
public class PagerHomeNewsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Footer height in pixels as given to getInstance. It stays 0 when no arguments exist, giving
     * a footer of zero height.
     */
    private int height = 0;

    /**
     * Height travels in the arguments bundle so it survives the system re-creating the fragment
     * through its empty constructor.
     */
    public static PagerHomeNewsFragment getInstance(int height) {
        PagerHomeNewsFragment pagerHomeNewsFragment = new PagerHomeNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        pagerHomeNewsFragment.setArguments(bundle);
        return pagerHomeNewsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            height = getArguments().getInt("height", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_home_news, container, false);
        view.findViewById(R.id.pager_news_push).setOnClickListener(this);
        view.findViewById(R.id.pager_news_chat).setOnClickListener(this);
        // The footer gets fresh LinearLayout params: width wraps its content and height is the
        // value from getInstance, so 120 gives a footer 120 pixels tall.
        view.findViewById(R.id.home_news_footer).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pager_news_push://推送/系统消息
                // PushFragment is added over android.R.id.content without a back stack entry, so
                // it stays until something removes it.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PushFragment.getInstance(), "PushFragment").commit();
                break;
            case R.id.pager_news_chat://聊天
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                // Placed right after startActivity so the slide-in animation applies to the
                // transition just started.
                getActivity().overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                break;
        }
    }

    /**
     * Leaves this page through the activity's own back handling rather than removing the fragment.
     */
    @Override
    public void back() {
        getActivity().onBackPressed();
    }
}
