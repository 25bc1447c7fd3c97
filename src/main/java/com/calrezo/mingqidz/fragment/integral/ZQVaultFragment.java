/*
 * Shows the user's vault screen: an avatar and name taken from the application user data, plus
 * three tabbed lists of capital flow records. Each tab is paged on its own as the scroll view
 * reaches its bottom. Every tab has its own page index, record list, adapter and has-more flag,
 * and the shared tabIndex decides which set getCapitalFlow reads when it builds a request. The
 * first tab loads when the view is created, each of the other two loads on its first selection,
 * and later pages come from onScrolledToBottom. Replies are parsed with Gson and appended to the
 * tab that was current when the request went out; a failed request rolls that tab's page index
 * back.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.os.Bundle;
import android.os.Handler;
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.VaultAdapter;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.CapitalFlowPost;
import com.calrezo.mingqidz.http.request.CapitalFlowRequest;
import com.calrezo.mingqidz.model.CapitalFlow;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;
import com.calrezo.mingqidz.view.SmartScrollView;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 战企金库
 */
public class ZQVaultFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener {

    /**
     * Page numbers per tab, starting at 1. Each is raised before a next-page request and lowered
     * again if that request fails.
     */
    private int pagerIndex1 = 1;
    private int pagerIndex2 = 1;
    private int pagerIndex3 = 1;
    /**
     * Records asked for per request. A reply shorter than this ends paging for its tab.
     */
    private int pagerSize = 10;

    /**
     * Index of the visible tab, from 0 to 2. getCapitalFlow reads it to choose the filter and the
     * page, so it must be set before a request is built.
     */
    private int tabIndex = 0;

    /**
     * Records accumulated per tab. Pages are appended, never replaced, and each list is what its
     * adapter displays.
     */
    private List<CapitalFlow.Attr> dataList1 = new ArrayList<>();
    private List<CapitalFlow.Attr> dataList2 = new ArrayList<>();
    private List<CapitalFlow.Attr> dataList3 = new ArrayList<>();

    /**
     * True while a tab may have more pages. Set to false once a short page arrives; nothing here
     * sets it back.
     */
    private boolean isLoad1 = true;
    private boolean isLoad2 = true;
    private boolean isLoad3 = true;

    VaultAdapter vaultAdapter1;
    VaultAdapter vaultAdapter2;
    VaultAdapter vaultAdapter3;
    /**
     * Throttle for scroll-triggered loads. It is cleared when a page is requested and set again
     * 500 ms later, so bottom events inside that window send no request.
     */
    private boolean isScrollLoad = true;

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.vault_head)
    RoundImageView vault_head;
    @BindView(R.id.vault_nickname)
    TextView vault_nickname;
    @BindView(R.id.vault_tab)
    CustomizationTab vault_tab;
    @BindView(R.id.vault_list1)
    NoneScrollListView vault_list1;
    @BindView(R.id.vault_list2)
    NoneScrollListView vault_list2;
    @BindView(R.id.vault_list3)
    NoneScrollListView vault_list3;
    @BindView(R.id.vault_scroll)
    SmartScrollView vault_scroll;
    Unbinder unbinder;

    public static ZQVaultFragment getInstance() {
        ZQVaultFragment fragment = new ZQVaultFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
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
        View view = inflater.inflate(R.layout.fragment_zq_vault, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    /**
     * Only common_back changes any state. The other three ids each show the same short toast.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.vault_recharge, R.id.vault_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                ToastControl.showShortToast("尚未开通");
                break;
            case R.id.vault_recharge:
                ToastControl.showShortToast("尚未开通");
                break;
            case R.id.vault_withdrawal:
                ToastControl.showShortToast("尚未开通");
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
        common_title.setText("战企金库");
        common_btn.setText("设置");

        // The avatar path from the user data is appended to a fixed server prefix. The head
        // drawable is shown while the image loads and if loading fails.
        Glide.with(getActivity())
                .load("http://manager.vault-app.example" + MyApplication.getInstance().getUserData().getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.head)
                .error(R.drawable.head)
                .into(vault_head);
        vault_nickname.setText(MyApplication.getInstance().getUserData().getUserName());

        // With tabIndex at its initial 0, this fetches the first page of the first tab.
        getCapitalFlow();
        vault_list1.setVisibility(View.VISIBLE);
        vault_list2.setVisibility(View.GONE);
        vault_list3.setVisibility(View.GONE);
        vault_tab.setTabIndex(0);
        vault_tab.setOnCustomizationTabSelectedListener(new CustomizationTab.OnCustomizationTabSelectedListener() {
            @Override
            public void onTabSelected(String tabName, int index) {
                // tabIndex is set before any fetch below, because getCapitalFlow takes its filter
                // and page from it.
                tabIndex = index;
                switch (index) {
                    case 0:
                        vault_list1.setVisibility(View.VISIBLE);
                        vault_list2.setVisibility(View.GONE);
                        vault_list3.setVisibility(View.GONE);
                        break;
                    case 1:
                        vault_list1.setVisibility(View.GONE);
                        vault_list2.setVisibility(View.VISIBLE);
                        vault_list3.setVisibility(View.GONE);
                        // Tab 1 is fetched only on its first selection. Once a page has arrived
                        // its list is non-empty, and once paging has ended isLoad2 is false, so
                        // later selections only switch visibility. The same rule holds for tab 2
                        // below.
                        if (pagerIndex2 == 1 && isLoad2 && dataList2.isEmpty()) {
                            getCapitalFlow();
                        }
                        break;
                    case 2:
                        vault_list1.setVisibility(View.GONE);
                        vault_list2.setVisibility(View.GONE);
                        vault_list3.setVisibility(View.VISIBLE);
                        if (pagerIndex3 == 1 && isLoad3 && dataList3.isEmpty()) {
                            getCapitalFlow();
                        }
                        break;
                }
            }
        });
        vault_scroll.setSmartScrollChangedListener(this);
    }

    /**
     * 获取战企金库记录
     */
    private void getCapitalFlow() {
        CapitalFlowPost capitalFlowPost = new CapitalFlowPost();
        capitalFlowPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        switch (tabIndex) {
            case 0:
                // Each tab sends its own payments value together with its own page index. The
                // values go to the server exactly as written here.
                capitalFlowPost.setPayments("0");
                capitalFlowPost.setPageIndex(pagerIndex1);
                break;
            case 1:
                capitalFlowPost.setPayments("10096");
                capitalFlowPost.setPageIndex(pagerIndex2);
                break;
            case 2:
                capitalFlowPost.setPayments("10097");
                capitalFlowPost.setPageIndex(pagerIndex3);
                break;
        }
        capitalFlowPost.setPageSize(pagerSize);
        // The tab and page are captured now because tabIndex and the page indexes can change
        // before the asynchronous reply arrives. The callbacks use these copies to pick which tab
        // to update.
        final int requestTab = tabIndex;
        final int requestPage = tabIndex == 0 ? pagerIndex1 : tabIndex == 1 ? pagerIndex2 : pagerIndex3;
        RequestParams params = new RequestParams();
        // The request body is a single form field, data, holding the post object serialized to
        // JSON.
        params.addFormDataPart("data", Common.getGson().toJson(capitalFlowPost));
        new CapitalFlowRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // Once the view is destroyed, unbind has nulled the bound lists, so the reply is
                // dropped here.
                if (vault_list1 == null) {
                    return;
                }
                CapitalFlow capitalFlow = Common.getGson().fromJson(s, CapitalFlow.class);
                // Only status code 200 updates a list. Any other code leaves every list and
                // adapter as it was.
                if (capitalFlow.getStatusCode() == 200) {
                    switch (requestTab) {
                        case 0:
                            // A short page marks the tab as finished, so onScrolledToBottom stops
                            // asking. For example, 7 records with pagerSize 10 sets isLoad1 to
                            // false.
                            if (capitalFlow.getAttr().size() < pagerSize) {
                                isLoad1 = false;
                            }
                            for (int i = 0; i < capitalFlow.getAttr().size(); i++) {
                                dataList1.add(capitalFlow.getAttr().get(i));
                            }
                            // The first reply creates the tab's adapter over its list. Later
                            // replies pass the same, now longer, list to LoadData and refresh the
                            // view.
                            if (vaultAdapter1 == null) {
                                vaultAdapter1 = new VaultAdapter(getActivity(), dataList1);
                                vault_list1.setAdapter(vaultAdapter1);
                            } else {
                                vaultAdapter1.LoadData(dataList1);
                                vaultAdapter1.notifyDataSetChanged();
                            }
                            break;
                        case 1:
                            if (capitalFlow.getAttr().size() < pagerSize) {
                                isLoad2 = false;
                            }
                            for (int i = 0; i < capitalFlow.getAttr().size(); i++) {
                                dataList2.add(capitalFlow.getAttr().get(i));
                            }
                            if (vaultAdapter2 == null) {
                                vaultAdapter2 = new VaultAdapter(getActivity(), dataList2);
                                vault_list2.setAdapter(vaultAdapter2);
                            } else {
                                vaultAdapter2.LoadData(dataList2);
                                vaultAdapter2.notifyDataSetChanged();
                            }
                            break;
                        case 2:
                            if (capitalFlow.getAttr().size() < pagerSize) {
                                isLoad3 = false;
                            }
                            for (int i = 0; i < capitalFlow.getAttr().size(); i++) {
                                dataList3.add(capitalFlow.getAttr().get(i));
                            }
                            if (vaultAdapter3 == null) {
                                vaultAdapter3 = new VaultAdapter(getActivity(), dataList3);
                                vault_list3.setAdapter(vaultAdapter3);
                            } else {
                                vaultAdapter3.LoadData(dataList3);
                                vaultAdapter3.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                switch (requestTab) {
                    case 0:
                        // Rolls back only a scroll-raised page (above 1), and only if no later
                        // scroll has already moved the index on. For example, a failed page 3 with
                        // pagerIndex1 still at 3 goes back to 2, so the next bottom scroll asks
                        // for page 3 again.
                        if (requestPage > 1 && pagerIndex1 == requestPage) {
                            pagerIndex1--;
                        }
                        break;
                    case 1:
                        if (requestPage > 1 && pagerIndex2 == requestPage) {
                            pagerIndex2--;
                        }
                        break;
                    case 2:
                        if (requestPage > 1 && pagerIndex3 == requestPage) {
                            pagerIndex3--;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onScrollTo(int y) {

    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrolledToBottom() {
        // A tab loads its next page only while it still has more pages and the throttle is open.
        // The index is raised before the request so that getCapitalFlow sends the new page number.
        switch (tabIndex) {
            case 0:
                if (isLoad1 && isScrollLoad) {
                    pagerIndex1++;
                    isScrollLoad = false;
                    getCapitalFlow();
                    // A Handler on the calling thread's looper reopens the throttle after 500 ms,
                    // whether or not the request has finished by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScrollLoad = true;
                        }
                    }, 500);
                }
                break;
            case 1:
                if (isLoad2 && isScrollLoad) {
                    pagerIndex2++;
                    isScrollLoad = false;
                    getCapitalFlow();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScrollLoad = true;
                        }
                    }, 500);
                }
                break;
            case 2:
                if (isLoad3 && isScrollLoad) {
                    pagerIndex3++;
                    isScrollLoad = false;
                    getCapitalFlow();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScrollLoad = true;
                        }
                    }, 500);
                }
                break;

        }
    }

}
