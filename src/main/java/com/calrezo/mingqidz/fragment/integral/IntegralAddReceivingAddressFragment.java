/*
 * A form for creating or editing a receiving address, backed by one AddOrEditIntegralAddressPost
 * that serves as shared state. getInstance puts the post in the arguments, and onCreate reads it
 * back. initView prefills the form when the post's id is nonzero. Picking a region opens
 * RegionalSelectionFragment as an overlay, which writes the ids and names back through
 * onSelectRegion. Saving validates the fields, copies them into the post and sends it as JSON. On
 * status 200 it notifies OnAddAddressListener and removes itself. The post must arrive through
 * getInstance, because initView reads it unconditionally.
 */
package com.calrezo.mingqidz.fragment.integral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.AddOrEditIntegralAddressPost;
import com.calrezo.mingqidz.http.request.AddOrEditIntegralAddressRequest;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;

public class IntegralAddReceivingAddressFragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.integral_add_receiving_address_name)
    EditText integral_add_receiving_address_name;
    @BindView(R.id.integral_add_receiving_address_phone)
    EditText integral_add_receiving_address_phone;
    @BindView(R.id.integral_add_receiving_address_region)
    TextView integral_add_receiving_address_region;
    @BindView(R.id.integral_add_receiving_address_detailed)
    EditText integral_add_receiving_address_detailed;
    @BindView(R.id.integral_add_receiving_address_switch)
    Switch integral_add_receiving_address_switch;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * A new dialog is made on each save in addAddress. It is shown by the request's onStart and
     * dismissed on success or failure.
     */
    MyProgressDialog progressDialog;

    /**
     * Called once after the server answers a save with status code 200, just before this fragment
     * removes itself.
     */
    public interface OnAddAddressListener{
        void onAddAddress();
    }

    /**
     * Must be set before a save can succeed, since the success path calls it directly.
     */
    private OnAddAddressListener onAddAddressListener;

    public void setOnAddAddressListener(OnAddAddressListener onAddAddressListener) {
        this.onAddAddressListener = onAddAddressListener;
    }

    /**
     * Holds the most recently opened region picker; each click on the region field creates a fresh
     * instance.
     */
    RegionalSelectionFragment regionalSelectionFragment;

    /**
     * Request body shared by the whole form. It is filled from the arguments, from onSelectRegion
     * and from the form fields at save time. Its id chooses between prefilled and empty form in
     * initView.
     */
    private AddOrEditIntegralAddressPost addOrEditIntegralAddressPost;

    /**
     * The post travels in the arguments under the key "AddOrEditIntegralAddressPost", the same key
     * onCreate reads. Arguments are kept by the framework when the fragment is recreated.
     */
    public static IntegralAddReceivingAddressFragment getInstance(AddOrEditIntegralAddressPost addOrEditIntegralAddressPost){
        IntegralAddReceivingAddressFragment integralAddReceivingAddressFragment = new IntegralAddReceivingAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AddOrEditIntegralAddressPost",addOrEditIntegralAddressPost);
        integralAddReceivingAddressFragment.setArguments(bundle);
        return integralAddReceivingAddressFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the post stays null.
        if(getArguments() != null){
            addOrEditIntegralAddressPost = getArguments().getParcelable("AddOrEditIntegralAddressPost");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_integral_add_receiving_address, container, false);
        // Binding must come before initView, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.integral_add_receiving_address_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                //返回
                back();
                break;
            case R.id.common_btn:
                // Saving happens only when checkInput passes; a failed check has already shown its
                // toast and nothing is sent.
                if(checkInput()){
                    //新增地址
                    addAddress();
                }
                break;
            case R.id.integral_add_receiving_address_region:
                //选择地区
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                // The picker is added over android.R.id.content, so it covers the whole activity
                // content. This fragment registers as its listener so the chosen region arrives in
                // onSelectRegion.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment,"RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so nothing may touch them until onCreateView binds
        // again.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation; used both by the back button and after
        // a successful save.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold,R.anim.activity_sliding_right_out).remove(this).commit();
    }

    //初始化View
    private void initView() {
        //设置标题文本框的值
        common_title.setText("添加收货地址");
        common_btn.setText("保存");

        // A nonzero id marks an existing address, so the form is filled from the post. The region
        // text is the three names joined with no separator, e.g. "A", "B" and "C" give "ABC". An
        // id of zero leaves the form empty.
        if(addOrEditIntegralAddressPost.getId() != 0){
            integral_add_receiving_address_name.setText(addOrEditIntegralAddressPost.getContacts());
            integral_add_receiving_address_phone.setText(addOrEditIntegralAddressPost.getPhone());
            String s = addOrEditIntegralAddressPost.getProvinceName() + addOrEditIntegralAddressPost.getCityName() + addOrEditIntegralAddressPost.getDistrictName();
            integral_add_receiving_address_region.setText(s);
            integral_add_receiving_address_detailed.setText(addOrEditIntegralAddressPost.getAddress());
            integral_add_receiving_address_switch.setChecked(addOrEditIntegralAddressPost.getIsDefault());
        }
    }

    /**
     * Checks run in order: name, phone, region, detailed address. The first failure shows its
     * toast and returns false, so only one message appears. trim makes whitespace-only input count
     * as empty.
     */
    private boolean checkInput() {
        if("".equals(integral_add_receiving_address_name.getText().toString().trim())){
            ToastControl.showShortToast("请输入联系人姓名");
            return false;
        }else if("".equals(integral_add_receiving_address_phone.getText().toString().trim()) || !PhoneFormatCheckUtils.isChinaPhoneLegal(integral_add_receiving_address_phone.getText().toString().trim())){
            ToastControl.showShortToast("请输入正确的联系人电话");
            return false;
        }else if("".equals(integral_add_receiving_address_region.getText().toString().trim())){
            ToastControl.showShortToast("请选择地区");
            return false;
        }else if("".equals(integral_add_receiving_address_detailed.getText().toString().trim())){
            ToastControl.showShortToast("请输入详细地址");
            return false;
        }
        return true;
    }

    private void addAddress() {
        //新增收货地址
        progressDialog = MyProgressDialog.create(getActivity(), "新增收货地址中", false,
                new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

        // Form values are copied untrimmed; trimming was only for validation. The region ids and
        // names are already in the post, from the arguments or onSelectRegion.
        addOrEditIntegralAddressPost.setUserPhone(MyApplication.getInstance().getUserData().getPhone());
        addOrEditIntegralAddressPost.setContacts(integral_add_receiving_address_name.getText().toString());
        addOrEditIntegralAddressPost.setPhone(integral_add_receiving_address_phone.getText().toString());
        addOrEditIntegralAddressPost.setAddress(integral_add_receiving_address_detailed.getText().toString());
        addOrEditIntegralAddressPost.setIsDefault(integral_add_receiving_address_switch.isChecked());

        RequestParams requestParams = new RequestParams();
        // The whole post is serialized with the shared Gson into a single form-data field named
        // "data".
        requestParams.addFormDataPart("data", Common.getGson().toJson(addOrEditIntegralAddressPost));

        new AddOrEditIntegralAddressRequest(requestParams, new StringHttpRequestCallback(){
            @Override
            public void onStart() {
                super.onStart();
                // Shown only when not already visible, so a dialog that is already up is not shown
                // twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The dialog is closed first, then the body is parsed and the server's message is
                // shown whatever the status.
                progressDialog.dismiss();
                CommonResponse commonResponse = Common.getGson().fromJson(responseInfo,CommonResponse.class);
                ToastControl.showShortToast(commonResponse.getMessage());

                // Only status 200 refreshes the caller and closes the form; any other code leaves
                // the form open for another try.
                if(commonResponse.getStatusCode() == 200){
                    //刷新收货地址列表
                    onAddAddressListener.onAddAddress();
                    back();
                }
            }
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure only closes the dialog, with no message, and the form stays open.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName) {
        //选择地区得到数据设置
        addOrEditIntegralAddressPost.setProvinceID(provinceId);
        addOrEditIntegralAddressPost.setProvinceName(provinceName);
        addOrEditIntegralAddressPost.setCityID(cityId);
        addOrEditIntegralAddressPost.setCityName(cityName);
        addOrEditIntegralAddressPost.setDistrictID(districtId);
        addOrEditIntegralAddressPost.setDistrictName(districtName);

        String s = provinceName + cityName + districtName;
        integral_add_receiving_address_region.setText(s);
    }
}
