/*
 * Shows four order-list pages in a ViewPager linked to a tab strip, each page a
 * PagerOrderListFragment built from its own numeric argument. The activity registers itself as the
 * refresh listener of every page, so a refresh reported by any one page makes all four reload. The
 * four page fields are the handles onRefresh uses. The adapter's instantiateItem keeps those
 * fields and the page list pointed at the fragment instance the pager actually shows, including
 * one the fragment manager restored after recreation. Back, from the title bar or the system key,
 * just finishes the activity.
 */
package com.calrezo.mingqidz.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.integral.PagerOrderListFragment;
import com.calrezo.mingqidz.util.SoftHideKeyBoardUtil;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements PagerOrderListFragment.OnPagerOrderListFragmentRefreshListener {

    @BindView(R.id.order_state_tab)
    CustomizationTab order_state_tab;
    @BindView(R.id.order_state_view_pager)
    ViewPager order_state_view_pager;
    @BindView(R.id.common_title)
    TextView common_title;

    /**
     * Backing list shared by reference with MyPageAdapter, so the set() calls in instantiateItem
     * change this same list; its order fixes page order, index 0 to 3.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();

    /**
     * Handles used by onRefresh; initView sets them first, and instantiateItem may replace each
     * with the instance the pager returns for the same position.
     */
    private PagerOrderListFragment pagerOrderListFragment1;
    private PagerOrderListFragment pagerOrderListFragment2;
    private PagerOrderListFragment pagerOrderListFragment3;
    private PagerOrderListFragment pagerOrderListFragment4;

    private MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Binding must follow setContentView so the annotated views exist, and come before
        // initView, which uses common_title, the pager and the tab.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        common_title.setText("我的订单");

        // Each page gets its own argument, passed unchanged to getInstance; the last page gets 0.
        pagerOrderListFragment1 = PagerOrderListFragment.getInstance(20487);
        pagerOrderListFragment2 = PagerOrderListFragment.getInstance(20488);
        pagerOrderListFragment3 = PagerOrderListFragment.getInstance(20489);
        pagerOrderListFragment4 = PagerOrderListFragment.getInstance(0);

        // All four pages report refreshes to this activity, which then reloads every page in
        // onRefresh.
        pagerOrderListFragment1.setOnPagerOrderListFragmentRefreshListener(this);
        pagerOrderListFragment2.setOnPagerOrderListFragmentRefreshListener(this);
        pagerOrderListFragment3.setOnPagerOrderListFragmentRefreshListener(this);
        pagerOrderListFragment4.setOnPagerOrderListFragmentRefreshListener(this);

        pageList.add(pagerOrderListFragment1);
        pageList.add(pagerOrderListFragment2);
        pageList.add(pagerOrderListFragment3);
        pageList.add(pagerOrderListFragment4);

        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        order_state_view_pager.setAdapter(adapter);

        // With only four pages, a limit of 4 keeps every page alive once created, so switching
        // tabs does not tear any page down.
        order_state_view_pager.setOffscreenPageLimit(4);
        order_state_view_pager.setCurrentItem(0);
        // The tab is linked after setAdapter and setCurrentItem(0), so the pager already holds its
        // pages and starts on the first.
        order_state_tab.setViewPager(order_state_view_pager);
    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * System back finishes at once, the same as the title-bar back button, without calling the
     * super implementation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Called by any page through the listener; refreshes all four in list order, including the
     * page that asked.
     */
    @Override
    public void onRefresh() {
        pagerOrderListFragment1.refreshOrderList();
        pagerOrderListFragment2.refreshOrderList();
        pagerOrderListFragment3.refreshOrderList();
        pagerOrderListFragment4.refreshOrderList();
    }

    /**
     * getItem hands out the prebuilt fragments from the shared list rather than creating new ones,
     * so each position's fragment comes from that list.
     */
    private class MyPageAdapter extends FragmentStatePagerAdapter {

        ArrayList<Fragment> fragments;

        MyPageAdapter(FragmentManager fm, ArrayList<Fragment> data) {
            super(fm);
            fragments = data;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager hands back its restored page instead of the one in the list.
            PagerOrderListFragment page = (PagerOrderListFragment) super.instantiateItem(container, position);
            // The listener is set again on whatever instance comes back, so a restored page still
            // reports refreshes to this activity; the cast relies on every page being a
            // PagerOrderListFragment, as initView builds them.
            page.setOnPagerOrderListFragmentRefreshListener(MyOrderActivity.this);
            // Writing the instance back into the list and the matching field keeps getItem and
            // onRefresh pointed at the fragment the pager actually holds.
            fragments.set(position, page);
            // Positions 0 to 3 map to the four fields; any other position only updates the list.
            switch (position) {
                case 0:
                    pagerOrderListFragment1 = page;
                    break;
                case 1:
                    pagerOrderListFragment2 = page;
                    break;
                case 2:
                    pagerOrderListFragment3 = page;
                    break;
                case 3:
                    pagerOrderListFragment4 = page;
                    break;
                default:
                    break;
            }
            return page;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }
    }

}
