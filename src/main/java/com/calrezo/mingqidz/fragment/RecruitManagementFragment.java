/*
 * Shows a company's job postings as two pager pages, one per job type, under a header with the
 * company logo and name. From this screen the user can delete postings or open a résumé library.
 * onCreateView inflates and binds the layout, then initView fills the header and builds both
 * PagerRecruitManagement pages, which feed the ViewPager and the tab strip. onDelete posts the
 * given posting ids to the server and refreshes the visible page on success. onReturnNum collects
 * a posting count for each job type and writes both into the tab titles once both have arrived.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteBrowseLogPost;
import com.calrezo.mingqidz.http.request.DeleteRecruitRequest;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.RoundImageView;
import com.calrezo.mingqidz.view.customizationtab.CustomizationTab;

import java.util.ArrayList;
import java.util.List;

public class RecruitManagementFragment extends BaseFragment implements PagerRecruitManagement.OnDeleteListener {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.recruit_management_logo)
    RoundImageView recruit_management_logo;
    @BindView(R.id.recruit_management_name)
    TextView recruit_management_name;
    @BindView(R.id.recruit_management_tab)
    CustomizationTab recruit_management_tab;
    @BindView(R.id.recruit_management_view_pager)
    ViewPager recruit_management_view_pager;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Backing list for the pager adapter; initRecyclerViewLayout replaces it with a fresh list
     * each time.
     */
    private ArrayList<Fragment> pageList = new ArrayList<>();

    private PagerRecruitManagement fullPagerRecruitManagement; // 全职
    private PagerRecruitManagement partPagerRecruitManagement; // 兼职

    /**
     * Attaches an empty Bundle, so getArguments never returns null for instances built here.
     */
    public static RecruitManagementFragment getInstance() {
        RecruitManagementFragment fragment = new RecruitManagementFragment();
        fragment.setArguments(new Bundle());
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
        View view = inflater.inflate(R.layout.fragment_recruit_management, container, false);
        // Binding must come before initView, because initView writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({
            R.id.common_back,
            R.id.common_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.activity_fade_in, R.anim.hold);
                // The library fragment is added, not swapped in, over the activity's content root,
                // so this fragment stays underneath.
                transaction.add(android.R.id.content, CVLibraryFragment.getInstance(), "CVLibraryFragment").commit();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which the delete callback checks before
        // touching the pager.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation; the hold animation keeps whatever lies
        // beneath it still.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out);
        transaction.remove(this).commit();
    }

    private void initView() {
        common_title.setText("岗位管理");
        common_btn.setText("简历库");
        // The logo URL is a fixed prefix joined with the company's logo path; the default photo
        // appears while loading and on error.
        Glide
                .with(getActivity())
                .load("http://img-server.example" + MyApplication.getInstance().getCompany().getCompanyLogo())
                .dontAnimate()
                .placeholder(R.drawable.default_company_photo)
                .error(R.drawable.default_company_photo)
                .into(recruit_management_logo);
        recruit_management_name.setText(MyApplication.getInstance().getCompany().getCompanyName());

        initRecyclerViewLayout();
    }

    private void initRecyclerViewLayout() {
        pageList = new ArrayList<>();

        // 10266 = full-time, 10267 = part-time
        fullPagerRecruitManagement = PagerRecruitManagement.getInstance(10266L);
        partPagerRecruitManagement = PagerRecruitManagement.getInstance(10267L);

        // Both pages report back to this fragment, which is how onDelete and onReturnNum receive
        // their calls.
        fullPagerRecruitManagement.setOnDeleteListener(this);
        partPagerRecruitManagement.setOnDeleteListener(this);

        // Adding full-time first makes pager item 0 the full-time page, which onSuccess relies on.
        pageList.add(fullPagerRecruitManagement);
        pageList.add(partPagerRecruitManagement);

        MyPageAdapter myPageAdapter = new MyPageAdapter(getFragmentManager(), pageList);
        recruit_management_view_pager.setAdapter(myPageAdapter);
        // With only two pages, a limit of 2 keeps both pages alive instead of letting the pager
        // drop the one off screen.
        recruit_management_view_pager.setOffscreenPageLimit(2);
        recruit_management_view_pager.setCurrentItem(0);
        recruit_management_tab.setViewPager(recruit_management_view_pager);
    }

    /**
     * Serves pages by index from the shared list; the page count is the list size, here 2.
     */
    private class MyPageAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragments;

        MyPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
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

    /**
     * Created anew on each delete and shared with that request's callbacks.
     */
    MyProgressDialog progressDialog;

    @Override
    public void onDelete(List<String> recruitIds) {
        progressDialog = MyProgressDialog.create(getActivity(), "删除职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        DeleteBrowseLogPost deleteBrowseLogPost = new DeleteBrowseLogPost();
        deleteBrowseLogPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteBrowseLogPost.setId(recruitIds);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(deleteBrowseLogPost));

        new DeleteRecruitRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The check avoids calling show a second time on a dialog that is already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(s, CommonResponse.class);
                // Refreshes only on status 200, and only while the views are still bound; unbind
                // sets the pager to null.
                if (200 == commonResponse.getStatusCode() && recruit_management_view_pager != null) {
                    // Only the page on screen is refreshed, since deletes are taken to come from
                    // it: item 0 is full-time, anything else part-time.
                    if (recruit_management_view_pager.getCurrentItem() == 0) {
                        fullPagerRecruitManagement.refreshView();
                    } else {
                        partPagerRecruitManagement.refreshView();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failure only closes the dialog, and neither page is refreshed.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * A value of -1 means the count for that type has not been reported yet; any other value is
     * the last reported count.
     */
    private int recruitmentNum1 = -1;
    private int recruitmentNum2 = -1;

    @Override
    public void onReturnNum(int num, long TYPE) {
        // A type other than the two known ids leaves both counts unchanged.
        if (TYPE == 10266L) {
            recruitmentNum1 = num;
        } else if (TYPE == 10267L) {
            recruitmentNum2 = num;
        }

        // Titles wait until both types have reported. For example, (3, 10266) alone changes
        // nothing, but a following (5, 10267) sets 全职(3) and 兼职(5). After that, every call
        // rewrites both titles.
        if (recruitmentNum1 != -1 && recruitmentNum2 != -1) {
            String[] title = {"全职(" + recruitmentNum1 + ")", "兼职(" + recruitmentNum2 + ")"};
            recruit_management_tab.setTitles(title);
        }
    }
}
