/*
 * Settings screen fragment for the signed-in account. It reads the nickname and e-mail from the
 * application's user data into two rows. It opens the nickname, e-mail and password editors as
 * fragments added over the whole activity content. After the nickname or e-mail editor reports a
 * change, it redraws both rows from the user data and passes the news on to its own optional
 * listener. Back removes this fragment with a slide-out animation.
 */
package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;

/**
 * 账号安全: shows the user's nickname and e-mail and opens the screens that change them and the
 * password. A changed nickname or e-mail is shown here at once and reported to the listener.
 */
public class AccountSecurityFragment extends BaseFragment implements View.OnClickListener,
        ModifyNickNameFragment.OnNicknameChangeListener, ModifyEmailFragment.OnEmailChangeListener {

    /**
     * Kept as fields so that initView can rewrite them after an editor reports a change.
     */
    private TextView account_security_nickname;
    private TextView account_security_email;
    /**
     * Optional; when null, the change notification is skipped.
     */
    private OnPersonalInformationChangeListener onPersonalInformationChangeListener;

    public interface OnPersonalInformationChangeListener {
        void onPersonalInformationChangeListener();
    }

    public static AccountSecurityFragment getInstance() {
        AccountSecurityFragment fragment = new AccountSecurityFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setOnPersonalInformationChangeListener(OnPersonalInformationChangeListener onPersonalInformationChangeListener) {
        this.onPersonalInformationChangeListener = onPersonalInformationChangeListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_security, container, false);
        ((TextView) view.findViewById(R.id.common_title)).setText("账号安全");
        // Hides the shared title bar's action button, which this screen does not use.
        view.findViewById(R.id.common_btn).setVisibility(View.GONE);
        account_security_nickname = (TextView) view.findViewById(R.id.account_security_nickname);
        account_security_email = (TextView) view.findViewById(R.id.account_security_email);
        view.findViewById(R.id.common_back).setOnClickListener(this);
        account_security_nickname.setOnClickListener(this);
        account_security_email.setOnClickListener(this);
        view.findViewById(R.id.account_security_password).setOnClickListener(this);
        // Must run after both rows are looked up, because it writes into them.
        initView();
        return view;
    }

    /**
     * Reads the user data again on each call rather than caching it, which is why a call after an
     * edit shows the new values. An e-mail of null or "" shows 未绑定; the nickname is shown as
     * returned.
     */
    private void initView() {
        String email = MyApplication.getInstance().getUserData().getEmail();
        account_security_nickname.setText("昵称    " + MyApplication.getInstance().getUserData().getUserName());
        account_security_email.setText("邮箱    " + (email == null || email.isEmpty() ? "未绑定" : email));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.account_security_nickname:
                ModifyNickNameFragment modifyNickNameFragment = ModifyNickNameFragment.getInstance();
                modifyNickNameFragment.setOnNicknameChangeListener(this);
                // Each editor is added over android.R.id.content instead of replacing this
                // fragment, so this fragment stays attached to receive the editor's change
                // callback.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        modifyNickNameFragment, "ModifyNickNameFragment").commit();
                break;
            case R.id.account_security_email:
                ModifyEmailFragment modifyEmailFragment = ModifyEmailFragment.getInstance();
                modifyEmailFragment.setOnEmailChangeListener(this);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        modifyEmailFragment, "ModifyEmailFragment").commit();
                break;
            // The password editor gets no listener, since nothing on this screen displays the
            // password.
            case R.id.account_security_password:
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        ModifyPasswordFragment.getInstance(), "ModifyPasswordFragment").commit();
                break;
        }
    }

    @Override
    public void onNicknameChange() {
        initView();
        if (onPersonalInformationChangeListener != null) {
            onPersonalInformationChangeListener.onPersonalInformationChangeListener();
        }
    }

    @Override
    public void onEmailChange() {
        // Same refresh as for the nickname: both rows are rewritten from the user data, then the
        // outer listener is told.
        initView();
        if (onPersonalInformationChangeListener != null) {
            onPersonalInformationChangeListener.onPersonalInformationChangeListener();
        }
    }

    @Override
    public void back() {
        // Removes this fragment directly, with no back-stack entry, using the slide-out-right
        // animation for its exit.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }
}
