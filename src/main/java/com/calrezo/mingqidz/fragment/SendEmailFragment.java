/*
 * Screen for writing and sending either an interview-invitation or an interview-refusal email
 * about one resume, chosen by inType (1 means invite, any other value refuse). When its view is
 * built it fetches, in sequence, display info for the current resume and posting, then the
 * company's saved invite or refuse template, and fills the editable body from them. The send
 * button posts that body together with ids from the fetched info, the application-wide current CV
 * entry and the logged-in user and company. On a 200 reply it notifies the registered listener and
 * removes itself. Every request reuses the one progressDialog field, reassigned before each call.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.GetInfoPost;
import com.calrezo.mingqidz.http.post.GetInvitePost;
import com.calrezo.mingqidz.http.post.GetRefusePost;
import com.calrezo.mingqidz.http.post.RefusingInterviewPost;
import com.calrezo.mingqidz.http.post.SendInvitePost;
import com.calrezo.mingqidz.http.request.GetInfoRequest;
import com.calrezo.mingqidz.http.request.GetInviteRequest;
import com.calrezo.mingqidz.http.request.GetRefuseRequest;
import com.calrezo.mingqidz.http.request.RefusingInterviewRequest;
import com.calrezo.mingqidz.http.request.SendInviteRequest;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.model.GetInfo;
import com.calrezo.mingqidz.model.GetInvite;
import com.calrezo.mingqidz.model.GetRefuse;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * @ 发送邮件
 */
public class SendEmailFragment extends BaseFragment {
    /**
     * Right-hand title-bar button, hidden in initView because this screen has no action there.
     */
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    /**
     * Recipient line, filled once from the passed resume's contact name.
     */
    @BindView(R.id.send_email_txt1)
    TextView send_email_txt1;
    /**
     * Editable email body; filled by the template callbacks and read back when sending.
     */
    @BindView(R.id.send_email_txt2)
    EditText send_email_txt2;
    /**
     * Send button; its click goes to sendInvite or refusingInterview depending on inType.
     */
    @BindView(R.id.send_email_txt3)
    TextView send_email_txt3;
    Unbinder unbinder;

    /**
     * Callbacks read this field when they run, so they act on whichever dialog the latest request
     * assigned.
     */
    MyProgressDialog progressDialog;//进度框
    /**
     * 1 selects the invite flow in the title, the load chain and the send action; every other
     * value selects the refuse flow.
     */
    private int inType;

    private GetResumeInfo.AttrModel resumeInfo;//传入的简历信息
    /**
     * Current CV entry taken from the application; supplies resumeId and recruitId for the info
     * query and for both send requests.
     */
    CVLibrary.Attr cVLibraryAttr;
    /**
     * Null until the invite-template query succeeds; sendInvite uses its status code and id.
     */
    GetInvite getInvite;
    /**
     * Null until the refuse-template query succeeds; refusingInterview uses its status code and
     * id.
     */
    private GetRefuse getRefuse;
    /**
     * Null until the info query returns; its attributes supply names, company, position, address
     * and phone numbers for both letters and both send requests.
     */
    GetInfo getInfo;

    /**
     * The bundle keys "resumeInfo" and "inType" must match the ones read back in onCreate.
     */
    public static SendEmailFragment getInstance(GetResumeInfo.AttrModel resumeInfo, int inType) {
        SendEmailFragment sendEmailFragment = new SendEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("resumeInfo", resumeInfo);
        bundle.putInt("inType", inType);
        sendEmailFragment.setArguments(bundle);
        return sendEmailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments resumeInfo stays null and inType stays 0, which selects the refuse
        // flow.
        if (getArguments() != null) {
            resumeInfo = getArguments().getParcelable("resumeInfo");
            inType = getArguments().getInt("inType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_email, container, false);
        // Binding must happen before initView, because initView writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.send_email_txt3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.send_email_txt3:
                // Same test as in initView and initGetInfo, so the send action always matches the
                // title and the template that was loaded.
                if (inType == 1) {
                    sendInvite();
                } else {
                    refusingInterview();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送邀请
     */
    private void sendInvite() {
        progressDialog = MyProgressDialog.create(getActivity(), "发送邮件中",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        // A blank or whitespace-only body stops sending; the body itself is later sent untrimmed.
        if ("".equals(send_email_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请输入邮件内容");
            return;
        }
        // Both fields are set only in the load chain's success callbacks, so sending waits until
        // that chain has returned; if a load fails they stay null and this message is shown on
        // every tap.
        if (getInfo == null || getInvite == null) {
            ToastControl.showShortToast("信息获取中，请稍后");
            return;
        }
        SendInvitePost sendInvitePost = new SendInvitePost();
        sendInvitePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        sendInvitePost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        sendInvitePost.setInviteUserId(getInfo.getAttr().getInviteId());
        // Sends the saved template's id when the template query returned 200; a 100 or any other
        // code sends 0.
        if (getInvite.getStatusCode() == 200) {
            sendInvitePost.setId(getInvite.getAttr().getId());
        } else {
            sendInvitePost.setId(0l);
        }
        sendInvitePost.setContent(send_email_txt2.getText().toString());
        // The honorific name and the "company的position" text are built the same way as in the
        // generated letter.
        sendInvitePost.setInviteName(Common.getHonorificAppellation(getInfo.getAttr().getInviteName(), getInfo.getAttr().getInviteSex()));
        sendInvitePost.setPositionName(getInfo.getAttr().getCompanyName() + "的" + getInfo.getAttr().getPositionName());
        sendInvitePost.setContactsName(getInfo.getAttr().getRecruitName());
        sendInvitePost.setPositionR(getInfo.getAttr().getPositionR());
        sendInvitePost.setContactsPhone(getInfo.getAttr().getRecruitPhone());
        sendInvitePost.setRecruitId(cVLibraryAttr.getRecruitId());
        RequestParams params = new RequestParams();
        // Every request in this class sends its POST object as JSON in a single form field named
        // "data".
        params.addFormDataPart("data", Common.getGson().toJson(sendInvitePost));
        new SendInviteRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // The check avoids calling show on a dialog that is already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                // The server's message is always shown; a 200 reply adds a second, fixed success
                // toast.
                ToastControl.showShortToast(commonResponse.getMessage());
                if (commonResponse.getStatusCode() == 200) {
                    ToastControl.showShortToast("发送成功");
                    // setOnOperationListener must have been called before a send succeeds, because
                    // both success paths call the listener directly.
                    onOperationListener.onInvitation();
                    back();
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
     * 拒绝面试
     */
    private void refusingInterview() {
        progressDialog = MyProgressDialog.create(getActivity(), "发送邮件中",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        if ("".equals(send_email_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请输入邮件内容");
            return;
        }
        // Same readiness check as in sendInvite, but against the refuse template.
        if (getInfo == null || getRefuse == null) {
            ToastControl.showShortToast("信息获取中，请稍后");
            return;
        }
        RefusingInterviewPost refusingInterviewPost = new RefusingInterviewPost();
        refusingInterviewPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        refusingInterviewPost.setResumeId(cVLibraryAttr.getResumeId());
        // Template id when the refuse-template query returned 200, otherwise 0.
        if (getRefuse.getStatusCode() == 200) {
            refusingInterviewPost.setId(getRefuse.getAttr().getId());
        } else {
            refusingInterviewPost.setId(0l);
        }
        refusingInterviewPost.setRecruitId(cVLibraryAttr.getRecruitId());
        refusingInterviewPost.setInviteUserId(getInfo.getAttr().getInviteId());
        refusingInterviewPost.setContent(send_email_txt2.getText().toString());
        refusingInterviewPost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        // Company name taken from the fetched info, the same value substituted into the refuse
        // letter.
        refusingInterviewPost.setCompanyName(getInfo.getAttr().getCompanyName());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(refusingInterviewPost));
        new RefusingInterviewRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(json, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                // On a non-200 reply only the server message is shown and the screen stays open
                // for another try.
                if (commonResponse.getStatusCode() == 200) {
                    onOperationListener.onRefuse();
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a hold animation for the screen underneath and a slide-out to
        // the right for this one; commit only schedules the transaction.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 操作结果监听
     */
    private OnOperationListener onOperationListener;

    /**
     * Registers the receiver of the invite and refuse success callbacks.
     */
    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    /**
     * Implemented by the host; exactly one method is called after a 200 send reply, just before
     * the fragment removes itself.
     */
    public interface OnOperationListener {

        void onInvitation();//邀约面试

        void onRefuse();//拒绝面试

    }

    private void initView() {
        // Must run before initGetInfo, which reads resumeId and recruitId from this entry.
        cVLibraryAttr = MyApplication.getInstance().getcVLibraryAttr();
        if (inType == 1) {
            common_title.setText("邀请面试");
        } else {
            common_title.setText("拒绝面试");
        }
        // Starts the asynchronous load chain; the views set below are filled at once, before any
        // reply arrives.
        initGetInfo();
        common_btn.setVisibility(View.GONE);
        send_email_txt1.setText("收件人:" + resumeInfo.getContactsName());
    }

    /**
     * 获取邮件展示信息
     */
    private void initGetInfo() {
        // First step of the chain: the other two template loaders are started only from this
        // request's success callback.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        GetInfoPost getInfoPost = new GetInfoPost();
        getInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getInfoPost.setResumeId(cVLibraryAttr.getResumeId());
        getInfoPost.setRecruitId(cVLibraryAttr.getRecruitId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getInfoPost));
        new GetInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                // getInfo is stored whatever its status, but a non-200 reply ends the chain, so no
                // template is loaded and both send actions keep reporting that loading is still in
                // progress.
                getInfo = Common.getGson().fromJson(json, GetInfo.class);
                if (getInfo.getStatusCode() == 200) {
                    if (inType == 1) {
                        // Only one template query runs per screen, picked by the same inType test.
                        initGetInvite();
                    } else {
                        initGetRefuse();
                    }
                } else {
                    ToastControl.showShortToast(getInfo.getMessage());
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
     * 邀请邮件初始化数据
     */
    private void initGetInvite() {
        // Second step for invitations; queries only by user phone and company id, independent of
        // the resume.
        progressDialog = MyProgressDialog.create(getActivity(), "获取模板中",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        GetInvitePost getInvitePost = new GetInvitePost();
        getInvitePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getInvitePost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getInvitePost));
        new GetInviteRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                // getInvite is stored before its status is checked, so sendInvite can fall back to
                // id 0 for any non-200 reply.
                getInvite = Common.getGson().fromJson(json, GetInvite.class);
                String time = "";
                // The interview date is always tomorrow: add(DATE, 1) rolls over month and year
                // ends, so the last day of a month yields day 1 of the next month, formatted with
                // zero-padded month and day.
                Date date = new Date(System.currentTimeMillis());
                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                calendar.add(calendar.DATE, 1);
                Date date1 = calendar.getTime();
                SimpleDateFormat smp = new SimpleDateFormat("yyyy年MM月dd日");
                time = smp.format(date1);
                String text;
                // Status 100 leads to a built-in letter that uses tomorrow's date, a fixed 10:00
                // time and the address, contact and phone from getInfo.
                if (getInvite.getStatusCode() == 100) {
                    text = "    " + Common.getHonorificAppellation(getInfo.getAttr().getInviteName(), getInfo.getAttr().getInviteSex()) + " 您好！我公司人力资源部通过战企APP收到您的简历，感谢您对我们公司的信任和选择。经过人力资源部初步筛选，我们认为您基本上具备 " + getInfo.getAttr().getCompanyName() + "的" + getInfo.getAttr().getPositionName() + "岗位的任职资格，因此正式通知你来我们公司参加面试。具体要求详见如下。\n" +
                            "一、面试时间：" + time + " 早上10:00\n" +
                            "二、面试地点：" + getInfo.getAttr().getCompanyAddress() + "\n" +
                            "三、携带资料\n" +
                            "    1.携带个人简历、身份证、学历证书等相关证书及复印件\n" +
                            "    2.个人一寸免冠、近期、彩色照片1张\n" +
                            "四、联系方式\n" +
                            "    1.联系人：" + getInfo.getAttr().getPositionR() + "，" + Common.getHonorificAppellation(getInfo.getAttr().getRecruitName(), getInfo.getAttr().getRecruitSex()) + "\n" +
                            "    2.联系电话：" + getInfo.getAttr().getRecruitPhone() + "\n" +
                            "    3.如有其他不明事宜请与我们联系";
                    send_email_txt2.setText(text);
                } else if (getInvite.getStatusCode() == 200) {
                    // Each replace swaps every occurrence of a saved value for the current one,
                    // applied in order, so text inserted by an earlier replace can still be
                    // matched by a later target.
                    text = getInvite.getAttr().getContent()
                            .replace(getInvite.getAttr().getInviteName(), Common.getHonorificAppellation(getInfo.getAttr().getInviteName(), getInfo.getAttr().getInviteSex()))
                            .replace(getInvite.getAttr().getContactsName(), Common.getHonorificAppellation(getInfo.getAttr().getRecruitName(), getInfo.getAttr().getRecruitSex()))
                            .replace(getInvite.getAttr().getPositionR(), getInfo.getAttr().getPositionR())
                            .replace(getInvite.getAttr().getPositionName(), getInfo.getAttr().getCompanyName() + "的" + getInfo.getAttr().getPositionName())
                            .replace(getInvite.getAttr().getContactsPhone(), getInfo.getAttr().getRecruitPhone());
                    // 查找模板中的"yyyy年M(M)月d(d)日"日期，替换为明天的日期
                    String time1 = "";
                    // Walks every "年" in the text, moving from each index i to the next one, so a
                    // later valid match overwrites an earlier one.
                    for (int i = text.indexOf("年"); i != -1; i = text.indexOf("年", i + 1)) {
                        // At least four characters must come before "年" to hold a four-digit year.
                        if (i < 4) {
                            continue;
                        }
                        // A one-digit month puts "月" at i+2: "yyyy年M月d日" has "日" at i+4 and gives
                        // the 9-character substring i-4..i+5, while "yyyy年M月dd日" has it at i+5 and
                        // gives 10 characters.
                        if (text.startsWith("月", i + 2)) {
                            if (text.startsWith("日", i + 4)) {
                                time1 = text.substring(i - 4, i + 5);
                            }
                            if (text.startsWith("日", i + 5)) {
                                time1 = text.substring(i - 4, i + 6);
                            }
                        }
                        // A two-digit month puts "月" at i+3: "yyyy年MM月d日" takes 10 characters and
                        // "yyyy年MM月dd日" takes 11 (i-4..i+7).
                        if (text.startsWith("月", i + 3)) {
                            if (text.startsWith("日", i + 5)) {
                                time1 = text.substring(i - 4, i + 6);
                            }
                            if (text.startsWith("日", i + 6)) {
                                time1 = text.substring(i - 4, i + 7);
                            }
                        }
                    }
                    // Any match is 9 to 11 characters, so this test only skips the case where
                    // nothing was found; every copy of that exact date text is replaced with
                    // tomorrow's date.
                    if (time1.length() > 6) {
                        text = text.replace(time1, time);
                    }
                    send_email_txt2.setText(text);
                } else {
                    // For any other status the body is left empty and only the server message is
                    // shown.
                    ToastControl.showShortToast(getInvite.getMessage());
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
     * 拒绝邮件初始化数据
     */
    private void initGetRefuse() {
        // Second step for refusals; like the invite query it is keyed only by user phone and
        // company id.
        progressDialog = MyProgressDialog.create(getActivity(), "获取模板中",
                false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        // Reloads the current CV entry from the application before the query.
        cVLibraryAttr = MyApplication.getInstance().getcVLibraryAttr();
        GetRefusePost getRefusePost = new GetRefusePost();
        getRefusePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getRefusePost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getRefusePost));
        new GetRefuseRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String json) {
                super.onSuccess(json);
                progressDialog.dismiss();
                getRefuse = Common.getGson().fromJson(json, GetRefuse.class);
                // Unlike the invite flow, every parsed reply fills the body: status 100, status
                // 200 with null or empty content, and any other status (after a toast) all use the
                // fixed reserve-pool text naming the company from getInfo.
                if (getRefuse.getStatusCode() == 100) {
                    send_email_txt2.setText("我们已收到您的简历，并纳入我们" + getInfo.getAttr().getCompanyName() + "的人才储备库，如果有适合您的岗位，我们会第一时间通知您，祝您求职顺利，心想事成");
                } else if (getRefuse.getStatusCode() == 200) {
                    if (getRefuse.getAttr().getContent() != null && !getRefuse.getAttr().getContent().equals("")) {
                        // A saved template has its stored company name replaced, at every
                        // occurrence, by the current company name.
                        send_email_txt2.setText(getRefuse.getAttr().getContent().replace(getRefuse.getAttr().getCompanyName(), getInfo.getAttr().getCompanyName()));
                    } else {
                        send_email_txt2.setText("我们已收到您的简历，并纳入我们" + getInfo.getAttr().getCompanyName() + "的人才储备库，如果有适合您的岗位，我们会第一时间通知您，祝您求职顺利，心想事成");
                    }
                } else {
                    ToastControl.showShortToast(getRefuse.getMessage());
                    send_email_txt2.setText("我们已收到您的简历，并纳入我们" + getInfo.getAttr().getCompanyName() + "的人才储备库，如果有适合您的岗位，我们会第一时间通知您，祝您求职顺利，心想事成");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On a transport failure getRefuse stays null, so refusingInterview keeps
                // reporting that loading is still in progress.
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

}
