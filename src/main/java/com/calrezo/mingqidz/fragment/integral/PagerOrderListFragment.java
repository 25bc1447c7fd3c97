/*
 * Shows one tab of the points-mall order list, filtered by an order state taken from the fragment
 * arguments, and loads it page by page from the server as the user scrolls to the bottom. Every
 * network call has the same shape: it builds a Post object, serializes it with Gson into a single
 * form field named data, shows a fresh progress dialog on start, and dismisses that dialog on
 * success or failure. Row buttons in OrderListAdapter call back into this fragment to delete an
 * order, confirm receipt, or open the logistics, order detail or mall item screen, each added on
 * top of android.R.id.content. Changes that alter the list are reported upward through the refresh
 * listener. refreshOrderList reloads every page fetched so far in one request.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.OrderListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ConfirmReceiptPost;
import com.calrezo.mingqidz.http.post.DeleteOrderPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.post.OrderDetailPost;
import com.calrezo.mingqidz.http.post.QueryOrderListPost;
import com.calrezo.mingqidz.http.request.ConfirmReceiptRequest;
import com.calrezo.mingqidz.http.request.DeleteOrderRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.http.request.OrderDetailRequest;
import com.calrezo.mingqidz.http.request.QueryOrderListRequest;
import com.calrezo.mingqidz.model.DeleteOrder;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.model.OrderDetail;
import com.calrezo.mingqidz.model.QueryOrderList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

public class PagerOrderListFragment extends BaseFragment implements SmartScrollView.ISmartScrollChangedListener, OrderListAdapter.OnOrderListAdapterListener {
    /**
     * Server-side state filter sent with every list query; it stays 0 unless getInstance supplied
     * a value.
     */
    private int orderState = 0;//订单状态
    /**
     * 1-based number of the last page requested; onScrolledToBottom advances it and a failed page
     * load rolls it back.
     */
    private int pagerIndex = 1;
    private int pagerSize = 10;
    /**
     * isLoad turns false once a page comes back shorter than pagerSize, meaning there are no
     * further pages. isLoad2 is false only while a scroll-triggered page request is in flight, so
     * one bottom scroll cannot fire a second request before the first ends.
     */
    private boolean isLoad = true;
    private boolean isLoad2 = true;
    /**
     * Replaced by each request method, so the field always refers to the dialog of the most recent
     * request.
     */
    private MyProgressDialog progressDialog;

    /**
     * Backing data for the adapter; the row positions passed to the onBtn callbacks index into
     * this list.
     */
    private List<QueryOrderList.Attr> attrList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;

    /**
     * Must be set before a delete, a receipt confirmation or a detail-screen refresh succeeds,
     * because those paths call it without a null check.
     */
    private OnPagerOrderListFragmentRefreshListener onPagerOrderListFragmentRefreshListener;

    public interface OnPagerOrderListFragmentRefreshListener {
        void onRefresh();
    }

    public void setOnPagerOrderListFragmentRefreshListener(OnPagerOrderListFragmentRefreshListener onPagerOrderListFragmentRefreshListener) {
        this.onPagerOrderListFragmentRefreshListener = onPagerOrderListFragmentRefreshListener;
    }

    /**
     * Stores openType under the same key that onCreate reads back, so the state survives fragment
     * recreation through the arguments bundle.
     */
    public static PagerOrderListFragment getInstance(int openType) {
        PagerOrderListFragment pagerOrderListFragment = new PagerOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderState", openType);
        pagerOrderListFragment.setArguments(bundle);
        return pagerOrderListFragment;
    }

    @BindView(R.id.order_list_scroll)
    SmartScrollView order_list_scroll;
    @BindView(R.id.order_list)
    NoneScrollListView order_list;

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.orderState = getArguments().getInt("orderState", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pager_order_list, container, false);
        // Binding assigns order_list_scroll and order_list, which initView uses at once, so
        // binding has to come before initView.
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls order_list; request callbacks that arrive after this see null and return
        // early instead of touching a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void back() {
        getActivity().onBackPressed();
    }

    private void initView() {
        // The first page is requested before the scroll listener is attached.
        getOrderList();
        order_list_scroll.setSmartScrollChangedListener(this);
    }

    /**
     * Fetches the page at pagerIndex and appends its rows to attrList. With pagerSize 10, a reply
     * of 7 rows sets isLoad false and stops further paging; a reply of exactly 10 keeps paging on
     * even if the next page turns out empty.
     */
    private void getOrderList() {
        //查询订单列表
        progressDialog = MyProgressDialog.create(getActivity(), "获取订单列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        QueryOrderListPost queryOrderListPost = new QueryOrderListPost();
        queryOrderListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        queryOrderListPost.setPageIndex(pagerIndex);
        queryOrderListPost.setPageSize(pagerSize);
        queryOrderListPost.setState(orderState);
        RequestParams p = new RequestParams();
        // The whole request body is one form field, data, holding the JSON of the Post object; the
        // other request methods send their Post objects the same way.
        p.addFormDataPart("data", Common.getGson().toJson(queryOrderListPost));
        new QueryOrderListRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                // The dialog is dismissed first so it closes even when the view is gone and the
                // method returns early.
                progressDialog.dismiss();
                // The flag is reset before the view check so the in-flight guard is released even
                // when the view has been destroyed.
                isLoad2 = true;
                if (order_list == null) {
                    return;
                }
                QueryOrderList queryOrderList = Common.getGson().fromJson(result, QueryOrderList.class);
                if (queryOrderList.getAttr().size() < pagerSize) {
                    isLoad = false;
                }
                for (int i = 0; i < queryOrderList.getAttr().size(); i++) {
                    attrList.add(queryOrderList.getAttr().get(i));
                }
                if (orderListAdapter == null) {
                    orderListAdapter = new OrderListAdapter(getActivity(), attrList, PagerOrderListFragment.this);
                    order_list.setAdapter(orderListAdapter);
                } else {
                    // attrList already holds the appended rows; the adapter is handed the same
                    // list again and told to redraw.
                    orderListAdapter.LoadData(attrList);
                    orderListAdapter.notifyDataSetChanged();
                }
                // Rerun after every data change so that its result reflects the new row count.
                Common.setListViewHeightBasedOnChildren(order_list);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Only a scroll-triggered request has isLoad2 false. For such a request the page
                // number is stepped back so the next bottom scroll asks for the same page again:
                // if page 3 fails, pagerIndex returns to 2 and the retry requests 3. The initial
                // load leaves pagerIndex at 1.
                if (!isLoad2) {
                    pagerIndex--;
                    isLoad2 = true;
                }
            }
        });
    }

    /**
     * Reloads everything fetched so far in a single request by asking for page 1 with a size that
     * covers all loaded pages: after three pages of 10, pagerIndex is 3 and the size sent is 30.
     * The reply replaces attrList rather than adding to it. isLoad, isLoad2 and pagerIndex are
     * left unchanged.
     */
    public void refreshOrderList() {
        //查询订单列表
        progressDialog = MyProgressDialog.create(getActivity(), "获取订单列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        QueryOrderListPost queryOrderListPost = new QueryOrderListPost();
        queryOrderListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        queryOrderListPost.setPageIndex(1);
        queryOrderListPost.setPageSize(pagerIndex * pagerSize);
        queryOrderListPost.setState(orderState);
        RequestParams p = new RequestParams();
        p.addFormDataPart("data", Common.getGson().toJson(queryOrderListPost));
        new QueryOrderListRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                if (order_list == null) {
                    return;
                }
                // A new list instance is built, so the adapter has to receive it through LoadData
                // below; from here on, this new list is the one the row callbacks index into.
                attrList = new ArrayList<>();
                QueryOrderList queryOrderList = Common.getGson().fromJson(result, QueryOrderList.class);
                for (int i = 0; i < queryOrderList.getAttr().size(); i++) {
                    attrList.add(queryOrderList.getAttr().get(i));
                }
                if (orderListAdapter == null) {
                    orderListAdapter = new OrderListAdapter(getActivity(), attrList, PagerOrderListFragment.this);
                    order_list.setAdapter(orderListAdapter);
                } else {
                    orderListAdapter.LoadData(attrList);
                    orderListAdapter.notifyDataSetChanged();
                }
                Common.setListViewHeightBasedOnChildren(order_list);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onScrollTo(int scrollX) {

    }

    @Override
    public void onScrolledToBottom() {
        if (isLoad && isLoad2) {
            isLoad2 = false;
            pagerIndex++;
            getOrderList();
        }
    }


    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onGoodsClick(int position) {
        getFindPointsMallById(position);
    }

    @Override
    public void onBtn1Click(int position) {
        // The first button's action depends on the row's state: 20487 deletes the order, and any
        // other value opens the logistics screen with the row's order id, express type, express id
        // and state.
        if (attrList.get(position).getState() == 20487) {//删除订单
            deleteOrder(attrList.get(position).getOrderId());
        } else {//查看物流详情
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                    .add(android.R.id.content, LogisticsDetailsFragment.getInstance(
                            attrList.get(position).getOrderId(),
                            attrList.get(position).getExpressType(),
                            attrList.get(position).getExpressId(),
                            attrList.get(position).getState()
                    ), "LogisticsDetailsFragment")
                    .commit();
        }
    }

    /**
     * Sends the delete request. The server message is always shown as a toast, and only status 200
     * triggers a refresh through the listener, which leaves the actual reload to the owner.
     */
    private void deleteOrder(String orderId) {
        //删除订单
        progressDialog = MyProgressDialog.create(getActivity(), "删除订单中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        DeleteOrderPost deleteOrderPost = new DeleteOrderPost();
        deleteOrderPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        deleteOrderPost.setOrderId(orderId);
        RequestParams p = new RequestParams();
        p.addFormDataPart("data", Common.getGson().toJson(deleteOrderPost));
        new DeleteOrderRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                DeleteOrder deleteOrder = Common.getGson().fromJson(result, DeleteOrder.class);
                ToastControl.showShortToast(deleteOrder.getMessage());
                if (deleteOrder.getStatusCode() == 200) {
                    onPagerOrderListFragmentRefreshListener.onRefresh();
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
    public void onBtn2Click(int position) {
        //查看订单详情
        getOrderDetail(attrList.get(position).getOrderId());
    }

    /**
     * Loads the full order. On status 200 it opens OrderDetailFragment over the content area and
     * forwards that fragment's refresh callback to this fragment's listener, so changes made on
     * the detail screen also refresh the list. Any other status only shows the server message as a
     * toast.
     */
    private void getOrderDetail(String orderId) {
        //获取订单详情
        progressDialog = MyProgressDialog.create(getActivity(), "获取订单状态中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        OrderDetailPost orderDetailPost = new OrderDetailPost();
        orderDetailPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        orderDetailPost.setOrderId(orderId);
        RequestParams p = new RequestParams();
        p.addFormDataPart("data", Common.getGson().toJson(orderDetailPost));
        new OrderDetailRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                // A non-200 status in the response body is handled here, separately from a
                // transport failure, which goes to onFailure instead.
                OrderDetail orderDetail = Common.getGson().fromJson(result, OrderDetail.class);
                if (orderDetail.getStatusCode() == 200) {
                    OrderDetailFragment orderDetailFragment = OrderDetailFragment.getInstance(orderDetail);
                    orderDetailFragment.setOnOrderDetailFragmentRefreshListener(new OrderDetailFragment.OnOrderDetailFragmentRefreshListener() {
                        @Override
                        public void onRefresh() {
                            onPagerOrderListFragmentRefreshListener.onRefresh();
                        }
                    });
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, orderDetailFragment, "OrderDetailFragment")
                            .commit();
                } else {
                    ToastControl.showShortToast(orderDetail.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                progressDialog.dismiss();
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onBtn3Click(int position) {
        // States other than 20487, 20489 and 20491 match no case, so for those rows the third
        // button does nothing.
        switch (attrList.get(position).getState()) {
            case 20487://查看订单
                getOrderDetail(attrList.get(position).getOrderId());
                break;
            case 20489://确认收货
                confirmReceipt(attrList.get(position).getOrderId());
                break;
            case 20491://删除订单
                deleteOrder(attrList.get(position).getOrderId());
                break;
        }

    }

    /**
     * Fetches a mall item by the given id and opens IntegralMallCommodityFragment with the
     * returned data. Unlike the other screens, this transaction uses commitAllowingStateLoss, so
     * it does not throw if the reply arrives after the activity has saved its state.
     */
    private void getFindPointsMallById(int goodsId) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(goodsId);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams p = new RequestParams();
        p.addFormDataPart("data", Common.getGson().toJson(findPointsMallByIdPost));
        new FindPointsMallByIdRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(result, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr()), "IntegralMallCommodityFragment")
                            .commitAllowingStateLoss();
                } else {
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
     * Confirms receipt of an order. The server message is always shown as a toast; on status 200
     * the owner is told to refresh and back() goes back through the activity's back handling.
     */
    private void confirmReceipt(String orderId) {
        progressDialog = MyProgressDialog.create(getActivity(), "确认收货中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        ConfirmReceiptPost confirmReceiptPost = new ConfirmReceiptPost();
        confirmReceiptPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        confirmReceiptPost.setOrderId(orderId);
        RequestParams p = new RequestParams();
        p.addFormDataPart("data", Common.getGson().toJson(confirmReceiptPost));
        new ConfirmReceiptRequest(p, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String result) {
                super.onSuccess(result);
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(result, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                if (commonResponse.getStatusCode() == 200) {
                    onPagerOrderListFragmentRefreshListener.onRefresh();
                    back();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }
}
