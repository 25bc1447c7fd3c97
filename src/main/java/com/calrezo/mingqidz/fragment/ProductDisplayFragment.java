/*
 * Lets the user edit a company's product list, where each row has an image string and a brief, and
 * then save it, clear it on the server, or add and remove rows. Rows come from the fragment
 * arguments and are shown through ProductDisplayAdapter, which calls back into onUploaded and the
 * two onDelete methods. An image upload runs as a chain. onUploaded records the row and slot and
 * shows the photo dialog, then the permission dispatcher runs takePhoto or choicePhoto.
 * onActivityResult resolves the file, setPhoto compresses it with Luban, and
 * uploadedCompanyProducts posts it and writes the returned value into that slot. Save and clear
 * post JSON in a form field named data and, on status 200, notify the refresh listener and remove
 * the fragment.
 */
package com.calrezo.mingqidz.fragment;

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

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ProductDisplayAdapter;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.DeleteCompanyProductsPost;
import com.calrezo.mingqidz.http.post.SaveCompanyProductsPost;
import com.calrezo.mingqidz.http.request.DeleteCompanyProductsRequest;
import com.calrezo.mingqidz.http.request.SaveCompanyProductsRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyProductsRequest;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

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
public class ProductDisplayFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener, ProductDisplayAdapter.OnProductDisplayClickListener {
    /**
     * Implemented by the host to reload product data after a successful save or clear; the
     * fragment removes itself right after calling it.
     */
    public interface OnProductDisplayRefreshListener {
        void onProductDisplayRefresh();
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.product_display_list)
    NoneScrollListView product_display_list;

    Unbinder unbinder;

    /**
     * Starts as an empty string, is replaced from the arguments in onCreate, and is sent with each
     * save.
     */
    private String companyId = "";
    /**
     * Rows being edited; initView guarantees at least one row once the view exists, and several
     * methods reload it from the adapter before use.
     */
    List<GetCompanyAuditingList.ProductsListModel> dataList;
    private ProductDisplayAdapter productDisplayAdapter;
    private OnProductDisplayRefreshListener onProductDisplayRefreshListener;
    private IOSBottomDialog photoDialog;
    /**
     * File the current album pick or camera capture is read from; its path is saved in
     * onSaveInstanceState because the camera result can arrive after the fragment is rebuilt.
     */
    private File localTempImgFileName;
    /**
     * Recreated by each network call and shown in that call's onStart.
     */
    private MyProgressDialog progressDialog;
    /**
     * Row position and image slot chosen in onUploaded; the upload callback reads them to decide
     * where the returned image value goes.
     */
    private int uploadPosition = 0, uploadIndex = 0;
    /**
     * Filled once in onCreate from the argument rows; deleteAll sends exactly these ids, so rows
     * added in this session are not among them.
     */
    private List<String> idList = new ArrayList<>();//查询出自带id

    /**
     * Packs the company id and product list into the arguments bundle so they survive fragment
     * recreation; onCreate reads them back under the same keys.
     */
    public static ProductDisplayFragment getInstance(String companyId, ArrayList<GetCompanyAuditingList.ProductsListModel> ProductsListModelList) {
        ProductDisplayFragment fragment = new ProductDisplayFragment();
        Bundle args = new Bundle();
        args.putString("CompanyId", companyId);
        args.putParcelableArrayList("ProductsListModel", ProductsListModelList);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnProductDisplayRefreshListener(OnProductDisplayRefreshListener listener) {
        onProductDisplayRefreshListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the capture file path saved in onSaveInstanceState so a camera result delivered
        // after recreation still finds the file.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        if (getArguments() != null) {
            companyId = getArguments().getString("CompanyId");
            dataList = getArguments().getParcelableArrayList("ProductsListModel");
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Each id becomes a string by concatenation with an empty string, e.g. id 42
                    // becomes "42".
                    idList.add("" + dataList.get(i).getId());
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_display, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Back closes the fragment, the title-bar button saves, the modify button clears all products
     * on the server, and the add button appends a blank row.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.common_modify, R.id.product_display_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                saveCompanyProducts();
                break;
            case R.id.common_modify:
                deleteAll();
                break;
            case R.id.product_display_add:
                checkAdd();
                break;
        }
    }

    /**
     * Posts the current user's phone and idList to delete products on the server; the dialog's
     * cancel listener does nothing. The server message is shown as a toast in either case, but
     * only status 200 refreshes and closes. On network failure the dialog is just dismissed and
     * the fragment stays open.
     */
    private void deleteAll() {
        progressDialog = MyProgressDialog.create(getActivity(), "清空产品信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        DeleteCompanyProductsPost post = new DeleteCompanyProductsPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setId(idList);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new DeleteCompanyProductsRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already visible.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                CommonResponse response = Common.getGson().fromJson(t, CommonResponse.class);
                ToastControl.showShortToast(response.getMessage());
                if (response.getStatusCode() == 200) {
                    // The host must have registered a refresh listener by now, because it is
                    // invoked directly.
                    onProductDisplayRefreshListener.onProductDisplayRefresh();
                    back();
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
     * Reads the rows from the adapter so edits made in the list are included. Nothing is sent when
     * there are no rows. Validation stops at the first row lacking an image or a brief, with a
     * toast giving its 1-based number, e.g. the third row yields 3.
     */
    private void saveCompanyProducts() {
        dataList = productDisplayAdapter.getDataList();
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getImg() == null || "".equals(dataList.get(i).getImg())) {
                ToastControl.showShortToast("请上传第" + (i + 1) + "产品信息的图片后再保存");
                return;
            }
            if (dataList.get(i).getBrief() == null || "".equals(dataList.get(i).getBrief())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "产品信息的描述后再保存");
                return;
            }
        }

        progressDialog = MyProgressDialog.create(getActivity(), "保存信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        SaveCompanyProductsPost post = new SaveCompanyProductsPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setCompanyId(companyId);
        // Only img and brief of each row are sent, together with phone and companyId; row ids are
        // not included.
        List<SaveCompanyProductsPost.ProductsListModel> productsListModelList = new ArrayList<>();
        for (int j = 0; j < dataList.size(); j++) {
            SaveCompanyProductsPost.ProductsListModel model = new SaveCompanyProductsPost.ProductsListModel();
            model.setImg(dataList.get(j).getImg());
            model.setBrief(dataList.get(j).getBrief());
            productsListModelList.add(model);
        }
        post.setProductsList(productsListModelList);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SaveCompanyProductsRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                progressDialog.dismiss();
                CommonResponse response = Common.getGson().fromJson(t, CommonResponse.class);
                ToastControl.showShortToast(response.getMessage());
                if (response.getStatusCode() == 200) {
                    onProductDisplayRefreshListener.onProductDisplayRefresh();
                    back();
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
     * Appends a blank row only when every existing row has both an image and a brief, so this path
     * never adds a second incomplete row. It checks the dataList field instead of reloading from
     * the adapter.
     */
    private void checkAdd() {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getImg() == null || "".equals(dataList.get(i).getImg())) {
                ToastControl.showShortToast("请上传第" + (i + 1) + "产品信息的图片后再添加");
                return;
            }
            if (dataList.get(i).getBrief() == null || "".equals(dataList.get(i).getBrief())) {
                ToastControl.showShortToast("请填写第" + (i + 1) + "产品信息的描述后再添加");
                return;
            }
        }
        GetCompanyAuditingList.ProductsListModel newModel = new GetCompanyAuditingList.ProductsListModel();
        dataList.add(newModel);
        // The adapter normally exists after initView; this branch only creates it if it doesn't.
        if (productDisplayAdapter == null) {
            productDisplayAdapter = new ProductDisplayAdapter(getActivity(), dataList, this);
            product_display_list.setAdapter(productDisplayAdapter);
        } else {
            productDisplayAdapter.LoadData(dataList);
            productDisplayAdapter.notifyDataSetChanged();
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
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be
        // touched after this.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment in its own transaction, with the exit animation sliding it out to
        // the right.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("产品展示");
        common_btn.setVisibility(View.VISIBLE);
        common_btn.setText("保存");
        common_modify.setVisibility(View.VISIBLE);
        common_modify.setText("清空");

        // A missing or empty list becomes one blank row so the user always has a row to fill in.
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<>();
            GetCompanyAuditingList.ProductsListModel model = new GetCompanyAuditingList.ProductsListModel();
            dataList.add(model);
        }
        if (productDisplayAdapter == null) {
            productDisplayAdapter = new ProductDisplayAdapter(getActivity(), dataList, this);
            product_display_list.setAdapter(productDisplayAdapter);
        } else {
            productDisplayAdapter.LoadData(dataList);
            productDisplayAdapter.notifyDataSetChanged();
        }

        // Option 0 takes a photo and option 1 picks from the album, each through the permission
        // dispatcher so the action runs only once its permissions are held.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int value) {
                switch (value) {
                    case 0:
                        ProductDisplayFragmentPermissionsDispatcher.takePhotoWithCheck(ProductDisplayFragment.this);
                        break;
                    case 1:
                        ProductDisplayFragmentPermissionsDispatcher.choicePhotoWithCheck(ProductDisplayFragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        File tempPathFile;
        // Aborts with a toast unless external storage is mounted.
        String sdPath = Environment.MEDIA_MOUNTED;
        String externalStorage = Environment.getExternalStorageState();
        if (!externalStorage.equals(sdPath)) {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
            return;
        }

        // A NullPointerException anywhere in this block is reported with a toast about the storage
        // path.
        try {
            tempPathFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
            // Ensures the calrezo folder exists; a writable plain file with that name is deleted
            // and replaced by a directory.
            if (!tempPathFile.exists()) {
                tempPathFile.mkdirs();
            } else if (!tempPathFile.isDirectory() && tempPathFile.canWrite()) {
                tempPathFile.delete();
                tempPathFile.mkdirs();
            }

            // The file is named by the current time in milliseconds, so each capture gets a new
            // file.
            Date date = new Date();
            localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator +
                    date.getTime() + ".jpg");
            if (!localTempImgFileName.exists()) {
                try {
                    localTempImgFileName.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // From Android 7.0 a file URI can't be passed to another app, so a MediaStore row
            // pointing at the file is inserted and its content URI goes to the camera with read
            // and write grants. If the insert returns null, the camera starts without an output
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
                    contentValues.put(MediaStore.Images.ImageColumns.DATA, localTempImgFileName.getAbsolutePath());
                    Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (uri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    }
                    // Request code 102 marks a camera result in onActivityResult; 101 marks an
                    // album pick.
                    startActivityForResult(intent, 102);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastControl.showShortToast("无法启动相机");
                }
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);   //启动摄像头
                Uri uri = Uri.fromFile(localTempImgFileName);  //保存路径
                intent.putExtra("orientation", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 102);   //startActivityForResult(跳转)---有返回值
            }
        } catch (NullPointerException e) {
            ToastControl.showShortToast("读取存储路径失败");
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens the picker for any image type; the result comes back with request code 101.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a granted request runs the pending takePhoto or choicePhoto.
        ProductDisplayFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the chosen row unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = null;
            switch (requestCode) {
                case 101:
                    // Turns the returned content URI into a file for compression; the 100 by 100
                    // bitmap only shows whether the image can be decoded.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102:
                    try {
                        // Before Android 7.0 insertImage copies the capture into the gallery and
                        // returns its content URI; from 7.0 the capture already has a gallery
                        // entry. When it is empty, the capture file's own URI is used instead.
                        String insertImage = "";
                        try {
                            insertImage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "" : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri = RegexTool.isEmpty(insertImage) ? Uri.fromFile(localTempImgFileName) : Uri.parse(insertImage);
                        bitmap = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                    break;
            }
        }
    }

    /**
     * A null bitmap means the image could not be decoded, so nothing is uploaded. On a compression
     * error nothing is uploaded and a toast is shown.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // The compressed file, not the original, is what reaches the upload.
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadedCompanyProducts(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Posts the file as the multipart field file. On status 200 the returned attr is written into
     * the slot at uploadIndex in row uploadPosition, and the slots are rejoined into the row's img
     * string. Any other status only shows the server message.
     */
    private void uploadedCompanyProducts(File file) {
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        RequestParams params = new RequestParams();
        params.addFormDataPart("file", file);
        new UploadedCompanyProductsRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String t) {
                super.onSuccess(t);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UploadedPic uploadedPic = Common.getGson().fromJson(t, UploadedPic.class);
                ToastControl.showShortToast(uploadedPic.getMessage());
                if (uploadedPic.getStatusCode() == 200) {
                    // If Common.subStr yields [a, b], uploadIndex 1 replaces b to give a,x, while
                    // uploadIndex 2 is past the end and appends, giving a,b,x.
                    List<String> dataStrList = Common.subStr(dataList.get(uploadPosition).getImg());
                    if (uploadIndex < dataStrList.size()) {
                        dataStrList.set(uploadIndex, uploadedPic.getAttr());
                    } else {
                        dataStrList.add(uploadedPic.getAttr());
                    }
                    String imgs = "";
                    if (dataStrList != null && dataStrList.size() > 0) {
                        for (int j = 0; j < dataStrList.size(); j++) {
                            imgs += dataStrList.get(j) + ",";
                        }
                    }
                    // Drops the trailing comma left by the join; an empty list stays an empty
                    // string.
                    if (imgs.length() > 0) {
                        imgs = imgs.substring(0, imgs.length() - 1);
                    }

                    dataList.get(uploadPosition).setImg(imgs);
                    productDisplayAdapter.LoadData(dataList);
                    productDisplayAdapter.notifyDataSetChanged();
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

    @Override
    public void onScrollTo(int y) {

    }

    @Override
    public void onScrolledToBottom() {

    }

    @Override
    public void onScrolledToTop() {

    }

    /**
     * Called by the adapter when an image slot is tapped; the position and index must be stored
     * before the dialog opens because the upload callback reads them later.
     */
    @Override
    public void onUploaded(int position, int index) {
        uploadPosition = position;
        uploadIndex = index;
        photoDialog.show();
    }

    /**
     * Removes one image value from a row and rejoins the rest with commas. For example, removing
     * index 0 from [a, b, c] stores b,c, and removing the only value stores an empty string. The
     * index must lie within the list.
     */
    @Override
    public void onDelete(int position, int index) {
        dataList = productDisplayAdapter.getDataList();
        List<String> dataStrList = Common.subStr(dataList.get(position).getImg());
        dataStrList.remove(index);
        String imgs = "";
        if (dataStrList != null && dataStrList.size() > 0) {
            for (int j = 0; j < dataStrList.size(); j++) {
                imgs += dataStrList.get(j) + ",";
            }
        }
        if (imgs.length() > 0) {
            imgs = imgs.substring(0, imgs.length() - 1);
        }
        dataList.get(position).setImg(imgs);
        if (productDisplayAdapter == null) {
            productDisplayAdapter = new ProductDisplayAdapter(getActivity(), dataList, this);
            product_display_list.setAdapter(productDisplayAdapter);
        } else {
            productDisplayAdapter.LoadData(dataList);
            productDisplayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes a whole row. Deleting the only remaining row replaces the list with one blank row,
     * so the list never becomes empty.
     */
    @Override
    public void onDelete(int position) {
        dataList = productDisplayAdapter.getDataList();
        if (position == 0 && dataList.size() == 1) {
            dataList = new ArrayList<>();
            GetCompanyAuditingList.ProductsListModel model = new GetCompanyAuditingList.ProductsListModel();
            dataList.add(model);
        } else {
            dataList.remove(position);
        }
        if (productDisplayAdapter == null) {
            productDisplayAdapter = new ProductDisplayAdapter(getActivity(), dataList, this);
            product_display_list.setAdapter(productDisplayAdapter);
        } else {
            productDisplayAdapter.LoadData(dataList);
            productDisplayAdapter.notifyDataSetChanged();
        }
    }
}
