/*
 * Collects the third page of a second-hand house sale listing and writes it into the SavdHousePost
 * passed in through the arguments: contact name, phone, a two-way choice stored as a code, title,
 * a set of allocation options and an optional video. The options come from a server request
 * started by initView. Each one is shown as a tag that toggles between two looks, and its selected
 * flag is kept in a parallel model list. Recording or picking a video goes through
 * permission-checked methods, and onActivityResult keeps the checked clip as a local file until
 * preview or release. Both of those buttons set nextAction and run checkNext, which validates the
 * fields, joins the selected options and uploads any pending clip before it previews on page 4 or
 * saves. A save with status 200 closes the flow pages or finishes the activity.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.SavdHouseRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseVideoRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.SavdHouse;
import com.calrezo.mingqidz.model.TagContainerModel;
import com.calrezo.mingqidz.model.UploadedHouseVideo;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发布二手房-第三页：联系人、房源配置、标题与视频，然后预览或发布
 */
@RuntimePermissions
public class SellingOldHouse3Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_old_house3_txt1)
    EditText selling_old_house3_txt1;
    @BindView(R.id.selling_old_house3_txt2)
    EditText selling_old_house3_txt2;
    @BindView(R.id.selling_old_house3_txt3)
    EditText selling_old_house3_txt3;
    @BindView(R.id.selling_old_house3_radio_group)
    RadioGroup selling_old_house3_radio_group;
    @BindView(R.id.selling_old_house3_radio1)
    RadioButton selling_old_house3_radio1;
    @BindView(R.id.selling_old_house3_radio2)
    RadioButton selling_old_house3_radio2;
    @BindView(R.id.selling_old_house3_tag)
    TagContainerLayout selling_old_house3_tag;
    @BindView(R.id.selling_old_house3_player)
    JZVideoPlayer selling_old_house3_player;
    @BindView(R.id.selling_old_house3_delete_video)
    TextView selling_old_house3_delete_video;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView; the bound views, including
     * the tag layout, are unusable after that.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate and filled in by checkNext and the upload callback. It
     * is what page 4 and the save request receive.
     */
    private SavdHousePost savdHousePost;
    /**
     * Replaced by each upload or save call. The request callbacks show and dismiss whichever
     * dialog was created last.
     */
    private MyProgressDialog progressDialog;
    /**
     * A non-null video file with non-zero length is a clip not uploaded yet.
     */
    private File localTempVideoName;
    /**
     * The clip held before a recording starts, restored if the recording is cancelled or refused.
     */
    private File previousVideoName;
    /**
     * 1 means preview (open page 4), 2 means release (save now); set just before checkNext.
     */
    private int nextAction;
    /**
     * Holds one entry per option, in the order the server returned them. An index here matches the
     * tag position in the layout and the name in houseAllocationStrList.
     */
    private List<TagContainerModel> houseAllocationList = new ArrayList<>();
    /**
     * Option names in the same order. They are given to the tag layout as labels and matched
     * against the saved allocation.
     */
    private List<String> houseAllocationStrList = new ArrayList<>();

    /**
     * Stores the post under the key "SavdHousePost", the same key onCreate reads it back from.
     */
    public static SellingOldHouse3Fragment getInstance(SavdHousePost savdHousePost) {
        SellingOldHouse3Fragment fragment = new SellingOldHouse3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or with no post under the key, the page removes itself through
        // back().
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_old_house_3, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView reads savdHousePost and the bound views, so it must run after onCreate and
        // after ButterKnife.bind.
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.selling_old_house3_shooting, R.id.selling_old_house3_uploading,
            R.id.selling_old_house3_delete_video, R.id.selling_old_house_preview, R.id.selling_old_house_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.selling_old_house3_shooting://拍视频
                // The generated dispatcher asks for camera and storage permissions and calls
                // takeVideo only once they are granted.
                SellingOldHouse3FragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.selling_old_house3_uploading://上传视频
                SellingOldHouse3FragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.selling_old_house3_delete_video://删除视频
                // Cleared only when set: the preview shows a video slide for any non-empty cover.
                localTempVideoName = null;
                if (savdHousePost.getVideoImg() != null && !savdHousePost.getVideoImg().equals("")) {
                    savdHousePost.setVideoImg("");
                }
                if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                    savdHousePost.setVideo("");
                }
                // Hiding the player also hides the delete button until a new clip is shown.
                selling_old_house3_player.setVisibility(View.GONE);
                selling_old_house3_delete_video.setVisibility(View.GONE);
                break;
            case R.id.selling_old_house_preview://预览
                // checkNext and the upload callback read nextAction, so it has to be set before
                // the call.
                nextAction = 1;
                checkNext();
                break;
            case R.id.selling_old_house_release://发布
                nextAction = 2;
                checkNext();
                break;
        }
    }

    private void initView() {
        common_title.setText("发布二手房");
        common_btn.setVisibility(View.GONE);

        //获取房源配置
        getGetCodeData("10131");

        // Fields are refilled only for a post with a non-empty id. The allocation tags are
        // restored separately, when the option request answers.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_old_house3_txt1.setText(savdHousePost.getContactsName());
            selling_old_house3_txt2.setText(savdHousePost.getContactsPhone());
            selling_old_house3_txt3.setText(savdHousePost.getTitle());
            // Any value other than "10066", including null, checks the second radio button.
            if ("10066".equals(savdHousePost.getContactsSex())) {
                selling_old_house3_radio1.setChecked(true);
            } else {
                selling_old_house3_radio2.setChecked(true);
            }
            if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                // The stored video and cover are relative paths joined to the server base, and the
                // cover goes into the player's thumbnail view.
                selling_old_house3_player.setUp("http://manager.example" + savdHousePost.getVideo(), 0, "");
                Picasso.with(getActivity()).load("http://manager.example" + savdHousePost.getVideoImg()).into(selling_old_house3_player.thumbImageView);
                selling_old_house3_player.setVisibility(View.VISIBLE);
                selling_old_house3_delete_video.setVisibility(View.VISIBLE);
            }
        }
    }

    private void checkNext() {
        // The checks run in order and the first failure shows a toast and returns, so the post is
        // untouched until all three pass.
        if ("".equals(selling_old_house3_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请输入联系人姓名");
            return;
        }
        // The phone must be non-empty after trimming and must also pass PhoneFormatCheckUtils.
        if ("".equals(selling_old_house3_txt2.getText().toString().trim())
                || !PhoneFormatCheckUtils.isPhoneLegal(selling_old_house3_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请输入正确的联系人电话");
            return;
        }
        if ("".equals(selling_old_house3_txt3.getText().toString().trim())) {
            ToastControl.showShortToast("请输入发布标题");
            return;
        }

        savdHousePost.setContactsName(selling_old_house3_txt1.getText().toString().trim());
        savdHousePost.setContactsPhone(selling_old_house3_txt2.getText().toString().trim());
        // With no radio checked, getCheckedRadioButtonId returns -1 and matches neither case, so
        // the post keeps its earlier code.
        switch (selling_old_house3_radio_group.getCheckedRadioButtonId()) {
            case R.id.selling_old_house3_radio1:
                savdHousePost.setContactsSex("10066");
                break;
            case R.id.selling_old_house3_radio2:
                savdHousePost.setContactsSex("10067");
                break;
        }
        savdHousePost.setTitle(selling_old_house3_txt3.getText().toString().trim());

        // Names of the selected options are joined with commas, in list order. For example, with A
        // and C picked out of A, B and C the loop builds "A,C," and the trim below gives "A,C".
        String housingAllocation = "";
        for (int i = 0; i < houseAllocationList.size(); i++) {
            if (houseAllocationList.get(i).getIsSelect()) {
                housingAllocation += houseAllocationList.get(i).getTagContainerData().getName() + ",";
            }
        }
        // The trailing comma is cut only when something was added; on an empty string,
        // substring(0, -1) would throw.
        if (housingAllocation.length() > 0) {
            housingAllocation = housingAllocation.substring(0, housingAllocation.length() - 1);
        }
        // With nothing selected an empty string is stored, which replaces any earlier allocation.
        savdHousePost.setHousingAllocation(housingAllocation);

        // A cancelled recording leaves the pre-created empty file, which the length check skips.
        if (localTempVideoName != null && localTempVideoName.length() != 0) {
            // The upload callback decides between preview and save once the clip's URL is known.
            uploadedHouseVideo(nextAction);
        } else if (nextAction == 1) {
            // Players are released before page 4 is added. add() leaves this page underneath, so
            // the form is still there when the preview closes.
            JZVideoPlayer.releaseAllVideos();
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                    SellingOldHouse4Fragment.getInstance(savdHousePost), "SellingOldHouse4Fragment").commit();
        } else if (nextAction == 2) {
            savdHouseInfo();
        }
    }

    /**
     * Uploads localTempVideoName, stores the returned URL in the post, then goes on with preview
     * or save depending on nextAction.
     */
    private void uploadedHouseVideo(final int nextAction) {
        progressDialog = MyProgressDialog.create(getActivity(), "视频上传中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RequestParams requestParams = new RequestParams();
        // The local clip is sent as the multipart field "file".
        requestParams.addFormDataPart("file", localTempVideoName);

        new UploadedHouseVideoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown once when the request starts; both onSuccess and onFailure
                // dismiss it.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                UploadedHouseVideo uploadedHouseVideo = Common.getGson().fromJson(data, UploadedHouseVideo.class);
                // Only status 200 stores the returned URL and a fixed cover path. Any other status
                // shows the server message and leaves localTempVideoName set, so the next press
                // uploads again.
                if (uploadedHouseVideo.getStatusCode() == 200) {
                    savdHousePost.setVideo(uploadedHouseVideo.getAttr().getVideoUrl());
                    savdHousePost.setVideoImg("/Content/Styles/Images/home/VideoImg.png");
                    // Clearing the clip makes a later preview or release skip the upload and use
                    // the URL already in the post.
                    localTempVideoName = null;
                    if (nextAction == 1) {
                        JZVideoPlayer.releaseAllVideos();
                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                SellingOldHouse4Fragment.getInstance(savdHousePost), "SellingOldHouse4Fragment").commit();
                    } else {
                        savdHouseInfo();
                    }
                } else {
                    ToastControl.showShortToast(uploadedHouseVideo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure only the dialog closes, and the clip stays pending for the next
                // press.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 提交房源信息
     */
    private void savdHouseInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "信息提交中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RequestParams requestParams = new RequestParams();
        // The whole post, including the joined allocation string, is serialized by Gson into the
        // form field "data".
        requestParams.addFormDataPart("data", Common.getGson().toJson(savdHousePost));

        new SavdHouseRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                SavdHouse savdHouse = Common.getGson().fromJson(data, SavdHouse.class);
                // The server message is shown whatever the status.
                ToastControl.showShortToast(savdHouse.getMessage());
                if (savdHouse.getStatusCode() == 200) {
                    // In HomeActivity every page of the flow is closed by its tag and the
                    // management list reloaded; elsewhere the host activity is finished.
                    if (getActivity() instanceof HomeActivity) {
                        if (getFragmentManager().findFragmentByTag("HousingInforManagementFragment") != null) {
                            ((HousingInforManagementFragment) getFragmentManager().findFragmentByTag("HousingInforManagementFragment")).initView();
                        }
                        // Each tag in the flow is looked up, and a tag with no fragment behind it
                        // is skipped, so pages that were never added or were already removed are
                        // passed over.
                        for (String tag : new String[]{"SellingOldHouseFragment", "SellingOldHouse4Fragment", "SellingOldHouse2Fragment", "SellingOldHouse1Fragment", "SellingOldHouse3Fragment"}) {
                            if (getFragmentManager().findFragmentByTag(tag) != null) {
                                ((BaseFragment) getFragmentManager().findFragmentByTag(tag)).back();
                            }
                        }
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    //相机权限获取
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        // Recording needs mounted external storage; without it the method only shows a centred
        // toast.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // The "calrezo" folder is created if missing. If a writable non-directory file has
                // that name, it is deleted and the folder is made in its place.
                File appDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                } else if (!appDir.isDirectory() && appDir.canWrite()) {
                    appDir.delete();
                    appDir.mkdirs();
                }
                // The current clip is saved before being replaced, so onActivityResult can restore
                // it when the recording is cancelled or its length is refused.
                previousVideoName = localTempVideoName;
                // The name is the current time in milliseconds, for example 1500000000000.mp4, so
                // each recording gets a new file.
                localTempVideoName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".mp4");
                if (!localTempVideoName.exists()) {
                    try {
                        // The file is created empty up front. A length of zero is what checkNext
                        // treats as having no clip.
                        localTempVideoName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        contentValues.put(MediaStore.Video.Media.DATA, localTempVideoName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the insert returns null, the camera starts without an output, a
                        // duration limit or a quality extra. onActivityResult then relies on the
                        // returned data URI or on the local file.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            // A quality of 1 asks the camera for high quality.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra("orientation", 1);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(localTempVideoName));
                    startActivityForResult(intent, 104);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    //相册权限
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        // Any video type can be picked. The format and length are checked in onActivityResult
        // under request code 103.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the generated dispatcher, which runs takeVideo or choiceVideo once the
        // permissions are granted.
        SellingOldHouse3FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recording that did not return RESULT_OK restores the clip held before it started, so
        // cancelling keeps an earlier clip.
        if (requestCode == 104 && resultCode != Activity.RESULT_OK) {
            localTempVideoName = previousVideoName;
        }
        // 103 is a picked video and 104 a recorded one; both pass the same checks.
        if (resultCode == Activity.RESULT_OK && (requestCode == 103 || requestCode == 104)) {
            // The data URI is preferred; a recording that returns no data falls back to its local
            // output file.
            Uri uri = data != null ? data.getData() : null;
            if (uri == null && requestCode == 104 && localTempVideoName != null) {
                uri = Uri.fromFile(localTempVideoName);
            }
            // With no URI the method returns and leaves localTempVideoName as it is.
            if (uri == null) {
                return;
            }
            // Before Android N the URI text must end in "mp4". From N on this check is skipped.
            if (!uri.toString().endsWith("mp4") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                ToastControl.showShortToast("只允许添加mp4格式的视频");
                localTempVideoName = null;
                return;
            }
            // The length must be from 60 to 120, the seconds named in the toast. For example, 59
            // is refused while 90 passes. A refused recording restores the previous clip; a
            // refused pick leaves the clip as it was.
            if (Common.checkVideoTime(getActivity(), uri) < 60 || Common.checkVideoTime(getActivity(), uri) > 120) {
                ToastControl.showShortToast("只允许添加60s-120s的视频");
                if (requestCode == 104) {
                    localTempVideoName = previousVideoName;
                }
                return;
            }
            // The URI is resolved to a file, which checkNext later uploads; setVideo only shows
            // it.
            localTempVideoName = BitmapUtil.getFileByUri(getActivity(), uri);
            setVideo(uri);
        }
    }

    /**
     * Shows the chosen clip in the player; it is uploaded on preview or release.
     */
    private void setVideo(Uri uri) {
        selling_old_house3_player.setVisibility(View.VISIBLE);
        selling_old_house3_delete_video.setVisibility(View.VISIBLE);
        // The player gets a filesystem path resolved from the URI by
        // SellingNewHouse5Fragment.getPath.
        selling_old_house3_player.setUp(SellingNewHouse5Fragment.getPath(getActivity(), uri), 0, "");
    }

    /**
     * 获取房源配置
     */
    private void getGetCodeData(String typeId) {
        // The type id goes into a GetCodeDataPost, which is sent as JSON in the form field "data".
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // If the view was unbound before the response arrived, the tag field is null and
                // the response is dropped.
                if (selling_old_house3_tag == null) {
                    return;
                }
                GetCodeData getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    // Every option starts unselected, and names are added in the same order so
                    // that index i means the same option in both lists and in the layout.
                    houseAllocationList = new ArrayList<>();
                    for (int i = 0; i < getCodeData.getAttr().size(); i++) {
                        TagContainerModel tagContainerModel = new TagContainerModel();
                        tagContainerModel.setIsSelect(false);
                        tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                        houseAllocationList.add(tagContainerModel);
                        houseAllocationStrList.add(getCodeData.getAttr().get(i).getName());
                    }
                    // Tags must be set before any setCheck call, since setCheck looks up the tag
                    // view by position.
                    selling_old_house3_tag.setTags(houseAllocationStrList);

                    // 回显已保存的房源配置
                    if (savdHousePost.getHousingAllocation() != null) {
                        // The saved string is split by Common.subStr. Each option whose name
                        // appears in it is marked in both the view and the model.
                        List<String> arrayStr = Common.subStr(savdHousePost.getHousingAllocation());
                        for (int i = 0; i < houseAllocationStrList.size(); i++) {
                            if (arrayStr.contains(houseAllocationStrList.get(i))) {
                                setCheck(selling_old_house3_tag, i);
                                houseAllocationList.get(i).setIsSelect(true);
                            }
                        }
                    }

                    selling_old_house3_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            // The model flag decides the branch, so each tap flips the look and
                            // the flag together and keeps them in step.
                            if (houseAllocationList.get(position).getIsSelect()) {
                                setUnCheck(selling_old_house3_tag, position);
                                houseAllocationList.get(position).setIsSelect(false);
                            } else {
                                setCheck(selling_old_house3_tag, position);
                                houseAllocationList.get(position).setIsSelect(true);
                            }
                        }

                        @Override
                        public void onTagLongClick(int position, String text) {
                        }

                        @Override
                        public void onTagCrossClick(int position) {
                        }
                    });
                }
            }
        });
    }

    /**
     * Gives a tag the selected look, a fixed RGB border and background with white text.
     * requestLayout makes the change show.
     */
    private void setCheck(TagContainerLayout tag, int positon) {
        tag.getTagView(positon).setTagBorderColor(Color.rgb(94, 163, 180));
        tag.getTagView(positon).setTagBackgroundColor(Color.rgb(94, 163, 180));
        tag.getTagView(positon).setTagTextColor(Color.rgb(255, 255, 255));
        tag.getTagView(positon).requestLayout();
    }

    /**
     * Restores the unselected look from app colour resources on a white background.
     */
    private void setUnCheck(TagContainerLayout tag, int positon) {
        tag.getTagView(positon).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tag.getTagView(positon).setTagBackgroundColor(Color.rgb(255, 255, 255));
        tag.getTagView(positon).setTagTextColor(Common.getColor(R.color.textTitle));
        tag.getTagView(positon).requestLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Players are released before the page pauses, so playback stops when the page is covered
        // or left.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void back() {
        // If the video player handles the back press (full screen), the page stays.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Only this page is removed, with a slide-out animation; earlier pages of the flow stay.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }
}
