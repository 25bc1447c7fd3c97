/*
 * Shows one rental-shop listing, passed in through the fragment arguments, as a detail page. It
 * fills text views, tags and an image/video banner, centres a map, loads paged comments, and
 * offers share, favourite, chat, call and comment actions. getInstance stores the listing,
 * onCreate reads it back, and onCreateView binds the views and calls initView, which starts the
 * comment, favourite, banner and map work. Chat, call and comment first require a logged-in user
 * and are then gated on the listing's authentication state. The comment paging state (pageIndex,
 * ListData, commentListAdapter), the shared progressDialog and the map point cenpt are fields
 * shared across these callbacks.
 */
package com.calrezo.mingqidz.fragment.housingresources.query;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.LoginActivity;
import com.calrezo.mingqidz.adapter.CommentListAdapter;
import com.calrezo.mingqidz.dialog.InformationHintsDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.fragment.PlayerCloseFragment;
import com.calrezo.mingqidz.fragment.RealNameAuthenticationFragment;
import com.calrezo.mingqidz.fragment.housingresources.renting.RentingShops1Fragment;
import com.calrezo.mingqidz.fragment.util.CommentFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CollectionPost;
import com.calrezo.mingqidz.http.post.GetCommentListPost;
import com.calrezo.mingqidz.http.post.IsCollectionPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.request.CollectionRequest;
import com.calrezo.mingqidz.http.request.GetCommentListRequest;
import com.calrezo.mingqidz.http.request.IsCollectionRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.calrezo.mingqidz.model.IsCollection;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.GlideImageLoader;
import com.calrezo.mingqidz.view.RefreshLoadListView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Acts as its own listener for four sources: the share SDK's UMShareListener, the comment screen's
 * success and failure callbacks, the list's pull-to-refresh and load-more events, and the QQ SDK's
 * IUiListener. Those callbacks all report back to this fragment's methods below.
 */
public class RentingShopsFragment extends BaseFragment implements UMShareListener,CommentFragment.OnCommentListener, RefreshLoadListView.OnRefreshListener, IUiListener{
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_modify)
    TextView common_modify;
    @BindView(R.id.query_house_footer_collection_img)
    ImageView query_house_footer_collection_img;

    @BindView(R.id.renting_shops5_banner)
    Banner renting_shops5_banner;
    @BindView(R.id.renting_shop5_play_txt)
    TextView renting_shop5_play_txt;
    @BindView(R.id.renting_shop5_txt1)
    TextView renting_shop5_txt1;
    @BindView(R.id.renting_shop5_txt2)
    TextView renting_shop5_txt2;
    @BindView(R.id.renting_shop5_txt3)
    TextView renting_shop5_txt3;
    @BindView(R.id.renting_shop5_txt4)
    TextView renting_shop5_txt4;
    @BindView(R.id.renting_shop5_txt5)
    TextView renting_shop5_txt5;
    @BindView(R.id.renting_shop5_txt6)
    TextView renting_shop5_txt6;
    @BindView(R.id.renting_shop5_txt7)
    TextView renting_shop5_txt7;
    @BindView(R.id.renting_shop5_txt8)
    TextView renting_shop5_txt8;
    @BindView(R.id.renting_shop5_txt9)
    TextView renting_shop5_txt9;
    @BindView(R.id.renting_shop5_txt10)
    TextView renting_shop5_txt10;
    @BindView(R.id.renting_shop5_txt11)
    TextView renting_shop5_txt11;
    @BindView(R.id.renting_shop5_txt12)
    TextView renting_shop5_txt12;
    @BindView(R.id.renting_shop5_tag)
    TagGroup renting_shop5_tag;
    @BindView(R.id.renting_shop5_time)
    TextView renting_shop5_time;
    @BindView(R.id.renting_shop5_people)
    TextView renting_shop5_people;
    @BindView(R.id.renting_shop5_layer_height)
    TextView renting_shop5_layer_height;
    @BindView(R.id.renting_shop5_play_view)
    RelativeLayout renting_shop5_play_view;

    @BindView(R.id.renting_whole_rent5_webview)
    WebView renting_whole_rent5_webview;
    @BindView(R.id.renting_shop5_map)
    MapView renting_shop5_map;

    @BindView(R.id.query_house_list_list)
    RefreshLoadListView query_house_list_list;
    @BindView(R.id.query_house_list_no_record)
    TextView query_house_list_no_record;
    @BindView(R.id.query_house_list_load)
    TextView query_house_list_load;
    @BindView(R.id.query_house_list_add)
    TextView query_house_list_add;


    /**
     * The listing shown on this page, read from the arguments in onCreate. Nearly every method
     * dereferences it, so the rest of the fragment assumes it is non-null once onCreate has run.
     */
    private GetHouseInfo.Attr getHouseInfo;

    private List<String> mListImage;
    private List<String> mListTitle;

    /**
     * Read from the arguments; in the shown code its only effect is to show or hide the modify
     * button in initView.
     */
    private boolean isManagement;//是否是旗主管理进来的
    /**
     * Written only by the geocoder listener when a lookup succeeds; nothing else in the shown code
     * reads it.
     */
    private GeoCodeResult geoCodeResult;
    private InformationHintsDialog informationHintsDialog;

    /**
     * One dialog reference shared by getQueryUser, saveChatInfo and getCommentList. Each create
     * call replaces the reference, so a callback dismisses whichever dialog was created most
     * recently, not necessarily the one its own request showed.
     */
    private MyProgressDialog progressDialog;

    /**
     * 1-based page number for the comment list. Load-more and the load button increment it, a
     * failed page request decrements it again, and refresh or a new comment resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, and also used as the full-page test: a reply with fewer items marks
     * the list as complete, and load-more only fires once at least this many comments are held.
     */
    private int pageSize = 10;
    private CommentListAdapter commentListAdapter;
    /**
     * Holds every comment page loaded so far, in order; each successful page is appended. Refresh
     * and a new comment replace it with a fresh list, which is then handed to the existing adapter
     * through LoadData.
     */
    private List<GetCommentList.Attr> ListData=new ArrayList<>();
    //评论
    private CommentFragment commentFragment;

    /**
     * 地理编码服务
     */
    GeoCoder mSearch;

    /**
     * Packs the listing as a Parcelable and the management flag into the arguments bundle. The
     * keys "getHouseInfo" and "isManagement" must match the ones onCreate reads, because the
     * fragment gets its data only from there.
     */
    public static RentingShopsFragment getInstance(GetHouseInfo.Attr getHouseInfo, boolean isManagement) {
        RentingShopsFragment rentingShopsFragment = new RentingShopsFragment();
        Bundle args = new Bundle();
        args.putParcelable("getHouseInfo", getHouseInfo);
        args.putBoolean("isManagement", isManagement);
        rentingShopsFragment.setArguments(args);
        return rentingShopsFragment;
    }


    /**
     * 重新计算listview的高度，解决scrollview和listview嵌套显示问题
     */
    public void setListViewHeightByChildren() {
        if (commentListAdapter == null) {
            //listview没有adapter 如果设置会报错。
            return;
        }
        // Sums the measured height of a freshly built view for every loaded comment so the list,
        // which sits inside a scrolling parent, can be given a fixed height that shows all rows.
        // For example, three rows measuring 120, 80 and 100 px give a height of 300 px. measure(0,
        // 0) passes UNSPECIFIED specs, so each row reports its natural size.
        int listviewAllHeight = 0;
        for (int i = 0; i < ListData.size(); i++) {
            View listItem = commentListAdapter.getView(i, null, query_house_list_list);
            //计算子项view 的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            listviewAllHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams lp = query_house_list_list.getLayoutParams();
        //params.height最后得到整个ListView完整显示需要的高度
        lp.height = listviewAllHeight;
        query_house_list_list.setLayoutParams(lp);
        // Applies the new height and then refreshes the adapter, so the rows are redrawn inside
        // the resized list.
        commentListAdapter.notifyDataSetChanged();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listing is required. If the arguments or the parcelled listing are missing, back()
        // removes this fragment instead of letting it continue.
        if (getArguments() != null) {
            getHouseInfo = getArguments().getParcelable("getHouseInfo");
            isManagement = getArguments().getBoolean("isManagement");
            if(getHouseInfo==null){
                back();
            }
        }else{
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, because initView writes straight into the bound
        // view fields. The Unbinder is kept so that onDestroyView can release the bindings.
        View view = inflater.inflate(R.layout.fragment_query_renting_shops, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @OnClick({R.id.common_btn,R.id.query_house_footer_chat,R.id.query_house_footer_phone,R.id.query_house_footer_collection,R.id.query_house_list_add,R.id.common_modify,R.id.query_house_list_load,R.id.common_back,R.id.renting_shop5_map_view})
    public void onViewClicked(View view) {
        // One handler for every clickable view bound through the annotation above, dispatched by
        // view id.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_shop5_map_view:
                // cenpt stays null until the web page reports coordinates through the JS bridge,
                // so tapping the map before then only shows a toast.
                if(cenpt!=null) {
                    Common.turnBaiduMap(getActivity(), cenpt.latitude, cenpt.longitude, getHouseInfo.getAddress(), getHouseInfo.getWorkPlace()+getHouseInfo.getAddress());
                }else{
                    ToastControl.showLongToast("无法获取到该地址的定位");
                }
                break;
            case R.id.common_btn:
                showSharePop();
                break;
            case R.id.common_modify:
                // Opens the editing screen on top of the content view, with the listing converted
                // by Common into the form that screen takes. The button is only visible when
                // isManagement is true.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, RentingShops1Fragment.getInstance(Common.getHouseInfoTurnSavdHousePost(getHouseInfo)), "RentingShops1Fragment").commit();
                break;
            case R.id.query_house_footer_chat:
                // Chat, call and comment share the same gate. A logged-out user is sent to the
                // login screen. Otherwise the user type selects the wording and the target screen
                // of the prompt, and the listing's authentication state selects the outcome: 0
                // shows a dialog offering to start authentication, 61 allows the action, and any
                // other value shows an under-review toast.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    // User type 36 gets the real-name-authentication prompt. Every other type gets
                    // the company-certification prompt, which passes the user's phone number to
                    // that screen.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        // The state compared here comes from the listing object, not from the
                        // logged-in user's data.
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            // The user id is turned into a string because the lookup request takes
                            // a list of string ids. A successful lookup then continues into
                            // saveChatInfo.
                            getQueryUser( getHouseInfo.getUserId()+"");
                        } else {
                            // Covers every state other than 0 and 61.
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        // Same three-way split as above, but the prompt leads to company
                        // certification.
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            getQueryUser( getHouseInfo.getUserId()+"");
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_footer_phone:
                // The phone action uses the same login and authentication gate as chat. Only the
                // state-61 branch differs: it dials the listing's contact phone through Common.
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");

                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            // Passes the contact number exactly as stored on the listing.
                            Common.callPhone(getHouseInfo.getContactsPhone());

                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            Common.callPhone(getHouseInfo.getContactsPhone());
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_footer_collection://收藏
                // Favouriting only needs a logged-in user; it skips the authentication gate that
                // chat, call and comment use.
                if (MyApplication.getInstance().getUserData() ==null) {
                    enterLogin();
                }else{
                    collection();
                }
                break;
            case R.id.query_house_list_add://添加评论
                if (MyApplication.getInstance().getUserData() == null) {
                    enterLogin();
                } else {//判断是个人还是公司
                    // Same gate again for adding a comment. On state 61 it opens the comment
                    // screen.
                    if (MyApplication.getInstance().getUserData().getType() == 36) {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还未进行实名认证,请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RealNameAuthenticationFragment.getInstance(), "RealNameAuthenticationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            // The comment screen receives the numeric listing type 10192 and the
                            // listing id, and reports back to this fragment through
                            // onCommentSuccess or onCommentFailure.
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                        } else {
                            ToastControl.showShortToast("实名认证审核中");
                        }
                    } else {
                        if (getHouseInfo.getAuthenticationState() == 0) {
                            informationHintsDialog = InformationHintsDialog.getInstance();
                            informationHintsDialog.setContent("您还没有认证公司，请先认证");
                            informationHintsDialog.setCancelOnclickListener("先逛逛", new InformationHintsDialog.OnCancelOnclickListener() {
                                @Override
                                public void onCancelClick() {
                                    informationHintsDialog.dismiss();
                                }
                            });
                            informationHintsDialog.setConfirmOnclickListener("去认证", new InformationHintsDialog.OnConfirmOnclickListener() {
                                @Override
                                public void onConfirmClick() {
                                    informationHintsDialog.dismiss();
                                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment.getInstance(MyApplication.getInstance().getUserData().getPhone(), ""), "CompanyCertificationFragment").commit();
                                }
                            });
                            informationHintsDialog.show(getFragmentManager(), "InformationHintsDialog");
                        } else if (getHouseInfo.getAuthenticationState() == 61) {
                            commentFragment = CommentFragment.getInstance(10192L, getHouseInfo.getId());
                            commentFragment.setOnCommentListener(this);
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, commentFragment, "CommentFragment").commit();
                        } else {
                            ToastControl.showShortToast("公司审核中");
                        }
                    }
                }
                break;
            case R.id.query_house_list_load://加载评论
                // The button advances the page before fetching. If the request fails,
                // getCommentList's failure callback steps pageIndex back, so the next tap retries
                // the same page.
                pageIndex++;
                getCommentList();
                break;
        }
    }
    /**
     * 登陆跳转
     */
    private void enterLogin() {
        // Starts the login activity with a fade transition. This fragment is left in place, so the
        // user returns to it after logging in.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * 筛选获取聊天信息
     *
     * @param userId
     */
    private void getQueryUser(String userId) {
        // The cancel listener is empty and the dialog is created non-cancelable, so the dialog
        // only goes away through the dismiss calls in the request callbacks.
        progressDialog = MyProgressDialog.create(getActivity(), "获取聊天中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // The request body is a JSON object wrapping a one-element id list, sent as the form field
        // "data". All requests in this fragment use this same pattern.
        List<String> list = new ArrayList<String>();
        list.add(userId);
        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(list);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        // The callback shows the dialog on start only if it is not already visible, which avoids a
        // second show on the same dialog.
        new QueryUserRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                final QueryUser queryUser = Common.getGson().fromJson(response, QueryUser.class);
                // Chat only continues when the status code is 200. Otherwise the server's message
                // is shown as a toast.
                if (queryUser.getStatusCode() == 200) {
                    saveChatInfo(queryUser);
                } else {
                    ToastControl.showShortToast(queryUser.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a network failure the dialog is dismissed and nothing else happens, so the
                // user can tap chat again.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 开始聊天
     *
     * @param queryUser
     */
    private void saveChatInfo(final QueryUser queryUser) {
        // Registers the conversation between the logged-in user's phone and the phone of the first
        // user returned by the lookup, with source "10192", before opening the chat screen.
        SaveChatInfoPost saveChatInfoPost = new SaveChatInfoPost();
        saveChatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Reads element 0 of the lookup result, so the lookup must return at least one user for
        // this call to succeed.
        saveChatInfoPost.setPhoneT(queryUser.getAttr().get(0).getPhone());
        saveChatInfoPost.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveChatInfoPost));
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(response, CommonResponse.class);
                // Only a 200 status opens ChatActivity. The target user's phone is the
                // conversation id, and the chat image URL and the non-job-chat flag are set on the
                // application object before the activity starts.
                if (commonResponse.getStatusCode() == 200) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // This value is stored globally on the application instance rather than passed
                    // in the intent, so ChatActivity is expected to read it from there.
                    MyApplication.getInstance().setChatImgUrl(queryUser.getAttr().get(0).getUserImg());
                    intent.putExtra("targetId", queryUser.getAttr().get(0).getPhone());
                    intent.putExtra("targetAppKey", "");
                    intent.putExtra("queryUser", queryUser);
                    intent.putExtra("CommonLanguageType", "20371");
                    MyApplication.getInstance().setIsJobChat(false);
                    intent.putExtra("conv_title", queryUser.getAttr().get(0).getUserName());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                } else {
                    ToastControl.showShortToast(commonResponse.getMessage());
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
     * The share popup and its five option views are built once by showSharePop and reused on later
     * taps.
     */
    private TextView pop_share_txt1,pop_share_txt2,pop_share_txt3,pop_share_txt4,pop_share_txt5;
    PopupWindow share_PopupWindow;
    /**
     * 显示分享弹窗
     */
    private void showSharePop(){
        // The popup is inflated lazily on the first tap. Passing true as the last constructor
        // argument makes it focusable.
        if(share_PopupWindow==null) {
            View contentView = getActivity().getLayoutInflater().inflate(
                    R.layout.pop_share, null, false);
            share_PopupWindow = new PopupWindow(contentView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            pop_share_txt1=contentView.findViewById(R.id.pop_share_txt1);
            pop_share_txt2=contentView.findViewById(R.id.pop_share_txt2);
            pop_share_txt3=contentView.findViewById(R.id.pop_share_txt3);
            pop_share_txt4=contentView.findViewById(R.id.pop_share_txt4);
            pop_share_txt5=contentView.findViewById(R.id.pop_share_txt5);
            //点击外部消失
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The background drawable set just above is what lets outside touches dismiss the
            // popup, together with this flag.
            share_PopupWindow.setOutsideTouchable(true);
            //进入退出的动画，指定刚才定义的style
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }

        // Click listeners are set again on every show, replacing the previous ones. The options
        // map in order to WeChat moments, WeChat, QQ friend, QQ zone and Sina Weibo.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });
        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });
        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });
        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });

        // The content is measured with unspecified specs to learn its natural width before it is
        // placed.
        share_PopupWindow.getContentView().measure(0, 0);
        int popupWidth = share_PopupWindow.getContentView().getMeasuredWidth(); //获取测量后的宽度
        int popupHeight = common_btn.getMeasuredHeight();//获取测量后的高度
        int[] location = new int[2];
        common_btn.getLocationOnScreen(location);

        // Centres the popup horizontally under the share button and places it one button-height
        // below the button's top. For example, a button at x=900 that is 100 px wide, with a 400
        // px popup, gives x = 950 - 200 = 750.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, (location[0] + common_btn.getWidth() / 2) - popupWidth / 2, location[1] + popupHeight);

    }
    /**
     * QQ好友分享
     */
    public void qqShare(){
        // Builds the QQ share bundle from the listing's title and description plus a detail-page
        // link that contains the listing id. Results come back through onComplete, onError and
        // onCancel.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getHouseInfo.getTitle());// 标题
        params.putString("summary", getHouseInfo.getDescription());//摘要
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/rentingShopsDetail.html?source=share&id="+getHouseInfo.getId());//内容地址
        // An image URL is added only when the listing's image string splits into at least one URL;
        // the first one is used.
        if (!Common.subPhotoStr(getHouseInfo.getHouseImg()).isEmpty()) {
            params.putString("imageUrl",Common.subPhotoStr(getHouseInfo.getHouseImg()).get(0));//网络图片地址
        }
        params.putString("appName","示例房产");// 应用名称
        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params,this);
    }
    /**
     * QQ空间分享
     */
    public void qqQzoneShare(){
        // The zone share sends every listing image, not just the first one.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", getHouseInfo.getTitle());// 标题
        params.putString("summary", getHouseInfo.getDescription());//摘要
        params.putString("targetUrl", "http://www.house-share.example/mobile/house/rentingShopsDetail.html?source=share&id="+getHouseInfo.getId());//内容地址
        //网络图片地址
        ArrayList<String> imageUrls = new ArrayList<String>();
        // The items are copied into an ArrayList because Bundle.putStringArrayList only accepts an
        // ArrayList.
        List<String> subPhotos=Common.subPhotoStr(getHouseInfo.getHouseImg());
        for(int i=0;i<subPhotos.size();i++) {
            imageUrls.add(subPhotos.get(i));
        }

        params.putStringArrayList("imageUrl", imageUrls);
        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }
    /**
     * QQ分享回调
     */
    @Override
    public void onComplete(Object o) {
        // The QQ callbacks give the only share feedback in this fragment. The share-SDK listener
        // methods below are empty.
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
    /**
     * 发起分享
     *
     * @param share_media
     */
    private void shareAction(SHARE_MEDIA share_media) {
        // The web card links to the same detail page used by the QQ shares and carries the
        // listing's title and description. Common-style helper UMShareUtil builds it.
        UMWeb web = UMShareUtil.getUMWebToHomePage(getActivity(), "http://www.house-share.example/mobile/house/rentingShopsDetail.html?source=share&id="+getHouseInfo.getId(), getHouseInfo.getTitle(), getHouseInfo.getDescription());
        // Each platform from the popup goes through the same ShareAction; this fragment is
        // registered as its callback.
        new ShareAction(getActivity()).setPlatform(share_media).withText("示例房产").withMedia(web).setCallback(this).share();
    }

    /**
     * These four UMShareListener callbacks are empty, so WeChat and Weibo shares give the user no
     * result message.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
    /**
     * 收藏
     */
    private void collection(){
        // Sends the listing id, the type 10192 and the user's phone. The response body is not
        // read; the icon state is refreshed afterwards by initCollection.
        CollectionPost collectionPost = new CollectionPost();
        collectionPost.setHouseId(getHouseInfo.getId());
        collectionPost.setType(10192L);
        collectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(collectionPost));
        new CollectionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // Re-queries the favourite state so the icon reflects what the server now holds.
                initCollection();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The map and the WebView are torn down before the bindings are released, while their
        // fields still refer to the views.
        renting_shop5_map.onDestroy();
        renting_whole_rent5_webview.destroy();
        super.onDestroyView();
        // After unbinding, the bound view fields are null. That is why the late network, handler
        // and JS callbacks in this class check a view for null before touching it.
        unbinder.unbind();
    }
    @Override
    public void back() {
        // Removes this fragment with a slide-out animation. It is used by the back button and by
        // onCreate when no listing was supplied.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * Map centre reported by the web page through JS.get. It is read by the map-view click to open
     * external navigation.
     */
    private LatLng cenpt;
    private void initView() {

        common_title.setText("出租商铺详情");
        common_btn.setText("");
        // The modify button appears only when the fragment was opened from management.
        if (isManagement) {
            common_modify.setVisibility(View.VISIBLE);
        } else {
            common_modify.setVisibility(View.GONE);
        }
        // The share icon is drawn as the button's left compound drawable at its intrinsic size.
        // setCompoundDrawables needs explicit bounds, which is why they are set here.
        Drawable drawableTop = getResources().getDrawable(R.drawable.share_white);
        // 设置图片的大小
        drawableTop.setBounds(0, 0,
                drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        // setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
        common_btn.setCompoundDrawables(drawableTop, null, null, null);

        renting_shop5_txt1.setText(getHouseInfo.getTitle());
        // Rent of "0", or any value that parses to zero such as "0.00", shows the negotiable-rent
        // text. Rent must therefore be a numeric string. The exact "0" check comes first, so that
        // value never reaches the parse.
        if(getHouseInfo.getRent().equals("0")||Double.parseDouble(getHouseInfo.getRent())==0){
            renting_shop5_txt2.setText("租金：面议");
        }else {
            renting_shop5_txt2.setText(getHouseInfo.getRent() + "元/月");
        }
        renting_shop5_txt3.setText("付款方式:"+getHouseInfo.getPaymentMethod());
        renting_shop5_txt4.setText(getHouseInfo.getAcreage()+"㎡");
        // Appends "m" unless the value already contains an m or M. For example, "4.5" shows as
        // "4.5m", while "4.5M" is shown unchanged. The same rule applies to depth and layer
        // height.
        if(getHouseInfo.getWide().indexOf("m")==-1&&getHouseInfo.getWide().indexOf("M")==-1){
            renting_shop5_txt5.setText(getHouseInfo.getWide()+"m");
        }else{
            renting_shop5_txt5.setText(getHouseInfo.getWide());
        }
        if(getHouseInfo.getDepth().indexOf("m")==-1&&getHouseInfo.getDepth().indexOf("M")==-1){
            renting_shop5_txt6.setText(getHouseInfo.getDepth()+"m");
        }else{
            renting_shop5_txt6.setText(getHouseInfo.getDepth());
        }
        // Layer height, floor and included-cost fields fall back to a "not available" label when
        // they are null or empty.
        if(getHouseInfo.getLayerHeight()==null||"".equals(getHouseInfo.getLayerHeight())){
            renting_shop5_layer_height.setText("层高：暂无");
        }else if(getHouseInfo.getLayerHeight().indexOf("m")==-1&&getHouseInfo.getLayerHeight().indexOf("M")==-1){
            renting_shop5_layer_height.setText("层高："+getHouseInfo.getLayerHeight()+"m");
        }else{
            renting_shop5_layer_height.setText("层高："+getHouseInfo.getLayerHeight());
        }

        renting_shop5_txt7.setText("地区：" + getHouseInfo.getWorkPlace());
        // A present floor value gets a floor-unit suffix appended.
        if(getHouseInfo.getFloor()==null||"".equals(getHouseInfo.getFloor())){
            renting_shop5_txt8.setText("楼层：暂无");
        }else{
            renting_shop5_txt8.setText("楼层：" + getHouseInfo.getFloor()+"层");
        }
        // The contact line combines the contact's name and sex through Common's honorific helper.
        renting_shop5_txt9.setText("联系人：" + Common.getHonorificAppellation(getHouseInfo.getContactsName(), getHouseInfo.getContactsSex()));
        if(getHouseInfo.getRentIncludeCost()==null||"".equals(getHouseInfo.getRentIncludeCost())){
            renting_shop5_txt10.setText("租金包含费用：暂无");
        }else{
            renting_shop5_txt10.setText("租金包含费用：" + getHouseInfo.getRentIncludeCost());
        }
        renting_shop5_txt11.setText("详细地址：" + getHouseInfo.getAddress());
        renting_shop5_txt12.setText(getHouseInfo.getSupplement());

        // The listing's equipment string is split by Common.subStr into the tag list.
        renting_shop5_tag.setTags(Common.subStr(getHouseInfo.getHousingAllocation()));


        String time="";
        // A time of "0" is treated the same as a missing time. When present, the formatted time is
        // followed by spaces so it is separated from the size text.
        if(getHouseInfo.getTime()!=null&&!getHouseInfo.getTime().equals("0")){
            time= Common.turnTime(getHouseInfo.getTime())+"     ";
        }
        String fileSize="";
        if(getHouseInfo.getFileSize()!=null){
            // Keeps only the digits of the file size and divides by 1000 using integer division.
            // For example, "25600" becomes 25, shown as "25M", and 999 would show as "0M".
            fileSize= Integer.parseInt(Common.getDigitalForString(getHouseInfo.getFileSize()))/1000+"M";
        }
        renting_shop5_play_txt.setText(time+fileSize);
        // The creation time is formatted by Common as a yyyy-MM-dd date.
        renting_shop5_time.setText("发布于" + Common.getStrDateForPattern(getHouseInfo.getCreateTime(), "yyyy-MM-dd"));
        renting_shop5_people.setText("浏览：" + getHouseInfo.getBrowsing() + "人");
        // Page 1 of the comments is requested here. The favourite icon is only queried for
        // logged-in users, because initCollection reads the user's phone.
        getCommentList();
        if (MyApplication.getInstance().getUserData() != null) {
            initCollection();
        }
        initBanner();
        initMap();
    }
    /**
     * 网页回传经纬度后定位地图
     */
    class JS {

        /**
         * Called from the page loaded in initMap, through the object registered under the name
         * "android". The argument must contain "long=" followed by "&lat=".
         */
        @JavascriptInterface
        public void get(String uriLat){

            // Parses both coordinates by position. For "long=116.4&lat=39.9", lat is the text
            // after "&lat=" ("39.9") and the longitude is the text between "long=" and "&lat"
            // ("116.4"). A string without these markers makes the parse fail.
            final double lat = Double.parseDouble(uriLat.substring(uriLat.indexOf("&lat=")+5, uriLat.length()));
            final double xlong = Double.parseDouble(uriLat.substring(uriLat.indexOf("long=")+5, uriLat.indexOf("&lat")));
            // JavaScript-interface methods are not called on the UI thread, so the map update is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The map may already be unbound if the page answers after onDestroyView; in
                    // that case the update is dropped.
                    if (renting_shop5_map == null) {
                        return;
                    }
                    BaiduMap baiduMap = renting_shop5_map.getMap();
                    cenpt = new LatLng(lat,
                            xlong);
                    baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
                }
            });

        }
    }
    /**
     * Loads a web page that geocodes the encoded work place plus address and reports the
     * coordinates back through JS.get. That is how the map centre and cenpt are set.
     */
    private void initMap() {
        WebSettings webSettings2 = renting_whole_rent5_webview.getSettings();
        // JavaScript must be enabled, otherwise the page cannot run its lookup or call the bridge.
        webSettings2.setJavaScriptEnabled(true);
        //设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings2.setUseWideViewPort(true);
        webSettings2.setLoadWithOverviewMode(true);
        webSettings2.setSupportZoom(false);
        webSettings2.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings2.setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE makes every open fetch the page again, so each listing gets its own
        // lookup.
        webSettings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不支持多窗口
        webSettings2.setSupportMultipleWindows(false);
        // The bridge name "android" is the name the page uses to reach JS.get.
        renting_whole_rent5_webview.addJavascriptInterface(new JS(), "android");
        renting_whole_rent5_webview.loadUrl("http://www.house-share.example/PC/forAndroid.html?address="+ Uri.encode(getHouseInfo.getWorkPlace()+getHouseInfo.getAddress()));
    }
    // 地理编码服务的结果监听器
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        /**
         *  地理编码结果回调
         * */
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // Errors and null results are ignored, and the map keeps its current position.
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }else{
                // Stores the result and centres the map at zoom 18. The point here is a local
                // variable, so the cenpt field used by the map-view click is not set by this path.
                RentingShopsFragment.this.geoCodeResult = geoCodeResult;
                BaiduMap baiduMap = renting_shop5_map.getMap();
                LatLng cenpt = new LatLng(geoCodeResult.getLocation().latitude,
                        geoCodeResult.getLocation().longitude);
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(18).build()));
            }
        }

        /**
         *  反地理编码结果回调，目前没有反编码功能
         * */
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Reverse geocoding results are not used; both branches fall through with no effect.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                // 没有解析到结果

            }
        }
    };
    /**
     * Asks the server whether the logged-in user has favourited this listing. It requires
     * logged-in user data, because it reads the user's phone.
     */
    private void initCollection() {
        IsCollectionPost isCollectionPost = new IsCollectionPost();
        isCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        isCollectionPost.setHouseId(getHouseInfo.getId());
        isCollectionPost.setType(10192L);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(isCollectionPost));
        new IsCollectionRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // The view is unbound if the reply arrives after onDestroyView.
                if (query_house_footer_collection_img == null) {
                    return;
                }
                IsCollection isCollection = Common.getGson().fromJson(response, IsCollection.class);
                // The favourite state is inferred from the response message: a message containing
                // the already-collected text gives the solid icon, and anything else gives the
                // outline icon.
                if (isCollection.getMessage().indexOf("已收藏") != -1) {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection_solid);
                } else {
                    query_house_footer_collection_img.setImageResource(R.drawable.collection);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void initBanner() {
        // Uses a numeric page indicator aligned to the right, with images loaded through the Glide
        // image loader.
        renting_shops5_banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        renting_shops5_banner.setIndicatorGravity(BannerConfig.RIGHT);
        //设置图片加载器
        renting_shops5_banner.setImageLoader(new GlideImageLoader());
        mListImage = new ArrayList<>();
        // Starts from the image URLs split out of the listing's image string.
        mListImage = Common.subPhotoStr(getHouseInfo.getHouseImg());
        // When a video cover exists, it is prefixed with the image host and inserted at index 0,
        // so the banner's first page is the video cover, and the play overlay starts visible.
        if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
            mListImage.add(0, "http://manager.house-share.example" + getHouseInfo.getVideoImg());
            renting_shop5_play_view.setVisibility(View.VISIBLE);
        } else {
            renting_shop5_play_view.setVisibility(View.GONE);
        }
        renting_shops5_banner.setImages(mListImage);
        //设置轮播动画
        renting_shops5_banner.setBannerAnimation(Transformer.Default);
        // Adds one empty title per image so the title list matches the image list.
        mListTitle = new ArrayList<>();
        for (int i = 0; i < mListImage.size(); i++) {
            mListTitle.add("");
        }
        renting_shops5_banner.setBannerTitles(mListTitle);
        //设置轮播间隔
        renting_shops5_banner.setDelayTime(3000);
        // Starts auto-scrolling every 3000 ms, the delay set just above.
        renting_shops5_banner.start();
        renting_shops5_banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                //跳转页面，传入相应的值
                if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                    // The click arithmetic treats banner positions as starting at 1. With a video,
                    // position 1 is the cover and opens the player with the cover and the video.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, PlayerCloseFragment.getInstance(getHouseInfo.getVideoImg(), getHouseInfo.getVideo()), "PlayerCloseFragment").commit();
                } else if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg())) {
                    // With a video, the other positions open the photo viewer on the list without
                    // the cover. For example, with a cover and three photos, position 3 opens
                    // photo index 1, the second photo.
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    List<String> listImage = new ArrayList<>();
                    for (int i = 1; i < mListImage.size(); i++) {
                        listImage.add(mListImage.get(i));
                    }
                    photoDialog.setImageURL(listImage, position - 2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                } else {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    // Without a video, position p opens photo index p - 1 of the full list.
                    photoDialog.setImageURL(mListImage, position - 1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            }
        });
        renting_shops5_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a page change arriving after the views are unbound.
                if (renting_shop5_play_view != null) {
                    // The play overlay is shown only while the video cover, position 1, is
                    // selected.
                    if (getHouseInfo.getVideoImg() != null && !"".equals(getHouseInfo.getVideoImg()) && position == 1) {
                        renting_shop5_play_view.setVisibility(View.VISIBLE);
                    } else {
                        renting_shop5_play_view.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 获取评论
     */
    private void getCommentList() {
        // A new dialog is created for every page request, but it is only shown for page 1, so
        // load-more requests run without a blocking dialog.
        progressDialog = MyProgressDialog.create(getActivity(), "初始化评论数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetCommentListPost getCommentListPost = new GetCommentListPost();
        getCommentListPost.setType(10192L);
        getCommentListPost.setHouseId(getHouseInfo.getId());
        // The page index and size are sent as strings, together with the type 10192 and the
        // listing id.
        getCommentListPost.setPageIndex(pageIndex + "");
        getCommentListPost.setPageSize(pageSize + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCommentListPost));
        new GetCommentListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (pageIndex == 1) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                // The dialog is dismissed before the unbound-view check, so it is closed even when
                // the fragment's views are gone.
                progressDialog.dismiss();
                if (query_house_list_list == null) {
                    return;
                }
                // Comment replies with a status other than 200 are ignored and leave the list
                // unchanged.
                GetCommentList getCommentList = Common.getGson().fromJson(response, GetCommentList.class);
                if (getCommentList.getStatusCode() == 200) {
                    if (getCommentList != null && getCommentList.getAttr() != null && getCommentList.getAttr().size() > 0) {
                        // A short page means no more data: for example, 7 items with pageSize 10
                        // marks the list as complete and disables the load button. A page of
                        // exactly 10 leaves it enabled, and the next empty page hits the else
                        // branch below.
                        if (getCommentList.getAttr().size() < pageSize) {
                            query_house_list_list.noLoadText();
                            query_house_list_load.setText("已加载全部数据！");
                            query_house_list_load.setClickable(false);
                        }
                        // New items are appended, so earlier pages stay in place.
                        for (int i = 0; i < getCommentList.getAttr().size(); i++) {
                            ListData.add(getCommentList.getAttr().get(i));
                        }
                        query_house_list_no_record.setVisibility(View.GONE);
                        query_house_list_list.setVisibility(View.VISIBLE);
                        query_house_list_list.hideFooterView();
                        // The adapter, a 6 dp spacer header, the empty view and the refresh
                        // listener are set up once, on the first non-empty page. Later pages reuse
                        // the adapter through LoadData.
                        if (commentListAdapter == null) {
                            commentListAdapter = new CommentListAdapter(getActivity(), ListData);
                            View head= new View(getActivity());//在listview里上方添加一个空view，高度自己定
                            head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Common.dip2px(6)));
                            query_house_list_list.addHeaderView(head );
                            query_house_list_list.setAdapter(commentListAdapter);
                            query_house_list_list.setEmptyView(query_house_list_no_record);
                            query_house_list_list.setOnRefreshListener(RentingShopsFragment.this);
                            query_house_list_list.closeRefreable();
                        } else {
                            // LoadData hands over the current list, which matters after refresh
                            // has replaced ListData with a new list object.
                            commentListAdapter.LoadData(ListData);
                            commentListAdapter.notifyDataSetChanged();
                        }
                        // The fixed list height is recomputed after every successful page so the
                        // new rows are visible.
                        setListViewHeightByChildren();
                    } else {
                        // An empty page marks the list as complete. Only on page 1 does it also
                        // show the no-comments view in place of the list.
                        query_house_list_list.noLoadText();
                        query_house_list_load.setText("已加载全部数据！");
                        query_house_list_load.setClickable(false);
                        if (pageIndex == 1) {
                            query_house_list_no_record.setVisibility(View.VISIBLE);
                            query_house_list_list.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Undoes the increment made before the request, so the failed page is fetched
                // again on the next load. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }
    @Override
    public void onRefresh() {
        //下拉要做的处理
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after a 2000 ms delay, so the views may have been unbound in the meantime.
                if (query_house_list_list == null) {
                    return;
                }
                query_house_list_list.refreshComplete();
                pageIndex=1;
                // Refresh restarts from page 1 with an empty list. The adapter is then given the
                // new list in the next successful reply.
                ListData=new ArrayList<>();
                getCommentList();
                query_house_list_list.initLoadText();
            }
        }, 2000);
    }

    @Override
    public void onLoadingMore() {
        // Load-more only advances once at least one full page is held. With 7 comments and
        // pageSize 10, scrolling to the end does nothing.
        if (ListData.size() >= pageSize) {
            pageIndex++;
            getCommentList();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding the result to UMShareAPI lets the share SDK deliver platform results to this
        // fragment's listener.
        super.onActivityResult(requestCode, resultCode, data);
        //使用该方法
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCommentSuccess(String msg) {
        // After a new comment, the list is reloaded from page 1 immediately, without the refresh
        // delay, so the new comment appears.
        query_house_list_list.refreshComplete();
        pageIndex = 1;
        ListData = new ArrayList<>();
        getCommentList();
        query_house_list_list.initLoadText();
    }

    @Override
    public void onCommentFailure(String msg) {
        // Shows the failure message reported by the comment screen; the list is left unchanged.
        ToastControl.showShortToast(msg);
    }
}
