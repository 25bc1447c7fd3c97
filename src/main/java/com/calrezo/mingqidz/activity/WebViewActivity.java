/*
 * Shows a web page in a WebView whose title and URL come from the launching Intent, and offers a
 * share popup when the title is the notice-detail literal. onCreate reads the extras, sets the
 * layout and binds the views; initWebView then configures the WebView, registers a JavaScript
 * bridge named android and loads the URL. Page script can call android.get to replace shareId.
 * Every share method appends shareId to the notice URL and sends it with shareTitle and
 * shareDescription. Share outcomes come back as toasts through the UMShareListener and IUiListener
 * callbacks, and through onActivityResult for certain request codes.
 */
package com.calrezo.mingqidz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.BarTextColorUtils;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/***
 * 加载网页的类
 */
public class WebViewActivity extends BaseActivity implements UMShareListener, IUiListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.web_view_web_view)
    WebView webView;
    //加载进度
    @BindView(R.id.web_view_progress)
    ProgressBar progress;

    String urlTitle = "";//webview中的标题
    String urlString = "";//webview中的链接

    //定义公告分享时用到的对象
    String shareId = "";//分享的网址后缀
    String shareTitle = "";//分享的标题
    String shareDescription = "";//分享的内容

    /**
     * Created on the first share tap and reused afterwards; the five TextViews are that popup's
     * share options.
     */
    private PopupWindow share_PopupWindow;
    private TextView pop_share_txt1, pop_share_txt2, pop_share_txt3, pop_share_txt4, pop_share_txt5;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, which replaces the empty-string
            // defaults. That is why the title checks below test for null first.
            urlTitle = getIntent().getStringExtra("urlTitle");
            urlString = getIntent().getStringExtra("urlString");

            // The share extras are read only for the notice-detail title. On other pages the share
            // fields keep their empty defaults, unless page script sets shareId.
            if (urlTitle != null && urlTitle.equals("公告详情")) {
                shareId = getIntent().getStringExtra("shareId");
                shareTitle = getIntent().getStringExtra("shareTitle");
                shareDescription = getIntent().getStringExtra("shareDescription");
            }

        } else {
            finish();
        }

        // setContentView must come before ButterKnife.bind, because the binding searches the decor
        // view and throws if a required view is missing.
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        BarTextColorUtils.StatusBarLightMode();

        //初始化webview的方法
        initWebView();

    }

    /***
     * 初始化webview的方法
     */
    private void initWebView() {

        //设置webview对一些属性的设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//运行使用js代码
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(false);// 是否可以缩放，默认true
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // With LOAD_NO_CACHE every load goes to the network rather than to the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);// 多窗口

        //设置标题
        common_title.setText(urlTitle);

        // 设置JS与android交互的权限
        webView.addJavascriptInterface(new JS(), "android");

        //访问url地址
        webView.loadUrl(urlString);


        // On the notice-detail page, common_btn shows only a share icon. setCompoundDrawables
        // draws nothing without bounds, so the bounds are taken from the drawable's minimum size.
        if (urlTitle != null && urlTitle.equals("公告详情")) {
            common_btn.setText("");
            //利用此参数改变图片的属性
            Drawable drawable = getResources().getDrawable(R.drawable.share_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            common_btn.setCompoundDrawables(drawable, null, null, null);
        } else {
            // GONE also removes the button from the layout, so the share path in OnViewClicked is
            // not reachable on other pages.
            common_btn.setVisibility(View.GONE);
        }

        //禁止调起第三方应用程序
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        //设置加载的progress
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progress.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progress.setVisibility(View.INVISIBLE);
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress.setProgress(newProgress);//设置进度
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }

        });

        //默认的方法实现，当有url是tel协议时，避免直接拉起拨号的方法，用户体验不友好
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) { //如果是拨号处理
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE hides the bar but keeps its space, so the page does not shift when
                // loading ends.
                progress.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @OnClick({R.id.common_back, R.id.common_btn})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                //分享的方法
                if (urlTitle.equals("公告详情")) {
                    showSharePop();
                }
                break;
        }
    }


    /**
     * 初始化分享的PopupWindow
     */
    private void showSharePop() {
        // The view is inflated once. The final true makes the popup focusable, and a background
        // plus outside-touchable lets a tap outside close it.
        if (share_PopupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);

            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);

        }
        //分享到朋友圈
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        //分享到微信
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        //分享到QQ
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        //分享到QQ空间
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });
        //分享到新浪
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });

        //设置好参数后再展示，控制pop的显示位置
        share_PopupWindow.getContentView().measure(0, 0);//这一步很关键，如果不先执行measure会导致下面两个getWidth及getHeight的取值都为0，因为这两个方法在measure还没完成的情况下取值是为0的。
        // The popup is centred under the button. Example: a button at x=400 that is 120 wide, with
        // a popup 300 wide, gives 400 + 60 − 150 = 310. The y value is the button's top plus its
        // height, which puts the popup just below the button.
        int popupWidth = share_PopupWindow.getContentView().getMeasuredWidth();
        int popupHeight = common_btn.getMeasuredHeight();  //获取按钮的高度，让pop显示在按钮下方
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);  //获取View的位置
        share_PopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY,
                location[0] + common_btn.getWidth() / 2 - popupWidth / 2, location[1] + popupHeight);

    }

    /***
     * QQ分享的方法
     */
    public void qqShare() {
        // Builds the Bundle the Tencent SDK reads for shareToQQ. The target URL carries the
        // current shareId, so an id set by page script wins over the Intent extra. Passing this as
        // the listener routes the result to onComplete, onError(UiError) and onCancel() below.
        final Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        params.putString("summary", shareDescription);
        params.putString("targetUrl", "http://www.share-host.example/mobile/recruit/noticeDetail.html?source=share&id=" + shareId);
        params.putString("imageUrl", "http://www.share-host.example/share_log.png");
        params.putString("appName", "战企");
        MyApplication.getInstance().getMTencent().shareToQQ(this, params, this);
    }

    /***
     * QQ空间分享的方法
     */
    public void qqQzoneShare() {
        // Uses the same title, summary and URL as qqShare, but imageUrl is given as an ArrayList
        // of strings for shareToQzone.
        final Bundle params = new Bundle();
        //分享类型
        params.putInt("req_type", 0);
        params.putString("title", shareTitle);
        params.putString("summary", shareDescription);
        params.putString("targetUrl", "http://www.share-host.example/mobile/recruit/noticeDetail.html?source=share&id=" + shareId);
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add("http://www.share-host.example/share_log.png");
        params.putStringArrayList("imageUrl", imgs);
        MyApplication.getInstance().getMTencent().shareToQzone(this, params, this);
    }


    /***
     * UMenSDK的分享方法
     */
    private void shareAction(SHARE_MEDIA share_media) {

        // Wraps the same notice URL, title and description in a UMWeb and shares it to the chosen
        // platform. setCallback(this) makes onResult, onError and onCancel report the outcome;
        // onStart does nothing.
        UMWeb umWeb = UMShareUtil.getUMWebToHomePage(this, "http://www.share-host.example/mobile/recruit/noticeDetail.html?source=share&id=" + shareId, shareTitle, shareDescription);

        new ShareAction(this).setPlatform(share_media)//传入平台
                .withText("战企")//分享内容
                .withMedia(umWeb)//分享的网页
                .setCallback(this)
                .share();
    }

    /***
     * 销毁当前页面的方法
     **/
    private void back() {
        // onBackPressed also calls this, so the system back key closes the activity rather than
        // stepping back through the WebView's history.
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    class JS {

        @JavascriptInterface
        public void get(String postID) {
            shareId = postID;
        }
    }

    @Override
    protected void onDestroy() {
        // The view loads an empty page and clears its history, then is removed from its parent
        // before destroy. The cast assumes that parent is a ViewGroup. Nulling the field lets the
        // check above skip a second cleanup.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastControl.showShortToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastControl.showShortToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastControl.showShortToast("取消分享");
    }

    @Override
    public void onComplete(Object o) {
        ToastControl.showShortToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastControl.showShortToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ / QQ空间分享的请求码
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            // For these request codes, handleResultData reads the returned Intent and reports to a
            // new ShareUiListener instead of to the activity's own callbacks.
            Tencent.handleResultData(data, new ShareUiListener());
        }
    }

    /**
     * Receives the outcome that onActivityResult forwards through Tencent.handleResultData and
     * shows it as a toast.
     */
    class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            ToastControl.showShortToast("分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastControl.showShortToast("分享失败");
        }

        @Override
        public void onCancel() {
            ToastControl.showShortToast("分享取消");
        }
    }


}
