/*
 * Inflates the home page layout and binds it, with no behaviour of its own. getInstance attaches
 * an empty argument bundle, onDestroyView releases the binding made in onCreateView, and back
 * removes the fragment from its manager with custom animations.
 */
package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.R;

public class EmptyFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;

    public static EmptyFragment getInstance() {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // The Unbinder kept here is the one released in onDestroyView, so onCreateView has to run
        // before that callback.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 0:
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
        FragmentManager fm = getFragmentManager();
        // The two animation resources serve as the enter and exit animations for the removal, and
        // commit schedules the transaction rather than applying it at once.
        fm.beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();

    }


    private void initView() {


    }
}
