/*
 * Runs the first page of a rental listing form: it checks what the user typed, copies it into a
 * SavdHousePost and opens RentingWholeRent2Fragment with that post. getInstance puts a Type and
 * the post into the arguments, and onCreate reads them back. onCreateView binds the views through
 * ButterKnife; initView then sets the user, type and company on the post and fills the fields when
 * the post already has an id. The region picker reports back through onSelectRegion, which sets
 * the address and ID fields that checkInput later copies into the post. Those four fields are
 * saved and restored across recreation.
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

public class RentingWholeRent1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.renting_whole_rent1_unit)
    TextView renting_whole_rent1_unit;
    @BindView(R.id.renting_whole_rent1_txt1)
    EditText renting_whole_rent1_txt1;
    @BindView(R.id.renting_whole_rent1_txt2)
    EditText renting_whole_rent1_txt2;
    @BindView(R.id.renting_whole_rent1_txt3)
    EditText renting_whole_rent1_txt3;
    @BindView(R.id.renting_whole_rent1_txt4)
    EditText renting_whole_rent1_txt4;
    @BindView(R.id.renting_whole_rent1_txt5)
    EditText renting_whole_rent1_txt5;
    @BindView(R.id.renting_whole_rent1_txt6)
    EditText renting_whole_rent1_txt6;
    @BindView(R.id.renting_whole_rent1_txt7)
    EditText renting_whole_rent1_txt7;
    @BindView(R.id.renting_whole_rent1_txt8)
    EditText renting_whole_rent1_txt8;
    @BindView(R.id.renting_whole_rent1_txt9)
    EditText renting_whole_rent1_txt9;
    @BindView(R.id.renting_whole_rent1_txt10)
    EditText renting_whole_rent1_txt10;
    @BindView(R.id.renting_whole_rent1_txt11)
    EditText renting_whole_rent1_txt11;
    @BindView(R.id.renting_whole_rent1_txt12)
    EditText renting_whole_rent1_txt12;
    @BindView(R.id.renting_whole_rent1_txt13)
    EditText renting_whole_rent1_txt13;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;
    Unbinder unbinder;
    /**
     * Listing kind read from the arguments, where 0 means none was given. 10180 switches the rent
     * unit label to per day, and 10178, 10179 and 10180 each pick their own title.
     */
    long Type;
    private RegionalSelectionFragment regionalSelectionFragment;
    /**
     * Region chosen in the picker: address is the joined display text, and the IDs are the
     * picker's ints as decimal strings. checkInput writes this address into the post, not the text
     * of txt5.
     */
    private String address, provinceID, cityID, districtID;
    private SavdHousePost savdHousePost;

    /**
     * Packs the listing kind and the post into the arguments so both survive fragment recreation,
     * since onCreate reads them back from there.
     */
    public static RentingWholeRent1Fragment getInstance(long Type, SavdHousePost savdHousePost) {
        RentingWholeRent1Fragment rentingWholeRent1Fragment = new RentingWholeRent1Fragment();
        Bundle bundle = new Bundle();
        bundle.putLong("Type", Type);
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingWholeRent1Fragment.setArguments(bundle);
        return rentingWholeRent1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "Type" key defaults to 0, so it takes the same path as an explicit 0 and
            // the fragment tries to close itself through back().
            Type = getArguments().getLong("Type", 0);
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (Type == 0) {
                back();
            }

        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewHost = inflater.inflate(R.layout.fragment_renting_whole_rent_1, container, false);
        unbinder = ButterKnife.bind(this, viewHost);
        initView();
        return viewHost;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_whole_rent1_txt5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.renting_whole_rent1_txt5:
                // The picker is added over android.R.id.content rather than replacing this
                // fragment, so the form and its typed input stay underneath. The listener is what
                // routes the chosen region back to onSelectRegion.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(RentingWholeRent1Fragment.this);
                break;
            case R.id.common_btn:
                checkInput();
                break;
        }
    }

    private void checkInput() {
        // The checks run in a fixed order and stop at the first failure, so each tap shows at most
        // one toast. The post is not changed until every check passes.
        if ("".equals(renting_whole_rent1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请输入小区");
            return;
        }
        if ("".equals(renting_whole_rent1_txt7.getText().toString().trim())) {
            ToastControl.showShortToast("请输入朝向");
            return;
        }
        // Only two results of Common.inputCheck are handled: 1 gives the "fill in area" prompt and
        // 2 gives the "area cannot be 0" prompt. Any other result lets the area through.
        if (Common.inputCheck(renting_whole_rent1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写面积");
            return;
        } else if (Common.inputCheck(renting_whole_rent1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("面积不能为0");
            return;
        }
        if ("".equals(renting_whole_rent1_txt4.getText().toString().trim())) {
            ToastControl.showShortToast("请输入厅室");
            return;
        }
        if ("".equals(renting_whole_rent1_txt5.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if ("".equals(renting_whole_rent1_txt6.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        // Rent is required only when the negotiable box is unchecked. When the box is checked, an
        // empty rent field passes and is never read.
        if (!checkbox_price_discussion.isChecked() && "".equals(renting_whole_rent1_txt11.getText().toString().trim())) {
            ToastControl.showShortToast("请填写月租金");
            return;
        }
        if ("".equals(renting_whole_rent1_txt8.getText().toString().trim())) {
            ToastControl.showShortToast("请填写楼层");
            return;
        }
        if ("".equals(renting_whole_rent1_txt13.getText().toString().trim())) {
            ToastControl.showShortToast("请填写付款方式");
            return;
        }

        // WorkPlace comes from the stored region text, which onSelectRegion, initView or a
        // restored state sets. Text typed straight into txt5 is not used.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setCommunity(renting_whole_rent1_txt1.getText().toString().trim());
        savdHousePost.setNumber(renting_whole_rent1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(renting_whole_rent1_txt3.getText().toString().trim());
        savdHousePost.setRoom(renting_whole_rent1_txt4.getText().toString().trim());
        savdHousePost.setAddress(renting_whole_rent1_txt6.getText().toString().trim());
        savdHousePost.setOrientation(renting_whole_rent1_txt7.getText().toString().trim());
        savdHousePost.setFloor(renting_whole_rent1_txt8.getText().toString().trim());
        savdHousePost.setResidenceType(renting_whole_rent1_txt9.getText().toString().trim());
        savdHousePost.setRenovationType(renting_whole_rent1_txt10.getText().toString().trim());
        // A negotiable price is stored as rent "0"
        if (checkbox_price_discussion.isChecked()) {
            savdHousePost.setRent("0");
        } else {
            savdHousePost.setRent(renting_whole_rent1_txt11.getText().toString().trim());
        }
        savdHousePost.setRentIncludeCost(renting_whole_rent1_txt12.getText().toString().trim());
        savdHousePost.setPaymentMethod(renting_whole_rent1_txt13.getText().toString().trim());
        savdHousePost.setProvinceID(provinceID);
        savdHousePost.setCityID(cityID);
        savdHousePost.setDistrictID(districtID);
        // The second page is added on top with the filled post. While it is present, back() on
        // this fragment does nothing.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent2Fragment.getInstance(savdHousePost), "RentingWholeRent2Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so a destroyed view is not held by this
        // fragment.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the region selection is saved here; the view fields are left to save their own
        // state.
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so restored region values replace whatever initView copied
        // from the post.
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
        // Removes this fragment only while the second page is absent, so a back press on this page
        // cannot pull it out from under the next one.
        if (getFragmentManager().findFragmentByTag("RentingWholeRent2Fragment") == null) {
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
        }
    }

    /**
     * Removes this fragment with the same exit animation as back(), but without checking for the
     * second page.
     */
    public void remove() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        // A Type other than these three leaves the title at its layout value.
        if (Type == 10178) {
            common_title.setText("发布整租");
        } else if (Type == 10179) {
            common_title.setText("发布合租");
        } else if (Type == 10180) {
            common_title.setText("发布日租");
        }
        common_btn.setText("下一步");
        if (Type == 10180) {
            renting_whole_rent1_unit.setText("元/天");
        } else {
            renting_whole_rent1_unit.setText("元/月");
        }
        // The phone, Type and company id are written on every view creation, whether the post is
        // new or being edited. The company id is turned into a String by appending "".
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(Type);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");
        // A non-empty id marks an existing post, so its stored values fill the form and the region
        // state.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_whole_rent1_txt1.setText(savdHousePost.getCommunity());
            renting_whole_rent1_txt2.setText(savdHousePost.getNumber());
            renting_whole_rent1_txt3.setText(savdHousePost.getAcreage());
            renting_whole_rent1_txt4.setText(savdHousePost.getRoom());
            renting_whole_rent1_txt5.setText(savdHousePost.getWorkPlace());
            renting_whole_rent1_txt6.setText(savdHousePost.getAddress());
            renting_whole_rent1_txt7.setText(savdHousePost.getOrientation());
            renting_whole_rent1_txt8.setText(savdHousePost.getFloor());
            renting_whole_rent1_txt9.setText(savdHousePost.getResidenceType());
            renting_whole_rent1_txt10.setText(savdHousePost.getRenovationType());
            // A rent of "0" is read back as negotiable, which ticks the box and leaves the rent
            // field empty.
            if (savdHousePost.getRent().equals("0")) {
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                renting_whole_rent1_txt11.setText(savdHousePost.getRent());
            }

            renting_whole_rent1_txt12.setText(savdHousePost.getRentIncludeCost());
            renting_whole_rent1_txt13.setText(savdHousePost.getPaymentMethod());
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    @Override
    public void onSelectRegion(int provinceId, String provinceText,
                               int cityId, String cityText, int districtId,
                               String districtText) {
        // The three IDs become decimal strings, and the address is the three texts joined with no
        // separator. For example, ids 11, 1101 and 110101 give "11", "1101" and "110101".
        provinceID = provinceId + "";
        cityID = cityId + "";
        districtID = districtId + "";
        address = provinceText + cityText + districtText;
        renting_whole_rent1_txt5.setText(address);
    }
}
