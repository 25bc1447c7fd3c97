/*
 * The second step of a sell-listing form. It collects up to nine photos in a three-column,
 * draggable grid plus a text description, then hands both to SellingWorkshop3Fragment inside the
 * SavdHousePost it received. A photo comes from the camera (result code 102) or the gallery (101),
 * each reached through the permissions dispatcher. onActivityResult checks that a preview can be
 * read, setPhoto compresses the file, and setHouseImg uploads the compressed copy and writes the
 * returned URL into urlList at uploadPostion. urlList and uploadPostion are the state shared by
 * the dialog, the click listeners, the upload callback and checkNext, and urlList is pushed back
 * to the adapter after every change.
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

@RuntimePermissions
public class SellingWorkshop2Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    Unbinder unbinder;

    @BindView(R.id.selling_workshop2_photo)
    MyRecyclerView selling_workshop2_photo;
    @BindView(R.id.selling_workshop2_txt)
    EditText selling_workshop2_txt;

    private RecycleAdapter recycleAdapter;
    /**
     * Started by a long press so an item can be dragged, using the ItemDragHelperCallback attached
     * in initView.
     */
    private ItemTouchHelper touchHelper;    //触发拖拽
    /**
     * Photo URLs in grid order. The code treats the last entry as a trailing slot: it cannot be
     * dragged, and choosing it inserts a new photo before it. Empty strings are skipped when the
     * list is joined.
     */
    private List<String> urlList;
    /**
     * Grid position the user tapped last. The upload callback reads it to decide between inserting
     * and replacing, so it must be set before the photo dialog opens.
     */
    private int uploadPostion=0;

    private IOSBottomDialog photoDialog;

    /**
     * Set by takePhoto before the camera starts, or by the gallery result. It is read when result
     * 102 arrives.
     */
    private File localTempImgFileName;  //用于保存拍照图片的文件
    private SavdHousePost savdHousePost;

    private MyProgressDialog progressDialog;

    /**
     * Comma-joined URLs built by checkNext and stored into savdHousePost.
     */
    private String HouseImgUrl="";

    public static SellingWorkshop2Fragment getInstance(SavdHousePost savdHousePost) {
        SellingWorkshop2Fragment sellingWorkshop2Fragment = new SellingWorkshop2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost",savdHousePost);
        sellingWorkshop2Fragment.setArguments(bundle);
        return sellingWorkshop2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a SavdHousePost in the arguments there is nothing to fill in, so the fragment
        // removes itself at once.
        if (getArguments()!=null){
            savdHousePost=getArguments().getParcelable("SavdHousePost");
            if (savdHousePost==null)
                back();
        }else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_workshop_2,container,false);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife field bindings and click listeners once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation. Step three is added over
        // android.R.id.content without a back-stack entry, so this fragment stays beneath it until
        // removed this way.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Joins the non-empty URLs in their current grid order. For example, ["a","b",""] becomes
     * "a,b," and then "a,b". With no URLs it shows a toast and stays on this step.
     */
    private void checkNext(){
        if (urlList==null){
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Reads the list back from the adapter so that drag reordering is reflected in the saved
        // order.
        urlList = recycleAdapter.getmData();
        HouseImgUrl = "";
        for (int i = 0;i<urlList.size();i++){
            if (!urlList.get(i).equals("")){
                HouseImgUrl+=urlList.get(i)+",";
            }
        }
        if (HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        if (HouseImgUrl.length()>=0){
            // Every kept URL adds a trailing comma, so this strips only the final one.
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }

        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(selling_workshop2_txt.getText().toString().trim());

        // Step three is added on top rather than replacing this one, so returning finds the photos
        // and text unchanged.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingWorkshop3Fragment
                        .getInstance(savdHousePost),"SellingWorkshop3Fragment")
                .commit();
    }

    /**
     * 上传房产图片
     * @param file
     */
    private void setHouseImg(File file){
        // A new progress dialog is made for each upload. It is shown in onStart and dismissed on
        // success or failure.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false,
                new DialogInterface.OnCancelListener() {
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
                if (!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                UploadedPic resport = Common.getGson().fromJson(data, UploadedPic.class);
                // With status 200, getAttr holds the stored image URL. Any other status shows the
                // server's message, and the list stays unchanged.
                if (resport.getStatusCode() == 200) {
                    // Tapping the trailing slot inserts in front of it. For example, with ["a",""]
                    // and uploadPostion 1 the list becomes ["a","new",""]. Tapping an existing
                    // photo replaces it in place.
                    if (uploadPostion == (urlList.size() -  1)) {
                        urlList.add(urlList.size() - 1, resport.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    } else {    //把用户选择的替换掉
                        urlList.set(uploadPostion, resport.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    }
                }else{
                    ToastControl.showShortToast(resport.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A network failure only closes the dialog. No message is shown, and urlList is
                // not changed.
                super.onFailure(errorCode, msg);
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        common_title.setText("发布出售厂房");
        common_btn.setText("下一步");

        // Choice 0 takes a photo and choice 1 picks one from the gallery. Each goes through the
        // dispatcher, which runs the action directly or only after the user grants permissions.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {

            @Override
            public void onBottomDialogListener(int which) {
                switch (which) {
                    case 0:
                        SellingWorkshop2FragmentPermissionsDispatcher.takePhotoWithCheck(SellingWorkshop2Fragment.this);
                        break;
                    case 1:
                        SellingWorkshop2FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingWorkshop2Fragment.this);
                        break;
                }
            }
        })
                .setStrFirst("拍照").setStrSecond("相册").create();

        // A non-empty id means an existing listing is being edited, so its stored image string is
        // split into the grid and its description is restored at the end. A new listing starts
        // with an empty list.
        if (savdHousePost.getId()!=null&&savdHousePost.getId().length()>0){
            urlList= Common.subStr(savdHousePost.getHouseImg());
        }else{
            urlList=new ArrayList<>();
        }
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // Passes the cap of nine photos to the adapter.
        recycleAdapter.setMaxSize(9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        selling_workshop2_photo.setLayoutManager(gridLayoutManager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(callback); //实例触发需要
        touchHelper.attachToRecyclerView(selling_workshop2_photo);
        selling_workshop2_photo.setAdapter(recycleAdapter);
        listenDragView();

        if (savdHousePost.getId()!=null&&savdHousePost.getId().length()>0){
            selling_workshop2_txt.setText(savdHousePost.getDescription());
        }
    }

    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, int pos) {
                if (view.getId() == R.id.item) {
                    // The trailing slot is never dragged. For other items, a drag starts and
                    // MyRecyclerView's own long-click runnable is posted to its handler 10 ms
                    // later.
                    if (pos != urlList.size() - 1) {
                        touchHelper.startDrag(holder);
                        selling_workshop2_photo.mHandler.postDelayed(selling_workshop2_photo.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemClik(View view, int pos) {
                if (view.getId() == R.id.item) {       //拍照
                    // Remembers the tapped position so the later upload knows where its URL goes.
                    uploadPostion = pos;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    //删除选择的图片
                    urlList.remove(pos);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        // When the touch is released, urlList is handed back to the adapter and the grid is
        // redrawn.
        selling_workshop2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
            .WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Nothing happens beyond a toast unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            try {
                File appDir = new File(FileUtil.getSDPath()
                        + File.separator + "calrezo");
                // 文件夹不存在 or 是文件 and 有读写权限
                if (!appDir.exists()) {
                    // If a plain writable file occupies the folder's path, it is deleted and
                    // replaced by a directory.
                    appDir.mkdirs();
                } else if (!appDir.isDirectory() && appDir.canWrite()) {
                    appDir.delete();
                    appDir.mkdirs();
                }
                // The current time in milliseconds names the file, giving each capture its own
                // file.
                localTempImgFileName = new File(FileUtil.getSDPath()
                        + File.separator + "calrezo" + File.separator
                        + new Date().getTime() + ".jpg");

                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try{
                        ContentValues value = new ContentValues(1);
                        value.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        value.put(MediaStore.Images.Media.DATA,localTempImgFileName.getAbsolutePath());
                        Uri imageUri =
                                getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,value);

                        Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If MediaStore returns no URI, the camera starts without an output
                        // target.
                        if(imageUri!=null){
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
                        }
                        startActivityForResult(intent, 102);
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri imageUri=Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 102);
                }

            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // 弹出系统图库
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked image arrives in onActivityResult under code 101.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run takePhoto or choicePhoto once the requested permissions are
        // granted.
        SellingWorkshop2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 101:
                    // The picked image's file replaces localTempImgFileName, and the 100 by 100
                    // preview is only used to check that the image is readable.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    setPhoto(localTempImgFileName, BitmapUtil.getContentImage(data.getData(), 100, 100));
                    break;
                case 102:
                    // Null here, for example if the field was never set before the camera result,
                    // means there is no file to upload.
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        String url="";
                        try{
                            // Below N, also registers the taken photo in the system gallery (on N and
                            // newer it was registered before capture). Otherwise, or if that fails,
                            // url stays empty and the preview is read from the file URI instead.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                                url=MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                                        localTempImgFileName.getAbsolutePath(),null,null);
                        }catch (NullPointerException e){
                            e.printStackTrace();
                        }
                        Bitmap bitmap=BitmapUtil.getContentImage((!RegexTool.isEmpty(url)?Uri.parse(url)
                                : Uri.fromFile(localTempImgFileName)),100,100);
                        setPhoto(localTempImgFileName,bitmap);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void setPhoto(File file,Bitmap bitmap){
        // The bitmap is only a readability check: null means the image could not be decoded, so no
        // upload starts.
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // The compressed copy, not the original, is what gets uploaded. A failed compression ends
        // with no upload and a message.
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads the compressed copy passed to this callback. The file given to
                        // setPhoto is not uploaded.
                        setHouseImg(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }
}
