/*
 * Lets the user build the photo list and description of a shop listing, then passes them on to the
 * next step. Tapping a grid slot records its position and opens a camera or album dialog. The
 * permission dispatcher then calls takePhoto or choicePhoto, and their results return through
 * onActivityResult. There each image is checked by decoding a small bitmap, compressed with Luban
 * and uploaded in setHouseImg, whose returned address is written into urlList at the recorded
 * position before the adapter is reset from that list. checkNext joins the list into one
 * comma-separated string, stores it with the description in the post object and adds the next
 * step's fragment on top.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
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
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拍照与相册选择图片
 */
@RuntimePermissions
public class SellingShops2Fragment extends BaseFragment {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_shops2_photo)
    MyRecyclerView selling_shops2_photo;
    @BindView(R.id.selling_shops2_txt)
    EditText selling_shops2_txt;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Listing data received through the getInstance arguments; this step writes the image
     * addresses and description into it and hands it to the next fragment.
     */
    private SavdHousePost savdHousePost;

    private RecycleAdapter recycleAdapter;
    /**
     * Image addresses shown in the grid; upload results are inserted or replaced here, and the
     * adapter is reset from this list after each change.
     */
    private List<String> urlList;

    /**
     * Attached to the grid in initView; long clicks start drags through it so items can be
     * reordered.
     */
    private ItemTouchHelper touchHelper;

    // 当前选择图片位置
    private int uploadPostion = 0;

    private IOSBottomDialog photoDialog;
    /**
     * Target file for the camera; it is saved and restored with the instance state because the
     * camera result handler needs its path after the camera app returns.
     */
    private File localTempImgFileName;
    private MyProgressDialog progressDialog;

    /**
     * Comma-joined image addresses, rebuilt from scratch on each checkNext.
     */
    private String HouseImgUrl = "";

    /**
     * Stores the post as a Parcelable argument under the key onCreate reads back, so it is
     * available again when the fragment is re-created.
     */
    public static SellingShops2Fragment getInstance(SavdHousePost savdHousePost) {
        SellingShops2Fragment sellingShops2Fragment = new SellingShops2Fragment();
        Bundle arg = new Bundle();
        arg.putParcelable("SavdHousePost", savdHousePost);
        sellingShops2Fragment.setArguments(arg);
        return sellingShops2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path written by onSaveInstanceState, so a photo taken while
        // the fragment was re-created can still be found.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // A missing arguments bundle or a missing post makes the fragment remove itself at once
        // through back().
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
        View rootView = inflater.inflate(R.layout.fragment_selling_shops_2, container, false);
        // Fields must be bound before initView, which uses every one of them.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-right exit, leaving whatever lies beneath it in
        // place.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void checkNext() {

        if (urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }

        // Takes the list back from the adapter, so the order saved is the order the grid currently
        // holds.
        urlList = recycleAdapter.getmData();

        // Empty entries are skipped and each address gets a trailing comma, e.g. ["a", "", "b"]
        // builds "a,b," and then becomes "a,b" below.
        HouseImgUrl = "";
        for (int i = 0; i < urlList.size(); i++) {
            if (!urlList.get(i).equals("")) {
                HouseImgUrl = HouseImgUrl + urlList.get(i) + ",";
            }
        }
        if (HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Drops the final comma; the empty case has already returned above.
        if (HouseImgUrl.length() >= 0) {
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }
        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(selling_shops2_txt.getText().toString().trim());

        // Uses add rather than replace, so this fragment stays in the container beneath the next
        // step.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingShops3Fragment.getInstance(savdHousePost), "SellingShops3Fragment")
                .commit();

    }

    /**
     * function:  房屋照片上传
     *
     * @param file 压缩后的图片文件
     **/
    private void setHouseImg(File file) {
        // A new progress dialog is made for each upload; it is shown in onStart and dismissed on
        // success or failure.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        RequestParams params = new RequestParams();

        // The compressed image is sent as the form part named file.
        params.addFormDataPart("file", file);
        UploadedHouseImgRequest uploadedHouseImgRequest = new UploadedHouseImgRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseObj) {
                super.onSuccess(responseObj);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UploadedPic uploadedPic = Common.getGson().fromJson(responseObj, UploadedPic.class);
                // Only status 200 changes the list; any other code shows the server's message and
                // leaves the list as it was.
                if (uploadedPic.getStatusCode() == 200) {
                    // Tapping the last slot inserts the new address just before it, so the last
                    // entry stays last; e.g. size 3 with uploadPostion 2 inserts at index 2 and
                    // the old last entry moves to index 3. Any other slot has its address
                    // replaced.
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
                // On failure only the dialog is closed; the list is left unchanged and no message
                // is shown.
                super.onFailure(errorCode, msg);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });


    }

    private void initView() {
        common_title.setText("发布出售商铺");
        common_btn.setText("下一步");


        // Choice 0 (camera) and 1 (album) go through the dispatcher, which runs the action at once
        // when the permissions are already held and otherwise requests them first.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                switch (position) {
                    case 0:
                        SellingShops2FragmentPermissionsDispatcher.takePhotoWithCheck(SellingShops2Fragment.this);
                        break;
                    case 1:
                        SellingShops2FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingShops2Fragment.this);
                        break;
                }
            }
        })
                .setStrFirst("拍照").setStrSecond("相册")
                .create();
        // A non-empty id means an existing listing, so its stored image string is split into the
        // list here and its description is filled in at the end of this method.
        if(savdHousePost.getId()!=null&&savdHousePost.getId().length()>0){
            urlList=Common.subStr(savdHousePost.getHouseImg());
        }else {
            urlList = new ArrayList<>();
        }
        recycleAdapter = new RecycleAdapter(urlList, getActivity());

        // Passes a limit of 9 to the adapter, which is laid out as a grid of 3 columns.
        recycleAdapter.setMaxSize(9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        selling_shops2_photo.setLayoutManager(gridLayoutManager);
        // The drag callback works on the adapter; the helper must be attached before
        // listenDragView can call startDrag on it.
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(itemDragHelperCallback);
        touchHelper.attachToRecyclerView(selling_shops2_photo);

        selling_shops2_photo.setAdapter(recycleAdapter);


        listenDragView();
        if(savdHousePost.getId()!=null&&savdHousePost.getId().length()>0){
            selling_shops2_txt.setText(savdHousePost.getDescription());
        }
    }

    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemClik(View view, int position) {

                // A tap on an item records its position as the upload target before opening the
                // source dialog; setHouseImg later writes its result at that position.
                if (view.getId() == R.id.item) {

                    uploadPostion = position;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {

                    // Delete removes the entry from urlList and resets the adapter from it, so the
                    // two stay in step.
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, final int position) {

                if (view.getId() == R.id.item) {

                    // The last entry cannot be dragged, which keeps it at the end where
                    // setHouseImg inserts new addresses.
                    if (position == urlList.size() - 1) {
                        return;
                    }

                    touchHelper.startDrag(holder);
                    // After the drag starts, the recycler view's own runnable is posted on its
                    // handler 10 ms later.
                    selling_shops2_photo.mHandler.postDelayed(selling_shops2_photo.mLongClickRunnable, 10);
                }

            }

            @Override
            public void OnItemChangeOver() {

            }
        });


        // When the touch ends, the adapter is reset from urlList and redrawn.
        selling_shops2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });

    }

    //拍照的权限判断
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Takes a photo only when external storage is mounted; otherwise it shows a centred toast
        // and does nothing more.
        String sdStatus = Environment.getExternalStorageState();  //判断sd卡是否准备好
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {    //检测sd卡是否存在
            try {
                File pathFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                // Makes sure the "calrezo" folder exists; a plain file with that name is replaced
                // by a folder when writable.
                if (!pathFile.exists()) { //不存在
                    pathFile.mkdirs();
                } else if (!pathFile.isDirectory()) {
                    if (pathFile.canWrite()) {
                        pathFile.delete();
                        pathFile.mkdirs();
                    }
                }

                // The file name is the current time in milliseconds plus .jpg, e.g.
                // 1500000000000.jpg, so each shot gets a new file.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");

                if (!localTempImgFileName.exists()) { //不存在文件 先创建在拍摄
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

                        ContentResolver resolver = getActivity().getContentResolver();
                        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the insert returns no URI, the camera is started without an output
                        // target.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 is the one onActivityResult treats as a camera result.
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }

                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri cameraUri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, 102);
                }

            } catch (NullPointerException e) {
                // A null storage path, or another null along the way, ends the attempt with a
                // toast.
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens a picker for any image type; its result comes back with code 101.
        Intent choiceinte = new Intent(Intent.ACTION_PICK);
        choiceinte.setType("image/*");
        startActivityForResult(choiceinte, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        SellingShops2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            Bitmap bmp = null;
            switch (requestCode) {
                case 101: //选择相册
                    // The picked URI is turned into a file for compression, while the 100 by 100
                    // bitmap decoded from it only checks that the image can be read.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    bmp = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bmp);
                    break;
                case 102://相机拍照
                    try {
                        String url = "";
                        try {
                            // Below N the photo is also inserted into the gallery and the returned
                            // URI is used; from N up, url stays empty, so the file URI is used.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(
                                        getContext().getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        if (!RegexTool.isEmpty(url)) {
                            uri = Uri.parse(url);
                        } else {
                            uri = Uri.fromFile(localTempImgFileName);
                        }
                        bmp = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bmp);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void setPhoto(File file, Bitmap bmp) {
        // A null bitmap means the image could not be read, so nothing is compressed or uploaded.
        if (bmp == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }

        // Luban compresses the original file, and the upload starts only from onSuccess with the
        // compressed file.
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        setHouseImg(file);
                    }

                    // A compression error only shows a toast: no upload starts, no dialog was shown.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();

    }
}
