/*
 * Fifth step of a multi-page form for publishing a new house: it collects a title, up to nine
 * photos in a reorderable three-column grid, and an optional video, all stored into the
 * SavdHousePost passed in through the arguments. Each photo chosen from the camera or gallery is
 * compressed with Luban, uploaded at once, and the returned server path is written into urlList at
 * uploadPostion. A video is only kept as a local file until preview or release. At that point
 * checkNext uploads it first and then either opens the sixth step or submits the whole post. After
 * a successful submit, the step fragments are closed by their tags.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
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
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.RecycleAdapter;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.HousingInforManagementFragment;
import com.calrezo.mingqidz.fragment.housingresources.query.SellingNewHouseFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.SavdHouseRequest;
import com.calrezo.mingqidz.http.request.UploadedHouseVideoRequest;
import com.calrezo.mingqidz.http.request.UploadedHousingEstateRequest;
import com.calrezo.mingqidz.model.SavdHouse;
import com.calrezo.mingqidz.model.UploadedHouseVideo;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MyRecyclerView;
import com.squareup.picasso.Picasso;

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
 * 类目：发布新房-第五页
 */
@RuntimePermissions
public class SellingNewHouse5Fragment extends BaseFragment {

    /**
     * Bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * A non-null video file with non-zero length means a clip that has not been uploaded yet; it
     * is cleared after a successful upload or a pick that is not mp4.
     */
    private File localTempImgFileName, localTempVideoName;
    /**
     * The file the camera records into, read when the recording comes back without data.
     */
    private File recordedVideoName;

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.selling_new_house5_photo)
    MyRecyclerView selling_new_house5_photo;

    @BindView(R.id.selling_new_house5_player)
    JZVideoPlayer selling_new_house5_player;

    @BindView(R.id.selling_new_house5_delete_video)
    TextView selling_new_house5_delete_video;
    @BindView(R.id.selling_new_house5_txt)
    EditText selling_new_house5_txt;

    /**
     * Bottom sheet offering camera (index 0) or gallery (index 1) for the grid cell stored in
     * uploadPostion.
     */
    private IOSBottomDialog photoDialog;
    /**
     * Owns the photo grid data; checkNext re-reads its list because dragging reorders items inside
     * the adapter.
     */
    private RecycleAdapter recycleAdapter;
    /**
     * Server paths of uploaded photos. The last position acts as the add cell: an upload there
     * inserts before it, and it cannot be long-press dragged. Empty strings are skipped when the
     * image list is built.
     */
    private List<String> urlList;
    /**
     * Attached to the photo grid in initView and started from a long press in listenDragView.
     */
    private ItemTouchHelper touchHelper;
    /**
     * Grid position tapped before the photo dialog opened; the upload callback uses it to choose
     * between replacing and inserting.
     */
    private int uploadPostion = 0;

    /**
     * The listing being built across the steps; it is read from the arguments in onCreate and
     * handed on to the sixth step or serialized on submit.
     */
    private SavdHousePost savdHousePost;

    /**
     * Recreated by each request method, so the callbacks always act on the dialog of the latest
     * request.
     */
    private MyProgressDialog progressDialog;

    /**
     * 1 means preview and 2 means release; it is set by the click handler just before checkNext
     * runs.
     */
    private int nextAction;

    /**
     * The key "SavdHousePost" must match the one onCreate reads back, or the fragment closes
     * itself.
     */
    public static SellingNewHouse5Fragment getInstance(SavdHousePost savdHousePost) {
        SellingNewHouse5Fragment fragment = new SellingNewHouse5Fragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 根据Uri获取文件的真实路径
     */
    public static String getPath(Context context, Uri uri) {
        // Turns a picked or captured URI into a file path. On KitKat and above, document URIs are
        // split by provider. For external storage, an id such as "primary:DCIM/a.mp4" becomes the
        // external storage directory plus "/DCIM/a.mp4", and non-primary volumes give null. A
        // downloads id must be numeric for Long.valueOf. A media id such as "video:42" is looked
        // up by _id in the matching media table. Any other URI falls to the else branch: content
        // URIs query their _data column, and file URIs give their path.
        Uri contentUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                return getDataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
            } else if (isMediaDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    return uri.getLastPathSegment();
                }
                return getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * 查询Uri对应的_data列
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Returns the _data column of the first row, or null when the query yields no cursor or no
        // rows. getColumnIndexOrThrow throws if the provider lacks that column. The cursor is
        // closed in finally on every path.
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Each authority check compares the URI's authority with one fixed provider string, so a URI
     * without an authority gives false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onSaveInstanceState stores only the camera photo file. Restoring it lets a camera result
        // still find its target if the fragment was recreated while the camera app was open.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // Without arguments or a post, the fragment removes itself right away through back().
        if (getArguments() != null){
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null){
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_new_house_5, container, false);
        // Views must be bound before initView, which writes to them.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }


    @OnClick({R.id.common_back, R.id.selling_new_house5_shooting, R.id.selling_new_house5_uploading,
            R.id.selling_new_house5_delete_video, R.id.selling_new_house_preview, R.id.selling_new_house_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.selling_new_house5_shooting://拍视频
                // The generated dispatcher checks the camera and storage permissions and calls
                // takeVideo only once they are granted.
                SellingNewHouse5FragmentPermissionsDispatcher.takeVideoWithCheck(this);
                break;
            case R.id.selling_new_house5_uploading://上传视频
                SellingNewHouse5FragmentPermissionsDispatcher.choiceVideoWithCheck(this);
                break;
            case R.id.selling_new_house5_delete_video://删除视频
                // Clearing both the pending file and the stored server paths means checkNext won't
                // upload and the submitted post carries no video.
                if (localTempVideoName != null) {
                    localTempVideoName = null;
                }

                if (savdHousePost.getVideoImg() != null && !savdHousePost.getVideoImg().equals("")) {
                    savdHousePost.setVideoImg("");
                }

                if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                    savdHousePost.setVideo("");
                }

                selling_new_house5_player.setVisibility(View.GONE);
                selling_new_house5_delete_video.setVisibility(View.GONE);
                break;
            case R.id.selling_new_house_preview://预览
                // The preview and release buttons run the same validation and differ only in
                // nextAction.
                nextAction = 1;
                checkNext();
                break;
            case R.id.selling_new_house_release://发布
                nextAction = 2;
                checkNext();
                break;
        }
    }
    //相机权限获取
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            try {
                // Makes sure the app folder exists. If a plain file occupies that name, it is
                // deleted and replaced by a directory.
                File appDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                } else {
                    if (!appDir.isDirectory() && appDir.canWrite()) {
                        appDir.delete();
                        appDir.mkdirs();
                    }
                }
                // The millisecond timestamp gives each recording a new .mp4 name.
                // recordedVideoName keeps it so the result handler can fall back to this file when
                // the camera returns no data.
                File localTempVideoName = recordedVideoName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".mp4");

                if (!localTempVideoName.exists()) {
                    try {
                        localTempVideoName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                        contentValues.put(MediaStore.Video.Media.DATA, localTempVideoName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (uri != null) {
                            // The 120-second cap matches the upper bound the result handler
                            // enforces.
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 104 is handled as a recorded video in onActivityResult.
                        startActivityForResult(intent, 104);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    Uri uri = Uri.fromFile(localTempVideoName);
                    intent.putExtra("orientation", 1);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);//录制的最长时间，单位秒
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, 104);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    //相册权限
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        // Request code 103 is handled as a gallery video in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, 103);
    }

    /**
     * Validates in order: title first, then at least one uploaded photo. Only then does it write
     * into the post and go on.
     */
    private void checkNext() {
        if ("".equals(selling_new_house5_txt.getText().toString().trim())) {
            ToastControl.showShortToast("请输入发布标题");
            return;
        }

        // A null list means the grid was never set up, which is treated as having no photos.
        if (urlList == null) {
            ToastControl.showShortToast("请上传照片");
            return;
        } else {
            // For the list [a.jpg, "", b.jpg], the loop builds "a.jpg,b.jpg,". The trailing comma
            // is then cut off, leaving "a.jpg,b.jpg".
            urlList = recycleAdapter.getmData();
            HouseImgUrl = "";
            for (int i = 0; i < urlList.size(); i++) {
                if (!urlList.get(i).equals("")) {
                    HouseImgUrl += urlList.get(i) + ",";
                }
            }
            // A list holding only empty strings counts as no photos.
            if (HouseImgUrl.length() == 0){
                ToastControl.showShortToast("请上传照片");
                return;
            }
            if (HouseImgUrl.length() >= 0) {
                HouseImgUrl = HouseImgUrl.substring(0, HouseImgUrl.length() - 1);
            }
        }
        savdHousePost.setHouseImg(HouseImgUrl);

        savdHousePost.setTitle(selling_new_house5_txt.getText().toString().trim());

        // A pending local video is uploaded first, and its callback continues with the same
        // preview or release step. Otherwise the step runs directly.
        if (localTempVideoName != null && localTempVideoName.length() != 0) {
            uploadedHouseVideo(nextAction);

        } else {
            if (nextAction == 1) {
                // Players are released before the sixth step is added over the content view; this
                // fragment stays underneath.
                JZVideoPlayer.releaseAllVideos();

                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                        SellingNewHouse6Fragment.getInstance(savdHousePost), "SellingNewHouse6Fragment").commit();

            } else if (nextAction == 2) {
                savdHouseInfo();
            }
        }
    }



    /**
     * Comma-joined image paths, rebuilt from scratch on every checkNext.
     */
    private String HouseImgUrl = "";

    /**
     * 上传房源图片
     *
     * @param file
     */
    private void setHousingEstateImg(File file) {

        // The dialog is shown in onStart and dismissed on success or failure.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RequestParams requestParams = new RequestParams();
        // The compressed image is sent as multipart field "file".
        requestParams.addFormDataPart("file", file);

        new UploadedHousingEstateRequest(requestParams, new StringHttpRequestCallback() {
            //请求开始时执行
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

            }

            //请求成功时执行
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                UploadedPic uploadedPic = Common.getGson().fromJson(data, UploadedPic.class);
                // Only status 200 changes the grid; any other status shows the server message.
                if (uploadedPic.getStatusCode() == 200) {
                    // With urlList [a, b, add] (size 3), a tap on position 2 inserts the new path
                    // at index 2, giving [a, b, new, add]. A tap on position 0 replaces a.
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

            //请求失败时执行
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only closes the dialog, so the grid is left as it was.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera photo target for onCreate to restore after recreation.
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
        // If the video player consumes the back press, for example to leave fullscreen, the
        // fragment stays.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // Removing this fragment reveals the previous step underneath.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    @Override
    public void onPause() {
        // Stops playback whenever the fragment leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    private void initView() {
        common_title.setText("发布新房");
        common_btn.setVisibility(View.GONE);

        // Each choice goes through the permission dispatcher, which runs takePhoto or choicePhoto
        // only after the grant.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int selected) {
                switch (selected) {
                    case 0://拍照
                        SellingNewHouse5FragmentPermissionsDispatcher.takePhotoWithCheck(SellingNewHouse5Fragment.this);
                        break;
                    case 1://相册
                        SellingNewHouse5FragmentPermissionsDispatcher.choicePhotoWithCheck(SellingNewHouse5Fragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        // A non-empty id means an existing listing is being edited, so the stored image string is
        // split into the grid list by Common.subStr.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            urlList = Common.subStr(savdHousePost.getHouseImg());
        } else {
            urlList = new ArrayList<>();
        }

        recycleAdapter = new RecycleAdapter(urlList, getActivity());
        // The adapter is limited to nine images, shown three per row.
        recycleAdapter.setMaxSize(9);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        selling_new_house5_photo.setLayoutManager(layoutManager);
        // The drag callback works on the same adapter, so drags reorder the adapter's list, which
        // checkNext later reads.
        ItemDragHelperCallback callback = new ItemDragHelperCallback(recycleAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(selling_new_house5_photo);
        selling_new_house5_photo.setAdapter(recycleAdapter);
        listenDragView();

        // When editing, the title is prefilled. Any saved video is shown from the server with its
        // thumbnail loaded by Picasso, together with the delete button.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_new_house5_txt.setText(savdHousePost.getTitle());
            if (savdHousePost.getVideo() != null && !savdHousePost.getVideo().equals("")) {
                selling_new_house5_player.setUp("http://manager.example" + savdHousePost.getVideo(), 0, "");
                Picasso.with(getActivity()).load("http://manager.example" + savdHousePost.getVideoImg()).into(selling_new_house5_player.thumbImageView);
                selling_new_house5_player.setVisibility(View.VISIBLE);
                selling_new_house5_delete_video.setVisibility(View.VISIBLE);
            }
        }

    }


    private void listenDragView() {
        recycleAdapter.SetOnClikListener(new RecycleAdapter.OnItemOnclikListener() {
            @Override
            public void OnItemLongClik(RecyclerView.ViewHolder holder, View view, int position) {
                // Long press starts a drag on any photo cell except the last (add) position. It
                // then posts MyRecyclerView's own runnable after 10 ms.
                if (view.getId() == R.id.item && position != (urlList.size() - 1)) {
                    touchHelper.startDrag(holder);
                    selling_new_house5_photo.mHandler.postDelayed(selling_new_house5_photo.mLongClickRunnable, 10);
                }
            }

            @Override
            public void OnItemClik(View view, int position) {

                if (view.getId() == R.id.item) {

                    // The position is recorded before the dialog opens because the upload result
                    // arrives later and needs it.
                    uploadPostion = position;
                    photoDialog.show();
                } else if (view.getId() == R.id.img_delete) {
                    // Deleting removes the entry from urlList and pushes the list back into the
                    // adapter.
                    urlList.remove(position);
                    recycleAdapter.setmData(urlList);
                    recycleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnItemChangeOver() {

            }
        });

        // When the finger lifts after a drag, the list is handed back to the adapter and the grid
        // is redrawn.
        selling_new_house5_photo.setOnEventUpLis(new MyRecyclerView.onEventUpLis() {
            @Override
            public void onEventUp() {
                recycleAdapter.setmData(urlList);
                recycleAdapter.notifyDataSetChanged();
            }
        });
    }

    //相机权限获取
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            try {

                File appDir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                } else {
                    if (!appDir.isDirectory() && appDir.canWrite()) {
                        appDir.delete();
                        appDir.mkdirs();
                    }
                }
                // Unlike the video path, this sets the field directly, so the result handler for
                // request 102 reads this file.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");

                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // As with video, Android N and above gets a MediaStore content URI instead of a
                // file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 is handled as a camera photo in onActivityResult.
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
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    //相册权限
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Request code 101 is handled as a gallery photo.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the generated dispatcher is what lets the @NeedsPermission methods run
        // after the user grants access.
        SellingNewHouse5FragmentPermissionsDispatcher.onRequestPermissionsResult(SellingNewHouse5Fragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: // 图片
                    // The 100x100 bitmap is never shown; setPhoto uses it only to check that the
                    // image can be read before compressing the file.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap image = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, image);
                    break;
                case 102: // 图片
                    // A null target means the camera file was lost, for example after recreation
                    // without saved state.
                    if (localTempImgFileName == null) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                        break;
                    }
                    try {
                        Uri uri;
                        String url = "";
                        try {
                            // Below N, the photo is also inserted into the gallery and decoded
                            // through the returned URI. If that insert fails or the version is
                            // newer, the file URI is used instead.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                url = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        if (!RegexTool.isEmpty(url)) {
                            uri = Uri.parse(url);
                        } else {
                            uri = Uri.fromFile(localTempImgFileName);
                        }
                        Bitmap bitmap = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 103: //选择本地视频
                    // The mp4 check applies only below N: a URI ending in "3gp" is rejected there,
                    // while on N and above any picked type passes.
                    if (!data.getData().toString().substring(data.getData().toString().length() - 3, data.getData().toString().length()).equals("mp4")
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        ToastControl.showShortToast("只允许添加mp4格式的视频");
                        localTempVideoName = null;
                        return;
                    }
                    // The duration reported by Common.checkVideoTime must be between 60 and 120
                    // inclusive, in seconds per the message. A 45-second clip is rejected; a
                    // 90-second clip is kept.
                    if (Common.checkVideoTime(getActivity(), data.getData()) < 60 || Common.checkVideoTime(getActivity(), data.getData()) > 120) {
                        ToastControl.showShortToast("只允许添加60s-120s的视频");
                        return;
                    }
                    // The file is kept for checkNext to upload; setVideo only shows a local
                    // preview.
                    localTempVideoName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    setVideo(data.getData());
                    break;
                case 104: //拍摄视频
                    // Some camera apps return no data intent or URI, so the file named in
                    // takeVideo is used instead.
                    Uri videoUri = data != null && data.getData() != null ? data.getData() : Uri.fromFile(recordedVideoName);
                    if (!videoUri.toString().substring(videoUri.toString().length() - 3, videoUri.toString().length()).equals("mp4")
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        ToastControl.showShortToast("只允许添加mp4格式的视频");
                        localTempVideoName = null;
                        return;
                    }
                    if (Common.checkVideoTime(getActivity(), videoUri) < 60 || Common.checkVideoTime(getActivity(), videoUri) > 120) {
                        ToastControl.showShortToast("只允许添加60s-120s的视频");
                        return;
                    }
                    localTempVideoName = BitmapUtil.getFileByUri(getActivity(), videoUri);
                    setVideo(videoUri);
                    break;
            }
        }
    }

    private void setVideo(Uri uri) {
        String path = "";
        // On KitKat and above, content URIs are resolved to a file path for the player. Older
        // versions use the URI path as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            path = getPath(getActivity(), uri);
        } else {
            path = uri.getPath();
        }

        selling_new_house5_player.setVisibility(View.VISIBLE);
        selling_new_house5_delete_video.setVisibility(View.VISIBLE);

        selling_new_house5_player.setUp(path, 0, "");
    }

    /**
     * Uploads localTempVideoName, stores the returned URL in the post, then continues with preview
     * or save depending on nextAction.
     */
    private void uploadedHouseVideo(int nextAction) {

        // Called only from checkNext when a non-empty local video is pending.
        progressDialog = MyProgressDialog.create(getActivity(), "视频上传中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        RequestParams requestParams = new RequestParams();
        // The pending local video is sent as multipart field "file".
        requestParams.addFormDataPart("file", localTempVideoName);

        new UploadedHouseVideoRequest(requestParams, new StringHttpRequestCallback() {
            //请求开始时执行
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

            }

            //请求成功时执行
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();

                UploadedHouseVideo uploadedHouseVideo = Common.getGson().fromJson(data, UploadedHouseVideo.class);
                if (uploadedHouseVideo.getStatusCode() == 200) {
                    // On status 200, the returned video URL and a fixed thumbnail path are stored
                    // in the post.
                    savdHousePost.setVideo(uploadedHouseVideo.getAttr().getVideoUrl());
                    savdHousePost.setVideoImg("/Content/Styles/Images/home/VideoImg.png");
                    // Clearing the local file stops a later checkNext from uploading the same clip
                    // again.
                    localTempVideoName = null;

                    // The parameter hides the field. Any value other than 1 goes on to submit.
                    if (nextAction == 1) {
                        JZVideoPlayer.releaseAllVideos();

                        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content,
                                SellingNewHouse6Fragment.getInstance(savdHousePost), "SellingNewHouse6Fragment").commit();

                    } else {
                        savdHouseInfo();
                    }
                } else {
                    // On other statuses only the server message is shown, and the preview or
                    // release step does not run.
                    ToastControl.showShortToast(uploadedHouseVideo.getMessage());
                }
            }

            //请求失败时执行
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the dialog closes and nothing else changes, so pressing
                // again retries the upload.
                progressDialog.dismiss();
            }
        });
    }

    private void setPhoto(File file, Bitmap bitmap) {
        // A null bitmap means the source couldn't be decoded, so nothing is compressed or
        // uploaded.
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // Luban compresses asynchronously; onSuccess hands the compressed file to
        // setHousingEstateImg for upload.
        Luban.with(getContext()).load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        setHousingEstateImg(file);
                    }

                    // A failed compression shows a message and nothing is uploaded.
                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("图片压缩失败，请重新选择");
                    }
                })
                .launch();

    }


    /**
     * 从工程中最初的用户输入信息那儿所收集的物业的基本信息提交到服务端保存
     */
    private void savdHouseInfo() {

        // Shown from onStart and dismissed in both success and failure callbacks.
        progressDialog = MyProgressDialog.create(getActivity(), "信息提交中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        RequestParams requestParams = new RequestParams();
        // The whole post, with title, images and video paths, is serialized to JSON and sent as
        // field "data".
        requestParams.addFormDataPart("data", Common.getGson().toJson(savdHousePost));

        new SavdHouseRequest(requestParams, new StringHttpRequestCallback() {
            //请求开始时执行
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

            }

            //请求成功时执行
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();

                SavdHouse savdHouse = Common.getGson().fromJson(data, SavdHouse.class);
                // On status 200 inside HomeActivity, each form-step fragment found by its tag is
                // closed through back(), and the management list is refreshed. Tags with no
                // fragment are skipped.
                if (savdHouse.getStatusCode() == 200) {
                    ToastControl.showShortToast(savdHouse.getMessage());
                    if (getActivity() instanceof HomeActivity) {

                        if (getFragmentManager().findFragmentByTag("SellingNewHouseFragment") != null) {
                            SellingNewHouseFragment sellingNewHouseFragment = (SellingNewHouseFragment) getFragmentManager().findFragmentByTag("SellingNewHouseFragment");
                            sellingNewHouseFragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("HousingInforManagementFragment") != null) {
                            HousingInforManagementFragment housingInforManagementFragment = (HousingInforManagementFragment) getFragmentManager().findFragmentByTag("HousingInforManagementFragment");
                            // Calling initView on the management fragment reloads its list so the
                            // new listing shows up.
                            housingInforManagementFragment.initView();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse6Fragment") != null) {
                            SellingNewHouse6Fragment sellingNewHouse6Fragment = (SellingNewHouse6Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse6Fragment");
                            sellingNewHouse6Fragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse4Fragment") != null) {
                            SellingNewHouse4Fragment sellingNewHouse4Fragment = (SellingNewHouse4Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse4Fragment");
                            sellingNewHouse4Fragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse3Fragment") != null) {
                            SellingNewHouse3Fragment sellingNewHouse3Fragment = (SellingNewHouse3Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse3Fragment");
                            sellingNewHouse3Fragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse2Fragment") != null) {
                            SellingNewHouse2Fragment sellingNewHouse2Fragment = (SellingNewHouse2Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse2Fragment");
                            sellingNewHouse2Fragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse1Fragment") != null) {
                            SellingNewHouse1Fragment sellingNewHouse1Fragment = (SellingNewHouse1Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse1Fragment");
                            sellingNewHouse1Fragment.back();
                        }

                        if (getFragmentManager().findFragmentByTag("SellingNewHouse5Fragment") != null) {
                            SellingNewHouse5Fragment sellingNewHouse5Fragment = (SellingNewHouse5Fragment) getFragmentManager().findFragmentByTag("SellingNewHouse5Fragment");
                            sellingNewHouse5Fragment.back();
                        }

                    } else {
                        getActivity().finish();
                    }
                } else {
                    // A non-200 status keeps the user on this step with the server's message.
                    ToastControl.showShortToast(savdHouse.getMessage());
                }
            }

            //请求失败时执行
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed submit only closes the dialog, so release can be pressed again.
                progressDialog.dismiss();

            }
        });
    }

}
