/*
 * Shows a house's comments on two pages: a ViewPager holding two PagerMyCommentListFragment
 * instances built for the house id taken from the intent, one with false and one with true, joined
 * to a custom tab strip. Both pages report back through OnRefreshListener, and onRefresh reloads
 * both lists, so a refresh on one page keeps the other current. The adapter re-points the
 * activity's page fields at whatever fragments the pager actually creates. Leaving, by back key or
 * back control, asks a fragment tagged HousingInforManagementFragment, if this activity's fragment
 * manager has one, to reload its house list before finishing.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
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
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.fragment.PagerMyCommentListFragment;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

public class HouseMyCommentListActivity extends BaseActivity implements PagerMyCommentListFragment.OnRefreshListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.house_my_comment_list_tab)
    CustomizationTab house_my_comment_list_tab;
    @BindView(R.id.house_my_comment_list_view_pager)
    ViewPager house_my_comment_list_view_pager;

    /**
     * Page 0 and page 1; instantiateItem may replace them, so onRefresh always reaches the pages
     * on screen.
     */
    PagerMyCommentListFragment pagerMyCommentListFragment1;
    PagerMyCommentListFragment pagerMyCommentListFragment2;
    private ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * Zero means the intent carried no usable id.
     */
    private int houseId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_my_comment_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            houseId = intent.getIntExtra("HouseId", 0);
            // finish only schedules closing: initView still goes on and builds the pager with
            // houseId 0, so the pages must cope with that value.
            if (houseId == 0) {
                finish();
            }
        } else {
            finish();
        }
        common_title.setText("查看评价");
        common_btn.setVisibility(View.GONE);
        initViewPager();
    }

    private void initViewPager() {
        // A fresh list on each call, so repeated setup never stacks duplicate pages.
        pageList = new ArrayList<>();
        pagerMyCommentListFragment1 = PagerMyCommentListFragment.getInstance(houseId,false);
        pagerMyCommentListFragment2 = PagerMyCommentListFragment.getInstance(houseId,true);
        pagerMyCommentListFragment1.setOnRefreshListener(this);
        pagerMyCommentListFragment2.setOnRefreshListener(this);
        pageList.add(pagerMyCommentListFragment1);
        pageList.add(pagerMyCommentListFragment2);
        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), pageList);
        house_my_comment_list_view_pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both alive once created, so neither is destroyed
        // when swiped away and both can be refreshed.
        house_my_comment_list_view_pager.setOffscreenPageLimit(2);
        house_my_comment_list_view_pager.setCurrentItem(0);
        // The tab strip is linked after the adapter is set so it can read the pager's pages.
        house_my_comment_list_tab.setViewPager(house_my_comment_list_view_pager);
    }

    @OnClick({R.id.common_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void back() {
        // The lookup covers only this activity's support fragment manager, so a fragment with that
        // tag hosted by another activity is not found.
        if (null!=getSupportFragmentManager().findFragmentByTag("HousingInforManagementFragment")){
            HousingInforManagementFragment fragment = (HousingInforManagementFragment) getSupportFragmentManager().findFragmentByTag("HousingInforManagementFragment");
            fragment.getGetHouseTimeList();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Both pages reload whichever page asked, keeping the two lists in step.
        pagerMyCommentListFragment1.getMyCommentList();
        pagerMyCommentListFragment2.getMyCommentList();
    }

    private class MyPageAdapter extends FragmentStatePagerAdapter {
        /**
         * The same list object as the activity's pageList, so replacing an entry here also updates
         * pageList.
         */
        ArrayList<Fragment> fragments;

        MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * The cast needs every page to be a PagerMyCommentListFragment; position 0 feeds
         * pagerMyCommentListFragment1 and any other position pagerMyCommentListFragment2.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager hands back its restored page instead of the one in the list.
            PagerMyCommentListFragment page = (PagerMyCommentListFragment) super.instantiateItem(container, position);
            // The listener is set again because a restored fragment has not been through
            // initViewPager's setOnRefreshListener call.
            page.setOnRefreshListener(HouseMyCommentListActivity.this);
            // Swapping the stored entry lets getItem return the live fragment if the pager asks
            // for this position again.
            fragments.set(position, page);
            if (position == 0) {
                pagerMyCommentListFragment1 = page;
            } else {
                pagerMyCommentListFragment2 = page;
            }
            return page;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }
    }
}
