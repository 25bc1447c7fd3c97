/*
 * Collects the first page of a workshop rental listing. The fragment receives a SavdHousePost
 * through its arguments, and initView fills in the user's phone, company and type; if the post
 * already has an id, initView also fills the form from it. Tapping the region field opens a
 * RegionalSelectionFragment over the screen, and its onSelectRegion callback stores the region
 * name and IDs in fields. The next button runs checkNext, which validates the inputs, copies them
 * and those fields into the same post, and adds RentingWorkshop2Fragment on top with it. The
 * region IDs are held by no view, so they are saved and restored with the instance state.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class RentingWorkshop1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_workshop1_txt1)
    EditText renting_workshop1_txt1;
    @BindView(R.id.renting_workshop1_txt2)
    EditText renting_workshop1_txt2;
    @BindView(R.id.renting_workshop1_txt3)
    EditText renting_workshop1_txt3;
    @BindView(R.id.renting_workshop1_txt4)
    EditText renting_workshop1_txt4;
    @BindView(R.id.renting_workshop1_txt5)
    EditText renting_workshop1_txt5;
    @BindView(R.id.renting_workshop1_txt6)
    EditText renting_workshop1_txt6;
    @BindView(R.id.renting_workshop1_txt7)
    EditText renting_workshop1_txt7;
    @BindView(R.id.renting_workshop1_txt8)
    EditText renting_workshop1_txt8;
    @BindView(R.id.renting_workshop1_txt9)
    EditText renting_workshop1_txt9;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;

    /**
     * Shared with the next page; initView and checkNext dereference it, so the fragment has to be
     * created through getInstance for onCreate to find it in the arguments.
     */
    private SavdHousePost savdHousePost;
    private RegionalSelectionFragment regionalSelectionFragment;
    /**
     * Set by onSelectRegion or copied from an existing post in initView, and written to the post
     * only in checkNext.
     */
    private String address, provinceID, cityID, districtID;

    /**
     * Stores the post as a Parcelable under the key that onCreate reads back.
     */
    public static RentingWorkshop1Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWorkshop1Fragment rentingWorkshop1Fragment = new RentingWorkshop1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingWorkshop1Fragment.setArguments(bundle);
        return rentingWorkshop1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_workshop_1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_workshop1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.renting_workshop1_txt1:
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                        .commit();
                // The listener is attached after commit(); commit only schedules the transaction,
                // so it is in place before the picker can report a selection.
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * Stops at the first failing check with a toast, in this order: region, detailed address,
     * area, rent (unless the price-discussion box is checked), floor, payment method. For area,
     * Common.inputCheck returning 1 or 2 each gets its own message. Fields 4, 5 and 7 are not
     * checked and are copied as typed, possibly empty.
     */
    private void checkNext() {
        if ("".equals(renting_workshop1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if ("".equals(renting_workshop1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        if (Common.inputCheck(renting_workshop1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写建筑面积");
            return;
        }
        if (Common.inputCheck(renting_workshop1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("建筑面积不能为0");
            return;
        }
        // A checked price-discussion box makes the rent field optional.
        if (!checkbox_price_discussion.isChecked() && "".equals(renting_workshop1_txt6.getText().toString().trim())) {
            ToastControl.showShortToast("请填写租金");
            return;
        }
        if ("".equals(renting_workshop1_txt8.getText().toString().trim())) {
            ToastControl.showShortToast("请填写楼层");
            return;
        }
        if ("".equals(renting_workshop1_txt9.getText().toString().trim())) {
            ToastControl.showShortToast("请填写付款方式");
            return;
        }
        // This uses the address field set by the region picker, not the text of txt1, so it
        // reflects only a selection or a pre-filled post.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(renting_workshop1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(renting_workshop1_txt3.getText().toString().trim());
        savdHousePost.setWorkshopArea(renting_workshop1_txt4.getText().toString().trim());
        savdHousePost.setGreenArea(renting_workshop1_txt5.getText().toString().trim());
        // A checked box is stored as rent "0", and initView reads "0" back as checked. So a typed
        // rent of 0 with the box unchecked reloads as a checked box with an empty rent field.
        if (checkbox_price_discussion.isChecked()) {
            savdHousePost.setRent("0");
        } else {
            savdHousePost.setRent(renting_workshop1_txt6.getText().toString().trim());
        }
        savdHousePost.setFireProtection(renting_workshop1_txt7.getText().toString().trim());
        savdHousePost.setFloor(renting_workshop1_txt8.getText().toString().trim());
        savdHousePost.setPaymentMethod(renting_workshop1_txt9.getText().toString().trim());
        savdHousePost.setProvinceID("" + provinceID);
        savdHousePost.setCityID("" + cityID);
        savdHousePost.setDistrictID("" + districtID);
        // Adds page two over this one instead of replacing it, so this form stays in the content
        // container underneath with its input.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, RentingWorkshop2Fragment.getInstance(savdHousePost), "RentingWorkshop2Fragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the region values are saved here; they live in plain fields that no view state
        // carries.
        super.onSaveInstanceState(outState);
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView and initView, so the saved region values replace any that
        // initView copied from the post.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address");
            provinceID = savedInstanceState.getString("provinceID");
            cityID = savedInstanceState.getString("cityID");
            districtID = savedInstanceState.getString("districtID");
        }
    }

    @Override
    public void back() {
        // Removes only this fragment; none of the transactions in this class call addToBackStack,
        // so removal is done by hand.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("发布出租厂房");
        common_btn.setText("下一步");

        // The owner fields and the type are overwritten each time the view is created, for new and
        // edited posts alike.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10182L);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");

        // A non-empty id marks an existing post being edited; only then is the form filled from
        // it.
        if (null != savdHousePost.getId() && savdHousePost.getId().length() > 0) {
            renting_workshop1_txt1.setText(savdHousePost.getWorkPlace());
            renting_workshop1_txt2.setText(savdHousePost.getAddress());
            renting_workshop1_txt3.setText(savdHousePost.getAcreage());
            renting_workshop1_txt4.setText(savdHousePost.getWorkshopArea());
            renting_workshop1_txt5.setText(savdHousePost.getGreenArea());
            if (savdHousePost.getRent().equals("0")) {
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                renting_workshop1_txt6.setText(savdHousePost.getRent());
            }
            renting_workshop1_txt7.setText(savdHousePost.getFireProtection());
            renting_workshop1_txt8.setText(savdHousePost.getFloor());
            renting_workshop1_txt9.setText(savdHousePost.getPaymentMethod());
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    @Override
    public void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int districtID, String districtName) {
        provinceID = provinceId + "";
        cityID = cityId + "";
        this.districtID = districtID + "";
        address = provinceName + cityName + districtName;
        renting_workshop1_txt1.setText(address);
    }
}
