/*
 * Second step of a form for listing a workshop for rent. The user builds a grid of up to nine
 * photos and writes a description, and both are stored on the SavdHousePost passed in before the
 * third step is added on top. Tapping a cell remembers its position and opens a camera or album
 * dialog. Each route passes a permission check in the dispatcher and launches an activity;
 * onActivityResult then test-decodes the picture, Luban compresses it and setHouseImg uploads it.
 * The returned URL is inserted into or replaces an entry of urlList, which the grid shows and
 * reorders by drag. localTempImgFileName carries the chosen file from launch to result and is kept
 * in the saved state across recreation.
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
import java.util.Date;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The NeedsPermission methods below are reached only through
 * RentingWorkshop2FragmentPermissionsDispatcher, which the photo dialog calls instead of calling
 * them directly.
 */
@RuntimePermissions
public class RentingWorkshop2Fragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_workshop2_photo)
    MyRecyclerView renting_workshop2_photo;
    @BindView(R.id.renting_workshop2_txt)
    EditText renting_workshop2_txt;


    /**
     * Grid position of the cell last tapped. When an upload finishes it decides between inserting
     * before the last entry and replacing the entry at that position.
     */
    private int uploadPostion = 0;
    private SavdHousePost savdHousePost;
    private IOSBottomDialog photoDialog;
    /**
     * File handed to the camera in takePhoto, or resolved from an album pick. onActivityResult
     * reads it back, so its path is saved across recreation.
     */
    private File localTempImgFileName;
    private RecycleAdapter recycleAdapter;
    private ItemTouchHelper touchHelper;
    private MyProgressDialog progressDialog;
    /**
     * Non-empty image URLs joined by commas, rebuilt on each press of the next button.
     */
    private String HouseImgUrl = "";
    /**
     * Image URLs shown by the grid. It stays null until initView fills it, and checkNext treats
     * null as no photos.
     */
    private List<String> urlList;

    /**
     * Puts the post in the argument bundle so it survives fragment recreation; onCreate reads it
     * back under the same key.
     */
    public static RentingWorkshop2Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWorkshop2Fragment rentingWorkshop2Fragment = new RentingWorkshop2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingWorkshop2Fragment.setArguments(bundle);
        return rentingWorkshop2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target file that onSaveInstanceState stored, so a camera result that
        // arrives after recreation still finds the photo.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        // initView dereferences the post, so without it the fragment removes itself at once.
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
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initView, which sets them up.
        View view = inflater.inflate(R.layout.fragment_renting_workshop_2, container, false);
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
     * Blocks the next step until at least one photo URL exists, then copies the photos and
     * description into the post.
     */
    private void checkNext() {
        if (urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        }
        // Reads the adapter's current data, so any reordering by drag shows up in the saved order.
        urlList = recycleAdapter.getmData();

        HouseImgUrl = "";
        // Empty strings are skipped: for entries a, empty, b the loop builds "a,b,". With no
        // non-empty entry a toast is shown and the step does not advance.
        for (int i = 0; i < urlList.size(); i++) {
            if (!urlList.get(i).equals(""))
                HouseImgUrl += urlList.get(i) + ",";
        }

        if (HouseImgUrl.length() == 0) {
            ToastControl.showShortToast("请上传照片");
            return;
        }

        // Cuts the trailing comma left by the loop, turning "a,b," into "a,b"; the length check
        // above guarantees at least one character.
        if (HouseImgUrl.length() >= 0) {
            HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
        }

        savdHousePost.setHouseImg(HouseImgUrl);
        savdHousePost.setDescription(renting_workshop2_txt.getText().toString().trim());
        // The third step is added over the whole content area rather than replacing this fragment,
        // so this fragment stays underneath with its grid and text.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWorkshop3Fragment.getInstance(savdHousePost), "RentingWorkshop3Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes only this fragment, with a slide-out animation. onCreate also calls it when the post
     * is missing.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布出租厂房");
        common_btn.setText("下一步");

        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int index) {
                // Index 0 is the camera entry and 1 the album entry. Each goes through the
                // dispatcher, which may hold the call until the user answers the permission
                // prompt.
                switch (index) {
                    case 0:
                        RentingWorkshop2FragmentPermissionsDispatcher.takePhotoWithCheck(RentingWorkshop2Fragment.this);
                        break;
                    case 1:
                        RentingWorkshop2FragmentPermissionsDispatcher.choicePhotoWithCheck(RentingWorkshop2Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();


        // A post with an id is being edited, so its stored image list is split into the grid; a
        // new post starts with an empty list.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }

        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // The grid holds at most nine images, shown in three columns.
        recycleAdapter.setMaxSize(9);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        renting_workshop2_photo.setLayoutManager(manager);

        // ItemDragHelperCallback handles the moves over the adapter. The drag itself is started by
        // hand in the long-click handler below.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(renting_workshop2_photo);

        renting_workshop2_photo.setAdapter(recycleAdapter);
        listenDragView();

        // Only an edited post has a description to restore.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_workshop2_txt.setText(savdHousePost.getDescription());
        }
    }


    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder Holder, View v, int p) {
                // The last position is left out of dragging, matching the upload code that treats
                // it as the slot that adds a new image. MyRecyclerView's own long-click runnable
                // is posted 10 ms later.
                if (v.getId() == R.id.item && p != urlList.size() - 1) {
                    touchHelper.startDrag(Holder);
                    renting_workshop2_photo.mHandler.postDelayed(renting_workshop2_photo.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemClik(View v, int p) {
                if (v.getId() == R.id.item) {
                    // Remembered so that the upload result later lands in this cell.
                    uploadPostion = p;
                    photoDialog.show();
                } else if (v.getId() == R.id.img_delete) {
                    // Removing an entry shifts the later entries down by one before the grid is
                    // refreshed.
                    urlList.remove(p);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemChangeOver() {
            }
        });
        renting_workshop2_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                // After the finger lifts, the grid is reset from urlList and fully redrawn.
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 上传图片
     */
    private void setHouseImg(File file) {
        // A new progress dialog is made for each upload. It is shown in onStart and dismissed on
        // success or on failure.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RequestParams params = new RequestParams();
        // The file is sent as a multipart form part named file.
        params.addFormDataPart("file", file);
        new UploadedHouseImgRequest(params, new StringHttpRequestCallback() {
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
                UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                // On status 200 the returned URL is placed by position. If the last cell was
                // tapped, the URL is inserted before it: [a, b, x] with uploadPostion 2 becomes
                // [a, b, url, x]. If index 0 was tapped, the list becomes [url, b, x]. Any other
                // status shows the server message and leaves the list as it was.
                if (uploadedPic.getStatusCode() == 200) {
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

            // A transport failure only closes the dialog. The list is left as it was and no
            // message is shown.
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
     * Needs the camera and both storage permissions, and runs only once the dispatcher finds all
     * three granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        String state = Environment.getExternalStorageState();
        // Without mounted external storage nothing is launched and a toast is shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File directory = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                // Makes sure the app folder exists. A writable plain file with the same name is
                // deleted and replaced by a folder.
                if (!directory.exists()) {
                    directory.mkdirs();
                } else if (!directory.isDirectory()) {
                    if (directory.canWrite()) {
                        directory.delete();
                        directory.mkdirs();
                    }
                }
                // Named by the current time in milliseconds, so each shot gets its own file. The
                // file is created empty before the camera writes into it.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");
                //创建文件
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                //intent传递Uri兼容处理
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues cv = new ContentValues(1);
                        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        cv.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the insert returns no URI, the camera still opens but has no output
                        // target.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法打开相机");
                    }
                } else {
                    // Below N the camera gets a plain file URI to the temp file.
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
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens the system picker for any image type; the result comes back under request code
        // 101.
        Intent intent02 = new Intent(Intent.ACTION_PICK);
        intent02.setType("image/*");
        startActivityForResult(intent02, 101);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the answer to the dispatcher, which runs the pending camera or album action only
        // if every permission was granted.
        RentingWorkshop2FragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the grid is not changed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    //读取相册缩放图片
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap bitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                    break;
                case 102:
                    //调用照相机返回图片文件
                    try {
                        String path = "";
                        try {
                            // Below N copies the photo into the gallery (takePhoto did it from N on).
                            // If that yields no path, the file URI is used to read the photo back.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                path = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri = RegexTool.isEmpty(path) ? Uri.fromFile(localTempImgFileName) : Uri.parse(path);
                        // bitmap is declared in case 101, and the whole switch is one scope, so
                        // this case assigns the same variable. The decoded image only tests
                        // readability; the file itself is what gets compressed and uploaded.
                        bitmap = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * A null bitmap means the image could not be read, and nothing is uploaded. Otherwise Luban
     * compresses the file and the compressed copy is uploaded. A compression error uploads nothing
     * and shows a message.
     */
    private void setPhoto(File file, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
        } else {
            // Compression runs asynchronously once launch is called, and the compressed result
            // arrives in onSuccess as a new file.
            Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The compressed copy, not the original, is uploaded. The cell stored earlier
                    // in uploadPostion decides where its URL goes.
                    setHouseImg(file);
                }

                @Override
                public void onError(Throwable e) {
                    ToastControl.showShortToast("无法获取到该图片，请重新选择");
                }
            }).launch();
        }

    }

}
