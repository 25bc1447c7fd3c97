/*
 * Collects and submits company certification data: when a non-empty ID is passed in, it loads the
 * existing company record into the form, and it lets the user shoot or pick a logo and a business
 * license image. A tap on either image sets uploadFlag and opens photoDialog. The choice goes
 * through the permissions dispatcher to takePhoto or choicePhoto, then to onActivityResult,
 * setPhoto (Luban compression), uploadImage and finally setLogo or setBusinessLicense. Each
 * successful upload stores a server path in imagUrl or imagBusinessLicenseUrl.
 * SaveCompanyAuthentication requires both paths plus four filled text fields before it opens the
 * next fragment and removes this one. uploadFlag, localTempImgFileName and progressDialog are
 * shared across these asynchronous steps.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.calrezo.mingqidz.http.post.CompanyInfoPost;
import com.calrezo.mingqidz.http.post.SaveCompanyAuthenticationPost;
import com.calrezo.mingqidz.http.request.CompanyInfoRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyLicensenRequest;
import com.calrezo.mingqidz.http.request.UploadedCompanyLogoRequest;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.model.UploadedCompanyLicensen;
import com.calrezo.mingqidz.model.UploadedPic;
import com.calrezo.mingqidz.util.BitmapUtil;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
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
 * PermissionsDispatcher annotation; the companion dispatcher class checks permissions and then
 * calls takePhoto or choicePhoto.
 */
@RuntimePermissions
public class CompanyCertificationFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.company_certification_head)
    RoundImageView company_certification_head;
    @BindView(R.id.company_certification_business_license)
    ImageView company_certification_business_license;
    @BindView(R.id.company_certification_name)
    EditText company_certification_name;
    @BindView(R.id.company_certification_phone)
    EditText company_certification_phone;
    @BindView(R.id.company_certification_address)
    EditText company_certification_address;
    @BindView(R.id.company_certification_introduce)
    EditText company_certification_introduce;
    private MyProgressDialog progressDialog;
    /**
     * Both come from the arguments and onCreate closes the fragment when either is null; an empty
     * ID means no company info is fetched and no ID is sent on submit.
     */
    private String phone, ID;/*电话号码和公司id*/
    private String nameTxt, phoneTxt, addressTxt, introduceTxt;
    /**
     * Read in uploadImage only after compression finishes, so the value in effect then, not at the
     * time of the tap, decides which upload runs.
     */
    private int uploadFlag = 0;/*两张图 0=公司logo ，1=营业执照  默认0代表上传公司logo*/
    /**
     * Camera output file or the file resolved from a picked image; kept in saved state so it
     * survives recreation while the camera app is in front.
     */
    private File localTempImgFileName;
    private IOSBottomDialog photoDialog;/*选择图片弹出框*/
    /**
     * Server-side path of the uploaded logo, appended to a fixed host for Glide; null blocks
     * submission.
     */
    private String imagUrl;
    private String imagBusinessLicenseUrl;

    /**
     * Stays null unless getCompanyInfo got a response; it is passed on to the next fragment either
     * way.
     */
    CompanyInfo companyInfo;
    private UploadedCompanyLicensen uploadedCompanyLicensen;/*上传营业执照后返回的信息*/

    /**
     * One post object reused across submit attempts; each attempt overwrites its fields, but setID
     * only runs when ID is non-empty.
     */
    SaveCompanyAuthenticationPost saveCompanyAuthenticationPost;

    public static CompanyCertificationFragment getInstance(String phone,String ID){
        CompanyCertificationFragment companyCertificationFragment = new CompanyCertificationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        bundle.putString("ID",ID);
        companyCertificationFragment.setArguments(bundle);
        return companyCertificationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the camera target path, because onActivityResult for request 102 reads
        // localTempImgFileName after the fragment may have been recreated.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }

        if (getArguments() != null){
            phone = getArguments().getString("phone");
            ID = getArguments().getString("ID");
            // Missing phone or ID removes the fragment at once via back().
            if (phone == null || ID == null){
                back();
            }
        }else{
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_certification,container,false);
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the lower EditTexts
        // can still be scrolled into view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }
    @OnClick({R.id.company_certification_head, R.id.company_certification_business_license, R.id.company_certification_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_certification_head:
                uploadFlag = 0;
                photoDialog.show();
                break;
            case R.id.company_certification_business_license:
                uploadFlag = 1;
                photoDialog.show();
                break;
            case R.id.company_certification_next:/*下一步*/
                SaveCompanyAuthentication();
                break;
            default:
                break;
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
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment with a slide-out animation; it is also the exit after a
        // successful hand-off in SaveCompanyAuthentication.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        // Dialog index 0 starts the camera and index 1 the gallery; both go through the dispatcher
        // so permissions are checked or requested first.
        photoDialog = new IOSBottomDialog.Builder(getContext(), new IOSBottomDialog.OnBottomDialogListener() {

            @Override
            public void onBottomDialogListener(int index) {
                switch (index) {
                    case 0:/*拍照*/
                        CompanyCertificationFragmentPermissionsDispatcher.takePhotoWithCheck(CompanyCertificationFragment.this);
                        break;
                    case 1:/*相册*/
                        CompanyCertificationFragmentPermissionsDispatcher.choicePhotoWithCheck(CompanyCertificationFragment.this);
                        break;
                    default:
                        break;
                }
            }
        }).setStrFirst("拍照").setStrSecond("相册").create();
        saveCompanyAuthenticationPost = new SaveCompanyAuthenticationPost();
        /*如果传进来的ID不为空  那么就请求公司信息*/
        if (ID != null && !ID.equals("")){
            getCompanyInfo();
        }
    }
    /**
     * 获取公司信息
     */
    private void getCompanyInfo(){
        // The dialog is created here but shown from onStart, and the callbacks dismiss it on
        // success or failure.
        progressDialog = MyProgressDialog.create(getActivity(), "获取公司信息中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

        CompanyInfoPost companyInfoPost = new CompanyInfoPost();
        companyInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        companyInfoPost.setId(ID);
        RequestParams params = new RequestParams();
        // The whole post is serialized by Gson and sent as a single form field named "data".
        params.addFormDataPart("data",Common.getGson().toJson(companyInfoPost));

        new CompanyInfoRequest(params, new StringHttpRequestCallback() {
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
                companyInfo = Common.getGson().fromJson(body,CompanyInfo.class);
                // Only status 200 fills the form; any other code leaves it unchanged with no
                // message.
                if (companyInfo.getStatusCode() == 200){
                    company_certification_name.setText(companyInfo.getAttr().getCompanyName());
                    company_certification_phone.setText(companyInfo.getAttr().getCompanyTel());
                    company_certification_address.setText(companyInfo.getAttr().getCompanyAddress());
                    company_certification_introduce.setText(companyInfo.getAttr().getCompanyDescribe());
                    // Restoring both paths lets an existing company submit without uploading the
                    // images again.
                    imagUrl = companyInfo.getAttr().getCompanyLogo();
                    Glide.with(getActivity()).load("http://files.example"+imagUrl).dontAnimate().placeholder(R.drawable.default_company_logo).error(R.drawable.default_company_logo).into(company_certification_head);
                    imagBusinessLicenseUrl = companyInfo.getAttr().getCompanylicense();
                    Glide.with(getActivity()).load("http://files.example"+imagBusinessLicenseUrl).dontAnimate().placeholder(R.drawable.default_company_photo).error(R.drawable.default_company_photo).into(company_certification_business_license);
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
     * Makes sure the target directory exists, creates a time-named empty file, and starts the
     * camera with that file as output.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File dir = new File(FileUtil.getSDPath() + File.separator + "calrezo");
                if (!dir.exists()) {
                    dir.mkdirs();
                } else {
                    // A path that exists as a writable non-directory is deleted and recreated as a
                    // directory.
                    if (!(dir.isDirectory()) && (dir.canWrite())) {
                        dir.delete();
                        dir.mkdirs();
                    }
                }
                // Named by the current time in milliseconds, so each shot gets a new file.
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
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // If the insert returns null, the camera starts without EXTRA_OUTPUT.
                        if (uri != null) {
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        }
                        startActivityForResult(cameraIntent, 102);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Before N the file URI can be handed to the camera directly.
                    Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                    Uri uri = Uri.fromFile(localTempImgFileName);
                    getImageByCamera.putExtra("orientation", 0);
                    getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(getImageByCamera, 102);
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
        // Request code 101 marks a gallery result in onActivityResult; 102 marks a camera result.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the dispatcher, which reruns the pending action only when it was granted.
        CompanyCertificationFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; the empty file takePhoto created is left in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    /*相册*/
                    localTempImgFileName = BitmapUtil.getFileByUri(getActivity(), data.getData());
                    Bitmap b = BitmapUtil.getContentImage(data.getData(), 100, 100);
                    setPhoto(localTempImgFileName, b);
                    break;
                case 102:
                    /*拍照*/
                    try {
                        String imageUri = "";
                        try {
                            // Before N the shot is also inserted into the gallery, and the
                            // returned content URI string is used for decoding.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                imageUri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), localTempImgFileName.getAbsolutePath(), null, null);
                            }
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                        }
                        // Falls back to the file URI when RegexTool.isEmpty reports imageUri as
                        // empty, as it always is from N on.
                        Bitmap bitmap = BitmapUtil.getContentImage(RegexTool.isEmpty(imageUri) ? Uri.fromFile(localTempImgFileName) : Uri.parse(imageUri), 100, 100);
                        setPhoto(localTempImgFileName, bitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void setPhoto(File file, Bitmap bitmap) {
        if (bitmap == null) {
            ToastControl.showShortToast("无法获取到该图片，请重新选择");
            return;
        }
        // The bitmap serves only as the null check. The original file is what gets compressed and
        // uploaded. A compression error only shows a toast.
        Luban.with(getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File file) {
                        // The compressed file, not the original, goes to upload.
                        uploadImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastControl.showShortToast("无法获取到该图片，请重新选择");
                    }
                }).launch();
    }

    private void uploadImage(File file) {
        // Replaces the shared progressDialog, which the upload callbacks show in onStart and
        // dismiss afterwards.
        progressDialog = MyProgressDialog.create(getActivity(), "上传图片中", false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
        if (file != null) {
            if (uploadFlag == 0){
                /*公司logo*/
                setLogo(file);
            }else{
                /*营业执照*/
                setBusinessLicense(file);
            }
        } else {
            ToastControl.showShortToast("图片损坏，无法上传");
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
    /**
     * 上传公司logo
     */
    private void setLogo(File file){
        RequestParams requestParams = new RequestParams();
        // Sent as a multipart part named "file".
        requestParams.addFormDataPart("file", file);
        new UploadedCompanyLogoRequest(requestParams, new StringHttpRequestCallback() {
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                UploadedPic uploadedPic = Common.getGson().fromJson(body, UploadedPic.class);
                // Only 200 replaces imagUrl; on other codes the previous path, if any, remains the
                // one submitted.
                if (uploadedPic.getStatusCode() == 200){
                    ToastControl.showShortToast(uploadedPic.getMessage());
                    imagUrl = uploadedPic.getAttr();
                    Glide.with(getActivity()).load("http://files.example"+imagUrl).dontAnimate().placeholder(R.drawable.default_company_logo).error(R.drawable.default_company_logo).into(company_certification_head);
                }else{
                    ToastControl.showShortToast(uploadedPic.getMessage());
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
     * 上传营业执照
     */
    private void setBusinessLicense(File file){
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("file", file);
        new UploadedCompanyLicensenRequest(requestParams, new StringHttpRequestCallback() {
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
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Kept in a field because it is handed to the next fragment, whatever its status.
                uploadedCompanyLicensen = Common.getGson().fromJson(body, UploadedCompanyLicensen.class);
                if (uploadedCompanyLicensen.getStatusCode() == 200){
                    ToastControl.showShortToast(uploadedCompanyLicensen.getMessage());
                    imagBusinessLicenseUrl = uploadedCompanyLicensen.getAttr();
                    Glide.with(getActivity()).load("http://files.example"+imagBusinessLicenseUrl).dontAnimate().placeholder(R.drawable.default_company_photo).error(R.drawable.default_company_photo).into(company_certification_business_license);
                    // On 200 the name, address and introduction from the license data overwrite
                    // what the user typed; the phone field is left alone.
                    company_certification_name.setText(uploadedCompanyLicensen.getData().getName());
                    company_certification_address.setText(uploadedCompanyLicensen.getData().getAddress());
                    company_certification_introduce.setText(uploadedCompanyLicensen.getData().getBusiness());
                }else if (uploadedCompanyLicensen.getStatusCode() == 400){
                    ToastControl.showShortToast(uploadedCompanyLicensen.getMessage());
                    imagBusinessLicenseUrl = uploadedCompanyLicensen.getAttr();

                }  else{
                    ToastControl.showShortToast(uploadedCompanyLicensen.getMessage());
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
     * 申请公司认证
     */
    private void SaveCompanyAuthentication(){
        // Fields are checked in a fixed order and only the first failure is reported, e.g. a
        // missing logo is reported before an empty name.
        nameTxt = company_certification_name.getText().toString().trim();
        phoneTxt = company_certification_phone.getText().toString().trim();
        addressTxt = company_certification_address.getText().toString().trim();
        introduceTxt = company_certification_introduce.getText().toString().trim();
        if (imagUrl == null){
            ToastControl.showShortToast("请上传企业logo");
            return;
        }
        if (imagBusinessLicenseUrl == null){
            ToastControl.showShortToast("请上传营业执照");
            return ;
        }
        if ("".equals(nameTxt)) {
            ToastControl.showShortToast("请填写公司名称");
            return;
        }
        if ("".equals(phoneTxt)) {
            ToastControl.showShortToast("请填写公司电话");
            return;
        }
        if ("".equals(addressTxt)) {
            ToastControl.showShortToast("请填写公司地址");
            return;
        }
        if ("".equals(introduceTxt)) {
            ToastControl.showShortToast("请填写公司简介");
            return;
        }
        // Counts Java chars after trimming: a 9-character introduction is rejected and a
        // 10-character one passes.
        if (introduceTxt.length()<10){
            ToastControl.showShortToast("公司简介不得少于10个字");
            return;
        }
        saveCompanyAuthenticationPost.setCompanyLogo(imagUrl);
        saveCompanyAuthenticationPost.setCompanylicense(imagBusinessLicenseUrl);
        saveCompanyAuthenticationPost.setPhone(phone);
        // Long.parseLong throws NumberFormatException for a non-numeric ID.
        if (ID != null && !ID.equals("")){
            saveCompanyAuthenticationPost.setID(Long.parseLong(ID));
        }
        saveCompanyAuthenticationPost.setCompanyName(nameTxt);
        saveCompanyAuthenticationPost.setCompanyTel(phoneTxt);
        saveCompanyAuthenticationPost.setCompanyAddress(addressTxt);
        saveCompanyAuthenticationPost.setCompanyDescribe(introduceTxt);

        // Adds the next step over android.R.id.content, passing the filled post together with
        // companyInfo and uploadedCompanyLicensen, either of which may be null; back() then
        // removes this fragment.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationAuthenticationFragment.getInstance(saveCompanyAuthenticationPost,companyInfo,uploadedCompanyLicensen), "CompanyCertificationAuthenticationFragment").commit();
        back();
    }
}
