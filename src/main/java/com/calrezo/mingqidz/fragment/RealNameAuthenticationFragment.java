/*
 * Runs a real-name verification screen: it loads the user's existing record when opened, lets the
 * user photograph or pick the front and back of an ID card, compresses and uploads each picture,
 * and finally posts the name, the ID number and both uploaded image paths. Tapping a card image
 * sets clickedPosition, which later decides whether an upload result fills positiveImagUrl or
 * sideImagUrl. A picture travels from onActivityResult through setPhoto, which compresses it with
 * Luban, to uploadImage, and the server path it returns then feeds savePersonalInformation. The
 * three network calls share one progressDialog field. localTempImgFileName and clickedPosition are
 * saved with instance state so that a camera result still lands in the right slot after the
 * fragment is recreated.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.GetRealNamePost;
import com.calrezo.mingqidz.http.post.SavaRealNamePost;
import com.calrezo.mingqidz.http.request.GetRealNameRequest;
import com.calrezo.mingqidz.http.request.SavaRealNameRequest;
import com.calrezo.mingqidz.http.request.UploadedIdCardRequest;
import com.calrezo.mingqidz.model.GetRealName;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.IdcardValidator;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The RuntimePermissions annotation pairs this fragment with the PermissionsDispatcher companion
 * class, whose WithCheck methods run takePhoto or choicePhoto only after the permissions listed on
 * them are granted.
 */
@RuntimePermissions
public class RealNameAuthenticationFragment extends BaseFragment {

    @BindView(R.id.real_name_authentication_authentication_positive)
    ImageView real_name_authentication_authentication_positive;
    @BindView(R.id.real_name_authentication_authentication_side)
    ImageView real_name_authentication_authentication_side;
    @BindView(R.id.real_name_authentication_btn)
    TextView real_name_authentication_btn;

    @BindView(R.id.real_name_authentication_head)
    RoundImageView real_name_authentication_head;
    @BindView(R.id.real_name_authentication_authentication_name)
    EditText real_name_authentication_authentication_name;
    @BindView(R.id.real_name_authentication_authentication_idcard)
    EditText real_name_authentication_authentication_idcard;

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    Unbinder unbinder;

    /**
     * Which card slot the next upload fills: 0 for the front image, 1 for the back. It defaults to
     * 0 and is set before the photo dialog opens.
     */
    private int clickedPosition = 0;
    /**
     * Built once in initView and reused for both card slots; clickedPosition is what tells the two
     * uses apart.
     */
    private IOSBottomDialog photoDialog;
    /**
     * Holds the camera's output file, or the file resolved from a gallery pick, between launching
     * the picker and handling its result. It is kept across recreation through
     * onSaveInstanceState.
     */
    private File localTempImgFileName;

    /**
     * One dialog is shared by the fetch, save and upload calls. Each call replaces it with a new
     * instance, so callbacks dismiss whichever dialog was created most recently.
     */
    private MyProgressDialog progressDialog;

    /**
     * The record ID sent back on save. It stays null until a fetch or save returns status 200, and
     * it is reset to null on status 300.
     */
    private String realNameInformationID;
    /**
     * Server-relative paths returned by uploadImage; null means that side has not been uploaded.
     * Only uploadImage sets them. The fetch shows the stored images but leaves these null, so a
     * save needs both sides uploaded in the current session.
     */
    private String positiveImagUrl;
    private String sideImagUrl;

    /**
     * Creates the fragment with an empty arguments Bundle, so getArguments() returns a non-null
     * bundle that carries no keys.
     */
    public static RealNameAuthenticationFragment getInstance() {
        RealNameAuthenticationFragment realNameAuthenticationFragment = new RealNameAuthenticationFragment();
        Bundle args = new Bundle();
        realNameAuthenticationFragment.setArguments(args);
        return realNameAuthenticationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path. The File was stored as its absolute path string because
        // a Bundle cannot hold a File directly.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        if (savedInstanceState != null) {
            // Restores the slot so a result that arrives after recreation still goes to the card
            // that was tapped.
            clickedPosition = savedInstanceState.getInt("clickedPosition");
        }

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_real_name_authentication, container, false);
        // Views must be bound before initView runs, because initView writes to common_title,
        // common_btn and the head image.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.real_name_authentication_authentication_positive, R.id.real_name_authentication_authentication_side, R.id.real_name_authentication_btn, R.id.common_back})
    public void onViewClicked(View view) {
        // Both card images share the same photo dialog; setting clickedPosition first is what
        // routes the eventual upload to the front or back field.
        switch (view.getId()) {
            case R.id.real_name_authentication_authentication_positive:
                clickedPosition = 0;
                photoDialog.show();
                break;
            case R.id.real_name_authentication_authentication_side:
                clickedPosition = 1;
                photoDialog.show();
                break;
            case R.id.real_name_authentication_btn:
                savePersonalInformation();
                break;
            case R.id.common_back:
                back();
                break;
        }
    }

    /**
     * 获取用户输入的信息并保存
     * */
    private void savePersonalInformation() {
        // The checks run in a fixed order: name, ID number present, ID number valid by
        // IdcardValidator, front image uploaded, back image uploaded. The first check that fails
        // shows a toast and stops the save. Text is trimmed here and again when the post is built,
        // so whitespace-only input counts as empty.
        if ("".equals(real_name_authentication_authentication_name.getText().toString().trim())) {
            ToastControl.showShortToast("请填写姓名");
            return;
        }
        if ("".equals(real_name_authentication_authentication_idcard.getText().toString().trim())) {
            ToastControl.showShortToast("请填写身份证号");
            return;
        }
        if (!IdcardValidator.isValidatedAllIdcard(real_name_authentication_authentication_idcard.getText().toString().trim())) {
            ToastControl.showShortToast("请填写身份证号");
            return;
        }
        if (positiveImagUrl == null) {
            ToastControl.showShortToast("请上传身份证正面");
            return;
        }
        if (sideImagUrl == null) {
            ToastControl.showShortToast("请上传身份证反面");
            return;
        }
        // The dialog is created here but only shown from onStart of the request below.
        progressDialog = MyProgressDialog.create(getActivity(), "上传信息中", false, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // Every value travels as one Gson-serialised object in a single form field named "data".
        // The ID may be null when no record exists yet, and the phone number comes from the
        // logged-in user data in MyApplication.
        SavaRealNamePost savaRealNamePost = new SavaRealNamePost();
        savaRealNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savaRealNamePost.setIDImgPositive(positiveImagUrl);
        savaRealNamePost.setIDImgBack(sideImagUrl);
        savaRealNamePost.setID(realNameInformationID);
        savaRealNamePost.setRealName(real_name_authentication_authentication_name.getText().toString().trim());
        savaRealNamePost.setIDnumber(real_name_authentication_authentication_idcard.getText().toString().trim());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(savaRealNamePost));


        new SavaRealNameRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already up, so a repeated onStart does not
                // stack dialogs.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();
                // The save response is parsed into the same GetRealName model as the fetch
                // response, so the branches below update the screen in the same way the fetch
                // does, except that the text fields are not refilled.
                GetRealName savaRealName = Common.getGson().fromJson(s, GetRealName.class);
                if (savaRealName.getStatusCode() == 200) {
                    // Stores the numeric id as a string by concatenation; for example, an id of 7
                    // becomes "7". A later save then sends this ID.
                    realNameInformationID = savaRealName.getAttr().getId() + "";
                    // States 59, 60 and 61 each set a fixed label, disable the button and reload
                    // both card images from the server paths. State 62 only makes the button
                    // clickable again and leaves the label and images unchanged. Any other state
                    // changes nothing.
                    switch (savaRealName.getAttr().getAuditingState()) {
                        case 59:
                            real_name_authentication_btn.setText("待审核中");
                            real_name_authentication_btn.setClickable(false);
                            // Each image URL is the fixed server prefix joined to the relative
                            // path in the response. The same drawable serves as both the
                            // placeholder and the error image.
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 60:
                            real_name_authentication_btn.setText("审核中");
                            real_name_authentication_btn.setClickable(false);
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 61:
                            real_name_authentication_btn.setText("审核通过");
                            real_name_authentication_btn.setClickable(false);
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + savaRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 62:
                            real_name_authentication_btn.setClickable(true);
                            break;
                    }
                } else if (savaRealName.getStatusCode() == 300) {
                    // On status 300 the ID is cleared, so the next save is sent without one.
                    realNameInformationID = null;
                } else {
                    // Any status other than 200 or 300 shows the server message and closes the
                    // screen through back().
                    ToastControl.showShortToast(savaRealName.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A save failure only dismisses the dialog; unlike a fetch failure, it leaves the
                // screen open.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 从服务器获取实名认证信息
     * */
    private void getRealNameInformation() {
        // Called once from initView when the view is created. Its result decides whether the save
        // button stays clickable and which existing values are shown.
        progressDialog = MyProgressDialog.create(getActivity(), "获取信息中", false, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // The fetch sends only the user's phone number, serialised into the "data" form field.
        GetRealNamePost getRealNamePost = new GetRealNamePost();
        getRealNamePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getRealNamePost));
        new GetRealNameRequest(params, new StringHttpRequestCallback() {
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
                progressDialog.dismiss();
                GetRealName getRealName = Common.getGson().fromJson(s, GetRealName.class);
                if (getRealName.getStatusCode() == 200) {
                    // On a stored record, this fills both text fields and keeps the ID so that a
                    // later save is sent with this ID.
                    realNameInformationID = getRealName.getAttr().getId() + "";
                    real_name_authentication_authentication_name.setText(getRealName.getAttr().getRealName());
                    real_name_authentication_authentication_idcard.setText(getRealName.getAttr().getIDnumber());
                    // These state branches mirror the save response handling: 59 to 61 lock the
                    // button with a label and show the stored images, while 62 unlocks it.
                    switch (getRealName.getAttr().getAuditingState()) {
                        case 59:
                            real_name_authentication_btn.setText("待审核中");
                            real_name_authentication_btn.setClickable(false);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 60:
                            real_name_authentication_btn.setText("审核中");
                            real_name_authentication_btn.setClickable(false);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 61:
                            real_name_authentication_btn.setText("审核通过");
                            real_name_authentication_btn.setClickable(false);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgPositive()).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                            Glide.with(getActivity()).load("http://server.example" + getRealName.getAttr().getIDImgBack()).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                            break;
                        case 62:
                            real_name_authentication_btn.setClickable(true);
                            break;
                    }
                } else if (getRealName.getStatusCode() == 300) {
                    // On status 300 the form is left empty and the ID is cleared, so the first
                    // save is sent without one.
                    realNameInformationID = null;
                } else {
                    ToastControl.showShortToast(getRealName.getMessage());
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Any transport failure during the fetch shows a toast and closes the screen.
                ToastControl.showShortToast("获取实名认证信息失败请稍后再试");
                back();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera target is stored only when set. onCreate reads the key back only if it is
        // present, so a missing key leaves the field null.
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
        outState.putInt("clickedPosition", clickedPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Closes the screen by removing this fragment, using the hold and slide-right-out
        // animations, instead of popping the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("个人认证");
        // The title bar's extra button is hidden on this screen.
        common_btn.setVisibility(View.GONE);
        // Loads the user's avatar from the server prefix plus the stored image path, with the head
        // drawable shown while loading and on error.
        Glide.with(getActivity()).load("http://server.example" + MyApplication.getInstance().getUserData().getUserImg()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(real_name_authentication_head);
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int position) {
                // Position 0 of the dialog is the camera entry and position 1 is the album entry,
                // matching the order of setStrFirst and setStrSecond. Both go through the
                // dispatcher, so the fragment asks for the missing permissions first.
                switch (position) {
                    case 0:
                        RealNameAuthenticationFragmentPermissionsDispatcher.takePhotoWithCheck(RealNameAuthenticationFragment.this);
                        break;
                    case 1:
                        RealNameAuthenticationFragmentPermissionsDispatcher.choicePhotoWithCheck(RealNameAuthenticationFragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        // The fetch starts only after the views are bound and the dialog exists, because its
        // callbacks write to those views.
        getRealNameInformation();
    }

    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // A camera capture needs mounted external storage for its output file; otherwise a centred
        // toast is shown and no camera starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Makes sure the app's folder under the SD path exists. If a writable plain file
                // already has that name, it is deleted and replaced with a directory.
                File captureFile = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!captureFile.exists()) {
                    captureFile.mkdirs();
                } else {
                    if (!captureFile.isDirectory() && captureFile.canWrite()) {
                        captureFile.delete();
                        captureFile.mkdirs();
                    }
                }
                // Each capture gets a fresh name from the current epoch milliseconds, for example
                // "<millis>.jpg", so an earlier photo is never overwritten.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + new Date().getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // From Android N on, passing a file Uri to another app is not allowed. The target
                // path is therefore registered in MediaStore, and the returned content Uri is
                // handed over with read and write grants. Older versions pass Uri.fromFile
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        contentValues.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the insert returns no Uri, the camera still starts without
                        // EXTRA_OUTPUT, and the capture is not written to localTempImgFileName.
                        if (uri != null) {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        // Request code 102 marks a camera capture in onActivityResult; code 101
                        // marks a gallery pick.
                        startActivityForResult(cameraIntent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法启动相机");
                    }


                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    cameraIntent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(cameraIntent, 102);
                }
            } catch (NullPointerException e) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens the system picker filtered to images; the chosen item's Uri comes back as
        // data.getData() under request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher so that a call held back by a permission request
        // runs once the permission is granted.
        RealNameAuthenticationFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the chosen slot keeps its previous image.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // A gallery pick is resolved to a File so that Luban can compress it. The
                    // bitmap is decoded only to check that the image can be read.
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap cameraBitmap = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, cameraBitmap);
                    break;
                case 102:
                    try {
                        String url = "";
                        try {
                            // Below Android N, the captured file is also inserted into the
                            // gallery, and the returned content URL is used for decoding. On N and
                            // above the file was already registered before capture, so url stays
                            // empty and the file Uri is used instead.
                            url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "" : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        Uri uri;
                        if (!RegexTool.isEmpty(url)) {
                            uri = Uri.parse(url);
                        } else {
                            uri = Uri.fromFile(localTempImgFileName);
                        }
                        Bitmap bitmap = BitmapUtil.getContentImage(uri, 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The bitmap serves only as a readability check: a null bitmap stops here with a toast. When
     * it is non-null, the original file is compressed and uploaded.
     */
    private void setPhoto(File localTempImgFileName, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // Luban compresses asynchronously, and onSuccess receives the compressed copy rather than
        // the original file.
        Luban.with(getContext())
                .load(localTempImgFileName)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }

    /**
     * The upload result is assigned according to clickedPosition as it stands when the response
     * arrives: 0 fills the front image, and any other value fills the back.
     */
    private void uploadImage(File file) {
        // The dialog is created before the null check so that both branches can refer to it; in
        // the null branch it has not been shown yet.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        if (file != null) {
            RequestParams params = new RequestParams();
            // The compressed image goes up as a multipart form part named "file".
            params.addFormDataPart("file", file);

            new UploadedIdCardRequest(params, new StringHttpRequestCallback() {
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
                    progressDialog.dismiss();
                    UploadedPic uploadedPic = Common.getGson().fromJson(s, UploadedPic.class);
                    if (uploadedPic.getStatusCode() == 200) {
                        if (clickedPosition == 0) {
                            // The response's attr is the server-relative path of the stored image.
                            // It is kept for the save request and also shown at once through the
                            // server prefix.
                            positiveImagUrl = uploadedPic.getAttr();
                            Glide.with(getActivity()).load("http://server.example" + positiveImagUrl).dontAnimate().placeholder(R.drawable.default_company_emblem).error(R.drawable.default_company_emblem).into(real_name_authentication_authentication_positive);
                        } else {
                            sideImagUrl = uploadedPic.getAttr();
                            Glide.with(getActivity()).load("http://server.example" + sideImagUrl).dontAnimate().placeholder(R.drawable.default_company_portrait).error(R.drawable.default_company_portrait).into(real_name_authentication_authentication_side);
                        }
                    } else {
                        // A non-200 upload leaves the slot's path unchanged and shows the server
                        // message.
                        ToastControl.showShortToast(uploadedPic.getMessage());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // The dismiss is guarded because, on failure, the dialog may never have been
                    // shown.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            // A null file means no compressed image exists, so the upload is skipped and the slot
            // keeps its previous value.
            ToastControl.showShortToast("图片损坏，无法上传");
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
