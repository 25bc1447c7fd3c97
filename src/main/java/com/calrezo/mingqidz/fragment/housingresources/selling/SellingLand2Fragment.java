/*
 * Second step of posting land for sale: the user builds a photo grid and writes a description,
 * then the listing from the previous step is filled in and passed to the third step. Each photo
 * comes from the camera or the gallery after a runtime permission check. It is compressed with
 * Luban and uploaded, and the returned URL goes into urlList at the slot the user tapped. urlList
 * is given to the adapter and set into it again after each change. On Next it is joined into one
 * comma-separated string. Editing an existing listing pre-fills the photos and the text.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The photo dialog calls SellingLand2FragmentPermissionsDispatcher instead of takePhoto and
 * choicePhoto directly, so each action runs only once its permissions are held.
 */
@RuntimePermissions
public class SellingLand2Fragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_land2_photo)
    MyRecyclerView selling_land2_photo;
    @BindView(R.id.selling_land2_txt)
    EditText selling_land2_txt;
    /**
     * Listing received through the arguments; this step writes its image string and description
     * and passes the same object on to SellingLand3Fragment.
     */
    private SavdHousePost savdHousePost;
    private RecycleAdapter recycleAdapter;
    private ItemTouchHelper touchHelper;
    /**
     * Photo URLs in grid order. The last position is treated as the add slot: an upload there
     * inserts before it, and it is never dragged.
     */
    private List<String> urlList;
    private IOSBottomDialog photoDialog;
    /**
     * Grid position the user last tapped. It is set before the photo dialog opens and read when
     * the upload response arrives, so it decides which slot the new URL fills.
     */
    private int uploadPostion = 0;
    private String HouseImgUrl = "";
    /**
     * File the camera writes to, or the file resolved from a gallery pick; its path survives
     * recreation through onSaveInstanceState and onCreate.
     */
    private File localTempImgFileName;
    private MyProgressDialog progressDialog;

    /**
     * Parcels the listing under the "SavdHousePost" key, which onCreate reads back.
     */
    public static SellingLand2Fragment getInstance(SavdHousePost savdHousePost) {
        SellingLand2Fragment sellingLand2Fragment = new SellingLand2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingLand2Fragment.setArguments(bundle);
        return sellingLand2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path, because the fragment may be rebuilt while the camera
        // runs and onActivityResult needs the path to find the photo.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Without arguments or a parcelled listing the fragment removes itself, since every later
        // step writes into savdHousePost.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null)
                back();
        } else
            back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_land_2, container, false);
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
        // Clears the bound view fields and click listeners; they stay null until onCreateView
        // binds again.
        unbinder.unbind();
    }

    @Override
    public void back() {
        getFragmentManager().beginTransaction() //开启一个事务
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this) //移除当前fragment
                .commit(); //提交事务
    }

    /**
     * urlList is null only before initView has run. Otherwise the current order is read back from
     * the adapter with getmData, so drag reordering is kept.
     */
    private void checkNext() {
        if(urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        urlList = recycleAdapter.getmData();
        // Joins the non-empty entries with commas, then drops the trailing comma. For example,
        // ["a", "b", ""] gives "a,b," and then "a,b"; if every entry is empty the user is asked
        // for a photo.
        HouseImgUrl = "";
        for (int i=0; i<urlList.size(); i++) {
            if(!urlList.get(i).equals(""))
                HouseImgUrl += urlList.get(i) + ",";
        }
        if(HouseImgUrl.length() == 0){
            ToastControl.showShortToast("请上传照片");
            return;
        }

        if(HouseImgUrl.length() >= 0)
            HouseImgUrl = HouseImgUrl.substring(0,HouseImgUrl.length()-1);

        // Fills the listing and adds step three on top of this fragment without removing it, so
        // this fragment stays underneath.
        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(selling_land2_txt.getText().toString().trim());

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingLand3Fragment.getInstance(savdHousePost), "SellingLand3Fragment")
                .commit();
    }

    /**
     * Uploads one compressed image as the multipart field "file". The progress dialog opens in
     * onStart and closes on both success and failure.
     */
    private void setHouseImg(File file) {
        progressDialog = MyProgressDialog.create(getActivity(),"上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("file",file);
        new UploadedHouseImgRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                // On status 200 the returned address goes to uploadPostion. Tapping the last slot
                // inserts before it, and any other slot is overwritten. For example, with three
                // entries and uploadPostion 2 the URL is inserted at index 2 and the old last
                // entry moves to index 3; with uploadPostion 0, index 0 is replaced.
                if (uploadedPic.getStatusCode() == 200) {
                    if(uploadPostion == urlList.size() - 1) {
                        urlList.add(urlList.size()-1, uploadedPic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    }
                    else {
                        urlList.set(uploadPostion, uploadedPic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Other status codes show the server message and leave the list unchanged.
                    ToastControl.showShortToast(uploadedPic.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if(progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    private void initView() {
        common_title.setText("发布出售土地");
        common_btn.setText("下一步");
        // Option 0 opens the camera and option 1 the gallery. Each goes through the dispatcher,
        // which runs the action at once if the permissions are held and asks for them first if
        // not.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int id) {
                switch (id) {
                    case 0:
                        SellingLand2FragmentPermissionsDispatcher.takePhotoWithCheck(SellingLand2Fragment.this);
                        break;
                    case 1:
                        SellingLand2FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingLand2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // A listing with a non-empty id is being edited, so its stored image string is split back
        // into URLs by Common.subStr; a new listing starts with an empty list.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0)
            urlList = Common.subStr(savdHousePost.getHouseImg());
        else
            urlList = new ArrayList<>();

        // The adapter is capped with setMaxSize(9) and laid out in three columns. An
        // ItemTouchHelper built on ItemDragHelperCallback lets items be reordered by drag.
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        recycleAdapter.setMaxSize(9);
        selling_land2_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        //初始化回调
        ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);

        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(selling_land2_photo);

        selling_land2_photo.setAdapter(recycleAdapter);
        listenDragView();

        // The description is pre-filled only when editing, under the same id test as the photos.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0)
            selling_land2_txt.setText(savdHousePost.getDescription());
    }

    /**
     * Wires taps, long presses and deletes from the adapter, plus a touch-up hook from
     * MyRecyclerView that sets urlList into the adapter again to redraw once a drag ends.
     */
    private void listenDragView() {

        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, int position) {
                if (view.getId() == R.id.item) {
                    // The last position, the add slot, is never dragged. For other items the drag
                    // starts, and MyRecyclerView's mLongClickRunnable is posted on its mHandler
                    // after 10 ms.
                    if (position != urlList.size() - 1) {
                        touchHelper.startDrag(holder);
                        selling_land2_photo.mHandler.postDelayed(selling_land2_photo.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemClik(View view, int position) {
                if (view.getId() == R.id.item) {
                    // A tap on any item records its position before the camera or gallery choice,
                    // so the upload result lands in that slot.
                    uploadPostion = position;
                    photoDialog.show();
                }
                else if(view.getId() == R.id.img_delete){
                    // Delete removes the entry at the tapped position and redraws the whole grid.
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        selling_land2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // The photo goes to a timestamped file under the "calrezo" folder. For example,
        // 1500000000000.jpg.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //判断SD卡是否可用 ,若可用则创建文件
            try {
                File dirFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                // A missing folder is created. If the path exists as a writable non-directory, it
                // is deleted and recreated as a folder.
                if (!dirFile.exists()) {
                    dirFile.mkdirs(); //创建文件夹
                } else if (!dirFile.isDirectory() && dirFile.canWrite()) {
                    dirFile.delete();
                    dirFile.mkdirs(); //创建文件夹
                }
                //创建图片
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        //在媒体库中登记临时照片文件
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        //创建拍照 意图
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //临时赋予访问权限
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If the MediaStore insert returns null the camera still opens, but with
                        // no output target set.
                        if (imageUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //返回照片的质量
                        }
                        // Request code 0x66 sends the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(intent, 0x66);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    //使用意图跳转到相机,并传递拍照 命令
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Below N the file Uri is handed over directly.
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0); //设置拍照方向
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); //设置拍照的图片保存位置
                    startActivityForResult(intent, 0x66); //打开拍照界面，并传递返回此界面的状态码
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
        // Gallery pick of any image type; code 0x65 sends the result to the gallery branch.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 0x65);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so that a granted request runs takePhoto or choicePhoto
        // again.
        SellingLand2FragmentPermissionsDispatcher.onRequestPermissionsResult(SellingLand2Fragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) { //判断处理结果是否成功
            switch (requestCode) {
                case 0x66: //拍照
                    // The camera branch depends on the path chosen in takePhoto, which onCreate
                    // restores if the fragment was rebuilt.
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        String urlStr = "";
                        try {
                            // Below N the photo is also copied into MediaStore and that content
                            // Uri is decoded; otherwise the file Uri is used. The 100x100 bitmap
                            // only proves the image can be read, because setPhoto uploads the file
                            // itself.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                                urlStr = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapUtil.getContentImage(!RegexTool.isEmpty(urlStr) ? Uri.parse(urlStr) : Uri.fromFile(localTempImgFileName), 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 0x65: //相册
                    // The picked content Uri is resolved to a File, which replaces
                    // localTempImgFileName, and is decoded at 100x100 for the same check.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
            }
        }
    }

    /**
     * A null bitmap means the image could not be read, so nothing is uploaded. Otherwise Luban
     * compresses the file and the compressed copy is uploaded. Compression errors show a message.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if(bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads the compressed copy; uploadPostion still holds the slot tapped
                        // before the dialog.
                        setHouseImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }

}
