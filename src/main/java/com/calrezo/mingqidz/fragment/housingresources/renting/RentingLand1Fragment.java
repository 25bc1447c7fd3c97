/*
 * Collects the first page of a land-rental listing into the SavdHousePost handed in through
 * getInstance's arguments: a region picked in a RegionalSelectionFragment, a detailed address, an
 * area, a rent or a negotiable-price checkbox, and a rent-includes field. onCreate reads the post
 * back, and onCreateView binds the views and calls initView, which stamps user, type and company
 * data on the post and, when the post already has an id, fills the form from it. A region choice
 * arrives through onSelectRegion, which sets the address and ID fields. checkNext later copies
 * those fields into the post and stacks RentingLand2Fragment on top. Those region fields live only
 * in memory, so they are saved and restored with the instance state.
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

public class RentingLand1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener{
    /**
     * Set in onCreateView and released in onDestroyView; each view creation makes a new binding,
     * so the two calls must stay paired.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.renting_land1_txt1)
    EditText renting_land1_txt1;
    @BindView(R.id.renting_land1_txt2)
    EditText renting_land1_txt2;
    @BindView(R.id.renting_land1_txt3)
    EditText renting_land1_txt3;
    @BindView(R.id.renting_land1_txt4)
    EditText renting_land1_txt4;
    @BindView(R.id.renting_land1_txt5)
    EditText renting_land1_txt5;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;

    /**
     * Region state is filled either by onSelectRegion or, for a post that already has an id, by
     * initView, and checkNext copies it into the post as it stands.
     */
    RegionalSelectionFragment regionalSelectionFragment;
    private String address, provinceID, cityID, districtID;
    private SavdHousePost savdHousePost;

    /**
     * Stores the post under the key "SavdHousePost", the same key onCreate reads back, which
     * requires the post to be Parcelable.
     */
    public static RentingLand1Fragment getInstance(SavdHousePost savdHousePost) {

        RentingLand1Fragment rentingLand1Fragment = new RentingLand1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingLand1Fragment.setArguments(bundle);

        return rentingLand1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments there is no post to fill, so the fragment removes itself.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_land_1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_land1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.renting_land1_txt1:
                // Clicking the region field opens the picker over the whole content area.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);

                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                        .commit();

                // commit only schedules the transaction, so registering the listener right after
                // it still happens before the picker can report a selection.
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * Checks the fields in order and stops with a toast at the first failure: the region, the
     * detailed address, an empty area (inputCheck result 1), a zero area (result 2), and then the
     * rent unless the negotiable box is checked. The post is filled and the next page shown only
     * when every check passes.
     */
    private void checkNext() {
        if ("".equals(renting_land1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }

        if ("".equals(renting_land1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }

        // inputCheck runs twice on the same text; result 1 goes with the empty-area message and
        // result 2 with the zero-area message.
        if (Common.inputCheck(renting_land1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写土地面积");
            return;
        }

        if (Common.inputCheck(renting_land1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("土地面积不能为0");
            return;
        }

        if (!checkbox_price_discussion.isChecked() && "".equals(renting_land1_txt4.getText().toString().trim())) {
            ToastControl.showShortToast("请填写租金");
            return;
        }

        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(renting_land1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(renting_land1_txt3.getText().toString().trim());
        // A checked negotiable-price box is stored as rent "0", one of the values initView reads
        // back as checked.
        if (checkbox_price_discussion.isChecked()) {
            savdHousePost.setRent("0");
        } else {
            savdHousePost.setRent(renting_land1_txt4.getText().toString().trim());
        }

        savdHousePost.setRentIncludeCost(renting_land1_txt5.getText().toString().trim());
        savdHousePost.setProvinceID(provinceID);
        savdHousePost.setCityID(cityID);
        savdHousePost.setDistrictID(districtID);

        // add rather than replace leaves this fragment in the container beneath the next page.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, RentingLand2Fragment.getInstance(savdHousePost), "RentingLand2Fragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    /**
     * Runs after onCreateView, so saved region values override the ones initView copied from the
     * post.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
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
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布出租土地");
        common_btn.setText("下一步");

        // These three values are set on every view creation, re-edits included, from the current
        // user and company.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10183L);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");

        // 重新编辑状况下需要显示原文
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_land1_txt1.setText(savdHousePost.getWorkPlace());
            renting_land1_txt2.setText(savdHousePost.getAddress());
            renting_land1_txt3.setText(savdHousePost.getAcreage());
            // 价格讨论
            if (savdHousePost.getRent().equals("0") || savdHousePost.getRent().equals("0.00")) {
                // For example, a post whose rent is "0.00" checks the box and leaves the rent
                // field empty, while "150" unchecks it and shows 150.
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                renting_land1_txt4.setText(savdHousePost.getRent());
            }
            renting_land1_txt5.setText(savdHousePost.getRentIncludeCost());

            // Seeding the region fields from the post lets checkNext proceed on a re-edit without
            // a new region selection.
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    /**
     * Called by the picker. The ids become strings, and the names are joined with no separator, so
     * names A, B and C give "ABC" both as the address and as the field text.
     */
    @Override
    public void onSelectRegion( int provinceId, String provinceName,
                                int cityId, String cityName,
                                int districtId, String districtName) {
        provinceID = provinceId + "";
        cityID = cityId + "";
        districtID = districtId + "";
        address = provinceName + cityName + districtName;
        renting_land1_txt1.setText(address);
    }
}
