/*
 * SMS-code login screen. Typing in the phone field validates the number and filters a dropdown of
 * recently used numbers. A six-character code is sent to the server for verification. The get-code
 * button requests an SMS and starts a 60-second resend countdown. The login button posts the
 * phone, code and push registration id. On success it stores the user, saves the phone history,
 * logs into JMessageClient, shows a hint dialog and opens HomeActivity. The text watchers write
 * the shared `telephone` and `code` fields, and every request reads them.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.StringListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.DynamicLoginPost;
import com.calrezo.mingqidz.http.post.RegisterGetCodePost;
import com.calrezo.mingqidz.http.post.VerifyingSmsPost;
import com.calrezo.mingqidz.http.request.DynamicLoginRequest;
import com.calrezo.mingqidz.http.request.RegisterGetCodeRequest;
import com.calrezo.mingqidz.http.request.VerifyingSmsRequest;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.RegisterGetCode;
import com.calrezo.mingqidz.model.VerifyingSms;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.SharePreferenceManager;
import com.calrezo.mingqidz.util.SharedUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DynamicLoginFragment extends BaseFragment {


    @BindView(R.id.dynamic_login_phone_check)
    ImageView dynamic_login_phone_check;
    @BindView(R.id.dynamic_login_code_check)
    TextView dynamic_login_code_check;
    @BindView(R.id.dynamic_login_phone)
    EditText dynamic_login_phone;
    @BindView(R.id.dynamic_login_get_code)
    TextView dynamic_login_get_code;
    @BindView(R.id.dynamic_login_code)
    EditText dynamic_login_code;
    @BindView(R.id.photo_list)
    NoneScrollListView photo_list;
    /**
     * Last trimmed phone text, written by the phone watcher and checkTelePhone, and read by every
     * request and by savePhone.
     */
    private String telephone;
    /**
     * Each request method replaces this dialog. Callbacks read the field when they run, so they
     * act on whichever dialog was created last.
     */
    private MyProgressDialog myProgressDialog;
    private String code;
    Unbinder unbinder;
    private InformationHintsDialog informationHintsDialog;
    private StringListAdapter stringListAdapter;
    UserInfo mMyInfo;
    /**
     * Recent numbers, most recent first, loaded from the "loginPhone" preference. savePhone
     * reorders this list and writes at most its first three entries back.
     */
    List<String> phoneList = new ArrayList<>();
    /**
     * The list the dropdown currently shows. Item clicks index into it, so it must stay the list
     * last handed to the adapter.
     */
    List<String> phoneList2 = new ArrayList<>();
    /**
     * Zero-length placeholder, so that cancel() in onDestroyView and showCountDown can be called
     * before any real countdown has started.
     */
    private MyCount myCount = new MyCount(0, 0);
    /**
     * Becomes true only when verification returns status 200, and false on any other returned
     * status.
     */
    private boolean codeIsRight = false;//验证码是否正确

    /**
     * Attaches an empty argument bundle; onCreate reads the arguments but takes nothing from them.
     */
    public static DynamicLoginFragment getInstance() {
        DynamicLoginFragment fragment = new DynamicLoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    public DynamicLoginFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dynamic_login, container, false);
        // Views must be bound before initView, which attaches listeners to them and fills the
        // list.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Built by Common.subStr from the comma-terminated string savePhone stores. The "" default
        // applies when nothing has been saved yet.
        phoneList = Common.subStr(SharedUtil.getString("loginPhone", ""));

        dynamic_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so `telephone` always mirrors the field even when the number
                // is incomplete.
                telephone = dynamic_login_phone.getText().toString().trim();
                // 8-digit numbers are checked only when they do not start with 1, so "12345678"
                // hides the mark while "87654321" is validated. Every 11-character entry is
                // validated, and any other length hides the mark.
                if (telephone.length() == 8) {//8位号码仅在不以1开头时校验

                    int firstDigit = Integer.parseInt(telephone.substring(0, 1));
                    if (firstDigit == 1) {
                        dynamic_login_phone_check.setVisibility(View.INVISIBLE);
                    } else {
                        checkTelePhone();
                    }
                } else if (telephone.length() == 11) {
                    checkTelePhone();
                } else {
                    dynamic_login_phone_check.setVisibility(View.INVISIBLE);
                }

                // Below 11 characters, a number matches if the typed text appears anywhere in it.
                // For example, "138" keeps both "13800001111" and "21380000000". Empty text
                // matches every stored number, because indexOf("") is 0.
                if (s.toString().length() < 11) {
                    // A fresh list, so the shared list created in initView is not overwritten.
                    phoneList2 = new ArrayList<String>();
                    for (int i = 0; i < phoneList.size(); i++) {
                        if (phoneList.get(i).indexOf(s.toString().trim()) != -1) {
                            phoneList2.add(phoneList.get(i));
                        }
                    }

                    if (phoneList2.size() > 0) {
                        // initView already created the adapter, so this normally reloads data
                        // rather than creating a new one.
                        if (stringListAdapter == null) {
                            stringListAdapter = new StringListAdapter(getActivity(), phoneList2);
                            photo_list.setAdapter(stringListAdapter);
                        } else {
                            stringListAdapter.LoadData(phoneList2);
                            stringListAdapter.notifyDataSetChanged();
                        }
                        photo_list.setVisibility(View.VISIBLE);
                    } else {
                        // Hides the dropdown when nothing matches, and at 11 characters or more.
                        photo_list.setVisibility(View.GONE);
                    }
                } else {
                    photo_list.setVisibility(View.GONE);
                }
            }
        });
        dynamic_login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verification fires each time an edit leaves exactly six characters, so deleting
                // one and retyping it sends another request.
                code = dynamic_login_code.getText().toString().trim();
                if (code.length() == 6) {
                    checkCode();
                }
            }
        });


        //列表显示所有历史号码开始
        phoneList2 = phoneList;
        if (stringListAdapter == null) {
            stringListAdapter = new StringListAdapter(getActivity(), phoneList2);
            photo_list.setAdapter(stringListAdapter);
        } else {
            stringListAdapter.LoadData(phoneList2);
            stringListAdapter.notifyDataSetChanged();
        }
        // Shown straight away, so all saved numbers appear before anything is typed.
        photo_list.setVisibility(View.VISIBLE);
        //列表显示所有历史号码结束


        photo_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires the phone watcher synchronously, and that watcher may make the
                // list visible again. Hiding it on the next line, after the watcher, keeps it
                // closed.
                dynamic_login_phone.setText(phoneList2.get(position));
                photo_list.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Verifies the typed code against `telephone` as it stands. If the phone was never filled in,
     * that is an empty string, and the server's status decides the result.
     */
    private void checkCode() {
        // Cancelling this dialog cancels the in-flight verification request by its endpoint.
        myProgressDialog = MyProgressDialog.create(getActivity(), "登录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.example/Home/VerifyingSms");
            }
        });

        code = dynamic_login_code.getText().toString().trim();
        VerifyingSmsPost verifyingSmsPost = new VerifyingSmsPost();
        verifyingSmsPost.setToUserId(telephone);
        verifyingSmsPost.setCode(code);


        RequestParams params = new RequestParams();
        // The whole request body is a single form field "data" holding the JSON of the post
        // object.
        params.addFormDataPart("data", Common.getGson().toJson(verifyingSmsPost));//上传data字段,json格式
        new VerifyingSmsRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!myProgressDialog.isShowing()) {/* 如果当前并未在显示， 则显示进度条 */
                    myProgressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                myProgressDialog.dismiss();
                VerifyingSms verifyingSms = Common.getGson().fromJson(content, VerifyingSms.class);
                // Status 200 hides the error mark. Any other status shows the server message and
                // the mark. A transport failure only closes the dialog and leaves codeIsRight
                // unchanged.
                if (verifyingSms.getStatusCode() == 200) {
                    dynamic_login_code_check.setVisibility(View.INVISIBLE);
                    codeIsRight = true;
                } else {
                    ToastControl.showLongToast(verifyingSms.getMessage());
                    dynamic_login_code_check.setVisibility(View.VISIBLE);
                    codeIsRight = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                myProgressDialog.dismiss();
            }
        });
    }

    /**
     * Shows the mark either way, with the right or mistake image. The result gates the get-code
     * button, so an illegal number never requests an SMS.
     */
    private boolean checkTelePhone() {
        telephone = dynamic_login_phone.getText().toString().trim();
        if (PhoneFormatCheckUtils.isPhoneLegal(telephone)) {
            dynamic_login_phone_check.setVisibility(View.VISIBLE);
            dynamic_login_phone_check.setImageResource(R.drawable.right);
            return true;
        } else {
            dynamic_login_phone_check.setVisibility(View.VISIBLE);
            dynamic_login_phone_check.setImageResource(R.drawable.mistake);
            return false;
        }
    }

    /**
     * One handler routes all five buttons by view id.
     */
    @OnClick({R.id.password_login, R.id.login_btn, R.id.forget_password, R.id.turn_register, R.id.dynamic_login_get_code})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.password_login:
                // Only removes this fragment, revealing whatever screen lies beneath it.
                back();
                break;
            case R.id.forget_password:
                // Adds the forgot-password screen on top of the content root without removing this
                // one, so closing it returns here.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, ForgetPasswordFragment.getInstance(""), "ForgetPasswordFragment").commit();
                break;
            case R.id.turn_register:
                // Unlike forget_password, this adds the register screen and then removes this
                // fragment.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RegisterFragment.getInstance(""), "RegisterFragment").commit();
                back();
                break;
            case R.id.login_btn:
                dynamicLogin();
                break;

            case R.id.dynamic_login_get_code:
                if (checkTelePhone()) {
                    getCode();
                }
                break;
        }
    }

    /**
     * Sends whatever `telephone` and `code` currently hold, without checking codeIsRight or the
     * phone format; the server's status code decides the outcome.
     */
    private void dynamicLogin() {
        // This callback's onStart does not show the dialog, unlike the other two requests; the
        // dialog is only dismissed on success.
        myProgressDialog = MyProgressDialog.create(getActivity(), "登录中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.example/Home/Login");
            }
        });

        DynamicLoginPost dynamicLoginPost = new DynamicLoginPost();
        final String userID = telephone;
        dynamicLoginPost.setUserID(userID);
        dynamicLoginPost.setCode(code);
        // The push registration id goes with the login request, in the same JSON payload as the
        // phone and code.
        dynamicLoginPost.setRegistrationId(MyApplication.getInstance().getRegistrationId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(dynamicLoginPost));//上传data字段,json格式
        new DynamicLoginRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                myProgressDialog.dismiss();
                LoginInfo loginInfo = Common.getGson().fromJson(content, LoginInfo.class);
                // The user must be stored in MyApplication before loginJpush, which reads the
                // phone number back from MyApplication's user data.
                if (loginInfo.getStatusCode() == 200) {
                    dynamic_login_code_check.setVisibility(View.INVISIBLE);
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
                    // Records the number only after a successful login, so failed attempts never
                    // enter the history.
                    savePhone();


                    loginJpush();


                } else {
                    dynamic_login_code_check.setVisibility(View.VISIBLE);
                    ToastControl.showShortToast(loginInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Moves `telephone` to the front of the history without duplicating it. With ["A","B","C"] and
     * "C", index 2 is removed and "C" is prepended, giving ["C","A","B"]. A new "D" gives four
     * entries, ["D","A","B","C"]. A number already at index 0 changes nothing. With four or more
     * entries no branch runs, so the list is saved unchanged.
     */
    private void savePhone() {
        if (phoneList.size() == 0) {
            phoneList.add(0, telephone);
        } else if (phoneList.size() == 1) {
            if (!phoneList.get(0).equals(telephone)) {
                phoneList.add(0, telephone);
            }
        } else if (phoneList.size() == 2) {
            // Only an entry found at index 1 needs moving; a match at index 0 is already in front.
            if (phoneList.get(0).equals(telephone) || phoneList.get(1).equals(telephone)) {
                if (phoneList.get(1).equals(telephone)) {
                    phoneList.remove(1);
                    phoneList.add(0, telephone);
                }
            } else {
                phoneList.add(0, telephone);
            }
        } else if (phoneList.size() == 3) {
            if (phoneList.get(0).equals(telephone) || phoneList.get(1).equals(telephone) || phoneList.get(2).equals(telephone)) {
                if (phoneList.get(1).equals(telephone)) {
                    phoneList.remove(1);
                    phoneList.add(0, telephone);
                } else if (phoneList.get(2).equals(telephone)) {
                    phoneList.remove(2);
                    phoneList.add(0, telephone);
                }
            } else {
                phoneList.add(0, telephone);
            }
        }

        // Joins at most the first three entries, each followed by a comma. For example,
        // ["D","A","B","C"] is stored as "D,A,B,", which drops the oldest number.
        String phoneStr = "";
        for (int i = 0; i < phoneList.size(); i++) {
            if (i < 3) {
                phoneStr += phoneList.get(i) + ",";
            }
        }
        SharedUtil.putString("loginPhone", phoneStr);
    }


    /**
     * Requests an SMS for `telephone`. The button handler calls this only after checkTelePhone
     * succeeds, and the type and isCheck values are sent as fixed constants.
     */
    private void getCode() {
        myProgressDialog = MyProgressDialog.create(getActivity(), "验证码获取中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                HttpRequest.cancel("http://manager.example/Home/VerifyingSms");
            }
        });

        RegisterGetCodePost registerGetCodePost = new RegisterGetCodePost();
        registerGetCodePost.setTelephone(telephone);
        registerGetCodePost.setType(40);
        registerGetCodePost.setIsCheck("2");
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("data", Common.getGson().toJson(registerGetCodePost));//上传data字段,json格式
        new RegisterGetCodeRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!myProgressDialog.isShowing()) {/* 如果当前并未在显示， 则显示进度条 */
                    myProgressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                myProgressDialog.dismiss();
                RegisterGetCode registerGetCode = Common.getGson().fromJson(content, RegisterGetCode.class);
                // Status 200 starts the resend countdown. Status 100 opens a dialog offering
                // registration. Any other status shows the server message.
                if (registerGetCode.getStatusCode() == 200) {
                    showCountDown();//开始倒计时
                } else if (registerGetCode.getStatusCode() == 100) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("未检测到该账户\n是否需要注册");
                    informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            // back() runs first, and the second transaction still works because
                            // commit is asynchronous and the fragment is still attached. The
                            // register screen receives the telephone that was just checked.
                            back();
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RegisterFragment.getInstance(telephone), "RegisterFragment").commit();
                            informationHintsDialog.dismiss();
                        }
                    });

                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                } else {
                    ToastControl.showLongToast(registerGetCode.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                myProgressDialog.dismiss();
            }
        });
    }

    /**
     * Drives the get-code button text. For example, 8500 ms left gives 8500/1000 = 8, shown
     * zero-padded as "08"; 59000 ms gives "59". The button stays unclickable while ticking, and
     * onFinish makes it clickable again with its original label.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            dynamic_login_get_code.setClickable(true);
            dynamic_login_get_code.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (millisUntilFinished / 1000 < 10) {
                // Guarded because a tick can arrive after the views have been unbound.
                if (dynamic_login_get_code != null) {
                    dynamic_login_get_code.setClickable(false);
                    dynamic_login_get_code.setText("0" + millisUntilFinished / 1000 + "s后重发");
                }
            } else {
                if (dynamic_login_get_code != null) {
                    dynamic_login_get_code.setClickable(false);
                    dynamic_login_get_code.setText(millisUntilFinished / 1000 + "s后重发");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the view goes away, so later ticks stop updating the button.
        myCount.cancel();
        super.onDestroyView();
    }

    private void showCountDown() {
        // Cancels any earlier timer first, so two timers never write to the button at once. The
        // new one runs 60000 ms with a tick every 1000 ms.
        myCount.cancel();
        myCount = new MyCount(60000, 1000);
        myCount.start();
    }

    @Override
    public void back() {
        // Removes only this fragment, sliding it out to the right while the screen beneath holds
        // still.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Logs into JMessageClient with the phone stored by setUserInfo and a fixed password string.
     * Status 0 means success. Any other status only shows a toast with the description.
     */
    private void loginJpush() {
        String userid = MyApplication.getInstance().getUserData().getPhone();
        final String str = "123456";
        JMessageClient.login(userid, str, new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                if (status == 0) {
                    // The cached avatar path is set to null when the account has no avatar file,
                    // so a stale path from an earlier user is not kept.
                    SharePreferenceManager.setCachedPsw(str);
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    File avatarFile = myInfo.getAvatarFile();
                    if (avatarFile != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    String userName = myInfo.getUserName();
                    String appKey = myInfo.getAppKey();

                    mMyInfo = JMessageClient.getMyInfo();
                    // Copies the app's user name into the messaging profile's nickname. The
                    // update's result is ignored, so a failed update does not block entry.
                    mMyInfo.setNickname(MyApplication.getInstance().getUserData().getUserName());
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, mMyInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int status, String desc) {
                        }
                    });
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("登录成功");
                    informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");

                    // Leaves the success dialog on screen for 500 ms before dismissing it and
                    // opening the home screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            informationHintsDialog.dismiss();
                            enterMain();
                        }
                    }, 500);

                } else {
                    ToastControl.showShortToast("登录失败：" + desc);
                }
            }
        });
    }

    /**
     * Opens HomeActivity with a fade transition. The current activity is not finished here, so it
     * stays on the back stack.
     */
    private void enterMain() {
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

}
