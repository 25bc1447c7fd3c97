/*
 * Shows a rotating list of prize winners on the home page's broadcast view. onCreateView binds
 * five TextSwitchers and fires one draw-list request. A non-empty response is parsed into
 * getDrawLists and handed to initView, which gives each switcher a TextView factory. With five or
 * more entries, newsThread posts NEWS_MESSAGE_TEXTVIEW every three seconds, and the handler
 * advances the shared index and refills all five lines; with fewer entries, they are written once.
 * The back and next buttons and back() are only forwarded to the listener, which must be set
 * before any of them fires.
 */
package com.calrezo.mingqidz.fragment.active.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.google.gson.jpush.reflect.TypeToken;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.request.GetDrawListRequest;
import com.calrezo.mingqidz.model.GetDrawList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 首页中的广播视图
 */
public class PagerActive1Fragment extends BaseFragment{

    /**
     * Message code that newsThread posts and the handler matches; any other what value is ignored.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;
    /**
     * First entry of the five-line window. Only the handler advances and wraps it, and
     * newsThread's loop test reads it, so it stays in 0..size-1.
     */
    private int index=0;
    /**
     * Filled once by the draw-list response and read by the handler and newsThread; it is null
     * until that response arrives.
     */
    private List<GetDrawList> getDrawLists;
    /**
     * Only created when the list has at least five entries, which is why onDestroyView checks it
     * for null before interrupting.
     */
    private Thread newsThread;


    /**
     * The bundle is empty, since the fragment loads its own data.
     */
    public static PagerActive1Fragment getInstance(){
        PagerActive1Fragment fragment=new PagerActive1Fragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * onViewClicked and back() call this without a null check, so the host must set it before the
     * view is shown.
     */
    private PagerActive1FragmentListener pagerActive1FragmentListener;

    public void setPagerActive1FragmentListener(PagerActive1FragmentListener pagerActive1FragmentListener) {
        this.pagerActive1FragmentListener = pagerActive1FragmentListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.pager_active_1,container,false);
        // Binding must happen before initData, because the response callback tests the bound
        // pager_active1_txt1 to tell whether the view still exists.
        unbinder= ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @OnClick({R.id.pager_active1_back, R.id.pager_active1_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pager_active1_back:
                pagerActive1FragmentListener.onPagerActive1FragmentBack();
                break;
            case R.id.pager_active1_next:
                pagerActive1FragmentListener.onPagerActive1FragmentNext();
                break;
        }
    }

    private void initData() {
        // The request takes no parameters, and only onSuccess does any work; a failure leaves the
        // switchers empty.
        GetDrawListRequest request=new GetDrawListRequest(new RequestParams(), new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // The user may have left the page before the list came.
                if(pager_active1_txt1==null){
                    return;
                }
                // Parsed as a JSON array of GetDrawList items. A null or empty result skips
                // initView, so the switchers stay blank.
                getDrawLists = Common.getGson().fromJson(s, new TypeToken<List<GetDrawList>>() {
                }.getType());
                if(getDrawLists!=null&&getDrawLists.size()>0){
                    initView();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Interrupting lets newsThread leave its loop after its current sleep. Messages it already
        // posted can still reach the handler, which is why the handler checks the switchers for
        // null.
        if(newsThread!=null){
            newsThread.interrupt();
        }
        // Sets the bound switcher fields to null; the response callback and the handler rely on
        // that to stop touching the view.
        unbinder.unbind();
    }


    //返回键部分
    @Override
    public void back() {
        // The back key behaves the same as the back button.
        pagerActive1FragmentListener.onPagerActive1FragmentBack();
    }


    /**
     * Callbacks the host implements for the back and next buttons.
     */
    public interface PagerActive1FragmentListener{
        void onPagerActive1FragmentBack();
        void onPagerActive1FragmentNext();
    }






    @BindView(R.id.pager_active1_txt1)
    TextSwitcher pager_active1_txt1;
    @BindView(R.id.pager_active1_txt2)
    TextSwitcher pager_active1_txt2;
    @BindView(R.id.pager_active1_txt3)
    TextSwitcher pager_active1_txt3;
    @BindView(R.id.pager_active1_txt4)
    TextSwitcher pager_active1_txt4;
    @BindView(R.id.pager_active1_txt5)
    TextSwitcher pager_active1_txt5;
    Unbinder unbinder;

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that builds the fragment, and newsThread never touches the views itself.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case NEWS_MESSAGE_TEXTVIEW:
                    // Advances index before drawing, wrapping from the last entry to 0, so the
                    // first tick starts at entry 1. With 7 entries and index 6, index becomes 0
                    // and the lines show entries 0 to 4.
                    if(index==getDrawLists.size()-1){//防止越界
                        index=0;
                    }else{
                        index++;
                    }
                    // index has already moved at this point, so a tick that lands after unbind
                    // still advances the window but writes nothing.
                    if(pager_active1_txt1==null||pager_active1_txt2==null||pager_active1_txt3==null||pager_active1_txt4==null||pager_active1_txt5==null)
                        return;
                    // num walks forward from index with the same wrap for each line; with 7
                    // entries and index 4, the lines show entries 4, 5, 6, 0 and 1. The wrap keeps
                    // num inside the list for any non-empty size.
                    int num=index;
                    pager_active1_txt1.setText("恭喜"+getDrawLists.get(num).getWinnerName()+"获得"+getDrawLists.get(num).getPrizeName());
                    if(num==getDrawLists.size()-1){//防止越界
                        num=0;
                    }else{
                        num=num+1;
                    }
                    pager_active1_txt2.setText("恭喜"+getDrawLists.get(num).getWinnerName()+"获得"+getDrawLists.get(num).getPrizeName());
                    if(num==getDrawLists.size()-1){//防止越界
                        num=0;
                    }else{
                        num=num+1;
                    }
                    pager_active1_txt3.setText("恭喜"+getDrawLists.get(num).getWinnerName()+"获得"+getDrawLists.get(num).getPrizeName());
                    if(num==getDrawLists.size()-1){//防止越界
                        num=0;
                    }else{
                        num=num+1;
                    }
                    pager_active1_txt4.setText("恭喜"+getDrawLists.get(num).getWinnerName()+"获得"+getDrawLists.get(num).getPrizeName());
                    if(num==getDrawLists.size()-1){//防止越界
                        num=0;
                    }else{
                        num=num+1;
                    }
                    pager_active1_txt5.setText("恭喜"+getDrawLists.get(num).getWinnerName()+"获得"+getDrawLists.get(num).getPrizeName());
                    break;

            }
        };
    };



    /**
     * Only called from onSuccess with a non-empty list after the bound view was checked, so
     * getDrawLists and the switchers are set here.
     */
    private void initView() {
        // Each switcher needs a factory before setText, because TextSwitcher shows text in views
        // the factory makes. All five factories build the same single-line, 12sp, grey,
        // end-ellipsized TextView centred vertically.
        pager_active1_txt1.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                TextView t = new TextView(getActivity());
                t.setSingleLine();// 单行显示
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });

        pager_active1_txt2.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                TextView t = new TextView(getActivity());
                t.setSingleLine();// 单行显示
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });

        pager_active1_txt3.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                TextView t = new TextView(getActivity());
                t.setSingleLine();// 单行显示
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });

        pager_active1_txt4.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                TextView t = new TextView(getActivity());
                t.setSingleLine();// 单行显示
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });

        pager_active1_txt5.setFactory(new ViewSwitcher.ViewFactory()
        {
            public View makeView()
            {
                TextView t = new TextView(getActivity());
                t.setSingleLine();// 单行显示
                t.setTextSize(12);
                t.setTextColor(Color.parseColor("#858585"));
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity= Gravity.CENTER_VERTICAL;
                t.setLayoutParams(layoutParams);
                return t;
            }
        });



        // Five entries fill every line, so only then does rotation start; a shorter list is shown
        // once without a thread.
        if(getDrawLists.size()>=5){
            //开启一个线程去去管理数据
            newsThread=new Thread()
            {
                public void run()
                {
                    // The handler keeps index below the list size, so the loop runs until
                    // onDestroyView interrupts the thread; it ends after the current sleep.
                    while (!isInterrupted()&&index<getDrawLists.size())
                    {
                        // Each tick posts one message and then waits three seconds, so the first
                        // refresh comes right away.
                        synchronized (this)
                        {
                            handler.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                            SystemClock.sleep(3000);
                        }
                    }
                }
            };
            newsThread.start();
        }else{
            // Lines beyond the list length stay empty; with 3 entries, only the first three
            // switchers get text.
            if(getDrawLists!=null){
                if(getDrawLists.size()>0){
                    pager_active1_txt1.setText("恭喜"+getDrawLists.get(0).getWinnerName()+"获得"+getDrawLists.get(0).getPrizeName());
                }
                if(getDrawLists.size()>1){
                    pager_active1_txt2.setText("恭喜"+getDrawLists.get(1).getWinnerName()+"获得"+getDrawLists.get(1).getPrizeName());
                }
                if(getDrawLists.size()>2){
                    pager_active1_txt3.setText("恭喜"+getDrawLists.get(2).getWinnerName()+"获得"+getDrawLists.get(2).getPrizeName());
                }
                if(getDrawLists.size()>3){
                    pager_active1_txt4.setText("恭喜"+getDrawLists.get(3).getWinnerName()+"获得"+getDrawLists.get(3).getPrizeName());
                }
                if(getDrawLists.size()>4){
                    pager_active1_txt5.setText("恭喜"+getDrawLists.get(4).getWinnerName()+"获得"+getDrawLists.get(4).getPrizeName());
                }
            }
        }
    }
}
