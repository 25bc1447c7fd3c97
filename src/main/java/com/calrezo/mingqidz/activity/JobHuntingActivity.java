/*
 * Shows the recruitment home screen: a banner, a rotating notice line and a list of recommended
 * jobs, plus buttons that lay full-time or part-time list fragments over the content. initView
 * starts two loads, notices and banners. Only a successful banner reply goes on to initData, which
 * loads the recommended list. Tapping a row calls getRecruitInfo, which adds a details fragment.
 * Each request sends one form field named data, holding the Gson JSON of a post object. The
 * loaders share the progressDialog field, and the notice ticker shares index and getNotice between
 * a background thread, the Handler and the tap listener.
 */
package com.calrezo.mingqidz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.RecommendRecruitAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitListFragment;
import com.calrezo.mingqidz.fragment.recruit.FullRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitListFragment;
import com.calrezo.mingqidz.fragment.recruit.PartRecruitmentDetailsFragment;
import com.calrezo.mingqidz.fragment.recruit.ResumePreviewFragment;
import com.calrezo.mingqidz.http.post.GetBannerPost;
import com.calrezo.mingqidz.http.post.GetNoticePost;
import com.calrezo.mingqidz.http.post.RecommendRecruitPost;
import com.calrezo.mingqidz.http.post.RecruitInfoPost;
import com.calrezo.mingqidz.http.request.GetBannerRequest;
import com.calrezo.mingqidz.http.request.GetNoticeRequest;
import com.calrezo.mingqidz.http.request.RecommendRecruitRequest;
import com.calrezo.mingqidz.http.request.RecruitInfoRequest;
import com.calrezo.mingqidz.model.GetBanner;
import com.calrezo.mingqidz.model.GetNotice;
import com.calrezo.mingqidz.model.RecommendRecruit;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class JobHuntingActivity extends BaseActivity {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    /**
     * Created on the first successful recommendation reply and reused after that, so the list
     * keeps a single adapter instance.
     */
    RecommendRecruitAdapter recommendRecruitAdapter;//推荐招聘
    @BindView(R.id.job_hunting_list)
    NoneScrollListView job_hunting_list;//推荐招聘列表
    @BindView(R.id.job_hunting_banner)
    Banner job_hunting_banner;//圆形banner
    /**
     * Holds the latest banner reply. The banner click listener reads its attr list, so it must
     * stay set while the banner is shown.
     */
    private GetBanner getBanner;//轮播
    private List<String> mListImage;//轮播
    private List<String> mListTitle;//轮播
    @BindView(R.id.job_hunting_message)
    TextSwitcher job_hunting_message;//消息跑马灯
    /**
     * Holds the latest notice reply and stays null until one arrives. The ticker thread, the
     * Handler and the tap listener all read it.
     */
    private GetNotice getNotice;//公告
    /**
     * Position in the notice list of the title now on screen. Only the Handler changes it, and it
     * wraps so that it stays between 0 and size minus 1.
     */
    private int index = 0;
    public static final int NEWS_MESSAGE_REFRESHLAYOUT = 0X00000000;
    /**
     * Message what value that advances the ticker. The background thread sends it, and it is the
     * only case handleMessage acts on.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 0X00000064;
    /**
     * Shared by every loader, and each create call replaces it. Callbacks dismiss whatever dialog
     * the field holds at that moment, which is the one created most recently.
     */
    MyProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views cannot be found.
        setContentView(R.layout.activity_job_hunting);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The full-time and part-time buttons each add a list fragment over android.R.id.content under
     * a tag. onBackPressed looks up the full-time list by that tag.
     */
    @OnClick({R.id.common_back, R.id.job_hunting_full, R.id.job_hunting_part})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.job_hunting_full://全职
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content,
                                FullRecruitListFragment.getInstance(),
                                "FullRecruitListFragment").commit();
                break;
            case R.id.job_hunting_part://兼职
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content,
                                PartRecruitListFragment.getInstance(),
                                "PartRecruitListFragment").commit();
                break;
        }
    }

    private void initView() {
        common_title.setText("招聘首页");
        common_btn.setVisibility(View.GONE);
        getNotice();//公告
        initBanner();//轮播图
        job_hunting_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // index is the notice the ticker is showing now, so a tap opens that notice's
                // details and shares it under its id and title. Nothing opens until notices load.
                if (getNotice == null || getNotice.getStatusCode() != 200 || getNotice.getAttr().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(JobHuntingActivity.this, WebViewActivity.class);
                intent.putExtra("urlTitle", "公告详情");
                // The notice id goes both into the page query and, as text, into the share id. The
                // share description is a fixed string.
                intent.putExtra("urlString", "http://www.recruit-site.example/mobile/recruit/noticeDetails.html?id=" + getNotice.getAttr().get(index).getId());
                intent.putExtra("shareId", "" + getNotice.getAttr().get(index).getId());
                intent.putExtra("shareTitle", getNotice.getAttr().get(index).getTitle());
                intent.putExtra("shareDescription", "分享分享");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            }
        });
    }


    private void initData() {
        // Loads the recommended jobs for the user's current city, and adds the phone only when a
        // user is logged in. It runs only from a successful banner reply, so a failed banner load
        // leaves the list empty.
        progressDialog = MyProgressDialog.create(this, "初始化数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecommendRecruitPost recommendRecruitPost = new RecommendRecruitPost();
        if (MyApplication.getInstance().getUserData() != null) {
            recommendRecruitPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        recommendRecruitPost.setPlaceName(MyApplication.getInstance().getLocation().getCity());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recommendRecruitPost));
        RecommendRecruitRequest recommendRecruitRequest = new RecommendRecruitRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already visible, so a dialog left open by an
                // earlier step is not shown a second time.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                progressDialog.dismiss();
                final RecommendRecruit recommendRecruit = Common.getGson().fromJson(responseString, RecommendRecruit.class);
                // Non-200 replies are ignored without a message: the list keeps whatever it showed
                // before.
                if (recommendRecruit.getStatusCode() == 200) {
                    // The first reply builds the adapter and attaches it. Later replies load the
                    // new data into the same adapter and refresh it.
                    if (recommendRecruitAdapter == null) {
                        recommendRecruitAdapter = new RecommendRecruitAdapter(JobHuntingActivity.this, recommendRecruit.getAttr());
                        job_hunting_list.setAdapter(recommendRecruitAdapter);
                    } else {
                        recommendRecruitAdapter.LoadData(recommendRecruit.getAttr());
                        recommendRecruitAdapter.notifyDataSetChanged();
                    }
                    // The listener captures this reply, so a tapped position indexes the same attr
                    // list that filled the rows. A newer reply installs a new listener with its
                    // own list.
                    job_hunting_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            getRecruitInfo(recommendRecruit, position);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only closes the dialog, so the list stays as it was.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 获取招聘详情
     */
    private void getRecruitInfo(final RecommendRecruit recommendRecruit, final int position) {
        // Fetches the details of the tapped row. It sends the row's id, plus the phone when a user
        // is logged in.
        progressDialog = MyProgressDialog.create(this, "获取详细信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        RecruitInfoPost recruitInfoPost = new RecruitInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            recruitInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        // position comes straight from the list click, so it indexes the attr list of the reply
        // that filled the rows.
        recruitInfoPost.setId(recommendRecruit.getAttr().get(position).getId());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(recruitInfoPost));
        RecruitInfoRequest recruitInfoRequest = new RecruitInfoRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                progressDialog.dismiss();
                RecruitInfo recruitInfo = Common.getGson().fromJson(responseString, RecruitInfo.class);
                if (recruitInfo.getStatusCode() == 200) {
                    // The type of the list row, not of the detail reply, picks the fragment. Type
                    // 10266 opens the full-time details and any other value opens the part-time
                    // details; both receive the reply's attr.
                    if (recommendRecruit.getAttr().get(position).getType() == 10266L) {
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content,
                                        FullRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()),
                                        "FullRecruitmentDetailsFragment").commit();
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                                .add(android.R.id.content,
                                        PartRecruitmentDetailsFragment.getInstance(recruitInfo.getAttr()),
                                        "PartRecruitmentDetailsFragment").commit();
                    }
                } else {
                    // A non-200 reply shows the server's message, and no fragment is added.
                    ToastControl.showShortToast(recruitInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    // qq分享回调监听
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

    //QQ,QQ空间分享回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes first to the app's Tencent instance. For these three request codes the
        // data is then handed to ShareUiListener, which shows one toast for success, failure or
        // cancel.
        MyApplication.getInstance().getMTencent().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.handleResultData(data, new JobHuntingActivity.ShareUiListener());
        }
    }

    //获取轮播数据
    private void initBanner() {
        // Replaces the shared dialog with the banner dialog. onStart shows it, and success or
        // failure dismisses it.
        progressDialog = MyProgressDialog.create(this, "获取banner中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        GetBannerPost getBannerPost = new GetBannerPost();
        // The post carries a fixed type, 10291, and nothing else.
        getBannerPost.setType(10291L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getBannerPost));

        GetBannerRequest getBannerRequest = new GetBannerRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                progressDialog.dismiss();
                getBanner = Common.getGson().fromJson(responseString, GetBanner.class);
                // Only a 200 reply builds the banner and goes on to initData. Any other code shows
                // the server's message, and the recommended list is never requested.
                if (getBanner.getStatusCode() == 200) {
                    //设置banner样式
                    job_hunting_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    job_hunting_banner.setIndicatorGravity(BannerConfig.CENTER);
                    //设置图片加载器
                    job_hunting_banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    mListImage = new ArrayList<>();
                    // Prepends the manager host to each item's img path in attr order, so image i
                    // belongs to attr item i, which the click handler relies on.
                    for (int i = 0; i < getBanner.getAttr().size(); i++) {
                        mListImage.add("http://manager.recruit-site.example" + getBanner.getAttr().get(i).getImg());
                    }
                    job_hunting_banner.setImages(mListImage);
                    //设置banner动画效果
                    job_hunting_banner.setBannerAnimation(Transformer.Default);
                    //设置标题集合（当banner样式有显示title时）
                    mListTitle = new ArrayList<>();
                    mListTitle.add("");
                    mListTitle.add("");
                    job_hunting_banner.setBannerTitles(mListTitle);
                    //设置轮播时间
                    job_hunting_banner.setDelayTime(3000);
                    //banner设置方法全部调用完毕时最后调用
                    job_hunting_banner.start();
                    job_hunting_banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The position is treated as starting at 1, so position 1 reads attr
                            // item 0. The web page opens only when that item has a non-null,
                            // non-empty link, and the item's title becomes the page title.
                            if (getBanner.getAttr().get(position - 1).getLink() != null &&
                                    !"".equals(getBanner.getAttr().get(position - 1).getLink()) &&
                                    getBanner.getAttr().get(position - 1).getLink() != null &&
                                    !"".equals(getBanner.getAttr().get(position - 1).getLink())) {
                                Intent intent = new Intent(JobHuntingActivity.this, WebViewActivity.class);
                                intent.putExtra("urlTitle", getBanner.getAttr().get(position - 1).getTitle());
                                intent.putExtra("urlString", getBanner.getAttr().get(position - 1).getLink());
                                startActivity(intent);
                                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            }
                        }
                    });
                    // Chained here so the recommended list loads after the banner dialog is
                    // dismissed, which makes initData's dialog the one shown next.
                    initData();//获取推荐招聘
                } else {
                    ToastControl.showShortToast(getBanner.getMessage());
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
     * 获取公告
     */
    private void getNotice() {
        // Its callbacks neither show nor dismiss a dialog, so the notice load runs without one,
        // and initBanner replaces the field right after.
        progressDialog = MyProgressDialog.create(this, "获取公告", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetNoticePost getNoticePost = new GetNoticePost();
        // The post carries a fixed type, 10288, and nothing else.
        getNoticePost.setType(10288L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getNoticePost));
        GetNoticeRequest getNoticeRequest = new GetNoticeRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseString) {
                super.onSuccess(responseString);
                getNotice = Common.getGson().fromJson(responseString, GetNotice.class);
                // The ticker starts only for a 200 reply with at least one notice, because the
                // thread and the Handler both index into attr.
                if (getNotice.getStatusCode() == 200) {
                    if (!getNotice.getAttr().isEmpty()) {
                        newsMessage();
                    }
                } else {
                    ToastControl.showShortToast(getNotice.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    //跑马灯公告消息
    private void newsMessage() {
        // The factory builds the TextViews the switcher alternates between: single line, 14 sp,
        // grey, cut with an ellipsis at the end and centered vertically.
        job_hunting_message.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView t = new TextView(JobHuntingActivity.this);
                t.setSingleLine();
                t.setTextSize(14);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.gravity = Gravity.CENTER_VERTICAL;
                t.setLayoutParams(p);
                return t;
            }
        });

        // The background thread posts one advance message about every 3000 ms until isFinish
        // becomes true. The text change itself runs in the Handler on the main thread, because
        // views must not be touched from this thread.
        new Thread() {
            public void run() {
                while (!isFinish) {
                    if (index > getNotice.getAttr().size()) {//获取数组长度
                        break;
                    }
                    synchronized (this) {
                        handler.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                        SystemClock.sleep(3000);
                    }
                }
            }
        }.start();
    }

    //定时器
    Handler handler = new Handler() {


        public void handleMessage(Message msg) {
            switch (msg.what) {


                case NEWS_MESSAGE_TEXTVIEW:
                    // index wraps around. With three notices it runs 0, 1, 2, 0; with one notice
                    // it stays 0. The first message moves index from 0 to 1, so with several
                    // notices the first title shown is the second notice.
                    if (index == getNotice.getAttr().size() - 1) {
                        index = 0;
                    } else {
                        index++;
                    }
                    // The switcher animates from its current child to the other one with this
                    // notice's title, and the tap listener then opens the same index.
                    job_hunting_message.setText(getNotice.getAttr().get(index).getTitle());
                    break;
            }

        }
    };

    //退出本页面
    private void back() {
        finish();
    }

    //点击返回
    @Override
    public void onBackPressed() {

        // A resume preview on top handles back itself first. Next comes the full-time list,
        // through its own back. In any other case the activity finishes, whatever other fragment
        // has been added.
        if (getSupportFragmentManager().findFragmentByTag("ResumePreviewFragment") != null) {
            ((ResumePreviewFragment) getSupportFragmentManager()
                    .findFragmentByTag("ResumePreviewFragment")).back();
        } else if (getSupportFragmentManager().findFragmentByTag("FullRecruitListFragment") != null) {
            ((FullRecruitListFragment) getSupportFragmentManager()
                    .findFragmentByTag("FullRecruitListFragment")).back();
        } else {
            back();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticker messages so that none updates the switcher after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

    }



}
