/*
 * Collects a first-login user's profile (nickname, sex, birth date, email and avatar) and submits
 * it to the server as one JSON form field. Each nickname edit sends a server availability check
 * that sets isCanUserNickName. Each email edit stores the trimmed email and shows a local validity
 * icon. uploadingInformation later reads both values. The avatar path runs from the bottom dialog
 * through the permission dispatcher to the camera or gallery, then onActivityResult, then setPhoto
 * for compression, then uploadImage, which keeps the returned server path in imagUrl.
 * localTempImgFileName is shared between takePhoto and onActivityResult and is kept across
 * recreation through the saved-instance bundle.
 */
package com.calrezo.mingqidz.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.UserInfoPost;
import com.calrezo.mingqidz.http.post.VerificationNamePost;
import com.calrezo.mingqidz.http.request.UploadedPicRequest;
import com.calrezo.mingqidz.http.request.UserInfoRequest;
import com.calrezo.mingqidz.http.request.VerificationNameRequest;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.model.UserInfo;
import com.calrezo.mingqidz.model.VerificationName;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.RoundImageView;
import com.calrezo.mingqidz.view.pickerview.TimePickerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Class: [首次登录-完善个人资料]
 */
@RuntimePermissions //权限动态注入 (启动后权限弹框开启)
public class ImprovePersonalInformationFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below are only
     * usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.information_nickname)
    EditText information_nickname;
    @BindView(R.id.information_nickname_check)
    ImageView information_nickname_check;
    @BindView(R.id.information_sex)
    RadioGroup information_sex;
    @BindView(R.id.information_date)
    EditText information_date;
    @BindView(R.id.information_head)
    RoundImageView information_head;
    @BindView(R.id.information_email_check)
    ImageView information_email_check;
    @BindView(R.id.information_email)
    EditText information_email;

    /**
     * userId comes from the arguments bundle. imagUrl, nickName and email start empty and are
     * filled by the image upload reply and the two text watchers; uploadingInformation reads them
     * as they stand, so a profile with no uploaded avatar is sent with an empty image path.
     */
    private String userId, imagUrl = "", nickName = "", email = "";
    private MyProgressDialog progressDialog;
    private IOSBottomDialog photoDialog;
    /**
     * Rebuilt on every click of the date field, so each click shows a fresh picker with a range
     * ending on that day.
     */
    private TimePickerView pvTime;  //时间选择器
    /**
     * Starts false and is changed only by a nickname check reply, so submission is refused until
     * the server has accepted the current nickname at least once.
     */
    private boolean isCanUserNickName = false;
    /**
     * Written by takePhoto before the camera starts, or by a gallery result. It is saved in
     * onSaveInstanceState and restored in onCreate, so the camera result can still find its file
     * if the fragment was recreated while the camera app was in front.
     */
    private File localTempImgFileName; //拍照或选取的图片
    //跳转requestCode
    private static final int PHOTO_PICKED_WITH_DATA = 101;
    /**
     * Both codes are passed to startActivityForResult and matched again in onActivityResult to
     * tell a gallery pick from a camera capture.
     */
    private static final int PHOTO_CAMERA_WITH_DATA = 102;

    /**
     * Carries the userId in the arguments bundle rather than a field, so it is still available
     * after the system recreates the fragment.
     */
    public static ImprovePersonalInformationFragment getInstance(String userId) {
        ImprovePersonalInformationFragment pageFragment = new ImprovePersonalInformationFragment();
        //Fragment传参设置
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path saved in onSaveInstanceState; without it a capture
        // finished after recreation would reach onActivityResult with a null file and show the
        // retry toast.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // A missing or empty userId removes the fragment at once, since the profile cannot be
        // submitted without it.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            if (userId == null || userId.length() == 0)
                back();
        } else
            back();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_improve_personal_information, container, false);
        // Binding must happen before initView, which attaches listeners to the bound fields.
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @OnClick({R.id.information_head, R.id.information_date, R.id.information_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.information_head://头像
                photoDialog.show();
                break;
            case R.id.information_date://时间
                // The picker range runs from 120 years ago up to today, so future dates cannot be
                // chosen. A selection is written as "yyyy/MM/dd" (for example 1990/05/03), and
                // that text is what uploadingInformation sends as the birth date.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                //起始终止年月日设定
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, -120);
                //时间选择器
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        String time = simpleDateFormat.format(date);
                        information_date.setText(time);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//选择类型(年月日时分秒)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTitleColor(0xff000000)
                        .setSubmitColor(getResources().getColor(R.color.btnGrayColor))
                        .setCancelColor(getResources().getColor(R.color.btnGrayColor))
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setRangDate(endDate, selectedDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) // 是否只显示中间的label
                        .isDialog(false) // 是否显示对话框模式
                        .build();
                pvTime.show();
                break;
            case R.id.information_determine://完成
                uploadingInformation();
                break;
        }
    }

    /**
     * 上传个人资料
     */
    private void uploadingInformation() {
        // The dialog is only created here; it is shown by the request's onStart, so an early
        // return during validation leaves it unshown.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        if (userId == null) {
            back();
            return;
        }
        //提交資料到服务器
        if ("".equals(information_date.getText().toString().trim())) {
            ToastControl.showShortToast("请选择出生日期");
            return;
        }
        // Tests the email kept by the email watcher, not the field's current text; both match
        // because the watcher runs after every edit.
        if (!Common.isEmail(email)) {
            ToastControl.showShortToast("请输入正确的邮箱");
            return;
        }
        if (!isCanUserNickName) {
            ToastControl.showShortToast("该昵称已存在");
            return;
        }
        UserInfoPost uiPost = new UserInfoPost();//上传的数据
        uiPost.setId(userId);
        uiPost.setEmail(email);
        uiPost.setUserImg(imagUrl);
        uiPost.setUserName(nickName);
        uiPost.setBirth(information_date.getText().toString().trim());
        // The sex code depends on which radio button is checked; if neither is checked, no sex is
        // set on the post.
        switch (information_sex.getCheckedRadioButtonId()) {
            case R.id.information_man:
                uiPost.setSex("10066");
                break;
            case R.id.information_woman:
                uiPost.setSex("10067");
                break;
        }
        RequestParams params = new RequestParams();
        // The whole post is serialized with the shared Gson into a single "data" form field.
        params.addFormDataPart("data", Common.getGson().toJson(uiPost));
        new UserInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String msg) {//成功返回的数据
                super.onSuccess(msg);
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                UserInfo userInfo = Common.getGson().fromJson(msg, UserInfo.class);
                ToastControl.showShortToast(userInfo.getMessage());// 提示消息
                // On status 200 the reply's attr is handed to LoginActivity.setPhone when the host
                // is a LoginActivity, and the fragment is then removed in either case. Any other
                // status only shows the reply's message and keeps the form open for another try.
                if (userInfo.getStatusCode() == 200) {
                    if (getActivity() instanceof LoginActivity) {
                        LoginActivity loginActivity = (LoginActivity) getActivity();
                        loginActivity.setPhone(userInfo.getAttr());
                        back();
                    } else {
                        back();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast(msg);
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

    }

    /**
     * 进入相机
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // The capture is written to external storage, so without mounted storage the camera is not
        // started and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // Ensures a "calrezo" folder exists under the storage root. If that name exists
                // but is a writable non-directory, it is deleted and recreated as a folder.
                File path = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!path.exists()) {
                    path.mkdirs();
                } else if (!path.isDirectory() && path.canWrite()) {
                    path.delete();
                    path.mkdirs();
                }
                // Names the file by the current time in milliseconds (for example
                // 1500000000000.jpg), so each capture gets a new file instead of overwriting the
                // last one.
                localTempImgFileName = new File(FileUtil.getSDPath() + File.separator + "calrezo" + File.separator + (new Date()).getTime() + ".jpg");
                if (!localTempImgFileName.exists()) {
                    try {
                        localTempImgFileName.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        ContentValues values = new ContentValues(1);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                        values.put(MediaStore.Images.Media.DATA, localTempImgFileName.getAbsolutePath());
                        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If MediaStore returns no URI, the camera still starts but without an
                        // output location.
                        if (uri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(intent, PHOTO_CAMERA_WITH_DATA);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//action is capture
                    Uri mOutPutFileUri = Uri.fromFile(localTempImgFileName);

                    intent.putExtra("orientation", ExifInterface.ORIENTATION_UNDEFINED);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                    startActivityForResult(intent, PHOTO_CAMERA_WITH_DATA);
                }
            } catch (NullPointerException npe) {
                ToastControl.showShortToast("读取存储路径失败");
            }
        } else {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
        }
    }

    /**
     * 进入相册
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        // Opens an image picker; the chosen image's URI arrives in onActivityResult under
        // PHOTO_PICKED_WITH_DATA.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
    }

    // NOTE: delegate the permission handling to generated method
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to the dispatcher, which resumes takePhoto or choicePhoto once
        // the requested permissions are granted.
        ImprovePersonalInformationFragmentPermissionsDispatcher.onRequestPermissionsResult(ImprovePersonalInformationFragment.this, requestCode, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only saved once a capture or pick has set it; onCreate checks for the key before
        // restoring.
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
        // Removes this fragment with a slide-out animation. It is used both after a successful
        // submit and when the userId is missing.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).
                remove(this).
                commit();
    }

    private void initView() {
        // Option 0 opens the camera and option 1 opens the gallery; each goes through the
        // dispatcher, which checks permissions before calling the fragment method.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int which) {
                switch (which) {
                    case 0://拍照
                        ImprovePersonalInformationFragmentPermissionsDispatcher.takePhotoWithCheck(ImprovePersonalInformationFragment.this);
                        break;
                    case 1://从相册中选择
                        ImprovePersonalInformationFragmentPermissionsDispatcher.choicePhotoWithCheck(ImprovePersonalInformationFragment.this);
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();

        information_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new availability request; checkNiceName ignores replies for
                // text that has since changed.
                checkNiceName();
            }
        });
        information_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The icon is hidden until the first edit; after that it always shows either the
                // right or the mistake image.
                email = information_email.getText().toString().trim();
                if (Common.isEmail(email)) {
                    information_email_check.setVisibility(View.VISIBLE);
                    information_email_check.setImageResource(R.drawable.right);
                } else {
                    information_email_check.setVisibility(View.VISIBLE);
                    information_email_check.setImageResource(R.drawable.mistake);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture is ignored, which leaves the current avatar and
        // imagUrl unchanged.
        if (resultCode != getActivity().RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_PICKED_WITH_DATA:
                //通过URI获取文件路径
                localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                //通过URI获取缩略图
                Bitmap thumbnail = BitmapUtil.getContentImage(data.getData(), 100, 100);
                // For a gallery pick, both the file and a 100x100 thumbnail are read from the
                // returned URI; setPhoto rejects the pick if the thumbnail could not be decoded.
                setPhoto(localTempImgFileName, thumbnail);
                break;
            case PHOTO_CAMERA_WITH_DATA:
                // The path must have been set by takePhoto or restored from the saved bundle;
                // without it the captured image cannot be located.
                if (localTempImgFileName == null) {
                    ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    break;
                }
                try {
                    String strPicData = "";
                    try {
                        // Before Android 7.0 (from 7.0 the capture already has a gallery entry), copies
                        // the file into the gallery and returns its URI string. A NullPointerException
                        // there is caught below, leaving strPicData empty.
                        strPicData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "" : android.provider.MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    }
                    // Builds the thumbnail from the gallery URI when insertImage returned one, and
                    // otherwise straight from the captured file.
                    Bitmap bitmap = BitmapUtil.getContentImage(!RegexTool.isEmpty(strPicData) ? Uri.parse(strPicData) : Uri.fromFile(localTempImgFileName), 100, 100);
                    setPhoto(localTempImgFileName, bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片到服务器
     *
     * @param path 要上传的图片文件
     */
    private void uploadImage(File path) {
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // A null file (for example when the gallery URI could not be resolved to a file) shows a
        // toast and dismisses any open dialog instead of uploading.
        if (path != null) {
            RequestParams params = new RequestParams();
            // The compressed image is sent as a multipart "file" part.
            params.addFormDataPart("file", path);
            new UploadedPicRequest(params, new StringHttpRequestCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }

                @Override
                protected void onSuccess(String msg) {
                    super.onSuccess(msg);
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    UploadedPic uploadedPic = Common.getGson().fromJson(msg, UploadedPic.class);
                    // On status 200 attr holds the server-side image path. It is stored in imagUrl
                    // for the later profile submit and loaded into the avatar view with a host
                    // prefix. On any other status imagUrl keeps its previous value.
                    if (uploadedPic.getStatusCode() == 200) {
                        ToastControl.showShortToast(uploadedPic.getMessage());
                        imagUrl = uploadedPic.getAttr();
                        //设置加载图片
                        Glide.with(getActivity()).load("http://app.example" + imagUrl).
                                dontAnimate().
                                placeholder(R.drawable.head).
                                error(R.drawable.head).
                                into(information_head);
                    } else
                        ToastControl.showShortToast(uploadedPic.getMessage());
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    super.onFailure(errorCode, msg);
                    // A network failure only dismisses the dialog; imagUrl and the avatar stay as
                    // they were.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            });
        } else {
            ToastControl.showShortToast("图片损坏，无法上传");
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * @param cutAfterPath 待压缩上传的图片
     * @param thumbnail    用于显示在界面的缩略图
     */
    private void setPhoto(File cutAfterPath, Bitmap thumbnail) {
        // The thumbnail is used here only to check that the image could be read; the avatar view
        // is updated later from the uploaded URL, not from this bitmap.
        if (thumbnail == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // Luban compresses the image first, and only the compressed result is uploaded.
        // Compression errors only show a toast.
        Luban.with(getContext())
                .load(cutAfterPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each successful compression starts exactly one upload, with the
                        // compressed file rather than the original.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }

    /**
     * 检测昵称
     */
    private void checkNiceName() {
        // nickName is updated before the request is sent, so the reply handler can tell whether
        // the text it checked is still current.
        nickName = information_nickname.getText().toString().trim();
        VerificationNamePost vnPost = new VerificationNamePost();
        vnPost.setUserName(nickName);
        RequestParams mparams = new RequestParams();
        mparams.addFormDataPart("data", Common.getGson().toJson(vnPost));
        // Every edit of the nickname sends its own request, including an empty one. The flag and
        // icon follow only the reply for the current nickname.
        final String checkedName = nickName;
        new VerificationNameRequest(mparams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String msg) {
                super.onSuccess(msg);
                // Drops the reply if the view is no longer bound or the nickname changed while the
                // request was in flight. For example, if "ab" is typed and then "abc", a late
                // reply for "ab" leaves the flag and icon alone.
                if (information_nickname_check == null || !checkedName.equals(nickName)) {
                    return;
                }
                VerificationName verificationName = Common.getGson().fromJson(msg, VerificationName.class);
                if (verificationName.getStatusCode() == 200) {
                    information_nickname_check.setVisibility(View.VISIBLE);
                    information_nickname_check.setImageResource(R.drawable.right);
                    isCanUserNickName = true;
                } else {
                    information_nickname_check.setVisibility(View.VISIBLE);
                    information_nickname_check.setImageResource(R.drawable.mistake);
                    isCanUserNickName = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // A failed request leaves isCanUserNickName and the icon as they were.
                super.onFailure(errorCode, msg);
            }
        });
    }
}
