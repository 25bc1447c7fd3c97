/*
 * Shows the current user's receiving addresses in a list and lets the user add, edit, delete, set
 * as default, or pick one. Each server call fills a post object, serialises it with Gson into the
 * form field "data", shows a progress dialog when the request starts, and dismisses it on success
 * or failure. A successful delete or default change reloads the list through getAddressList, whose
 * success refreshes the adapter through initListView. queryAddressList holds the last parsed list
 * response, and every adapter callback position is an index into its getAttr() list, so those
 * callbacks assume a list has already loaded. Adding and editing open
 * IntegralAddReceivingAddressFragment on top of the activity content, with this fragment as its
 * listener, so a saved address triggers a reload here.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrezo.mingqidz.adapter.integral.AddressListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddOrEditIntegralAddressPost;
import com.calrezo.mingqidz.http.post.ChangeDefaultAddressPost;
import com.calrezo.mingqidz.http.post.DeleteAddressPost;
import com.calrezo.mingqidz.http.post.QueryAddressListPost;
import com.calrezo.mingqidz.http.request.ChangeDefaultAddressRequest;
import com.calrezo.mingqidz.http.request.DeleteAddressRequest;
import com.calrezo.mingqidz.http.request.QueryAddressListRequest;
import com.calrezo.mingqidz.model.QueryAddressList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener both for the add/edit screen (onAddAddress) and for row actions from
 * AddressListAdapter (click, delete, edit, set default).
 */
public class ReceivingAddressFragment extends BaseFragment implements IntegralAddReceivingAddressFragment.OnAddAddressListener, AddressListAdapter.OnAddressListAdapterListener {
  /**
   * Set in onCreateView and released in onDestroyView; the bound view fields are only valid
   * between those two calls.
   */
  Unbinder unbinder;
  @BindView(R.id.common_title)
  TextView common_title;
  @BindView(R.id.common_btn)
  TextView common_btn;
  @BindView(R.id.receiving_address_list)
  ListView receiving_address_list;
  /**
   * Replaced each time the add or edit screen is opened; only the most recent instance is kept.
   */
  private IntegralAddReceivingAddressFragment integralAddReceivingAddressFragment;
  /**
   * Each request creates a new dialog and stores it here, and its callbacks dismiss whatever
   * dialog this field holds when they run.
   */
  private MyProgressDialog progressDialog;
  /**
   * Replaced by every parsed list response, including ones whose status code is not 200; row
   * positions from the adapter index into its getAttr() list.
   */
  private QueryAddressList queryAddressList;
  private AddressListAdapter addressListAdapter;
  /**
   * Optional; while it is null, tapping an address does nothing and the fragment stays open.
   */
  private OnAddressSelectListener onAddressSelectListener;

  /**
   * Builds the fragment with an empty arguments bundle.
   */
  public static ReceivingAddressFragment getInstance() {
    ReceivingAddressFragment fragment = new ReceivingAddressFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
    this.onAddressSelectListener = onAddressSelectListener;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    final View view = inflater.inflate(R.layout.fragment_receiving_address_list, container, false);
    // Binding must come before initView, which writes to common_title and common_btn and, through
    // the list load, later uses receiving_address_list.
    unbinder = ButterKnife.bind(this, view);
    initView();

    return view;
  }

  /**
   * Both buttons share this handler; the switch tells them apart by view id.
   */
  @OnClick({R.id.common_back, R.id.common_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.common_back:
        back();
        break;
      case R.id.common_btn:
        // A fresh, empty post opens the form for a new address, while onAddressEdit passes a post
        // filled from an existing row.
        integralAddReceivingAddressFragment = IntegralAddReceivingAddressFragment.getInstance(new AddOrEditIntegralAddressPost());
        integralAddReceivingAddressFragment.setOnAddAddressListener(this);
        // The form is added over android.R.id.content rather than replacing this fragment, so this
        // fragment stays alive underneath and can receive onAddAddress.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
            .add(android.R.id.content, integralAddReceivingAddressFragment, "IntegralAddReceivingAddressFragment").commit();
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this call the bound view fields are null, so nothing should touch them once the view
    // is destroyed.
    unbinder.unbind();
  }

  @Override
  public void back() {
    // Removes this fragment with a slide-out-right exit animation; it is called by the back
    // button, after an address is selected, and when a list load returns a non-200 status.
    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
        .remove(this).commit();
  }

  private void initView() {
    // Sets the title and button labels, then starts the first list load.
    common_title.setText("收货地址");
    common_btn.setText("添加收货地址");
    getAddressList();
  }

  @Override
  public void onAddAddress() {
    // Called back by the add/edit form; reloading the whole list shows the new or changed address.
    getAddressList();
  }

  private void initListView() {
    // The first successful load creates the adapter and attaches it to the list view; later loads
    // reuse the same adapter, giving it the new list through LoadData and then redrawing.
    if (addressListAdapter == null) {
      addressListAdapter = new AddressListAdapter(getActivity(), queryAddressList.getAttr(), this);
      receiving_address_list.setAdapter(addressListAdapter);
    } else {
      addressListAdapter.LoadData(queryAddressList.getAttr());
      addressListAdapter.notifyDataSetChanged();
    }
  }

  private void getAddressList() {
    // The dialog is created non-cancelable, and its cancel listener is empty.
    progressDialog = MyProgressDialog.create(getActivity(), "获取地址中", false, new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
      }
    });

    QueryAddressListPost queryAddressListPost = new QueryAddressListPost();
    // The logged-in user's phone number identifies whose addresses to fetch.
    queryAddressListPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
    RequestParams params = new RequestParams();
    // The whole request is sent as one JSON string in the multipart field "data".
    params.addFormDataPart("data", Common.getGson().toJson(queryAddressListPost));
    new QueryAddressListRequest(params, new StringHttpRequestCallback() {
      @Override
      public void onStart() {
        super.onStart();
        // Shows the dialog only if it is not already showing, so it is never shown twice.
        if (!progressDialog.isShowing()) {
          progressDialog.show();
        }
      }

      @Override
      protected void onSuccess(String responseInfo) {
        super.onSuccess(responseInfo);
        progressDialog.dismiss();
        // A status code of 200 in the parsed body means success; anything else shows the server's
        // message and closes this screen.
        queryAddressList = Common.getGson().fromJson(responseInfo, QueryAddressList.class);
        if (queryAddressList.getStatusCode() == 200) {
          initListView();
        } else {
          ToastControl.showShortToast(queryAddressList.getMessage());
          back();
        }
      }

      @Override
      public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // On a transport failure only the dialog is dismissed; the list keeps whatever it showed
        // before.
        progressDialog.dismiss();
      }
    });
  }

  private void changeDefault(int id) {
    progressDialog = MyProgressDialog.create(getActivity(), "修改默认地址中", false, new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
      }
    });

    ChangeDefaultAddressPost changeDefaultAddressPost = new ChangeDefaultAddressPost();
    // Only the address id is sent; the server decides which address becomes the default.
    changeDefaultAddressPost.setId(id);
    RequestParams params = new RequestParams();
    params.addFormDataPart("data", Common.getGson().toJson(changeDefaultAddressPost));
    new ChangeDefaultAddressRequest(params, new StringHttpRequestCallback() {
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
        // The server message is shown for every parsed response, but the list is reloaded only
        // when the status code is 200.
        ToastControl.showShortToast(commonResponse.getMessage());
        if (commonResponse.getStatusCode() == 200) {
          getAddressList();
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
   * Accepts a list of ids, although the only caller here, onAddressDelete, always passes exactly
   * one.
   */
  private void deleteAddress(List<Integer> ids) {
    progressDialog = MyProgressDialog.create(getActivity(), "删除地址中", false, new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
      }
    });

    DeleteAddressPost deleteAddressPost = new DeleteAddressPost();
    // The user's phone number is sent along with the ids.
    deleteAddressPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
    deleteAddressPost.setId(ids);
    RequestParams params = new RequestParams();
    params.addFormDataPart("data", Common.getGson().toJson(deleteAddressPost));
    new DeleteAddressRequest(params, new StringHttpRequestCallback() {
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
        if (commonResponse.getStatusCode() == 200) {
          getAddressList();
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
  public void onAddressClick(int position) {
    // The address is handed back and the screen closes only when a listener is set; without one,
    // the tap is ignored.
    if (onAddressSelectListener != null) {
      onAddressSelectListener.OnAddressSelect(queryAddressList.getAttr().get(position));
      back();
    }
  }

  @Override
  public void onAddressDelete(int position) {
    // Wraps the single row's id; for example, deleting the row at position 0 sends a list holding
    // the id of getAttr().get(0), and if the status code is 200 the list is then reloaded.
    List<Integer> ids = new ArrayList<>();
    ids.add(queryAddressList.getAttr().get(position).getId());
    deleteAddress(ids);
  }

  @Override
  public void onAddressEdit(int position) {
    // Copies every field of the chosen row into a post so the form opens pre-filled, and unlike
    // the empty post created by common_btn, this one carries the row's id.
    AddOrEditIntegralAddressPost addOrEditIntegralAddressPost = new AddOrEditIntegralAddressPost();
    addOrEditIntegralAddressPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
    addOrEditIntegralAddressPost.setId(queryAddressList.getAttr().get(position).getId());
    addOrEditIntegralAddressPost.setAddress(queryAddressList.getAttr().get(position).getAddress());
    addOrEditIntegralAddressPost.setPhone(queryAddressList.getAttr().get(position).getPhone());
    addOrEditIntegralAddressPost.setContacts(queryAddressList.getAttr().get(position).getContacts());
    addOrEditIntegralAddressPost.setProvinceID(queryAddressList.getAttr().get(position).getProvinceID());
    addOrEditIntegralAddressPost.setCityID(queryAddressList.getAttr().get(position).getCityID());
    addOrEditIntegralAddressPost.setDistrictID(queryAddressList.getAttr().get(position).getDistrictID());
    addOrEditIntegralAddressPost.setProvinceName(queryAddressList.getAttr().get(position).getProvinceName());
    addOrEditIntegralAddressPost.setCityName(queryAddressList.getAttr().get(position).getCityName());
    addOrEditIntegralAddressPost.setDistrictName(queryAddressList.getAttr().get(position).getDistrictName());
    addOrEditIntegralAddressPost.setIsDefault(queryAddressList.getAttr().get(position).getIsDefault());
    integralAddReceivingAddressFragment = IntegralAddReceivingAddressFragment.getInstance(addOrEditIntegralAddressPost);
    integralAddReceivingAddressFragment.setOnAddAddressListener(this);
    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
        .add(android.R.id.content, integralAddReceivingAddressFragment, "IntegralAddReceivingAddressFragment").commit();
  }

  @Override
  public void onAddressSetDefault(int position) {
    // Maps the tapped row to its address id; for position 2, that is the id of getAttr().get(2).
    changeDefault(queryAddressList.getAttr().get(position).getId());
  }

  public interface OnAddressSelectListener {
    /**
     * Receives the full model of the tapped address row.
     */
    void OnAddressSelect(QueryAddressList.AttrModel model);
  }
}
