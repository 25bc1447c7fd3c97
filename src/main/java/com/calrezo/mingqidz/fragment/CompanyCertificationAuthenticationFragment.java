/*
 * Collects the second half of a company certification (the legal person's name, the two ID card
 * pictures, a premises picture and an optional video) and submits it together with the
 * SaveCompanyAuthenticationPost passed in through the arguments. Each picture or video is captured
 * with the camera or picked from the gallery, but only after a runtime-permission check, and it is
 * uploaded at once. Only the path the server returns is kept: it is written into the shared post
 * object and shown through Glide. uploadFlag is set when a picture is tapped and decides which
 * field and which upload request an image goes to. Submitting checks the name and the three
 * pictures, sends the post as JSON, and closes the fragment when the status is 200.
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

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.IOSBottomDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.SaveCompanyAuthenticationPost;
import com.calrezo.mingqidz.http.request.SaveCompanyAuthenticationRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyEnvironmentalRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyLegalPersonRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyVideoRequest;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.model.SaveCompanyAuthentication;
import com.calrezo.mingqidz.model.UploadedCompanyLicensen;
import com.calrezo.mingqidz.model.UploadedHouseVideo;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.RegexTool;
import com.calrezo.mingqidz.util.ToastControl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Second step of company certification: the legal person, the two sides of the legal person's ID
 * card, a picture of the premises and an optional video, then the whole application (with what
 * CompanyCertificationFragment collected) is sent for auditing.
 */
@RuntimePermissions
public class CompanyCertificationAuthenticationFragment extends BaseFragment {

    private TextView common_title;
    private EditText corporationName;
    private ImageView corporationImg, corporationImg2, companyImg;
    private TextView videoTxt;

    /**
     * Shared request body. It arrives filled by the first step, gets stored paths in initView and
     * new paths from each upload, and is serialized whole on submit.
     */
    private SaveCompanyAuthenticationPost saveCompanyAuthenticationPost;
    private CompanyInfo companyInfo;
    private UploadedCompanyLicensen uploadedCompanyLicensen;
    /**
     * Reassigned for every upload and for submit. Each callback shows and dismisses whichever
     * instance the field holds when it runs.
     */
    private MyProgressDialog progressDialog;
    private IOSBottomDialog photoDialog, videoDialog;
    /**
     * The file a camera photo is written to, or the file resolved from a gallery pick. It is saved
     * in the instance state so the camera result can still find it after the fragment is
     * recreated.
     */
    private File localTempImgFileName;
    /**
     * The target file for a recorded video. It is used when the camera app returns no data URI.
     */
    private File localTempVideoFile;
    /**
     * Which picture the next upload fills: 0 = ID card front, 1 = ID card back, 2 = premises.
     */
    private int uploadFlag = 0;

    /**
     * companyInfo is the company being edited (null for a new one); uploadedCompanyLicensen is what
     * the licence upload returned (null when no licence was uploaded in the first step).
     */
    public static CompanyCertificationAuthenticationFragment getInstance(SaveCompanyAuthenticationPost saveCompanyAuthenticationPost,
                                                                         CompanyInfo companyInfo, UploadedCompanyLicensen uploadedCompanyLicensen) {
        CompanyCertificationAuthenticationFragment fragment = new CompanyCertificationAuthenticationFragment();
        Bundle bundle = new Bundle();
        // The three objects travel as Parcelables under these keys, and onCreate reads them back
        // under the same keys, so they survive recreation.
        bundle.putParcelable("saveCompanyAuthenticationPost", saveCompanyAuthenticationPost);
        bundle.putParcelable("companyInfo", companyInfo);
        bundle.putParcelable("uploadedCompanyLicensen", uploadedCompanyLicensen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the photo path saved by onSaveInstanceState. Case 102 in onActivityResult reads
        // this file, and the camera app may have run while this fragment was destroyed.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        // saveCompanyAuthenticationPost must be non-null here, because initView and every upload
        // callback write into it without checking.
        if (getArguments() != null) {
            saveCompanyAuthenticationPost = getArguments().getParcelable("saveCompanyAuthenticationPost");
            companyInfo = getArguments().getParcelable("companyInfo");
            uploadedCompanyLicensen = getArguments().getParcelable("uploadedCompanyLicensen");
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
        View view = inflater.inflate(R.layout.fragment_company_certification_authentication, container, false);
        common_title = (TextView) view.findViewById(R.id.common_title);
        corporationName = (EditText) view.findViewById(R.id.company_authentication_corporation);
        corporationImg = (ImageView) view.findViewById(R.id.company_authentication_corporation_img);
        corporationImg2 = (ImageView) view.findViewById(R.id.company_authentication_corporation_img2);
        companyImg = (ImageView) view.findViewById(R.id.company_authentication_company_img);
        videoTxt = (TextView) view.findViewById(R.id.company_authentication_video);
        // One listener serves every clickable view and dispatches on the view id in onViewClicked.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        view.findViewById(R.id.common_back).setOnClickListener(onClickListener);
        view.findViewById(R.id.company_authentication_submit).setOnClickListener(onClickListener);
        corporationImg.setOnClickListener(onClickListener);
        corporationImg2.setOnClickListener(onClickListener);
        companyImg.setOnClickListener(onClickListener);
        videoTxt.setOnClickListener(onClickListener);
        // Hides the title bar's extra button, which this screen does not use.
        view.findViewById(R.id.common_btn).setVisibility(View.GONE);
        initView();
        return view;
    }

    /**
     * Ids not listed fall to default and are ignored.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.company_authentication_corporation_img:
                // The flag must be set before the dialog opens, because uploadImage copies it when
                // the chosen picture is uploaded.
                uploadFlag = 0;
                photoDialog.show();
                break;
            case R.id.company_authentication_corporation_img2:
                uploadFlag = 1;
                photoDialog.show();
                break;
            case R.id.company_authentication_company_img:
                uploadFlag = 2;
                photoDialog.show();
                break;
            case R.id.company_authentication_video:
                videoDialog.show();
                break;
            case R.id.company_authentication_submit:
                saveCompanyAuthentication();
                break;
            default:
                break;
        }
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation, which reveals what lies beneath
        // it in the container.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("企业认证");
        // Index 0 is the first button (camera) and index 1 the second (gallery). The dispatcher
        // calls takePhoto or choicePhoto only once the permissions in their @NeedsPermission are
        // granted.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int index) {
                switch (index) {
                    case 0:/*拍照*/
                        CompanyCertificationAuthenticationFragmentPermissionsDispatcher.takePhotoWithCheck(CompanyCertificationAuthenticationFragment.this);
                        break;
                    case 1:/*相册*/
                        CompanyCertificationAuthenticationFragmentPermissionsDispatcher.choicePhotoWithCheck(CompanyCertificationAuthenticationFragment.this);
                        break;
                    default:
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        videoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {
            @Override
            public void onBottomDialogListener(int index) {
                switch (index) {
                    case 0:/*拍摄*/
                        CompanyCertificationAuthenticationFragmentPermissionsDispatcher.takeVideoWithCheck(CompanyCertificationAuthenticationFragment.this);
                        break;
                    case 1:/*相册*/
                        CompanyCertificationAuthenticationFragmentPermissionsDispatcher.choiceVideoWithCheck(CompanyCertificationAuthenticationFragment.this);
                        break;
                    default:
                        break;
                }
            }
        }).setStrFirst("拍摄").setStrSecond("相册").create();
        // A company being edited shows what it has; a licence just read names the legal person.
        if (companyInfo != null && companyInfo.getAttr() != null) {
            corporationName.setText(companyInfo.getAttr().getCompanyCorporation());
            // Copies the stored paths into the post. A resubmission without new uploads then keeps
            // the existing pictures and video and passes the submit checks.
            saveCompanyAuthenticationPost.setCorporationImg(companyInfo.getAttr().getCorporationImg());
            saveCompanyAuthenticationPost.setCorporationImg2(companyInfo.getAttr().getCorporationImg2());
            saveCompanyAuthenticationPost.setCompanyImg(companyInfo.getAttr().getCompanyImg());
            saveCompanyAuthenticationPost.setVideo(companyInfo.getAttr().getVideo());
            saveCompanyAuthenticationPost.setVideoImg(companyInfo.getAttr().getVideoImg());
        }
        // This runs after the edit branch, so a name read from a licence uploaded in the first
        // step overrides the stored name.
        if (uploadedCompanyLicensen != null && uploadedCompanyLicensen.getData() != null) {
            corporationName.setText(uploadedCompanyLicensen.getData().getPerson());
        }
        // Pictures are drawn from the post. An empty slot keeps the layout's default image.
        showPicture(corporationImg, saveCompanyAuthenticationPost.getCorporationImg());
        showPicture(corporationImg2, saveCompanyAuthenticationPost.getCorporationImg2());
        showPicture(companyImg, saveCompanyAuthenticationPost.getCompanyImg());
        if (saveCompanyAuthenticationPost.getVideo() != null && !"".equals(saveCompanyAuthenticationPost.getVideo())) {
            videoTxt.setText("公司视频已上传，点击更换");
        }
    }

    private void showPicture(ImageView view, String url) {
        // A null or empty path loads nothing. Otherwise the server-relative path is prefixed with
        // the file host, and the default company photo shows while loading and on error.
        if (url != null && !"".equals(url)) {
            Glide.with(getActivity()).load("http://files.example" + url).dontAnimate().placeholder(R.drawable.default_company_photo).error(R.drawable.default_company_photo).into(view);
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // The camera app writes straight into this file, so the file must exist before the intent
        // is sent. A null means newFile has already told the user why.
        localTempImgFileName = newFile(".jpg");
        if (localTempImgFileName == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri(localTempImgFileName, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpg"));
        // Request codes are 101 for a gallery photo, 102 for a camera photo, 103 for a gallery
        // video and 104 for a camera video. onActivityResult dispatches on them.
        startActivityForResult(intent, 102);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choicePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 101);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takeVideo() {
        // Kept in a field because some camera apps return no data URI, and case 104 then falls
        // back to this file.
        File video = localTempVideoFile = newFile(".mp4");
        if (video == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Caps recording at 120 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri(video, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4"));
        startActivityForResult(intent, 104);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choiceVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, 103);
    }

    /**
     * A new file named by the current time under the app's folder on the SD card, or null (with a
     * toast) when there is no card.
     */
    private File newFile(String suffix) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastControl.showShortToast("没有可用存储卡", Gravity.CENTER);
            return null;
        }
        try {
            // Files go in a calrezo folder under the SD path, named after the current epoch
            // milliseconds. For example, a call at 1500000000000 with ".jpg" gives
            // calrezo/1500000000000.jpg.
            File dir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, new Date().getTime() + suffix);
            file.createNewFile();
            return file;
        } catch (NullPointerException | IOException e) {
            ToastControl.showShortToast("读取存储路径失败");
            return null;
        }
    }

    private Uri outputUri(File file, Uri collection, String mimeType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            Uri uri = getActivity().getContentResolver().insert(collection, contentValues);
            if (uri != null) {
                return uri;
            }
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the user's answer to the dispatcher, which then runs the pending capture or pick
        // method when the permissions are granted.
        CompanyCertificationAuthenticationFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activity leaves every field and picture as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:/*相册*/
                // Resolves the picked URI to a file so Luban can compress it. The 100x100 bitmap
                // is only null-checked in setPhoto, as proof that the image can be read.
                localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                setPhoto(localTempImgFileName, BitmapUtil.getContentImage(data.getData(), 100, 100));
                break;
            case 102:/*拍照*/
                try {
                    String imageUri = "";
                    try {
                        // Before N the photo is also inserted into the gallery, and it is read
                        // back through the returned URI. From N on, or when no URI comes back,
                        // RegexTool.isEmpty selects the file's own URI instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            imageUri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                        }
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    }
                    setPhoto(localTempImgFileName, BitmapUtil.getContentImage(RegexTool.isEmpty(imageUri) ? Uri.fromFile(localTempImgFileName) : Uri.parse(imageUri), 100, 100));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 103:/*选择视频*/
            case 104:/*拍摄视频*/
                // For a recording without a returned URI, the EXTRA_OUTPUT file is used. Every
                // other result is resolved from the returned URI.
                File video = requestCode == 104 && (data == null || data.getData() == null) ? localTempVideoFile : BitmapUtil.getFileByUri(getActivity(), data.getData());
                if (video == null) {
                    ToastControl.showShortToast("无法获取到该视频，请重新选择");
                    return;
                }
                uploadVideo(video);
                break;
            default:
                break;
        }
    }

    private void setPhoto(File file, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // Luban compresses asynchronously, and only the compressed copy it passes to onSuccess is
        // uploaded.
        Luban.with(getContext())
                .load(file)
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

    private void uploadImage(File file) {
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // Copied now so that a different picture tapped while this upload runs cannot redirect
        // this result to another slot.
        final int flag = uploadFlag;
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("file", file);
        StringHttpRequestCallback callback = new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog appears when the request starts, and both success and failure dismiss
                // it.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                progressDialog.dismiss();
                UploadedPic uploadedPic = Common.getGson().fromJson(body, UploadedPic.class);
                ToastControl.showShortToast(uploadedPic.getMessage());
                // The server message is toasted in every case, but only status 200 stores and
                // shows the returned path. Otherwise the previous path stays.
                if (uploadedPic.getStatusCode() == 200) {
                    if (flag == 0) {
                        saveCompanyAuthenticationPost.setCorporationImg(uploadedPic.getAttr());
                        showPicture(corporationImg, uploadedPic.getAttr());
                    } else if (flag == 1) {
                        saveCompanyAuthenticationPost.setCorporationImg2(uploadedPic.getAttr());
                        showPicture(corporationImg2, uploadedPic.getAttr());
                    } else {
                        saveCompanyAuthenticationPost.setCompanyImg(uploadedPic.getAttr());
                        showPicture(companyImg, uploadedPic.getAttr());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        };
        // The premises picture goes to one upload request, and both ID sides share the other.
        if (flag == 2) {
            new UploadedCompanyEnvironmentalRequest(requestParams, callback);
        } else {
            new UploadedCompanyLegalPersonRequest(requestParams, callback);
        }
    }

    private void uploadVideo(File file) {
        progressDialog = MyProgressDialog.create(getActivity(), "视频上传中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("file", file);
        new UploadedCompanyVideoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                progressDialog.dismiss();
                UploadedHouseVideo uploadedVideo = Common.getGson().fromJson(body, UploadedHouseVideo.class);
                ToastControl.showShortToast(uploadedVideo.getMessage());
                if (uploadedVideo.getStatusCode() == 200) {
                    // The post keeps both the video URL and its cover from the response, and the
                    // label changes only after a 200.
                    saveCompanyAuthenticationPost.setVideo(uploadedVideo.getAttr().getVideoUrl());
                    saveCompanyAuthenticationPost.setVideoImg(uploadedVideo.getAttr().getVideoCover());
                    videoTxt.setText("公司视频已上传，点击更换");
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
     * 提交企业认证
     */
    private void saveCompanyAuthentication() {
        // Checks run in order: name, then both ID sides, then the premises picture. The first
        // missing item is toasted and nothing is sent. Pictures count as missing only when null.
        if ("".equals(corporationName.getText().toString().trim())) {
            ToastControl.showShortToast("请填写法人姓名");
            return;
        }
        if (saveCompanyAuthenticationPost.getCorporationImg() == null || saveCompanyAuthenticationPost.getCorporationImg2() == null) {
            ToastControl.showShortToast("请上传法人身份证正反面");
            return;
        }
        // The video is never checked, so it stays optional.
        if (saveCompanyAuthenticationPost.getCompanyImg() == null) {
            ToastControl.showShortToast("请上传公司环境照片");
            return;
        }
        // The trimmed name is written into the post only after validation, just before it is
        // serialized.
        saveCompanyAuthenticationPost.setCompanyCorporation(corporationName.getText().toString().trim());
        progressDialog = MyProgressDialog.create(getActivity(), "提交认证中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RequestParams params = new RequestParams();
        // The whole post, including the fields filled in the first step, goes as a single JSON
        // form field named data.
        params.addFormDataPart("data", Common.getGson().toJson(saveCompanyAuthenticationPost));
        new SaveCompanyAuthenticationRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String body) {
                super.onSuccess(body);
                progressDialog.dismiss();
                SaveCompanyAuthentication response = Common.getGson().fromJson(body, SaveCompanyAuthentication.class);
                ToastControl.showShortToast(response.getMessage());
                if (response.getStatusCode() == 200) {
                    // Only status 200 closes the fragment. On any other status the user stays on
                    // the form and can correct it.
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
}
