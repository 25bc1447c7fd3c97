/*
 * Shows a one-line ticker that cycles through five fixed headlines. A background thread posts a
 * message to a Handler every 3000 ms, and handleMessage advances the shared index and sets the
 * TextSwitcher to news[index % news.length]. A click toasts the headline that index currently
 * selects. onCreateView must run first because it builds the switcher's factory and starts the
 * thread that onDestroyView interrupts, and getAppVersionName is a separate static helper.
 */
package com.calrezo.mingqidz.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.R;

public class HomePagerFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.home_tv_message)
    TextSwitcher homeTvMessage;
    /**
     * This is the one what value that handleMessage acts on; NEWS_MESSAGE_REFRESHLAYOUT is not
     * checked there.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    public static final int NEWS_MESSAGE_REFRESHLAYOUT = 0;
    private String[] news = {"双11回馈活动产品利率增长0.05%",
            "国家大数据发展纲要", "郑重公告", "某某网站会员须知", "网站维护公告"};
    /**
     * Written by handleMessage and read by the ticker thread's loop condition and by the click
     * handler.
     */
    private int index = 0;
    private Thread newsThread;
    /**
     * It is created in a field initializer, so it delivers messages on the Looper of the thread
     * that constructs the fragment, and that thread must have a Looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // the view may already be unbound once the fragment's view is destroyed
            if (msg.what == NEWS_MESSAGE_TEXTVIEW && homeTvMessage != null) {
                // Example: starting from 0, messages show news[1] through news[4]. Then index
                // reaches 5, shows news[5 % 5] = news[0] and is reset to 0, so the next message
                // shows news[1] again.
                index++;
                homeTvMessage.setText(news[index % news.length]);
                if (index == news.length) {
                    index = 0;
                }
            }
        }
    };

    public static HomePagerFragment getInstance() {
        HomePagerFragment fragment = new HomePagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 0:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        newsThread.interrupt();
        unbinder.unbind();
    }

    @Override
    public void back() {
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();

    }


    private void initView() {
        //首页信息
        newsMessage();
        homeTvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index % news.length is the position handleMessage last displayed, so the toast
                // repeats the headline on screen. The five cases cover every remainder of the
                // five-entry array.
                switch (index % news.length) {
                    case 0:
                        Toast.makeText(getActivity(), news[0], Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(getActivity(), news[1], Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getActivity(), news[2], Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(getActivity(), news[3], Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(getActivity(), news[4], Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    public static String getAppVersionName(Context context) {
        // It starts as the empty string, so a failed lookup, which only logs, also returns empty.
        String versionName = "";
        try {
            // Flags 0 asks getPackageInfo for the basic package info, which carries versionName.
            PackageManager pm = context.getPackageManager();
            //getPackageInfo Retrieve overall information about an application package
            //getPackageName():Return the name of this application's package.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty versionName becomes the empty string, so this method never returns
            // null.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 首页信息
     */
    private void newsMessage() {
        //调用setFactory方法，就确定了ViewFactory。
        //这个对象将会响应TextSwitcher的setText()和
        //setCurrentText()方法，以使其给用户呈现出一个"平滑滚动"的效果。
        homeTvMessage.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Each call builds a new TextView; the TextSwitcher calls this factory for the two
                // children it swaps between.
                TextView tv = new TextView(getActivity());
                //设置每个TextView由一行组成
                tv.setSingleLine();
                //设置TextView的字体大小
                tv.setTextSize(14);
                //设置TextView文字颜色
                tv.setTextColor(Color.parseColor("#000000"));
                //当文本超长时，自动用“.....”代替
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // Wrap-content size with vertical centering keeps the single line centered in the
                // switcher's height.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });
        //开启一个线程，每隔一段时间刷新一次
        newsThread = new Thread() {
            // Sleeps off the main thread and posts a message every 3000 ms. onDestroyView
            // interrupts it, and it stops after the current sleep; handleMessage ignores a post
            // that arrives once homeTvMessage is null.
            public void run() {
                while (!isInterrupted() && index < news.length) {
                    synchronized (this) {
                        handler.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                        SystemClock.sleep(3000);

                    }
                }
            }
        };
        // The thread starts only after setFactory, because its first message is sent immediately
        // and setText needs the factory's views.
        newsThread.start();
    }
}
