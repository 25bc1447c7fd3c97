/*
 * Shows the detail page of one points-mall item, whose model arrives as a parcelable argument and
 * feeds every label, image, popup and request on the page. When the view is created, the bound
 * widgets are filled from that model, the banner is sized to the screen height left over, and a
 * web view loads a detail page keyed by item id and user phone. Button taps post JSON, wrapped in
 * the form field "data" and carrying the logged-in user's phone. On a 200 status code they stack
 * another fragment over android.R.id.content. Two popup windows, a quantity picker and a
 * navigation menu, are built on first use and reused after that.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.MyOrderActivity;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddToShoppingCartPost;
import com.calrezo.mingqidz.http.post.CollectionListPost;
import com.calrezo.mingqidz.http.post.MyFootprintListPost;
import com.calrezo.mingqidz.http.post.SaveCollectionPost;
import com.calrezo.mingqidz.http.post.ShoppingCartListPost;
import com.calrezo.mingqidz.http.request.AddToShoppingCartRequest;
import com.calrezo.mingqidz.http.request.CollectionListRequest;
import com.calrezo.mingqidz.http.request.MyFootprintListRequest;
import com.calrezo.mingqidz.http.request.SaveCollectionRequest;
import com.calrezo.mingqidz.http.request.ShoppingCartListRequest;
import com.calrezo.mingqidz.model.CollectionList;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.MyFootprintList;
import com.calrezo.mingqidz.model.SaveCollection;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.HtmlHttpImageGetter;
import com.calrezo.mingqidz.util.ToastControl;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallCommodityFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; unbinding clears the bound view fields,
     * so callbacks that arrive later see null there.
     */
    Unbinder unbinder;
    @BindView(R.id.integral_mall_commodity_express)
    TextView integral_mall_commodity_express;
    @BindView(R.id.integral_mall_commodity_sales)
    TextView integral_mall_commodity_sales;
    @BindView(R.id.integral_mall_commodity_img1)
    ImageView integral_mall_commodity_img1;
    @BindView(R.id.integral_mall_commodity_brand)
    TextView integral_mall_commodity_brand;
    @BindView(R.id.integral_mall_commodity_attribute)
    TextView integral_mall_commodity_attribute;
    @BindView(R.id.integral_mall_commodity_specifications)
    TextView integral_mall_commodity_specifications;
    @BindView(R.id.integral_mall_commodity_type)
    TextView integral_mall_commodity_type;
    @BindView(R.id.integral_mall_commodity_txt1)
    TextView integral_mall_commodity_txt1;
    @BindView(R.id.integral_mall_commodity_banner)
    XBanner integral_mall_commodity_banner;
    /**
     * Banner image URLs, filled in initBanner and read by both the banner adapter and the item
     * click listener, so a position means the same image in both.
     */
    List<String> urlList;
    private PhotoDialog photoDialog;
    /**
     * Item model read from the arguments in onCreate; the other methods dereference it without
     * checking, so the fragment needs the arguments that getInstance supplies.
     */
    private FindPointsMallById.AttrModel findPointsMallById;
    @BindView(R.id.integral_mall_commodity_money)
    TextView integral_mall_commodity_money;
    @BindView(R.id.integral_mall_commodity_point)
    TextView integral_mall_commodity_point;
    @BindView(R.id.integral_mall_commodity_title)
    TextView integral_mall_commodity_title;
    @BindView(R.id.integral_mall_commodity_collection)
    TextView integral_mall_commodity_collection;
    @BindView(R.id.integral_mall_commodity_head)
    RelativeLayout integral_mall_commodity_head;
    @BindView(R.id.integral_mall_commodity_bottom_layout)
    LinearLayout integral_mall_commodity_bottom_layout;
    @BindView(R.id.integral_mall_commodity_banner_layout)
    LinearLayout integral_mall_commodity_banner_layout;
    @BindView(R.id.integral_mall_commodity_web)
    WebView integral_mall_commodity_web;
    /**
     * Shared by every request method: each call replaces it with a new dialog, and the callbacks
     * reach the dialog through this field rather than through a local.
     */
    MyProgressDialog progressDialog;
    @BindView(R.id.integral_mall_commodity_more)
    ImageView integral_mall_commodity_more;
    /**
     * Built on the first showMorePop call and reused; the five button fields below belong to its
     * layout.
     */
    private PopupWindow more_PopupWindow;
    private TextView integral_mall_pop_btn1, integral_mall_pop_btn2, integral_mall_pop_btn3, integral_mall_pop_btn4, integral_mall_pop_btn5;

    /**
     * Wraps the model in the arguments bundle under the key "FindPointsMallById", the same key
     * onCreate reads, so the model is still there when the system recreates the fragment.
     */
    public static IntegralMallCommodityFragment getInstance(FindPointsMallById.AttrModel findPointsMallById) {
        IntegralMallCommodityFragment integralMallCommodityFragment = new IntegralMallCommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FindPointsMallById", findPointsMallById);
        integralMallCommodityFragment.setArguments(bundle);
        return integralMallCommodityFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the model stays null, and initView, which runs from onCreateView after
        // this, fails on its first access.
        if (getArguments() != null) {
            findPointsMallById = getArguments().getParcelable("FindPointsMallById");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_mall_commodity, container, false);
        // Binding has to happen before initView, which writes to the bound fields straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * One handler for all six buttons, chosen by id; back and the more menu stay local, while
     * cart, buy, add-to-cart and collection lead to network requests.
     */
    @OnClick({R.id.integral_mall_commodity_collection, R.id.integral_mall_commodity_back, R.id.integral_mall_commodity_buy, R.id.integral_mall_commodity_add_car, R.id.integral_mall_commodity_car, R.id.integral_mall_commodity_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_mall_commodity_back:
                back();
                break;
            case R.id.integral_mall_commodity_car:
                showShoppingCar();
                break;
            case R.id.integral_mall_commodity_add_car:
                // Stock is held as a string, and only the exact value "0" blocks the quantity
                // popup; mode 1 means add to cart and mode 2 means buy now, as read by the confirm
                // listener in showGoodsPop.
                if (!findPointsMallById.getStock().equals("0"))
                    showGoodsPop(1);
                else
                    ToastControl.showShortToast("该商品已经没有库存了，请选购其他商品");
                break;
            case R.id.integral_mall_commodity_buy:
                if (!findPointsMallById.getStock().equals("0"))
                    showGoodsPop(2);
                else
                    ToastControl.showShortToast("该商品已经没有库存了，请选购其他商品");
                break;
            case R.id.integral_mall_commodity_collection:
                saveCollection();
                break;
            case R.id.integral_mall_commodity_more:
                showMorePop();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the whole cart (getAll true) for the current user and, on status 200, stacks
     * ShoppingCartFragment over the content view with a fade-in; on any other status the server
     * message is shown as a toast.
     */
    private void showShoppingCar() {
        progressDialog = MyProgressDialog.create
                (getActivity(), "获取购物车中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        ShoppingCartListPost shoppingCartListPost = new ShoppingCartListPost();
        shoppingCartListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        shoppingCartListPost.setGetAll(true);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(shoppingCartListPost));

        new ShoppingCartListRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is created hidden; onStart shows it when the request begins, and both
                // success and failure dismiss it.
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                ShoppingCartList shoppingCartList = Common.getGson().fromJson(response, ShoppingCartList.class);
                if (shoppingCartList.getStatusCode() == 200) {
                    // add rather than replace keeps this page alive beneath the cart, so removing
                    // the cart fragment returns here.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.activity_fade_in,
                                    R.anim.hold
                            )
                            .add(android.R.id.content, ShoppingCartFragment.getInstance(shoppingCartList), "ShoppingCartFragment")
                            .commit();
                } else {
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
     * Sends the item id as a string together with the user's phone; the reply decides the new
     * state, so the same button both adds and removes a collection entry.
     */
    private void saveCollection() {
        progressDialog = MyProgressDialog.create
                (getActivity(), "收藏", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        SaveCollectionPost saveCollectionPost = new SaveCollectionPost();
        saveCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        saveCollectionPost.setPointMallId(findPointsMallById.getId() + "");

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(saveCollectionPost));

        new SaveCollectionRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                SaveCollection saveCollection = Common.getGson().fromJson(response, SaveCollection.class);
                ToastControl.showShortToast(saveCollection.getMessage());
                // The button is gone if the user closed the page before the reply came.
                if (saveCollection.getStatusCode() == 200 && integral_mall_commodity_collection != null) {
                    // getAttr carries the state after the toggle: true gives the filled icon and
                    // its label, false gives the outline icon and the plain label, matching what
                    // initView sets from getIsCollection.
                    if (saveCollection.getAttr()) {
                        integral_mall_commodity_collection.setText("已收藏");
                        Drawable drawable = getResources().getDrawable(R.drawable.collection_solid);
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its minimum size first; with empty bounds the icon would not
                        // appear.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        integral_mall_commodity_collection.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        integral_mall_commodity_collection.setText("收藏");
                        Drawable drawable = getResources().getDrawable(R.drawable.collection);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        integral_mall_commodity_collection.setCompoundDrawables(null, drawable, null, null);
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }

    /**
     * Quantity-picker popup and its views, created once in showGoodsPop and refreshed from the
     * model on every show.
     */
    private PopupWindow goods_PopupWindow;
    private ImageView pop_goods_img;
    private TextView pop_goods_money, pop_goods_point, pop_goods_title, pop_goods_stock,
            pop_goods_color_select, pop_goods_color, pop_goods_size_select,
            pop_goods_size, pop_goods_add, pop_goods_reduce, pop_goods_confirm;
    private EditText pop_goods_num;

    /**
     * Fills and shows the quantity picker; position 1 makes confirm add to the cart, and any other
     * value makes it go straight to settlement. The window and its view lookups are created only
     * on the first call, but every call rewrites the texts, visibilities and click listeners so
     * they match the current model and mode.
     */
    private void showGoodsPop(int position) {
        if (goods_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_integral_mall_goods_select, null, false);
            goods_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop_goods_img = view.findViewById(R.id.pop_goods_img);
            pop_goods_money = view.findViewById(R.id.pop_goods_money);
            pop_goods_point = view.findViewById(R.id.pop_goods_point);
            pop_goods_title = view.findViewById(R.id.pop_goods_title);
            pop_goods_stock = view.findViewById(R.id.pop_goods_stock);
            pop_goods_color_select = view.findViewById(R.id.pop_goods_color_select);
            pop_goods_color = view.findViewById(R.id.pop_goods_color);
            pop_goods_size_select = view.findViewById(R.id.pop_goods_size_select);
            pop_goods_size = view.findViewById(R.id.pop_goods_size);
            pop_goods_add = view.findViewById(R.id.pop_goods_add);
            pop_goods_reduce = view.findViewById(R.id.pop_goods_reduce);
            pop_goods_confirm = view.findViewById(R.id.pop_goods_confirm);
            pop_goods_num = view.findViewById(R.id.pop_goods_num);

            // A background paired with setOutsideTouchable lets a tap outside the window close it.
            goods_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            goods_PopupWindow.setOutsideTouchable(true);
            goods_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        // Common.subPhotoStr turns the cover field into a list and only the first entry is shown,
        // so the cover must yield at least one element.
        Glide.with(getActivity()).load(Common.subPhotoStr(findPointsMallById.getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_dialog_default_style)
                .error(R.drawable.jmui_dialog_default_style).into(pop_goods_img);
        // A zero price or a zero point cost hides that label, so an item priced only in points
        // shows just the points line.
        if (findPointsMallById.getPrice() != 0) {
            pop_goods_money.setText("￥" + findPointsMallById.getPrice());
            pop_goods_money.setVisibility(View.VISIBLE);
        } else {
            pop_goods_money.setVisibility(View.GONE);
        }
        if (findPointsMallById.getIntegral() != 0) {
            pop_goods_point.setText(findPointsMallById.getIntegral() + "积分");
            pop_goods_point.setVisibility(View.VISIBLE);
        } else {
            pop_goods_point.setVisibility(View.GONE);
        }
        pop_goods_title.setText(findPointsMallById.getTitle());
        pop_goods_stock.setText("库存：" + findPointsMallById.getStock());
        // The colour and size rows, each with its caption, are shown only when the model has a
        // value; a null hides both views of the row.
        if (findPointsMallById.getColour() != null) {
            pop_goods_color.setText(findPointsMallById.getColour());
            pop_goods_color.setVisibility(View.VISIBLE);
            pop_goods_color_select.setVisibility(View.VISIBLE);
        } else {
            pop_goods_color.setVisibility(View.GONE);
            pop_goods_color_select.setVisibility(View.GONE);
        }
        if (findPointsMallById.getSize() != null) {
            pop_goods_size.setText(findPointsMallById.getSize());
            pop_goods_size.setVisibility(View.VISIBLE);
            pop_goods_size_select.setVisibility(View.VISIBLE);
        } else {
            pop_goods_size.setVisibility(View.GONE);
            pop_goods_size_select.setVisibility(View.GONE);
        }
        pop_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps typed input: 0 is reset to 1, and anything above stock is reset to the
                // stock value. With stock "5", typing 8 sets the text to "5"; that setText runs
                // this method again, but 5 is neither 0 nor above 5, so it stops there. An empty
                // field is left alone here and handled by the buttons and confirm.
                if (!s.toString().equals("") && Integer.parseInt(s.toString()) == 0) {
                    pop_goods_num.setText("1");
                    pop_goods_num.setSelection("1".length());
                    ToastControl.showShortToast("商品数量不能小于1");
                } else if (!s.toString().equals("") && Integer.parseInt(s.toString()) > Integer.parseInt(Common.getDigitalForString(findPointsMallById.getStock()))) {
                    String str = Common.getDigitalForString(findPointsMallById.getStock());
                    pop_goods_num.setText(str);
                    pop_goods_num.setSelection(str.length());
                    ToastControl.showShortToast("商品数量不能超过库存数量");
                }
            }
        });
        // Plus button: empty text becomes 1; otherwise the count goes up by one only while it is
        // below stock. With stock 5, a count of 4 becomes 5, and a count of 5 just shows the
        // over-stock toast.
        pop_goods_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pop_goods_num.getText().toString().equals("")) {
                    if (!pop_goods_num.getText().toString().equals("") && Integer.parseInt(pop_goods_num.getText().toString()) >= Integer.parseInt(Common.getDigitalForString(findPointsMallById.getStock()))) {
                        ToastControl.showShortToast("商品数量不能超过库存数量");
                    } else {
                        String str = (Integer.parseInt(pop_goods_num.getText().toString()) + 1) + "";
                        pop_goods_num.setText(str);
                        pop_goods_num.setSelection(str.length());
                    }
                } else {
                    pop_goods_num.setText("1");
                    pop_goods_num.setSelection("1".length());
                }
            }
        });
        // Minus button: a count of 1 or less shows a toast and stays as it is; higher counts drop
        // by one, so 3 becomes 2. Empty text becomes 1.
        pop_goods_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pop_goods_num.getText().toString().equals("")) {
                    if (Integer.parseInt(pop_goods_num.getText().toString()) <= 1) {
                        ToastControl.showShortToast("商品数量不能小于1");
                    } else {
                        String str = (Integer.parseInt(pop_goods_num.getText().toString()) - 1) + "";
                        pop_goods_num.setText(str);
                        pop_goods_num.setSelection(str.length());
                    }
                } else {
                    pop_goods_num.setText("1");
                    pop_goods_num.setSelection("1".length());
                }
            }
        });
        // Setting the listener again on each call replaces the previous one, so the captured
        // position is always the mode of the latest showGoodsPop call.
        pop_goods_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add-to-cart path: an empty count is reset to 1 with a toast instead of being
                // sent; otherwise addCar posts the text as it is, and the popup closes only when
                // that request returns 200.
                if (position == 1) {
                    if (pop_goods_num.getText().toString().equals("")) {
                        ToastControl.showShortToast("商品数量不能小于1");
                        pop_goods_num.setText("1");
                        pop_goods_num.setSelection("1".length());
                    } else {
                        addCar(pop_goods_num.getText().toString());
                    }
                } else {
                    if (pop_goods_num.getText().toString().equals("")) {
                        ToastControl.showShortToast("商品数量不能小于1");
                        pop_goods_num.setText("1");
                        pop_goods_num.setSelection("1".length());
                    } else {
                        // Buy-now path: builds a one-entry list of cart-row models, id 0 and
                        // checked, which is the form IntegralSettlementFragment.getInstance takes.
                        // Each item field is copied across, and stock is converted from its string
                        // form to an int.
                        ArrayList<ShoppingCartList.PointsMallListModel> pointsMallListModelList = new ArrayList<>();
                        ShoppingCartList.PointsMallListModel model = new ShoppingCartList.PointsMallListModel();
                        model.setId(0);
                        model.setIsCheck(true);
                        ShoppingCartList.PointsMallModel pointsMall = new ShoppingCartList.PointsMallModel();
                        pointsMall.setId(findPointsMallById.getId());
                        pointsMall.setCreateTime(findPointsMallById.getCreateTime());
                        pointsMall.setCreateUserId(findPointsMallById.getCreateUserId());
                        pointsMall.setEditTime(findPointsMallById.getEditTime());
                        pointsMall.setEditUserId(findPointsMallById.getEditUserId());
                        pointsMall.setTitle(findPointsMallById.getTitle());
                        pointsMall.setDescription(findPointsMallById.getDescription());
                        pointsMall.setImage(findPointsMallById.getImage());
                        pointsMall.setPrice(findPointsMallById.getPrice());
                        pointsMall.setIntegral(findPointsMallById.getIntegral());
                        pointsMall.setExpressFee(findPointsMallById.getExpressFee());
                        pointsMall.setMonthlySales(findPointsMallById.getMonthlySales());
                        pointsMall.setBrand(findPointsMallById.getBrand());
                        pointsMall.setAttributes(findPointsMallById.getAttributes());
                        pointsMall.setSpecification(findPointsMallById.getSpecification());
                        pointsMall.setType(findPointsMallById.getType());
                        pointsMall.setDetail(findPointsMallById.getDetail());
                        pointsMall.setState(findPointsMallById.getState());
                        pointsMall.setUserId(findPointsMallById.getUserId());
                        pointsMall.setBrowsing(findPointsMallById.getBrowsing());
                        pointsMall.setStock(Integer.parseInt(Common.getDigitalForString(findPointsMallById.getStock())));
                        pointsMall.setColour(findPointsMallById.getColour());
                        pointsMall.setSize(findPointsMallById.getSize());
                        pointsMall.setCover(findPointsMallById.getCover());
                        model.setPointsMall(pointsMall);
                        // The typed count becomes the quantity; parseInt here relies on the field
                        // holding only digits.
                        model.setQuantity(Integer.parseInt(pop_goods_num.getText().toString()));
                        pointsMallListModelList.add(model);
                        // Settlement also receives the model's integral count; the popup is closed
                        // only after the transaction is committed.
                        getFragmentManager().beginTransaction()
                                .setCustomAnimations(
                                        R.anim.activity_fade_in,
                                        R.anim.hold
                                )
                                .add(android.R.id.content, IntegralSettlementFragment.getInstance(pointsMallListModelList, findPointsMallById.getIntegralCount()), "IntegralSettlementFragment")
                                .commit();
                        goods_PopupWindow.dismiss();
                    }
                }
            }
        });
        // Each show starts from a count of 1, with the cursor after the digit.
        pop_goods_num.setText("1");
        pop_goods_num.setSelection("1".length());
        goods_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the chosen quantity string with the item id and user phone. In the success callback
     * the server message is shown as a toast, and only a 200 status closes the quantity popup, so
     * after a refusal the user can try again with the same count.
     */
    private void addCar(String str) {
        progressDialog = MyProgressDialog.create
                (getActivity(), "加入购物车中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        AddToShoppingCartPost addToShoppingCartPost = new AddToShoppingCartPost();
        addToShoppingCartPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        addToShoppingCartPost.setPointsMallId(findPointsMallById.getId() + "");
        addToShoppingCartPost.setQuantity(str);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(addToShoppingCartPost));

        new AddToShoppingCartRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(response, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                if (commonResponse.getStatusCode() == 200) {
                    goods_PopupWindow.dismiss();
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
     * Builds the menu popup on first use, wires its five buttons again, then shows it below the
     * more icon. Buttons two and four wait for a request and close the menu only on success; the
     * others close it at once.
     */
    private void showMorePop() {
        if (more_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_integral_mall, null, false);
            more_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            integral_mall_pop_btn1 = view.findViewById(R.id.integral_mall_pop_btn1);
            integral_mall_pop_btn2 = view.findViewById(R.id.integral_mall_pop_btn2);
            integral_mall_pop_btn3 = view.findViewById(R.id.integral_mall_pop_btn3);
            integral_mall_pop_btn4 = view.findViewById(R.id.integral_mall_pop_btn4);
            integral_mall_pop_btn5 = view.findViewById(R.id.integral_mall_pop_btn5);

            more_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            more_PopupWindow.setOutsideTouchable(true);
            more_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);
        }
        integral_mall_pop_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more_PopupWindow.dismiss();
                back();
            }
        });
        integral_mall_pop_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCollection();
            }
        });
        integral_mall_pop_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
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
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.activity_fade_in,
                                R.anim.hold
                        )
                        .add(android.R.id.content, ReceivingAddressFragment.getInstance(), "ReceivingAddressFragment")
                        .commit();
                more_PopupWindow.dismiss();
            }
        });
        // measure(0, 0) gives the icon a size under an unspecified spec. x is the icon's screen x,
        // plus half its laid-out width, minus half its measured width; y is just below the icon,
        // offset by its measured height. With the icon at (1000, 60), laid-out and measured width
        // 96 and height 96, the menu goes to (1000, 156).
        integral_mall_commodity_more.measure(0, 0);
        int width = integral_mall_commodity_more.getMeasuredWidth();
        int h = integral_mall_commodity_more.getMeasuredHeight();
        int[] location = new int[2];
        integral_mall_commodity_more.getLocationOnScreen(location);// 获得控件的位置
        more_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0] + integral_mall_commodity_more.getWidth() / 2 - width / 2, location[1] + h);
    }

    /**
     * Requests the first page of ten footprint entries and opens the browse-records page with the
     * returned list, using the same dialog handling as the other requests.
     */
    private void getMyFootprintList() {
        progressDialog = MyProgressDialog.create
                (getActivity(), "获取足迹中", false, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
        MyFootprintListPost myFootprintListPost = new MyFootprintListPost();
        myFootprintListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        myFootprintListPost.setPageIndex(1);
        myFootprintListPost.setPageSize(10);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(myFootprintListPost));

        new MyFootprintListRequest(params, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                MyFootprintList myFootprintList = Common.getGson().fromJson(response, MyFootprintList.class);
                if (myFootprintList.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.activity_fade_in,
                                    R.anim.hold
                            )
                            .add(android.R.id.content, IntegralBrowseRecordsFragment.getInstance(myFootprintList.getAttr()), "IntegralBrowseRecordsFragment")
                            .commit();
                    // The menu closes only once the new page is stacked, so it stays open when a
                    // non-200 status produces a toast.
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(myFootprintList.getMessage());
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
     * Same flow as getMyFootprintList but for the user's collection list, also fixed to page 1
     * with 10 entries, and it opens the collection page on status 200.
     */
    private void getCollection() {
        progressDialog = MyProgressDialog.create
                (getActivity(), "获取收藏中", false, new DialogInterface.OnCancelListener() {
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
                if (!progressDialog.isShowing())
                    progressDialog.show();
            }

            @Override
            protected void onSuccess(String response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                CollectionList collectionList = Common.getGson().fromJson(response, CollectionList.class);
                if (collectionList.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.activity_fade_in,
                                    R.anim.hold
                            )
                            .add(android.R.id.content, IntegralCollectionFragment.getInstance(collectionList.getAttr()), "IntegralCollectionFragment")
                            .commit();
                    more_PopupWindow.dismiss();
                } else {
                    ToastControl.showShortToast(collectionList.getMessage());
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

    /**
     * Removes only this fragment, with a slide-out to the right; pages stacked on top of it by add
     * are not touched.
     */
    @Override
    public void back() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.hold,
                        R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Fills every bound view from the model once, sizes the banner, sets up its images and loads
     * the web page. It runs from onCreateView after binding, so it needs the view to exist.
     */
    private void initView() {
        if (findPointsMallById.getPrice() != 0) {
            integral_mall_commodity_money.setText("￥" + findPointsMallById.getPrice());
            integral_mall_commodity_money.setVisibility(View.VISIBLE);
        } else {
            integral_mall_commodity_money.setVisibility(View.GONE);
        }
        if (findPointsMallById.getIntegral() != 0) {
            integral_mall_commodity_point.setText(findPointsMallById.getIntegral() + "积分");
            integral_mall_commodity_point.setVisibility(View.VISIBLE);
        } else {
            integral_mall_commodity_point.setVisibility(View.GONE);
        }
        integral_mall_commodity_title.setText(findPointsMallById.getTitle());
        // A zero express fee shows the free-shipping text instead of an amount.
        if (findPointsMallById.getExpressFee() != 0) {
            integral_mall_commodity_express.setText("快递：" + findPointsMallById.getExpressFee() + "元");
        } else {
            integral_mall_commodity_express.setText("快递：免运费");
        }
        integral_mall_commodity_sales.setText("月销：" + findPointsMallById.getMonthlySales() + "笔");
        Glide.with(getActivity()).load(Common.subPhotoStr(findPointsMallById.getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_dialog_default_style).error(R.drawable.jmui_dialog_default_style).into(integral_mall_commodity_img1);
        integral_mall_commodity_brand.setText("产品品牌：" + findPointsMallById.getBrand());
        integral_mall_commodity_attribute.setText("产品属性：" + findPointsMallById.getAttributes());
        integral_mall_commodity_specifications.setText("产品规格：" + findPointsMallById.getSpecification());
        // The type code goes through Common.getIntegral before it is shown.
        integral_mall_commodity_type.setText("产品类型：" + Common.getIntegral(findPointsMallById.getType()));
        // LinkMovementMethod makes links inside the HTML detail tappable, and the image getter
        // loads the images referenced by that HTML into the same text view.
        integral_mall_commodity_txt1.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlHttpImageGetter imgGetter = new HtmlHttpImageGetter(getActivity(), integral_mall_commodity_txt1); // 新建一个图片加载器
        integral_mall_commodity_txt1.setText(Html.fromHtml(findPointsMallById.getDetail(), imgGetter, null));
        if (findPointsMallById.getIsCollection()) {
            integral_mall_commodity_collection.setText("已收藏");
            Drawable drawable = getResources().getDrawable(R.drawable.collection_solid);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            integral_mall_commodity_collection.setCompoundDrawables(null, drawable, null, null);
        } else {
            integral_mall_commodity_collection.setText("收藏");
            Drawable drawable = getResources().getDrawable(R.drawable.collection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            integral_mall_commodity_collection.setCompoundDrawables(null, drawable, null, null);
        }
        getAndroidScreenProperty();

        initBanner();

        //得到webview设置
        WebSettings webSettings = integral_mall_commodity_web.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode scales the page out to fit the view width,
        // and single-column layout reflows its text to that width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //禁用放大缩小
        webSettings.setSupportZoom(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportMultipleWindows(false);
        // The query string is the raw item id and user phone joined by "&", without parameter
        // names.
        integral_mall_commodity_web.loadUrl("https://www.mall.example/mobile/commodityDetails.html?" + findPointsMallById.getId() + "&" + MyApplication.getInstance().getUserData().getPhone());
    }

    public void getAndroidScreenProperty() {//按手机可用高度设置轮播区域高度
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // 屏幕高（像素，如：800px）

        integral_mall_commodity_head.measure(0, 0);
        integral_mall_commodity_bottom_layout.measure(0, 0);

        // Both bars are measured with measure(0, 0) because this runs from onCreateView, before
        // layout, when getHeight would still return 0.
        int h1 = integral_mall_commodity_head.getMeasuredHeight();
        int h2 = integral_mall_commodity_bottom_layout.getMeasuredHeight();

        // Banner height is the screen height minus header, bottom bar, status bar and a fixed 45
        // pixels. With a 1920 px screen, a 150 px header, a 140 px bottom bar and a 72 px status
        // bar, the banner gets 1920 - 150 - 140 - 72 - 45 = 1513 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenHeight - h1 - h2 - getStatusBarHeight() - 45));
        integral_mall_commodity_banner_layout.setLayoutParams(layoutParams);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if the lookup finds nothing,
     * the id is 0 and the height counts as 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The banner list comes from the image field, which is separate from the cover used for the
     * thumbnails; setData receives no tip texts.
     */
    private void initBanner() {
        urlList = Common.subPhotoStr(findPointsMallById.getImage());
        integral_mall_commodity_banner.setData(urlList, null);
        integral_mall_commodity_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getActivity()).load(urlList.get(position)).into(iv);
            }
        });
        integral_mall_commodity_banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, int position) {
                // A new PhotoDialog opens at the tapped position with the whole URL list, so the
                // viewer can page through all banner images.
                photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(urlList, position);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
            }
        });
    }
}
