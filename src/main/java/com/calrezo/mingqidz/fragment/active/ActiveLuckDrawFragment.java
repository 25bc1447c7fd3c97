/*
 * Runs the lottery-wheel screen that follows a vote. It shows the voted name and vote count, fills
 * a ViewFlipper with the winners list in pages of five, and spins the wheel from a draw request.
 * It also lets the user join the activity, share it, view their prize record and send a delivery
 * address. Every server call serializes a post object with Common.getGson(), sends it as a single
 * "data" form field, and parses the reply string with the same Gson. Results pass between steps
 * through fields: drawing feeds endAnimation, getPersonPrizeRecord feeds submitAddress, and
 * resumeInfo feeds turnData. The join path reads cached activity info from MyApplication, and
 * onFullResumeRefresh updates that cache.
 */
package com.calrezo.mingqidz.fragment.active;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.jpush.reflect.TypeToken;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ActiveWinnerListAdapter;
import com.calrezo.mingqidz.dialog.ActiveCommentDialog;
import com.calrezo.mingqidz.dialog.ActiveWinningDialog;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.recruit.FullResumeFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddOrEditAddressPost;
import com.calrezo.mingqidz.http.post.DrawingPost;
import com.calrezo.mingqidz.http.post.GetActivityInfoPost;
import com.calrezo.mingqidz.http.post.GetPersonPrizeRecordPost;
import com.calrezo.mingqidz.http.post.GetResumeInfoPost;
import com.calrezo.mingqidz.http.post.IsVotePost;
import com.calrezo.mingqidz.http.post.MUserInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.post.VCommentPost;
import com.calrezo.mingqidz.http.request.AddOrEditAddressRequest;
import com.calrezo.mingqidz.http.request.DrawingRequest;
import com.calrezo.mingqidz.http.request.GetActivityInfoRequest;
import com.calrezo.mingqidz.http.request.GetDrawListRequest;
import com.calrezo.mingqidz.http.request.GetPersonPrizeRecordRequest;
import com.calrezo.mingqidz.http.request.GetResumeInfoRequest;
import com.calrezo.mingqidz.http.request.IsVoteRequest;
import com.calrezo.mingqidz.http.request.MUserInfoRequest;
import com.calrezo.mingqidz.http.request.VCommentRequest;
import com.calrezo.mingqidz.model.AddOrEditAddress;
import com.calrezo.mingqidz.model.Drawing;
import com.calrezo.mingqidz.model.GetActivityInfo;
import com.calrezo.mingqidz.model.GetDrawList;
import com.calrezo.mingqidz.model.GetPersonPrizeRecord;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.MUserInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.luckpan.LuckPanLayout;
import com.calrezo.mingqidz.view.luckpan.RotatePan;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * The implemented interfaces let the wheel, the comment dialog, the resume editor, the Umeng and
 * Tencent share SDKs and the winning dialog all call back into this one fragment.
 */
public class ActiveLuckDrawFragment extends BaseFragment implements LuckPanLayout.AnimationEndListener, ActiveCommentDialog.OnCommentClickListener,
        FullResumeFragment.OnFullResumeRefreshListener, UMShareListener, IUiListener, ActiveWinningDialog.OnActiveWinningListener {
    /**
     * Set in onCreateView and released in onDestroyView; the bound views below are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.active_success_rotate_pan)
    RotatePan active_success_rotate_pan;
    @BindView(R.id.active_success_luck_pan_layout)
    LuckPanLayout active_success_luck_pan_layout;
    @BindView(R.id.active_success_txt)
    TextView active_success_txt;
    @BindView(R.id.active_success_view_flipper)
    ViewFlipper active_success_view_flipper;
    @BindView(R.id.active_success_share)
    TextView active_success_share;
    /**
     * Shared by every request method: each one creates a fresh dialog into this field before
     * sending, and its callbacks read the field when they run.
     */
    MyProgressDialog progressDialog;
    /**
     * Built lazily on the first share click and reused afterwards, together with the five
     * pop_share_txt views found in its layout.
     */
    PopupWindow share_PopupWindow;
    private String id;
    private String name;
    /**
     * Copied from the "IsLuckDraw" argument; it stays true when the fragment has no arguments. The
     * wheel button draws only while it is true.
     */
    private boolean isLuckDraw = true;
    /**
     * Cleared on the first accepted wheel click and never set back to true in this class, so one
     * instance sends at most one draw request.
     */
    private boolean isRequest = true;
    /**
     * Vote count as a string, shown unchanged in the header text built by initView.
     */
    private String num;
    private String description;
    private String userImg;
    /**
     * Passed as the image URL list when sharing to Qzone.
     */
    private ArrayList<String> imgList;
    /**
     * Each inner list is one flipper page holding up to five winners; initData fills it and
     * showViewFlipper turns each inner list into a child view.
     */
    private List<List<GetDrawList>> dataList = new ArrayList<>();
    private InformationHintsDialog informationHintsDialog;
    private ActiveCommentDialog activeCommentDialog;
    /**
     * Last parsed draw response; getDrawing sets it before starting the wheel, and endAnimation
     * reads its message once the wheel stops.
     */
    private Drawing drawing;
    private TextView pop_share_txt1;
    private TextView pop_share_txt2;
    private TextView pop_share_txt3;
    private TextView pop_share_txt4;
    private TextView pop_share_txt5;
    /**
     * Resume fetched by getResumeInfo and read field by field in turnData.
     */
    GetResumeInfo.AttrModel resumeInfo;
    /**
     * Prize record loaded by initRecord; submitAddress later reads its attr id to decide whether
     * the address post carries an id.
     */
    private GetPersonPrizeRecord getPersonPrizeRecord;
    private ActiveWinningDialog activeWinningDialog;

    /**
     * The Bundle keys written here must match the ones onCreate reads, since the fields are filled
     * only from the arguments.
     */
    public static ActiveLuckDrawFragment getInstance(String id, String name, boolean isLuckDraw, String num,
                                                     String description, String userImg, ArrayList<String> imgList) {
        ActiveLuckDrawFragment activeLuckDrawFragment = new ActiveLuckDrawFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        bundle.putString("Name", name);
        bundle.putBoolean("IsLuckDraw", isLuckDraw);
        bundle.putString("Num", num);
        bundle.putString("Description", description);
        bundle.putString("UserImg", userImg);
        bundle.putStringArrayList("ImgList", imgList);
        activeLuckDrawFragment.setArguments(bundle);
        return activeLuckDrawFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: strings and imgList stay null and
        // isLuckDraw stays true.
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            name = getArguments().getString("Name");
            isLuckDraw = getArguments().getBoolean("IsLuckDraw");
            num = getArguments().getString("Num");
            description = getArguments().getString("Description");
            userImg = getArguments().getString("UserImg");
            imgList = getArguments().getStringArrayList("ImgList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_luck_draw, container, false);
        // Binding must come before initView, which writes to the bound text view, wheel layout and
        // flipper.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.active_success_back, R.id.active_success_go, R.id.active_success_record,
            R.id.active_success_join, R.id.active_success_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_success_back:
                back();
                break;
            case R.id.active_success_go:
                // Both flags must hold. Any other click, including a repeat click after a draw,
                // shows the "no draws left" toast instead.
                if (isLuckDraw && isRequest) {
                    // Cleared before the request goes out, so a second tap while the first draw is
                    // pending falls into the toast branch.
                    isRequest = false;
                    getDrawing();
                } else {
                    ToastControl.showShortToast("没有抽奖次数了,下周再来试");
                }
                break;
            case R.id.active_success_record:
                initRecord();
                break;
            case R.id.active_success_join:
                // Accounts whose user type is 37 get a toast and leave the handler without
                // reaching the activity checks.
                if (MyApplication.getInstance().getUserData().getType() == 37) {
                    ToastControl.showShortToast("此次活动仅限个人参与");
                    return;
                }
                // Real-name status is checked first, then resume status, both from the activity
                // info cached on MyApplication. Only when both hold does the join request go out;
                // otherwise a hint dialog offers the missing step.
                if (MyApplication.getInstance().getGetActivityInfo().getAttr().getIsRealName()) {
                    if (MyApplication.getInstance().getGetActivityInfo().getAttr().getIsResume()) {
                        ParticipationActivities();
                    } else {
                        informationHintsDialog = InformationHintsDialog.getInstance();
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
                                // A new empty SaveResumePost with the true flag opens the editor
                                // for a new resume, while turnData passes false with a filled
                                // post. Registering this fragment makes onFullResumeRefresh reload
                                // the cached activity info after saving.
                                FullResumeFragment fullResumeFragment = FullResumeFragment.getInstance(true, new SaveResumePost());
                                fullResumeFragment.setOnFullResumeOnRefreshListener(ActiveLuckDrawFragment.this);
                                // The editor is added over android.R.id.content instead of
                                // replacing anything, so this fragment stays underneath and is
                                // shown again when the editor is removed.
                                getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                        .add(android.R.id.content, fullResumeFragment, "PartResumeFragment")
                                        .commit();
                            }
                        });
                        informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                    }
                } else {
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
                            // Opens real-name authentication the same way as the resume editor,
                            // over the whole content area, but without a refresh listener; the
                            // cached isRealName value is not reloaded by this fragment after it
                            // closes.
                            getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment")
                                    .commit();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                }
                break;
            case R.id.active_success_share:
                showSharePop();
                break;
        }
    }

    /**
     * 展示中奖纪录
     */
    private void initRecord() {
        // Creates the dialog before the request so that onStart can show it; the cancel listener
        // is empty, so cancelling does nothing extra.
        progressDialog = MyProgressDialog.create(getActivity(), "查询中奖纪录中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        GetPersonPrizeRecordPost getPersonPrizeRecordPost = new GetPersonPrizeRecordPost();
        // The record is requested by the current user's phone only.
        getPersonPrizeRecordPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getPersonPrizeRecordPost));
        GetPersonPrizeRecordRequest getPersonPrizeRecordRequest = new GetPersonPrizeRecordRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shown only if not already showing, so a dialog already on screen is not shown
                // twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The parsed record is stored so that a later address save from the winning dialog
                // can reuse its id.
                getPersonPrizeRecord = Common.getGson().fromJson(responseInfo, GetPersonPrizeRecord.class);

                activeWinningDialog = ActiveWinningDialog.getInstance();
                activeWinningDialog.setWinningData(getPersonPrizeRecord);
                // With this listener set, the dialog's save action arrives in onPreservation and
                // from there in submitAddress.
                activeWinningDialog.setOnActiveWinningListener(ActiveLuckDrawFragment.this);
                activeWinningDialog.show(getFragmentManager(), "ActiveWinningDialog");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 活动分享
     */
    private void showSharePop() {
        // The popup is focusable (last constructor argument true) and sized to its content; this
        // block runs only once per fragment instance.
        if (share_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1 = view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = view.findViewById(R.id.pop_share_txt5);
            // A background drawable combined with setOutsideTouchable lets a touch outside the
            // popup dismiss it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // The click listeners are set again on every show. From first to fifth, the rows map to
        // WEIXIN_CIRCLE, WEIXIN, QQ, Qzone and SINA.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });
        //计算popuwindow 弹框的真实宽度，为了是它向左偏移（向右偏移大点
        share_PopupWindow.getContentView().measure(0, 0);
        // measure(0, 0) measures the popup content with unspecified specs, so this width is the
        // popup's natural width. The x offset below is the button's left edge
        // plus half its laid-out width minus half this measured width. For example, left 600,
        // width 120 and measured width 100 give 610. The y offset is the button's top plus the
        // button's measured height, which places the popup just under the button.
        int measuredWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        int measuredHeight = active_success_share.getMeasuredHeight();

        //计算控件在手机屏幕上的x y坐标  相对与左上角
        int[] location = new int[2];
        // Fills location with the button's left and top on screen, in pixels, which the offsets
        // below build on.
        active_success_share.getLocationOnScreen(location);

        //在控件底部显示 popuwindow ,并且根据弹框的宽度适当向左移动 使用getwidth
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0] + active_success_share.getWidth() / 2 - measuredWidth / 2, location[1] +
                measuredHeight);
    }

    /**
     * 分享QQ
     */
    public void qqShare() {
        // Sends a share bundle through the Tencent instance held by MyApplication: title is name,
        // summary is description, the target page is built by appending id, and the single image
        // URL is userImg prefixed with the server host. Results come back to onComplete, onError
        // and onCancel below.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", name);
        params.putString("summary", description);
        params.putString("targetUrl", "http://www.activity-site.example/mobile/activity/html/personal.html?id=" + id);
        params.putString("imageUrl", "http://manager.activity-site.example" + userImg);
        params.putString("appName", "战企");
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * 分享QQ空间
     */
    public void qqQzoneShare() {
        // Differs from qqShare in its req_type value, in sending imgList as a string list under
        // "imageUrl" instead of one URL, and in setting no app name.
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", name);
        params.putString("summary", description);
        params.putString("targetUrl", "http://www.activity-site.example/mobile/activity/html/personal.html?id=" + id);
        params.putStringArrayList("imageUrl", imgList);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * 友盟分享（微信、朋友圈、微博）
     */
    private void shareAction(SHARE_MEDIA share_media) {
        // Builds the web card with UMShareUtil, passing name for both of its last two arguments,
        // and sends it to the chosen platform. The result arrives at the UMShareListener methods,
        // which show long toasts.
        UMWeb umWeb = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.activity-site.example/mobile/activity/html/personal.html?id=" + id, name, name);
        new ShareAction(getActivity()).setPlatform(share_media)
                .withText("战企")
                .withMedia(umWeb)
                .setCallback(this)
                .share();
    }

    /**
     * 获取可视化参与用户信息
     */
    public void gotoUserInfo(boolean isShowComment) {
        // Looks up the current user by id. On status 200 it opens the personal information
        // fragment, passing isShowComment through; any other status shows the server message.
        // Callers pass true after a fresh join and false on statuses 300 or 201.
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        MUserInfoPost mUserInfoPost = new MUserInfoPost();
        // The numeric id is turned into a string by concatenating it with an empty string, because
        // the post field is a string.
        mUserInfoPost.setId(MyApplication.getInstance().getUserData().getId() + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(mUserInfoPost));
        MUserInfoRequest mUserInfoRequest = new MUserInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();

                MUserInfo mUserInfo = Common.getGson().fromJson(responseInfo, MUserInfo.class);
                if (mUserInfo.getStatusCode() == 200) {
                    ActivePersonalInformationFragment activePersonalInformationFragment = ActivePersonalInformationFragment.getInstance(mUserInfo, isShowComment);
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, activePersonalInformationFragment, "ActivePersonalInformationFragment")
                            .commit();
                } else {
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
     * 参与活动
     */
    private void ParticipationActivities() {
        progressDialog = MyProgressDialog.create(getActivity(), "报名参加活动中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        // The join request sends both the user id and the phone.
        IsVotePost isVotePost = new IsVotePost();
        isVotePost.setId(MyApplication.getInstance().getUserData().getId() + "");
        isVotePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(isVotePost));
        IsVoteRequest isVoteRequest = new IsVoteRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                CommonResponse isVote = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                // The server message is toasted for every status first, so statuses 300 and 201
                // show it twice. A status not handled below produces only this toast.
                ToastControl.showShortToast(isVote.getMessage());
                // Status 200 opens the user info with comments shown, status 100 offers to
                // complete the resume through getResumeInfo, and statuses 300 and 201 open it
                // without comments.
                if (isVote.getStatusCode() == 200) {

                    gotoUserInfo(true);
                } else if (isVote.getStatusCode() == 100) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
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
                            //获取全职简历信息
                            getResumeInfo();
                        }
                    });
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                } else if (isVote.getStatusCode() == 300 || isVote.getStatusCode() == 201) {
                    ToastControl.showShortToast(isVote.getMessage());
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
     * 获取全职简历信息
     */
    private void getResumeInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        GetResumeInfoPost getResumeInfoPost = new GetResumeInfoPost();
        // Fetches the resume by phone with type 10266 so that turnData can turn it into an edit
        // post.
        getResumeInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getResumeInfoPost.setType((long) 10266);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getResumeInfoPost));
        GetResumeInfoRequest getResumeInfoRequest = new GetResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(responseInfo, GetResumeInfo.class);
                // Stores the attr part of the reply before turnData runs, because turnData reads
                // only the resumeInfo field.
                resumeInfo = getResumeInfo.getAttr();
                turnData();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 转化数据类型
     */
    private void turnData() {
        // Copies the fetched resume into a SaveResumePost. Numeric fields become strings by
        // concatenation with an empty string, and dates are reformatted with
        // Common.getStrDateForPattern. The post then prefills the resume editor.
        SaveResumePost saveResumePost = new SaveResumePost();
        saveResumePost.setType(resumeInfo.getType() + "");
        saveResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveResumePost.setContactsName(resumeInfo.getContactsName());
        saveResumePost.setPlaceName(resumeInfo.getPlaceName());
        saveResumePost.setPlaceId(resumeInfo.getPlaceId() + "");
        saveResumePost.setPositionName(resumeInfo.getPositionName());
        saveResumePost.setPositionId(resumeInfo.getPositionId());
        saveResumePost.setContactsPhone(resumeInfo.getContactsPhone());
        saveResumePost.setContactsSex(resumeInfo.getContactsSex() + "");
        saveResumePost.setEducation(resumeInfo.getEducation() + "");
        saveResumePost.setGraduation(resumeInfo.getGraduation());
        // The graduation date uses the full "yyyy/MM/dd" pattern, while every list entry below
        // uses "yyyy/MM".
        saveResumePost.setGraduationTime(Common.getStrDateForPattern(resumeInfo.getGraduationTime(), "yyyy/MM/dd"));
        saveResumePost.setMajor(resumeInfo.getMajor());
        saveResumePost.setSalary(resumeInfo.getSalary());
        saveResumePost.setSalaryRangeBigin(resumeInfo.getSalaryRangeBigin() + "");
        saveResumePost.setSalaryRangeEnd(resumeInfo.getSalaryRangeEnd() + "");
        saveResumePost.setSelfEvaluation(resumeInfo.getSelfEvaluation());
        saveResumePost.setSettlement(resumeInfo.getSettlement());
        saveResumePost.setState(resumeInfo.getState() + "");
        saveResumePost.setWorkingLife(resumeInfo.getWorkingLife());
        saveResumePost.setVideo(resumeInfo.getVideo());
        saveResumePost.setVideoImg(resumeInfo.getVideoImg());
        saveResumePost.setBrief(resumeInfo.getBrief());
        List<SaveResumePost.WorksListModel> worksListModelList = new ArrayList<>();
        // The works, certificate, experience, education and product loops each copy one source
        // list into the matching SaveResumePost model list in the same order. An empty source list
        // gives an empty list in the post.
        for (int i = 0; i < resumeInfo.getWList().size(); i++) {
            SaveResumePost.WorksListModel worksListModel = new SaveResumePost.WorksListModel();
            worksListModel.setDescription(resumeInfo.getWList().get(i).getDescription());
            worksListModel.setProjectName(resumeInfo.getWList().get(i).getProjectName());
            worksListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getStartTime(), "yyyy/MM"));
            worksListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getEndTime(), "yyyy/MM"));
            worksListModelList.add(worksListModel);
        }
        saveResumePost.setWorksList(worksListModelList);
        List<SaveResumePost.CertificateListModel> certificateListModelList = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getCList().size(); i++) {
            SaveResumePost.CertificateListModel certificateListModel = new SaveResumePost.CertificateListModel();
            certificateListModel.setCertificateName(resumeInfo.getCList().get(i).getCertificateName());
            certificateListModel.setObtainTime(Common.getStrDateForPattern(resumeInfo.getCList().get(i).getObtainTime(), "yyyy/MM"));
            certificateListModelList.add(certificateListModel);
        }
        saveResumePost.setCertificateList(certificateListModelList);
        List<SaveResumePost.ExperienceListModel> experienceListModelList = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getExList().size(); i++) {
            SaveResumePost.ExperienceListModel experienceListModel = new SaveResumePost.ExperienceListModel();
            experienceListModel.setDescription(resumeInfo.getExList().get(i).getDescription());
            experienceListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getStartTime(), "yyyy/MM"));
            experienceListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getEndTime(), "yyyy/MM"));
            experienceListModel.setPositionName(resumeInfo.getExList().get(i).getPositionName());
            experienceListModel.setCompanyName(resumeInfo.getExList().get(i).getCompanyName());
            experienceListModelList.add(experienceListModel);
        }
        saveResumePost.setExperienceList(experienceListModelList);
        List<SaveResumePost.EducationListModel> educationListModelList = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getEdList().size(); i++) {
            SaveResumePost.EducationListModel educationListModel = new SaveResumePost.EducationListModel();
            educationListModel.setSchool(resumeInfo.getEdList().get(i).getSchool());
            educationListModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getStartTime(), "yyyy/MM"));
            educationListModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getEndTime(), "yyyy/MM"));
            educationListModel.setMajor(resumeInfo.getEdList().get(i).getMajor());
            educationListModelList.add(educationListModel);
        }
        saveResumePost.setEducationList(educationListModelList);
        List<SaveResumePost.ProductListModel> productListModelList = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getPList().size(); i++) {
            SaveResumePost.ProductListModel productListModel = new SaveResumePost.ProductListModel();
            productListModel.setImage(resumeInfo.getPList().get(i).getImage());
            productListModel.setDescription(resumeInfo.getPList().get(i).getDescription());
            productListModel.setTitle(resumeInfo.getPList().get(i).getTitle());
            productListModelList.add(productListModel);
        }
        saveResumePost.setProductList(productListModelList);

        // The false flag with a filled post opens the editor on the existing resume, unlike the
        // true flag with an empty post used when no resume exists.
        FullResumeFragment fullResumeFragment = FullResumeFragment.getInstance(false, saveResumePost);
        fullResumeFragment.setOnFullResumeOnRefreshListener(this);
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, fullResumeFragment, "PartResumeFragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; request callbacks that arrive afterwards still refer
        // to the bound fields.
        unbinder.unbind();
    }


    @Override
    public void back() {
        // Removes only this fragment, with a hold animation on enter and a slide-out animation on
        // exit; fragments it added over android.R.id.content are not removed here.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        //设置默认文本
        active_success_txt.setText("投票成功\n" + name + "当前票数为" + num + "票");

        // Wheel stop events come back to endAnimation, which announces the prize.
        active_success_luck_pan_layout.setAnimationEndListener(this);

        activeCommentDialog = ActiveCommentDialog.getInstance();
        activeCommentDialog.setOnSendClickListener(this);
        // Adding a DialogFragment by tag in a transaction is what DialogFragment.show does, so the
        // comment dialog opens as this screen is built. commitAllowingStateLoss avoids the
        // exception a plain commit throws after state has been saved.
        getFragmentManager().beginTransaction().add(activeCommentDialog, "ActiveCommentDialog").commitAllowingStateLoss();

        // Resets the pages before initData, so pages from an earlier view are not added twice to
        // the new flipper.
        dataList = new ArrayList<>();
        initData();

    }

    /**
     * 获取中奖名单数据，每页5条
     */
    private void initData() {
        GetDrawListRequest getDrawListRequest = new GetDrawListRequest(new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                List<GetDrawList> getDrawLists = Common.getGson().fromJson(responseInfo, new TypeToken<List<GetDrawList>>() {
                }.getType());
                // A null or empty response adds no pages; showViewFlipper then keeps the empty flipper still.
                if (getDrawLists != null && getDrawLists.size() > 0) {
                    // Page count is the winner count divided by five, rounded up. For example, 12
                    // winners give ceil(2.4) = 3 pages, and the inner loop fills them with 5, 5
                    // and 2 entries.
                    double intervalDay1 = Math.ceil((getDrawLists.size()) / 5.0);
                    int intervalDay2 = (int) intervalDay1;
                    for (int i = 0; i < intervalDay2; i++) {
                        List<GetDrawList> getDrawListList = new ArrayList<>();
                        for (int j = 0; j < 5; j++) {
                            // Indexes past the end of the list on the last page are skipped, which
                            // makes the final page shorter rather than throwing.
                            if (i * 5 + j < getDrawLists.size()) {
                                getDrawListList.add(getDrawLists.get(i * 5 + j));
                            }
                        }
                        dataList.add(getDrawListList);
                    }

                }
                // Runs even when no pages were added, so the flipper's auto-flip is still stopped
                // for an empty list.
                showViewFlipper();

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void showViewFlipper() {
        // Each page becomes one flipper child, in the order the server returned the winners.
        for (int i = 0; i < dataList.size(); i++) {
            View view = thisGetView(dataList.get(i));
            active_success_view_flipper.addView(view);
        }
        // With zero or one page there is nothing to flip to, so auto start is disabled and
        // flipping stopped. With more pages the flipper keeps the behaviour set in its layout.
        if (dataList.size() <= 1) {
            active_success_view_flipper.setAutoStart(false);
            active_success_view_flipper.stopFlipping();
        }
    }

    private View thisGetView(List<GetDrawList> getDrawListList) {
        // Each page inflates its own list layout and adapter over that page's sublist of at most
        // five winners.
        View view = View.inflate(getActivity(), R.layout.adapter_active_luck_list, null);
        NoneScrollListView adapter_active_luck_list_list = view.findViewById(R.id.adapter_active_luck_list_list);
        ActiveWinnerListAdapter activeWinnerListAdapter = new ActiveWinnerListAdapter(getActivity(), getDrawListList);
        adapter_active_luck_list_list.setAdapter(activeWinnerListAdapter);
        return view;
    }

    @Override
    public void endAnimation(int position) {
        // Called by LuckPanLayout when the spin ends. The message comes from the draw response
        // stored just before rotate was called.
        ToastControl.showShortToast("恭喜获得" + drawing.getMessage());
    }

    /**
     * 抽奖
     */
    public void getDrawing() {
        DrawingPost drawingPost = new DrawingPost();
        // A draw is requested by phone only; the server reply decides the prize.
        drawingPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(drawingPost));
        DrawingRequest drawingRequest = new DrawingRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                drawing = Common.getGson().fromJson(responseInfo, Drawing.class);
                if (drawing.getStatusCode() == 200) {
                    // Common.getPrizeType turns the prize type from the reply into the wheel
                    // position to stop on, and 100 is passed as the second rotate argument. The
                    // drawing field must be set before this call, because endAnimation reads it.
                    active_success_luck_pan_layout.rotate(Common.getPrizeType(drawing.getAttr().getType()), 100);
                } else {
                    // On any status other than 200 the wheel does not turn and the server message
                    // is shown. isRequest stays false, so later clicks only show the "no draws
                    // left" toast.
                    ToastControl.showShortToast(drawing.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onCommentClick(String comment) {
        // The comment dialog's send action is routed to the comment request.
        comment(comment);
    }

    /**
     * 进行评论
     */
    private void comment(String content) {
        progressDialog = MyProgressDialog.create(getActivity(), "提交评论中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        VCommentPost vCommentPost = new VCommentPost();
        // A comment carries the user's phone and the typed text.
        vCommentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        vCommentPost.setContent(content);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(vCommentPost));
        VCommentRequest vCommentRequest = new VCommentRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();

                // The comment dialog is closed only on a successful reply; on failure only the
                // progress dialog goes away and the comment stays editable.
                activeCommentDialog.dismiss();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onFullResumeRefresh(SaveResumePost saveResumePost) {
        //刷新活动信息
        GetActivityInfoPost getActivityInfoPost = new GetActivityInfoPost();
        // The phone is set only when user data exists; otherwise the post goes out with type
        // alone.
        if (MyApplication.getInstance().getUserData() != null) {
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // Uses the fixed activity type "20397" for the refreshed activity info.
        getActivityInfoPost.setType("20397");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));
        GetActivityInfoRequest getActivityInfoRequest = new GetActivityInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                GetActivityInfo getActivityInfo = Common.getGson().fromJson(responseInfo, GetActivityInfo.class);
                // Replaces the cached activity info, so the next join click reads the updated
                // real-name and resume flags.
                MyApplication.getInstance().setGetActivityInfo(getActivityInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    //umeng
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    //umeng
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The Umeng callbacks use long toasts, while the Tencent callbacks below use short ones.
        ToastControl.showLongToast("分享成功");
    }

    //umeng
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastControl.showLongToast("分享失败");
    }

    //umeng
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastControl.showLongToast("取消分享");
    }

    //qq
    @Override
    public void onComplete(Object object) {
        // Tencent SDK callbacks for both qqShare and qqQzoneShare.
        ToastControl.showShortToast("分享成功");
    }

    //qq
    @Override
    public void onError(UiError uiError) {
        ToastControl.showShortToast("分享失败");
    }

    //qq
    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }

    //ActiveWinningDialog
    @Override
    public void onPreservation(String address, String phone) {
        //提交中奖地址
        submitAddress(address, phone);


    }

    //提交中奖地址
    private void submitAddress(String address, String phone) {
        progressDialog = MyProgressDialog.create(getActivity(), "保存地址中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        AddOrEditAddressPost addOrEditAddressPost = new AddOrEditAddressPost();
        // The record's id is sent only when it is present and not empty; otherwise the post goes
        // without an id.
        if (getPersonPrizeRecord.getAttr().getId() != null && !getPersonPrizeRecord.getAttr().getId().equals("")) {
            addOrEditAddressPost.setId(getPersonPrizeRecord.getAttr().getId());
        }
        // The account phone goes in userPhone, while the typed contact phone goes in phone, so the
        // two are kept separate.
        addOrEditAddressPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
        addOrEditAddressPost.setAddress(address);
        addOrEditAddressPost.setPhone(phone);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(addOrEditAddressPost));
        AddOrEditAddressRequest addOrEditAddressRequest = new AddOrEditAddressRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);

                progressDialog.dismiss();
                AddOrEditAddress addOrEditAddress = Common.getGson().fromJson(responseInfo, AddOrEditAddress.class);
                // The server message is shown whatever the status, and the winning dialog is not
                // closed from here.
                ToastControl.showShortToast(addOrEditAddress.getMessage());

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The progress dialog is dismissed before the superclass failure handler runs, the
                // reverse of the order used in the other callbacks.
                progressDialog.dismiss();
                super.onFailure(errorCode, msg);
            }
        });


    }

}
