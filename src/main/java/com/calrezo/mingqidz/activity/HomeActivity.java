/*
 * Runs the main screen: a four-page ViewPager kept in step with a bottom RadioGroup, and a plus
 * button that routes by the logged-in user's type and verification state to publishing,
 * certification or login. On creation it requests app settings and may offer or force an APK
 * download, which a worker thread writes to external storage and passes to the installer after a
 * signature check. It then builds the pages, starts Baidu location when GPS and all three
 * permissions allow, and reloads the two recommendation pages with the stored city on every
 * location outcome. Overlay fragments are added by tag, and onBackPressed finds them by those
 * tags.
 */
package com.calrezo.mingqidz.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.ReleaseDialog;
import com.calrezo.mingqidz.fragment.CompanyCertificationAuthenticationFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.CompanyReleaseFragment;
import com.calrezo.mingqidz.fragment.IntegralDetailFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingLand4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingOfficeBuilding4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWholeRent5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingWorkshop4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingLand4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse5Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingNewHouse6Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOfficeBuildingHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingOldHouse4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingShops4Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop1Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop2Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop3Fragment;
import com.calrezo.mingqidz.fragment.housingresources.selling.SellingWorkshop4Fragment;
import com.calrezo.mingqidz.fragment.main.PagerHomeGroomFragment;
import com.calrezo.mingqidz.fragment.main.PagerHomeIndexFragment;
import com.calrezo.mingqidz.fragment.main.PagerHomeMyFragment;
import com.calrezo.mingqidz.fragment.main.PagerHomeNewsFragment;
import com.calrezo.mingqidz.fragment.recruit.ReleaseManagementFragment;
import com.calrezo.mingqidz.http.post.GetCompanyAuditingListPost;
import com.calrezo.mingqidz.http.post.GetRealNamePost;
import com.calrezo.mingqidz.http.post.SaveActivityBrowsingPost;
import com.calrezo.mingqidz.http.request.GetAppSetRequest;
import com.calrezo.mingqidz.http.request.GetCompanyAuditingListRequest;
import com.calrezo.mingqidz.http.request.GetRealNameRequest;
import com.calrezo.mingqidz.http.request.SaveActivityBrowsingRequest;
import com.calrezo.mingqidz.model.GetAppSet;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.GetRealName;
import com.calrezo.mingqidz.service.LocationService;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.DataCleanManagerUtil;
import com.calrezo.mingqidz.util.SoftHideKeyBoardUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.home_viewpager)
    ViewPager home_viewpager;
    /**
     * Only the first two page fragments are always created. initView sets the news and my fields
     * only when a user is logged in, so otherwise they stay null. MyPageAdapter.instantiateItem
     * reassigns the first two whenever the pager hands back restored instances, so
     * onCheckedChanged and reLoadView reach the pages actually on screen.
     */
    private    PagerHomeIndexFragment  pagerHomeIndexFragment;
    private    PagerHomeGroomFragment  pagerHomeGroomFragment;
    private   PagerHomeNewsFragment    pagerHomeNewsFragment;
    private   PagerHomeMyFragment 	   pagerHomeMyFragment;
    /**
     * Backing list for MyPageAdapter, which keeps this same list object and overwrites its entries
     * in instantiateItem. It always ends with four entries, so page indexes 0 to 3 line up with
     * the four footer buttons in both onPageSelected and onCheckedChanged.
     */
    private ArrayList<Fragment>pageList=new ArrayList<Fragment>();
    @BindView(R.id.home_footer)
    RadioGroup home_footer;
    @BindView(R.id.home_plus)
    ImageView home_plus;
   @BindView(R.id.home_footer_index)
    RadioButton home_footer_index;
    @BindView(R.id.home_footer_groom)
    RadioButton home_footer_groom;
    @BindView(R.id.home_footer_news)
    RadioButton home_footer_news;
    @BindView(R.id.home_footer_my)
    RadioButton home_footer_my;
    private InformationHintsDialog informationHintsDialog;
 /**
  * Footer height measured in initView plus 10 pixels; it is passed to each page fragment's
  * getInstance.
  */
 private int height;
    /**
     * Static, so every HomeActivity instance shares it. It is assigned only when initView gets as
     * far as starting location, which is why onStop checks it for null.
     */
    public static LocationService locationService;
    public Vibrator mVibrator;
    private LocationManager lm;
    /**
     * All three permissions are requested together, with request code 100, when fine location is
     * not granted. The later check in initView requires all three to be granted before location
     * starts.
     */
    static final String[] LOCATIONGPS = new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the layout must be set before ButterKnife.bind can find the views,
        // and initView uses the bound footer and pager. getVersion only starts an asynchronous
        // request, so the pages are built while the version reply is still pending.
        setContentView(R.layout.activity_home);
        SoftHideKeyBoardUtil.assistActivity(this);
        ButterKnife.bind(this);
        getVersion();
        initView();
           
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Asks the two recommendation pages to reload for the city held in the location stored on
     * MyApplication. It is called on every location outcome (denied permission, GPS off, a failed
     * result and a successful one), so the pages load even when no new location arrives. It
     * returns early if initView has not yet created both pages.
     */
    private void reLoadView() {
        if (pagerHomeIndexFragment==null||pagerHomeGroomFragment==null){
            return;
        }
        pagerHomeIndexFragment.getRecommendHome(MyApplication.getInstance().getLocation().getCity());
        pagerHomeGroomFragment.getRecommendHome(MyApplication.getInstance().getLocation().getCity());
    }

    @Override
    protected void onStop() {
        // Runs on every onStop, including after mListener has already unregistered itself and
        // stopped the service on a successful result. locationService stays non-null after that,
        // so this pair of calls can run again on a service that was already stopped.
        if (locationService != null) {
            // 关闭定位
            locationService.unregisterListener(mListener); // 注销掉监听
            locationService.stop(); // 停止定位服务
        }
        super.onStop();
    }

    /**
     * ----------------------------------更新版本---------------------------------------
     **/
    private MyProgressDialog progressDialog;
    /**
     * Set from the version reply in getVersion. DownloadApk reads its download link later on a
     * worker thread. That thread is reached only through the update dialogs opened by this same
     * reply, so the field is already set by then.
     */
    GetAppSet getAppSet;
    String  serverVersion; // 服务器返回的版本号

    /**
     * 获取服务器是否有新版本
     */

    private void getVersion() {
        progressDialog = MyProgressDialog.create(HomeActivity.this, "获取版本号中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // GetAppSetRequest is sent with no parameters. Only the success callback acts on the
        // reply; a failure shows nothing, and the installed version keeps running.
        new GetAppSetRequest(null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String string) {
                super.onSuccess(string);
                // Parsed with the shared Gson instance into the getAppSet field, which the
                // download thread reads after the user confirms an update.
                getAppSet = Common.getGson().fromJson(string, GetAppSet.class);
                // Returns silently when the reply lacks attr or its android field. serverVersion must
                // be set before the comparison below reads it.
                if (getAppSet.getAttr() == null) {
                    return;
                }
                if (getAppSet.getAttr().getAndroid() == null) {
                    return;
                }

                serverVersion = getAppSet.getAttr().getAndroid();

                // Only a 200 status can lead to an update dialog. A reply with another status but
                // a non-null android version still sets serverVersion and then does nothing more.
                if (getAppSet.getStatusCode() == 200) {
                    // The installed version appears here as a literal and again as localVersion
                    // below. Both must equal the installed build's version, since any server value
                    // that differs from this first literal opens one of the two update dialogs.
                    if ("1.1.8".equals(getAppSet.getAttr().getAndroid())) {

                    } else {
                        //升级
                        String localVersion = "1.1.8";
                        // Only the middle part of each version string is compared: the text
                        // between the first and the second dot. "1.1.8" gives "1" and "1.10.0"
                        // gives "10", so they differ and the forced dialog is shown. "1.1.9" gives
                        // "1" on both sides and takes the optional branch.
                        if (!localVersion.substring(localVersion.indexOf(".") + 1).split("\\.")[0].equals(serverVersion.substring(serverVersion.indexOf(".") + 1).split("\\.")[0])) {//中间版本号不同,强制更新

                            // Forced path. Cancel also calls finish(), so declining leaves the
                            // home screen; confirm starts downloadApk with a non-cancelable
                            // progress dialog.
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("有新版本,是否更新,取消将会退出" + "\n" + "约" + getAppSet.getAttr().getAndroidSize() + "M");
                            informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    // The listeners read the informationHintsDialog field at click
                                    // time, not an instance captured when they were created. Each
                                    // flow in this class reassigns that field just before
                                    // configuring and showing a dialog, so the field holds the
                                    // dialog whose button was pressed unless another flow has
                                    // replaced it meanwhile.
                                    informationHintsDialog.dismiss();
                                    finish();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("更新", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    downloadApk();
                                }
                            });
                            informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                        } else {

                            // Optional path, taken whenever the middle parts match. For example, a
                            // server value of "1.1.9" lands here, and so does "2.1.0", because
                            // "2.1.0" becomes "1.0" and then "1", and the first part is never
                            // compared. Cancel only dismisses the dialog.
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("有新版本,是否更新" + "\n" + "约" + getAppSet.getAttr().getAndroidSize() + "M");
                            informationHintsDialog.setCancelOnclickListener("取消", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();

                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("更新", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    downloadApk();
                                }
                            });
                            informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });


    }

    private void downloadApk() {
        // Horizontal and non-cancelable, so the user cannot dismiss it while the download runs.
        // DownloadApk sets its maximum and progress and dismisses it at the end.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.show();
        // The request and the file write run on a new plain thread because OkHttp's execute()
        // blocks until the response arrives.
        new Thread(new HomeActivity.DownloadApk(pd)).start();
    }


    /**
     * Downloads the APK named in the version reply, writes it to a new file and, when the response
     * is successful, hands the file to installApk. The streams are fields so that the finally
     * block can close whichever of them was opened.
     */
    private class DownloadApk implements Runnable {
        FileOutputStream fos;
        InputStream is;
        private ProgressDialog pd;

        public DownloadApk(ProgressDialog pd) {
            this.pd = pd;
        }

        @Override
        public void run() {
            OkHttpClient okHttpClient = new OkHttpClient();

            String url = getAppSet.getAttr().getAndroidDownloadLinks();

            final Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            try {
                Response response = okHttpClient.newCall(request).execute();
                // A non-2xx response skips the write and the install and goes straight to closing
                // and dismissing the dialog.
                if (response.isSuccessful()) {

                    long contentLength = response.body().contentLength();
                    // Progress is counted in units of 1000 bytes, so a 5,000,000-byte body gives a
                    // maximum of 5000. contentLength() returns -1 when the server sends no length,
                    // and -1 / 1000 in integer division sets the maximum to 0.
                    int max = (int) (contentLength / 1000);
                    pd.setMax(max);

                    File parentFile = Environment.getExternalStorageDirectory();
                    // The file goes in the external storage root, named from the current time in
                    // milliseconds. Each download therefore creates a new file rather than
                    // overwriting an earlier one.
                    File file = new File(parentFile, System.currentTimeMillis() + ".apk");
                    fos = new FileOutputStream(file);
                    is = response.body().byteStream();
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    // total counts progress units in the same 1000-byte scale as the maximum, not
                    // bytes.
                    int total = 0;

                    while ((len = is.read(buffer)) != -1) {

                        try {
                            Thread.sleep(1);
                            fos.write(buffer, 0, len);
                            fos.flush();
                            // Each full 1024-byte read adds 1 to the progress, because 1024 / 1000
                            // is 1 in integer division.
                            total = total + len / 1000;
                            pd.setProgress(total);
                        } catch (InterruptedException e) {
                        }
                    }
                    // Runs on the worker thread once the whole body has been written. installApk
                    // checks the file and its signature before it starts any installer.
                    installApk(file);
                }
            } catch (IOException e) {
                // 下载失败时只关闭流和进度框
            } finally {
                // Closing in finally covers both a completed download and an IOException from the
                // request, the read or the write. Errors from close are only printed.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
            }
            // Dismissed after both streams are closed, on the success path and on the IOException
            // path alike.
            pd.dismiss();
        }
    }

    /**
     * 软件安装
     */
    public void installApk(File file) {
        // The installer starts only if the file exists and hasSameSignature accepts it. Otherwise
        // the downloaded file stays where it is and nothing is shown.
        if (file.exists() && hasSameSignature(file)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // 執行動作
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "com.calrezo.mingqidz.fileProvider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                // Below N the plain file Uri is used. setFlags replaces rather than adds, so only
                // FLAG_ACTIVITY_NEW_TASK is set on this path.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Starting the intent only when some activity resolves it avoids an
            // ActivityNotFoundException on a device with no handler for the package MIME type.
            if (((Activity) this).getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                this.startActivity(intent);
            }
        }
    }

    /**
     * Accepts the downloaded APK only when it parses, carries at least one signature, declares
     * this app's own package name, and has a signature set equal to the installed app's. Sets are
     * compared, so order does not matter: installed {A} against archive {A} passes, while {A}
     * against {A, B} fails.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            // Looks up this app's own installed package with its signatures. If that lookup throws
            // or returns no signatures, the file is rejected.
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**--------------------------------初始化控件，发送网络请求----------------------------------**/
    private void initView() {
        //动态获取布局高度
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs give the footer's natural height before any layout pass has run, so
        // the pages can be told how much space the footer covers.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        home_footer.measure(w, h);
        // For example, a footer that measures 150 px gives a height of 160, and that value goes to
        // every page fragment created below.
        height=home_footer.getMeasuredHeight()+10;
        pagerHomeIndexFragment=PagerHomeIndexFragment.getInstance(height);
        pagerHomeGroomFragment=PagerHomeGroomFragment.getInstance(height);
          // Positions 0 and 1 must hold these two types, because MyPageAdapter.instantiateItem
          // casts its pages by position.
          pageList.add(pagerHomeIndexFragment);//首页--推荐
          pageList.add(pagerHomeGroomFragment);
        // Whether pages 2 and 3 are real is decided here, when the pages are built; nothing else
        // in this class rebuilds pageList.
        if(MyApplication.getInstance().getUserData()!=null){
            pagerHomeNewsFragment=PagerHomeNewsFragment.getInstance(height);
            pagerHomeMyFragment=PagerHomeMyFragment.getInstance(height);
            pageList.add(pagerHomeNewsFragment);
            pageList.add(pagerHomeMyFragment);
          }else{
              // When logged out, blank Fragments keep the page count at four so footer indexes
              // still line up. Swiping onto one of them opens LoginActivity through
              // onPageSelected.
              pageList.add(new Fragment());
              pageList.add(new Fragment());
          }
        MyPageAdapter mPagerAdapter=new MyPageAdapter(getSupportFragmentManager(),pageList);
        // A limit of 4 exceeds the three neighbours that four pages can have. No page is destroyed
        // while swiping, and the fragment fields keep pointing at live pages.
        home_viewpager.setOffscreenPageLimit(4);
        home_viewpager.setAdapter(mPagerAdapter);
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the footer in step with swipes. Checking a button that is already checked
                // does not fire the RadioGroup listener again, and setCurrentItem on the page
                // already shown does not fire onPageSelected again, so this method and
                // onCheckedChanged do not call each other in a loop.
                switch (position) {
                    case 0:
                        home_footer_index.setChecked(true);
                        break;
                    case 1:
                        home_footer_groom.setChecked(true);
                        break;
                    case 2:
                        // When logged out, pages 2 and 3 leave the previously checked footer
                        // button as it is and open the login screen instead.
                        if (MyApplication.getInstance().getUserData()!=null){
                            home_footer_news.setChecked(true);
                        }else{
                            enterLogin();
                        }
                        break;
                    case 3:
                        if (MyApplication.getInstance().getUserData()!=null){
                            home_footer_my.setChecked(true);
                        }else{
                            enterLogin();
                        }
                        break;

                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registered only after the adapter is set, because the handler calls setCurrentItem on
        // the pager.
        home_footer.setOnCheckedChangeListener(this);
        // Runs once per initView. A user of type 37 whose isCompany flag is false is offered
        // certification at startup, with the same dialog text and fragment tag as the plus-button
        // flow.
        if (MyApplication.getInstance().getUserData()!=null&&MyApplication.getInstance().getUserData().getType()==37&&!MyApplication.getInstance().getUserData().getIsCompany()){//身份改企业未认证
            informationHintsDialog = InformationHintsDialog.getInstance();
            informationHintsDialog.setContent("尚未认证，不能发布信息，是否立即认证 ?");
            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                @Override
                public void onCancelClick() {
                    informationHintsDialog.dismiss();
                }
            });
            informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                @Override
                public void onConfirmClick() {
                    informationHintsDialog.dismiss();
                    // The tag given here must match the one onBackPressed looks up. Otherwise a
                    // back press skips this fragment's own back() and falls through to the default
                    // back handling.
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""), "CompanyCertificationFragment").commit();

                }
            });
            informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
        }
        try {
            // When the helper's total cache size exceeds 50, all cache is cleared. Any exception
            // from measuring or clearing is only printed, so startup continues.
            if (DataCleanManagerUtil.getTotalCacheLongSize(this) > 50) {
                DataCleanManagerUtil.clearAllCache(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开始定位
       lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location starts only on this path, when GPS is on and all three permissions are granted.
        // Every other path calls reLoadView straight away, so the pages load with whatever city is
        // already stored.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {//未授予定位权限时申请权限
                // The permission request is asynchronous and this pass does not wait for it; the
                // toast and reLoadView follow immediately.
                ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
                ToastControl.showLongToast("为了获取更好的服务，请到应用管理开启定位权限后再试");
                reLoadView();
            } else {

                // Fine location is already granted at this point, so this branch is taken when
                // coarse location or phone state is not granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED
                        ||ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=PackageManager.PERMISSION_GRANTED
                        ||ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=PackageManager.PERMISSION_GRANTED
                        ) {
                    ToastControl.showLongToast("为了获取更好的服务，请到应用管理开启定位权限后再试");
                    reLoadView();
                }else{
                    //初始化定位
                locationService = new LocationService(getApplicationContext());
                mVibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
                // The Baidu map SDK is initialized with the application context before the
                // listener is registered and the service is started.
                SDKInitializer.initialize(getApplicationContext());
                locationService.registerListener(mListener);
                // The "from" extra picks the option. If it is absent or 0, the default client
                // option is used; 1 uses getOption(); any other value sets no option before
                // start().
                int type = getIntent().getIntExtra("from", 0);
                if (type == 0) {
                    locationService.setLocationOption(locationService.getDefaultLocationClientOption());
                } else if (type == 1) {
                    locationService.setLocationOption(locationService.getOption());

                }
                locationService.start();
            }}
        }else {
            reLoadView();
            ToastControl.showShortToast("系统检测到未开启GPS定位服务,请打开体验更好的服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // onActivityResult has no branch of its own for request code 1315; the result is only
            // forwarded to the Tencent instance like every other result.
            startActivityForResult(intent, 1315);
        }
        // Sent on every initView call, whatever the location outcome.
        saveBrowsing();
    }
     //发送启动app的log
    private void saveBrowsing() {

        // Reports the app start with the fixed type "20425", serialized to JSON in a form field
        // named data. The reply and any failure are ignored.
        SaveActivityBrowsingPost post=new SaveActivityBrowsingPost();
        post.setType("20425");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));

        new SaveActivityBrowsingRequest(params, new StringHttpRequestCallback(){

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            protected void onSuccess(String string) {
                super.onSuccess(string);


            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);



            }
        });
    }

    //跳转登陆页面
    private  void enterLogin(){
        // Called whenever a logged-out user reaches page 2 or 3 or taps the plus button. The fade
        // animations apply to this transition only.
        Intent intent=new Intent(HomeActivity.this,LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
    //radiogroup 事件监听
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab change stops videos on both recommendation pages, even when moving between
        // those two pages. Both fields were set in initView, or refreshed by MyPageAdapter, before
        // this listener was registered, so they are non-null here.
        switch ( group.getCheckedRadioButtonId()) {
            case R.id.home_footer_index:
                home_viewpager.setCurrentItem(0);
                pagerHomeGroomFragment.onStopVideos();
                pagerHomeIndexFragment.onStopVideos();
                break;
            case R.id.home_footer_groom:
                home_viewpager.setCurrentItem(1);
                pagerHomeGroomFragment.onStopVideos();
                pagerHomeIndexFragment.onStopVideos();
                break;
            case R.id.home_footer_news:
                home_viewpager.setCurrentItem(2);
                pagerHomeGroomFragment.onStopVideos();
                pagerHomeIndexFragment.onStopVideos();
                break;
            case R.id.home_footer_my:
                home_viewpager.setCurrentItem(3);
                pagerHomeGroomFragment.onStopVideos();
                pagerHomeIndexFragment.onStopVideos();
                break;

        }

    }
    /**
     * Rebuilt on each successful company-audit reply from the items whose auditing state is 59 or
     * 60. Only its size is read.
     */
    List<GetCompanyAuditingList.Attr> companyAuditingList;
    private ReleaseDialog releaseDialog;
    @OnClick(R.id.home_plus)
    public void onViewClicked(View view) {
        // Routing by user: with no user, login opens. Type 37 without isCompany checks the company
        // audit first. Type 37 with isCompany opens CompanyReleaseFragment. Type 36 without
        // real-name verification checks that status. Type 36 with verification opens
        // ReleaseDialog. Any other type does nothing.
        if (view.getId() == R.id.home_plus){
            if (MyApplication.getInstance().getUserData()==null){
                enterLogin();
            }else {

                if (MyApplication.getInstance().getUserData().getType()==37&&!MyApplication.getInstance().getUserData().getIsCompany()){//身份改企业未认证
                    GetCompanyAuditingListPost post=new GetCompanyAuditingListPost();
                    post.setPhone(MyApplication.getInstance().getUserData().getPhone());
                    RequestParams params = new RequestParams();
                    params.addFormDataPart("data", Common.getGson().toJson(post));
                    new GetCompanyAuditingListRequest(params, new StringHttpRequestCallback() {
                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        protected void onSuccess(String string) {
                            super.onSuccess(string);
                            GetCompanyAuditingList getCompanyAuditingList= Common.getGson().fromJson( string, GetCompanyAuditingList.class);
                            // On status 200, any item in state 59 or 60 means only a toast is
                            // shown; if there are none, the certification dialog appears. Status
                            // 300 shows the same dialog, any other status shows the server's
                            // message, and a network failure shows nothing.
                            if (getCompanyAuditingList.getStatusCode()==200){
                                companyAuditingList=new ArrayList<>();
                                for (int i=0;i<getCompanyAuditingList.getAttr().size();i++){
                                    if (getCompanyAuditingList.getAttr().get(i).getAuditingState()==59||getCompanyAuditingList.getAttr().get(i).getAuditingState()==60){
                                        companyAuditingList.add(getCompanyAuditingList.getAttr().get(i));
                                    }
                                }
                                if (companyAuditingList.size() > 0) {
                                    ToastControl.showShortToast( "企业认证审核中");
                                } else {
                                    informationHintsDialog = InformationHintsDialog.getInstance();
                                    informationHintsDialog.setContent("尚未认证，不能发布信息，是否立即认证 ?");
                                    informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                        @Override
                                        public void onCancelClick() {
                                            informationHintsDialog.dismiss();
                                        }
                                    });
                                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            informationHintsDialog.dismiss();
                                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""), "CompanyCertificationFragment").commit();

                                        }
                                    });
                                    informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                                }
                            }else if (getCompanyAuditingList.getStatusCode()==300){//尚未提交企业认证
                                informationHintsDialog = InformationHintsDialog.getInstance();
                                informationHintsDialog.setContent("尚未认证，不能发布信息，是否立即认证 ?");
                                informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                    @Override
                                    public void onCancelClick() {
                                        informationHintsDialog.dismiss();
                                    }
                                });
                                informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        informationHintsDialog.dismiss();
                                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(),""), "CompanyCertificationFragment").commit();
                                    }
                                });
                                informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                            }else {
                                ToastControl.showShortToast(getCompanyAuditingList.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            super.onFailure(errorCode, msg);

                        }
                    });
                }else if (MyApplication.getInstance().getUserData().getType()==37&&MyApplication.getInstance().getUserData().getIsCompany()){//身份改 企业
                // Added over android.R.id.content without a back stack entry, so back presses
                // reach it only through the "CompanyReleaseFragment" tag. onBackPressed has no
                // check for that tag.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyReleaseFragment.getInstance(), "CompanyReleaseFragment").commit();
                }else if (MyApplication.getInstance().getUserData().getType()==36&&!MyApplication.getInstance().getUserData().getIsRealName()){//个人未认证
                    getRealNameInformation();
                }else if (MyApplication.getInstance().getUserData().getType()==36&&MyApplication.getInstance().getUserData().getIsRealName()){//个人认证
                    // The dialog receives the pager's current page and reports a page index back.
                    // The callback checks the matching footer button, which moves the pager
                    // through onCheckedChanged.
                    releaseDialog= new ReleaseDialog(new ReleaseDialog.OnMyCheckedChangedListener() {
                        @Override
                        public void onCheckedIndex(int index) {
                            switch (index) {
                                case 0:
                                    home_footer_index.setChecked(true);
                                    break;
                                case 1:
                                    home_footer_groom.setChecked(true);
                                    break;
                                case 2:
                                    home_footer_news.setChecked(true);
                                    break;
                                case 3:
                                    home_footer_my.setChecked(true);
                                    break;
                            }

                        }
                    },home_viewpager.getCurrentItem() );
                    releaseDialog.show(getSupportFragmentManager(), "ReleaseDialog");


                }
            }

        }
    }
    /**---------------------------实名认证--------------------------**/
    private void getRealNameInformation() {
        // Shares the progressDialog field with getVersion. This flow shows the dialog in onStart
        // and dismisses it on both success and failure.
        progressDialog = MyProgressDialog.create(this, "获取信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetRealNamePost post=new GetRealNamePost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetRealNameRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) progressDialog.show();
            }

            @Override
            protected void onSuccess(String string) {
                super.onSuccess(string);
                progressDialog.dismiss();
                GetRealName getRealName = Common.getGson().fromJson(string, GetRealName.class);
                // On status 200, states 59 and 60 show one toast, 62 shows another, 61 does
                // nothing, and any other state offers the real-name form. Status 300 offers the
                // form as well; other statuses show the server's message.
                if (getRealName.getStatusCode() == 200) {
                if (getRealName.getAttr().getAuditingState()==59||getRealName.getAttr().getAuditingState()==60){
                    ToastControl.showShortToast("实名认证信息审核中");
                }else if (getRealName.getAttr().getAuditingState()==62){
                    ToastControl.showShortToast("实名认证失败，请前往修改");
                }else if (getRealName.getAttr().getAuditingState()==61){//审核成功
                }else {//未上传实名认证信息
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("尚未认证，不能发布信息，是否立即认证?");
                    informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {

                            informationHintsDialog.dismiss();
                            // The tag must match the RealNameAuthenticationFragment lookup in
                            // onBackPressed, so that a back press reaches this fragment's back().
                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();

                        }
                    });
                    informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                }

                } else if (getRealName.getStatusCode() == 300) {
                    informationHintsDialog = InformationHintsDialog.getInstance();
                    informationHintsDialog.setContent("尚未认证，不能发布信息，是否立即认证?");
                    informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            informationHintsDialog.dismiss();
                        }
                    });
                    informationHintsDialog.setConfirmOnclickListener("确定", new InformationHintsDialog.OnConfirmOnclickListener() {
                        @Override
                        public void onConfirmClick() {
                            informationHintsDialog.dismiss();
                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();

                        }
                    });
                    informationHintsDialog.show(getSupportFragmentManager(), "InformationHintsDialog");
                }else {
                    ToastControl.showShortToast(getRealName.getMessage());
            }


            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Dismissed here as well as in onSuccess, so the dialog closes whichever way the
                // request ends.
                progressDialog.dismiss();
                ToastControl.showShortToast( "获取实名认证信息失败请稍后再试");
            }
        });
    }
    /**
     * Pager adapter over pageList. FragmentStatePagerAdapter saves and restores its pages, so
     * after recreation the restored fragments take the place of the newly built ones.
     * instantiateItem copies them back into the list and into the two fields.
     */
    private class MyPageAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragments;
        MyPageAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }
        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager hands back its restored page instead of the one in the list.
            Fragment page = (Fragment) super.instantiateItem(container, position);
            // Writing back into the shared list keeps getItem and pageList pointing at the page
            // actually shown. The casts rely on initView placing the index and recommend pages at
            // positions 0 and 1.
            fragments.set(position, page);
            if (position == 0) {
                pagerHomeIndexFragment = (PagerHomeIndexFragment) page;
            } else if (position == 1) {
                pagerHomeGroomFragment = (PagerHomeGroomFragment) page;
            }
            return page;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

    }
    /**---------------------------------------百度定位start-----------------------------------**/
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null result or a server error keeps the listener registered and the service
            // running, so a later fix can still arrive; meanwhile the pages load with the city
            // already stored. Any other result type is stored and ends location.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                ToastControl.showShortToast("获取定位失败，请查看网络后再试");
                reLoadView();
            } else {
                // Stored before reLoadView so that the pages reload with this result's city.
                MyApplication.getInstance().setLocation(bdLocation);
                locationService.unregisterListener(mListener); // 注销掉监听
                locationService.stop(); // 停止定位服务
                reLoadView();
            }

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the shared Tencent instance first. Only request codes
        // 10103, 10104 and 11103 are also parsed into share outcomes through ShareUiListener.
        MyApplication.getInstance().getMTencent().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.handleResultData(data, new ShareUiListener());
        }

    }
    /***
     * 处理分享的回调
     */
    class ShareUiListener implements IUiListener {

        @Override
        public void onCancel() {
            // Each callback only shows a toast; no state in the activity changes.
            ToastControl.showShortToast("分享取消");

        }

        @Override
        public void onComplete(Object response) {
            ToastControl.showShortToast("分享成功");

        }

        @Override
        public void onError(UiError uiError) {
            ToastControl.showShortToast("分享失败");

        }

    }
    /**--------------------------------------------返回键处理------------------------------------------------**/

    @Override
    public void onBackPressed() {
        // A back press closes the topmost overlay by tag. Tags are checked in a fixed order, and
        // the first one found gets its back() call and consumes the press, so when several
        // overlays are present the one checked first wins. Only when none is present does the
        // default handling run. A new overlay fragment needs its own check here, using the exact
        // tag it was added with.
        if (getSupportFragmentManager().findFragmentByTag("ReleaseManagementFragment") != null) {
            ReleaseManagementFragment  fragment = (ReleaseManagementFragment) getSupportFragmentManager().findFragmentByTag("ReleaseManagementFragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("IntegralDetailFragment") != null) {
            IntegralDetailFragment  fragment = (IntegralDetailFragment) getSupportFragmentManager().findFragmentByTag("IntegralDetailFragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RealNameAuthenticationFragment") != null) {
            RealNameAuthenticationFragment  fragment = (RealNameAuthenticationFragment) getSupportFragmentManager().findFragmentByTag("RealNameAuthenticationFragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("CompanyCertificationAuthenticationFragment") != null) {
            CompanyCertificationAuthenticationFragment  fragment = (CompanyCertificationAuthenticationFragment) getSupportFragmentManager().findFragmentByTag("CompanyCertificationAuthenticationFragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("CompanyCertificationFragment") != null) {
            CompanyCertificationFragment  fragment = (CompanyCertificationFragment) getSupportFragmentManager().findFragmentByTag("CompanyCertificationFragment");
            fragment.back();
            return;
        }

        /**------------------------------厂房出售-----------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop4Fragment") != null) {
            // Within each listing type the highest step is checked first, so the last step opened
            // handles back. For example, with SellingWorkshop1Fragment and
            // SellingWorkshop2Fragment both added, SellingWorkshop2Fragment gets the press.
            SellingWorkshop4Fragment  fragment = (SellingWorkshop4Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop3Fragment") != null) {
            SellingWorkshop3Fragment  fragment = (SellingWorkshop3Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop2Fragment") != null) {
            SellingWorkshop2Fragment  fragment = (SellingWorkshop2Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingWorkshop1Fragment") != null) {
            SellingWorkshop1Fragment  fragment = (SellingWorkshop1Fragment) getSupportFragmentManager().findFragmentByTag("SellingWorkshop1Fragment");
            fragment.back();
            return;
        }
        /**------------------------------商铺出售------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingShops4Fragment") != null) {
            // Every selling group is checked before any renting group, so a selling step present
            // at the same time as a renting step takes the press.
            SellingShops4Fragment  fragment = (SellingShops4Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingShops3Fragment") != null) {
            SellingShops3Fragment  fragment = (SellingShops3Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingShops2Fragment") != null) {
            SellingShops2Fragment  fragment = (SellingShops2Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingShops1Fragment") != null) {
            SellingShops1Fragment  fragment = (SellingShops1Fragment) getSupportFragmentManager().findFragmentByTag("SellingShops1Fragment");
            fragment.back();
            return;
        }
        /**---------------------------------住宅出售---------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse4Fragment") != null) {
            // Same highest-step-first order as the other groups, over four steps.
            SellingOldHouse4Fragment  fragment = (SellingOldHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse3Fragment") != null) {
            SellingOldHouse3Fragment  fragment = (SellingOldHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse2Fragment") != null) {
            SellingOldHouse2Fragment  fragment = (SellingOldHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOldHouse1Fragment") != null) {
            SellingOldHouse1Fragment  fragment = (SellingOldHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingOldHouse1Fragment");
            fragment.back();
            return;
        }

        /**------------------------------写字楼出售---------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse4Fragment") != null) {
            // Office-building selling also has four steps, checked from 4 down to 1.
            SellingOfficeBuildingHouse4Fragment  fragment = (SellingOfficeBuildingHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse3Fragment") != null) {
            SellingOfficeBuildingHouse3Fragment  fragment = (SellingOfficeBuildingHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse2Fragment") != null) {
            SellingOfficeBuildingHouse2Fragment  fragment = (SellingOfficeBuildingHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse1Fragment") != null) {
            SellingOfficeBuildingHouse1Fragment fragment = (SellingOfficeBuildingHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingOfficeBuildingHouse1Fragment");
            fragment.back();
            return;
        }

        /**---------------------------------新房出售----------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse6Fragment") != null) {
            // New-house selling has six steps, so this group starts its checks at step 6.
            SellingNewHouse6Fragment  fragment = (SellingNewHouse6Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse6Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse5Fragment") != null) {
            SellingNewHouse5Fragment  fragment = (SellingNewHouse5Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse5Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse4Fragment") != null) {
            SellingNewHouse4Fragment  fragment = (SellingNewHouse4Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse3Fragment") != null) {
            SellingNewHouse3Fragment  fragment = (SellingNewHouse3Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse2Fragment") != null) {
            SellingNewHouse2Fragment fragment = (SellingNewHouse2Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingNewHouse1Fragment") != null) {
            SellingNewHouse1Fragment  fragment = (SellingNewHouse1Fragment) getSupportFragmentManager().findFragmentByTag("SellingNewHouse1Fragment");
            fragment.back();
            return;
        }

        /**------------------------------土地出售------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("SellingLand4Fragment") != null) {
            // Land selling ends the selling groups; renting groups are checked only after all of
            // these.
            SellingLand4Fragment  fragment = (SellingLand4Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingLand3Fragment") != null) {
            SellingLand3Fragment  fragment = (SellingLand3Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingLand2Fragment") != null) {
            SellingLand2Fragment  fragment = (SellingLand2Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("SellingLand1Fragment") != null) {
            SellingLand1Fragment  fragment = (SellingLand1Fragment) getSupportFragmentManager().findFragmentByTag("SellingLand1Fragment");
            fragment.back();
            return;
        }


        /**--------------------------厂房出租------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop4Fragment") != null) {
            // The first renting group, four steps checked from 4 down to 1.
            RentingWorkshop4Fragment  fragment = (RentingWorkshop4Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop3Fragment") != null) {
            RentingWorkshop3Fragment  fragment = (RentingWorkshop3Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop2Fragment") != null) {
            RentingWorkshop2Fragment  fragment = (RentingWorkshop2Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWorkshop1Fragment") != null) {
            RentingWorkshop1Fragment  fragment = (RentingWorkshop1Fragment) getSupportFragmentManager().findFragmentByTag("RentingWorkshop1Fragment");
            fragment.back();
            return;
        }


        /**---------------------------整租出租-----------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent5Fragment") != null) {
            // Whole-rent renting has five steps, so this group starts at step 5.
            RentingWholeRent5Fragment  fragment = (RentingWholeRent5Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent5Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent4Fragment") != null) {
            RentingWholeRent4Fragment  fragment = (RentingWholeRent4Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent3Fragment") != null) {
            RentingWholeRent3Fragment  fragment = (RentingWholeRent3Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent2Fragment") != null) {
            RentingWholeRent2Fragment  fragment = (RentingWholeRent2Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingWholeRent1Fragment") != null) {
            RentingWholeRent1Fragment  fragment = (RentingWholeRent1Fragment) getSupportFragmentManager().findFragmentByTag("RentingWholeRent1Fragment");
            fragment.back();
            return;
        }
        /**---------------------------商铺出租------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("RentingShops5Fragment") != null) {
            // Shop renting also has five steps, unlike shop selling, which has four.
            RentingShops5Fragment  fragment = (RentingShops5Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops5Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingShops4Fragment") != null) {
            RentingShops4Fragment  fragment = (RentingShops4Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingShops3Fragment") != null) {
            RentingShops3Fragment  fragment = (RentingShops3Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingShops2Fragment") != null) {
            RentingShops2Fragment  fragment = (RentingShops2Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingShops1Fragment") != null) {
            RentingShops1Fragment  fragment = (RentingShops1Fragment) getSupportFragmentManager().findFragmentByTag("RentingShops1Fragment");
            fragment.back();
            return;
        }
        /**---------------------------写字楼出租------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding4Fragment") != null) {
            // Office-building renting has four steps, checked from 4 down to 1.
            RentingOfficeBuilding4Fragment  fragment = (RentingOfficeBuilding4Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding3Fragment") != null) {
            RentingOfficeBuilding3Fragment  fragment = (RentingOfficeBuilding3Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding2Fragment") != null) {
            RentingOfficeBuilding2Fragment  fragment = (RentingOfficeBuilding2Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding1Fragment") != null) {
            RentingOfficeBuilding1Fragment  fragment = (RentingOfficeBuilding1Fragment) getSupportFragmentManager().findFragmentByTag("RentingOfficeBuilding1Fragment");
            fragment.back();
            return;
        }
        /**------------------------------土地出租------------------------------------**/
        if (getSupportFragmentManager().findFragmentByTag("RentingLand4Fragment") != null) {
            // Land renting is the last group checked before the default handling.
            RentingLand4Fragment  fragment = (RentingLand4Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand4Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingLand3Fragment") != null) {
            RentingLand3Fragment  fragment = (RentingLand3Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand3Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingLand2Fragment") != null) {
            RentingLand2Fragment  fragment = (RentingLand2Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand2Fragment");
            fragment.back();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("RentingLand1Fragment") != null) {
            RentingLand1Fragment  fragment = (RentingLand1Fragment) getSupportFragmentManager().findFragmentByTag("RentingLand1Fragment");
            fragment.back();
            return;
        }

        // Reached only when none of the tagged fragments above is present, so the base class
        // handles the press.
        super.onBackPressed();
    }

}
