/*
 * Runs a three-page, vertically paged campaign screen and the flows reached from its buttons. On
 * create it posts a browse record and fetches the campaign info. It caches that info in
 * MyApplication and builds the pager only when the status is 200. The buttons check login first,
 * then open sign-up, prize-record, vote-list or rule flows. Each flow sends a Gson-serialized post
 * and shows its result as a dialog or as a fragment added over android.R.id.content. The
 * progressDialog field is replaced by every request, and the video on the second page is stopped
 * before any overlay appears. The prize record loaded by initRecord is kept for a later address
 * submission from the winning dialog.
 */
package com.calrezo.mingqidz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.youngkaaa.yviewpager.YFragmentPagerAdapter;
import cn.youngkaaa.yviewpager.YViewPager;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.ActiveRuleDialog;
import com.calrezo.mingqidz.dialog.ActiveWinningDialog;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.active.ActivePersonalInformationFragment;
import com.calrezo.mingqidz.fragment.active.ActiveVoteListFragment;
import com.calrezo.mingqidz.fragment.active.home.PagerActive1Fragment;
import com.calrezo.mingqidz.fragment.active.home.PagerActive2Fragment;
import com.calrezo.mingqidz.fragment.active.home.PagerActive3Fragment;
import com.calrezo.mingqidz.fragment.recruit.FullResumeFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddOrEditAddressPost;
import com.calrezo.mingqidz.http.post.GetActivityInfoPost;
import com.calrezo.mingqidz.http.post.GetPersonPrizeRecordPost;
import com.calrezo.mingqidz.http.post.GetResumeInfoPost;
import com.calrezo.mingqidz.http.post.IsVotePost;
import com.calrezo.mingqidz.http.post.MUserInfoPost;
import com.calrezo.mingqidz.http.post.SaveActivityBrowsingPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.AddOrEditAddressRequest;
import com.calrezo.mingqidz.http.request.GetActivityInfoRequest;
import com.calrezo.mingqidz.http.request.GetPersonPrizeRecordRequest;
import com.calrezo.mingqidz.http.request.GetResumeInfoRequest;
import com.calrezo.mingqidz.http.request.IsVoteRequest;
import com.calrezo.mingqidz.http.request.MUserInfoRequest;
import com.calrezo.mingqidz.http.request.SaveActivityBrowsingRequest;
import com.calrezo.mingqidz.model.AddOrEditAddress;
import com.calrezo.mingqidz.model.GetActivityInfo;
import com.calrezo.mingqidz.model.GetPersonPrizeRecord;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.MUserInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements every child listener so pages, the resume editor and the winning dialog call back
 * here. Pages ask to move or close, the resume editor asks for a refresh, and onPreservation
 * carries an address to save.
 */
public class ActivePageActivity extends BaseActivity implements FullResumeFragment.OnFullResumeRefreshListener,PagerActive1Fragment.PagerActive1FragmentListener,PagerActive2Fragment.PagerActive2FragmentListener,
        PagerActive3Fragment.PagerActive3FragmentListener ,ActiveWinningDialog.OnActiveWinningListener {
    private PagerActive1Fragment pagerActive1Fragment;
    /**
     * Stays null until initView runs after a successful info request, which is why each caller
     * null-checks it before stopVideo.
     */
    private PagerActive2Fragment pagerActive2Fragment;
    private PagerActive3Fragment pagerActive3Fragment;
    @BindView(R.id.active_page_view_pager)
    YViewPager active_page_view_pager;
    /**
     * Order sets pager positions 0, 1 and 2. MyPageAdapter keeps this same list reference.
     */
    private ArrayList<Fragment> pageList=new ArrayList<>();
    private InformationHintsDialog informationHintsDialog;
    /**
     * Each request method replaces this field. Callbacks read the field when they run, so they act
     * on the dialog created most recently.
     */
    private MyProgressDialog progressDialog;
    /**
     * Gate for submitAddress: set false when a submit starts and back to true 500 ms later, so
     * calls inside that window return early.
     */
    private boolean isAddOrEditAddress=true;

    private ActiveWinningDialog activeWinningDialog;
    private ActiveRuleDialog activeRuleDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_page);
        // Binding must come before initData, because initView, reached from its callback, uses the
        // bound pager.
        ButterKnife.bind(this);

        initData();
        addBrowsing();
    }


    /**
     * Records a visit to the campaign page. Every callback only calls super, so the response is
     * ignored and a failure passes silently.
     */
    private void addBrowsing(){
        SaveActivityBrowsingPost saveActivityBrowsingPost=new SaveActivityBrowsingPost();
        saveActivityBrowsingPost.setType("20416");
        RequestParams params = new RequestParams();
        // Every request in this class follows one pattern: the post object is turned into JSON
        // with Gson and sent as a single form field named "data".
        params.addFormDataPart("data", Common.getGson().toJson(saveActivityBrowsingPost));
        new SaveActivityBrowsingRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Must run after getActivityInfo is set, since the second page is built from it. Only the
     * status-200 branch of initData calls it.
     */
    private void initView() {
        pagerActive1Fragment=PagerActive1Fragment.getInstance();
        pagerActive2Fragment=PagerActive2Fragment.getInstance(getActivityInfo);
        pagerActive3Fragment=PagerActive3Fragment.getInstance();
        pagerActive1Fragment.setPagerActive1FragmentListener(this);
        pagerActive2Fragment.setPagerActive2FragmentListener(this);
        pagerActive3Fragment.setPagerActive3FragmentListener(this);
        pageList.add(pagerActive1Fragment);
        pageList.add(pagerActive2Fragment);
        pageList.add(pagerActive3Fragment);

        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(),pageList);
        // The limit of 4 is above the three pages, so no page falls outside it and none is torn
        // down while the user swipes.
        active_page_view_pager.setOffscreenPageLimit(4);
        active_page_view_pager.setAdapter(myPageAdapter);
        active_page_view_pager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires on every page change, including a change onto the second page, so its
                // video is always stopped when the page changes.
                pagerActive2Fragment.stopVideo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }


    /**
     * Serves fragments from the shared list by position. getCount tracks the list size, three
     * after initView.
     */
    private class MyPageAdapter extends YFragmentPagerAdapter {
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

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }
    }

    /**
     * Set only by initData. getRule and onFullResumeRefresh parse into locals of the same name, so
     * they never change this field.
     */
    GetActivityInfo getActivityInfo;
    private void initData() {
        // Not cancelable and the cancel listener is empty, so only the request callbacks close
        // this dialog.
        progressDialog = MyProgressDialog.create(this, "获取首页数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        GetActivityInfoPost getActivityInfoPost=new GetActivityInfoPost();
        // The phone is added only for a logged-in user. Otherwise the request goes out without it.
        if(MyApplication.getInstance().getUserData()!=null){
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getActivityInfoPost.setType("20397");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));
        new GetActivityInfoRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                // The dismissal is delayed by nextInt(4)*1000, giving 0, 1000, 2000 or 3000 ms. If
                // nextInt returns 2, the pager is built at once and the dialog stays up for 2000
                // ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, new Random().nextInt(4)*1000);

                getActivityInfo=Common.getGson().fromJson(json,GetActivityInfo.class);
                // The cache is replaced before the status check, so even a non-200 reply becomes
                // the copy that onViewClicked later reads.
                MyApplication.getInstance().setGetActivityInfo(getActivityInfo);
                if(getActivityInfo.getStatusCode()==200){
                    initView();
                }else {
                    ToastControl.showShortToast(getActivityInfo.getMessage());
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
     * Routes the four buttons. Every button except rule sends a user who is not logged in to
     * LoginActivity and stops there.
     */
    @OnClick({ R.id.active_page_join, R.id.active_page_record, R.id.active_page_vote, R.id.active_page_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_page_join:
                if(MyApplication.getInstance().getUserData()==null){
                    enterLogin();
                    return;
                }
                // Users of type 37 get a toast and cannot join. The check runs before the
                // real-name and resume flags are read.
                if(MyApplication.getInstance().getUserData().getType()==37){
                    ToastControl.showShortToast("此次活动仅限个人参与");
                    return;
                }
                // Reads the application-wide cache, not this class's field. onFullResumeRefresh
                // replaces that cache, so the flags can change without recreating the activity.
                if(MyApplication.getInstance().getGetActivityInfo().getAttr().getIsRealName()){
                    if(MyApplication.getInstance().getGetActivityInfo().getAttr().getIsResume()){
                        // Reached only when both the real-name flag and the resume flag are true.
                        ParticipationActivities();
                    }else {
                        informationHintsDialog=InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("您还没有创建全职简历,还不能申请职位");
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
                                // Opens the resume editor with true and an empty post, in contrast
                                // to the false and the filled post in turnData. This activity is
                                // the refresh listener, so a save leads to onFullResumeRefresh.
                                FullResumeFragment fullResumeFragment=FullResumeFragment.getInstance(true,new SaveResumePost());
                                fullResumeFragment.setOnFullResumeOnRefreshListener(ActivePageActivity.this);
                                // Overlays are added above the pager without a back-stack entry.
                                // The tag reused here is the same one turnData uses.
                                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, fullResumeFragment,"PartResumeFragment").commit();
                            }
                        });

                        // Stops playback before the dialog covers the pager.
                        if(pagerActive2Fragment!=null){
                            pagerActive2Fragment.stopVideo();
                        }
                        informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                    }

                }else{
                    informationHintsDialog=InformationHintsDialog.getInstance();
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
                            // Real-name verification opens as an overlay. The cached flag is not
                            // updated here.
                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(),"RealNameAuthenticationFragment").commit();
                        }
                    });

                    if(pagerActive2Fragment!=null){
                        pagerActive2Fragment.stopVideo();
                    }
                    informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");

                }
                break;
            case R.id.active_page_record:
                if(MyApplication.getInstance().getUserData()==null){
                    enterLogin();
                    return;
                }
                // Shows the winning dialog once the record arrives.
                initRecord();
                break;
            case R.id.active_page_vote:
                if(MyApplication.getInstance().getUserData()==null){
                    enterLogin();
                    return;
                }
                if(pagerActive2Fragment!=null){
                    pagerActive2Fragment.stopVideo();
                }
                // The vote list opens over the pager once the user is logged in, with no other
                // checks.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, ActiveVoteListFragment.getInstance(),"ActiveVoteListFragment").commit();
                break;
            case R.id.active_page_rule:
                // No login needed: getRule adds the phone only when a user is logged in.
                getRule();
                break;
        }
    }


    /**
     * Set only when initRecord succeeds. submitAddress reads it, and the winning dialog that takes
     * this activity as listener is shown only after this assignment.
     */
    private GetPersonPrizeRecord getPersonPrizeRecord;
    private void initRecord() {
        progressDialog = MyProgressDialog.create(this, "查询中奖纪录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        GetPersonPrizeRecordPost getPersonPrizeRecordPost=new GetPersonPrizeRecordPost();
        getPersonPrizeRecordPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getPersonPrizeRecordPost));
        new GetPersonPrizeRecordRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                if(pagerActive2Fragment!=null){
                    pagerActive2Fragment.stopVideo();
                }
                // Parsed and shown with no status check, so the dialog appears for any reply that
                // parses.
                getPersonPrizeRecord=Common.getGson().fromJson(json,GetPersonPrizeRecord.class);
                activeWinningDialog= ActiveWinningDialog.getInstance();
                activeWinningDialog.setWinningData(getPersonPrizeRecord);
                activeWinningDialog.setOnActiveWinningListener(ActivePageActivity.this);
                activeWinningDialog.show(getSupportFragmentManager(), "ActiveWinningDialog");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Uses the same endpoint class as initData with another type value and shows only the rule's
     * introduce text.
     */
    private void getRule() {
        progressDialog = MyProgressDialog.create(this, "获取规则中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        // Same phone-if-logged-in rule as initData.
        GetActivityInfoPost getActivityInfoPost=new GetActivityInfoPost();
        if(MyApplication.getInstance().getUserData()!=null){
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getActivityInfoPost.setType("20400");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));
        new GetActivityInfoRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                GetActivityInfo getActivityInfo=Common.getGson().fromJson(json,GetActivityInfo.class);
                if(getActivityInfo.getStatusCode()==200){
                    if(pagerActive2Fragment!=null){
                        pagerActive2Fragment.stopVideo();
                    }
                    activeRuleDialog=ActiveRuleDialog.getInstance();
                    activeRuleDialog.setRuleText(getActivityInfo.getAttr().getRule().getIntroduce());
                    // commitAllowingStateLoss lets the dialog be added even when the reply comes
                    // back after the activity saved its state. There, the plain commit that
                    // DialogFragment.show uses would throw IllegalStateException.
                    getSupportFragmentManager().beginTransaction().add(activeRuleDialog, "ActiveRuleDialog").commitAllowingStateLoss();
                }else {
                    ToastControl.showShortToast(getActivityInfo.getMessage());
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
     * Fade transition into the login screen. This activity stays underneath.
     */
    private void enterLogin(){
        startActivity(new Intent(this,LoginActivity.class));
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * Signs the user up and branches on the status. 200 and 300/201 open personal info with the
     * comment flag true or false. 100 offers to finish the resume. Any other status does nothing.
     */
    private void ParticipationActivities() {
        progressDialog = MyProgressDialog.create(this, "报名参加活动中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        IsVotePost isVotePost=new IsVotePost();
        // The numeric id becomes a string by concatenation, e.g. 42 becomes "42".
        isVotePost.setId(MyApplication.getInstance().getUserData().getId()+"");
        isVotePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(isVotePost));
        new IsVoteRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
               // Parsed only into the shared CommonResponse, since only the status and message are
               // needed here.
               CommonResponse commonResponse=Common.getGson().fromJson(json,CommonResponse.class);
                if(commonResponse.getStatusCode()==200){
                    ToastControl.showShortToast(commonResponse.getMessage());
                    gotoUserInfo(true);
                }else if(commonResponse.getStatusCode()==100){//未完善简历
                    ToastControl.showShortToast(commonResponse.getMessage());
                    informationHintsDialog=InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("您的简历还没有完善");
                    informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("去完善", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            informationHintsDialog.dismiss();
                            // Loads the saved resume so the editor opens filled in.
                            getResumeInfo();
                        }
                    });
                    if(pagerActive2Fragment!=null){
                        pagerActive2Fragment.stopVideo();
                    }
                    informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                }else if(commonResponse.getStatusCode()==300||commonResponse.getStatusCode()==201){
                    ToastControl.showShortToast(commonResponse.getMessage());
                    gotoUserInfo(false);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Fetches the user's saved resume and, on status 200, hands its attr to turnData through the
     * resumeInfo field.
     */
    private void getResumeInfo() {
        progressDialog = MyProgressDialog.create(this, "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        GetResumeInfoPost getResumeInfoPost=new GetResumeInfoPost();
        getResumeInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Sent as a long here, while turnData sends the same number as the string "10266".
        getResumeInfoPost.setType(10266L);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getResumeInfoPost));
        new GetResumeInfoRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo=Common.getGson().fromJson(json,GetResumeInfo.class);
                if(getResumeInfo.getStatusCode()==200){
                    // turnData needs this field set first, because it reads the resume only from
                    // here.
                    resumeInfo=getResumeInfo.getAttr();
                    turnData();
                }else {
                    ToastControl.showShortToast(getResumeInfo.getMessage());
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    private GetResumeInfo.AttrModel resumeInfo;
    /**
     * Copies the fetched resume into a SaveResumePost for the editor. Numeric fields become
     * strings by concatenation, e.g. sex 1 becomes "1". Dates are formatted by
     * Common.getStrDateForPattern. Each list is rebuilt item by item, so an empty source list
     * gives an empty list.
     */
    private void turnData(){
        SaveResumePost saveResumePost=new SaveResumePost();
        saveResumePost.setType("10266");
        saveResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveResumePost.setContactsName(resumeInfo.getContactsName());
        saveResumePost.setPlaceName(resumeInfo.getPlaceName());
        saveResumePost.setPlaceId(resumeInfo.getPlaceId()+"");
        saveResumePost.setPositionName(resumeInfo.getPositionName());
        saveResumePost.setPositionId(resumeInfo.getPositionId());
        saveResumePost.setContactsPhone(resumeInfo.getContactsPhone());
        saveResumePost.setContactsSex(resumeInfo.getContactsSex()+"");
        saveResumePost.setEducation(resumeInfo.getEducation()+"");
        saveResumePost.setGraduation(resumeInfo.getGraduation());
        // Graduation keeps the day with "yyyy/MM/dd". Every list entry below uses "yyyy/MM".
        saveResumePost.setGraduationTime(Common.getStrDateForPattern(resumeInfo.getGraduationTime(),"yyyy/MM/dd"));
        saveResumePost.setMajor(resumeInfo.getMajor());
        saveResumePost.setSalary(resumeInfo.getSalary());
        saveResumePost.setSalaryRangeBigin(resumeInfo.getSalaryRangeBigin()+"");
        saveResumePost.setSalaryRangeEnd(resumeInfo.getSalaryRangeEnd()+"");
        saveResumePost.setSelfEvaluation(resumeInfo.getSelfEvaluation());
        saveResumePost.setSettlement(resumeInfo.getSettlement());
        saveResumePost.setState(resumeInfo.getState()+"");
        saveResumePost.setWorkingLife(resumeInfo.getWorkingLife());
        saveResumePost.setVideo(resumeInfo.getVideo());
        saveResumePost.setVideoImg(resumeInfo.getVideoImg());
        saveResumePost.setBrief(resumeInfo.getBrief());

        // Work entries keep description, project name and month-precision start and end.
        List<SaveResumePost.WorksListModel> worksListModels=new ArrayList<>();
        for(int i=0;i<resumeInfo.getWList().size();i++){
            SaveResumePost.WorksListModel worksListModel=new SaveResumePost.WorksListModel();
            worksListModel.setDescription(resumeInfo.getWList().get(i).getDescription());
            worksListModel.setProjectName(resumeInfo.getWList().get(i).getProjectName());
            worksListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getStartTime(), "yyyy/MM"));
            worksListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getEndTime(), "yyyy/MM"));
            worksListModels.add(worksListModel);
        }
        saveResumePost.setWorksList(worksListModels);

        // Certificates carry only a name and the month obtained.
        List<SaveResumePost.CertificateListModel> certificateListModels=new ArrayList<>();
        for(int i=0;i<resumeInfo.getCList().size();i++){
            SaveResumePost.CertificateListModel certificateListPost=new SaveResumePost.CertificateListModel();
            certificateListPost.setCertificateName(resumeInfo.getCList().get(i).getCertificateName());
            certificateListPost.setObtainTime(Common.getStrDateForPattern(resumeInfo.getCList().get(i).getObtainTime(), "yyyy/MM"));
            certificateListModels.add(certificateListPost);
        }
        saveResumePost.setCertificateList(certificateListModels);

        // Experience entries add position and company to the month range and description.
        List<SaveResumePost.ExperienceListModel> experienceListModels=new ArrayList<>();
        for(int i=0;i<resumeInfo.getExList().size();i++){
            SaveResumePost.ExperienceListModel experienceListModel=new SaveResumePost.ExperienceListModel();
            experienceListModel.setDescription(resumeInfo.getExList().get(i).getDescription());
            experienceListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getStartTime(),"yyyy/MM"));
            experienceListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getEndTime(),"yyyy/MM"));
            experienceListModel.setPositionName(resumeInfo.getExList().get(i).getPositionName());
            experienceListModel.setCompanyName(resumeInfo.getExList().get(i).getCompanyName());
            experienceListModels.add(experienceListModel);
        }
        saveResumePost.setExperienceList(experienceListModels);

        // Education entries carry school, major and a month range.
        List<SaveResumePost.EducationListModel> educationListModels=new ArrayList<>();
        for(int i=0;i<resumeInfo.getEdList().size();i++){
            SaveResumePost.EducationListModel educationListModel=new SaveResumePost.EducationListModel();
            educationListModel.setSchool(resumeInfo.getEdList().get(i).getSchool());
            educationListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getStartTime(),"yyyy/MM"));
            educationListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getEndTime(),"yyyy/MM"));
            educationListModel.setMajor(resumeInfo.getEdList().get(i).getMajor());
            educationListModels.add(educationListModel);
        }
        saveResumePost.setEducationList(educationListModels);

        // Product entries copy image, description and title with no date conversion.
        List<SaveResumePost.ProductListModel> productListModels=new ArrayList<>();
        for(int i=0;i<resumeInfo.getPList().size();i++){
            SaveResumePost.ProductListModel productListModel=new SaveResumePost.ProductListModel();
            productListModel.setImage(resumeInfo.getPList().get(i).getImage());
            productListModel.setDescription(resumeInfo.getPList().get(i).getDescription());
            productListModel.setTitle(resumeInfo.getPList().get(i).getTitle());
            productListModels.add(productListModel);
        }
        saveResumePost.setProductList(productListModels);

        // false plus the filled post, unlike the true and empty post used when a resume is created
        // from the join button.
        FullResumeFragment fullResumeFragment=FullResumeFragment.getInstance(false,saveResumePost);
        fullResumeFragment.setOnFullResumeOnRefreshListener(this);
        if(pagerActive2Fragment!=null){
            pagerActive2Fragment.stopVideo();
        }
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, fullResumeFragment,"PartResumeFragment").commit();

    }


    /**
     * Public so other code can open the personal-info overlay. It fetches the user by id and
     * passes isShowComment through unchanged to ActivePersonalInformationFragment.
     */
    public void gotoUserInfo(final boolean isShowComment){
        progressDialog = MyProgressDialog.create(this, "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        MUserInfoPost mUserInfoPost=new MUserInfoPost();
        // Only the user id is sent, as a string.
        mUserInfoPost.setId(MyApplication.getInstance().getUserData().getId()+"");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(mUserInfoPost));
        new MUserInfoRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                MUserInfo mUserInfo=Common.getGson().fromJson(json,MUserInfo.class);
                // The overlay opens only on status 200. Any other status shows the server message
                // as a toast.
                if(mUserInfo.getStatusCode()==200){
                    if(pagerActive2Fragment!=null){
                        pagerActive2Fragment.stopVideo();
                    }
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold).add(android.R.id.content, ActivePersonalInformationFragment.getInstance(mUserInfo,isShowComment),"ActivePersonalInformationFragment").commit();

                }else {
                    ToastControl.showShortToast(mUserInfo.getMessage());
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
     * Every result goes to the application's Tencent instance first. The share listener is
     * attached only for the three codes below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyApplication.getInstance().getMTencent().onActivityResult(requestCode, resultCode, data);
        // QQ share request codes
        if(requestCode == 10103 || requestCode == 10104 || requestCode == 11103){
            Tencent.handleResultData(data, new ShareUiListener());
        }
    }

    /**
     * Turns each share outcome into a toast: complete, error or cancel.
     */
    class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastControl.showShortToast("分享成功");
        }

        @Override
        public void onError(UiError error) {
            ToastControl.showShortToast("分享失败");
        }

        @Override
        public void onCancel() {
            ToastControl.showShortToast("分享取消");
        }
    }

    /**
     * Skips the default handling, so the back key always closes the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Stops the video whenever the activity is no longer visible, once the pages exist.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(pagerActive2Fragment!=null){
            pagerActive2Fragment.stopVideo();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Ignores the saved resume it is given and only refetches campaign info with the same type as
     * initData. The cache is replaced with no status check and no UI change, so the next join tap
     * sees the new flags.
     */
    @Override
    public void onFullResumeRefresh(SaveResumePost saveResumePost) {
        GetActivityInfoPost getActivityInfoPost=new GetActivityInfoPost();
        if(MyApplication.getInstance().getUserData()!=null){
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getActivityInfoPost.setType("20397");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));
        new GetActivityInfoRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);

                GetActivityInfo getActivityInfo=Common.getGson().fromJson(json,GetActivityInfo.class);
                MyApplication.getInstance().setGetActivityInfo(getActivityInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * The first page has Back and Next only, because it has no page before it.
     */
    @Override
    public void onPagerActive1FragmentBack() {
        finish();
    }

    @Override
    public void onPagerActive1FragmentNext() {
        // Moves one page down, e.g. from position 0 to 1.
        active_page_view_pager.setCurrentItem(active_page_view_pager.getCurrentItem()+1);
    }

    @Override
    public void onPagerActive2FragmentBack() {
        finish();
    }

    @Override
    public void onPagerActive2FragmentNext() {
        active_page_view_pager.setCurrentItem(active_page_view_pager.getCurrentItem()+1);
    }

    @Override
    public void onPagerActive2FragmentLast() {
        // Moves one page up, e.g. from position 1 to 0.
        active_page_view_pager.setCurrentItem(active_page_view_pager.getCurrentItem()-1);
    }

    /**
     * The last page has Back and Last only, because it has no page after it.
     */
    @Override
    public void onPagerActive3FragmentBack() {
        finish();
    }

    @Override
    public void onPagerActive3FragmentLast() {
        active_page_view_pager.setCurrentItem(active_page_view_pager.getCurrentItem()-1);
    }

    /**
     * Forwards the address and phone from the winning flow to submitAddress.
     */
    @Override
    public void onPreservation(String address, String phone) {
        submitAddress(address,phone);
    }

    /**
     * Saves the prize delivery address. The 500 ms gate stops repeat taps. The prize record's id
     * is attached when present, and the server message is shown whatever the outcome.
     */
    private void submitAddress(final String address, final String phone) {
        progressDialog = MyProgressDialog.create(this, "保存地址中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {}
        });
        if(!isAddOrEditAddress){
            return;
        }
        isAddOrEditAddress=false;
        // The gate reopens 500 ms after the submit starts, not when the reply comes. A second tap
        // at 300 ms returns early, and one at 600 ms sends another request.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        isAddOrEditAddress=true;
                    }
                },
                500);
        AddOrEditAddressPost addOrEditAddressPost=new AddOrEditAddressPost();
        // The id is set only when it is neither null nor empty. For an id of "", the field stays
        // unset.
        if(getPersonPrizeRecord.getAttr().getId()!=null&&!getPersonPrizeRecord.getAttr().getId().equals("")){
            addOrEditAddressPost.setId(getPersonPrizeRecord.getAttr().getId());
        }
        // The logged-in user's phone goes in a separate field from the delivery contact phone.
        addOrEditAddressPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
        addOrEditAddressPost.setAddress(address);
        addOrEditAddressPost.setPhone(phone);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(addOrEditAddressPost));
        new AddOrEditAddressRequest(params,new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                AddOrEditAddress addOrEditAddress=Common.getGson().fromJson(json, AddOrEditAddress.class);
                // The message is shown for every parsed reply, with no status check.
                ToastControl.showShortToast(addOrEditAddress.getMessage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                progressDialog.dismiss();
                super.onFailure(errorCode, msg);
            }
        });
    }
}
