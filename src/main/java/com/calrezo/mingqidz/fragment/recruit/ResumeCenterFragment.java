/*
 * Runs the resume-center screen. It shows "create" or "view" buttons for full and part resumes,
 * lists recommended job postings for the user's city, and opens detail or preview screens on top
 * of itself. onCreateView binds the views, then runs initView, which sets button visibility from
 * the resume list in MyApplication's user data, and initData, which loads the recommendations.
 * Each network helper sends a JSON payload in a "data" form field, parses the reply with Gson and
 * acts only when the status code is 200. Saving a resume in a child form calls back into
 * refreshUserData, which reloads the user info and reruns initView.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.RecommendRecruitAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetResumeInfoPost;
import com.calrezo.mingqidz.http.post.GetUserInfoPost;
import com.calrezo.mingqidz.http.post.RecommendRecruitPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.GetResumeInfoRequest;
import com.calrezo.mingqidz.http.request.GetUserInfoRequest;
import com.calrezo.mingqidz.http.request.RecommendRecruitRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.model.RecommendRecruit;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.List;

/**
 * Implementing both refresh listener interfaces lets the full and part creation forms report a
 * save back to this fragment, which then reloads the user data.
 */
public class ResumeCenterFragment extends BaseFragment implements FullResumeFragment.OnFullResumeRefreshListener, PartResumeFragment.OnPartResumeRefreshListener {


    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.resume_center_establish_full)
    TextView resume_center_establish_full;
    @BindView(R.id.resume_center_establish_part)
    TextView resume_center_establish_part;
    @BindView(R.id.resume_center_my_full)
    TextView resume_center_my_full;
    @BindView(R.id.resume_center_my_part)
    TextView resume_center_my_part;
    @BindView(R.id.resume_center_list)
    NoneScrollListView resume_center_list;

    /**
     * Each request method replaces this dialog, and every callback reads the field when it runs
     * rather than keeping its own copy, so it always refers to the most recently created dialog.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created on the first successful recommendation load and reused afterwards through LoadData
     * plus notifyDataSetChanged.
     */
    private RecommendRecruitAdapter recommendRecruitAdapter;

    /**
     * Set in onCreateView and released in onDestroyView; the binding clears the view fields and
     * click listeners.
     */
    Unbinder unbinder;

    /**
     * Factory used to create the screen; the arguments bundle it attaches carries no entries.
     */
    public static ResumeCenterFragment getInstance() {
        ResumeCenterFragment fragment = new ResumeCenterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView and initData because both methods use the bound view
        // fields straight away.
        View v = inflater.inflate(R.layout.fragment_resume_center, container, false);
        unbinder = ButterKnife.bind(this, v);
        initView();
        initData();
        return v;
    }

    /**
     * Dispatches every bound click. Child screens are added over android.R.id.content rather than
     * replacing it, so this fragment stays underneath and shows again when they are removed.
     */
    @OnClick({R.id.common_back, R.id.resume_center_establish_full, R.id.resume_center_establish_part, R.id.resume_center_my_full, R.id.resume_center_my_part, R.id.resume_center_delivery_feedback, R.id.resume_center_shield})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.resume_center_establish_full:
                // Registering this fragment as the listener means a save in the new form ends in
                // onFullResumeRefresh, which refreshes the buttons here.
                FullResumeFragment fullResumeFragment = FullResumeFragment.getInstance(true, new SaveResumePost());
                fullResumeFragment.setOnFullResumeOnRefreshListener(this);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, fullResumeFragment, "FullResumeFragment").commit();
                break;
            case R.id.resume_center_establish_part:
                PartResumeFragment partResumeFragment = PartResumeFragment.getInstance(true, new SaveResumePost());
                partResumeFragment.setOnPartResumeRefreshListener(this);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, partResumeFragment, "PartResumeFragment").commit();
                break;
            case R.id.resume_center_my_full:
                // 10266 is the type code that initView matches for the full resume, and 10267 is
                // the code for the part resume.
                getResumeInfo(10266L);
                break;
            case R.id.resume_center_my_part:
                getResumeInfo(10267L);
                break;
            case R.id.resume_center_delivery_feedback:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, DeliveryFeedbackFragment.getInstance(), "DeliveryFeedbackFragment").commit();
                break;
            case R.id.resume_center_shield:
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, ShieldingCompanyFragment.getInstance(), "ShieldingCompanyFragment").commit();
                break;
        }
    }

    /**
     * Fetches the stored resume of the given type for the logged-in phone number. On status 200 it
     * opens ResumePreviewFragment with that type, the returned attr and 0; on any other status it
     * shows the server message as a toast. A transport failure only dismisses the dialog and shows
     * nothing.
     */
    private void getResumeInfo(final long resumeType) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取简历信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetResumeInfoPost getResumeInfoPost = new GetResumeInfoPost();
        getResumeInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        getResumeInfoPost.setType(resumeType);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getResumeInfoPost));
        new GetResumeInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The check avoids a second show call on a dialog that is already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                GetResumeInfo getResumeInfo = Common.getGson().fromJson(s, GetResumeInfo.class);
                if (getResumeInfo.getStatusCode() == 200) {
                    // commitAllowingStateLoss is used because the reply can arrive after the
                    // activity has saved its state, where a plain commit would throw.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ResumePreviewFragment.getInstance(resumeType, getResumeInfo.getAttr(), 0), "ResumePreviewFragment").commitAllowingStateLoss();
                } else {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView, which nulls the view fields and detaches the
        // click listeners.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation, which exposes whatever it was added on
        // top of.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    /**
     * Maps the stored resume list to button visibility. With no list or an empty list, both create
     * buttons are shown. With two entries, both view buttons are shown. With one entry of type
     * 10267, "create full" and "view part" are shown. A single entry with any other type, or more
     * than two entries, leaves visibility as it was.
     */
    private void initView() {
        common_title.setText("简历中心");
        common_btn.setVisibility(View.GONE);

        //判断简历
        List<LoginInfo.ResumeList> resumeList = MyApplication.getInstance().getUserData().getResumeList();
        if (resumeList == null || resumeList.size() == 0) {
            resume_center_establish_full.setVisibility(View.VISIBLE);
            resume_center_establish_part.setVisibility(View.VISIBLE);
            resume_center_my_full.setVisibility(View.GONE);
            resume_center_my_part.setVisibility(View.GONE);
        } else if (resumeList.size() == 1) {
            if (resumeList.get(0).getType() == 10266L) {
                resume_center_establish_full.setVisibility(View.GONE);
                resume_center_establish_part.setVisibility(View.VISIBLE);
                resume_center_my_full.setVisibility(View.VISIBLE);
                resume_center_my_part.setVisibility(View.GONE);
            } else if (resumeList.get(0).getType() == 10267L) {
                resume_center_establish_full.setVisibility(View.VISIBLE);
                resume_center_establish_part.setVisibility(View.GONE);
                resume_center_my_full.setVisibility(View.GONE);
                resume_center_my_part.setVisibility(View.VISIBLE);
            }
        } else if (resumeList.size() == 2) {
            resume_center_establish_full.setVisibility(View.GONE);
            resume_center_establish_part.setVisibility(View.GONE);
            resume_center_my_full.setVisibility(View.VISIBLE);
            resume_center_my_part.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests recommended postings for the user's phone and the city from MyApplication's current
     * location. The list is filled only on status 200; other statuses and failures just dismiss
     * the dialog.
     */
    private void initData() {
        progressDialog = MyProgressDialog.create(getActivity(), "初始化数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecommendRecruitPost recommendRecruitPost = new RecommendRecruitPost();
        recommendRecruitPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        recommendRecruitPost.setPlaceName(MyApplication.getInstance().getLocation().getCity());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recommendRecruitPost));
        new RecommendRecruitRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                final RecommendRecruit recommendRecruit = Common.getGson().fromJson(s, RecommendRecruit.class);
                if (recommendRecruit.getStatusCode() == 200) {
                    // The first load builds the adapter and attaches it; a later load swaps the
                    // data into the same adapter and notifies it.
                    if (recommendRecruitAdapter == null) {
                        recommendRecruitAdapter = new RecommendRecruitAdapter(getActivity(), recommendRecruit.getAttr());
                        resume_center_list.setAdapter(recommendRecruitAdapter);
                    } else {
                        recommendRecruitAdapter.LoadData(recommendRecruit.getAttr());
                        recommendRecruitAdapter.notifyDataSetChanged();
                    }

                    // The listener captures this reply object, so a clicked position indexes the
                    // same list the adapter was given.
                    resume_center_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            getRecruitInfo(recommendRecruit, position);
                        }
                    });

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
     * Looks up full details for the posting at position, using its id. The posting's own type
     * picks the detail screen: 10266 opens the full-time details, and any other value opens the
     * part-time details. A non-200 reply shows the server message instead.
     */
    private void getRecruitInfo(final RecommendRecruit recommendRecruit, final int position) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        recruitInfoPost.setId(recommendRecruit.getAttr().get(position).getId());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        new RecruitInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(s, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    if (recommendRecruit.getAttr().get(position).getType() == 10266L) {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "FullRecruitmentDetailsFragment").commitAllowingStateLoss();
                    } else {
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content, PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()), "PartRecruitmentDetailsFragment").commitAllowingStateLoss();
                    }
                } else {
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
     * Both refresh callbacks ignore the saved post and reload the user record from the server
     * instead.
     */
    @Override
    public void onFullResumeRefresh(SaveResumePost saveResumePost) {
        refreshUserData();
    }

    @Override
    public void onPartResumeRefresh(SaveResumePost saveResumePost) {
        refreshUserData();
    }

    /**
     * Re-fetches the user by id, converted to a string by concatenation. On status 200 it stores
     * the returned record and its password in MyApplication, then reruns initView so the buttons
     * reflect the new resume list. Any other status or a failure leaves the screen unchanged.
     */
    private void refreshUserData() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetUserInfoPost getUserInfoPost = new GetUserInfoPost();
        getUserInfoPost.setId(MyApplication.getInstance().getUserData().getId() + "");
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getUserInfoPost));
        new GetUserInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                LoginInfo loginInfo = Common.getGson().fromJson(s, LoginInfo.class);
                if (loginInfo.getStatusCode() == 200) {
                    MyApplication.getInstance().setUserInfo(loginInfo.getAttr(), loginInfo.getAttr().getPWD());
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
}
