/*
 * The SavdHousePost passed in through the arguments is filled in here and handed on to the next
 * step or to the save request. A video chosen from the gallery (request 103) or recorded with the
 * camera (request 104) is accepted only after a runtime permission check and a length check. It is
 * kept as a local file until checkNext uploads it, which puts its server path into the post before
 * preview or release sees it. nextAction, localTempVideoName and savdHousePost form the state
 * shared by the click handler, the upload callback and turnNext. After a successful save, the open
 * steps of this flow are closed by tag, or the activity is finished.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.SavdHouseRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseVideoRequest;
import com.calrezo.mingqidz.model.SavdHouse;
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
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Third step of listing land for rent: contact name, phone and sex, the title and an optional
 * video; then the preview (RentingLand4Fragment) or the release.
 */
@RuntimePermissions
public class RentingLand3Fragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_land3_txt1)
    EditText renting_land3_txt1;
    @BindView(R.id.renting_land3_txt2)
    EditText renting_land3_txt2;
    @BindView(R.id.renting_land3_txt3)
    EditText renting_land3_txt3;
    @BindView(R.id.renting_land3_radio_group)
    RadioGroup renting_land3_radio_group;
    @BindView(R.id.renting_land3_radio1)
    RadioButton renting_land3_radio1;
    @BindView(R.id.renting_land3_radio2)
    RadioButton renting_land3_radio2;
    @BindView(R.id.renting_land3_player)
    JZVideoPlayer renting_land3_player;
    @BindView(R.id.renting_land3_delete_video)
    TextView renting_land3_delete_video;

    /**
     * Read from the arguments. checkNext, the delete button and the upload callback write into it,
     * and turnNext or savdHouseInfo passes it on.
     */
    private SavdHousePost savdHousePost;
    /**
     * Recreated for each request, shown in onStart and dismissed on success or failure.
     */
    private MyProgressDialog progressDialog;
    /**
     * A chosen or recorded clip that is not uploaded yet; cleared after the upload.
     */
    private File localTempVideoName;
    /**
     * The file a recording is written to; it becomes localTempVideoName once the recording is accepted.
     */
    private File recordTempVideoName;
    /**
     * 1 means preview, 2 means release; set just before checkNext.
     */
    private int nextAction;

    /**
     * The "SavdHousePost" key must match the one onCreate reads back.
     */
    public static RentingLand3Fragment getInstance(SavdHousePost savdHousePost) {
        RentingLand3Fragment fragment = new RentingLand3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no post under the key, the fragment removes itself at once through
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
        View view = inflater.inflate(R.layout.fragment_renting_land_3, container, false);
        // Binding must come before initView, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.renting_land3_shooting, R.id.renting_land3_uploading,
            R.id.renting_land3_delete_video, R.id.renting_land_preview, R.id.renting_land_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_land3_shooting://拍视频
                // Runs takeVideo directly when the camera and storage permissions are held.
                // Otherwise it asks for them and continues from onRequestPermissionsResult.
                RentingLand3FragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.renting_land3_uploading://上传视频
                RentingLand3FragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.renting_land3_delete_video://删除视频
                // Clears both the pending local file and the stored server paths. checkNext then
                // neither uploads nor keeps a video, and initView treats the empty path as no
                // video.
                localTempVideoName = null;
                savdHousePost.setVideoImg("");
                savdHousePost.setVideo("");
                renting_land3_player.setVisibility(View.GONE);
                renting_land3_delete_video.setVisibility(View.GONE);
                break;
            case R.id.renting_land_preview://预览
                nextAction = 1;
                checkNext();
                break;
            case R.id.renting_land_release://发布
                nextAction = 2;
                checkNext();
                break;
        }
    }

    private void checkNext() {
        // The checks run in order (name, then phone, then title), and the first one that fails
        // shows a toast and stops with nothing written into the post. Values are trimmed, so input
        // of only spaces counts as empty. A phone is rejected if it is empty or if isPhoneLegal
        // refuses it.
        if ("".equals(renting_land3_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请输入联系人姓名");
            return;
        }
        if ("".equals(renting_land3_txt2.getText().toString().trim()) || !PhoneFormatCheckUtils.isPhoneLegal(renting_land3_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请输入正确的联系人电话");
            return;
        }
        if ("".equals(renting_land3_txt3.getText().toString().trim())) {
            ToastControl.showShortToast("请输入发布标题");
            return;
        }
        savdHousePost.setContactsName(renting_land3_txt1.getText().toString().trim());
        savdHousePost.setContactsPhone(renting_land3_txt2.getText().toString().trim());
        // radio1 stores "10066" and radio2 stores "10067". If neither is checked, contactsSex
        // keeps its earlier value.
        switch (renting_land3_radio_group.getCheckedRadioButtonId()) {
            case R.id.renting_land3_radio1:
                savdHousePost.setContactsSex("10066");
                break;
            case R.id.renting_land3_radio2:
                savdHousePost.setContactsSex("10067");
                break;
        }
        savdHousePost.setTitle(renting_land3_txt3.getText().toString().trim());

        // A cancelled recording leaves an empty file behind, which is not uploaded.
        if (localTempVideoName != null && localTempVideoName.length() != 0) {
            // The upload callback calls turnNext only on status 200, so a failed upload leaves the
            // user on this step.
            uploadedHouseVideo();
        } else {
            turnNext();
        }
    }

    /**
     * Preview opens step 4 on top of this one; release saves the house.
     */
    private void turnNext() {
        // Any nextAction other than 1 or 2 does nothing.
        if (nextAction == 1) {
            // Playback here is stopped before step 4 is added over android.R.id.content. Because
            // it is added, not replaced, this fragment stays beneath it. The
            // "RentingLand4Fragment" tag is the one savdHouseInfo later looks up.
            JZVideoPlayer.releaseAllVideos();
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                    RentingLand4Fragment.getInstance(savdHousePost), "RentingLand4Fragment").commit();
        } else if (nextAction == 2) {
            savdHouseInfo();
        }
    }

    private void uploadedHouseVideo() {
        progressDialog = MyProgressDialog.create(getActivity(), "视频上传中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        RequestParams requestParams = new RequestParams();
        // The local clip goes up as the "file" form part.
        requestParams.addFormDataPart("file", localTempVideoName);
        new UploadedHouseVideoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                UploadedHouseVideo uploadedHouseVideo = Common.getGson().fromJson(data, UploadedHouseVideo.class);
                // On status 200 the server's video URL and a fixed thumbnail path go into the
                // post. localTempVideoName is cleared so that a second preview or release does not
                // upload the same clip again. Any other status shows the server message and stays
                // on this step.
                if (uploadedHouseVideo.getStatusCode() == 200) {
                    savdHousePost.setVideo(uploadedHouseVideo.getAttr().getVideoUrl());
                    savdHousePost.setVideoImg("/Content/Styles/Images/home/VideoImg.png");
                    localTempVideoName = null;
                    turnNext();
                } else {
                    ToastControl.showShortToast(uploadedHouseVideo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure only the dialog is closed. localTempVideoName is kept, so the next
                // preview or release tap retries the upload.
                progressDialog.dismiss();
            }
        });
    }

    private void savdHouseInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "信息提交中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        RequestParams requestParams = new RequestParams();
        // The whole post is serialised to JSON under the "data" field.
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
                // The server message is shown for every reply, whether or not the status is 200.
                ToastControl.showShortToast(savdHouse.getMessage());
                if (savdHouse.getStatusCode() == 200) {
                    // Edited from the house management page: the detail page and every step of
                    // this flow close and the management list reloads; else the release screen
                    // closes.
                    if (getActivity() instanceof HomeActivity) {
                        // Calling initView on the management fragment reloads its list.
                        if (getFragmentManager().findFragmentByTag("HousingInforManagementFragment") != null) {
                            ((HousingInforManagementFragment) getFragmentManager().findFragmentByTag("HousingInforManagementFragment")).initView();
                        }
                        // Each tag that is found gets its fragment's back(). The list includes
                        // this fragment's own tag, so it closes along with the others.
                        for (String tag : new String[]{"RentingLandFragment", "RentingLand4Fragment", "RentingLand2Fragment", "RentingLand1Fragment", "RentingLand3Fragment"}) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // When JZVideoPlayer.backPress() returns true, the press is consumed and the fragment
        // stays.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Removes only this fragment, with a slide-out animation, leaving the earlier steps in
        // place.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    @Override
    public void onPause() {
        // Stops every player when the fragment pauses, before the superclass call.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    private void initView() {
        common_title.setText("发布出租土地");
        common_btn.setVisibility(View.GONE);
        // 重新编辑状况下需要显示原文
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_land3_txt1.setText(savdHousePost.getContactsName());
            renting_land3_txt2.setText(savdHousePost.getContactsPhone());
            // Any contactsSex other than "10066", including null, checks radio2.
            if ("10066".equals(savdHousePost.getContactsSex())) {
                renting_land3_radio1.setChecked(true);
            } else {
                renting_land3_radio2.setChecked(true);
            }
            renting_land3_txt3.setText(savdHousePost.getTitle());
            // The stored paths are relative, so the fixed host prefix is put in front of both the
            // video and the thumbnail. Picasso loads the thumbnail into the player's
            // thumbImageView.
            if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                renting_land3_player.setUp("http://manager.example" + savdHousePost.getVideo(), 0, "");
                Picasso.with(getActivity()).load("http://manager.example" + savdHousePost.getVideoImg()).into(renting_land3_player.thumbImageView);
                renting_land3_player.setVisibility(View.VISIBLE);
                renting_land3_delete_video.setVisibility(View.VISIBLE);
            }
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // A missing folder is created. If the path exists as a writable non-directory, it
                // is deleted and recreated as a folder.
                File appDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                } else if (!appDir.isDirectory() && appDir.canWrite()) {
                    appDir.delete();
                    appDir.mkdirs();
                }
                // The file is named by the current epoch milliseconds, so each recording gets a
                // new file. If createNewFile fails, the error is only printed.
                recordTempVideoName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".mp4");
                if (!recordTempVideoName.exists()) {
                    try {
                        recordTempVideoName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    contentValues.put(MediaStore.Video.Media.DATA, recordTempVideoName.getAbsolutePath());
                    Uri uri = getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (uri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    }
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(recordTempVideoName));
                }
                startActivityForResult(intent, 104);
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        // 103 marks the result as a picked video in onActivityResult.
        startActivityForResult(intent, 103);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a deferred takeVideo or choiceVideo runs once the
        // permissions are granted.
        RentingLand3FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is a picked video, 104 a recorded one; both must be 60 s to 120 s long.
        if (resultCode == Activity.RESULT_OK && (requestCode == 103 || requestCode == 104)) {
            // A recording (104) whose reply carries no Uri falls back to the file created in
            // takeVideo. Any other case uses the Uri returned in the intent.
            Uri videoUri = (requestCode == 104 && (data == null || data.getData() == null) && recordTempVideoName != null)
                    ? Uri.fromFile(recordTempVideoName) : data.getData();
            // Both bounds are inclusive: a 59 s clip is refused and a 120 s clip is accepted. On
            // refusal only recordTempVideoName is cleared, so a video accepted earlier stays
            // pending.
            if (Common.checkVideoTime(getActivity(), videoUri) < 60 || Common.checkVideoTime(getActivity(), videoUri) > 120) {
                ToastControl.showShortToast("只允许添加60s-120s的视频");
                recordTempVideoName = null;
                return;
            }
            // The Uri is resolved to a file, and the player shows that local path until checkNext
            // uploads it.
            localTempVideoName = BitmapUtil.getFileByUri(getActivity(), videoUri);
            renting_land3_player.setVisibility(View.VISIBLE);
            renting_land3_delete_video.setVisibility(View.VISIBLE);
            renting_land3_player.setUp(localTempVideoName.getAbsolutePath(), 0, "");
        }
    }
}
