/*
 * Shows the user's collected points-mall items in a list, with an edit mode for deleting several
 * at once, plus add-to-cart and detail lookup per row. The list starts from the items passed
 * through getInstance. It then grows page by page: each time SmartScrollView reports the bottom,
 * getCollection fetches the next page by pageIndex and pageSize and appends it to collectionList.
 * The header button toggles edit mode by flipping every item's isShow flag and showing the bottom
 * bar. The select-all CheckBox and the adapter's per-row onCheckChange keep each other in step
 * through isChange. Each server call serialises a Post object with Gson into a "data" form part
 * and shows a progress dialog while it runs.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.integral.IntegralCollectionAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddToShoppingCartPost;
import com.calrezo.mingqidz.http.post.CollectionListPost;
import com.calrezo.mingqidz.http.post.DeleteCollectionPost;
import com.calrezo.mingqidz.http.post.FindPointsMallByIdPost;
import com.calrezo.mingqidz.http.request.AddToShoppingCartRequest;
import com.calrezo.mingqidz.http.request.CollectionListRequest;
import com.calrezo.mingqidz.http.request.DeleteCollectionRequest;
import com.calrezo.mingqidz.http.request.FindPointsMallByIdRequest;
import com.calrezo.mingqidz.model.CollectionList;
import com.calrezo.mingqidz.model.FindPointsMallById;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's row-callback target and the scroll view's listener; of the scroll
 * callbacks only onScrolledToBottom does any work.
 */
public class IntegralCollectionFragment extends BaseFragment implements IntegralCollectionAdapter.OnIntegralCollectionAdapterListener, SmartScrollView.ISmartScrollChangedListener {
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.integral_collection_scroll)
    SmartScrollView integral_collection_scroll;
    @BindView(R.id.integral_collection_view)
    LinearLayout integral_collection_view;
    @BindView(R.id.integral_collection_list)
    NoneScrollListView integral_collection_list;
    @BindView(R.id.integral_collection_radio)
    CheckBox integral_collection_radio;

    IntegralCollectionAdapter integralCollectionAdapter;
    /**
     * The one list the adapter is loaded with. getCollection appends to it, and a successful
     * delete replaces it with an empty list before reloading from page 1.
     */
    List<CollectionList.AttrModel> collectionList;
    /**
     * Reassigned by every request method, so each callback shows or dismisses whichever dialog was
     * created most recently.
     */
    MyProgressDialog progressDialog;

    /**
     * Page number sent to the server, starting at 1; raised on scroll-to-bottom and lowered by one
     * again when that fetch fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Cleared once a page returns fewer than pageSize items (for example 7 of 10), which stops
     * further scroll-triggered fetches; set back to true after a delete.
     */
    private boolean isLoad = true;
    /**
     * Short lock so bottom events arriving within 500 ms of a fetch don't start another one.
     */
    private boolean isLoad2 = true;
    // false while the select-all box is set from code, so its listener leaves the items alone
    private boolean isChange = true;


    /**
     * Stores the initial items in the arguments Bundle under "CollectionList", the key onCreate
     * reads back.
     */
    public static IntegralCollectionFragment getInstance(ArrayList<CollectionList.AttrModel> collectionList) {
        IntegralCollectionFragment integralCollectionFragment = new IntegralCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CollectionList", collectionList);
        integralCollectionFragment.setArguments(bundle);
        return integralCollectionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            collectionList = getArguments().getParcelableArrayList("CollectionList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_collection, container, false);
        // The BindView fields stay null until this bind, so initView must run after it.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.integral_collection_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                // The button text doubles as the mode flag: it holds this label only in edit mode,
                // and is empty with the delete icon otherwise.
                if (common_btn.getText().equals("完成")) {
                    common_btn.setText("");
                    Drawable drawable = getResources().getDrawable(R.drawable.integral_collection_delete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    common_btn.setCompoundDrawables(null, null, drawable, null);
                    integral_collection_view.setVisibility(View.GONE);
                    // Leaving edit mode clears isShow on every item but leaves isCheck as it was,
                    // so earlier selections survive into the next edit session.
                    for (int i = 0; i < collectionList.size(); i++) {
                        collectionList.get(i).setIsShow(false);
                    }
                    integralCollectionAdapter.LoadData(collectionList);
                    integralCollectionAdapter.notifyDataSetChanged();
                } else {
                    common_btn.setText("完成");
                    common_btn.setCompoundDrawables(null, null, null, null);
                    integral_collection_view.setVisibility(View.VISIBLE);
                    for (int i = 0; i < collectionList.size(); i++) {
                        collectionList.get(i).setIsShow(true);
                    }
                    integralCollectionAdapter.LoadData(collectionList);
                    integralCollectionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.integral_collection_delete:
                deleteCollection();
                break;
        }
    }

    private void deleteCollection() {
        // The dialog is created before the selection check but only shown from onStart, so an
        // empty selection returns with nothing shown.
        progressDialog = MyProgressDialog.create(getActivity(), "删除收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        DeleteCollectionPost deleteCollectionPost = new DeleteCollectionPost();
        deleteCollectionPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        List<Integer> idList = new ArrayList<>();
        // Collects the ids of checked items; for example, rows 0 and 2 checked give a two-element
        // id list, sent in a single request.
        for (int i = 0; i < collectionList.size(); i++) {
            if (collectionList.get(i).getIsCheck()) {
                idList.add(collectionList.get(i).getId());
            }
        }
        if (idList.size() == 0) {
            ToastControl.showShortToast("请选择要删除的选项");
            return;
        }
        deleteCollectionPost.setId(idList);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(deleteCollectionPost));

        new DeleteCollectionRequest(requestParams, new StringHttpRequestCallback() {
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
                // The server message is toasted and the list reloaded whatever status the response
                // carries.
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
                // The list is rebuilt from page 1 instead of dropping rows locally, so the shown
                // items come from the server. isLoad is re-enabled because the list may now span
                // fewer pages.
                pageIndex = 1;
                isLoad = true;
                collectionList = new ArrayList<CollectionList.AttrModel>();
                getCollection();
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
        // Clears the bound view fields and click listeners; the adapter and collectionList fields
        // are not touched.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation rather than popping the back stack.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    private void initView() {
        common_title.setText("我的收藏");

        // Bounds must be set first, because setCompoundDrawables draws the drawable with the
        // bounds it already has.
        Drawable drawable = getResources().getDrawable(R.drawable.integral_collection_delete);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        common_btn.setCompoundDrawables(null, null, drawable, null);

        integral_collection_scroll.setSmartScrollChangedListener(this);


        // The first view creation builds the adapter and attaches it to the list; when the adapter
        // already exists, it is only reloaded with the current list.
        if (integralCollectionAdapter == null) {
            integralCollectionAdapter = new IntegralCollectionAdapter(getActivity(), collectionList, this);
            integral_collection_list.setAdapter(integralCollectionAdapter);
        } else {
            integralCollectionAdapter.LoadData(collectionList);
            integralCollectionAdapter.notifyDataSetChanged();
        }
        integral_collection_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only to taps. onCheckChange lowers isChange while it sets the box itself,
                // so unticking one row doesn't also clear every other item's isCheck.
                if (isChange) {
                    for (int i = 0; i < collectionList.size(); i++) {
                        collectionList.get(i).setIsCheck(isChecked);
                    }
                    integralCollectionAdapter.LoadData(collectionList);
                    integralCollectionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getCollection() {
        // Fetches the page given by pageIndex and appends it; it is called after a delete, with
        // pageIndex reset to 1, and from onScrolledToBottom.
        progressDialog = MyProgressDialog.create(getActivity(), "获取收藏中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        CollectionListPost collectionListPost = new CollectionListPost();
        collectionListPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        collectionListPost.setPageIndex(pageIndex);
        collectionListPost.setPageSize(pageSize);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(collectionListPost));

        new CollectionListRequest(requestParams, new StringHttpRequestCallback() {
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
                CollectionList collectionList = Common.getGson().fromJson(responseInfo, CollectionList.class);
                if (collectionList.getStatusCode() == 200) {
                    // A short page, such as 4 items with pageSize 10, marks the last page and
                    // stops further fetches.
                    if (collectionList.getAttr().size() < pageSize) {
                        isLoad = false;
                    }
                    for (int i = 0; i < collectionList.getAttr().size(); i++) {
                        // New rows take on the current mode through isShow, so rows loaded while
                        // editing match the rows already shown.
                        collectionList.getAttr().get(i).setIsShow(common_btn.getText().equals("完成"));
                        // The qualified this is needed because the parsed response local shadows
                        // the collectionList field.
                        IntegralCollectionFragment.this.collectionList.add(collectionList.getAttr().get(i));
                    }
                    integralCollectionAdapter.LoadData(IntegralCollectionFragment.this.collectionList);
                    integralCollectionAdapter.notifyDataSetChanged();
                } else {
                    ToastControl.showShortToast(collectionList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
                // Undoes the increment from onScrolledToBottom so the same page is asked for next
                // time; pageIndex never drops below 1 here.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
            }
        });
    }

    @Override
    public void onAddShoppingCarClick(int positon) {
        // Out-of-stock items are refused with a toast and no request is sent.
        if (collectionList.get(positon).getPointMall().getStock() == 0) {
            ToastControl.showShortToast("库存不足,请选择其他商品添加");
        } else {
            addCar(collectionList.get(positon).getPointMall().getId());
        }

    }

    private void addCar(int pointsMallId) {
        progressDialog = MyProgressDialog.create(getActivity(), "加入购物车中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        AddToShoppingCartPost addToShoppingCartPost = new AddToShoppingCartPost();
        addToShoppingCartPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The id and the quantity are sent as strings, and each tap adds a quantity of one.
        addToShoppingCartPost.setPointsMallId(pointsMallId + "");
        addToShoppingCartPost.setQuantity("1");

        RequestParams requestParams = new RequestParams();

        requestParams.addFormDataPart("data", Common.getGson().toJson(addToShoppingCartPost));

        new AddToShoppingCartRequest(requestParams, new StringHttpRequestCallback() {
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
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onCheckChange(int position, boolean isCheck) {
        collectionList.get(position).setIsCheck(isCheck);
        // Counts checked items after applying this change: 3 of 3 checked ticks select-all, while
        // 2 of 3 unticks it.
        int m = 0;
        for (int i = 0; i < collectionList.size(); i++) {
            if (collectionList.get(i).getIsCheck()) {
                m++;
            }
        }
        // setChecked fires the select-all listener synchronously when the state changes, so
        // isChange is lowered around it to keep that listener from rewriting every item.
        isChange = false;
        // With an empty list, 0 equals 0, so the box ends up ticked.
        if (m == collectionList.size()) {
            integral_collection_radio.setChecked(true);
        } else {
            integral_collection_radio.setChecked(false);
        }
        isChange = true;
    }

    @Override
    public void onQueryGoodsClick(int position) {
        getFindPointsMallById(collectionList.get(position).getPointMall().getId());
    }

    private void getFindPointsMallById(int id) {
        progressDialog = MyProgressDialog.create(getActivity(), "获取商品详情中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        FindPointsMallByIdPost findPointsMallByIdPost = new FindPointsMallByIdPost();
        findPointsMallByIdPost.setId(id);
        findPointsMallByIdPost.setPhone(MyApplication.getInstance().getUserData().getPhone());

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
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                FindPointsMallById findPointsMallById = Common.getGson().fromJson(responseInfo, FindPointsMallById.class);
                if (findPointsMallById.getStatusCode() == 200) {
                    // The detail fragment is added over android.R.id.content under its own tag.
                    // commitAllowingStateLoss lets this happen even if the response arrives after
                    // the activity has saved its state.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content, IntegralMallCommodityFragment.getInstance(findPointsMallById.getAttr()), "IntegralMallCommodityFragment").commitAllowingStateLoss();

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

    @Override
    public void onScrolledToBottom() {
        // A list shorter than one page, such as 6 items with pageSize 10, means there is nothing
        // more to fetch.
        if (collectionList.size() < pageSize) {
            isLoad = false;
        }
        if (isLoad && isLoad2) {
            pageIndex += 1;
            isLoad2 = false;
            getCollection();
            // Reopens the isLoad2 lock after 500 ms, whether or not the request has finished by
            // then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoad2 = true;
                }
            }, 500);
        }
    }

    @Override
    public void onScrolledToTop() {

    }

    @Override
    public void onScrollTo(int dy) {

    }

}
