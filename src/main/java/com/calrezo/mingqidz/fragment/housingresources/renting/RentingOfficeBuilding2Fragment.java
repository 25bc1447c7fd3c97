/*
 * Runs the second page of a form for listing an office building for rent. It collects photos,
 * chosen feature tags and a description, writes them into the SavdHousePost passed to getInstance,
 * then adds the third page over the activity content. A photo goes from the bottom dialog through
 * the permissions dispatcher to the camera or gallery, and comes back in onActivityResult. It is
 * then compressed in setPhoto and uploaded in setHouseImg, and the returned URL is stored in
 * urlList at the slot remembered in uploadPostion. urlList feeds the drag-and-drop grid adapter,
 * and the server-loaded tags keep their selection flags in peripheryAllocationList, which
 * checkNext reads.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseImgRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.TagContainerModel;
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
public class RentingOfficeBuilding2Fragment extends BaseFragment {

    private boolean isModify = false;

    /**
     * The shared form object for all pages: read from the arguments in onCreate, used to prefill
     * when editing, and filled with images, tags and description in checkNext before being handed
     * on.
     */
    private SavdHousePost savdHousePost;

    /**
     * One entry per tag view, in the same order, so index i here is tag i on screen; its isSelect
     * flag is the selection state that checkNext turns into the saved string.
     */
    private List<TagContainerModel> peripheryAllocationList = new ArrayList<>();

    /**
     * Tag names in the same order as peripheryAllocationList, given to the tag layout for display
     * and matched against the saved string when preselecting.
     */
    private List<String> peripheryAllocationStrList = new ArrayList<>();

    @BindView(R.id.common_title)
    TextView common_title;

    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.renting_office_building2_photo)
    MyRecyclerView renting_office_building2_photo;

    @BindView(R.id.renting_office_building2_tag1)
    TagContainerLayout renting_office_building2_tag1;

    @BindView(R.id.renting_office_building2_txt)
    EditText renting_office_building2_txt;

    /**
     * Butter Knife Unbinder
     */
    Unbinder unbinder;

    /**
     * 底部弹框
     */
    private IOSBottomDialog photoDialog;

    /**
     * 拍照的存储图片
     */
    private File localTempImgFileName;

    /**
     * 图片适配器
     */
    private RecycleAdapter recycleAdapter;

    /**
     * Image URLs backing the photo grid; the code treats its last index as the add-picture slot
     * when dragging and when placing an upload.
     */
    private List<String> urlList;

    /**
     * 图片拖动辅助类
     */
    private ItemTouchHelper touchHelper;

    /**
     * 弹框
     */
    private MyProgressDialog progressDialog;

    /**
     * 图片摆放位置
     */
    private int uploadPostion = 0;

    /**
     * Comma-joined image URLs built by checkNext, for example "a.jpg,b.jpg".
     */
    private String HouseImgUrl = "";

    /**
     * The post is stored under the key "SavdHousePost", which is the key onCreate reads back.
     */
    public static RentingOfficeBuilding2Fragment getInstance(SavdHousePost savdHousePost) {
        RentingOfficeBuilding2Fragment rentingOfficeBuilding2Fragment = new RentingOfficeBuilding2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingOfficeBuilding2Fragment.setArguments(bundle);
        return rentingOfficeBuilding2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target file after the fragment is recreated, so a photo taken while
        // the process was gone can still be found in onActivityResult.
        if(savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Without arguments or a post, the page removes itself at once, because every later step
        // reads savdHousePost.
        if(getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");

            if(savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_renting_office_building_2, container, false);
        // The unbinder is released in onDestroyView, and the bound view fields then become null,
        // which the network callbacks test before touching views.
        unbinder = ButterKnife.bind(this, v);
        // 初始化控件
        initView();
        return v;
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

    /**
     * 校验信息
     */
    private void checkNext() {
        // Stops the user if the photo list was never set up.
        if(urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }

        // 获取所有图片
        urlList = recycleAdapter.getmData();

        HouseImgUrl = "";

        // Empty entries are skipped; for example ["x", "", "y"] gives "x,y," before the trailing
        // comma is cut.
        for(int i = 0; i < urlList.size(); i++) {
            if(!urlList.get(i).equals("")) {
                HouseImgUrl += urlList.get(i) + ",";
            }
        }

        // An empty string here means no photo was uploaded, so the page does not advance.
        if(HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }

        if(HouseImgUrl.length() >= 0) {
            // Drops the trailing comma: "x,y," becomes "x,y".
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }

        String peripheryAllocation = "";

        // Only selected tags are joined, by name, in tag order; with tags [A, B, C] and A and C
        // selected the result is "A,C".
        for(int i = 0; i < peripheryAllocationList.size(); i++) {
            if(peripheryAllocationList.get(i).getIsSelect()) {
                peripheryAllocation += peripheryAllocationList.get(i).getTagContainerData().getName() + ",";
            }
        }

        if(peripheryAllocation.length() > 0) {
            peripheryAllocation = peripheryAllocation.substring(0, peripheryAllocation.length() - 1);
        }

        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setPeripheryAllocation(peripheryAllocation);
        savdHousePost.setDescription(renting_office_building2_txt.getText().toString().trim());
        // The next page is added on top of the activity content without removing this one, so this
        // page stays underneath.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, RentingOfficeBuilding3Fragment.getInstance(savdHousePost), "RentingOfficeBuilding3Fragment")
                .commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the temp file path is saved; the rest of the form is rebuilt from savdHousePost.
        super.onSaveInstanceState(outState);
        if(localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 返回，移除当前页面
     */
    @Override
    public void back() {
        // Removes only this fragment, using a slide-out animation.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * 初始化
     */
    private void initView() {
        common_title.setText("发布出租写字楼");
        common_btn.setText("下一步");

        // Option 0 opens the camera and option 1 the gallery; both go through the dispatcher,
        // which asks for permissions before calling the fragment back.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int i) {
                switch (i) {
                    case 0:
                        RentingOfficeBuilding2FragmentPermissionsDispatcher.takePhotoWithCheck(RentingOfficeBuilding2Fragment.this);
                        break;
                    case 1:
                        RentingOfficeBuilding2FragmentPermissionsDispatcher.choicePhotoWithCheck(RentingOfficeBuilding2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // A non-empty id means an existing listing is being edited, so its stored comma string of
        // images is split by Common.subStr into the list; otherwise the list starts empty.
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            // 初始化图片
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }

        // 设置多图片
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // 设置最多上传图片
        recycleAdapter.setMaxSize(9);
        // Photos are laid out in a grid three columns wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // 设置布局管理器
        renting_office_building2_photo.setLayoutManager(gridLayoutManager);

        // 实例itemdrag，设置拖动
        ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);
        // Attaching the ItemTouchHelper with a callback built on the adapter is what lets grid
        // items be dragged into a new order.
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(renting_office_building2_photo);

        // 设置适配器
        renting_office_building2_photo.setAdapter(recycleAdapter);
        // 设置监听
        listenDragView();

        // Loads the feature tags for this type id; preselection of saved tags happens inside the
        // response handler.
        getGetCodeData("10317");

        // When editing, the saved description is put back into the text field.
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_office_building2_txt.setText(savdHousePost.getDescription());
        }
    }

    /**
     * 监听图片添加，及拖动
     */
    private void listenDragView() {
        // 监听拖动与删除
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder viewHolder, View v, int pos) {
                // 根据id判断执行的View事件
                switch (v.getId()) {
                    case R.id.item:// 拖动View
                        // 判断是否是最后一张图片（添加图片），如果是，则不允许拖动
                        if(pos != urlList.size() - 1) {
                            // 调用touchHelper的startDrag方法
                            touchHelper.startDrag(viewHolder);

                            // 延时执行
                            renting_office_building2_photo.mHandler.postDelayed(renting_office_building2_photo.mLongClickRunnable, 10);
                        }
                        break;
                }
            }

            @Override
            public void OnItemClik(View v, int pos) {
                switch (v.getId()) {
                    case R.id.item:// 添加图片
                        // Remembers the tapped slot; the upload callback later either fills this
                        // slot or inserts before the add slot.
                        uploadPostion = pos;
                        // 点击事件
                        photoDialog.show();

                        break;
                    case R.id.img_delete:// 删除图片
                        // Deleting removes the URL from the list and redraws the whole grid.
                        urlList.remove(pos);
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void OnItemChangeOver() {
                // 拖动过程执行的方法
            }
        });

        // 监听drop事件
        renting_office_building2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                // When the finger lifts after a drag, the list is pushed back to the adapter and
                // the whole grid is redrawn.
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置图片
     * @param files
     */
    private void setHouseImg(File files) {
        // A new progress dialog is built for each upload. It is shown in onStart and dismissed on
        // either success or failure.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中" , false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        RequestParams requestParams = new RequestParams();

        // The compressed image is sent as a multipart form field named "file".
        requestParams.addFormDataPart("file", files);

        new UploadedHouseImgRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                if(progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A status code of 200 means the upload worked, and getAttr holds the stored image
                // URL; any other code shows the server message and leaves the list unchanged.
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);

                if(uploadedPic.getStatusCode() == 200) {

                    // Tapping the add slot inserts the new URL just before it. With 3 entries and
                    // uploadPostion 2, the URL goes to index 2 and the old last entry moves to
                    // index 3. Tapping any other slot replaces that photo in place.
                    if(uploadPostion == urlList.size() - 1) {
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
                super.onFailure(errorCode, msg);

                if(progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 请求拍照
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // The camera is only opened when external storage is mounted, because the photo is written
        // to a file there.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 保存照片的sd卡地址
            try {
                // Makes sure the folder for camera photos exists; a writable plain file of that
                // name is deleted and replaced by a folder.
                File path = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!path.exists()) { // 文件不存在，则创建
                    path.mkdirs();
                } else if (!path.isDirectory()) { // 存在该文件，但是非文件夹
                    if (path.canWrite()) { // 可写则删除后重建为文件夹
                        path.delete();
                        path.mkdirs();
                    }
                }
                // The file is named after the current time in milliseconds, e.g.
                // 1500000000000.jpg, so each shot gets a new file.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator, (new Date().getTime()) + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    //android 7.0以上版本使用
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri imageFileUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (imageFileUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//1是高质量
                        }
                        // Request code 102 is matched by the camera branch in onActivityResult.
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 102);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", android.view.Gravity.CENTER);
        }
    }

    /**
     * 请求相册
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent choiceIntent = new Intent(Intent.ACTION_PICK);
        choiceIntent.setType("image/*");
        // Request code 101 is matched by the gallery branch in onActivityResult.
        startActivityForResult(choiceIntent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which reruns the camera or gallery action only if
        // every requested permission was granted.
        RentingOfficeBuilding2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and leave the grid unchanged.
        if(resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case 101:// 相册
                    // 获取File文件
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    // 获取图片
                    bitmap = BitmapUtil.getContentImage(data.getData(),100, 100);

                    setPhoto(localTempImgFileName, bitmap);

                    break;
                case 102:// 拍照
                    String url = "";
                    try {
                        try {
                            // Below N, copies the photo into the media store (from N on it is
                            // already there). If url stays empty, the temp file Uri is read instead.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // 相机素材 获取图片
                        bitmap = BitmapUtil.getContentImage(RegexTool.isEmpty(url) ? Uri.fromFile(localTempImgFileName) : Uri.parse(url),100, 100);

                        setPhoto(localTempImgFileName, bitmap);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 设置图片到列表中
     * @param bitmap
     */
    private void setPhoto (File file, Bitmap bitmap) {
        // The bitmap is used only as a null check; a null means the image could not be read, and
        // nothing is uploaded.
        if (bitmap != null) {
            // Compresses with Luban, then uploads the compressed file. Compression errors show a
            // message.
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

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                            ToastControl.showShortToast("图片处理失败，请重新选择");
                        }
                    }).launch();
        } else {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
        }
    }

    /**
     * 获取类型下所有数据
     * @param typeId
     */
    private void getGetCodeData(final String typeId) {
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);

        RequestParams requestParams = new RequestParams();

        // The request body is the GetCodeDataPost as JSON in a form field named "data".
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));

        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                // The view was destroyed and unbound before the response arrived, so there is
                // nothing to fill.
                if(renting_office_building2_tag1 == null) {
                    return;
                }

                GetCodeData getCodeData = Common.getGson().fromJson(s, GetCodeData.class);

                if(getCodeData.getStatusCode() == 200) {
                    // Both lists are rebuilt from scratch on each success, so a retry never
                    // duplicates tags, and index i in each list matches tag i on screen.
                    peripheryAllocationList = new ArrayList<>();
                    peripheryAllocationStrList = new ArrayList<>();

                    for(int i = 0; i < getCodeData.getAttr().size(); i++) {
                        TagContainerModel tagContainerModel = new TagContainerModel();
                        tagContainerModel.setIsSelect(false);
                        tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                        peripheryAllocationList.add(tagContainerModel);
                        peripheryAllocationStrList.add(getCodeData.getAttr().get(i).getName());
                    }

                    renting_office_building2_tag1.setTags(peripheryAllocationStrList);

                    // Marks tags whose names appear in the saved string. For example, saved "A,C"
                    // with tags [A, B, C] selects positions 0 and 2, both on screen and in the
                    // model flags.
                    if(savdHousePost.getPeripheryAllocation() != null) {
                        List<String> peripheryAllocationListThis = Common.subStr(savdHousePost.getPeripheryAllocation());

                        // 初始化选中标签
                        for(int i = 0; i < peripheryAllocationStrList.size(); i++) {
                            for(int y = 0; y < peripheryAllocationListThis.size(); y++) {
                                if(peripheryAllocationStrList.get(i).equals(peripheryAllocationListThis.get(y))) {
                                    setCheck(renting_office_building2_tag1, i);
                                    peripheryAllocationList.get(i).setIsSelect(true);
                                }
                            }
                        }
                    }

                    renting_office_building2_tag1.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {// 点击后的事件，切换选中状态
                            // Toggles the tag's look and its model flag together, so the screen
                            // and peripheryAllocationList stay in step.
                            if(peripheryAllocationList.get(position).getIsSelect()) {
                                setUnCheck(renting_office_building2_tag1, position);
                                peripheryAllocationList.get(position).setIsSelect(false);
                            }
                            else {
                                setCheck(renting_office_building2_tag1, position);
                                peripheryAllocationList.get(position).setIsSelect(true);
                            }
                        }
                        @Override
                        public void onTagLongClick(int position, String text) {// 长按后的事件
                        }
                        @Override
                        public void onTagCrossClick(int position) {// 标签X号的点击事件
                        }
                    });
                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                    // Sends the same request again after 2 s. Every failed response triggers
                    // another attempt, with no count.
                    retryGetCodeData(typeId);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A transport failure also re-sends after the same pause.
                if(renting_office_building2_tag1 != null) {
                    retryGetCodeData(typeId);
                }
            }
        });
    }

    /** Sends the tag request again after 2 s, while the page's views exist. */
    private void retryGetCodeData(final String typeId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (renting_office_building2_tag1 != null) {
                    getGetCodeData(typeId);
                }
            }
        }, 2000);
    }

    /**
     * 设置标签选中
     * @param tagContainerLayout
     * @param position
     */
    private void setCheck(@NonNull TagContainerLayout tagContainerLayout, int position) {
        // The selected style uses a teal border and background with white text.
        tagContainerLayout.getTagView(position).setTagBorderColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagTextColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).requestLayout();
    }

    /**
     * 设置标签未选中
     * @param tagContainerLayout
     * @param position
     */
    private void setUnCheck(@NonNull TagContainerLayout tagContainerLayout, int position) {
        // The unselected style uses a white background with the app's border and title text
        // colours.
        tagContainerLayout.getTagView(position).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).setTagTextColor(Common.getColor(R.color.textTitle));
        tagContainerLayout.getTagView(position).requestLayout();
    }
}
