/*
 * Shows a part-time job screen: a three-page banner pager, up to three hot-industry shortcuts, and
 * a paged list of recommended positions filtered by a keyword. On view creation it builds the
 * pager and requests the hot industries. When that response succeeds, it fills the shortcuts and
 * requests the first list page; later pages arrive as the scroll view reaches its bottom. Tapping
 * a row fetches that position's details and opens a detail fragment, while a row's apply action
 * passes login, real-name and resume checks before posting an application. The search, scroll,
 * refresh and resume callbacks all share the paging state (PageIndex, isLoad, isLastPage,
 * dataList), and every fragment opened by a transaction is added over android.R.id.content.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.PartRecruitListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ApplyPositionPost;
import com.calrezo.mingqidz.http.post.GetRecruitListPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ApplyPositionRequest;
import com.calrezo.mingqidz.http.request.GetHotJobPRequest;
import com.calrezo.mingqidz.http.request.GetRecruitListRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetHotJobP;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the pager, scroll, row-apply and resume-refresh callbacks itself, so all those events
 * act on this fragment's one set of paging fields.
 */
public class PartRecruitListFragment extends BaseFragment implements ViewPager.OnPageChangeListener, SmartScrollView.ISmartScrollChangedListener, PartRecruitListAdapter.OnPartRecruitClickListener, PartResumeFragment.OnPartResumeRefreshListener{
    /**
     * Holds the ButterKnife binding made in onCreateView. Unbinding in onDestroyView sets the
     * bound views back to null, which is what the null checks inside the async callbacks test for.
     */
    Unbinder unbinder;
    @BindView(R.id.part_recruit_list_back_query)
    ImageView part_recruit_list_back_query;
    @BindView(R.id.part_recruit_list_query_input)
    EditText part_recruit_list_query_input;
    /**
     * Reports reaching its bottom through onScrolledToBottom, which is what drives loading of the
     * next list page.
     */
    @BindView(R.id.part_recruit_list_scrollview)
    SmartScrollView part_recruit_list_scrollview;
    //ViewPager
    @BindView(R.id.part_recruit_list_container)
    LinearLayout part_recruit_list_container;
    @BindView(R.id.part_recruit_list_viewpager)
    ViewPager part_recruit_list_viewpager;
    private LayoutInflater inflater;//动态加载布局
    /**
     * Prebuilt banner pages, one per entry of pics, created once in initViewPager and served as-is
     * by MyAdapter.
     */
    private List<View> listviews;
    /**
     * Banner images in page order; the index of each image decides which hot-select arguments its
     * page opens when tapped.
     */
    private int[] pics = {R.drawable.part_job_1, R.drawable.part_job_2, R.drawable.part_job_3,};
    //热门行业
    @BindView(R.id.part_recruit_list_linear1)
    LinearLayout part_recruit_list_linear1;
    /**
     * txt1/txt2, txt3/txt4 and txt5/txt6 show the title and English title of hot items 0, 1 and 2,
     * inside linear1, linear2 and linear3; view1 and view2 are the dividers hidden along with the
     * unused slots.
     */
    @BindView(R.id.part_recruit_list_txt1)
    TextView part_recruit_list_txt1;
    @BindView(R.id.part_recruit_list_txt2)
    TextView part_recruit_list_txt2;
    @BindView(R.id.part_recruit_list_view1)
    View part_recruit_list_view1;
    @BindView(R.id.part_recruit_list_linear2)
    LinearLayout part_recruit_list_linear2;
    @BindView(R.id.part_recruit_list_txt3)
    TextView part_recruit_list_txt3;
    @BindView(R.id.part_recruit_list_txt4)
    TextView part_recruit_list_txt4;
    @BindView(R.id.part_recruit_list_view2)
    View part_recruit_list_view2;
    @BindView(R.id.part_recruit_list_linear3)
    LinearLayout part_recruit_list_linear3;
    @BindView(R.id.part_recruit_list_txt5)
    TextView part_recruit_list_txt5;
    @BindView(R.id.part_recruit_list_txt6)
    TextView part_recruit_list_txt6;
    //推荐职位
    @BindView(R.id.part_recruit_list_prompt)
    TextView part_recruit_list_prompt;
    /**
     * On the first successful fill a 6dp spacer header is added, so item-click positions here are
     * one higher than dataList indexes.
     */
    @BindView(R.id.part_recruit_list_list)
    NoneScrollListView part_recruit_list_list;
    //参数
    private String PositionName = "";
    /**
     * One-based number of the last page requested. onScrolledToBottom raises it, a failed
     * non-refresh request above page 1 lowers it by one, and only a search resets it to 1.
     */
    private long PageIndex = 1;
    /**
     * Rows per page; a refresh multiplies it by PageIndex to reload every loaded page in one
     * request.
     */
    private long PageSize = 10;
    /**
     * Last hot-industry response, stored whatever its status. It stays null until a response
     * arrives, so the shortcut click handlers check it and its size before reading items 0-2.
     */
    private GetHotJobP getHotJobP;
    /**
     * Rows accumulated across pages in request order. Search, refresh and resume handling replace
     * it with an empty list before reloading, and both row handlers index into it directly.
     */
    private List<GetRecruitList.Attr> dataList;
    private PartRecruitListAdapter partRecruitListAdapter;
    /**
     * Gate for bottom-scroll paging. It is false during the 300 ms debounce and once a short page
     * has arrived, and set true again by search, refresh and the resume callback.
     */
    private boolean isLoad = true;

    /**
     * Set once a short (last) page has arrived; cleared when page 1 or a refresh is requested.
     */
    private boolean isLastPage = false;

    //执行中的效果
    private MyProgressDialog progressDialog;
    /**
     * Single slot reused for the resume, authentication and success prompts; the listeners call
     * dismiss on whatever instance the field holds when they run.
     */
    private InformationHintsDialog informationHintsDialog;

    /**
     * Creates the fragment with an empty argument bundle; no parameters are passed in.
     */
    public static PartRecruitListFragment getInstance(){
        PartRecruitListFragment fragment = new PartRecruitListFragment();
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
        View view = inflater.inflate(R.layout.fragment_part_recruit_list, container, false);
        // Views must be bound before initView runs, because initView uses the pager, container and
        // scroll view fields.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @OnClick({ R.id.part_recruit_list_back, R.id.part_recruit_list_linear1, R.id.part_recruit_list_linear2, R.id.part_recruit_list_linear3, R.id.part_recruit_list_back_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.part_recruit_list_back_query://搜索
                // A search starts over: the trimmed keyword replaces PositionName, paging returns
                // to page 1, rows are emptied and paging is reopened. Because PageIndex is 1,
                // initRecruitList also clears isLastPage.
                PositionName = part_recruit_list_query_input.getText().toString().trim();
                PageIndex = 1;
                dataList = new ArrayList<>();
                isLoad = true;
                initRecruitList(false);
                break;
            case R.id.part_recruit_list_back://返回
                back();
                break;
            case R.id.part_recruit_list_linear1:
                // Each shortcut opens the hot-select fragment only when the stored response holds
                // its index (size above 0, 1 or 2). It passes the city from the app's location,
                // plus that item's ID and title.
                if(getHotJobP != null && getHotJobP.getAttr() != null && getHotJobP.getAttr().size() > 0){
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(4, MyApplication.getInstance().getLocation().getCity(), 0, getHotJobP.getAttr().get(0).getID(), getHotJobP.getAttr().get(0).getTITLE()), "PartRecruitListHotSelectFragment").commit();
                }
                break;
            case R.id.part_recruit_list_linear2:
                if(getHotJobP != null && getHotJobP.getAttr() != null && getHotJobP.getAttr().size() > 1){
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(4, MyApplication.getInstance().getLocation().getCity(), 0, getHotJobP.getAttr().get(1).getID(), getHotJobP.getAttr().get(1).getTITLE()), "PartRecruitListHotSelectFragment").commit();
                }
                break;
            case R.id.part_recruit_list_linear3:
                if(getHotJobP != null && getHotJobP.getAttr() != null && getHotJobP.getAttr().size() > 2){
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(4, MyApplication.getInstance().getLocation().getCity(), 0, getHotJobP.getAttr().get(2).getID(), getHotJobP.getAttr().get(2).getTITLE()), "PartRecruitListHotSelectFragment").commit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, bound views are null; callbacks that finish later check
        // part_recruit_list_prompt or part_recruit_list_list for null before touching the UI.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes this screen by removing the fragment from its manager with a slide-out animation.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * The first list page is not requested here but from initPartHotJob, so it waits for the
     * hot-industry request; if that fails or returns a non-200 status, this path requests no page.
     */
    private void initView(){
        //ViewPager数据
        initViewPager();
        //获取热门行业
        getPartHotJob();
        //滑动事件
        part_recruit_list_scrollview.setSmartScrollChangedListener(this);
    }

    /**
     * 初始化热门行业
     */
    private void initPartHotJob(){
        // Shows one shortcut per item received, up to three, and hides unused slots with their
        // dividers. For example, two items fill txt1-txt4 and hide linear3 and view2; a null or
        // empty list hides all three slots and both dividers.
        if(getHotJobP.getAttr() != null && getHotJobP.getAttr().size() >= 3){
            part_recruit_list_txt1.setText(getHotJobP.getAttr().get(0).getTITLE());
            part_recruit_list_txt2.setText(getHotJobP.getAttr().get(0).getEN_TITLE());
            part_recruit_list_txt3.setText(getHotJobP.getAttr().get(1).getTITLE());
            part_recruit_list_txt4.setText(getHotJobP.getAttr().get(1).getEN_TITLE());
            part_recruit_list_txt5.setText(getHotJobP.getAttr().get(2).getTITLE());
            part_recruit_list_txt6.setText(getHotJobP.getAttr().get(2).getEN_TITLE());
        }else if(getHotJobP.getAttr() != null && getHotJobP.getAttr().size() == 2){
            part_recruit_list_txt1.setText(getHotJobP.getAttr().get(0).getTITLE());
            part_recruit_list_txt2.setText(getHotJobP.getAttr().get(0).getEN_TITLE());
            part_recruit_list_txt3.setText(getHotJobP.getAttr().get(1).getTITLE());
            part_recruit_list_txt4.setText(getHotJobP.getAttr().get(1).getEN_TITLE());
            part_recruit_list_linear3.setVisibility(View.GONE);
            part_recruit_list_view2.setVisibility(View.GONE);
        }else if(getHotJobP.getAttr() != null && getHotJobP.getAttr().size() == 1){
            part_recruit_list_txt1.setText(getHotJobP.getAttr().get(0).getTITLE());
            part_recruit_list_txt2.setText(getHotJobP.getAttr().get(0).getEN_TITLE());
            part_recruit_list_linear2.setVisibility(View.GONE);
            part_recruit_list_linear3.setVisibility(View.GONE);
            part_recruit_list_view1.setVisibility(View.GONE);
            part_recruit_list_view2.setVisibility(View.GONE);
        }else{
            part_recruit_list_linear1.setVisibility(View.GONE);
            part_recruit_list_linear2.setVisibility(View.GONE);
            part_recruit_list_linear3.setVisibility(View.GONE);
            part_recruit_list_view1.setVisibility(View.GONE);
            part_recruit_list_view2.setVisibility(View.GONE);
        }
        // With the shortcuts set, rows start empty and page PageIndex is requested as a normal
        // page, which is page 1 unless bottom scrolls have already raised it.
        dataList = new ArrayList<>();
        initRecruitList(false);
    }

    /**
     * 获取推荐列表
     */
    private void initRecruitList(boolean isRefresh){
        // Each call stores a new progress dialog in the shared field. Callbacks read the field
        // when they run, so they show and dismiss whichever dialog was created last.
        progressDialog = MyProgressDialog.create(getActivity(), "加载数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        part_recruit_list_prompt.setText("正在载入数据...");
        if(isRefresh || PageIndex == 1){
            isLastPage = false;
        }
        GetRecruitListPost getRecruitListPost = new GetRecruitListPost();
        if(MyApplication.getInstance().getUserData() != null){
            getRecruitListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getRecruitListPost.setKeywords(PositionName);
        // The list is requested with type 10267, the same value applyPosition later sends as a
        // string.
        getRecruitListPost.setType(10267);
        if(isRefresh){
            //刷新时一次性重新加载已加载的所有页
            getRecruitListPost.setPageIndex(1);
            // Worked example: with PageIndex 3 and PageSize 10, the refresh asks for page 1 with
            // 30 rows, refilling the emptied list with everything shown so far while PageIndex
            // stays 3.
            getRecruitListPost.setPageSize(PageIndex * PageSize);
        }else{
            getRecruitListPost.setPageIndex(PageIndex);
            getRecruitListPost.setPageSize(PageSize);
        }
        getRecruitListPost.setSalaryRangeBigin("-1");
        getRecruitListPost.setSalaryRangeEnd("-1");
        RequestParams params = new RequestParams();
        // The post object travels as JSON in a single form field named data; every request in this
        // class that sends parameters uses this shape.
        params.addFormDataPart("data", Common.getGson().toJson(getRecruitListPost));
        new GetRecruitListRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String rlt) {
                super.onSuccess(rlt);
                progressDialog.dismiss();
                // If the view was destroyed while the request ran, stop after dismissing the
                // dialog and before touching any bound view.
                if(part_recruit_list_prompt == null){
                    return;
                }
                GetRecruitList getRecruitList = Common.getGson().fromJson(rlt, GetRecruitList.class);
                if (getRecruitList.getStatusCode() == 200) {
                    part_recruit_list_prompt.setText("上拉加载更多数据");
                    if(getRecruitList != null && getRecruitList.getAttr() != null && getRecruitList.getAttr().size() >= 0){
                        //判断已加载完全部数据
                        if(getRecruitList.getAttr().size() < 10){
                            isLoad = false;
                            isLastPage = true;
                            part_recruit_list_prompt.setText("已加载全部数据");
                        }
                        //列表赋值
                        for(int i = 0; i < getRecruitList.getAttr().size(); i++){
                            // Rows are appended, so each page extends what is shown; the callers
                            // that start over replace dataList first so the list begins empty.
                            dataList.add(getRecruitList.getAttr().get(i));
                        }

                        part_recruit_list_list.setVisibility(View.VISIBLE);
                        // The spacer header is added before setAdapter, which older ListView
                        // versions require. Later fills hand the current list to the existing
                        // adapter and notify it.
                        if(partRecruitListAdapter == null){
                            partRecruitListAdapter = new PartRecruitListAdapter(getActivity(), dataList, PartRecruitListFragment.this);
                            View view = new View(getActivity());
                            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6));
                            view.setLayoutParams(layoutParams);
                            part_recruit_list_list.addHeaderView(view);
                            part_recruit_list_list.setAdapter(partRecruitListAdapter);
                        }else{
                            partRecruitListAdapter.LoadData(dataList);
                            partRecruitListAdapter.notifyDataSetChanged();
                        }

                        // The item listener is set again on each successful load, replacing the
                        // previous one with an identical handler.
                        part_recruit_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                //第一项为头部间隔
                                if(position < 1){
                                    return;
                                }
                                // Subtract the header row: tapping the first job row gives
                                // position 1, which reads dataList index 0.
                                getRecruitInfo(position - 1);
                            }
                        });
                    }else{
                        // Reached when the response has no attr list. On page 1 the list is hidden
                        // and paging stops; on later pages the shown rows and flags stay
                        // unchanged.
                        if(PageIndex == 1){
                            part_recruit_list_list.setVisibility(View.GONE);
                            part_recruit_list_prompt.setText("已加载全部数据");
                            isLoad = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // A failed next-page request gives its number back so the following bottom scroll
                // asks for it again: a failure on page 3 drops PageIndex to 2, and the next scroll
                // raises it back to 3. Refreshes and page 1 leave PageIndex alone.
                if(!isRefresh && PageIndex > 1){
                    PageIndex--;
                }
            }
        });
    }

    /**
     * 获取详情信息
     * @param k 列表中的位置
     */
    private void getRecruitInfo(final int k){
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if(MyApplication.getInstance().getUserData() != null){
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // k is a dataList index already corrected for the header row; the detail request sends
        // that row's id.
        recruitInfoPost.setId(dataList.get(k).getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String rlt) {
                super.onSuccess(rlt);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(rlt, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The tapped row's own type chooses the screen: 10266 opens
                    // FullRecruitmentDetailsFragment, any other value opens
                    // PartRecruitmentDetailsFragment. commitAllowingStateLoss lets the transaction
                    // run even if state was saved while the request was in flight.
                    if(dataList.get(k).getType() == 10266){
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }else{
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                }else{
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }


    /**
     * 获取热门行业
     */
    private void getPartHotJob(){
        progressDialog = MyProgressDialog.create(getActivity(), "获取热门行业中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // The hot-industry request sends no parameters.
        new GetHotJobPRequest(null, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String rlt) {
                super.onSuccess(rlt);
                progressDialog.dismiss();
                // The parsed response is stored even on a non-200 status, so the shortcut handlers
                // can read it; only a 200 fills the shortcuts and starts the list.
                getHotJobP = Common.getGson().fromJson(rlt, GetHotJobP.class);
                if (getHotJobP.getStatusCode() == 200) {
                    initPartHotJob();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    private void  initViewPager(){
        inflater = getActivity().getLayoutInflater();
        listviews = new ArrayList<>();
        //初始化布局和加载数据
        for (int i = 0; i < pics.length; i++) {
            View item_hot = inflater.inflate( R.layout.adapter_part_viewpager, null);
            ImageView imageView = (ImageView) item_hot.findViewById(R.id.adapter_part_viewpager_img);
            imageView.setImageResource(pics[i]);
            // Final copy of the loop index so each page's click listener keeps its own page
            // number.
            final int index=i;
            //给Item添加点击事件
            item_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a page that is not current first makes it current. The tap then
                    // opens the hot-select fragment with first argument 1, 2 or 3 by page, and the
                    // third page passes 10261 where the others pass 0.
                    if (index != part_recruit_list_viewpager.getCurrentItem()) {
                        part_recruit_list_viewpager.setCurrentItem(index);
                    }
                    switch (index) {
                        case 0:
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(1, MyApplication.getInstance().getLocation().getCity(), 0, "", ""), "PartRecruitListHotSelectFragment").commit();
                            break;
                        case 1:
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(2, MyApplication.getInstance().getLocation().getCity(), 0, "", ""), "PartRecruitListHotSelectFragment").commit();
                            break;
                        case 2:
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PartRecruitListHotSelectFragment.getInstance(3, MyApplication.getInstance().getLocation().getCity(), 10261, "", ""), "PartRecruitListHotSelectFragment").commit();
                            break;
                        default:
                            break;
                    }
                }
            });
            listviews.add(item_hot);
        }

    //设置初始值
        //设置两边预加载数量
        part_recruit_list_viewpager.setOffscreenPageLimit(2);
        //设置内分布局之间的距离
        part_recruit_list_viewpager.setPageMargin(10);
        //拦截事件，防止控件本身的事件冲突
        part_recruit_list_container.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the surrounding container is handed to the pager, so swipes
                // outside the pager's own bounds still move it; the pager's result is returned as
                // the handled flag.
                return part_recruit_list_viewpager.dispatchTouchEvent(event);
            }
        });

        // The adapter serves the pages built in the loop above, so it is set only after listviews
        // is filled.
        part_recruit_list_viewpager.setAdapter(new MyAdapter());
        part_recruit_list_viewpager.addOnPageChangeListener(this);
        //默认显示中间一页
        part_recruit_list_viewpager.setCurrentItem(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The null check covers scroll callbacks that arrive after unbinding; otherwise the pager
        // is redrawn on every scroll step.
        if(part_recruit_list_viewpager != null){
            part_recruit_list_viewpager.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Also redraws when the scroll state changes, with the same guard against an unbound view.
        if(part_recruit_list_viewpager != null){
            part_recruit_list_viewpager.invalidate();
        }
    }

    @Override
    public void onScrolledToBottom() {
        // Each bottom event loads the next page, then blocks further loads for 300 ms so a burst
        // of scroll events fires only one request. After the delay isLoad is set true again,
        // unless the last page has arrived.
        if(isLoad){
            // PageIndex advances before the call so initRecruitList requests the next page; if
            // that request fails, its failure handler rolls the number back.
            PageIndex++;
            initRecruitList(false);

            isLoad = false;
            //延时处理
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    //修改已加载
                    if(!isLastPage){
                        isLoad = true;
                    }
                }
            }, 300);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrollTo(int position) {

    }

    /**
     * Pager adapter over the prebuilt pages in listviews; it creates no views of its own.
     */
    class MyAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            //返回页卡的数量
            return listviews.size();
        }

        /**
         * Removes the page view, which is also the key object returned by instantiateItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //销毁
            container.removeView((View)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //实例化一个布局
            container.addView(listviews.get(position));
            // Returning the view itself as the key is what lets isViewFromObject compare by
            // identity and destroyItem cast the object back to a View.
            return listviews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            //判断进来的这个View 和返回来的这个Object 是不是同一个
            return view == object;
        }

    }

    @Override
    public void onPartRecruitClick(int position) {
        if(MyApplication.getInstance().getUserData() == null){//未登录进入登录页面
            enterLogin();
        }else{
            // Logged-in users enter the verification path with the tapped row. This position comes
            // from the adapter callback rather than the list view, so it is used without the
            // header offset.
            getRecruitInfo(dataList.get(position));
        }
    }

    /**
     * 进入登录页面
     */
    private void enterLogin(){
        // Login runs as a separate activity with a fade transition.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * 获取详细信息和验证信息
     * @param attr 要申请的职位
     */
    private void getRecruitInfo(final GetRecruitList.Attr attr){
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // Sends the same detail request as the index-based overload, but uses the result to decide
        // whether to apply instead of opening a detail screen.
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if(MyApplication.getInstance().getUserData() != null){
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recruitInfoPost.setId(attr.getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String rlt) {
                super.onSuccess(rlt);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(rlt, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // Checks run in order: real-name authentication first, then whether a
                    // part-time resume exists. Only when both hold is the application posted, with
                    // the row's company and position ids converted to strings.
                    if(recruitInfo.getAttr().getIsAuthentication()){
                        //已认证，申请职位
                        if(recruitInfo.getAttr().getPartTimeResume()){//已创建兼职简历 直接申请职位
                            applyPosition(attr.getCompanyId() + "", attr.getId() + "");
                        }else{//未创建兼职简历
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有创建兼职简历,还不能申请职位");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去创建", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    // The resume editor gets this fragment as its refresh
                                    // listener, so onPartResumeRefresh reloads the list when the
                                    // editor reports back.
                                    PartResumeFragment partResumeFragment = PartResumeFragment.getInstance(true, new SaveResumePost());
                                    partResumeFragment.setOnPartResumeRefreshListener(PartRecruitListFragment.this);
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, partResumeFragment, "PartResumeFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        }
                    }else{//未认证
                        informationHintsDialog = InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                        informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                            @Override
                            public void onCancelClick() {
                                informationHintsDialog.dismiss();
                            }
                        });
                        informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                            @Override
                            public void onConfirmClick() {
                                informationHintsDialog.dismiss();
                                // The authentication screen is opened without a listener, so
                                // finishing it does not refresh this list.
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                }else{
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 申请职位
     */
    private void applyPosition(String companyId, String recruitId){
        progressDialog = MyProgressDialog.create(getActivity(), "申请职位中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });


        ApplyPositionPost applyPositionPost = new ApplyPositionPost();
        // Needs logged-in user data; the only way here is through onPartRecruitClick, which checks
        // for it first.
        applyPositionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        applyPositionPost.setCompanyId(companyId);
        applyPositionPost.setRecruitId(recruitId);
        // Type is sent as the string "10267", the same value the list request sets as a number.
        applyPositionPost.setType("10267");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(applyPositionPost));
        new ApplyPositionRequest(params, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String rlt) {
                super.onSuccess(rlt);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(rlt, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("申请成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    // After one second, the success dialog closes and all loaded pages are
                    // reloaded in one refresh request. dismissAllowingStateLoss allows the
                    // dismissal after state is saved, and the null check skips the reload once the
                    // view is gone.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismissAllowingStateLoss();
                            if (part_recruit_list_list == null) {
                                return;
                            }
                            dataList = new ArrayList<>();
                            isLoad = true;
                            initRecruitList(true);
                        }
                    },1000);
                }else{
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 兼职简历创建完成后刷新列表
     * @param saveResumePost 保存的简历
     */
    @Override
    public void onPartResumeRefresh(SaveResumePost saveResumePost) {
        // Same reload as after a successful application: rows are cleared, paging is reopened, and
        // pages 1 to PageIndex are fetched in a single request.
        dataList = new ArrayList<>();
        isLoad = true;
        initRecruitList(true);
    }
}
