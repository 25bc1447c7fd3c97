/*
 * Shows a paged list of push and system messages for the logged-in user, and loads the next page
 * when the scroll view reports reaching the bottom. initView creates the empty list and sends the
 * first request. Each successful response appends its items to dataList and creates or refreshes
 * the adapter. pageIndex, isLoad and isAllLoaded are shared between the scroll callback and the
 * request callbacks. Together they prevent overlapping loads and stop paging once a short page
 * arrives.
 */
package com.calrezo.mingqidz.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.PushListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.GetNewsListPost;
import com.calrezo.mingqidz.http.request.GetNewsListRequest;
import com.calrezo.mingqidz.model.GetNewsList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送/系统消息
 */
public class PushFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener {

    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.push_list)
    NoneScrollListView push_list;
    @BindView(R.id.push_txt)
    TextView push_txt;
    @BindView(R.id.push_scroll)
    SmartScrollView push_scroll;
    /**
     * pageIndex starts at 1 and is raised before each later request. pageSize is also the
     * end-of-list test: a page of fewer than 10 items ends paging.
     */
    private int pageIndex = 1, pageSize = 10;
    private MyProgressDialog progressDialog;
    private List<GetNewsList.Attr> dataList;
    private PushListAdapter pushListAdapter;
    /**
     * Gate for onScrolledToBottom. While true, one more page request is allowed.
     */
    private boolean isLoad=true;
    /**
     * Set once a short page has arrived. After that isLoad is never turned back on.
     */
    private boolean isAllLoaded = false;

    /**
     * 获取实例
     */
    public static PushFragment getInstance() {
        PushFragment fragment = new PushFragment();
        //获取bundle
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取参数
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push, container, false);
        // Views must be bound before initView, which uses them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back})
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler. common_btn is hidden in initView.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. The push_txt check in onSuccess depends on this when a
        // response arrives after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment and animates it out to the right.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("推送/系统消息");
        common_btn.setVisibility(View.GONE);

        dataList = new ArrayList<GetNewsList.Attr>();

        initPushList();
        push_scroll.setSmartScrollChangedListener(this);
    }

    private void initPushList() {
        // A new dialog is created for every page request and overwrites this field. The callbacks
        // below dismiss whichever dialog the field holds.
        progressDialog = MyProgressDialog.create(getActivity(), "加载推送列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        GetNewsListPost post = new GetNewsListPost();
        // The request sends the user's phone and the paging values as one JSON string in the form
        // field "data".
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setPageIndex(pageIndex);
        post.setPageSize(pageSize);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetNewsListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String o) {
                super.onSuccess(o);
                progressDialog.dismiss();
                // push_txt is null once the view has been unbound, so a late response is dropped
                // without touching any views.
                if (push_txt == null) {
                    return;
                }
                GetNewsList news = Common.getGson().fromJson(o, GetNewsList.class);
                if (news.getStatusCode() == 200) {
                    // With pageSize 10, a response of 7 items marks the list complete and shows
                    // the end text. A response of 10 items leaves paging open. The items are
                    // appended in both cases.
                    if (news.getAttr().size() < pageSize) {
                        isLoad=false;
                        isAllLoaded = true;
                        push_txt.setText("已加载全部内容!");
                    }
                    for (int i = 0; i < news.getAttr().size(); i++) {
                        dataList.add(news.getAttr().get(i));
                    }
                    // The first successful page creates the adapter over dataList. Later pages
                    // pass the same grown list back and refresh the adapter.
                    if (pushListAdapter == null) {
                        pushListAdapter = new PushListAdapter(getActivity(), dataList);
                        push_list.setAdapter(pushListAdapter);
                    } else {
                        pushListAdapter.LoadData(dataList);
                        pushListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status only shows the server message. Paging state is left as it
                    // is, so pageIndex keeps the value used for this request.
                    ToastControl.showShortToast(news.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure dismisses the dialog, shows the message and steps pageIndex back so
                // the same page is requested again on the next bottom scroll.
                progressDialog.dismiss();
                pageIndex--;
                ToastControl.showShortToast(msg);
            }
        });
    }


    @Override
    public void onScrolledToBottom() {
        // isLoad is cleared as soon as the request starts and turned back on 300 ms later, unless
        // a short page has set isAllLoaded. Repeated bottom events in that window therefore send
        // no extra request.
        if (isLoad){
            // pageIndex is advanced first because initPushList reads it when building the request.
            pageIndex++;
            initPushList();
            isLoad=false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isAllLoaded) {
                        isLoad=true;
                    }
                }
            },300);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrollTo(int xScroll) {

    }
}
