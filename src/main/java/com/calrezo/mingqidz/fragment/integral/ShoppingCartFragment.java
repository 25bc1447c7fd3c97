/*
 * Shows the points-mall shopping cart that is passed in as a Parcelable argument. The user can
 * tick items, change quantities, and either check out or, in edit mode, delete the ticked items or
 * move them to favorites. All of this works on the shared dataList: adapter callbacks and server
 * responses change it, the adapter is reloaded, and setMoneyPoint recomputes the money and points
 * totals against the user's integral count. Each server call sends one Gson-built JSON form field
 * named "data" carrying the user's phone, and shows the progressDialog field, which each request
 * method rebuilds first. Checkout and product details open new fragments added over
 * android.R.id.content, and this fragment stays underneath them.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.ShoppingCarAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.NumberModifyDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonEntityResponse;
import com.calrezo.mingqidz.http.post.DeleteShoppingCartItemPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.MoveToFavoritesPost;
import com.calrezo.mingqidz.http.post.UpdateQuantityPost;
import com.calrezo.mingqidz.http.request.DeleteShoppingCartItemRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.MoveToFavoritesRequest;
import com.calrezo.mingqidz.http.request.UpdateQuantityRequest;
import com.calrezo.mingqidz.model.DeleteShoppingCartItem;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.MoveToFavorites;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter reports clicks on add, reduce, number, checkbox and product by row position, and
 * every callback here uses that position to index dataList.
 */
public class ShoppingCartFragment extends BaseFragment implements ShoppingCarAdapter.OnShoppingCarAdapterListener {


    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    /**
     * Select-all box in the settlement bar. It is mirrored onto shopping_cart_collection_radio, so
     * both boxes always show the same state.
     */
    @BindView(R.id.shopping_cart_settlement_radio)
    CheckBox shopping_cart_settlement_radio;
    @BindView(R.id.shopping_cart_collection_radio)
    CheckBox shopping_cart_collection_radio;
    @BindView(R.id.shopping_cart_list)
    ListView shopping_cart_list;
    @BindView(R.id.shopping_cart_money)
    TextView shopping_cart_money;
    @BindView(R.id.shopping_cart_point)
    TextView shopping_cart_point;

    /**
     * Only one of the two bottom bars is visible at a time, and common_btn switches between them.
     * setMoneyPoint also checks whether the settlement bar is visible before it shows the
     * points-shortage toast.
     */
    @BindView(R.id.shopping_cart_settlement_view)
    LinearLayout shopping_cart_settlement_view;
    @BindView(R.id.shopping_cart_collection_view)
    LinearLayout shopping_cart_collection_view;

    /**
     * Holds the ButterKnife binding from onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate. Its attr supplies both the item list and the user's
     * integral count, which serves as the spending limit.
     */
    private ShoppingCartList shoppingCartList;
    private ShoppingCarAdapter shoppingCarAdapter;

    /**
     * Set in initView from shoppingCartList.getAttr().getPointsMallList(). Adapter positions index
     * into this list, and the isCheck flag on each element is the selection state.
     */
    List<ShoppingCartList.PointsMallListModel> dataList;
    /**
     * Rebuilt by each request method and shown in that request's onStart. It is dismissed on both
     * success and failure.
     */
    MyProgressDialog progressDialog;

    /**
     * Stores the cart under the key "ShoppingCartList", which onCreate reads back. The fragment
     * framework keeps the arguments if the fragment is recreated.
     */
    public static ShoppingCartFragment getInstance(ShoppingCartList shoppingCartList1) {
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();

        Bundle args = new Bundle();
        args.putParcelable("ShoppingCartList", shoppingCartList1);
        shoppingCartFragment.setArguments(args);

        return shoppingCartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments are present, shoppingCartList stays null. initView dereferences it, so
        // instances need to be created through getInstance.
        if (getArguments() != null) {
            shoppingCartList = getArguments().getParcelable("ShoppingCartList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
        // Binding has to come before initView, because initView writes to the bound views and sets
        // listeners on them.
        unbinder = ButterKnife.bind(this, mView);
        initView();

        return mView;
    }


    @OnClick({R.id.common_back, R.id.common_btn, R.id.shopping_cart_settlement, R.id.shopping_cart_delete, R.id.shopping_cart_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // The button's own label acts as the mode flag. The edit label means the
                // settlement bar is showing, so a click switches to the bar with delete and
                // collect buttons and changes the label. A second click switches back.
                if (common_btn.getText().toString().equals("编辑")) {
                    common_btn.setText("完成");
                    shopping_cart_settlement_view.setVisibility(View.GONE);
                    shopping_cart_collection_view.setVisibility(View.VISIBLE);
                } else {
                    common_btn.setText("编辑");
                    shopping_cart_settlement_view.setVisibility(View.VISIBLE);
                    shopping_cart_collection_view.setVisibility(View.GONE);
                }
                break;
            case R.id.shopping_cart_settlement:
                // setMoneyPoint refreshes the totals and returns false when the ticked items need
                // more points than the user has, which blocks checkout. For example, with an
                // integral count of 100, two ticked items worth 60 points each at quantity 1 give
                // 120 > 100, so nothing opens.
                if (setMoneyPoint(dataList)) {

                    // Copies only the ticked rows into an ArrayList that is handed to the
                    // settlement fragment together with the user's integral count.
                    ArrayList<ShoppingCartList.PointsMallListModel> dataList1 = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getIsCheck()) {
                            dataList1.add(dataList.get(i));
                        }
                    }
                    // With nothing ticked, the point total is 0 and passes the integral check
                    // whenever the count is not negative. This branch is what turns an empty
                    // selection away.
                    if (dataList1.size() > 0) {
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction()
                                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold);
                        Fragment fragment = IntegralSettlementFragment.getInstance(dataList1, shoppingCartList.getAttr().getIntegralCount());
                        transaction.add(android.R.id.content, fragment, "IntegralSettlementFragment")
                                .commit();

                    } else {
                        ToastControl.showShortToast("请选择需要结算的商品");
                    }

                }

                break;
            case R.id.shopping_cart_delete:
                gotoDelete();
                break;
            case R.id.shopping_cart_collection:
                gotoCollection();
                break;
        }
    }


    /**
     * Builds the request from the pointsMall (product) ids of the ticked rows. With nothing ticked
     * it only shows a toast and returns before sending anything. On status 200, it drops from
     * dataList each row whose getId equals an id returned in attr.
     */
    private void gotoCollection() {
        progressDialog = MyProgressDialog.create(getActivity(), "收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        MoveToFavoritesPost moveToFavoritesPost = new MoveToFavoritesPost();
        // The phone number of the logged-in user identifies whose cart or favorites the server
        // changes.
        moveToFavoritesPost.setPhone(MyApplication.getInstance().getUserData().getPhone());//手机号码
        List<Integer> id = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsCheck()) {
                id.add(dataList.get(i).getPointsMall().getId());
            }
        }
        if (id.size() == 0) {
            ToastControl.showShortToast("请选择要移动的选项");
            return;
        }

        moveToFavoritesPost.setId(id);

        RequestParams requestParams = new RequestParams();
        // The whole post object goes as a single multipart form part named "data" whose value is
        // its Gson JSON.
        requestParams.addFormDataPart("data", Common.getGson().toJson(moveToFavoritesPost));

        new MoveToFavoritesRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // Shows the dialog only if it is not already on screen.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String jsonData) {
                super.onSuccess(jsonData);
                progressDialog.dismiss();
                MoveToFavorites moveToFavorites = Common.getGson().fromJson(jsonData, MoveToFavorites.class);
                if (moveToFavorites.getStatusCode() == 200) {


                    // For each id in the response's attr list, scans dataList and removes the row
                    // with the matching id by index.
                    for (int i = 0; i < moveToFavorites.getAttr().size(); i++) {
                        for (int j = 0; j < dataList.size(); j++) {
                            if (moveToFavorites.getAttr().get(i) == dataList.get(j).getId()) {
                                dataList.remove(j);
                            }
                        }
                    }


                    // The adapter is reloaded before the totals are recomputed, so the list and
                    // the totals reflect the same remaining rows.
                    shoppingCarAdapter.LoadData(dataList);
                    shoppingCarAdapter.notifyDataSetChanged();

                    // Removed rows were ticked, so their money and points drop out of the
                    // recomputed totals. The returned boolean is not needed here.
                    setMoneyPoint(dataList);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure only the dialog is dismissed, and the list and totals are left as
                // they were.
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Same flow as gotoCollection, but it sends the cart-row ids (getId) of the ticked rows to the
     * delete request instead of product ids.
     */
    private void gotoDelete() {
        progressDialog = MyProgressDialog.create(getActivity(), "删除中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        DeleteShoppingCartItemPost deleteShoppingCartItemPost = new DeleteShoppingCartItemPost();
        deleteShoppingCartItemPost.setPhone(MyApplication.getInstance().getUserData().getPhone());//手机号码
        List<Integer> id = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsCheck()) {
                id.add(dataList.get(i).getId());
            }
        }
        if (id.size() == 0) {
            ToastControl.showShortToast("请选择要删除的选项");
            return;
        }

        deleteShoppingCartItemPost.setId(id);

        RequestParams requestParams = new RequestParams();
        // Same "data" form part format as the other requests, here carrying the delete post's
        // JSON.
        requestParams.addFormDataPart("data", Common.getGson().toJson(deleteShoppingCartItemPost));

        new DeleteShoppingCartItemRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String jsonData) {
                super.onSuccess(jsonData);
                progressDialog.dismiss();
                DeleteShoppingCartItem deleteShoppingCartItem = Common.getGson().fromJson(jsonData, DeleteShoppingCartItem.class);
                if (deleteShoppingCartItem.getStatusCode() == 200) {


                    for (int i = 0; i < deleteShoppingCartItem.getAttr().size(); i++) {
                        for (int j = 0; j < dataList.size(); j++) {
                            // Each id returned in attr is matched against the cart-row ids, the
                            // same kind of id that was sent.
                            if (deleteShoppingCartItem.getAttr().get(i) == dataList.get(j).getId()) {
                                dataList.remove(j);
                            }
                        }
                    }


                    shoppingCarAdapter.LoadData(dataList);
                    shoppingCarAdapter.notifyDataSetChanged();

                    setMoneyPoint(dataList);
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
        // Releases the ButterKnife view bindings, since the views go away while the fragment
        // object may remain.
        unbinder.unbind();
    }

    @Override
    public void back() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out);
        transaction.remove(ShoppingCartFragment.this)
                .commit();
    }

    private void initView() {
        common_title.setText("购物车");
        common_btn.setText("编辑");


        // From here on, dataList is the list that the adapter, the totals and every callback
        // operate on.
        dataList = shoppingCartList.getAttr().getPointsMallList();


        // The adapter is created once, with this fragment as its listener for row callbacks.
        if (shoppingCarAdapter == null) {
            shoppingCarAdapter = new ShoppingCarAdapter(getActivity(), dataList, this);
            shopping_cart_list.setAdapter(shoppingCarAdapter);
        } else {
            shoppingCarAdapter.LoadData(dataList);
            shoppingCarAdapter.notifyDataSetChanged();
        }

        // Initial totals come from whatever isCheck flags the items already carry.
        setMoneyPoint(dataList);


        shopping_cart_settlement_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When radioIsCheck is false, the change came from onCheckChange syncing the box,
                // so the item flags must not be overwritten. Otherwise every item takes state b
                // and b is mirrored to the other box. That box's listener sets the same flags
                // again and calls setChecked back on this box. The loop stops there, because
                // CompoundButton does not notify when the state is unchanged.
                if (radioIsCheck) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setIsCheck(b);
                    }
                    shopping_cart_collection_radio.setChecked(b);

                    shoppingCarAdapter.LoadData(dataList);
                    shoppingCarAdapter.notifyDataSetChanged();

                    setMoneyPoint(dataList);
                }
            }
        });


        shopping_cart_collection_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same select-all logic as the settlement box, with the roles of the two boxes
                // reversed.
                if (radioIsCheck) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setIsCheck(b);
                    }

                    shopping_cart_settlement_radio.setChecked(b);

                    shoppingCarAdapter.LoadData(dataList);
                    shoppingCarAdapter.notifyDataSetChanged();

                    setMoneyPoint(dataList);
                }
            }
        });
    }


    /**
     * Sums quantity × price and quantity × integral over the ticked rows only. For example,
     * quantity 2 at price 5.5 and 30 points plus quantity 1 at price 10 and 50 points give money
     * 21.0 and point 110.0. Both are doubles, so the labels read "¥21.0" and "110.0" followed by
     * the points suffix.
     */
    private boolean setMoneyPoint(List<ShoppingCartList.PointsMallListModel> dataList1) {

        double money = 0;
        double point = 0;

        for (int i = 0; i < dataList1.size(); i++) {
            if (dataList1.get(i).getIsCheck()) {
                money = money + dataList1.get(i).getQuantity() * dataList1.get(i).getPointsMall().getPrice();
                point = point + dataList1.get(i).getQuantity() * dataList1.get(i).getPointsMall().getIntegral();
            }
        }

        shopping_cart_money.setText("¥" + money);
        shopping_cart_point.setText(point + "积分");

        // The limit is strict: a total equal to the integral count is accepted. The toast shows
        // count minus total, so it is negative. For example, a count of 100 against 110 points
        // shows -10.0. The toast appears only while the settlement bar is visible, so changes in
        // edit mode just turn the label red.
        if (point > shoppingCartList.getAttr().getIntegralCount()) {
            if (shopping_cart_settlement_view.getVisibility() == View.VISIBLE) {
                ToastControl.showShortToast("积分不足"+(shoppingCartList.getAttr().getIntegralCount() - point));
            }
            shopping_cart_point.setTextColor(Color.RED);
            return false;
        } else {
            // Restores the normal text color whenever the points are within the limit.
            shopping_cart_point.setTextColor(Color.parseColor("#2D2D2D"));
            return true;
        }
    }


    @Override
    public void onAddClick(int position) {

        // The proposed quantity is one more than the current one, and it goes to the server only
        // if it does not exceed stock.
        int number = dataList.get(position).getQuantity() + 1;
        if (number <= dataList.get(position).getPointsMall().getStock()) {
            modifyNumber(position, number, dataList.get(position).getPointsMall().getId());
        } else {
            // Past the stock limit, the quantity is clamped locally to the stock without a
            // request. For example, with stock 5 and quantity 5, the proposed 6 is rejected, the
            // quantity stays 5 and the toast appears.
            dataList.get(position).setQuantity(dataList.get(position).getPointsMall().getStock());
            shoppingCarAdapter.LoadData(dataList);
            shoppingCarAdapter.notifyDataSetChanged();
            setMoneyPoint(dataList);
            ToastControl.showShortToast("添加的商品数量不能超过库存数量");
        }
    }

    @Override
    public void onReduceClick(int position) {
        // Quantity never drops below 1 from this button. At 1, only the toast is shown and no
        // request is sent.
        if (dataList.get(position).getQuantity() > 1) {
            int number = dataList.get(position).getQuantity() - 1;
            modifyNumber(position, number, dataList.get(position).getPointsMall().getId());
        } else {
            ToastControl.showShortToast("添加的商品数量不能小于1");
        }
    }

    @Override
    public void onNumberChange(int position) {
        // The dialog is seeded with the current quantity and the stock. The number it reports is
        // sent through modifyNumber like a button change.
        NumberModifyDialog numberModifyDialog = NumberModifyDialog.getInstance();
        numberModifyDialog.setNumberAndStock(dataList.get(position).getQuantity(), dataList.get(position).getPointsMall().getStock());
        numberModifyDialog.setOnNumberModifyListener(new NumberModifyDialog.OnNumberModifyListener() {
            @Override
            public void onChange(int number) {
                modifyNumber(position, number, dataList.get(position).getPointsMall().getId());
            }
        });
        numberModifyDialog.show(getFragmentManager(), "NumberModifyDialog");

    }

    /**
     * The local quantity changes only after the server answers with status 200. A rejected or
     * failed update leaves the row and totals unchanged, and a rejection shows the server's
     * message.
     */
    private void modifyNumber(final int position, final int number, int pointsMallId) {

        progressDialog = MyProgressDialog.create(getActivity(), "", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        UpdateQuantityPost updateQuantityPost = new UpdateQuantityPost();
        updateQuantityPost.setPhone(MyApplication.getInstance().getUserData().getPhone());//手机号码
        updateQuantityPost.setQuantity(number);
        // pointsMallId identifies the product rather than the cart row, and it is paired with the
        // phone to pick the entry.
        updateQuantityPost.setPointsMallId(pointsMallId);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(updateQuantityPost));

        new UpdateQuantityRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String jsonData) {
                super.onSuccess(jsonData);
                progressDialog.dismiss();
                CommonEntityResponse commonEntityResponse = Common.getGson().fromJson(jsonData, CommonEntityResponse.class);
                if (commonEntityResponse.getStatusCode() == 200) {
                    // position and number are captured from the call, so the quantity is written
                    // to the row that was tapped when the request was made.
                    dataList.get(position).setQuantity(number);
                    shoppingCarAdapter.LoadData(dataList);
                    shoppingCarAdapter.notifyDataSetChanged();
                    setMoneyPoint(dataList);
                } else {
                    ToastControl.showShortToast(commonEntityResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    // false while the select-all boxes are synced from a single item, so their listeners don't reapply the state
    private boolean radioIsCheck = true;

    @Override
    public void onCheckChange(int position, boolean b) {
        // The changed row's flag is set first, so the count that follows includes it.
        dataList.get(position).setIsCheck(b);
        int i = 0;
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).getIsCheck()) {
                i++;
            }
        }

        // Example: unticking one of three rows gives i = 2, which is not 3, so both boxes are set
        // to false. With the gate open, their listeners would untick all three rows. An empty list
        // gives 0 == 0, so both boxes are set to true.
        radioIsCheck = false;
        if (i == dataList.size()) {
            shopping_cart_settlement_radio.setChecked(true);
            shopping_cart_collection_radio.setChecked(true);
        } else {
            shopping_cart_settlement_radio.setChecked(false);
            shopping_cart_collection_radio.setChecked(false);
        }
        radioIsCheck = true;

        // After the boxes are synced, the adapter is refreshed and the totals are recomputed for
        // the new selection.
        shoppingCarAdapter.LoadData(dataList);
        shoppingCarAdapter.notifyDataSetChanged();

        setMoneyPoint(dataList);
    }


    @Override
    public void onQueryGoodsClick(int position) {
        // Details are looked up by the product id, not by the cart-row id.
        getFindPointsMallById(dataList.get(position).getPointsMall().getId());
    }

    /**
     * Fetches the product's details and, on status 200, adds the commodity fragment built from the
     * returned attr over the content view. Any other status only shows the server's message.
     */
    private void getFindPointsMallById(int id) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());//手机号码


        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));

        new FindPointsMallByIdRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String jsonData) {
                super.onSuccess(jsonData);
                progressDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(jsonData, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    // commitAllowingStateLoss lets this transaction go through even if the
                    // response arrives after the activity saved its state, where a plain commit
                    // would throw IllegalStateException.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content,
                                    IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr())
                                    , "IntegralMallCommodityFragment")
                            .commitAllowingStateLoss();

                } else {
                    ToastControl.showShortToast(findPointsMallById.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure the dialog is dismissed and no fragment opens.
                progressDialog.dismiss();
            }
        });
    }
}
