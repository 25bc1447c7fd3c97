/*
 * Runs the phone-and-password login screen. It checks the input, posts it to the login endpoint,
 * stores the returned user on MyApplication, remembers the number, and then logs the same user
 * into JMessage before opening HomeActivity. A dropdown under the phone field offers saved
 * numbers, read from and written to SharedUtil under "loginPhone" as one comma-separated string.
 * checkPhonePassword must run before login, because it fills the telephone and password fields
 * that login, savePhone and the success handler read. Register, dynamic login and password reset
 * open as fragments added over the content view, not as new activities.
 */
package com.calrezo.mingqidz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.StringListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.DynamicLoginFragment;
import com.calrezo.mingqidz.fragment.ForgetPasswordFragment;
import com.calrezo.mingqidz.fragment.RegisterFragment;
import com.calrezo.mingqidz.http.post.LoginPost;
import com.calrezo.mingqidz.http.request.GetWebSiteRequest;
import com.calrezo.mingqidz.http.request.LoginRequest;
import com.calrezo.mingqidz.model.GetWebSite;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.SharePreferenceManager;
import com.calrezo.mingqidz.util.SharedUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_web_site)
    TextView login_web_site;
    @BindView(R.id.login_telephone)
    EditText login_telephone;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_information)
    TextView login_information;
    @BindView(R.id.photo_list)
    //用于记录电话号码的下拉列表
            NoneScrollListView photo_list;
    /**
     * Saved numbers, most recent first, since savePhone inserts at index 0. initPhoneList replaces
     * the whole list with the parsed stored string.
     */
    List<String> phoneList = new ArrayList<>();

    /**
     * Trimmed snapshot of the inputs, taken by checkPhonePassword. login and savePhone use these
     * values, not the live EditText text.
     */
    private String telephone, password;
    private MyProgressDialog myProgressDialog;
    /**
     * Becomes 1 only when the IsLogout extra is 1, and decides whether enter_main opens
     * HomeActivity or just finishes.
     */
    private int isLogout = 0;

    private StringListAdapter stringListAdapter;
    /**
     * The list currently given to stringListAdapter. Item clicks index into it, so it is
     * reassigned whenever the adapter data changes.
     */
    List<String> shownPhoneList = new ArrayList<>();

    /**
     * JMessage's own user info, kept after login so the nickname update can be sent.
     */
    UserInfo mMyInfo;
    private InformationHintsDialog informationHintsDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come first, because initPhoneList and initWebSite write to the bound
        // views.
        ButterKnife.bind(this);
        // Without the extra, isLogout stays 0, so enter_main finishes this activity instead of
        // opening HomeActivity.
        if (getIntent() != null) {
            isLogout = getIntent().getIntExtra("IsLogout", 0);
        }
        initPhoneList();
        initWebSite();
    }

    /**
     * Shows the slogan from the site info cached on MyApplication, and requests it only when
     * nothing is cached yet.
     */
    private void initWebSite() {
        if (MyApplication.getInstance().getGetWebSite() != null) {
            login_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
        } else {
            getWebSite();
        }
    }

    /**
     * Fetches the site info. A 200 status caches it on MyApplication, so later openings skip the
     * request, and then sets the slogan. Any other status and a transport failure both show the
     * same no-network toast.
     */
    private void getWebSite() {
        new GetWebSiteRequest(new RequestParams(), new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                GetWebSite getWebSite = Common.getGson().fromJson(t, GetWebSite.class);
                if (getWebSite.getStatusCode() == 200) {
                    MyApplication.getInstance().setGetWebSite(getWebSite);
                    login_web_site.setText(MyApplication.getInstance().getGetWebSite().getAttr().getSlogan());
                } else {
                    ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("未连接到网络，请连接到网络后再试");
            }
        });
    }

    /**
     * Loads the saved numbers, shows all of them under the phone field, and then narrows that list
     * as the user types.
     */
    private void initPhoneList() {
        phoneList = Common.subStr(SharedUtil.getString("loginPhone", ""));
        //动态监听电话号码输入框的输入
        login_telephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //如果输入的字符串长度小于11,则将下拉列表显示到界面上
                if (editable.toString().length() < 11) {
                    // A fresh list is built on each edit, so the adapter and the click handler see
                    // the same filtered data. Matching is by substring on the trimmed text: typing
                    // "138" keeps every saved number that contains "138" anywhere.
                    shownPhoneList = new ArrayList<>();
                    for (int i = 0; i < phoneList.size(); i++) {
                        if (phoneList.get(i).indexOf(editable.toString().trim()) != -1) {
                            shownPhoneList.add(phoneList.get(i));
                        }
                    }
                    // With no match, the dropdown is hidden rather than shown empty. At 11 or more
                    // characters it is hidden without filtering.
                    if (shownPhoneList.size() > 0) {
                        if (stringListAdapter == null) {
                            stringListAdapter = new StringListAdapter(LoginActivity.this, shownPhoneList);
                            photo_list.setAdapter(stringListAdapter);
                        } else {
                            stringListAdapter.LoadData(shownPhoneList);
                            stringListAdapter.notifyDataSetChanged();
                        }
                        photo_list.setVisibility(View.VISIBLE);
                    } else {
                        photo_list.setVisibility(View.GONE);
                    }
                } else {
                    photo_list.setVisibility(View.GONE);
                }
            }
        });
        // Before any typing, the dropdown shows the full saved list, and shownPhoneList starts as
        // the same list object as phoneList.
        shownPhoneList = phoneList;
        // Adding the watcher does not fire it, so on the first call the adapter is still null and
        // is created here.
        if (stringListAdapter == null) {
            stringListAdapter = new StringListAdapter(this, shownPhoneList);
            photo_list.setAdapter(stringListAdapter);
        } else {
            stringListAdapter.LoadData(shownPhoneList);
            stringListAdapter.notifyDataSetChanged();
        }
        photo_list.setVisibility(View.VISIBLE);
        photo_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i refers to shownPhoneList, the data last handed to the adapter.
                login_telephone.setText(shownPhoneList.get(i));
                // setText fires the watcher, which can show matches again for an entry under 11
                // characters, so the dropdown is hidden explicitly afterwards.
                photo_list.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One handler for the five bound buttons. The binding class routes each click here, and the
     * view id selects the action.
     */
    @OnClick({R.id.login_btn, R.id.turn_register, R.id.dynamic_login, R.id.forget_password, R.id.enter_main})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                if (checkPhonePassword()) {
                    login();
                }
                break;
            case R.id.turn_register:
                // The fragment screens are added over android.R.id.content with a tag, without
                // replacing this layout, so the login views remain underneath.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RegisterFragment.getInstance(""), "RegisterFragment").commit();
                break;
            case R.id.dynamic_login:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, DynamicLoginFragment.getInstance(), "DynamicLoginFragment").commit();
                break;
            case R.id.forget_password:
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, ForgetPasswordFragment.getInstance(""), "ForgetPasswordFragment").commit();
                break;
            case R.id.enter_main:
                if (isLogout == 1) {//是否是退出登录调回登录界面的
                    enterMain();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Reads and trims both inputs into the fields. It accepts only a phone that
     * PhoneFormatCheckUtils accepts and a password of at least 6 characters that also passes
     * Common.checkPassword. Every rejection shows the same login_information hint, and success
     * hides it.
     */
    private boolean checkPhonePassword() {
        telephone = login_telephone.getText().toString().trim();
        password = login_password.getText().toString().trim();
        if (PhoneFormatCheckUtils.isPhoneLegal(telephone)) {
            if (password.length() >= 6) {
                if (Common.checkPassword(password)) {
                    login_information.setVisibility(View.INVISIBLE);
                    return true;
                } else {
                    login_information.setVisibility(View.VISIBLE);
                    return false;
                }
            } else {
                login_information.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            login_information.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private void login() {
        // Cancelling this progress dialog cancels the pending login request, which is identified
        // by its URL.
        myProgressDialog = MyProgressDialog.create(this, "登录中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        HttpRequest.cancel("http://manager.example/Home/Login");
                    }
                });
        LoginPost loginPost = new LoginPost();
        loginPost.setTelephone(telephone);
        loginPost.setPassword(password);
        loginPost.setRegistrationId(MyApplication.getInstance().getRegistrationId());
        RequestParams params = new RequestParams(this);
        // The server receives one form field named data, holding LoginPost as JSON, including the
        // push registration id from MyApplication.
        params.addFormDataPart("data", Common.getGson().toJson(loginPost));
        new LoginRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Guards against calling show on a dialog that is already showing.
                if (!myProgressDialog.isShowing()) {
                    myProgressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                myProgressDialog.dismiss();
                LoginInfo loginInfo = Common.getGson().fromJson(t, LoginInfo.class);
                // On 200, the user and password go to MyApplication, and only then is the number
                // saved, so numbers the server rejects never enter the dropdown. Any other status
                // shows the hint plus the server's message.
                if (loginInfo.getStatusCode() == 200) {
                    login_information.setVisibility(View.INVISIBLE);
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), password);
                    savePhone();
                    loginJpush();
                } else {
                    login_information.setVisibility(View.VISIBLE);
                    ToastControl.showShortToast(loginInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A transport failure only closes the dialog; no hint or toast is shown.
                myProgressDialog.dismiss();
            }
        });

    }

    /**
     * Moves the current number to the front and persists at most the first three entries. For
     * example, ["a","b"] with "b" becomes ["b","a"], and "a" already first leaves it unchanged.
     * ["a","b","c"] with a new "n" becomes ["n","a","b","c"], which is stored as "n,a,b,".
     */
    private void savePhone() {
        String phone = "";
        if (phoneList.size() == 0) {
            phoneList.add(0, telephone);
        } else {
            if (phoneList.size() == 1) {
                if (!phoneList.get(0).equals(telephone)) {
                    phoneList.add(0, telephone);
                }
            } else if (phoneList.size() == 2) {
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
        }
        // Every kept number is followed by a comma, the last one included.
        for (int i = 0; i < phoneList.size(); i++) {
            if (i < 3) {
                phone = phone + phoneList.get(i) + ",";
            }
        }
        SharedUtil.putString("loginPhone", phone);

    }

    /**
     * Logs the same user into JMessage, using the phone from MyApplication's user data as the user
     * name; status 0 means success. On success it caches the password and avatar path, sets the
     * nickname to the app user name without checking the update result, shows a success hint, and
     * opens HomeActivity 500 ms later. Any other status shows a toast with the SDK's description
     * and stays on this screen.
     */
    private void loginJpush() {
        JMessageClient.login(MyApplication.getInstance().getUserData().getPhone(), "123456", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                switch (status) {
                    case 0:
                        //此处将密码存入SharePreference中
                        SharePreferenceManager.setCachedPsw("123456");
                        UserInfo myInfo = JMessageClient.getMyInfo();
                        File avatarFile = myInfo.getAvatarFile();
                        // A user without an avatar file gets null stored as the cached path.
                        if (avatarFile != null) {
                            SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                        } else {
                            SharePreferenceManager.setCachedAvatarPath(null);
                        }

                        myInfo.getUserName();
                        myInfo.getAppKey();
                        mMyInfo = JMessageClient.getMyInfo();
                        mMyInfo.setNickname(MyApplication.getInstance().getUserData().getUserName());
                        JMessageClient.updateMyInfo(UserInfo.Field.nickname, mMyInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                            }
                        });
                        informationHintsDialog = InformationHintsDialog.getInstance();
                        informationHintsDialog.setContent("登录成功");
                        informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                        // The delay keeps the success hint on screen briefly before HomeActivity
                        // starts.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                informationHintsDialog.dismiss();
                                enterMain();
                            }
                        }, 500);
                        break;
                    default:
                        ToastControl.showShortToast("登录失败：" + desc);
                        break;
                }


            }
        });
    }

    /**
     * Starts HomeActivity with a fade transition; this activity is not finished here.
     */
    private void enterMain() {
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //设置手机号码
    public void setPhone(String phone) {
        login_telephone.setText(phone);
    }
}
