/*
 * First step of a form for publishing or editing a second-hand house, filling the SavdHousePost
 * passed in through the arguments. initView stamps the post with the user's phone, a fixed type
 * and the company id, and pre-fills the inputs when the post already has an id. Tapping the region
 * field opens RegionalSelectionFragment on top of this fragment; its onSelectRegion callback sets
 * the address text and the three region IDs. The next button runs checkNext, which validates
 * inputs in a fixed order, copies them into the same post object and adds SellingOldHouse2Fragment
 * with it. Region values are carried across recreation through the saved instance state.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 售房：二手房
 */
public class SellingOldHouse1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {

    /**
     * Filled by ButterKnife in onCreateView and released in onDestroyView; these must not be
     * touched outside that window.
     */
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_old_house1_txt1)
    EditText selling_old_house1_txt1;
    @BindView(R.id.selling_old_house1_txt2)
    EditText selling_old_house1_txt2;
    @BindView(R.id.selling_old_house1_txt3)
    EditText selling_old_house1_txt3;
    @BindView(R.id.selling_old_house1_txt4)
    EditText selling_old_house1_txt4;
    @BindView(R.id.selling_old_house1_txt5)
    EditText selling_old_house1_txt5;
    @BindView(R.id.selling_old_house1_txt6)
    EditText selling_old_house1_txt6;
    @BindView(R.id.selling_old_house1_txt7)
    EditText selling_old_house1_txt7;
    @BindView(R.id.selling_old_house1_txt8)
    EditText selling_old_house1_txt8;
    @BindView(R.id.selling_old_house1_txt9)
    EditText selling_old_house1_txt9;
    @BindView(R.id.selling_old_house1_txt10)
    EditText selling_old_house1_txt10;
    @BindView(R.id.selling_old_house1_txt11)
    EditText selling_old_house1_txt11;
    @BindView(R.id.selling_old_house1_txt13)
    EditText selling_old_house1_txt13;
    @BindView(R.id.selling_old_house1_txt14)
    EditText selling_old_house1_txt14;
    /**
     * The yes and no buttons belong to selling_old_house1_radio; checkNext refuses to continue
     * unless one of them is checked.
     */
    @BindView(R.id.selling_old_house1_yes)
    RadioButton selling_old_house1_yes;
    @BindView(R.id.selling_old_house1_no)
    RadioButton selling_old_house1_no;
    @BindView(R.id.selling_old_house1_radio)
    RadioGroup selling_old_house1_radio;
    /**
     * When checked, the price input is not required and the price is stored as "0"; initView reads
     * a stored "0" back as this box being checked.
     */
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;
    /**
     * Set in onCreateView and used in onDestroyView to release the bindings.
     */
    Unbinder unbinder;
    /**
     * Shared record for the whole flow: filled here and handed on to the next step.
     */
    private SavdHousePost savdHousePost;

    /**
     * Region names joined by onSelectRegion, sent as the work place; null until a region is
     * picked, pre-filled or restored.
     */
    private String address;
    /**
     * The three region IDs are int values turned into strings by onSelectRegion.
     */
    private String provinceID;
    private String cityID;
    private String districtID;
    /**
     * Overlay picker; this fragment registers itself as its listener.
     */
    RegionalSelectionFragment regionalSelectionFragment;

    /**
     * Puts the post into the arguments as a Parcelable, so it is read back in onCreate, including
     * after the fragment is recreated.
     */
    public static SellingOldHouse1Fragment getInstance(SavdHousePost savdHousePost) {
        SellingOldHouse1Fragment sellingOldHouse1Fragment = new SellingOldHouse1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingOldHouse1Fragment.setArguments(bundle);
        return sellingOldHouse1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the post stays null, and initView dereferences it, so instances must
        // come from getInstance.
        if (getArguments() != null)
            savdHousePost = getArguments().getParcelable("SavdHousePost");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_old_house_1, container, false);
        // Binding must come before initView, which writes into the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * One handler for three ids; the switch dispatches on the clicked view's id.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_old_house1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://返回
                back();
                break;
            case R.id.common_btn://下一步
                checkNext();
                break;
            case R.id.selling_old_house1_txt1://地区选择
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                // Added over the activity content with a fade-in, not replacing this fragment, so
                // the form stays underneath with its input. The listener is set after commit,
                // which only schedules the transaction, so it is in place before the user can
                // pick.
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * Stops at the first failing rule, shows its message and returns without changing the post, so
     * the user fixes one field at a time.
     */
    private void checkNext() {
        if ("".equals(selling_old_house1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if ("".equals(selling_old_house1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        // A result of 1 from Common.inputCheck gets the "fill in" message and 2 gets the "cannot
        // be 0" message; the text is read again for each call.
        if (Common.inputCheck(selling_old_house1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写建筑面积");
            return;
        }
        if (Common.inputCheck(selling_old_house1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("建筑面积不能为0");
            return;
        }
        if ("".equals(selling_old_house1_txt4.getText().toString().trim())) {
            ToastControl.showShortToast("请填写套内面积");
            return;
        }
        if ("".equals(selling_old_house1_txt5.getText().toString().trim())) {
            ToastControl.showShortToast("请填写公摊面积");
            return;
        }
        if ("".equals(selling_old_house1_txt7.getText().toString().trim())) {
            ToastControl.showShortToast("请填写朝向");
            return;
        }
        // The sale price is only required when the negotiable-price box is unchecked.
        if (!checkbox_price_discussion.isChecked()) {
            if ("".equals(selling_old_house1_txt9.getText().toString().trim())) {
                ToastControl.showShortToast("请填写售价");
                return;
            }
        }
        if ("".equals(selling_old_house1_txt8.getText().toString().trim())) {
            ToastControl.showShortToast("请填写厅室");
            return;
        }
        if (Common.inputCheck(selling_old_house1_txt13.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写使用年限");
            return;
        }
        if (Common.inputCheck(selling_old_house1_txt13.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("使用年限不能为0");
            return;
        }
        if ("".equals(selling_old_house1_txt11.getText().toString().trim())) {
            ToastControl.showShortToast("请填写楼层");
            return;
        }
        // Both radios unchecked means no choice about the property certificate was made.
        if (!selling_old_house1_yes.isChecked()) {
            if (!selling_old_house1_no.isChecked()) {
                ToastControl.showShortToast("请选择有无不动产证");
                return;
            }
        }

        // Reached only when all checks pass; txt6, txt10 and txt14 are copied without any check
        // and may be empty.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(selling_old_house1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(selling_old_house1_txt3.getText().toString().trim());
        savdHousePost.setInnerArea(selling_old_house1_txt4.getText().toString().trim());
        savdHousePost.setPublicArea(selling_old_house1_txt5.getText().toString().trim());
        savdHousePost.setResidenceType(selling_old_house1_txt6.getText().toString().trim());
        savdHousePost.setOrientation(selling_old_house1_txt7.getText().toString().trim());
        savdHousePost.setRoom(selling_old_house1_txt8.getText().toString().trim());
        // "0" is how a negotiable price is stored, matching the test in initView.
        if (checkbox_price_discussion.isChecked()) {
            savdHousePost.setPrice("0");
        } else {
            savdHousePost.setPrice(selling_old_house1_txt9.getText().toString().trim());
        }
        savdHousePost.setPropertyFee(selling_old_house1_txt10.getText().toString().trim());
        savdHousePost.setFloor(selling_old_house1_txt11.getText().toString().trim());
        // Validation above guarantees one radio is checked, so the else branch always corresponds
        // to the no button.
        if (selling_old_house1_radio.getCheckedRadioButtonId() == R.id.selling_old_house1_yes) {
            savdHousePost.setWarrant("有");
        } else {
            savdHousePost.setWarrant("无");
        }
        savdHousePost.setServiceLife(selling_old_house1_txt13.getText().toString().trim());
        savdHousePost.setRenovationType(selling_old_house1_txt14.getText().toString().trim());
        // Concatenating with "" turns a null ID into the text "null".
        savdHousePost.setProvinceID(provinceID + "");
        savdHousePost.setCityID(cityID + "");
        savdHousePost.setDistrictID(districtID + "");

        // The next step is added on top with the same post object, so removing it returns to this
        // form with its inputs intact.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingOldHouse2Fragment.getInstance(savdHousePost), "SellingOldHouse2Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the click listeners set by the binding.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the region values are saved here, because they live in fields rather than in views.
        super.onSaveInstanceState(outState);
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so restored values override those initView took from the post.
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
        // Removes only this fragment with a slide-out animation; no back stack entry is used.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 页面初始化
     */
    private void initView() {
        common_title.setText("发布二手房");
        common_btn.setText("下一步");

        // Repeated each time the view is created, so phone, type and company always reflect the
        // current session.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10186L);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");

        // A non-empty id means an existing record is being edited, so its values are loaded into
        // the form.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_old_house1_txt1.setText(savdHousePost.getWorkPlace());
            selling_old_house1_txt2.setText(savdHousePost.getAddress());
            selling_old_house1_txt3.setText(savdHousePost.getAcreage());
            selling_old_house1_txt4.setText(savdHousePost.getInnerArea());
            selling_old_house1_txt5.setText(savdHousePost.getPublicArea());
            selling_old_house1_txt6.setText(savdHousePost.getResidenceType());
            selling_old_house1_txt7.setText(savdHousePost.getOrientation());
            selling_old_house1_txt8.setText(savdHousePost.getRoom());
            if (savdHousePost.getPrice().equals("0")) {
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                selling_old_house1_txt9.setText(savdHousePost.getPrice());
            }
            selling_old_house1_txt10.setText(savdHousePost.getPropertyFee());
            selling_old_house1_txt11.setText(savdHousePost.getFloor());
            // Any warrant text containing "无" selects the no button and anything else selects yes,
            // matching the two values that checkNext writes.
            if (savdHousePost.getWarrant().indexOf("无") != -1) {
                selling_old_house1_no.setChecked(true);
            } else {
                selling_old_house1_yes.setChecked(true);
            }
            selling_old_house1_txt13.setText(savdHousePost.getServiceLife());
            selling_old_house1_txt14.setText(savdHousePost.getRenovationType());
            // Region fields are copied too, so pressing next without picking a region again keeps
            // the stored values.
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    // 级联选择地址
    @Override
    public void onSelectRegion(int provinceId, String province, int cityId, String city, int countyId, String county) {
        // For example, provinceId 11 becomes "11"; the names are joined with no separator, so "A",
        // "B" and "C" give the address "ABC".
        provinceID = provinceId + "";
        cityID = cityId + "";
        districtID = countyId + "";
        address = province + city + county;
        selling_old_house1_txt1.setText(address);
    }
}
