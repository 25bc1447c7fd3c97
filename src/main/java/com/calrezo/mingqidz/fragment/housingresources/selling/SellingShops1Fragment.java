/*
 * Collects the first page of a shop-for-sale listing: region, detailed address, area, price or a
 * negotiable flag, frontage width, depth, storey height, floor, service life and whether a
 * property certificate exists. A SavdHousePost arrives through the fragment arguments. initView
 * stamps it with phone, type and company ID, and copies its values into the fields when it already
 * has an id. Tapping the region field overlays RegionalSelectionFragment, whose onSelectRegion
 * callback stores the region IDs and joined name. checkNext then validates the fields, writes them
 * into the same SavdHousePost and overlays SellingShops2Fragment with it, while the region values
 * survive recreation through the saved-state bundle.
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
 * Description : 网络租售---商铺出售发布信息（1）
 */
public class SellingShops1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.selling_shops1_txt1)
    EditText selling_shops1_txt1;
    @BindView(R.id.selling_shops1_txt2)
    EditText selling_shops1_txt2;
    @BindView(R.id.selling_shops1_txt3)
    EditText selling_shops1_txt3;
    @BindView(R.id.selling_shops1_txt4)
    EditText selling_shops1_txt4;
    @BindView(R.id.selling_shops1_txt5)
    EditText selling_shops1_txt5;
    @BindView(R.id.selling_shops1_txt6)
    EditText selling_shops1_txt6;
    @BindView(R.id.selling_shops1_txt7)
    EditText selling_shops1_txt7;
    @BindView(R.id.selling_shops1_radio)
    RadioGroup selling_shops1_radio;
    @BindView(R.id.selling_shops1_yes)
    RadioButton selling_shops1_yes;
    @BindView(R.id.selling_shops1_no)
    RadioButton selling_shops1_no;
    @BindView(R.id.selling_shops1_txt9)
    EditText selling_shops1_txt9;
    @BindView(R.id.selling_shops1_txt10)
    EditText selling_shops1_txt10;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;

    private SavdHousePost savdHousePost;
    /**
     * Region values set by onSelectRegion, by initView when editing, or from the saved-state
     * bundle; the IDs are kept as strings because that is what the post setters and
     * Bundle.putString take.
     */
    private String address, provinceID, cityID, districtID;//地区
    RegionalSelectionFragment regionalSelectionFragment;

    /**
     * The post is stored under the key "SavdHousePost" and read back with the same key in
     * onCreate; initView calls setters on it without a null check, so the fragment must be created
     * here with a non-null post.
     */
    public static SellingShops1Fragment getInstance(SavdHousePost savdHousePost) {
        SellingShops1Fragment sellingShops1Fragment = new SellingShops1Fragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingShops1Fragment.setArguments(bundle);

        return sellingShops1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_shops_1, container, false);

        // Binding must happen before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_shops1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.selling_shops1_txt1:
                // The picker is added over android.R.id.content without removing this fragment, so
                // the form keeps its input; commit() only schedules the transaction, so setting
                // the listener right after it still comes before the user can pick anything.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                        .commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * IDs become strings by concatenation, and the names are joined with no separator, e.g.
     * "Hebei", "Shijiazhuang", "Chang'an" give "HebeiShijiazhuangChang'an".
     */
    @Override
    public void onSelectRegion(int provinceID, String provinceName, int cityID, String cityName, int districtID, String districtName) {
        this.provinceID = provinceID + "";
        this.cityID = cityID + "";
        this.districtID = districtID + "";
        address = provinceName + cityName + districtName;

        // The text shown here is what checkNext tests for emptiness, while the stored address
        // field is what it writes to the post.
        selling_shops1_txt1.setText(address);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so no handler that touches the views may run after the
        // view is destroyed.
        unbinder.unbind();
    }

    /**
     * Only the region values are saved here, since they live in plain fields; the typed text is
     * left to the EditTexts' own saved view state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    /**
     * This runs after onCreateView, so restored region values replace any that initView copied
     * from an edited post.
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

    /**
     * Removes only this fragment, sliding it out to the right.
     */
    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(SellingShops1Fragment.this)
                .commit();
    }

    /**
     * Checks run in a fixed order: region, address, area, price, width, depth, storey height,
     * floor, service life, certificate. The first failure shows a toast and returns before
     * anything is written to the post or the next step is opened.
     */
    private void checkNext() {
        if ("".equals(selling_shops1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }

        if ("".equals(selling_shops1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }

        // A result of 1 shows the fill-in message and 2 the cannot-be-zero message; any other
        // result passes, and service life below is checked the same way.
        if (Common.inputCheck(selling_shops1_txt3.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写建筑面积");
            return;
        }
        if (Common.inputCheck(selling_shops1_txt3.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("建筑面积不能为0");
            return;
        }

        // Price is required only when the negotiable box is unchecked.
        if (!checkbox_price_discussion.isChecked()) {
            if ("".equals(selling_shops1_txt7.getText().toString().trim())) {
                ToastControl.showShortToast("请填写售价");
                return;
            }
        }

        if ("".equals(selling_shops1_txt4.getText().toString().trim())) {
            ToastControl.showShortToast("请填写面宽");
            return;
        }

        if ("".equals(selling_shops1_txt5.getText().toString().trim())) {
            ToastControl.showShortToast("请填写进深");
            return;
        }

        if ("".equals(selling_shops1_txt6.getText().toString().trim())) {
            ToastControl.showShortToast("请填写层高");
            return;
        }

        if ("".equals(selling_shops1_txt10.getText().toString().trim())) {
            ToastControl.showShortToast("请填写楼层");
            return;
        }

        if (Common.inputCheck(selling_shops1_txt9.getText().toString().trim()) == 1) {
            ToastControl.showShortToast("请填写使用年限");
            return;
        }
        if (Common.inputCheck(selling_shops1_txt9.getText().toString().trim()) == 2) {
            ToastControl.showShortToast("使用年限不能为0");
            return;
        }

        if (!selling_shops1_yes.isChecked() && !selling_shops1_no.isChecked()) {
            ToastControl.showShortToast("请选择有无不动产证");
            return;
        }

        // Writes the stored region name rather than the text of the region field.
        savdHousePost.setWorkPlace(address);//地区
        savdHousePost.setAddress(selling_shops1_txt2.getText().toString().trim());//详细地址
        savdHousePost.setAcreage(selling_shops1_txt3.getText().toString().trim());//面积
        savdHousePost.setWide(selling_shops1_txt4.getText().toString().trim());//面宽
        savdHousePost.setDepth(selling_shops1_txt5.getText().toString().trim());//进深
        savdHousePost.setLayerHeight(selling_shops1_txt6.getText().toString().trim());//层高
        savdHousePost.setFloor(selling_shops1_txt10.getText().toString().trim());//楼层
        // Negotiable is encoded as price "0"; initView maps a price of "0" back to a checked box,
        // so the two must stay in step.
        if (checkbox_price_discussion.isChecked()) {
            savdHousePost.setPrice("0");//议价
        } else {
            savdHousePost.setPrice(selling_shops1_txt7.getText().toString().trim());//房价
        }

        // The check above guarantees one button is checked, so anything other than the yes button
        // means no; initView reads any warrant containing "无" back as no.
        if (selling_shops1_radio.getCheckedRadioButtonId() == R.id.selling_shops1_yes) {
            savdHousePost.setWarrant("有");//产权
        } else {
            savdHousePost.setWarrant("无");//产权
        }
        savdHousePost.setServiceLife(selling_shops1_txt9.getText().toString().trim());//使用年限

        savdHousePost.setProvinceID("" + provinceID);
        savdHousePost.setCityID("" + cityID);
        savdHousePost.setDistrictID("" + districtID);

        // The second step is added on top and this fragment stays underneath with its input.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingShops2Fragment.getInstance(savdHousePost), "SellingShops2Fragment")
                .commit();
    }

    /**
     * Runs on every view creation and overwrites phone, type and company ID on the shared post
     * each time.
     */
    private void initView() {
        common_title.setText("发布出售商铺");
        common_btn.setText("下一步");
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());//手机号
        savdHousePost.setType(10190L);//房源类型
        savdHousePost.setCompanyId("" + MyApplication.getInstance().getCompany().getId());//公司ID

        // A non-empty id marks an existing listing being edited, so its values are loaded into the
        // form.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {//编辑
            selling_shops1_txt1.setText(savdHousePost.getWorkPlace());
            selling_shops1_txt2.setText(savdHousePost.getAddress());
            selling_shops1_txt3.setText(savdHousePost.getAcreage());
            selling_shops1_txt4.setText(savdHousePost.getWide());
            selling_shops1_txt5.setText(savdHousePost.getDepth());
            selling_shops1_txt6.setText(savdHousePost.getLayerHeight());
            if (savdHousePost.getPrice().equals("0")) {
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                selling_shops1_txt7.setText(savdHousePost.getPrice());
            }
            if (savdHousePost.getWarrant().indexOf("无") != -1) {
                selling_shops1_no.setChecked(true);
            } else {
                selling_shops1_yes.setChecked(true);
            }
            selling_shops1_txt9.setText(savdHousePost.getServiceLife());
            selling_shops1_txt10.setText(savdHousePost.getFloor());
            // Copying the region from the post lets checkNext write it back unchanged if the user
            // never picks a new region.
            address = savdHousePost.getWorkPlace();

            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

}
