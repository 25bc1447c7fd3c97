/*
 * Finishes a whole, shared or daily rental listing: a required title, a photo grid and an optional
 * video, with the title bar text chosen from the listing's type. Each photo is compressed and
 * uploaded as soon as it is chosen, and the returned URL fills the slot that was tapped in
 * urlList. checkNext copies the joined URLs and the title into the shared SavdHousePost and
 * uploads any pending video first; only then does turnNext stack the preview step or post the
 * listing. Camera and gallery work passes through the generated permission dispatcher and comes
 * back to onActivityResult under request codes 101 to 104.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.SavdHouseRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseImgRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseVideoRequest;
import com.calrezo.mingqidz.model.SavdHouse;
import com.calrezo.mingqidz.model.UploadedHouseVideo;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fourth step of listing a flat for rent: the title, up to 9 photos (uploaded as soon as they are
 * chosen, reordered by drag) and an optional video; then the preview (RentingWholeRent5Fragment)
 * or the release.
 */
@RuntimePermissions
public class RentingWholeRent4Fragment extends BaseFragment {
    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_whole_rent4_txt)
    EditText renting_whole_rent4_txt;
    @BindView(R.id.renting_whole_rent4_photo)
    MyRecyclerView renting_whole_rent4_photo;
    @BindView(R.id.renting_whole_rent4_player)
    JZVideoPlayer renting_whole_rent4_player;
    @BindView(R.id.renting_whole_rent4_delete_video)
    TextView renting_whole_rent4_delete_video;

    /**
     * The listing carried through the steps. It arrives in the arguments, this step fills in the
     * title, photos and video, and it goes whole to step 5 or into the save request as JSON.
     */
    private SavdHousePost savdHousePost;
    /**
     * Each upload or save replaces this field. The callbacks read the field rather than a local,
     * so they handle whichever dialog was created last.
     */
    private MyProgressDialog progressDialog;
    private IOSBottomDialog photoDialog;
    private RecycleAdapter recycleAdapter;
    /**
     * Photo URLs in grid order, shared with the adapter. Empty entries are ignored when the URLs
     * are joined.
     */
    private List<String> urlList;
    private ItemTouchHelper touchHelper;
    /**
     * The grid slot that the next finished upload fills: the last slot inserts, any other replaces.
     */
    private int uploadPostion = 0;
    /**
     * Rebuilt on every checkNext before being stored in savdHousePost.
     */
    private String HouseImgUrl = "";
    /**
     * localTempImgFileName is the photo in progress and is restored after recreation.
     * localTempVideoName is an accepted video not yet uploaded; it is null when there is none or
     * once the upload succeeds.
     */
    private File localTempImgFileName, localTempVideoName;
    /**
     * The file a recording is written to; it becomes localTempVideoName once the recording is accepted.
     */
    private File recordTempVideoName;
    /**
     * 1 means preview, 2 means release; set just before checkNext.
     */
    private int nextAction;

    /**
     * Puts the listing into the arguments Bundle under the key that onCreate reads.
     */
    public static RentingWholeRent4Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWholeRent4Fragment fragment = new RentingWholeRent4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation can happen while the camera app is open. Restoring the path lets request 102
        // still reach the photo file.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        // A missing Bundle or a null listing closes the step, since every action here needs the
        // listing.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the photo path is kept in the saved state; the recording path is not.
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_whole_rent_4, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.renting_whole_rent4_shooting, R.id.renting_whole_rent4_uploading,
            R.id.renting_whole_rent4_delete_video, R.id.renting_whole_rent4_preview, R.id.renting_whole_rent4_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_whole_rent4_shooting://拍视频
                // The dispatcher checks camera and storage permissions and calls takeVideo once
                // they are granted.
                RentingWholeRent4FragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.renting_whole_rent4_uploading://上传视频
                RentingWholeRent4FragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.renting_whole_rent4_delete_video://删除视频
                // Without the local file checkNext skips the upload, and the blank fields clear
                // any earlier video in the listing.
                localTempVideoName = null;
                savdHousePost.setVideoImg("");
                savdHousePost.setVideo("");
                renting_whole_rent4_player.setVisibility(View.GONE);
                renting_whole_rent4_delete_video.setVisibility(View.GONE);
                break;
            case R.id.renting_whole_rent4_preview://预览
                // Set before checkNext because turnNext may run later, from the video upload
                // callback.
                nextAction = 1;
                checkNext();
                break;
            case R.id.renting_whole_rent4_release://发布
                nextAction = 2;
                checkNext();
                break;
        }
    }

    /**
     * Validates the title and photos, stores them in the listing, then uploads the pending video
     * or continues. A blank title or no uploaded photo ends with a toast and leaves the listing
     * unchanged.
     */
    private void checkNext() {
        // After trim, a title of only spaces counts as blank.
        if ("".equals(renting_whole_rent4_txt.getText().toString().trim())) {
            ToastControl.showShortToast("请输入发布标题");
            return;
        }
        // The adapter's list holds the order after dragging; non-empty URLs are joined with commas.
        urlList = recycleAdapter.getmData();
        // Cleared first so that repeated taps do not keep appending.
        HouseImgUrl = "";
        // Example: x, y and an empty entry build "x,y," here.
        for (int i = 0; i < urlList.size(); i++) {
            if (!urlList.get(i).equals("")) {
                HouseImgUrl += urlList.get(i) + ",";
            }
        }
        // Empty means no entry held a URL, so no photo has been uploaded.
        if (HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Removes the final comma, so "x,y," becomes "x,y".
        HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setTitle(renting_whole_rent4_txt.getText().toString().trim());

        // A cancelled recording leaves an empty file behind, which is not uploaded.
        if (localTempVideoName != null && localTempVideoName.length() != 0) {
            // turnNext then runs only from the upload's success callback, so a failed upload keeps
            // the user on this step.
            uploadedHouseVideo();
        } else {
            turnNext();
        }
    }

    /**
     * Preview opens step 5 on top of this one; release saves the house.
     */
    private void turnNext() {
        if (nextAction == 1) {
            // Stops this step's player before step 5 covers it.
            JZVideoPlayer.releaseAllVideos();
            // add keeps this fragment under the preview. The tag is looked up again by the save
            // callback.
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                    RentingWholeRent5Fragment.getInstance(savdHousePost), "RentingWholeRent5Fragment").commit();
        } else if (nextAction == 2) {
            savdHouseInfo();
        }
    }

    /**
     * Sends one compressed photo as the form field "file" and stores the URL from the reply at
     * uploadPostion.
     */
    private void setHouseImg(File file) {
        // The empty cancel listener means cancelling does nothing beyond the dialog itself.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("file", file);
        new UploadedHouseImgRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already showing.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Status 200 means success, and attr then carries the stored image URL.
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                if (uploadedPic.getStatusCode() == 200) {
                    // The last slot adds a photo: the new URL is inserted just before it. Example:
                    // x, y and the slot with uploadPostion 2 insert at index 2, giving four
                    // entries with the slot still last.
                    if (uploadPostion == urlList.size() - 1) {
                        urlList.add(urlList.size() - 1, uploadedPic.getAttr());
                    } else {
                        // Any other slot is replaced in place: uploadPostion 1 overwrites y, and
                        // the size stays three.
                        urlList.set(uploadPostion, uploadedPic.getAttr());
                    }
                    // The whole grid is redrawn, because an insert also moves the add slot.
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                } else {
                    // Otherwise the server's message is shown and the grid is left alone.
                    ToastControl.showShortToast(uploadedPic.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only closes the dialog; no message appears and the grid stays
                // as it was.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Uploads the pending video, then stores its URL in the listing and carries on with the step
     * chosen by nextAction.
     */
    private void uploadedHouseVideo() {
        progressDialog = MyProgressDialog.create(getActivity(), "视频上传中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        RequestParams requestParams = new RequestParams();
        // checkNext only calls this when the file is present and not empty.
        requestParams.addFormDataPart("file", localTempVideoName);
        new UploadedHouseVideoRequest(requestParams, new StringHttpRequestCallback() {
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
                UploadedHouseVideo uploadedHouseVideo = Common.getGson().fromJson(data, UploadedHouseVideo.class);
                if (uploadedHouseVideo.getStatusCode() == 200) {
                    // The URL comes from attr in the reply, and the thumbnail is a fixed path on
                    // the server.
                    savdHousePost.setVideo(uploadedHouseVideo.getAttr().getVideoUrl());
                    savdHousePost.setVideoImg("/Content/Styles/Images/home/VideoImg.png");
                    // Once uploaded, the file is cleared so a later preview or release does not
                    // send it again.
                    localTempVideoName = null;
                    // Continues with the preview or release that started checkNext.
                    turnNext();
                } else {
                    // A refused video shows the server's message, and the flow stops here.
                    ToastControl.showShortToast(uploadedHouseVideo.getMessage());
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
     * Sends the listing serialized to JSON in the form field "data"; status 200 closes the flow.
     */
    private void savdHouseInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "信息提交中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        RequestParams requestParams = new RequestParams();
        // The JSON carries every field of savdHousePost, including what this step just set.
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
                // The message is shown for both success and failure replies.
                ToastControl.showShortToast(savdHouse.getMessage());
                if (savdHouse.getStatusCode() == 200) {
                    // Edited from the house management page: the detail page and every step of
                    // this flow close and the management list reloads; else the release screen
                    // closes.
                    if (getActivity() instanceof HomeActivity) {
                        // The management list is refreshed through its initView when that fragment
                        // is present.
                        if (getFragmentManager().findFragmentByTag("HousingInforManagementFragment") != null) {
                            ((HousingInforManagementFragment) getFragmentManager().findFragmentByTag("HousingInforManagementFragment")).initView();
                        }
                        // Each step of this flow, the step-5 preview and this step itself are
                        // closed if found by tag; absent tags are skipped.
                        for (String tag : new String[]{"RentingWholeRentFragment", "RentingWholeRent5Fragment", "RentingWholeRent3Fragment", "RentingWholeRent2Fragment", "RentingWholeRent1Fragment", "RentingWholeRent4Fragment"}) {
                            if (getFragmentManager().findFragmentByTag(tag) != null) {
                                // Removes each found fragment with its own transaction and
                                // slide-out animation, without going through that fragment's back.
                                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(getFragmentManager().findFragmentByTag(tag)).commit();
                            }
                        }
                    } else {
                        // Outside HomeActivity, the hosting screen finishes.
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
        // If the video player takes the back press, this fragment stays.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Otherwise the fragment removes itself with an animation and adds no back stack entry.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    @Override
    public void onPause() {
        // Releasing the players before pausing stops playback while the camera or gallery is open.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    /**
     * Sets the title bar from the listing's type, builds the photo picker and the draggable grid,
     * and in edit mode shows the saved title, photos and video.
     */
    private void initView() {
        // Only these three type values set a title; any other value leaves the text from the
        // layout.
        if (savdHousePost.getType() == 10178) {
            common_title.setText("发布整租");
        } else if (savdHousePost.getType() == 10179) {
            common_title.setText("发布合租");
        } else if (savdHousePost.getType() == 10180) {
            common_title.setText("发布日租");
        }
        common_btn.setVisibility(View.GONE);
        // Option 0 opens the camera and option 1 the gallery, both through the dispatcher; results
        // return as request 102 or 101.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int which) {
                switch (which) {
                    case 0://拍照
                        RentingWholeRent4FragmentPermissionsDispatcher.takePhotoWithCheck(RentingWholeRent4Fragment.this);
                        break;
                    case 1://相册
                        RentingWholeRent4FragmentPermissionsDispatcher.choicePhotoWithCheck(RentingWholeRent4Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // 重新编辑状况下需要显示原文
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            // Turns the saved image string back into the grid list.
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }
        // The adapter works on urlList and is given the list again after every change.
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // At most 9 photos, 3 per row.
        recycleAdapter.setMaxSize(9);
        renting_whole_rent4_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // ItemTouchHelper handles dragging through a callback tied to the adapter.
        touchHelper = new ItemTouchHelper(new ItemDragHelperCallback(recycleAdapter));
        touchHelper.attachToRecyclerView(renting_whole_rent4_photo);
        renting_whole_rent4_photo.setAdapter(recycleAdapter);
        // Needs the adapter and touchHelper created above.
        listenDragView();

        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_whole_rent4_txt.setText(savdHousePost.getTitle());
            if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                // The stored video path is relative, so the server's base address is prefixed for
                // playback and for the thumbnail.
                renting_whole_rent4_player.setUp("http://manager.example" + savdHousePost.getVideo(), 0, "");
                Picasso.with(getActivity()).load("http://manager.example" + savdHousePost.getVideoImg()).into(renting_whole_rent4_player.thumbImageView);
                renting_whole_rent4_player.setVisibility(View.VISIBLE);
                renting_whole_rent4_delete_video.setVisibility(View.VISIBLE);
            }
        }
    }

    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, int position) {
                // The last slot, which adds a photo, cannot be dragged.
                if (view.getId() == R.id.item && position != urlList.size() - 1) {
                    // Starts the drag for the held cell.
                    touchHelper.startDrag(holder);
                    // Posts the grid's own long-click runnable on its handler, delayed by 10 ms.
                    renting_whole_rent4_photo.mHandler.postDelayed(renting_whole_rent4_photo.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemClik(View view, int position) {
                if (view.getId() == R.id.item) {
                    // The slot index is read later by setHouseImg, so the photo lands in whichever
                    // slot was tapped last.
                    uploadPostion = position;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    // Removes that URL from the list, so checkNext no longer sends it.
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemChangeOver() {
            }
        });
        // When the finger lifts after a drag, the grid is redrawn from urlList.
        renting_whole_rent4_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                // After the drop, the list is handed back and every cell is redrawn.
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // The file is created first because the camera writes into it. Null means no usable
        // storage, and the camera is not started.
        localTempImgFileName = newFile(".jpg");
        if (localTempImgFileName != null) {
            capture(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", localTempImgFileName, 102);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // The picked image's Uri returns in data under request 101.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        // The recording stays in this field until its length is accepted; only then does it become
        // localTempVideoName.
        recordTempVideoName = newFile(".mp4");
        if (recordTempVideoName != null) {
            capture(MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", recordTempVideoName, 104);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        // Request 103 shares its result branch with recording, request 104.
        startActivityForResult(intent, 103);
    }

    /**
     * A new empty file named by the current time under the app's folder on the storage card, or
     * null (with a toast) when there is no card.
     */
    private File newFile(String suffix) {
        // Any state other than MEDIA_MOUNTED counts as no card, including read-only media.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
            return null;
        }
        try {
            // Photos and recordings are all written to the folder "calrezo" under the storage
            // root.
            File appDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
            if (!appDir.exists()) {
                appDir.mkdirs();
            } else if (!appDir.isDirectory() && appDir.canWrite()) {
                // A writable non-directory at that path is deleted and recreated as a directory;
                // an unwritable one stays as it is.
                appDir.delete();
                appDir.mkdirs();
            }
            // The name is the time in milliseconds plus the suffix, for example 5678.jpg at time
            // 5678. Calls in the same millisecond share a name, and the check below then finds the
            // file already there.
            File file = new File(appDir, new Date().getTime() + suffix);
            if (!file.exists()) {
                try {
                    // An IOException here is only logged, and the File is returned anyway.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return file;
        } catch (NullPointerException e) {
            ToastControl.showShortToast("读取存储路径失败");
            return null;
        }
    }

    /**
     * Starts the camera writing into the file: from Android 7 through a media store Uri, before
     * that through the file's own Uri.
     */
    private void capture(String action, Uri table, String mimeType, File file, int requestCode) {
        Intent intent = new Intent(action);
        // Request 104 is a recording, capped at 120 seconds to match the upper bound checked in
        // onActivityResult.
        if (requestCode == 104) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                // DATA points the new row at the file newFile made.
                contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                Uri uri = getActivity().getContentResolver().insert(table, contentValues);
                // Grants the camera app read and write access to the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // With no Uri from the insert, no output is named in the intent.
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Quality 1 requests high quality; it is added for photos as well.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                }
            } catch (Exception e) {
                // The error is only logged, and the camera still starts.
                e.printStackTrace();
            }
        } else {
            // Below N, the file Uri is passed directly.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher runs the waiting method once the needed permissions are
        // granted.
        RentingWholeRent4FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so a cancelled camera leaves only newFile's empty
        // file.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101://相册图片
                // Resolves the gallery Uri to a file, which is what compression and upload need.
                localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                setPhoto(localTempImgFileName, BitmapUtil.getContentImage(data.getData(), 100, 100));
                break;
            case 102://拍照
                try {
                    String url = "";
                    try {
                        // Below N adds the photo to the gallery (capture did it from N on); without a
                        // gallery URL the file itself is read.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            // insertImage copies the photo into the gallery and returns its
                            // content URL as a string, or null.
                            url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // Example: below N with a URL, the gallery copy is decoded; from N on, url
                    // stays empty and the file is read.
                    Uri uri = !RegexTool.isEmpty(url) ? Uri.parse(url) : Uri.fromFile(localTempImgFileName);
                    setPhoto(localTempImgFileName, BitmapUtil.getContentImage(uri, 100, 100));
                } catch (FileNotFoundException e) {
                    // If the photo cannot be read, this is logged and nothing is uploaded.
                    e.printStackTrace();
                }
                break;
            case 103://选择本地视频
            case 104://拍摄视频
                // Uses the Uri in data when the picker or camera returns one, and otherwise the
                // recorded file.
                Uri videoUri = data != null && data.getData() != null ? data.getData() : Uri.fromFile(recordTempVideoName);
                // Accepts lengths from 60 to 120 inclusive, in seconds as the toast states: 59 or
                // 121 is refused and 120 passes. A refused video keeps any earlier pending one.
                if (Common.checkVideoTime(getActivity(), videoUri) < 60 || Common.checkVideoTime(getActivity(), videoUri) > 120) {
                    ToastControl.showShortToast("只允许添加60s-120s的视频");
                    return;
                }
                // Only a video that passes the check becomes the file checkNext uploads.
                localTempVideoName = BitmapUtil.getFileByUri(getActivity(), videoUri);
                renting_whole_rent4_player.setVisibility(View.VISIBLE);
                renting_whole_rent4_delete_video.setVisibility(View.VISIBLE);
                // Plays the local file; the upload waits for preview or release.
                renting_whole_rent4_player.setUp(localTempVideoName.getAbsolutePath(), 0, "");
                break;
        }
    }

    /**
     * The bitmap only shows that the image can be read; the file is compressed and uploaded.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        // A null bitmap means the image could not be decoded, so nothing goes further.
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // launch starts Luban's asynchronous compression, and the result arrives in the listener.
        Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Uploads the compressed file rather than the original.
                setHouseImg(file);
            }

            @Override
            public void onError(Throwable e) {
                // When compression fails, the grid is not changed.
                ToastControl.showShortToast("图片压缩失败，请重新选择");
            }
        }).launch();
    }
}
