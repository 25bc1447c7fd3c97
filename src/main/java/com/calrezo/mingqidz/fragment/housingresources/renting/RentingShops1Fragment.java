/*
 * First page of a two-step form for publishing a shop for rent. The SavdHousePost passed through
 * getInstance is prefilled with the user's phone, a type code and the company id, and its values
 * are copied into the form when the post already has an id. Tapping the region field opens
 * RegionalSelectionFragment as an overlay, and onSelectRegion stores its choice in the region
 * fields. The next button runs checkNext, which stops at the first missing input with a toast;
 * otherwise it copies every input into the post and adds RentingShops2Fragment on top with the
 * same post. The region values live in fields rather than views, so they are saved and restored
 * through the instance-state bundle.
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

/**
 * 商铺出租的第一页
 */
public class RentingShops1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    /**
     * Tapping this field opens the region picker, and its text is then set by onSelectRegion;
     * checkNext only checks that it is not empty.
     */
    @BindView(R.id.renting_shops1_txt1)
    EditText renting_shops1_txt1;
    @BindView(R.id.renting_shops1_txt2)
    EditText renting_shops1_txt2;
    @BindView(R.id.renting_shops1_txt3)
    EditText renting_shops1_txt3;
    @BindView(R.id.renting_shops1_txt4)
    EditText renting_shops1_txt4;
    @BindView(R.id.renting_shops1_txt5)
    EditText renting_shops1_txt5;
    @BindView(R.id.renting_shops1_txt6)
    EditText renting_shops1_txt6;
    @BindView(R.id.renting_shops1_txt7)
    EditText renting_shops1_txt7;
    @BindView(R.id.renting_shops1_txt8)
    EditText renting_shops1_txt8;//租金含费用
    @BindView(R.id.renting_shops1_txt9)
    EditText renting_shops1_txt9;
    @BindView(R.id.renting_shops1_txt10)
    EditText renting_shops1_txt10;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;
    Unbinder unbinder;
    /**
     * The post this page fills in and then hands to the next page; it is read only from the
     * fragment arguments in onCreate.
     */
    private SavdHousePost savdHousePost;
    private RegionalSelectionFragment regionalSelectionFragment;
    /**
     * address and the three region IDs are set by onSelectRegion, or by initView when an existing
     * post is edited; checkNext writes them into the post, and they stay null if neither has run.
     */
    private String address;
    private String provinceID;
    private String cityID;
    private String districtID;

    /**
     * Stores the post under the key "SavdHousePost", which onCreate reads back; the fragment
     * expects to be created through this method.
     */
    public static RentingShops1Fragment getInstance(SavdHousePost savdHousePost) {
        RentingShops1Fragment rentingShops1Fragment = new RentingShops1Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        rentingShops1Fragment.setArguments(args);
        return rentingShops1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.savdHousePost = getArguments().getParcelable("SavdHousePost");
        }
    }

    //初始化布局
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_renting_shops_1, container, false);
        // The fields must be bound before initView runs, because initView writes into the bound
        // views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_shops1_txt1})
    public void onViewClicked(View view) {
        // One handler serves all three click targets and tells them apart by view id.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.renting_shops1_txt1:
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                // The picker is added on top of the activity content instead of replacing this
                // page, so the form and what has been typed into it remain underneath.
                getFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                        add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                        .commit();
                // commit only schedules the transaction, so setting the listener right after it
                // still happens before the picker is attached and can report a choice.
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    //检查下一步
    private void checkNext() {
        // Checks run in a fixed order and each one returns on failure, so only one toast is shown
        // at a time; for example, with both the region and the address empty, only the region
        // message appears.
        if ("".equals(renting_shops1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if ("".equals(renting_shops1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        // Common.inputCheck is called twice on the same text: a result of 1 gets the missing-area
        // toast, 2 gets the zero-area toast, and any other value passes.
        if (Common.inputCheck(renting_shops1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写面积");
            return;
        }
        if (Common.inputCheck(renting_shops1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("面积不能为0");
            return;
        }
        // Rent is required only when the price-to-be-discussed box is unchecked.
        if (checkbox_price_discussion.isChecked() == false) {
            if ("".equals(renting_shops1_txt7.getText().toString().trim())) {
                ToastControl.showShortToast("请填写租金");
                return;
            }
        }

        // The remaining checks go txt4, txt5, txt10, txt6, txt9, which follows the order of the
        // messages rather than the field numbers; txt8 is never checked and may be empty.
        if ("".equals(renting_shops1_txt4.getText().toString().trim())) {
            ToastControl.showShortToast("请填写面宽");
            return;
        }
        if ("".equals(renting_shops1_txt5.getText().toString().trim())) {
            ToastControl.showShortToast("请填写进深");
            return;
        }
        if ("".equals(renting_shops1_txt10.getText().toString().trim())) {
            ToastControl.showShortToast("请填写层高");
            return;
        }
        if ("".equals(renting_shops1_txt6.getText().toString().trim())) {
            ToastControl.showShortToast("请填写楼层");
            return;
        }
        if ("".equals(renting_shops1_txt9.getText().toString().trim())) {
            ToastControl.showShortToast("请填写付款方式");
            return;
        }
        // The work place comes from the address field rather than from txt1's text; the two agree
        // because onSelectRegion sets both.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(renting_shops1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(renting_shops1_txt3.getText().toString().trim());
        savdHousePost.setWide(renting_shops1_txt4.getText().toString().trim());
        savdHousePost.setDepth(renting_shops1_txt5.getText().toString().trim());
        savdHousePost.setLayerHeight(renting_shops1_txt10.getText().toString().trim());
        savdHousePost.setFloor(renting_shops1_txt6.getText().toString().trim());
        //计价方式
        if (checkbox_price_discussion.isChecked()) {
            // The rent value "0" marks a negotiable price, and initView reads "0" back as a
            // checked box when the post is edited again.
            savdHousePost.setRent("0");//为面议
        } else {
            savdHousePost.setRent(renting_shops1_txt7.getText().toString().trim());
        }
        savdHousePost.setRentIncludeCost(renting_shops1_txt8.getText().toString().trim());
        savdHousePost.setPaymentMethod(renting_shops1_txt9.getText().toString().trim());
        savdHousePost.setProvinceID(provinceID);
        savdHousePost.setCityID(cityID);
        savdHousePost.setDistrictID(districtID);
        // Page two is added over this page without removing it, so leaving page two shows this
        // page again with its inputs intact.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
                add(android.R.id.content, RentingShops2Fragment.getInstance(savdHousePost), "RentingShops2Fragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields that ButterKnife.bind set in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the region values are saved here, because they are held in fields and not in views.
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onCreateView, and so after initView, which means restored region values
        // replace those initView copied from an edited post.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address");
            provinceID = savedInstanceState.getString("provinceID");
            cityID = savedInstanceState.getString("cityID");
            districtID = savedInstanceState.getString("districtID");
        }
    }

    //返回
    @Override
    public void back() {
        // Removes only this page, using the slide-out animation, which reveals whatever lies
        // beneath it.
        getFragmentManager().beginTransaction().
                setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commit();
    }

    //设置信息
    private void initView() {
        common_title.setText("发布出租商铺");
        common_btn.setText("下一步");
        // Phone, type and company id are set on the post every time the view is created, whether
        // the post is new or being edited.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10184L);//设置类型
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");

        //如果是再次填写的话
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_shops1_txt1.setText(savdHousePost.getWorkPlace());
            renting_shops1_txt2.setText(savdHousePost.getAddress());
            renting_shops1_txt3.setText(savdHousePost.getAcreage());
            renting_shops1_txt4.setText(savdHousePost.getWide());
            renting_shops1_txt5.setText(savdHousePost.getDepth());
            renting_shops1_txt6.setText(savdHousePost.getFloor());
            renting_shops1_txt10.setText(savdHousePost.getLayerHeight());
            // When the rent is "0", the checkbox is checked and the rent field is left empty; any
            // other value fills the field.
            if (savdHousePost.getRent().equals("0")){
                checkbox_price_discussion.setChecked(true);//面议
            }else {
                checkbox_price_discussion.setChecked(false);//非面议
                renting_shops1_txt7.setText(savdHousePost.getRent());
            }
            renting_shops1_txt8.setText(savdHousePost.getRentIncludeCost());
            renting_shops1_txt9.setText(savdHousePost.getPaymentMethod());

            // Copying the region into the fields means a resubmitted edit keeps its province, city
            // and district IDs even if the picker is never opened.
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    //选择地址
    @Override
    public void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName) {
        // The numeric IDs are stored as strings, so a province id of 11 becomes "11"; the three
        // names are joined without separators to form address.
        provinceID = provinceId + "";
        cityID = cityId + "";
        districtID = districtId + "";
        address = provinceName + cityName + districtName;
        renting_shops1_txt1.setText(address);
    }
}
