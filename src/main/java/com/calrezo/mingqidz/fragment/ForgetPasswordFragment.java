/*
 * Builds a screen of a tab strip over a two-page pager: a phone page seeded with the phone passed
 * to getInstance, and an email page. The phone travels through the argument bundle into onCreate
 * and on to the phone page when onCreateView builds the pager. This fragment registers as the
 * callback for both pages; either callback, like a return_login click, ends in back, which removes
 * the fragment. The slogan text comes from the application-wide site cache when present, otherwise
 * from a request whose success fills that cache.
 */
package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class ForgetPasswordFragment extends BaseFragment implements PagerTelephoneBackFragment.PagerTelephoneBackFragmentBack,PagerEmailBackFragment.PagerEmailBackFragmentBack {
    @BindView(R.id.forget_password_tab)
    CustomizationTab forget_password_tab;
    @BindView(R.id.forget_password_view_pager)
    ViewPager forget_password_view_pager;
    Unbinder unbinder;
    @BindView(R.id.return_login)
    TextView return_login;
    private PagerTelephoneBackFragment pagerTelephoneBackFragment;
    private PagerEmailBackFragment pagerEmailBackFragment;
    @BindView(R.id.forget_password_web_site)
    TextView forget_password_web_site;
    /**
     * Read from the arguments in onCreate; it stays null when no bundle or key is present and is
     * passed on to the phone page as null.
     */
    private String phone;

    public static ForgetPasswordFragment getInstance(String phone) {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString("phone");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        initRecyclerViewLayout();
        // Site data cached by an earlier success is used directly; without it, the request path
        // below fills both the cache and the text.
        if (MyApplication.getInstance().getGetWebSite() != null) {
            forget_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
        } else {
            getWebSite();
        }
    }

    /**
     * 获取网站配置信息
     */
    private void getWebSite() {
        GetWebSiteRequest getWebSiteRequest = new GetWebSiteRequest(new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String jsonStr) {
                super.onSuccess(jsonStr);
                // The body is parsed before the status check. Only statusCode 200 counts as
                // success, and any other code gets the same toast as a transport failure.
                GetWebSite getWebSite = Common.getGson().fromJson(jsonStr, GetWebSite.class);
                if (getWebSite.getStatusCode() == 200) {
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    // The response can arrive after onDestroyView has unbound the views, leaving
                    // this field null. The cache is still updated then, so the next view creation
                    // shows the slogan without a request.
                    if (forget_password_web_site != null) {
                        forget_password_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
                    }
                } else {
                    ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    /**
     * 加载分类
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();

    private void initRecyclerViewLayout() {
        // A fresh list and fresh page fragments are made each time the view is created. The
        // adapter keeps this same list object, not a copy.
        pageList = new ArrayList<>();
        pagerTelephoneBackFragment = PagerTelephoneBackFragment.getInstance(phone);
        pagerEmailBackFragment = PagerEmailBackFragment.getInstance();
        pagerTelephoneBackFragment.setPagerTelephoneBackFragmentBack(this);
        pagerEmailBackFragment.setPagerEmailBackFragmentBack(this);
        pageList.add(pagerTelephoneBackFragment);
        pageList.add(pagerEmailBackFragment);
        MyPageAdapter myPageAdapter = new MyPageAdapter(getFragmentManager(), pageList);
        forget_password_view_pager.setAdapter(myPageAdapter);
        // A limit of 2 keeps both pages created while either one is shown, so switching tabs does
        // not destroy the other page.
        forget_password_view_pager.setOffscreenPageLimit(2);
        forget_password_view_pager.setCurrentItem(0);
        forget_password_tab.setViewPager(forget_password_view_pager);
    }

    private class MyPageAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragments;

        MyPageAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges over 0 to getCount()-1: 0 is the phone page and 1 is the email page,
            // in the order added above.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }
    }

    @OnClick(R.id.return_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_login:
                back();
                break;
        }
    }

    @Override
    public void back() {
        // Only this fragment is removed. The two animation resources act as enter and exit
        // animations, and commit schedules the transaction.
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    /**
     * Both page callbacks end the same way as the return_login click.
     */
    @Override
    public void PagerTelephoneBackFragmentBack() {
        back();
    }

    @Override
    public void PagerEmailBackFragmentBack() {
        back();
    }
}
