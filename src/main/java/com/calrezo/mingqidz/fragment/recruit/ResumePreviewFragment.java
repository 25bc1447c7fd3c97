/*
 * Shows one resume on screen and, depending on the entry mode in inType, lets its owner edit it or
 * lets a viewer open a chat with or fetch the contact details of the person behind it. Arguments
 * set by getInstance are read in onCreate, and onCreateView binds the views and calls initView,
 * which draws everything from the shared resumeInfo field. Each network call builds a Post object,
 * sends it as one Gson-encoded "data" form field, and drives the shared progressDialog. After a
 * state or visibility change, or a reload through getResumeInfo, initView runs again so the screen
 * always matches resumeInfo.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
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
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.adapter.EducationalBackgroundListAdapter;
import com.calrezo.mingqidz.adapter.HandsOnBackgroundListAdapter;
import com.calrezo.mingqidz.adapter.HonorSkillCertificateListAdapter;
import com.calrezo.mingqidz.adapter.PersonalProjectListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.SendEmailFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ChangeIsPublicPost;
import com.calrezo.mingqidz.http.post.ChangeStatePost;
import com.calrezo.mingqidz.http.post.GetContactInfoPost;
import com.calrezo.mingqidz.http.post.GetResumeInfoPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.ChangeIsPublicRequest;
import com.calrezo.mingqidz.http.request.ChangeStateRequest;
import com.calrezo.mingqidz.http.request.GetContactInfoRequest;
import com.calrezo.mingqidz.http.request.GetResumeInfoRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.model.Currency;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the preview and acts as the refresh listener for the part-time and full-time edit screens
 * it opens. When an edit screen reports a save, the resume is fetched again and redrawn here.
 */
public class ResumePreviewFragment extends BaseFragment implements PartResumeFragment.OnPartResumeRefreshListener, FullResumeFragment.OnFullResumeRefreshListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.full_resume_preview_head)
    RoundImageView full_resume_preview_head;
    @BindView(R.id.full_resume_preview_times)
    TextView full_resume_preview_times;
    @BindView(R.id.full_resume_preview_active)
    TextView full_resume_preview_active;
    @BindView(R.id.full_resume_preview_resume_state)
    TextView full_resume_preview_resume_state;
    @BindView(R.id.full_resume_preview_txt1)
    TextView full_resume_preview_txt1;
    @BindView(R.id.full_resume_preview_age)
    TextView full_resume_preview_age;
    @BindView(R.id.full_resume_preview_txt2)
    TextView full_resume_preview_txt2;
    @BindView(R.id.full_resume_preview_txt3)
    TextView full_resume_preview_txt3;
    @BindView(R.id.full_resume_preview_txt4)
    TextView full_resume_preview_txt4;
    @BindView(R.id.full_resume_preview_txt5)
    TextView full_resume_preview_txt5;
    @BindView(R.id.full_resume_preview_txt6)
    TextView full_resume_preview_txt6;
    @BindView(R.id.full_resume_preview_txt7)
    TextView full_resume_preview_txt7;
    @BindView(R.id.full_resume_preview_txt8)
    TextView full_resume_preview_txt8;
    @BindView(R.id.full_resume_preview_self_title)
    TextView full_resume_preview_self_title;
    @BindView(R.id.full_resume_preview_self_english_title)
    TextView full_resume_preview_self_english_title;
    @BindView(R.id.full_resume_preview_txt9)
    TextView full_resume_preview_txt9;
    @BindView(R.id.full_resume_preview_switch)
    Switch full_resume_preview_switch;

    @BindView(R.id.full_resume_preview_layout1)
    LinearLayout full_resume_preview_layout1;
    @BindView(R.id.full_resume_preview_list1)
    NoneScrollListView full_resume_preview_list1;
    @BindView(R.id.full_resume_preview_layout2)
    LinearLayout full_resume_preview_layout2;
    @BindView(R.id.full_resume_preview_list2)
    NoneScrollListView full_resume_preview_list2;
    @BindView(R.id.full_resume_preview_layout3)
    LinearLayout full_resume_preview_layout3;
    @BindView(R.id.full_resume_preview_list3)
    NoneScrollListView full_resume_preview_list3;
    @BindView(R.id.full_resume_preview_layout4)
    LinearLayout full_resume_preview_layout4;
    @BindView(R.id.full_resume_preview_list4)
    NoneScrollListView full_resume_preview_list4;
    @BindView(R.id.full_resume_preview_linear)
    LinearLayout full_resume_preview_linear;
    @BindView(R.id.full_resume_preview_radio)
    RadioGroup full_resume_preview_radio;
    @BindView(R.id.full_resume_preview_radio1)
    RadioButton full_resume_preview_radio1;
    @BindView(R.id.full_resume_preview_radio2)
    RadioButton full_resume_preview_radio2;
    @BindView(R.id.full_resume_preview_talk)
    TextView full_resume_preview_talk;
    @BindView(R.id.full_resume_preview_video_player)
    JZVideoPlayer full_resume_preview_video_player;
    @BindView(R.id.full_resume_preview_video_player_layout)
    LinearLayout full_resume_preview_video_player_layout;
    @BindView(R.id.full_resume_preview_txt10)
    TextView full_resume_preview_txt10;
    @BindView(R.id.full_resume_preview_get_contact)
    TextView full_resume_preview_get_contact;


    private Unbinder unbinder;

    /**
     * Resume kind read from the arguments. 10266L chooses the full-time title, fields and edit
     * screen, and any other value chooses the part-time ones. It is set only in onCreate, so a
     * reload through getResumeInfo never changes it.
     */
    private long type = 0;
    /**
     * The resume being shown and the single source initView draws from. changeState,
     * changeIsPublic, getResumeInfo and turnData(SaveResumePost) all change or replace it and then
     * call initView.
     */
    private GetResumeInfo.AttrModel resumeInfo;
    /**
     * Company, recruitment and resume ids used by getContactInfo; onCreate reads them only when
     * inType is 2, so in every other mode they keep their defaults of null and 0.
     */
    private String CompanyId;
    private long RecruitId,ResumeId;

    /**
     * Entry mode that decides which controls initView shows and how the talk button behaves. It is
     * 0 when no arguments are given, which falls to the owner's editing layout.
     */
    private int inType = 0;

    private PartResumeFragment partResumeFragment;
    private FullResumeFragment fullResumeFragment;

    private EducationalBackgroundListAdapter educationalBackgroundListAdapter;
    private HandsOnBackgroundListAdapter handsOnBackgroundListAdapter;
    private PersonalProjectListAdapter personalProjectListAdapter;
    private HonorSkillCertificateListAdapter honorSkillCertificateListAdapter;

    /**
     * One dialog shared by every request. Each request method creates a new one and stores it here
     * before sending, so the callbacks of the latest request dismiss the latest dialog.
     */
    private MyProgressDialog progressDialog;

    /**
     * Kept as a field because the phone-number click listener set up in getContactInfo reads
     * getAttr() from it after the response handler has returned.
     */
    CommonResponse<String> commonResponse;
    /**
     * Holds whichever hint dialog is open, either the certification prompt or the contact dialog,
     * so that its own button listeners can dismiss it.
     */
    InformationHintsDialog informationHintsDialog;

    /**
     * User found by getQueryUser. saveChatInfo and its success callback read the first element of
     * its attr list, so that list must not be empty when they run.
     */
    public QueryUser queryUser;
    /**
     * Notified after the email screen reports a refusal or an invitation. It is called without a
     * null check, so a caller that uses the contact flow must set it first.
     */
    private OnRefreshListener onRefreshListener;

    /**
     * Builds the fragment for every mode except the contact flow. Only type, resumeInfo and inType
     * go into the Bundle, so the ids read for inType 2 would be missing.
     */
    public static ResumePreviewFragment getInstance(long t, GetResumeInfo.AttrModel resumeInfo, int inType) {
        ResumePreviewFragment sf = new ResumePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("type", t);
        bundle.putParcelable("resumeInfo", resumeInfo);
        bundle.putInt("inType", inType);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Builds the fragment for the contact flow. The three ids are always put into the Bundle, but
     * onCreate reads them back only when inType is 2.
     */
    public static ResumePreviewFragment getInstance(long t, GetResumeInfo.AttrModel resumeInfo, int inType,long ResumeId,long RecruitId,String CompanyId) {
        ResumePreviewFragment sf = new ResumePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("type", t);
        bundle.putParcelable("resumeInfo", resumeInfo);
        bundle.putInt("inType", inType);
        bundle.putLong("ResumeId", ResumeId);
        bundle.putLong("RecruitId", RecruitId);
        bundle.putString("CompanyId", CompanyId);
        sf.setArguments(bundle);
        return sf;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public ResumePreviewFragment() {
    }

    /**
     * Reads the arguments back into fields before any view exists. If no Bundle was set, every
     * field keeps its default, and resumeInfo stays null, which initView cannot draw.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getLong("type");
            resumeInfo = (GetResumeInfo.AttrModel) getArguments().getParcelable("resumeInfo");
            inType = getArguments().getInt("inType");
            if (inType==2) {
                ResumeId = getArguments().getLong("ResumeId");
                RecruitId = getArguments().getLong("RecruitId");
                CompanyId = getArguments().getString("CompanyId");
            }
        }
    }

    /**
     * Binding has to happen before initView, because initView writes straight into the bound view
     * fields; the Unbinder is kept so onDestroyView can release them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_resume_preview, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }

    /**
     * One handler for all clickable views, with a switch on the clicked id. dataList is built only
     * for the avatar case.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.full_resume_preview_talk, R.id.full_resume_preview_get_contact,R.id.full_resume_preview_head})
    public void onViewClicked(View view) {
        List<String> dataList = null;
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                turnData();
                break;
            case R.id.full_resume_preview_head:
                dataList = new ArrayList<>();
                    // The stored image path is relative, so the fixed host prefix is put in front;
                    // the photo dialog then opens on this single image at index 0.
                    dataList.add("http://manager.example" + resumeInfo.getUserImg());
                PhotoDialog photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(dataList, 0);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
                break;
            case R.id.full_resume_preview_talk:
                // Mode 5 checks company certification before chatting. An authentication state of
                // 61 goes straight to the chat, 0 opens a prompt that can lead to
                // CompanyCertificationFragment, and any other value only shows a toast that the
                // company is under review. Every other mode goes to the chat with no check.
                if (inType==5) {
                    if (resumeInfo.getAuthenticationState()!=61) {
                        if (resumeInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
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
                                    // The certification screen is added on top of the activity
                                    // content rather than replacing it, so this preview stays
                                    // underneath and shows again when that screen is removed.
                                    getFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                            .add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment")
                                            .commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }else {
                        // The numeric user id becomes a String through concatenation, because the
                        // lookup request takes a list of strings.
                        getQueryUser(resumeInfo.getUserId() + "");
                    }
                } else {
                    getQueryUser(resumeInfo.getUserId() + "");
                }
                break;
            case R.id.full_resume_preview_get_contact:
                // canClick turns false once the resume shows as refused or invited, so later taps
                // send no new contact request.
                if (canClick) {
                    getContactInfo();
                }
                break;
        }
    }

    /**
     * First step of opening a chat: looks up the resume owner by user id. On a 200 status it keeps
     * the result in queryUser and moves on to saveChatInfo. On any other status or a failure it
     * dismisses the dialog here, and on the success path saveChatInfo's callbacks dismiss it.
     */
    private void getQueryUser(String userId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        List<String> data = new ArrayList<>();
        data.add(userId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(data);
        RequestParams requestParams = new RequestParams();
        // The whole Post object is serialized with Gson into one form field named "data"; every
        // request in this class sends its body this way.
        requestParams.addFormDataPart("data", Common.getGson().toJson(queryUserPost));

        new QueryUserRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown from onStart rather than when it is built, and only if it is
                // not already up.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The raw response is parsed straight into QueryUser; its status code, not the
                // HTTP result, decides whether the flow goes on.
                queryUser = Common.getGson().fromJson(responseInfo, QueryUser.class);
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo();
                } else {
                    progressDialog.dismiss();
                    ToastControl.showShortToast(queryUser.getMessage());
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
     * Second step of opening a chat: records the chat pair of the current user's phone and the
     * looked-up user's phone on the server, then starts ChatActivity only if that save returns
     * status 200.
     */
    private void saveChatInfo() {
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Takes the first user of the lookup result; an empty attr list would throw
        // IndexOutOfBoundsException here.
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10194");

        List<LoginInfo.Company> companyList = MyApplication.getInstance().getUserData().getCompany();
        // Copies the address of the company marked as default. If several are marked, the last one
        // in the list wins; if none is, no address is set.
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i).getIsdefault()) {
                saveChatInfoPost.setAddress(companyList.get(i).getCompanyAddress());
                saveChatInfoPost.setPositionName("");
            }
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));

        new SaveChatInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The progress dialog was opened in getQueryUser and stays up across both
                // requests; it is closed here before the status is checked.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // The chat screen gets the peer's phone as targetId and the whole queryUser as
                    // an extra. The avatar URL and the job-chat flag are set on the application
                    // object before the activity starts.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    MyApplication.getInstance().setIsJobChat(true);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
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
     * Whether a tap on the contact button may start a request. initView resets it from the
     * resume's schedule in mode 2, and the email screen callbacks turn it off.
     */
    private boolean canClick = true;
    /**
     * Asks the server for the candidate's contact detail, using the phone plus the ids passed for
     * mode 2. On a 200 status it opens a dialog that shows the detail, offers a call, and leads to
     * the email screen with a refusal or an invitation.
     */
    private void getContactInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取联系方式中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetContactInfoPost getContactInfoPost = new GetContactInfoPost();
        getContactInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // CompanyId, RecruitId and ResumeId are set only in mode 2, the only mode that shows the
        // contact button.
        getContactInfoPost.setCompanyId(CompanyId);
        getContactInfoPost.setRecruitId(RecruitId);
        getContactInfoPost.setResumeId(ResumeId);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getContactInfoPost));

        new GetContactInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // Stored in a field, not in a local variable, because the text-click listener
                // below reads getAttr() from it after this method has returned.
                commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                if (commonResponse.getStatusCode() == 200) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    // The dialog text is the contact name, a colon and the returned detail,
                    // followed by a question asking whether to invite for an interview.
                    informationHintsDialog.setContent(resumeInfo.getContactsName()+":"+commonResponse.getAttr()+"是否立即邀请面试");
                    informationHintsDialog.setHintInformation("(点击取消视为发送拒绝面试邮件)");
                    informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            // Cancel opens the email screen with argument 0, and the hint line
                            // says that cancelling counts as sending a refusal email. Both
                            // listeners set the button label, turn canClick off and call
                            // onRefresh, whichever outcome the email screen reports.
                            SendEmailFragment sendEmailFragment = SendEmailFragment.getInstance(resumeInfo,0);
                            sendEmailFragment.setOnOperationListener(new SendEmailFragment.OnOperationListener() {
                                @Override
                                public void onRefuse() {
                                    full_resume_preview_get_contact.setText("已拒绝");
                                    canClick = false;
                                    onRefreshListener.onRefresh();
                                }

                                @Override
                                public void onInvitation() {
                                    full_resume_preview_get_contact.setText("已邀请");
                                    canClick = false;
                                    onRefreshListener.onRefresh();
                                }
                            });

                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, sendEmailFragment, "SendEmailFragment")
                                    .commit();
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm opens the same email screen with argument 1. The listener
                            // attached is the same as for cancel, so the final label comes from
                            // the callback the email screen fires, not from which dialog button
                            // was pressed.
                            SendEmailFragment sendEmailFragment = SendEmailFragment.getInstance(resumeInfo,1);
                            sendEmailFragment.setOnOperationListener(new SendEmailFragment.OnOperationListener() {
                                @Override
                                public void onRefuse() {
                                    full_resume_preview_get_contact.setText("已拒绝");
                                    canClick = false;
                                    onRefreshListener.onRefresh();
                                }

                                @Override
                                public void onInvitation() {
                                    full_resume_preview_get_contact.setText("已邀请");
                                    canClick = false;
                                    onRefreshListener.onRefresh();
                                }
                            });

                            getFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                    .add(android.R.id.content, sendEmailFragment, "SendEmailFragment")
                                    .commit();
                            informationHintsDialog.dismiss();
                        }
                    });
                    // Tapping the shown detail passes the returned attribute to Common.callPhone.
                    informationHintsDialog.setOnTextOnclickListener(new InformationHintsDialog.OnTextOnclickListener() {
                        @Override
                        public void onTextClick() {
                            Common.callPhone(commonResponse.getAttr());
                        }
                    });
                    // The dialog is shown through a main-thread Handler 500 ms after the response
                    // is handled, not straight away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        }
                    }, 500);

                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Copies resumeInfo into a SaveResumePost and opens the edit screen that matches the resume
     * kind. Numbers become Strings by concatenation, and dates are reformatted with
     * Common.getStrDateForPattern. The edit screen reports back through onFullResumeRefresh or
     * onPartResumeRefresh.
     */
    private void turnData() {
        SaveResumePost saveResumePost = new SaveResumePost();
        saveResumePost.setType(resumeInfo.getType() + "");//简历类型
        saveResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());//当前用户电话
        saveResumePost.setContactsName(resumeInfo.getContactsName());//联系人
        saveResumePost.setPlaceName(resumeInfo.getPlaceName());//所在城市名称
        saveResumePost.setPlaceId(resumeInfo.getPlaceId() + "");//所在城市ID
        saveResumePost.setPositionName(resumeInfo.getPositionName());//意向职位
        saveResumePost.setPositionId(resumeInfo.getPositionId());//期望职位ID
        saveResumePost.setContactsPhone(resumeInfo.getContactsPhone());//联系电话
        saveResumePost.setContactsSex(resumeInfo.getContactsSex() + "");//联系人性别
        saveResumePost.setEducation(resumeInfo.getEducation() + "");//学历
        saveResumePost.setGraduation(resumeInfo.getGraduation());//毕业院校
        // The graduation date uses a day-level pattern, while every list entry below uses a
        // month-level one.
        saveResumePost.setGraduationTime(Common.getStrDateForPattern(resumeInfo.getGraduationTime(), "yyyy/MM/dd"));//毕业时间
        saveResumePost.setMajor(resumeInfo.getMajor());//专业
        saveResumePost.setSalary(resumeInfo.getSalary());//期望工资
        saveResumePost.setSalaryRangeBigin(resumeInfo.getSalaryRangeBigin() + "");//期望工资范围开始
        saveResumePost.setSalaryRangeEnd(resumeInfo.getSalaryRangeEnd() + "");//期望工资范围结束
        saveResumePost.setSelfEvaluation(resumeInfo.getSelfEvaluation());//自我评价
        saveResumePost.setSettlement(resumeInfo.getSettlement());//结算方式
        saveResumePost.setState(resumeInfo.getState() + "");//求职状态
        saveResumePost.setWorkingLife(resumeInfo.getWorkingLife());//工作年限
        saveResumePost.setVideo(resumeInfo.getVideo());//视频
        saveResumePost.setVideoImg(resumeInfo.getVideoImg());//视频图片
        saveResumePost.setBrief(resumeInfo.getBrief());//简介

        // Each of the five lists is copied item by item into the Post's own model types. The loops
        // call size() with no null check, unlike initView, which tests each list for null.
        List<SaveResumePost.WorksListModel> worksListModels = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getWList().size(); i++) {
            SaveResumePost.WorksListModel worksModel = new SaveResumePost.WorksListModel();
            worksModel.setDescription(resumeInfo.getWList().get(i).getDescription());
            worksModel.setProjectName(resumeInfo.getWList().get(i).getProjectName());
            worksModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getStartTime(), "yyyy/MM"));
            worksModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getWList().get(i).getEndTime(), "yyyy/MM"));
            worksListModels.add(worksModel);
        }
        saveResumePost.setWorksList(worksListModels);//项目经验

        List<SaveResumePost.CertificateListModel> certificateListModels = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getCList().size(); i++) {
            SaveResumePost.CertificateListModel certificateModel = new SaveResumePost.CertificateListModel();
            certificateModel.setCertificateName(resumeInfo.getCList().get(i).getCertificateName());
            certificateModel.setObtainTime(Common.getStrDateForPattern(resumeInfo.getCList().get(i).getObtainTime(), "yyyy/MM"));
            certificateListModels.add(certificateModel);
        }
        saveResumePost.setCertificateList(certificateListModels);//荣誉/技能/证书

        List<SaveResumePost.ExperienceListModel> experienceListModels = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getExList().size(); i++) {
            SaveResumePost.ExperienceListModel experienceModel = new SaveResumePost.ExperienceListModel();
            experienceModel.setDescription(resumeInfo.getExList().get(i).getDescription());
            experienceModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getStartTime(), "yyyy/MM"));
            experienceModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getExList().get(i).getEndTime(), "yyyy/MM"));
            experienceModel.setPositionName(resumeInfo.getExList().get(i).getPositionName());
            experienceModel.setCompanyName(resumeInfo.getExList().get(i).getCompanyName());
            experienceListModels.add(experienceModel);
        }
        saveResumePost.setExperienceList(experienceListModels);//工作经历

        List<SaveResumePost.EducationListModel> educationListModels = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getEdList().size(); i++) {
            SaveResumePost.EducationListModel educationModel = new SaveResumePost.EducationListModel();
            educationModel.setSchool(resumeInfo.getEdList().get(i).getSchool());
            educationModel.setStartTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getStartTime(), "yyyy/MM"));
            educationModel.setEndTime(Common.getStrDateForPattern(resumeInfo.getEdList().get(i).getEndTime(), "yyyy/MM"));
            educationModel.setMajor(resumeInfo.getEdList().get(i).getMajor());
            educationListModels.add(educationModel);
        }
        saveResumePost.setEducationList(educationListModels);//教育背景

        List<SaveResumePost.ProductListModel> productListModels = new ArrayList<>();
        for (int i = 0; i < resumeInfo.getPList().size(); i++) {
            SaveResumePost.ProductListModel productModel = new SaveResumePost.ProductListModel();
            productModel.setImage(resumeInfo.getPList().get(i).getImage());
            productModel.setDescription(resumeInfo.getPList().get(i).getDescription());
            productModel.setTitle(resumeInfo.getPList().get(i).getTitle());
            productListModels.add(productModel);
        }
        saveResumePost.setProductList(productListModels);//作品信息
        // Kind 10266L opens FullResumeFragment and any other kind opens PartResumeFragment. Both
        // are built with false and this fragment as listener, and both are added over the activity
        // content.
        if (type == 10266L) {
            fullResumeFragment = FullResumeFragment.getInstance(false, saveResumePost);
            fullResumeFragment.setOnFullResumeOnRefreshListener(this);
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                    .add(android.R.id.content, fullResumeFragment, "FullResumeFragment")
                    .commit();
        } else {
            partResumeFragment = PartResumeFragment.getInstance(false, saveResumePost);
            partResumeFragment.setOnPartResumeRefreshListener(this);
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                    .add(android.R.id.content, partResumeFragment, "PartResumeFragment")
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * A video player that is in full-screen mode handles back first; only when it does not is this
     * fragment removed, with a slide-out animation.
     */
    @Override
    public void back() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * All videos are released before the superclass pause, so playback does not go on once the
     * preview leaves the foreground.
     */
    @Override
    public void onPause() {
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    /**
     * Rebuilds the whole screen from resumeInfo and type. It is safe to call again after a change
     * because it sets both sides of every visibility choice and re-attaches the listeners. The
     * first call comes from onCreateView.
     */
    private void initView() {
        if (type == 10266L) {
            common_title.setText("全职简历");
        } else {
            common_title.setText("兼职简历");
        }
        common_btn.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.edit);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Bounds must be set before setCompoundDrawables, which does not size the drawable itself;
        // here the edit icon is drawn at its own minimum size.
        common_btn.setCompoundDrawables(drawable, null, null, null);

        Glide.with(getActivity())
                .load("http://manager.example"+resumeInfo.getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.rent_car_list_04)
                .error(R.drawable.rent_car_list_04)
                .into(full_resume_preview_head);

        //求职状态 10272在职 10271离职
        full_resume_preview_radio.setOnCheckedChangeListener(null);
        // Both listeners are removed before the radio buttons and the switch are set from
        // resumeInfo. Otherwise setting them in code would fire changeState or changeIsPublic, and
        // the redraw after each request would send the request again.
        full_resume_preview_switch.setOnCheckedChangeListener(null);
        if (resumeInfo.getState()==10272) {
            full_resume_preview_radio1.setChecked(true);
            full_resume_preview_resume_state.setText("求职状态：在职");
        } else if (resumeInfo.getState()==10271) {
            full_resume_preview_radio2.setChecked(true);
            full_resume_preview_resume_state.setText("求职状态：离职");
        }
        // The switch shows the reverse of isPublic: on means hidden. The listener below flips it
        // back, so a switch turned on sends isPublic false.
        full_resume_preview_switch.setChecked(!resumeInfo.getIsPublic());
        //性别 10066男
        if (resumeInfo.getContactsSex() == 10066) {
            full_resume_preview_txt1.setText(resumeInfo.getContactsName() + "  ♂");
        } else {
            full_resume_preview_txt1.setText(resumeInfo.getContactsName() + "  ♀");
        }

        full_resume_preview_age.setText("年龄：" + resumeInfo.getAge() + "岁");
        full_resume_preview_txt2.setText("意向职位：" + resumeInfo.getPositionName());
        full_resume_preview_txt3.setText("学历：" + Common.getEducation(resumeInfo.getEducation()));
        full_resume_preview_txt4.setText("意向城市：" + resumeInfo.getPlaceName());

        full_resume_preview_txt10.setText("毕业学校：" + resumeInfo.getGraduation());
        full_resume_preview_txt10.setVisibility(View.VISIBLE);

        // Full-time resumes show major, working years, a monthly salary range and the graduation
        // date. Part-time ones show settlement, major and a daily salary, hide the graduation date
        // and remove the school line.
        if (type == 10266L) {
            full_resume_preview_txt5.setText("专业：" + resumeInfo.getMajor());
            // Working life is split by Common.subStr. For two equal pieces such as "0" and "0" it
            // shows no limit; "10" and "0" shows more than 10 years; "3" and "5" shows 3-5 years.
            // One piece "0" shows none, and "2" shows 2 years. Any other count shows no limit. The
            // split is repeated for each test rather than stored.
            if (Common.subStr(resumeInfo.getWorkingLife()).size() == 2) {
                if (Common.subStr(resumeInfo.getWorkingLife()).get(0).equals(Common.subStr(resumeInfo.getWorkingLife()).get(1))) {
                    full_resume_preview_txt6.setText("工作年限：不限");
                } else if (Common.subStr(resumeInfo.getWorkingLife()).get(0).equals("10") && Common.subStr(resumeInfo.getWorkingLife()).get(1).equals("0")) {
                    full_resume_preview_txt6.setText("工作年限：10年以上");
                } else {
                    full_resume_preview_txt6.setText("工作年限：" + Common.subStr(resumeInfo.getWorkingLife()).get(0) + "-" + Common.subStr(resumeInfo.getWorkingLife()).get(1) + "年");
                }
            } else if (Common.subStr(resumeInfo.getWorkingLife()).size() == 1) {
                if (Common.subStr(resumeInfo.getWorkingLife()).get(0).equals("0")) {
                    full_resume_preview_txt6.setText("工作年限：无");
                } else {
                    full_resume_preview_txt6.setText("工作年限：" + Common.subStr(resumeInfo.getWorkingLife()).get(0) + "年");
                }
            } else {
                full_resume_preview_txt6.setText("工作年限：不限");
            }

            // Begin 0 and end 0 shows the salary as negotiable. Begin 5000 and end 0 shows
            // "5000元以上/月" (5000 and up per month). Anything else shows a range, so 3000 and 5000
            // shows "3000-5000元/月" and 0 and 8000 shows "0-8000元/月".
            if (resumeInfo.getSalaryRangeBigin() == 0 && resumeInfo.getSalaryRangeEnd() == 0) {
                full_resume_preview_txt7.setText("期望薪资：面议");
            } else {
                if (resumeInfo.getSalaryRangeBigin() != 0 && resumeInfo.getSalaryRangeEnd() == 0) {
                    full_resume_preview_txt7.setText("期望薪资：" + resumeInfo.getSalaryRangeBigin() + "元以上/月");
                } else {
                    full_resume_preview_txt7.setText("期望薪资：" + resumeInfo.getSalaryRangeBigin() + "-" + resumeInfo.getSalaryRangeEnd() + "元/月");
                }
            }
            full_resume_preview_txt8.setText("毕业年份：" + Common.getStrDateForPattern(resumeInfo.getGraduationTime(), "yyyy-MM-dd"));
        } else {
            // The settlement line appears only when a settlement value exists, and it is mapped to
            // a label through Common.getSettlement.
            if (resumeInfo.getSettlement()!=null) {
                full_resume_preview_txt5.setText("结算方式：" + Common.getSettlement(resumeInfo.getSettlement()));
                full_resume_preview_txt5.setVisibility(View.VISIBLE);
            } else {
                full_resume_preview_txt5.setVisibility(View.GONE);
            }
            full_resume_preview_txt6.setText("专业：" + resumeInfo.getMajor());
            full_resume_preview_txt7.setText("期望薪资：" + resumeInfo.getSalary() + "元/天");
            full_resume_preview_txt8.setVisibility(View.INVISIBLE);
            full_resume_preview_txt10.setVisibility(View.GONE);
        }

        // Both self-evaluation titles hide when the text is null or empty, and the text view is
        // set in both cases, so an old value never stays after a redraw.
        if (resumeInfo.getSelfEvaluation() != null && !resumeInfo.getSelfEvaluation().equals("")) {
            full_resume_preview_self_title.setVisibility(View.VISIBLE);
            full_resume_preview_self_english_title.setVisibility(View.VISIBLE);
            full_resume_preview_txt9.setText(resumeInfo.getSelfEvaluation());
        } else {
            full_resume_preview_self_title.setVisibility(View.GONE);
            full_resume_preview_self_english_title.setVisibility(View.GONE);
            full_resume_preview_txt9.setText(resumeInfo.getSelfEvaluation());
        }

        // Each of the four sections appears only when its list is non-null and non-empty. A fresh
        // adapter over that list is set on each call, so a redraw after a reload shows the new
        // entries.
        if (resumeInfo.getEdList()!=null&& resumeInfo.getEdList().size()>0){//教育背景
            full_resume_preview_layout1.setVisibility(View.VISIBLE);
            educationalBackgroundListAdapter = new EducationalBackgroundListAdapter(getActivity(), resumeInfo.getEdList());
            full_resume_preview_list1.setAdapter(educationalBackgroundListAdapter);
        }else {
            full_resume_preview_layout1.setVisibility(View.GONE);
        }
        if (resumeInfo.getExList()!=null&& resumeInfo.getExList().size()>0){//工作经历
            full_resume_preview_layout2.setVisibility(View.VISIBLE);
            handsOnBackgroundListAdapter = new HandsOnBackgroundListAdapter(getActivity(), resumeInfo.getExList());
            full_resume_preview_list2.setAdapter(handsOnBackgroundListAdapter);
        }else {
            full_resume_preview_layout2.setVisibility(View.GONE);
        }
        if (resumeInfo.getWList()!=null&& resumeInfo.getWList().size()>0){//项目经验
            full_resume_preview_layout3.setVisibility(View.VISIBLE);
            personalProjectListAdapter = new PersonalProjectListAdapter(getActivity(), resumeInfo.getWList());
            full_resume_preview_list3.setAdapter(personalProjectListAdapter);
        }else {
            full_resume_preview_layout3.setVisibility(View.GONE);
        }
        if (resumeInfo.getCList()!=null&& resumeInfo.getCList().size()>0){//荣誉/技能/证书
            full_resume_preview_layout4.setVisibility(View.VISIBLE);
            honorSkillCertificateListAdapter = new HonorSkillCertificateListAdapter(getActivity(), resumeInfo.getCList());
            full_resume_preview_list4.setAdapter(honorSkillCertificateListAdapter);
        }else {
            full_resume_preview_layout4.setVisibility(View.GONE);
        }

        // Reads the checked id from the group and sends 10272 for the first button or 10271 for
        // the second, the two job-search states named in the comment above.
        full_resume_preview_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.full_resume_preview_radio1:
                        changeState(10272);
                        break;
                    case R.id.full_resume_preview_radio2:
                        changeState(10271);
                        break;
                }
            }
        });
        // Turns the switch value back into the public flag before sending, since the switch shows
        // the hidden state.
        full_resume_preview_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeIsPublic(!isChecked);
            }
        });

        full_resume_preview_active.setText(resumeInfo.getActive());
        full_resume_preview_times.setText("浏览人次：" + resumeInfo.getBrowsing() + "人");

        // Modes 1, 4 and 5 show the talk button and hide the contact button; mode 2 does the
        // reverse; mode 3 hides both and leaves the state label as it is. Any other mode is the
        // owner's view: state radios, the edit button and the switch row are visible, and activity
        // and view count are hidden.
        if (inType==1){
            full_resume_preview_active.setVisibility(View.VISIBLE);
            full_resume_preview_times.setVisibility(View.VISIBLE);
            full_resume_preview_radio.setVisibility(View.GONE);
            full_resume_preview_linear.setVisibility(View.GONE);
            common_btn.setVisibility(View.GONE);
            full_resume_preview_resume_state.setVisibility(View.VISIBLE);
            full_resume_preview_talk.setVisibility(View.VISIBLE);
            full_resume_preview_get_contact.setVisibility(View.GONE);
        }else if (inType==2){
            full_resume_preview_active.setVisibility(View.VISIBLE);
            full_resume_preview_times.setVisibility(View.VISIBLE);
            full_resume_preview_radio.setVisibility(View.GONE);
            full_resume_preview_linear.setVisibility(View.GONE);
            full_resume_preview_resume_state.setVisibility(View.VISIBLE);
            common_btn.setVisibility(View.GONE);
            full_resume_preview_talk.setVisibility(View.GONE);
            full_resume_preview_get_contact.setVisibility(View.VISIBLE);
        } else if (inType==4){
            full_resume_preview_active.setVisibility(View.VISIBLE);
            full_resume_preview_times.setVisibility(View.VISIBLE);
            full_resume_preview_radio.setVisibility(View.GONE);
            full_resume_preview_linear.setVisibility(View.GONE);
            full_resume_preview_resume_state.setVisibility(View.VISIBLE);
            common_btn.setVisibility(View.GONE);
            full_resume_preview_talk.setVisibility(View.VISIBLE);
            full_resume_preview_get_contact.setVisibility(View.GONE);
        } else if (inType==3){
            full_resume_preview_active.setVisibility(View.VISIBLE);
            full_resume_preview_times.setVisibility(View.VISIBLE);
            full_resume_preview_radio.setVisibility(View.GONE);
            full_resume_preview_linear.setVisibility(View.GONE);
            common_btn.setVisibility(View.GONE);
            full_resume_preview_talk.setVisibility(View.GONE);
            full_resume_preview_get_contact.setVisibility(View.GONE);
        } else if (inType==5) {
            full_resume_preview_active.setVisibility(View.VISIBLE);
            full_resume_preview_times.setVisibility(View.VISIBLE);
            full_resume_preview_radio.setVisibility(View.GONE);
            full_resume_preview_linear.setVisibility(View.GONE);
            common_btn.setVisibility(View.GONE);
            full_resume_preview_resume_state.setVisibility(View.VISIBLE);
            full_resume_preview_talk.setVisibility(View.VISIBLE);
            full_resume_preview_get_contact.setVisibility(View.GONE);
        } else {
            full_resume_preview_active.setVisibility(View.GONE);
            full_resume_preview_times.setVisibility(View.GONE);
            full_resume_preview_radio.setVisibility(View.VISIBLE);
            full_resume_preview_linear.setVisibility(View.VISIBLE);
            common_btn.setVisibility(View.VISIBLE);
            full_resume_preview_talk.setVisibility(View.GONE);
            full_resume_preview_get_contact.setVisibility(View.GONE);
        }

        // The video row appears only when a video path is set. Both the video and its thumbnail
        // are loaded from the fixed host plus the stored relative path.
        if (resumeInfo.getVideo()!= null && !resumeInfo.getVideo().equals("")) {
            full_resume_preview_video_player.setUp("http://manager.example"+resumeInfo.getVideo(), 0, "");
            Picasso.with(getActivity()).load("http://manager.example"+resumeInfo.getVideoImg()).into(full_resume_preview_video_player.thumbImageView);
            full_resume_preview_video_player_layout.setVisibility(View.VISIBLE);
        } else {
            full_resume_preview_video_player_layout.setVisibility(View.GONE);
        }
        // Only mode 2 reads the schedule. 10280 marks the button as refused, 10278 or 10279 marks
        // it as invited, and both of these block further taps; any other value restores the button
        // to fetch contact details.
        if (inType==2) {
            if (resumeInfo.getSchedule() == 10280) {
                full_resume_preview_get_contact.setText("已拒绝");
                canClick = false;
            } else if (resumeInfo.getSchedule() == 10278 || resumeInfo.getSchedule() == 10279){
                full_resume_preview_get_contact.setText("已邀请");
                canClick = false;
            } else {
                canClick = true;
                full_resume_preview_get_contact.setText("获取联系方式");
            }
        }
    }

    /**
     * Sends the new public flag for this resume. The parameter is final in effect, so the callback
     * can store it.
     */
    private void changeIsPublic(boolean isPublic) {

        String proTxt = isPublic ? "公开简历中" : "隐藏简历中";
        progressDialog = MyProgressDialog.create(getActivity(), proTxt, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        ChangeIsPublicPost changeIsPublicPost = new ChangeIsPublicPost();
        changeIsPublicPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        changeIsPublicPost.setId(resumeInfo.getId());
        changeIsPublicPost.setIsPublic(isPublic);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(changeIsPublicPost));

        new ChangeIsPublicRequest(requestParams, new StringHttpRequestCallback() {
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
                // resumeInfo changes only on a 200 status, but initView runs in every case. After
                // a rejected request the switch is redrawn from the old flag, so it snaps back.
                progressDialog.dismiss();
                Currency currency = Common.getGson().fromJson(responseInfo, Currency.class);
                if (currency.getStatusCode() == 200) {
                    resumeInfo.setIsPublic(isPublic);
                }
                initView();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request also redraws, which puts the switch back to the stored value
                // the user tried to change.
                progressDialog.dismiss();
                initView();
            }
        });
    }

    /**
     * Sends the chosen job-search state. As in changeIsPublic, the state is stored only on status
     * 200, and initView runs on success and failure alike, so a refused change puts the radio
     * selection back.
     */
    private void changeState(int state) {
        progressDialog = MyProgressDialog.create(getActivity(), "修改求职状态中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        ChangeStatePost changeStatePost = new ChangeStatePost();
        changeStatePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        changeStatePost.setId(resumeInfo.getId());
        changeStatePost.setState(state);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(changeStatePost));

        new ChangeStateRequest(requestParams, new StringHttpRequestCallback() {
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
                Currency currency = Common.getGson().fromJson(responseInfo, Currency.class);
                if (currency.getStatusCode() == 200) {
                    resumeInfo.setState(state);
                }
                initView();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                initView();
            }
        });
    }

    /**
     * The saved data passed in is ignored; the resume is fetched fresh from the server as kind
     * 10267L and redrawn.
     */
    @Override
    public void onPartResumeRefresh(SaveResumePost saveResumePost) {
        getResumeInfo(10267L);
    }

    /**
     * Same as the part-time case, but fetched as kind 10266L.
     */
    @Override
    public void onFullResumeRefresh(SaveResumePost saveResumePost) {
        getResumeInfo(10266L);
    }

    /**
     * Fetches the current user's resume of the given kind by phone. The parameter shadows the type
     * field, which stays unchanged, so the title and field layout keep following the kind this
     * fragment was opened with.
     */
    private void getResumeInfo(long type) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetResumeInfoPost getResumeInfoPost = new GetResumeInfoPost();
        getResumeInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getResumeInfoPost.setType(type);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getResumeInfoPost));

        new GetResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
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
                // When the response holds resume data, it replaces resumeInfo without a
                // status-code check, and the screen is rebuilt from it.
                GetResumeInfo info = Common.getGson().fromJson(responseInfo, GetResumeInfo.class);
                if (info.getAttr() != null) {
                    resumeInfo = info.getAttr();
                    initView();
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
     * Reverse of turnData(): writes a SaveResumePost back into resumeInfo, then redraws. Numeric
     * fields are read with Integer.parseInt, so an empty or non-numeric string throws
     * NumberFormatException.
     */
    private void turnData(SaveResumePost saveResumePost){
        resumeInfo.setType(Integer.parseInt(saveResumePost.getType()));
        resumeInfo.setPhone(MyApplication.getInstance().getUserData().getPhone());
        resumeInfo.setContactsName(saveResumePost.getContactsName());
        resumeInfo.setPlaceName(saveResumePost.getPlaceName());
        resumeInfo.setPlaceId(Integer.parseInt(saveResumePost.getPlaceId()));
        resumeInfo.setPositionName(saveResumePost.getPositionName());
        resumeInfo.setPositionId(saveResumePost.getPositionId());
        resumeInfo.setContactsPhone(saveResumePost.getContactsPhone());
        resumeInfo.setContactsSex(Integer.parseInt(saveResumePost.getContactsSex()));
        resumeInfo.setEducation(Integer.parseInt(saveResumePost.getEducation()));
        resumeInfo.setGraduation(saveResumePost.getGraduation());
        // Dates go through Common.getStrDateForPattern again with the same patterns as in
        // turnData(): day level for graduation and month level for the list entries.
        resumeInfo.setGraduationTime(Common.getStrDateForPattern(saveResumePost.getGraduationTime(), "yyyy/MM/dd"));
        resumeInfo.setMajor(saveResumePost.getMajor());
        resumeInfo.setSalary(saveResumePost.getSalary());
        resumeInfo.setSalaryRangeBigin(Integer.parseInt(saveResumePost.getSalaryRangeBigin()));
        resumeInfo.setSalaryRangeEnd(Integer.parseInt(saveResumePost.getSalaryRangeEnd()));
        resumeInfo.setSelfEvaluation(saveResumePost.getSelfEvaluation());
        resumeInfo.setSettlement(saveResumePost.getSettlement());
        resumeInfo.setState(Integer.parseInt(saveResumePost.getState()));
        resumeInfo.setWorkingLife((saveResumePost.getWorkingLife()));

        // The works, certificate, experience and education lists are each rebuilt as new
        // GetResumeInfo model objects, replacing the lists held by resumeInfo.
        List<GetResumeInfo.WListModel> wListModels = new ArrayList<>();
        for (int i = 0; i < saveResumePost.getWorksList().size(); i++) {
            GetResumeInfo.WListModel worksModel = new GetResumeInfo.WListModel();
            worksModel.setDescription(saveResumePost.getWorksList().get(i).getDescription());
            worksModel.setProjectName(saveResumePost.getWorksList().get(i).getProjectName());
            worksModel.setStartTime(Common.getStrDateForPattern(saveResumePost.getWorksList().get(i).getStartTime(), "yyyy/MM"));
            worksModel.setEndTime(Common.getStrDateForPattern(saveResumePost.getWorksList().get(i).getEndTime(), "yyyy/MM"));
            wListModels.add(worksModel);
        }
        resumeInfo.setWList(wListModels);//项目经验

        List<GetResumeInfo.CListModel> cListModels = new ArrayList<>();
        for (int i = 0; i < saveResumePost.getCertificateList().size(); i++) {
            GetResumeInfo.CListModel certificateModel = new GetResumeInfo.CListModel();
            certificateModel.setCertificateName(saveResumePost.getCertificateList().get(i).getCertificateName());
            certificateModel.setObtainTime(Common.getStrDateForPattern(saveResumePost.getCertificateList().get(i).getObtainTime(), "yyyy/MM"));
            cListModels.add(certificateModel);
        }
        resumeInfo.setCList(cListModels);//荣誉/技能/证书

        List<GetResumeInfo.ExListModel> exListModels = new ArrayList<>();
        for (int i = 0; i < saveResumePost.getExperienceList().size(); i++) {
            GetResumeInfo.ExListModel experienceModel = new GetResumeInfo.ExListModel();
            experienceModel.setDescription(saveResumePost.getExperienceList().get(i).getDescription());
            experienceModel.setStartTime(Common.getStrDateForPattern(saveResumePost.getExperienceList().get(i).getStartTime(), "yyyy/MM"));
            experienceModel.setEndTime(Common.getStrDateForPattern(saveResumePost.getExperienceList().get(i).getEndTime(), "yyyy/MM"));
            experienceModel.setPositionName(saveResumePost.getExperienceList().get(i).getPositionName());
            experienceModel.setCompanyName(saveResumePost.getExperienceList().get(i).getCompanyName());
            exListModels.add(experienceModel);
        }
        resumeInfo.setExList(exListModels);//工作经历

        List<GetResumeInfo.EdListModel> edListModels = new ArrayList<>();
        for (int i = 0; i < saveResumePost.getEducationList().size(); i++) {
            GetResumeInfo.EdListModel educationModel = new GetResumeInfo.EdListModel();
            educationModel.setSchool(saveResumePost.getEducationList().get(i).getSchool());
            educationModel.setStartTime(Common.getStrDateForPattern(saveResumePost.getEducationList().get(i).getStartTime(), "yyyy/MM"));
            educationModel.setEndTime(Common.getStrDateForPattern(saveResumePost.getEducationList().get(i).getEndTime(), "yyyy/MM"));
            educationModel.setMajor(saveResumePost.getEducationList().get(i).getMajor());
            edListModels.add(educationModel);
        }
        resumeInfo.setEdList(edListModels);//教育背景

        // Redraws from the updated resumeInfo, so the new lists get fresh adapters.
        initView();
    }

    /**
     * Callback that the owner of this fragment sets through setOnRefreshListener. It fires after
     * the email screen reports a refusal or an invitation.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
