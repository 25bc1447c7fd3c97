/*
 * Shows an activity's theme video on the home page, with a live view counter and a rules dialog.
 * getInstance stores a GetActivityInfo in the arguments, and onCreate reads it back. onCreateView
 * binds the views and calls initView, which sets the player's video and thumbnail from that object
 * and starts polling the browse count. The rules button posts a request and, on status 200, stops
 * the video and adds an ActiveRuleDialog; back, last and next are forwarded to the listener. The
 * video is released on every pause.
 */
package com.calrezo.mingqidz.fragment.active.home;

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
import com.calrezo.mingqidz.dialog.ActiveRuleDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetActivityInfoPost;
import com.calrezo.mingqidz.http.request.ActivityBrowsingRequest;
import com.calrezo.mingqidz.http.request.GetActivityInfoRequest;
import com.calrezo.mingqidz.model.ActivityBrowsing;
import com.calrezo.mingqidz.model.GetActivityInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.squareup.picasso.Picasso;

/**
 * 首页中的主题视图
 */
public class PagerActive2Fragment extends BaseFragment {


    /**
     * The parcelable is required, because initView dereferences getActivityInfo without a null
     * check.
     */
    public static PagerActive2Fragment getInstance(GetActivityInfo getActivityInfo){
        PagerActive2Fragment fragment=new PagerActive2Fragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("GetActivityInfo",getActivityInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    private GetActivityInfo getActivityInfo;
    private ActiveRuleDialog activeRuleDialog;



    /**
     * Does nothing while the player field is null, as before binding or after unbind.
     */
    public void stopVideo(){
        if(pager_active2_video!=null){
            pager_active2_video.releaseAllVideos();
        }
    }


    /**
     * Must be set before clicks or back presses reach the fragment, since both call it without a
     * null check.
     */
    private PagerActive2FragmentListener pagerActive2FragmentListener;

    public void setPagerActive2FragmentListener(PagerActive2FragmentListener pagerActive2FragmentListener) {
        this.pagerActive2FragmentListener = pagerActive2FragmentListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            getActivityInfo=bundle.getParcelable("GetActivityInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.pager_active_2,container,false);
        unbinder= ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.pager_active2_back, R.id.pager_active2_introduce, R.id.pager_active2_last,R.id.pager_active2_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pager_active2_back:
                pagerActive2FragmentListener.onPagerActive2FragmentBack();
                break;
            case R.id.pager_active2_introduce:
                getRule();
                break;
            case R.id.pager_active2_last:
                pagerActive2FragmentListener.onPagerActive2FragmentLast();
                break;
            case R.id.pager_active2_next:
                pagerActive2FragmentListener.onPagerActive2FragmentNext();
                break;
        }
    }


    private MyProgressDialog progressDialog;
    /**
     * Asks the server for the rules each time the button is pressed. The phone is sent only when
     * user data exists, and the type field is a fixed code.
     */
    private void getRule() {
        //弹出规则阐述
        progressDialog = MyProgressDialog.create(getActivity(), "获取规则中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        // 请求参数
        GetActivityInfoPost getActivityInfoPost = new GetActivityInfoPost();
        if (MyApplication.getInstance().getUserData() != null) {
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getActivityInfoPost.setType("20400");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));
        GetActivityInfoRequest getActivityInfoRequest = new GetActivityInfoRequest(params, new StringHttpRequestCallback() {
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
                // The progress dialog is dismissed on both success and failure, so no path leaves
                // it showing.
                progressDialog.dismiss();
                // This local shares the field's name. The rules response is parsed here, while the
                // field from the arguments keeps driving the video.
                GetActivityInfo getActivityInfo = Common.getGson().fromJson(s, GetActivityInfo.class);
                if (getActivityInfo.getStatusCode() == 200) {
                    // The video is released before the dialog is added, so it does not keep
                    // playing under it.
                    stopVideo();
                    activeRuleDialog = ActiveRuleDialog.getInstance();
                    activeRuleDialog.setRuleText(getActivityInfo.getAttr().getRule().getIntroduce());
                    // commitAllowingStateLoss lets the dialog be added even if the response
                    // arrives after the activity saved its state, where commit() would throw; the
                    // dialog is then not restored after recreation.
                    getFragmentManager().beginTransaction().add(activeRuleDialog, "ActiveRuleDialog").commitAllowingStateLoss();
                    //弹出规则
                } else {
                    ToastControl.showShortToast(getActivityInfo.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //返回键部分
    @Override
    public void back() {
        // If the player consumes the back press, the page stays; otherwise the listener moves
        // back.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        pagerActive2FragmentListener.onPagerActive2FragmentBack();
    }



    public interface PagerActive2FragmentListener{
        void onPagerActive2FragmentBack();
        void onPagerActive2FragmentLast();
        void onPagerActive2FragmentNext();
    }




    @BindView(R.id.pager_active2_video)
    JZVideoPlayer pager_active2_video;
    @BindView(R.id.pager_active2_num)
    TextView pager_active2_num;
    Unbinder unbinder;






    @Override
    public void onPause() {
        // Releasing here stops playback whenever the fragment pauses.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    private void initView() {
        initBrowsing();
        // Both URLs join a fixed host prefix with paths from the argument's attr, and the
        // thumbnail goes into the player's thumbImageView.
        pager_active2_video.setUp("http://media.example"+getActivityInfo.getAttr().getVideo(), 0,"");
        Picasso.with(getActivity()).load("http://media.example"+getActivityInfo.getAttr().getVideoImg()).into(pager_active2_video.thumbImageView);
    }


    /**
     * Polls the browse count once a second: each 200 response with the view still bound updates
     * the label and schedules the next request. A failure, a non-200 status or an unbound view
     * ends the chain, which restarts only when onCreateView runs again.
     */
    private void initBrowsing() {
        ActivityBrowsingRequest request=new ActivityBrowsingRequest(new RequestParams(), new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                ActivityBrowsing activityBrowsing = Common.getGson().fromJson(s, ActivityBrowsing.class);
                if(activityBrowsing.getStatusCode()==200){
                    if(pager_active2_num!=null){
                        pager_active2_num.setText("累计浏览量:"+activityBrowsing.getAttr().getPvIndex());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initBrowsing();
                            }
                        },1000L);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
