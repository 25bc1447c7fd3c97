/*
 * Second page of the multi-page form for publishing an office building for sale. It fills the
 * SavdHousePost passed in from the previous page with photo URLs, selected surrounding-facility
 * tags and a description, then opens the third page with that same object. Each photo comes from
 * the camera or the gallery behind runtime permissions, is compressed, and is uploaded on its own;
 * the returned URL is written into urlList, which a draggable 3-column grid displays. Tag names
 * come from a code-data request that retries every 2 s until it succeeds, and their selection
 * state sits in a list whose positions match the tag views. When the post already has a non-empty
 * id, the saved photos, tags and description are filled in.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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

/**
 * 发布出售写字楼 页面2
 */

@RuntimePermissions
public class SellingOfficeBuildingHouse2Fragment extends BaseFragment {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.selling_office_building2_photo)
    MyRecyclerView selling_office_building2_photo;
    @BindView(R.id.selling_office_building2_tag1)
    TagContainerLayout selling_office_building2_tag1;
    @BindView(R.id.selling_office_building2_txt)
    EditText selling_office_building2_txt;

    /**
     * Form object shared across the publishing pages. It is read from the arguments in onCreate
     * and passed on unchanged by reference to the next page after checkNext fills it.
     */
    private SavdHousePost savdHousePost;

    private RecycleAdapter recycleAdapter;
    /**
     * Photo URLs that the grid adapter shows; the adapter, drag handling, uploads and deletes all
     * work on this same list. checkNext skips entries that are the empty string.
     */
    private List<String> urlList;

    private IOSBottomDialog photoDialog;

    /**
     * One entry per tag view, in the same order, so a tag click position indexes straight into it;
     * only entries with isSelect true are submitted.
     */
    private List<TagContainerModel> peripheryAllocationList = new ArrayList<>();
    private List<String> peripheryAllocationStrList = new ArrayList<>();

    private ItemTouchHelper touchHelper;
    /**
     * The camera writes into this file. The path is kept across recreation so the result for
     * request 102 can still find the file.
     */
    private File localTempImgFileName;
    /**
     * Grid position tapped before picking a photo; the upload success handler reads it to decide
     * where the new URL goes.
     */
    private int uploadPostion = 0;

    private String HouseImgUrl = "";

    private MyProgressDialog progressDialog;

    Unbinder unbinder;

    /**
     * Stores the form object under the "SavdHousePost" key, which onCreate reads back.
     */
    public static SellingOfficeBuildingHouse2Fragment getInstance(SavdHousePost param) {
        SellingOfficeBuildingHouse2Fragment fragment = new SellingOfficeBuildingHouse2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path written by onSaveInstanceState, for when the fragment
        // was recreated while the camera was open.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Without arguments or a form object the page cannot work, so it removes itself right
        // away.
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
        View view = inflater.inflate(R.layout.fragment_selling_office_building_2, container, false);
        // The bound views must exist before initView runs, because it configures them and starts
        // the tag request.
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
        // Only saved when a camera or gallery file has been chosen; onCreate restores it under the
        // same key.
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null; the tag request callbacks check
        // selling_office_building2_tag1 for null to tell that the page's views are gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation; the page below it is not touched.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Validates the page, copies photos, tags and description into the form object and opens page
     * 3.
     */
    private void checkNext() {
        if (urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Takes the adapter's current list so that the order after any drag is the order that gets
        // submitted.
        urlList = recycleAdapter.getmData();

        // Joins the non-empty URLs with commas; for example ["a", "b", ""] gives "a,b," before the
        // trailing comma is cut off below.
        HouseImgUrl = "";
        for (int i = 0; i < urlList.size(); i++) {
            if (!urlList.get(i).equals("")) {
                HouseImgUrl += urlList.get(i) + ",";
            }
        }

        if (HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }

        if (HouseImgUrl.length() >= 0) {
            // The length is non-zero here, so this only drops the final comma.
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }

        savdHousePost.setHouseImg(HouseImgUrl);

        // Joins the names of the selected tags with commas in tag order; with nothing selected the
        // value stays an empty string.
        String peripheryAllocationstr = "";
        for (int i = 0; i < peripheryAllocationList.size(); i++) {
            if (peripheryAllocationList.get(i).getIsSelect()) {
                peripheryAllocationstr = peripheryAllocationstr + peripheryAllocationList.get(i).getTagContainerData().getName() + ",";
            }
        }
        if (peripheryAllocationstr.length() > 0) {
            peripheryAllocationstr = peripheryAllocationstr.substring(0, peripheryAllocationstr.length() - 1);
        }
        savdHousePost.setPeripheryAllocation(peripheryAllocationstr);

        savdHousePost.setDescription(selling_office_building2_txt.getText().toString().trim());

        // Page 3 is added over android.R.id.content and this fragment is not removed, so going
        // back from page 3 shows this page with its state intact.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingOfficeBuildingHouse3Fragment.getInstance(savdHousePost), "SellingOfficeBuildingHouse3Fragment")
                .commit();
    }

    /**
     * Uploads one compressed image as the "file" form part and puts the returned URL into urlList
     * at uploadPostion.
     */
    private void setHouseImg(File houseImg) {
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        RequestParams params = new RequestParams();
        params.addFormDataPart("file", houseImg);

        new UploadedHouseImgRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A 200 status means getAttr holds the uploaded image's URL; any other status only
                // shows the server's message and leaves the grid as it was.
                UploadedPic uploadedPic = Common.getGson().fromJson(response, UploadedPic.class);
                if (uploadedPic.getStatusCode() == 200) {
                    // Tapping the last position inserts before it, so the last entry stays last:
                    // with size 3 and uploadPostion 2 the URL goes in at index 2 and the old last
                    // entry moves to 3. Any other position replaces the URL already there.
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
                super.onFailure(errorCode, msg);

                // On a failed upload the dialog is closed, nothing else changes, and no message is
                // shown.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void initView() {
        common_title.setText("发布出售写字楼");
        common_btn.setText("下一步");

        // Option 0 takes a photo and option 1 picks from the gallery; both go through the
        // permission check before the real method runs.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int Position) {
                switch (Position) {
                    case 0:
                        SellingOfficeBuildingHouse2FragmentPermissionsDispatcher.takePhotoWithCheck(SellingOfficeBuildingHouse2Fragment.this);
                        break;
                    case 1:
                        SellingOfficeBuildingHouse2FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingOfficeBuildingHouse2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // When editing an existing post, the grid starts from the saved comma-joined image string;
        // otherwise it starts empty.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }

        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // Caps the grid at 9 photos.
        recycleAdapter.setMaxSize(9);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        selling_office_building2_photo.setLayoutManager(gridLayoutManager);

        // The drag callback works on the same adapter, so a drag reorders the data that checkNext
        // later reads.
        final ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(selling_office_building2_photo);
        selling_office_building2_photo.setAdapter(recycleAdapter);

        listenDragView();

        // "10317" is the type id sent for the tag list; the same id is reused on every retry.
        getGetCodeData("10317");

        // Fills in the saved description only when editing; the saved tags are applied once the
        // tag list arrives.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_office_building2_txt.setText(savdHousePost.getDescription());
        }
    }

    /**
     * 添加监听拖动View
     */
    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemChangeOver() {

            }

            @Override
            public void OnItemLongClik(final RecyclerView.ViewHolder holder, final View view, int Position) {
                if (view.getId() == R.id.item) {
                    // The last position cannot be dragged, which keeps it at the end.
                    if (Position != urlList.size() - 1) {
                        touchHelper.startDrag(holder);
                        // Posts the recycler view's own long-click runnable through its handler 10
                        // ms later, alongside the started drag.
                        selling_office_building2_photo.mHandler.postDelayed(selling_office_building2_photo.mLongClickRunnable, 10);
                    }
                }
            }

            @Override
            public void OnItemClik(View view, int Position) {
                if (view.getId() == R.id.item) {
                    // Remembered so the upload that follows this tap knows which slot to fill.
                    uploadPostion = Position;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    // Deleting removes the URL at once; nothing is sent to the server.
                    urlList.remove(Position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }
        });
        // When the finger lifts after a drag, the list is pushed to the adapter again and redrawn.
        selling_office_building2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Takes a photo into a timestamped .jpg under "calrezo" on external storage. The file is kept
     * in localTempImgFileName so the result handler for code 102 can read it.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dirFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                // Creates the folder when missing; if the path exists as a writable non-directory,
                // it is deleted and recreated as a folder.
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                } else {
                    if (!dirFile.isDirectory()) {
                        if (dirFile.canWrite()) {
                            dirFile.delete();
                            dirFile.mkdirs();
                        }
                    }
                }
                // The current time in milliseconds names the file, so each capture gets a new
                // file.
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
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.MediaColumns.DATA, localTempImgFileName.getAbsolutePath());

                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 is matched in onActivityResult, which reads
                        // localTempImgFileName instead of the returned intent.
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    // Below N the camera writes straight into the local file through a file URI.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 102);
                }
            } catch (NullPointerException npE) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Request code 101 is handled in onActivityResult, where the picked content URI is turned
        // into a file.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on so that takePhoto or choicePhoto runs once its permissions
        // are granted.
        SellingOfficeBuildingHouse2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pick or capture results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Gallery result: the picked URI is resolved to a file for upload and decoded
                    // at 100 by 100 only to check that it is readable.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap bm101 = BitmapUtil.getContentImage(data.getData(),
                            100,
                            100);
                    setPhoto(localTempImgFileName, bm101);
                    break;
                case 102:
                    // Null when no camera target path was set or restored; the capture is then
                    // dropped with a message.
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        String url = "";
                        try {
                            // Below N the captured file is also inserted into the gallery and read
                            // back through the returned URI; from N on the file was already
                            // registered in takePhoto.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                        // Falls back to the file's own URI when no gallery URL was produced.
                        Uri uri = RegexTool.isEmpty(url) ? Uri.fromFile(localTempImgFileName) : Uri.parse(url);
                        Bitmap bm102 = BitmapUtil.getContentImage(uri, 100, 100);

                        setPhoto(localTempImgFileName, bm102);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * The bitmap only serves to confirm the image can be read. What gets compressed and uploaded
     * is the file. Compression errors show a message.
     */
    private void setPhoto(File localTempImgFileName, Bitmap bm) {
        if (bm == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
        } else {
            // Compression runs asynchronously; the upload starts only from onSuccess, using the
            // compressed file rather than the original.
            Luban.with(getContext()).load(localTempImgFileName).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    setHouseImg(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastControl.showShortToast("图片处理失败，请重新选择");
                }
            }).launch();
        }
    }

    /**
     * While the page's views exist, every failure and every non-200 status calls this method again
     * with the same TypeId, 2 s later. There is no limit.
     */
    private void getGetCodeData(final String TypeId) {
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(TypeId);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));

        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);

                // The response is dropped once the page's views are gone.
                if (selling_office_building2_tag1 == null) {
                    return;
                }

                GetCodeData getCodeData = Common.getGson().fromJson(response, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    // Both lists are rebuilt from scratch so that their positions match the views
                    // setTags creates from peripheryAllocationStrList.
                    peripheryAllocationList = new ArrayList<>();
                    peripheryAllocationStrList = new ArrayList<>();
                    for (int i = 0; i < getCodeData.getAttr().size(); i++) {
                        TagContainerModel tagContainerModel = new TagContainerModel();
                        tagContainerModel.setIsSelect(false);
                        tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                        peripheryAllocationList.add(tagContainerModel);
                        peripheryAllocationStrList.add(getCodeData.getAttr().get(i).getName());
                    }

                    selling_office_building2_tag1.setTags(peripheryAllocationStrList);

                    // Pre-selects saved tags by exact name match; for example saved "A,C" with
                    // tags [A, B, C] checks positions 0 and 2, and saved names that match no tag
                    // are ignored.
                    if (savdHousePost.getPeripheryAllocation() != null) {
                        List<String> savedAllocations = Common.subStr(savdHousePost.getPeripheryAllocation());

                        for(int i = 0;i < peripheryAllocationStrList.size(); i++){
                            for(int j = 0 ;j < savedAllocations.size() ;j ++){
                                if(peripheryAllocationStrList.get(i).equals(savedAllocations.get(j))){
                                    setCheck(selling_office_building2_tag1,i);
                                    peripheryAllocationList.get(i).setIsSelect(true);
                                }
                            }
                        }
                    }

                    // Each click flips both the view's colours and the selection flag at the same
                    // position, so the two stay in step.
                    selling_office_building2_tag1.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            if (peripheryAllocationList.get(position).getIsSelect()) {
                                setUnCheck(selling_office_building2_tag1, position);
                                peripheryAllocationList.get(position).setIsSelect(false);
                            } else {
                                setCheck(selling_office_building2_tag1, position);
                                peripheryAllocationList.get(position).setIsSelect(true);
                            }
                        }

                        @Override
                        public void onTagLongClick(int position, String text) {

                        }

                        @Override
                        public void onTagCrossClick(int position) {

                        }
                    });
                } else {
                    // Shows the server message and then schedules another attempt.
                    ToastControl.showShortToast(getCodeData.getMessage());
                    retryGetCodeData(TypeId);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                // Network failures retry silently, and only while the views exist.
                if (selling_office_building2_tag1 != null) {
                    retryGetCodeData(TypeId);
                }
            }
        });
    }

    /** Sends the tag request again after 2 s, while the page's views exist. */
    private void retryGetCodeData(final String TypeId) {
        // The Handler is bound to the calling thread's looper, and the views are checked again
        // when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selling_office_building2_tag1 != null) {
                    getGetCodeData(TypeId);
                }
            }
        }, 2000);
    }

    /**
     * Shows a tag as selected: teal border and fill with white text. Selection state itself is
     * kept by callers in peripheryAllocationList.
     */
    private void setCheck(TagContainerLayout tagContainerLayout, int position) {
        tagContainerLayout.getTagView(position).setTagBorderColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagTextColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).requestLayout();
    }

    /**
     * Restores the unselected look from the app's border and text colours on a white fill.
     */
    private void setUnCheck(TagContainerLayout tagContainerLayout, int position) {
        tagContainerLayout.getTagView(position).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).setTagTextColor(Common.getColor(R.color.textTitle));
        tagContainerLayout.getTagView(position).requestLayout();
    }
}
