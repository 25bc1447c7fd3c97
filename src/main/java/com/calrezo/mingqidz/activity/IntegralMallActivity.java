/*
 * Drives the points-mall screen. It loads the index data once, fills a banner and two
 * recommendation grids from it, and opens detail, list, cart, favourites, footprint and address
 * screens as fragments added over the window content. The index response is kept in a field, and
 * later click handlers map a tapped position back to a banner link or an item id through it. The
 * shared progress dialog field is replaced before each request, and the callbacks of that request
 * show and dismiss it. initView must run only after the index response arrives, because every
 * builder in it reads findPointsMallIndex.
 */
package com.calrezo.mingqidz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.FeaturedRecommendationAdapter;
import com.calrezo.mingqidz.adapter.integral.RecommendedExchangeAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.integral.IntegralBrowseRecordsFragment;
import com.calrezo.mingqidz.fragment.integral.IntegralCollectionFragment;
import com.calrezo.mingqidz.fragment.integral.IntegralMallCommodityFragment;
import com.calrezo.mingqidz.fragment.integral.PointsMallListFragment;
import com.calrezo.mingqidz.fragment.integral.ReceivingAddressFragment;
import com.calrezo.mingqidz.fragment.integral.ShoppingCartFragment;
import com.calrezo.mingqidz.http.post.CollectionListPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.MyFootprintListPost;
import com.calrezo.mingqidz.http.post.ShoppingCartListPost;
import com.calrezo.mingqidz.http.request.CollectionListRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallIndexRequest;
import com.calrezo.mingqidz.http.request.MyFootprintListRequest;
import com.calrezo.mingqidz.http.request.ShoppingCartListRequest;
import com.calrezo.mingqidz.model.CollectionList;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.FindPointsMallIndex;
import com.calrezo.mingqidz.model.MyFootprintList;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.MyGridView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */

public class IntegralMallActivity extends BaseActivity {

    /**
     * Search box. Its trimmed text decides whether a search runs, but the untrimmed text is what
     * goes to the list fragment.
     */
    @BindView(R.id.integral_mall_search_input)
    EditText integral_mall_search_input;
    /**
     * Banner that gets the full image URLs from initBanner. Taps on it are resolved against the
     * banner list of the index response.
     */
    @BindView(R.id.integral_mall_banner)
    XBanner integral_mall_banner;
    /**
     * Tapping a cell opens a list fragment for that item's id.
     */
    @BindView(R.id.integral_mall_grid1)
    MyGridView integral_mall_grid1; //精选推荐
    /**
     * Tapping a cell fetches that item's detail before anything is shown.
     */
    @BindView(R.id.integral_mall_grid2)
    MyGridView integral_mall_grid2; //兑换推荐
    /**
     * Also serves as the anchor the more-popup is placed under.
     */
    @BindView(R.id.integral_mall_more)
    ImageView integral_mall_more;

    /**
     * Each request method assigns a new dialog here before it sends. The callbacks read the field
     * when they run, so they act on whichever dialog was assigned last.
     */
    private MyProgressDialog progressDialog;
    /**
     * Built on the first showMorePop call and reused after that.
     */
    private PopupWindow more_PopupWindow;
    /**
     * Looked up once, when the popup is built. They are null until the first showMorePop.
     */
    private TextView integral_mall_pop_btn1, integral_mall_pop_btn2,
            integral_mall_pop_btn3, integral_mall_pop_btn4,
            integral_mall_pop_btn5;

    /**
     * Index response. It stays referenced after setup so banner and grid click listeners can read
     * links and ids by position.
     */
    private FindPointsMallIndex findPointsMallIndex;
    private FeaturedRecommendationAdapter featuredRecommendationAdapter;
    private RecommendedExchangeAdapter recommendedExchangeAdapter;
    /**
     * Image URLs in the same order as the banner list, so one position indexes both.
     */
    private List<String> mListImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to come before initData, because the success callback fills views
        // that bind assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The dialog is created before the request is sent, so onStart finds a non-null dialog to
        // show. Its cancel listener does nothing.
        progressDialog = MyProgressDialog.create(this, "初始化中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // The index request is sent with null params, so no form data goes with it.
        new FindPointsMallIndexRequest(null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible, so a repeated onStart
                // does not stack it.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // Success is judged by statusCode in the parsed body, not by the HTTP layer alone.
                // Any body code other than 200 takes the else branch.
                findPointsMallIndex = Common.getGson().fromJson(responseInfo, FindPointsMallIndex.class);
                if (findPointsMallIndex.getStatusCode() == 200) {
                    initView();
                } else {
                    ToastControl.showShortToast(findPointsMallIndex.getMessage());
                    // With no index data the screen has nothing to show, so it closes after the
                    // toast.
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On transport failure the dialog is dismissed and the screen stays open and
                // empty, with no message and no retry.
                progressDialog.dismiss();
            }
        });
    }

    private void initView() {
        // The three builders are independent, and each reads its own part of the index attr.
        initBanner();
        initFeaturedRecommendation();
        initRecommendedExchange();
    }

    private void initBanner() {
        mListImage = new ArrayList<>();
        // Each banner's img path is appended to a fixed host prefix. For example, three banners
        // give three URLs at positions 0 to 2.
        for (int i = 0; i < findPointsMallIndex.getAttr().getBanner().size(); i++) {
            mListImage.add("http://manager.example" + findPointsMallIndex.getAttr().getBanner().get(i).getImg());
        }
        // Null is passed as the second argument. The loader below takes the URL from mListImage by
        // position, not from any model the banner holds.
        integral_mall_banner.setData(mListImage, null);
        integral_mall_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(IntegralMallActivity.this).load(mListImage.get(position)).into((ImageView) view);
            }
        });
        integral_mall_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                // A banner whose link is null or empty ignores taps. Otherwise the link opens in
                // WebViewActivity with an empty title.
                if (findPointsMallIndex.getAttr().getBanner().get(position).getLink() != null &&
                        !"".equals(findPointsMallIndex.getAttr().getBanner().get(position).getLink())) {
                    Intent intent = new Intent(IntegralMallActivity.this, WebViewActivity.class);
                    intent.putExtra("urlTitle", "");
                    intent.putExtra("urlString", findPointsMallIndex.getAttr().getBanner().get(position).getLink());
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        });
    }

    private void initFeaturedRecommendation() {
        // The first call creates the adapter and attaches it. A later call reuses the attached
        // adapter and hands it the new list instead.
        if (featuredRecommendationAdapter == null) {
            featuredRecommendationAdapter = new FeaturedRecommendationAdapter(this, findPointsMallIndex.getAttr().getFeaturedRecommend());
            integral_mall_grid1.setAdapter(featuredRecommendationAdapter);
        } else {
            featuredRecommendationAdapter.LoadData(findPointsMallIndex.getAttr().getFeaturedRecommend());
            featuredRecommendationAdapter.notifyDataSetChanged();
        }
        integral_mall_grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the featured list, and that item's id goes to the
                // list fragment with an empty keyword. The fragment is added over the content
                // view, not swapped in.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, PointsMallListFragment.getInstance(
                                findPointsMallIndex.getAttr().getFeaturedRecommend().get(position).getId(), ""),
                                "PointsMallListFragment")
                        .commit();
            }
        });
        Common.setGridViewHeight(integral_mall_grid1);
        featuredRecommendationAdapter.notifyDataSetChanged();
    }

    private void initRecommendedExchange() {
        if (recommendedExchangeAdapter == null) {
            // Same create-or-reload pattern as the featured grid, here for the exchange list.
            recommendedExchangeAdapter = new RecommendedExchangeAdapter(this, findPointsMallIndex.getAttr().getRecommendExchange());
            integral_mall_grid2.setAdapter(recommendedExchangeAdapter);
        } else {
            recommendedExchangeAdapter.LoadData(findPointsMallIndex.getAttr().getRecommendExchange());
            recommendedExchangeAdapter.notifyDataSetChanged();
        }
        integral_mall_grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item id is read from the exchange list at the tapped position. The detail
                // fragment is opened only after getFindPointsMallById succeeds.
                getFindPointsMallById(findPointsMallIndex.getAttr().getRecommendExchange().get(position).getId());
            }
        });
        Common.setGridViewHeight(integral_mall_grid2);
        recommendedExchangeAdapter.notifyDataSetChanged();
    }

    /**
     * Detail lookup. It sends the item id and the logged-in user's phone as one JSON string in the
     * "data" form field, then opens the commodity fragment with the returned attr.
     */
    private void getFindPointsMallById(int id) {
        progressDialog = MyProgressDialog.create(this, "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // The post object is serialised with the shared Gson, so its field names become the JSON
        // keys.
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));
        new FindPointsMallByIdRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(responseInfo, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets the transaction go through even if the activity
                    // state was saved while the request was in flight. The other transactions here
                    // use plain commit, which throws in that case.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr())
                                    , "IntegralMallCommodityFragment")
                            .commitAllowingStateLoss();
                } else {
                    // On a non-200 body the server message is toasted and the screen stays as it
                    // is.
                    ToastControl.showShortToast(findPointsMallById.getMessage());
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
     * One handler serves six clickable views, and the view id picks the action.
     */
    @OnClick({R.id.integral_mall_back, R.id.integral_mall_search, R.id.integral_mall_more, R.id.integral_mall_img1
            , R.id.integral_mall_img2, R.id.integral_mall_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_back:
                finish();
                break;
            case R.id.integral_mall_search:
                // Input that is blank or only whitespace does nothing. For example, "  " trims to
                // "" and is ignored, while " tea " passes the check and is sent with its spaces.
                if (!integral_mall_search_input.getText().toString().trim().equals("")) {
                    // A keyword search opens the list fragment with id 0 and the typed text.
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, PointsMallListFragment.getInstance(0
                                    , integral_mall_search_input.getText().toString())
                                    , "PointsMallListFragment")
                            .commit();
                }
                break;
            case R.id.integral_mall_more:     //更多
                showMorePop();
                break;
            case R.id.integral_mall_img1:
                // Opens the list fragment with id 0 and no keyword.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, PointsMallListFragment.getInstance(0, ""),
                                "PointsMallListFragment")
                        .commit();
                break;
            case R.id.integral_mall_img2:
                // Opens the list fragment with a fixed id constant and no keyword.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, PointsMallListFragment.getInstance(20462, ""),
                                "PointsMallListFragment")
                        .commit();
                break;
            case R.id.integral_mall_car:     //购物车
                showShoppingCar();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the whole cart, since getAll is true, for the current user's phone and opens the cart
     * fragment with the parsed response.
     */
    private void showShoppingCar() {
        progressDialog = MyProgressDialog.create(this, "获取购物车中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        ShoppingCartListPost cartListPost = new ShoppingCartListPost();
        cartListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        cartListPost.setGetAll(true);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(cartListPost));
        new ShoppingCartListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The full ShoppingCartList goes to the fragment, not just its attr as the other
                // list screens receive.
                ShoppingCartList shoppingCartList = Common.getGson().fromJson(responseInfo, ShoppingCartList.class);
                if (shoppingCartList.getStatusCode() == 200) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, ShoppingCartFragment.getInstance(shoppingCartList)
                                    , "ShoppingCartFragment")
                            .commit();
                } else {
                    // On a non-200 body the server message is toasted and no fragment opens.
                    ToastControl.showShortToast(shoppingCartList.getMessage());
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
     * Builds the popup on first use, then rebinds the button actions and places the popup under
     * the more icon.
     */
    private void showMorePop() {
        if (more_PopupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_integral_mall, null, false);
            // The final true makes the popup focusable, so it takes input while it is shown.
            more_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            integral_mall_pop_btn1 = (TextView) view.findViewById(R.id.integral_mall_pop_btn1);
            integral_mall_pop_btn2 = (TextView) view.findViewById(R.id.integral_mall_pop_btn2); //收藏
            integral_mall_pop_btn3 = (TextView) view.findViewById(R.id.integral_mall_pop_btn3); //我的订单
            integral_mall_pop_btn4 = (TextView) view.findViewById(R.id.integral_mall_pop_btn4); //浏览记录
            integral_mall_pop_btn5 = (TextView) view.findViewById(R.id.integral_mall_pop_btn5); //收货地址
            // The first entry is hidden, so the popup offers four actions.
            integral_mall_pop_btn1.setVisibility(View.GONE);
            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            more_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            more_PopupWindow.setOutsideTouchable(true);
            more_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // The listeners are set again on every show. Each time they are replaced with equivalent
        // ones, so behaviour does not change.
        integral_mall_pop_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollection();
            }
        });
        integral_mall_pop_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders open as a separate activity, and the popup is dismissed right away.
                Intent intent = new Intent(IntegralMallActivity.this, MyOrderActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                more_PopupWindow.dismiss();
            }
        });
        integral_mall_pop_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMyFootprintList();
            }
        });
        integral_mall_pop_btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address fragment needs no data in advance, so it opens at once and the popup
                // closes.
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, ReceivingAddressFragment.getInstance()
                                , "ReceivingAddressFragment")
                        .commit();
                more_PopupWindow.dismiss();
            }
        });
        // measure(0, 0) measures with unspecified specs, so the measured width and height are
        // available even before a layout pass.
        integral_mall_more.measure(0, 0);
        int distanceX = integral_mall_more.getMeasuredWidth(); //控件的宽
        int distanceY = integral_mall_more.getMeasuredHeight(); //控件的高
        int offsetXY[] = new int[2];
        integral_mall_more.getLocationOnScreen(offsetXY);
        // The x value is the icon's left edge plus half its laid-out width minus half its measured
        // width, and y is its top edge plus its measured height. For example, left 900, width 60
        // and measured width 60 give x = 900 + 30 - 30 = 900, so the popup starts directly below
        // the icon.
        more_PopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY,
                offsetXY[0] + integral_mall_more.getWidth() / 2 - distanceX / 2, offsetXY[1] + distanceY);
    }

    /**
     * Requests the first page, ten entries, of the user's browse footprints. On success it opens
     * the browse-records fragment with the attr.
     */
    private void getMyFootprintList() {
        progressDialog = MyProgressDialog.create(this, "获取足迹中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        MyFootprintListPost footprintListPost = new MyFootprintListPost();
        footprintListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // Page index starts at 1 here. The same values, page 1 and size 10, are used for
        // favourites.
        footprintListPost.setPageIndex(1);
        footprintListPost.setPageSize(10);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(footprintListPost));
        new MyFootprintListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                MyFootprintList footprintList = Common.getGson().fromJson(responseInfo, MyFootprintList.class);
                if (footprintList.getStatusCode() == 200) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralBrowseRecordsFragment.getInstance(footprintList.getAttr())
                                    , "IntegralBrowseRecordsFragment")
                            .commit();
                    // The popup is dismissed only on success. After a failure or a non-200 body it
                    // stays open, so the user can retry.
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(footprintList.getMessage());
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
     * Same flow as getMyFootprintList, but for favourites, with the collection request and
     * fragment.
     */
    private void getCollection() {
        progressDialog = MyProgressDialog.create(this, "获取收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        CollectionListPost collectionListPost = new CollectionListPost();
        collectionListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        collectionListPost.setPageIndex(1);
        collectionListPost.setPageSize(10);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(collectionListPost));
        new CollectionListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // The attr of the parsed list, not the whole response, goes to the favourites
                // fragment.
                CollectionList collectionList = Common.getGson().fromJson(responseInfo, CollectionList.class);
                if (collectionList.getStatusCode() == 200) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralCollectionFragment.getInstance(collectionList.getAttr())
                                    , "IntegralCollectionFragment")
                            .commit();
                    // As with footprints, the popup closes only after the fragment has been added.
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(collectionList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure dismisses the dialog and leaves the popup open.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity directly, also when fragments are shown over the
        // content.
        finish();
    }
}
