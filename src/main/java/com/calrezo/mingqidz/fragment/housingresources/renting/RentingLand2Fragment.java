/*
 * Serves one step of a multi-step posting form: it fills a SavdHousePost with uploaded photo URLs
 * and a description, then opens RentingLand3Fragment with it. A photo goes from the bottom dialog,
 * through the permission dispatcher, to the camera or the gallery, then to onActivityResult,
 * setPhoto (Luban compression) and setHouseImg (upload). On upload success the returned URL goes
 * into urlList at uploadPostion, the grid index the user tapped. localTempImgFileName is kept
 * across recreation so a camera result can still find its file. checkNext joins the non-empty URLs
 * with commas before moving on.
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
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.UploadedHouseImgRequest;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.MyRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RuntimePermissions
public class RentingLand2Fragment extends BaseFragment {

    /**
     * The post under construction, read from the arguments in onCreate and handed unchanged to the
     * next step.
     */
    private SavdHousePost savdHousePost;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_land2_txt)
    EditText renting_land2_txt;
    @BindView(R.id.renting_land2_photo)
    MyRecyclerView renting_land2_photo;

    Unbinder unbinder;
    private MyProgressDialog progressDialog;
    private IOSBottomDialog photoDialog;
    /**
     * Holds the camera output file or the file behind a picked image, and is read back in
     * onActivityResult.
     */
    private File localTempImgFileName;
    private RecycleAdapter recycleAdapter;
    /**
     * URLs shown by the grid adapter; null until initView runs, which checkNext guards against.
     */
    private List<String> urlList;
    private ItemTouchHelper touchHelper;
    /**
     * Set when a grid cell is tapped and read only when an upload succeeds, so it must not change
     * between the tap and the server reply.
     */
    private int uploadPostion = 0;
    /**
     * Comma-joined URL string rebuilt on every checkNext call.
     */
    private String HouseImgUrl = "";

    /**
     * The post is stored under the key that onCreate reads back, so both strings must match.
     */
    public static RentingLand2Fragment getInstance(SavdHousePost savdHousePost){
        RentingLand2Fragment rentingLand2Fragment = new RentingLand2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingLand2Fragment.setArguments(bundle);
        return rentingLand2Fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved in onSaveInstanceState, because the host may be
        // recreated while the camera app is in front.
        if (savedInstanceState != null) {
            String tempPath = savedInstanceState.getString("localTempImgFileName");
            if (tempPath != null) {
                localTempImgFileName = new File(tempPath);
            }
        }
        // Without a post the fragment cannot work, so it removes itself at once.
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_land_2, container, false);
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
        }
    }

    private void checkNext() {
        if (urlList == null){
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Takes the adapter's list so the saved order matches the grid after any dragging.
        urlList = recycleAdapter.getmData();
        HouseImgUrl = "";
        // Skips empty entries; for example, ["a", "", "b"] builds "a,b,".
        for (int i = 0; i < urlList.size(); i++) {
            if (!urlList.get(i).equals("")) {
                HouseImgUrl = HouseImgUrl + urlList.get(i) + ",";
            }
        }
        if (HouseImgUrl.length() == 0){
            ToastControl.showShortToast("请上传照片");
            return;
        }

        // Drops the trailing comma, turning "a,b," into "a,b".
        if (HouseImgUrl.length() >= 0) {
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }
        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(renting_land2_txt.getText().toString().trim());
        // Adds the next step on top of the content view; this fragment stays underneath, so going
        // back returns here.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingLand3Fragment.getInstance(savdHousePost), "RentingLand3Fragment").commit();
    }

    private void setHouseImg(final File file) {
        // A new dialog is created for each upload, and its cancel listener does nothing.
        progressDialog = MyProgressDialog.create(getActivity(),  "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RequestParams requestParams = new RequestParams();
        // Sends the compressed image as multipart form field "file".
        requestParams.addFormDataPart("file", file);
        new UploadedHouseImgRequest(requestParams, new StringHttpRequestCallback() {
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The reply is parsed as UploadedPic; only status 200 changes the list, and any
                // other status shows the server's message.
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                if (uploadedPic.getStatusCode() == 200) {
                    // A tap on the last cell inserts the new URL just before that entry. For
                    // example, in a list of size 3 with uploadPostion 2, the URL goes in at index
                    // 2 and the old last entry moves to index 3. A tap on any other cell replaces
                    // its URL.
                    if (uploadPostion == urlList.size() - 1) {
                        urlList.add(urlList.size() - 1, uploadedPic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    } else {
                        urlList.set(uploadPostion, uploadedPic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    }
                } else {
                   ToastControl.showShortToast(uploadedPic.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed upload only closes the dialog and leaves the list unchanged.
                super.onFailure(errorCode, msg);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }
    private void initView() {
        common_title.setText("发布出租土地");
        common_btn.setText("下一步");
        // Choice 0 opens the camera and choice 1 the gallery, each through a permission check.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int which) {
                switch (which) {
                    case 0:
                        RentingLand2FragmentPermissionsDispatcher.takePhotoWithCheck(RentingLand2Fragment.this);
                        break;
                    case 1:
                        RentingLand2FragmentPermissionsDispatcher.choicePhotoWithCheck(RentingLand2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // A post with a non-empty id is being edited, so its stored image string is split into the
        // list and its description is restored further down.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }
        // The adapter shares urlList, is capped at 9 via setMaxSize and is shown in a three-column
        // grid.
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        recycleAdapter.setMaxSize(9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        renting_land2_photo.setLayoutManager(gridLayoutManager);
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(recycleAdapter);
        // The touch helper lets the user reorder photos by dragging.
        touchHelper = new ItemTouchHelper(itemDragHelperCallback);
        touchHelper.attachToRecyclerView(renting_land2_photo);
        renting_land2_photo.setAdapter(recycleAdapter);
        listenDragView();

        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0){
            renting_land2_txt.setText(savdHousePost.getDescription());
        }
    }

    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder viewHolder, View v, int position) {
                // The last cell can never be dragged; long-pressing any other item cell starts a
                // drag.
                if (v.getId() == R.id.item && position != urlList.size() - 1) {
                    touchHelper.startDrag(viewHolder);
                    renting_land2_photo.mHandler.postDelayed(renting_land2_photo.mLongClickRunnable, 10);
                }
            }
            @Override
            public void OnItemClik(View v, int position) {
                if (v.getId() == R.id.item) {
                    // Records which cell will receive the next uploaded URL before the photo
                    // source dialog opens.
                    uploadPostion = position;
                    photoDialog.show();
                } else if (v.getId() == R.id.img_delete) {
                    // The delete button removes that URL and redraws the grid.
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void OnItemChangeOver() {

            }
        });
        renting_land2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {

            @Override
            public void onEventUp() {
                // Rebinds the list and redraws once the finger lifts, so the grid shows the list's
                // current order after a drag.
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Without mounted external storage, no camera file can be made and a toast is shown
        // instead.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(FileUtil.getSDPath()
                        + File.separator + "appimages");
                // When a non-directory already sits at that path and is writable, it is deleted
                // and replaced with a directory.
                if (!dir.exists()) {
                    dir.mkdirs();
                } else if (!dir.isDirectory()) {
                    if (dir.canWrite()) {
                        dir.delete();
                        dir.mkdirs();
                    }
                }
                // A millisecond timestamp names each capture, so separate shots get separate
                // files.
                localTempImgFileName = new File(FileUtil.getSDPath()
                        + File.separator + "appimages"
                        + File.separator
                        + System.currentTimeMillis() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues);
                        Intent intent4 = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (uri != null) {
                            intent4.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent4.putExtra(
                                    MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 sends the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent4, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    Intent intent1 = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri1 = Uri.fromFile(localTempImgFileName);
                    intent1.putExtra("orientation", 0);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
                    startActivityForResult(intent1, 102);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 101 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 101);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the action, camera or gallery, runs once every permission is
        // granted.
        RentingLand2FragmentPermissionsDispatcher.onRequestPermissionsResult(RentingLand2Fragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Resolves the picked content URI to a file for upload and decodes a 100×100
                    // preview to confirm the image can be read.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(),
                            data.getData());
                    Bitmap bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102:
                    try {
                        String url = "";
                        try {
                            // Below API 24 adds the captured photo to the gallery; on API 24 or
                            // later takePhoto already inserted it. If that gives no URL, the
                            // preview is decoded from the file itself.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap2;
                        if (!RegexTool.isEmpty(url)) {
                            bitmap2 = BitmapUtil.getContentImage(Uri.parse(url), 100, 100);
                        } else {
                            bitmap2 = BitmapUtil.getContentImage(Uri.fromFile(localTempImgFileName), 100, 100);
                        }
                        setPhoto(localTempImgFileName, bitmap2);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    /**
     * The bitmap is used only as a check that the image could be read. The file is compressed with
     * Luban and the result is uploaded. A compression error shows a toast.
     */
    private void setPhoto(final File file, Bitmap bitmap) {
        if (bitmap != null) {
            Luban.with(getContext())
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file1) {
                            // The compressed copy, not the original, is uploaded.
                            setHouseImg(file1);
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        }
                    }).launch();
        } else {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
        }
    }

}
