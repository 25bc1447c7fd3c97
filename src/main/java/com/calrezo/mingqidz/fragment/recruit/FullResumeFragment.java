/*
 * Keeps one SaveResumePost as the working copy. onCreate takes it from the arguments or starts an
 * empty one, and initView fills the form from it. The pickers, list dialogs and upload callbacks
 * then write into it as the user acts. submit copies the remaining text fields in, posts the whole
 * object as JSON and, on a 200 reply, hands that same object to the listener and closes. Pictures
 * and video go through permission-checked launchers and then onActivityResult and upload, with
 * request codes 101 to 104 telling the four sources apart while uploadPosition and
 * localTempImgFileName carry state across those round trips.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.SaveResumeRequest;
import com.calrezo.mingqidz.http.request.UploadedPicRequest;
import com.calrezo.mingqidz.http.request.UploadedResumeVideoRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.pickerview.TimePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Writes or edits the full-time résumé (type 10266): contact, wished position, place, salary,
 * education, state, evaluation, the experience/works/certificate/education lists, pictures of
 * works and a video; saving posts SaveResume and tells the listener.
 */
@RuntimePermissions
public class FullResumeFragment extends BaseFragment {

    /**
     * Called once a save succeeds, with the same SaveResumePost object this fragment edited.
     */
    public interface OnFullResumeRefreshListener {
        void onFullResumeRefresh(SaveResumePost saveResumePost);
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.full_resume_name)
    EditText full_resume_name;
    @BindView(R.id.full_resume_sex)
    RadioGroup full_resume_sex;
    @BindView(R.id.full_resume_man)
    RadioButton full_resume_man;
    @BindView(R.id.full_resume_woman)
    RadioButton full_resume_woman;
    @BindView(R.id.full_resume_phone)
    EditText full_resume_phone;
    @BindView(R.id.full_resume_industry)
    EditText full_resume_industry;
    @BindView(R.id.full_resume_work_place)
    EditText full_resume_work_place;
    @BindView(R.id.full_resume_money)
    EditText full_resume_money;
    @BindView(R.id.full_resume_education)
    EditText full_resume_education;
    @BindView(R.id.full_resume_major)
    EditText full_resume_major;
    @BindView(R.id.full_resume_working_years)
    EditText full_resume_working_years;
    @BindView(R.id.full_resume_graduate_School)
    EditText full_resume_graduate_School;
    @BindView(R.id.full_resume_graduate_time)
    EditText full_resume_graduate_time;
    @BindView(R.id.full_resume_state)
    RadioGroup full_resume_state;
    @BindView(R.id.full_resume_quit)
    RadioButton full_resume_quit;
    @BindView(R.id.full_resume_on)
    RadioButton full_resume_on;
    @BindView(R.id.full_resume_self_evaluation)
    EditText full_resume_self_evaluation;
    @BindView(R.id.full_resume_self_evaluation_one)
    EditText full_resume_self_evaluation_one;
    @BindView(R.id.full_resume_photo)
    MyRecyclerView full_resume_photo;
    @BindView(R.id.full_resume_delete_video)
    TextView full_resume_delete_video;
    @BindView(R.id.full_resume_experience)
    NoneScrollListView full_resume_experience;
    @BindView(R.id.full_resume_personal_works)
    NoneScrollListView full_resume_personal_works;
    @BindView(R.id.full_resume_skill)
    NoneScrollListView full_resume_skill;
    @BindView(R.id.full_resume_educational)
    NoneScrollListView full_resume_educational;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.full_resume_player)
    JZVideoPlayer full_resume_player;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    /**
     * Chooses the title and whether initView copies the saved values into the form or only fills
     * in the user's phone.
     */
    private boolean isNew;
    /**
     * The working copy shared by every picker callback, list dialog, upload callback and submit.
     * It is never null after onCreate.
     */
    private SaveResumePost saveResumePost;
    private OnFullResumeRefreshListener onFullResumeRefreshListener;
    private MyProgressDialog progressDialog;
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    private IOSBottomDialog photoDialog;
    private RecycleAdapter recycleAdapter;
    /**
     * Server paths of the works pictures in grid order. initView builds it from the product list
     * and submit turns it back into one, skipping empty strings.
     */
    private List<String> urlList;
    /**
     * Grid position tapped before the photo dialog opened. The upload callback reads it later to
     * choose between replacing and inserting.
     */
    private int uploadPosition;
    /**
     * File the camera is asked to write into. It is needed because the camera result carries no
     * data of its own.
     */
    private File localTempImgFileName;

    /**
     * isNew: a new résumé (an empty post) or the edit of the one in saveResumePost.
     */
    public static FullResumeFragment getInstance(boolean isNew, SaveResumePost saveResumePost) {
        // The post travels as a Parcelable in the arguments, so onCreate can read it back after
        // any re-creation.
        FullResumeFragment fragment = new FullResumeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNew", isNew);
        bundle.putParcelable("saveResumePost", saveResumePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs to be set before a save to be notified. While it is null, a successful save only
     * closes the fragment.
     */
    public void setOnFullResumeOnRefreshListener(OnFullResumeRefreshListener onFullResumeRefreshListener) {
        this.onFullResumeRefreshListener = onFullResumeRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path stored by onSaveInstanceState, so a camera result
        // arriving after re-creation can still find the photo.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        if (getArguments() != null) {
            isNew = getArguments().getBoolean("isNew");
            saveResumePost = getArguments().getParcelable("saveResumePost");
        }
        // Covers a missing argument so every later step can use saveResumePost without a null
        // check.
        if (saveResumePost == null) {
            saveResumePost = new SaveResumePost();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_resume, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Locked closed so the user cannot swipe the selection drawer open. getCodeData opens it
        // from code once its list has loaded.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields. getCodeData's reply checks getView first for this reason.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment directly with a slide-out animation, with no back stack to pop.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText(isNew ? "创建全职简历" : "编辑全职简历");
        common_btn.setVisibility(View.GONE);
        // Type and phone are written on every open, including the edit of a saved résumé, so a
        // loaded value for either is replaced.
        saveResumePost.setType("10266");
        saveResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Missing lists become empty ones so showLists, the add dialogs and submit can iterate and
        // append without null checks.
        if (saveResumePost.getWorksList() == null) saveResumePost.setWorksList(new ArrayList<SaveResumePost.WorksListModel>());
        if (saveResumePost.getCertificateList() == null) saveResumePost.setCertificateList(new ArrayList<SaveResumePost.CertificateListModel>());
        if (saveResumePost.getExperienceList() == null) saveResumePost.setExperienceList(new ArrayList<SaveResumePost.ExperienceListModel>());
        if (saveResumePost.getEducationList() == null) saveResumePost.setEducationList(new ArrayList<SaveResumePost.EducationListModel>());
        if (saveResumePost.getProductList() == null) saveResumePost.setProductList(new ArrayList<SaveResumePost.ProductListModel>());
        if (!isNew) {
            full_resume_name.setText(saveResumePost.getContactsName());
            full_resume_phone.setText(saveResumePost.getContactsPhone());
            full_resume_industry.setText(saveResumePost.getPositionName());
            full_resume_work_place.setText(saveResumePost.getPlaceName());
            full_resume_money.setText(saveResumePost.getSalaryRangeBigin() + "-" + saveResumePost.getSalaryRangeEnd());
            full_resume_education.setText(Common.getEducation(saveResumePost.getEducation()));
            full_resume_major.setText(saveResumePost.getMajor());
            full_resume_working_years.setText(saveResumePost.getWorkingLife());
            full_resume_graduate_School.setText(saveResumePost.getGraduation());
            full_resume_graduate_time.setText(saveResumePost.getGraduationTime());
            full_resume_self_evaluation.setText(saveResumePost.getSelfEvaluation());
            full_resume_self_evaluation_one.setText(saveResumePost.getBrief());
            // Woman is checked only for the exact value 10067; any other value, null included,
            // checks man. The state buttons work the same way with 10271.
            full_resume_woman.setChecked("10067".equals(saveResumePost.getContactsSex()));
            full_resume_man.setChecked(!"10067".equals(saveResumePost.getContactsSex()));
            full_resume_quit.setChecked("10271".equals(saveResumePost.getState()));
            full_resume_on.setChecked(!"10271".equals(saveResumePost.getState()));
        } else {
            // A new résumé starts with the logged-in user's phone as its contact phone.
            full_resume_phone.setText(MyApplication.getInstance().getUserData().getPhone());
        }
        showLists();
        showVideo();
        // One entry per saved product's image, so two saved products give two paths before the
        // adapter first sees the list.
        urlList = new ArrayList<>();
        for (SaveResumePost.ProductListModel product : saveResumePost.getProductList()) {
            urlList.add(product.getImage());
        }
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int which) {
                // Index 0 is the first button (拍照) and 1 the second (相册). Both go through the
                // dispatcher so the permission request runs before the launcher.
                if (which == 0) {
                    FullResumeFragmentPermissionsDispatcher.takePhotoWithCheck(FullResumeFragment.this);
                } else if (which == 1) {
                    FullResumeFragmentPermissionsDispatcher.choicePhotoWithCheck(FullResumeFragment.this);
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // The adapter is handed urlList itself and laid out in a grid three columns wide.
        recycleAdapter = new RecycleAdapter(urlList, getActivity(), 9);
        full_resume_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        full_resume_photo.setAdapter(recycleAdapter);
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemClik(View v, int position) {
                // A tap on the delete icon removes that entry from urlList. A tap anywhere else
                // remembers the position and opens the photo dialog, whose upload result is placed
                // by that position.
                if (v.getId() == R.id.img_delete) {
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                } else {
                    uploadPosition = position;
                    photoDialog.show();
                }
            }

            @Override
            public void OnItemChangeOver() {
            }

            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View v, int position) {
            }
        });
    }

    /** Each list shows one line an entry. */
    private void showLists() {
        List<String> lines = new ArrayList<>();
        for (SaveResumePost.ExperienceListModel m : saveResumePost.getExperienceList()) {
            // Each experience line reads "start - end  company  position", with the description on
            // a second line.
            lines.add(m.getStartTime() + " - " + m.getEndTime() + "  " + m.getCompanyName() + "  " + m.getPositionName() + "\n" + m.getDescription());
        }
        // A fresh adapter is built on every call, so showLists can simply be re-run after any list
        // change to redraw all four lists.
        full_resume_experience.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
        lines = new ArrayList<>();
        for (SaveResumePost.WorksListModel m : saveResumePost.getWorksList()) {
            lines.add(m.getStartTime() + " - " + m.getEndTime() + "  " + m.getProjectName() + "\n" + m.getDescription());
        }
        full_resume_personal_works.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
        lines = new ArrayList<>();
        for (SaveResumePost.CertificateListModel m : saveResumePost.getCertificateList()) {
            lines.add(m.getObtainTime() + "  " + m.getCertificateName());
        }
        full_resume_skill.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
        lines = new ArrayList<>();
        for (SaveResumePost.EducationListModel m : saveResumePost.getEducationList()) {
            lines.add(m.getStartTime() + " - " + m.getEndTime() + "  " + m.getSchool() + "  " + m.getMajor());
        }
        full_resume_educational.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
    }

    private void showVideo() {
        // A null or empty video path hides both the player and its delete button. Otherwise the
        // player is set up with the stored path appended to a fixed server host.
        if (saveResumePost.getVideo() == null || saveResumePost.getVideo().equals("")) {
            full_resume_player.setVisibility(View.GONE);
            full_resume_delete_video.setVisibility(View.GONE);
        } else {
            full_resume_player.setVisibility(View.VISIBLE);
            full_resume_delete_video.setVisibility(View.VISIBLE);
            full_resume_player.setUp("http://manager.example" + saveResumePost.getVideo(), 0, "");
        }
    }

    @OnClick({R.id.common_back, R.id.full_resume_industry, R.id.full_resume_work_place, R.id.full_resume_money, R.id.full_resume_education, R.id.full_resume_graduate_time, R.id.full_resume_delete_video, R.id.full_resume_submit, R.id.full_resume_add_personal_works, R.id.full_resume_add_educational, R.id.full_resume_add_experience, R.id.full_resume_add_skill, R.id.full_resume_uploading, R.id.full_resume_shooting})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick arrives here. The pickers write straight into saveResumePost
        // and the matching text field, while the plain text fields are read only at submit.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.full_resume_industry:
                IndustryCategoryFragment industryCategoryFragment = IndustryCategoryFragment.getInstance();
                industryCategoryFragment.setOnSelectIndustryCategoryListener(new IndustryCategoryFragment.OnSelectIndustryCategoryListener() {
                    @Override
                    public void onSelectIndustryCategory(String id, String parent, String key, String title) {
                        // The picked key becomes positionId, which submit requires to be
                        // non-empty.
                        saveResumePost.setPositionId(key);
                        saveResumePost.setPositionName(title);
                        full_resume_industry.setText(title);
                    }
                });
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment").commit();
                break;
            case R.id.full_resume_work_place:
                RegionalSelectionFragment regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                regionalSelectionFragment.setOnSelectCityListener(new RegionalSelectionFragment.OnSelectCityListener() {
                    @Override
                    public void onSelectCity(int provinceId, String provinceName, int cityId, String cityName) {
                        // The city id is kept as a string, so city 110 becomes "110". submit
                        // requires placeId to be non-empty.
                        saveResumePost.setPlaceId(cityId + "");
                        saveResumePost.setPlaceName(cityName);
                        full_resume_work_place.setText(cityName);
                    }
                });
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                break;
            case R.id.full_resume_money:
                // Salary and education share one drawer. The title is set before the fetch so it
                // matches the list that getCodeData then loads.
                view_integral_detail_select_title.setText("期望薪资");
                getCodeData("10237", full_resume_money);
                break;
            case R.id.full_resume_education:
                view_integral_detail_select_title.setText("学历");
                getCodeData("10242", full_resume_education);
                break;
            case R.id.full_resume_graduate_time:
                new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the text field is set here; submit later copies this text into
                        // graduationTime.
                        full_resume_graduate_time.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setTitleText("毕业时间").build().show();
                break;
            case R.id.full_resume_delete_video:
                // Both the video path and its image are cleared, and showVideo then hides the
                // player because the path is empty.
                saveResumePost.setVideo("");
                saveResumePost.setVideoImg("");
                showVideo();
                break;
            case R.id.full_resume_add_experience:
                addEntry("工作经历", new String[]{"公司名称", "职位", "开始时间(yyyy/MM)", "结束时间(yyyy/MM)", "工作描述"}, new OnEntryListener() {
                    @Override
                    public void onEntry(String[] v) {
                        // v holds the trimmed inputs in the order of the hints above, so index 0
                        // is the company name and index 4 the description.
                        SaveResumePost.ExperienceListModel m = new SaveResumePost.ExperienceListModel();
                        m.setCompanyName(v[0]);
                        m.setPositionName(v[1]);
                        m.setStartTime(v[2]);
                        m.setEndTime(v[3]);
                        m.setDescription(v[4]);
                        saveResumePost.getExperienceList().add(m);
                    }
                });
                break;
            case R.id.full_resume_add_personal_works:
                addEntry("项目经验", new String[]{"项目名称", "开始时间(yyyy/MM)", "结束时间(yyyy/MM)", "项目描述"}, new OnEntryListener() {
                    @Override
                    public void onEntry(String[] v) {
                        SaveResumePost.WorksListModel m = new SaveResumePost.WorksListModel();
                        m.setProjectName(v[0]);
                        m.setStartTime(v[1]);
                        m.setEndTime(v[2]);
                        m.setDescription(v[3]);
                        saveResumePost.getWorksList().add(m);
                    }
                });
                break;
            case R.id.full_resume_add_skill:
                addEntry("荣誉/技能/证书", new String[]{"名称", "获得时间(yyyy/MM)"}, new OnEntryListener() {
                    @Override
                    public void onEntry(String[] v) {
                        SaveResumePost.CertificateListModel m = new SaveResumePost.CertificateListModel();
                        m.setCertificateName(v[0]);
                        m.setObtainTime(v[1]);
                        saveResumePost.getCertificateList().add(m);
                    }
                });
                break;
            case R.id.full_resume_add_educational:
                addEntry("教育背景", new String[]{"学校", "专业", "开始时间(yyyy/MM)", "结束时间(yyyy/MM)"}, new OnEntryListener() {
                    @Override
                    public void onEntry(String[] v) {
                        SaveResumePost.EducationListModel m = new SaveResumePost.EducationListModel();
                        m.setSchool(v[0]);
                        m.setMajor(v[1]);
                        m.setStartTime(v[2]);
                        m.setEndTime(v[3]);
                        saveResumePost.getEducationList().add(m);
                    }
                });
                break;
            case R.id.full_resume_uploading:
                // Uploading picks an existing video (request 103) and shooting records a new one
                // (104). Both results go to upload as video.
                FullResumeFragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.full_resume_shooting:
                FullResumeFragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.full_resume_submit:
                submit();
                break;
        }
    }

    /**
     * Receives one value per hint, in hint order, and only after addEntry has checked that none is
     * empty.
     */
    interface OnEntryListener {
        void onEntry(String[] values);
    }

    /** A dialog with one input a field; OK with every field filled adds the entry and shows it. */
    private void addEntry(String title, final String[] hints, final OnEntryListener listener) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final List<EditText> inputs = new ArrayList<>();
        for (String hint : hints) {
            EditText input = new EditText(getActivity());
            input.setHint(hint);
            layout.addView(input);
            inputs.add(input);
        }
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fields are checked in hint order and the first empty one stops the save.
                        // An empty second field in the experience dialog, for example, shows 请填写职位
                        // and nothing is added.
                        String[] values = new String[inputs.size()];
                        for (int i = 0; i < values.length; i++) {
                            values[i] = inputs.get(i).getText().toString().trim();
                            if (values[i].equals("")) {
                                ToastControl.showShortToast("请填写" + hints[i]);
                                return;
                            }
                        }
                        // After the listener appends its entry, showLists rebuilds all four lists
                        // so the new line appears.
                        listener.onEntry(values);
                        showLists();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Fetches the code list for typeId and fills the drawer list with it. On a pick it writes the
     * chosen value into target and into saveResumePost; target decides which post fields are set.
     */
    private void getCodeData(String typeId, final EditText target) {
        GetCodeDataPost post = new GetCodeDataPost();
        post.setTypeId(typeId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // A reply that arrives after the view was destroyed is dropped, since the bound
                // views are null by then.
                if (getView() == null) {
                    return;
                }
                final GetCodeData getCodeData = Common.getGson().fromJson(s, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    // The adapter is created on the first load and given the new data on later
                    // loads.
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The item listener is replaced on every load, so it reads positions from this
                    // load's list and writes to this load's target.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            GetCodeData.Attr code = getCodeData.getAttr().get(position);
                            // Underscores in the name are shown as dashes, so 3000_5000 appears as
                            // 3000-5000.
                            target.setText(code.getName().replace("_", "-"));
                            // An identity comparison with the salary field selects the salary
                            // branch. Any other target is treated as education and stores the
                            // code's id.
                            if (target == full_resume_money) {
                                saveResumePost.setSalaryRangeBigin(code.getData());
                                saveResumePost.setSalaryRangeEnd(code.getData2());
                            } else {
                                saveResumePost.setEducation(code.getId() + "");
                            }
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                        }
                    });
                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }
        });
    }

    /**
     * Checks name, phone, position and place in that order and stops at the first missing one with
     * a toast. Salary, education and the other fields may stay empty.
     */
    private void submit() {
        String name = full_resume_name.getText().toString().trim();
        String phone = full_resume_phone.getText().toString().trim();
        if (name.equals("")) {
            ToastControl.showShortToast("请输入姓名");
            return;
        }
        if (phone.equals("")) {
            ToastControl.showShortToast("请输入联系电话");
            return;
        }
        if (saveResumePost.getPositionId() == null || saveResumePost.getPositionId().equals("")) {
            ToastControl.showShortToast("请选择期望职位");
            return;
        }
        if (saveResumePost.getPlaceId() == null || saveResumePost.getPlaceId().equals("")) {
            ToastControl.showShortToast("请选择工作地点");
            return;
        }
        saveResumePost.setContactsName(name);
        saveResumePost.setContactsPhone(phone);
        // The radio buttons map to fixed codes: woman gives 10067 and otherwise 10066; quit gives
        // 10271 and otherwise 10272.
        saveResumePost.setContactsSex(full_resume_woman.isChecked() ? "10067" : "10066");
        saveResumePost.setState(full_resume_quit.isChecked() ? "10271" : "10272");
        saveResumePost.setMajor(full_resume_major.getText().toString().trim());
        saveResumePost.setWorkingLife(full_resume_working_years.getText().toString().trim());
        saveResumePost.setGraduation(full_resume_graduate_School.getText().toString().trim());
        saveResumePost.setGraduationTime(full_resume_graduate_time.getText().toString().trim());
        saveResumePost.setSelfEvaluation(full_resume_self_evaluation.getText().toString().trim());
        saveResumePost.setBrief(full_resume_self_evaluation_one.getText().toString().trim());
        // The product list is rebuilt from urlList, skipping empty entries, so pictures deleted
        // from the grid are dropped from the post as well.
        List<SaveResumePost.ProductListModel> products = new ArrayList<>();
        for (String url : urlList) {
            if (!url.equals("")) {
                SaveResumePost.ProductListModel product = new SaveResumePost.ProductListModel();
                product.setImage(url);
                products.add(product);
            }
        }
        saveResumePost.setProductList(products);
        // Created here but shown in onStart, then dismissed in both onSuccess and onFailure.
        progressDialog = MyProgressDialog.create(getActivity(), "保存简历中", false, null);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveResumePost));
        new SaveResumeRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                CommonResponse response = Common.getGson().fromJson(s, CommonResponse.class);
                if (response.getStatusCode() == 200) {
                    ToastControl.showShortToast("保存成功");
                    // The listener receives the same object this fragment edited; back then
                    // removes the fragment.
                    if (onFullResumeRefreshListener != null) {
                        onFullResumeRefreshListener.onFullResumeRefresh(saveResumePost);
                    }
                    back();
                } else {
                    ToastControl.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
            }
        });
    }

    /**
     * The dispatcher's takePhotoWithCheck calls this only once camera and both storage permissions
     * are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Without a storage path there is nowhere for the camera to write, so the camera is not
        // opened.
        if (FileUtil.getSDPath() == null) {
            ToastControl.showShortToast("没有可用存储卡");
            return;
        }
        // The file is stored in the field before the camera starts so onActivityResult can read it
        // under request code 102.
        localTempImgFileName = FileUtil.newPhotographFile();
        startActivityForResult(FileUtil.cameraIntent(getActivity(), localTempImgFileName), 102);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Gallery pick for a works picture; its result comes back under request code 101 with a
        // content Uri.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        // The system recorder is given no output file, so the data Uri of its result is what
        // onActivityResult uploads.
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 104);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        // Video pick; its result comes back under request code 103.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the dispatcher, which runs the waiting launcher once every
        // requested permission is granted.
        FullResumeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes the photo into localTempImgFileName and returns no data.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && localTempImgFileName != null && localTempImgFileName.length() > 0) {
            // The return keeps the Uri-based path below from uploading a second time.
            upload(localTempImgFileName, true);
            return;
        }
        // Reached by every result other than a 102 with a non-empty camera file. A cancelled
        // result, or one without a content Uri, ends here.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = BitmapUtil.getFileByUri(getActivity(), data.getData());
        if (file == null) {
            ToastControl.showShortToast("无法获取到该文件，请重新选择");
            return;
        }
        // Codes 101 and 102 upload as a photo and 103 and 104 as video. A 102 reaches this line
        // only when the camera file was missing or empty but the data still carried a Uri.
        upload(file, requestCode == 101 || requestCode == 102);
    }

    /** Uploads a picture of works (UploadedPic) or the résumé video (UploadedResumeVideo). */
    private void upload(File file, final boolean isPhoto) {
        // The dialog text follows isPhoto, and so does the request sent at the end of this method.
        progressDialog = MyProgressDialog.create(getActivity(), isPhoto ? "上传图片中" : "上传视频中", false, null);
        RequestParams params = new RequestParams();
        params.addFormDataPart("file", file);
        StringHttpRequestCallback callback = new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                // Both upload replies are parsed as UploadedPic; getAttr holds the stored server
                // path.
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                if (uploadedPic.getStatusCode() != 200) {
                    ToastControl.showShortToast(uploadedPic.getMessage());
                } else if (isPhoto) {
                    // A tap on the last grid position inserts before the last entry, and any other
                    // tap replaces the tapped entry. With urlList [a, b], a tap on 1 gives [a,
                    // new, b] and a tap on 0 gives [new, b].
                    if (uploadPosition == urlList.size() - 1) {
                        urlList.add(urlList.size() - 1, uploadedPic.getAttr());
                    } else {
                        urlList.set(uploadPosition, uploadedPic.getAttr());
                    }
                    // Handing urlList back and notifying redraws the grid with the new path.
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                } else {
                    saveResumePost.setVideo(uploadedPic.getAttr());
                    // The video upload may finish after the view is gone. The path is still kept
                    // in saveResumePost, and the player is set up only while views exist.
                    if (getView() != null) {
                        showVideo();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
            }
        };
        if (isPhoto) {
            new UploadedPicRequest(params, callback);
        } else {
            new UploadedResumeVideoRequest(params, callback);
        }
    }
}
