/*
 * Second step of a listing form. It collects up to nine photos in a draggable three-column grid,
 * uploads each chosen image, and stores the returned address in the grid's list. It then passes
 * the joined addresses and a description to the third step. The listing object comes in through
 * the arguments set by getInstance, and onCreate closes the fragment if it is absent. When the
 * listing already has an id, initView fills the grid and the text from it. Tapping a cell records
 * its position and offers camera or gallery behind permission checks. onActivityResult hands the
 * picked file to setPhoto, which compresses it, and setHouseImg uploads the compressed file and
 * writes the result at the recorded position.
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
public class SellingOldHouse2Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_old_house2_photo)
    MyRecyclerView selling_old_house2_photo;
    @BindView(R.id.selling_old_house2_txt)
    EditText selling_old_house2_txt;
    private ItemTouchHelper touchHelper;
    Unbinder unbinder;
    /**
     * Shared with recycleAdapter through setmData. Position size()-1 is handled specially: it
     * cannot be dragged, and an upload there inserts before it instead of replacing it.
     */
    private List<String> urlList;
    private RecycleAdapter recycleAdapter;
    private IOSBottomDialog photoDialog;
    /**
     * Output file for the camera; it is saved in onSaveInstanceState so result 102 can still find
     * it if the fragment is recreated while the camera is open.
     */
    private File localTempImgFileName;
    /**
     * Set when a cell is tapped and read only when an upload succeeds, so a later tap before the
     * response arrives changes where the result lands.
     */
    private int uploadPostion = 0;
    private MyProgressDialog progressDialog;
    private String HouseImgUrl = "";
    private SavdHousePost savdHousePost;

    /**
     * Stores the listing under the key "SavdHousePost", the same key onCreate reads back.
     */
    public static SellingOldHouse2Fragment getInstance(SavdHousePost savdHousePost) {
        SellingOldHouse2Fragment sellingOldHouse2Fragment = new SellingOldHouse2Fragment();
        Bundle b = new Bundle();
        b.putParcelable("SavdHousePost", savdHousePost);
        sellingOldHouse2Fragment.setArguments(b);
        return sellingOldHouse2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // With no arguments or no listing, back() removes this fragment, because initView
        // dereferences savdHousePost.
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
        View view = inflater.inflate(R.layout.fragment_selling_old_house_2, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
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

    /**
     * Joins the non-empty grid entries into one comma-separated string, for example ["a","","b"]
     * gives "a,b,", which is then trimmed to "a,b". It stops with a toast when there is nothing to
     * send.
     */
    private void checkNext() {
        if (urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Reads the list back from the adapter, so the joined order is the one currently shown in
        // the grid.
        urlList = recycleAdapter.getmData();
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


        // Removes the trailing comma added by the loop; by this point the string holds at least
        // one address and its comma.
        if (HouseImgUrl.length() >= 0) {
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }
        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(selling_old_house2_txt.getText().toString().trim());
        // The next step is added on top rather than swapped in, so this fragment and its view stay
        // in the container underneath.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingOldHouse3Fragment.getInstance(savdHousePost), "SellingOldHouse3Fragment").commit();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; onCreate turns it back into a File.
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
        // Removes this fragment with a slide-out animation; the same call is used when the listing
        // is missing.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    /**
     * Uploads one file as the multipart part "file" while a progress dialog is shown. Status 200
     * in the JSON reply puts the returned getAttr value into urlList at uploadPostion; any other
     * status shows the server's message.
     */
    private void setHouseImg(File file) {


        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // 初始化参数
        RequestParams params = new RequestParams();
        params.addFormDataPart("file", file);


        new UploadedHouseImgRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // 显示进度对话框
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

                UploadedPic pic = Common.getGson().fromJson(s, UploadedPic.class);

                if (pic.getStatusCode() == 200) {
                    // Example: urlList ["a","b",X] with uploadPostion 2 becomes ["a","b",new,X].
                    // With uploadPostion 0 it becomes [new,"b",X], replacing "a".
                    if (uploadPostion == urlList.size() - 1) {
                        urlList.add(urlList.size() - 1, pic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    } else {
                        urlList.set(uploadPostion, pic.getAttr());
                        recycleAdapter.setmData(urlList);
                        recycleAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastControl.showShortToast(pic.getMessage());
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

    private void initView() {

        common_title.setText("发布二手房");
        common_btn.setText("下一步");

        // Choice 0 opens the camera and choice 1 the gallery. Both go through the generated
        // permissions dispatcher, which runs the method only once the permissions in its
        // @NeedsPermission are granted.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int pos) {
                switch (pos) {
                    case 0:
                        SellingOldHouse2FragmentPermissionsDispatcher.takePhotoWithCheck(SellingOldHouse2Fragment.this);
                        break;
                    case 1:
                        SellingOldHouse2FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingOldHouse2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();


        // A non-empty id means an existing listing is being edited, so its stored image string is
        // split into the list by Common.subStr.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<String>();
        }
        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // The adapter is limited to nine photos, laid out three per row.
        recycleAdapter.setMaxSize(9);
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);

        selling_old_house2_photo.setLayoutManager(glm);
        // The drag callback works on the adapter, and the helper attached here is what startDrag
        // in the long-press handler drives.
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(itemDragHelperCallback);
        touchHelper.attachToRecyclerView(selling_old_house2_photo);
        selling_old_house2_photo.setAdapter(recycleAdapter);
        listenDragView();


        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_old_house2_txt.setText(savdHousePost.getDescription());
        }



    }

    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {

            @Override
            public void OnItemClik(View view, int pos) {

                // A tap on a cell remembers its position for the upload result; a tap on its
                // delete icon removes that entry from urlList and redraws.
                if (view.getId() == R.id.item) {
                    uploadPostion = pos;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    urlList.remove(pos);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void OnItemChangeOver() {
            }

            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, int pos) {
                // The last position is excluded from dragging. Posting mLongClickRunnable after 10
                // ms hands the long press to MyRecyclerView's own handling.
                if (view.getId() == R.id.item && pos != urlList.size() - 1) {
                    touchHelper.startDrag(holder);//控件拖动
                    //通过 mHandler 延迟执行 mLongClickRunnable，处理 RecyclerView 的长按
                    selling_old_house2_photo.mHandler.postDelayed(selling_old_house2_photo.mLongClickRunnable, 10);

                }

            }
        });

        // When the finger lifts, urlList is pushed to the adapter again and the grid is redrawn.
        selling_old_house2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Needs mounted external storage. It creates a "calrezo" folder under the SD path, and a
     * same-named entry that is not a directory but is writable is deleted and replaced by a
     * folder. The photo file is named after the current time in milliseconds, e.g.
     * 1500000000000.jpg.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File cacheFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                } else {
                    if (!cacheFile.isDirectory() && cacheFile.canWrite()) {
                        cacheFile.delete();
                        cacheFile.mkdirs();
                    }
                }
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
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (null != uri) {
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(openCameraIntent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri fileUri = Uri.fromFile(localTempImgFileName);// 获取拍照后的原图的存放路径
                    openCameraIntent.putExtra("orientation", 0);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(openCameraIntent, 102);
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
        // Request code 101 marks a gallery pick in onActivityResult; 102 marks the camera.
        startActivityForResult(intent, 101);
    }


    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        // Forwarding to the dispatcher lets it run the pending takePhoto or choicePhoto once the
        // user grants the permissions.
        SellingOldHouse2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, i, ints);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmap;
            switch (requestCode) {
                case 101:
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102:
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    Uri imageUri;
                    try {
                        String url = "";

                        try {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        imageUri = !RegexTool.isEmpty(url) ? Uri.parse(url) : Uri.fromFile(localTempImgFileName);
                        bitmap = BitmapUtil.getContentImage(imageUri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void setPhoto(File file, Bitmap bitmap) {
        // The bitmap is only checked for null here, as a sign the image can be read; the file is
        // what gets compressed.
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // Only the compressed file is uploaded. If compression fails, nothing is uploaded and a
        // message asks the user to choose again.
        Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {

                // This file is Luban's compressed output, which shadows the original passed to
                // setPhoto.
                setHouseImg(file);
            }

            @Override
            public void onError(Throwable e) {
                ToastControl.showShortToast("无法获取到该图片，请重新选择");
            }
        }).launch();
    }
}
