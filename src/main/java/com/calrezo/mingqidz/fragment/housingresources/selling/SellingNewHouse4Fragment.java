/*
 * Collects the layout details for a new-house listing, one row per layout, and gives each row an
 * uploaded image before passing the post on. The SavdHousePost comes in through the fragment
 * arguments. Its layout list, or a single fresh row, feeds ApartmentLayoutListAdapter, whose rows
 * call back into onUploaded and onCancel. An image goes from camera or gallery, through the
 * permission dispatcher and onActivityResult, to Luban compression, then to the upload. On success
 * the returned path is stored in the row recorded in position. The next button validates every
 * row, writes the list into the post and adds SellingNewHouse5Fragment on top.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ApartmentLayoutListAdapter;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.UploadedApartmentLayoutRequest;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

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
 * Acts as the adapter's row listener, so the index of the tapped row arrives through onUploaded
 * and onCancel instead of being looked up from views.
 */
@RuntimePermissions
public class SellingNewHouse4Fragment extends BaseFragment implements ApartmentLayoutListAdapter.UploadedApartmentLayoutListener {
    @BindView(R.id.common_title)
    TextView common_title;

    /**
     * Released in onDestroyView; the bound views must not be touched after that.
     */
    Unbinder unbinder;
    /**
     * Built once in initView and reused for every row; onUploaded only shows it.
     */
    private IOSBottomDialog photoDialog;
    private SavdHousePost savdHousePost;
    @BindView(R.id.apartment_layout_list)
    NoneScrollListView apartment_layout_list;
    @BindView(R.id.common_btn)
    TextView common_btn;
    /**
     * Holds the camera target file from takePhoto, or the file resolved from a gallery Uri. It is
     * saved as a path in onSaveInstanceState and restored in onCreate, so a camera result can
     * still find the photo after the fragment is recreated.
     */
    private File localTempImgFileName;
    private String HouseImgUrl;
    private ArrayList<File> imageFiles = new ArrayList<>();
    ApartmentLayoutListAdapter apartmentLayoutListAdapter;
    /**
     * Reassigned from the adapter in checkAdd and checkNext before validation, so edits made
     * inside the rows are the ones checked and saved.
     */
    List<SavdHousePost.HouseLayoutModel> houseLayoutList;
    private boolean isModify = false;
    private MyProgressDialog progressDialog;
    /**
     * Index of the row whose upload was last requested. It is read only when an upload response
     * arrives, so it refers to whichever row called onUploaded most recently.
     */
    private int position=0;

    /**
     * The post travels as a Parcelable under the key "SavdHousePost", which onCreate reads back.
     */
    public static SellingNewHouse4Fragment getInstance(SavdHousePost savdHousePost) {
        SellingNewHouse4Fragment fragment = new SellingNewHouse4Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path written by onSaveInstanceState, so a result for request
        // 102 is not treated as a missing file.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Without arguments or a post there is nothing to edit, so the fragment removes itself at
        // once.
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
        View view = inflater.inflate(R.layout.fragment_selling_new_house_4, container, false);
        // Binding must come before initView, because initView writes to the bound title, button
        // and list views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn,R.id.apartment_layout_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.apartment_layout_add:
                checkAdd();
                break;
        }
    }

    /**
     * Lets a new row be added only when every existing row is complete. It stops at the first
     * empty or null field and names the row by its 1-based number; for example a missing room in
     * the second row (i = 1) gives a toast for row 2. Fields are checked in this order: image,
     * room, floor, total floor, reference area, inner area, property-rights years, public area,
     * average price.
     */
    private void checkAdd() {
        houseLayoutList = apartmentLayoutListAdapter.getList();
        for (int i = 0; i < houseLayoutList.size(); i++) {
            if (houseLayoutList.get(i).getHouseLayoutImg() == null || "".equals(houseLayoutList.get(i).getHouseLayoutImg())) {
                ToastControl.showShortToast("请上传第" + (i + 1) + "个户型的户型图");
                return;
            } else if (houseLayoutList.get(i).getRoom() == null || "".equals(houseLayoutList.get(i).getRoom())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的厅室");
                return;
            } else if (houseLayoutList.get(i).getFloor() == null || "".equals(houseLayoutList.get(i).getFloor())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的所在楼层");
                return;
            }  else if (houseLayoutList.get(i).getTotalFloor() == null || "".equals(houseLayoutList.get(i).getTotalFloor())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的总楼层");
                return;
            } else if (houseLayoutList.get(i).getReferenceArea() == null || "".equals(houseLayoutList.get(i).getReferenceArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的参考面积");
                return;
            } else if (houseLayoutList.get(i).getInnerArea() == null || "".equals(houseLayoutList.get(i).getInnerArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的套内面积");
                return;
            } else if (houseLayoutList.get(i).getYearsOfPropertyRights() == null || "".equals(houseLayoutList.get(i).getYearsOfPropertyRights())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的产权年限");
                return;
            } else if (houseLayoutList.get(i).getPublicArea() == null || "".equals(houseLayoutList.get(i).getPublicArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的公摊面积");
                return;
            } else if (houseLayoutList.get(i).getAveragePrice() == null || "".equals(houseLayoutList.get(i).getAveragePrice())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的房屋均价");
                return;
            }
        }
        // The blank HouseLayoutModel is appended to the adapter's own list, which is then reloaded
        // so the new row is drawn.
        houseLayoutList.add(new SavdHousePost.HouseLayoutModel());
        apartmentLayoutListAdapter.LoadData(houseLayoutList);
        apartmentLayoutListAdapter.notifyDataSetChanged();
    }

    /**
     * Validates every row before leaving this screen, stopping at the first gap with a 1-based row
     * number. This pass checks orientation but not floor or total floor, so it differs from
     * checkAdd. An empty list passes straight through.
     */
    private void checkNext() {
        houseLayoutList = apartmentLayoutListAdapter.getList();
        for (int i = 0; i < houseLayoutList.size(); i++) {
            if (houseLayoutList.get(i).getHouseLayoutImg() == null || "".equals(houseLayoutList.get(i).getHouseLayoutImg())) {
                ToastControl.showShortToast("请上传第" + (i + 1) + "个户型的户型图");
                return;
            }  else if (houseLayoutList.get(i).getOrientation() == null || "".equals(houseLayoutList.get(i).getOrientation())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的朝向");
                return;
            } else if (houseLayoutList.get(i).getRoom() == null || "".equals(houseLayoutList.get(i).getRoom())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的厅室");
                return;
            }  else if (houseLayoutList.get(i).getReferenceArea() == null || "".equals(houseLayoutList.get(i).getReferenceArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的参考面积");
                return;
            } else if (houseLayoutList.get(i).getInnerArea() == null || "".equals(houseLayoutList.get(i).getInnerArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的套内面积");
                return;
            } else if (houseLayoutList.get(i).getYearsOfPropertyRights() == null || "".equals(houseLayoutList.get(i).getYearsOfPropertyRights())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的产权年限");
                return;
            } else if (houseLayoutList.get(i).getPublicArea() == null || "".equals(houseLayoutList.get(i).getPublicArea())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的公摊面积");
                return;
            } else if (houseLayoutList.get(i).getAveragePrice() == null || "".equals(houseLayoutList.get(i).getAveragePrice())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "个户型的房屋均价");
                return;
            }
        }
        // The validated list is written into the shared post, which is then handed to the next
        // fragment.
        savdHousePost.setHouseLayout(houseLayoutList);
        // The next fragment is added over android.R.id.content instead of replacing this one, so
        // removing it shows this fragment again with its rows intact.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingNewHouse5Fragment.getInstance(savdHousePost), "SellingNewHouse5Fragment")
                .commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera target path needs saving; it is the one piece of state that must outlive
        // recreation while the camera activity runs.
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
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Uploads the compressed image as the multipart part "file". The progress dialog opens in the
     * request's onStart and closes on success or failure. Only a status code of 200 writes the
     * returned attr into the row at position; the server message is shown either way.
     */
    private void setHouseApartmentLayout(File file) {

        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        RequestParams reqParams = new RequestParams();
        reqParams.addFormDataPart("file", file);
        new UploadedApartmentLayoutRequest(reqParams, new StringHttpRequestCallback() {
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
                // The response body is parsed as an UploadedPic; its message and statusCode decide
                // what the user sees.
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                ToastControl.showShortToast(uploadedPic.getMessage());
                if (uploadedPic.getStatusCode() == 200) {
                    // The row is taken from position when the response arrives, not when the
                    // upload started.
                    houseLayoutList.get(position).setHouseLayoutImg(uploadedPic.getAttr());
                    apartmentLayoutListAdapter.LoadData(houseLayoutList);
                    apartmentLayoutListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }
    /**
     * Sets the header texts and builds the camera or gallery chooser. A post with a non-empty id
     * reuses its saved layout list so existing rows can be edited. Otherwise the screen starts
     * with one blank row.
     */
    private void initView() {
        common_title.setText("发布新房");
        common_btn.setText("下一步");
        photoDialog=new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int which) {
                switch (which) {
                    case 0://拍照
                        // Option 0 opens the camera and option 1 the gallery. Each goes through
                        // the dispatcher, which runs the action only when its permissions are held
                        // or have just been granted.
                        SellingNewHouse4FragmentPermissionsDispatcher.takePhotoWithCheck(SellingNewHouse4Fragment.this);
                        break;
                    case 1://相册
                        SellingNewHouse4FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingNewHouse4Fragment.this);
                        break;
                }
            }
        })
                .setStrFirst("拍照").setStrSecond("相册").create();

        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            houseLayoutList = savdHousePost.getHouseLayout();
            apartmentLayoutListAdapter = new ApartmentLayoutListAdapter(getActivity(), houseLayoutList,this);
            apartment_layout_list.setAdapter(apartmentLayoutListAdapter);
        } else {
            houseLayoutList = new ArrayList<SavdHousePost.HouseLayoutModel>();
            houseLayoutList.add(new SavdHousePost.HouseLayoutModel());
            apartmentLayoutListAdapter = new ApartmentLayoutListAdapter(getActivity(), houseLayoutList,this);
            apartment_layout_list.setAdapter(apartmentLayoutListAdapter);
        }
    }

    /**
     * 拍照获取图片
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断是否有SD卡
            try {
                // Photos go under <SD path>/calrezo, named by the current time in milliseconds,
                // e.g. 1500000000000.jpg.
                File sendFileDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");

                // If the path exists but is not a directory and can be written, it is deleted and
                // recreated as a directory, so the photo file below can be created inside it.
                if (!sendFileDir.exists()) {
                    sendFileDir.mkdirs();
                } else {
                    if (!sendFileDir.isDirectory() && sendFileDir.canWrite()) {
                        sendFileDir.delete();
                        sendFileDir.mkdirs();
                    }
                }
                // A new millisecond-based name is chosen on every call, so each photo gets its own
                // file.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo"
                        + File.separator + new Date().getTime() + ".jpg");

                // If createNewFile fails, the error is only printed and the camera is still
                // started with this path as the target.
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = null;
                Uri imageUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (imageUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 sends the result to the camera branch of
                        // onActivityResult, which reads the photo from localTempImgFileName.
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    intent.putExtra("orientation", 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 102);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    /**
     * 从相册选择图片
     * 权限：
     * 1、WRITE_EXTERNAL_STORAGE
     * 2、READ_EXTERNAL_STORAGE
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // 限制图片类型为image
        intent.setType("image/*");
        // Request code 101 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can run the photo action that was waiting
        // for them.
        SellingNewHouse4FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera or gallery activity is ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Resolves the picked Uri to a file for upload. A 100x100 bitmap is also
                    // decoded, and setPhoto uses it only as a null check that the image can be
                    // read.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102:
                    // Null here means no camera target was prepared or restored, so there is no
                    // file to read.
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        String url = "";
                        try {
                            // Below N the photo is also inserted into the media store and the
                            // returned url is used for decoding. On N and later, or when url is
                            // empty, a file Uri for the temp file is used.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri = RegexTool.isEmpty(url)
                                ? Uri.fromFile(localTempImgFileName)
                                : Uri.parse(url);
                        Bitmap bitmap1 = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap1);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }

    /**
     * 设置图片
     *
     * @param bitmap
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
        } else {
            //使用鲁班压缩图片后上传户型图
            Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    isModify = true;
                    setHouseApartmentLayout(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastControl.showShortToast("图片处理失败，请重新选择");
                }
            }).launch();
        }
    }

    @Override
    public void onUploaded(int pos) {
        position=pos;
        photoDialog.show();
    }

    @Override
    public void onCancel(int pos) {
        if(houseLayoutList.size()==1){
            houseLayoutList.remove(pos);
            houseLayoutList.add(new SavdHousePost.HouseLayoutModel());
        }else{
            houseLayoutList.remove(pos);
        }
        apartmentLayoutListAdapter.LoadData(houseLayoutList);
        apartmentLayoutListAdapter.notifyDataSetChanged();
    }
}
