/*
 * Lets the user create or edit a part-time résumé held in one SaveResumePost, which every action
 * on the screen edits in place. initView fills the form from that post. The picker fragments, the
 * code-list drawer, the experience dialog and the video upload write their choices straight into
 * it. submit copies the remaining typed fields and posts the whole object as JSON under the form
 * part "data". Video capture and picking go through the generated permission dispatcher. On a 200
 * save response the listener receives the same post object and the fragment removes itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SaveResumePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.SaveResumeRequest;
import com.calrezo.mingqidz.http.request.UploadedResumeVideoRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Writes or edits the part-time résumé (type 10267): contact, wished position, place, salary,
 * education, settlement, state, evaluation, work experience and a video; saving posts SaveResume
 * and tells the listener.
 */
@RuntimePermissions
public class PartResumeFragment extends BaseFragment {

    /**
     * Called after a successful save, with this fragment's post object after submit has copied the
     * form fields into it.
     */
    public interface OnPartResumeRefreshListener {
        void onPartResumeRefresh(SaveResumePost saveResumePost);
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.part_resume_name)
    EditText part_resume_name;
    @BindView(R.id.part_resume_sex)
    RadioGroup part_resume_sex;
    @BindView(R.id.part_resume_man)
    RadioButton part_resume_man;
    @BindView(R.id.part_resume_woman)
    RadioButton part_resume_woman;
    @BindView(R.id.part_resume_phone)
    EditText part_resume_phone;
    @BindView(R.id.part_resume_industry)
    EditText part_resume_industry;
    @BindView(R.id.part_resume_work_place)
    EditText part_resume_work_place;
    @BindView(R.id.part_resume_money)
    EditText part_resume_money;
    @BindView(R.id.part_resume_education)
    EditText part_resume_education;
    @BindView(R.id.part_resume_settlement)
    EditText part_resume_settlement;
    @BindView(R.id.part_resume_major)
    EditText part_resume_major;
    @BindView(R.id.part_resume_state)
    RadioGroup part_resume_state;
    @BindView(R.id.part_resume_quit)
    RadioButton part_resume_quit;
    @BindView(R.id.part_resume_on)
    RadioButton part_resume_on;
    @BindView(R.id.part_resume_self_evaluation)
    EditText part_resume_self_evaluation;
    @BindView(R.id.part_resume_experience)
    NoneScrollListView part_resume_experience;
    /**
     * The drawer views are shared by the education list, the settlement list and the custom salary
     * range panel; the title is reset before each list fetch.
     */
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;
    @BindView(R.id.view_integral_detail_custom)
    RelativeLayout view_integral_detail_custom;
    /**
     * Lower and upper salary bounds for the custom range; the confirm button accepts them only
     * when both are non-blank after trimming.
     */
    @BindView(R.id.view_integral_detail_custom_input1)
    EditText view_integral_detail_custom_input1;
    @BindView(R.id.view_integral_detail_custom_input2)
    EditText view_integral_detail_custom_input2;
    @BindView(R.id.view_integral_detail_custom_view)
    LinearLayout view_integral_detail_custom_view;
    @BindView(R.id.view_integral_detail_custom_btn)
    TextView view_integral_detail_custom_btn;
    @BindView(R.id.part_resume_delete_video)
    TextView part_resume_delete_video;
    /**
     * Locked closed in onCreateView, so the user cannot swipe it open; only openDrawer and
     * closeDrawer calls in this class move it.
     */
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.part_resume_player)
    JZVideoPlayer part_resume_player;

    /**
     * Set in onCreateView and released in onDestroyView; the network callbacks check getView()
     * because bound views are unusable after unbinding.
     */
    Unbinder unbinder;
    /**
     * Only chooses the title text and whether initView fills the form from the post.
     */
    private boolean isNew;
    /**
     * The single mutable résumé every handler writes to; onCreate guarantees it is non-null before
     * any view code runs.
     */
    private SaveResumePost saveResumePost;
    private OnPartResumeRefreshListener onPartResumeRefreshListener;
    /**
     * A new dialog is created for each save or upload and shown from that request's onStart.
     */
    private MyProgressDialog progressDialog;
    /**
     * Created on the first successful code fetch and reloaded on later ones, so education and
     * settlement reuse one adapter and one list view.
     */
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;

    /**
     * isNew: a new résumé (an empty post) or the edit of the one in saveResumePost.
     */
    public static PartResumeFragment getInstance(boolean isNew, SaveResumePost saveResumePost) {
        PartResumeFragment fragment = new PartResumeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNew", isNew);
        // A null post is allowed; onCreate then substitutes an empty SaveResumePost.
        bundle.putParcelable("saveResumePost", saveResumePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnPartResumeRefreshListener(OnPartResumeRefreshListener onPartResumeRefreshListener) {
        this.onPartResumeRefreshListener = onPartResumeRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isNew = getArguments().getBoolean("isNew");
            saveResumePost = getArguments().getParcelable("saveResumePost");
        }
        // Covers both missing arguments and a missing post, so the rest of the class uses
        // saveResumePost without null checks.
        if (saveResumePost == null) {
            saveResumePost = new SaveResumePost();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_part_resume, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With the drawer locked closed, edge swipes do nothing; getCodeData opens it
        // programmatically once a list has loaded.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Used both by the back button and after a successful save; it removes this fragment with
        // a slide-out animation instead of popping the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText(isNew ? "创建兼职简历" : "编辑兼职简历");
        common_btn.setVisibility(View.GONE);
        view_integral_detail_custom.setVisibility(View.GONE);
        // The type and the account phone are set on every open, so an edited résumé also has these
        // overwritten; the separately typed contact phone is kept in its own field.
        saveResumePost.setType("10267");
        saveResumePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Guarantees a list so that showExperience can iterate it and addExperience can append to
        // it.
        if (saveResumePost.getExperienceList() == null) {
            saveResumePost.setExperienceList(new ArrayList<SaveResumePost.ExperienceListModel>());
        }
        if (!isNew) {
            part_resume_name.setText(saveResumePost.getContactsName());
            part_resume_phone.setText(saveResumePost.getContactsPhone());
            part_resume_industry.setText(saveResumePost.getPositionName());
            part_resume_work_place.setText(saveResumePost.getPlaceName());
            part_resume_money.setText(saveResumePost.getSalary());
            part_resume_education.setText(Common.getEducation(saveResumePost.getEducation()));
            part_resume_settlement.setText(Common.getSettlement(saveResumePost.getSettlement()));
            part_resume_major.setText(saveResumePost.getMajor());
            part_resume_self_evaluation.setText(saveResumePost.getSelfEvaluation());
            // Whichever sex radio button is checked is decided by a single comparison: "10067"
            // checks the woman button, and any other value, including null, checks the man button.
            // The state buttons below follow the same pattern with "10271".
            part_resume_woman.setChecked("10067".equals(saveResumePost.getContactsSex()));
            part_resume_man.setChecked(!"10067".equals(saveResumePost.getContactsSex()));
            part_resume_quit.setChecked("10271".equals(saveResumePost.getState()));
            part_resume_on.setChecked(!"10271".equals(saveResumePost.getState()));
        } else {
            // A new résumé starts with the contact phone prefilled from the logged-in user; the
            // radio buttons keep their layout defaults.
            part_resume_phone.setText(MyApplication.getInstance().getUserData().getPhone());
        }
        showExperience();
        showVideo();
    }

    /**
     * Rebuilds a fresh adapter from the whole list on each call, one row per entry, for example
     * "2019/01 - 2020/06  name  role" followed by the description on a new line; a null field
     * prints as "null" through string concatenation.
     */
    private void showExperience() {
        List<String> lines = new ArrayList<>();
        for (SaveResumePost.ExperienceListModel m : saveResumePost.getExperienceList()) {
            lines.add(m.getStartTime() + " - " + m.getEndTime() + "  " + m.getCompanyName() + "  " + m.getPositionName() + "\n" + m.getDescription());
        }
        part_resume_experience.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
    }

    private void showVideo() {
        // A null or empty video hides both the player and the delete link; otherwise the stored
        // server-relative path is appended to a fixed host prefix.
        if (saveResumePost.getVideo() == null || saveResumePost.getVideo().equals("")) {
            part_resume_player.setVisibility(View.GONE);
            part_resume_delete_video.setVisibility(View.GONE);
        } else {
            part_resume_player.setVisibility(View.VISIBLE);
            part_resume_delete_video.setVisibility(View.VISIBLE);
            part_resume_player.setUp("http://manager.example" + saveResumePost.getVideo(), 0, "");
        }
    }

    @OnClick({R.id.common_back, R.id.part_resume_industry, R.id.part_resume_work_place, R.id.part_resume_education, R.id.part_resume_settlement, R.id.view_integral_detail_custom_btn, R.id.view_integral_detail_custom_confirm, R.id.part_resume_delete_video, R.id.part_resume_uploading, R.id.part_resume_shooting, R.id.part_resume_add_experience, R.id.part_resume_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            // The picker writes both the position key and its title into the post; submit requires
            // the key, which is only set here or carried in from an edited résumé.
            case R.id.part_resume_industry:
                IndustryCategoryFragment industryCategoryFragment = IndustryCategoryFragment.getInstance();
                industryCategoryFragment.setOnSelectIndustryCategoryListener(new IndustryCategoryFragment.OnSelectIndustryCategoryListener() {
                    @Override
                    public void onSelectIndustryCategory(String id, String parent, String key, String title) {
                        saveResumePost.setPositionId(key);
                        saveResumePost.setPositionName(title);
                        part_resume_industry.setText(title);
                    }
                });
                // The picker is added over android.R.id.content rather than replacing this
                // fragment, so the form and its state stay underneath.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment").commit();
                break;
            case R.id.part_resume_work_place:
                RegionalSelectionFragment regionalSelectionFragment = RegionalSelectionFragment.getInstance(1);
                regionalSelectionFragment.setOnSelectCityListener(new RegionalSelectionFragment.OnSelectCityListener() {
                    @Override
                    public void onSelectCity(int provinceId, String provinceName, int cityId, String cityName) {
                        // Only the city is kept, with its int id stored as a string; the province
                        // arguments are ignored.
                        saveResumePost.setPlaceId(cityId + "");
                        saveResumePost.setPlaceName(cityName);
                        part_resume_work_place.setText(cityName);
                    }
                });
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                break;
            case R.id.part_resume_education:
                view_integral_detail_select_title.setText("学历");
                // The drawer opens only after this code-list request succeeds; a non-200 status
                // shows the server message and leaves it closed.
                getCodeData("10242", part_resume_education);
                break;
            case R.id.part_resume_settlement:
                view_integral_detail_select_title.setText("结算方式");
                getCodeData("10260", part_resume_settlement);
                break;
            case R.id.view_integral_detail_custom_btn:
                view_integral_detail_custom_view.setVisibility(View.VISIBLE);
                break;
            // For example, inputs 100 and 200 store begin "100" and end "200" and display
            // "100-200". submit later copies that displayed text into salary as well.
            case R.id.view_integral_detail_custom_confirm:
                String from = view_integral_detail_custom_input1.getText().toString().trim();
                String to = view_integral_detail_custom_input2.getText().toString().trim();
                if (from.equals("") || to.equals("")) {
                    ToastControl.showShortToast("请输入范围");
                    return;
                }
                saveResumePost.setSalaryRangeBigin(from);
                saveResumePost.setSalaryRangeEnd(to);
                part_resume_money.setText(from + "-" + to);
                integral_detail_drawer_layout.closeDrawer(Gravity.END);
                break;
            case R.id.part_resume_delete_video:
                // Clearing both the video path and its thumbnail, then re-rendering, hides the
                // player and the delete link through showVideo's empty check.
                saveResumePost.setVideo("");
                saveResumePost.setVideoImg("");
                showVideo();
                break;
            case R.id.part_resume_uploading:
                // The generated dispatcher calls choiceVideo only once the storage permissions are
                // granted; shooting does the same for takeVideo.
                PartResumeFragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.part_resume_shooting:
                PartResumeFragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.part_resume_add_experience:
                addExperience();
                break;
            case R.id.part_resume_submit:
                submit();
                break;
        }
    }

    /** A dialog with one input a field; OK with every field filled adds the experience and shows it. */
    private void addExperience() {
        // The order of the hints fixes the indexes read below: 0 company, 1 position, 2 start, 3
        // end, 4 description.
        final String[] hints = {"公司名称", "职位", "开始时间(yyyy/MM)", "结束时间(yyyy/MM)", "工作描述"};
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final List<EditText> inputs = new ArrayList<>();
        for (String hint : hints) {
            EditText input = new EditText(getActivity());
            input.setHint(hint);
            layout.addView(input);
            inputs.add(input);
        }
        new AlertDialog.Builder(getActivity()).setTitle("工作经历").setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fields are checked in hint order; the first blank one shows its own
                        // hint in a toast and returns without adding anything.
                        String[] v = new String[inputs.size()];
                        for (int i = 0; i < v.length; i++) {
                            v[i] = inputs.get(i).getText().toString().trim();
                            if (v[i].equals("")) {
                                ToastControl.showShortToast("请填写" + hints[i]);
                                return;
                            }
                        }
                        SaveResumePost.ExperienceListModel m = new SaveResumePost.ExperienceListModel();
                        m.setCompanyName(v[0]);
                        m.setPositionName(v[1]);
                        m.setStartTime(v[2]);
                        m.setEndTime(v[3]);
                        m.setDescription(v[4]);
                        saveResumePost.getExperienceList().add(m);
                        showExperience();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Posts the typeId as JSON under "data". On a 200 response it fills the shared drawer list and
     * opens the drawer, and an item click writes the item's name into target and its id into the
     * post.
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
                // The response can arrive after the view was destroyed and unbound; returning
                // early avoids touching those views.
                if (getView() == null) {
                    return;
                }
                final GetCodeData getCodeData = Common.getGson().fromJson(s, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The listener is replaced on each fetch, capturing this response and target,
                    // so position indexes the same list that was just given to the adapter.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            GetCodeData.Attr code = getCodeData.getAttr().get(position);
                            target.setText(code.getName());
                            // target is compared by identity: the settlement field stores a
                            // settlement id, and every other target stores an education id, both
                            // as strings.
                            if (target == part_resume_settlement) {
                                saveResumePost.setSettlement(code.getId() + "");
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
     * Validates in the order name, phone, position, place; the first failure shows a toast and
     * returns, leaving the post unchanged.
     */
    private void submit() {
        String name = part_resume_name.getText().toString().trim();
        String phone = part_resume_phone.getText().toString().trim();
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
        // The radio groups are encoded as fixed codes: the woman button gives "10067", otherwise
        // "10066"; the quit button gives "10271", otherwise "10272".
        saveResumePost.setContactsSex(part_resume_woman.isChecked() ? "10067" : "10066");
        saveResumePost.setState(part_resume_quit.isChecked() ? "10271" : "10272");
        // Takes whatever text the salary field shows, such as "100-200" from the custom range.
        saveResumePost.setSalary(part_resume_money.getText().toString().trim());
        saveResumePost.setMajor(part_resume_major.getText().toString().trim());
        saveResumePost.setSelfEvaluation(part_resume_self_evaluation.getText().toString().trim());
        progressDialog = MyProgressDialog.create(getActivity(), "保存简历中", false, null);
        RequestParams params = new RequestParams();
        // The whole post is serialized, including the experience list, video path and picked ids,
        // not just the fields read above.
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
                // Only status 200 counts as saved; the listener is notified before back() removes
                // the fragment.
                if (response.getStatusCode() == 200) {
                    ToastControl.showShortToast("保存成功");
                    if (onPartResumeRefreshListener != null) {
                        onPartResumeRefreshListener.onPartResumeRefresh(saveResumePost);
                    }
                    back();
                } else {
                    // Any other status shows the server message and keeps the fragment open so the
                    // user can retry.
                    ToastControl.showShortToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Transport failures also dismiss the dialog and leave all form data in place.
                progressDialog.dismiss();
                ToastControl.showShortToast(msg);
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        // Request code 104 is not checked in onActivityResult, which handles shot and picked
        // videos in the same way.
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 104);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call the pending takeVideo or choiceVideo once
        // permission is granted.
        PartResumeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Uploads the chosen or shot video (UploadedResumeVideo) and shows it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without a content URI, returns without changing the post.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The content URI is resolved to a local file; if that fails, a toast asks the user to
        // choose again.
        File file = BitmapUtil.getFileByUri(getActivity(), data.getData());
        if (file == null) {
            ToastControl.showShortToast("无法获取到该视频，请重新选择");
            return;
        }
        progressDialog = MyProgressDialog.create(getActivity(), "上传视频中", false, null);
        RequestParams params = new RequestParams();
        // The video is sent as the multipart part "file"; the response attr holds the stored path.
        params.addFormDataPart("file", file);
        new UploadedResumeVideoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                UploadedPic uploaded = Common.getGson().fromJson(s, UploadedPic.class);
                if (uploaded.getStatusCode() == 200) {
                    // The path is saved even if the view is gone, so a later save still includes
                    // it; showVideo runs only while the view exists.
                    saveResumePost.setVideo(uploaded.getAttr());
                    if (getView() != null) {
                        showVideo();
                    }
                } else {
                    ToastControl.showShortToast(uploaded.getMessage());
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
}
