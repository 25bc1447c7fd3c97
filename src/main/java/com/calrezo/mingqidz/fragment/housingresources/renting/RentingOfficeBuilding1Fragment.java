/*
 * Collects the first page of an office-building rental listing. It fills a SavdHousePost taken
 * from the arguments and pre-fills the form when that post already has an id. The user can open a
 * region picker that reports back through onSelectRegion. On the next button it checks the fields
 * in order, copies them into the post and adds RentingOfficeBuilding2Fragment over the content
 * view with the same post. The region ids and the joined region name live in fields, not in the
 * form, so they are saved and restored with the instance state.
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
 * 租写字楼/发布出租写字楼
 */
public class RentingOfficeBuilding1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * bound view fields below back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_office_building1_txt1)
    EditText renting_office_building1_txt1;
    @BindView(R.id.renting_office_building1_txt2)
    EditText renting_office_building1_txt2;
    @BindView(R.id.renting_office_building1_txt3)
    EditText renting_office_building1_txt3;
    @BindView(R.id.renting_office_building1_txt4)
    EditText renting_office_building1_txt4;
    @BindView(R.id.renting_office_building1_txt5)
    EditText renting_office_building1_txt5;
    @BindView(R.id.renting_office_building1_txt6)
    EditText renting_office_building1_txt6;
    @BindView(R.id.renting_office_building1_txt7)
    EditText renting_office_building1_txt7;
    @BindView(R.id.renting_office_building1_txt8)
    EditText renting_office_building1_txt8;
    /**
     * When checked, the rent is sent as "0" and neither rent field is required; a stored rent of
     * "0" checks it again in edit mode.
     */
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;

    /**
     * Read from the arguments in onCreate, written by initView and checkNext, then passed to the
     * next page.
     */
    private SavdHousePost savdHousePost;

    private RegionalSelectionFragment regionalSelectionFragment;

    /**
     * Set only by onSelectRegion, by initView in edit mode or by state restore; the ids are kept
     * as text because the post setters take strings.
     */
    private String provinceID, cityID, districtID, address;

    /**
     * Stores the post under the key SavdHousePost, the same key onCreate reads, so a recreated
     * fragment gets its post back.
     */
    public static RentingOfficeBuilding1Fragment getInstance(SavdHousePost savdHousePost){
        RentingOfficeBuilding1Fragment rentingOfficeBuilding1Fragment = new RentingOfficeBuilding1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        rentingOfficeBuilding1Fragment.setArguments(bundle);
        return rentingOfficeBuilding1Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            savdHousePost = getArguments().getParcelable("SavdHousePost");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_office_building_1, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come after the bind call, since initView writes to the bound views.
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn, R.id.renting_office_building1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.renting_office_building1_txt1:  //选择地区
                // Opens the picker as a fragment added over the whole content view; commit only
                // schedules the transaction, so setting the listener right after it still happens
                // before the picker is shown.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure with a short toast, so one message
     * shows at a time and nothing is written to the post until all checks pass.
     */
    private void checkNext() {
        if("".equals(renting_office_building1_txt1.getText().toString().trim())){
            ToastControl.showShortToast("请选择地区");
            return;
        }

        if("".equals(renting_office_building1_txt2.getText().toString().trim())){
            ToastControl.showShortToast("请填写详细地址");
            return;
        }

        // Common.inputCheck is called twice on the same text: a result of 1 and a result of 2 each
        // block with their own message, and any other value passes.
        if(Common.inputCheck(renting_office_building1_txt3.getText().toString().trim())==1){
            ToastControl.showShortToast("请填写建筑面积");
            return;
        }
        if(Common.inputCheck(renting_office_building1_txt3.getText().toString().trim())==2){
            ToastControl.showShortToast("建筑面积不能为0");
            return;
        }

        // Rent is required only when the negotiable box is unchecked and both the total rent and
        // the per-square-metre price are empty; either one alone is enough. The property fee in
        // txt5 is not checked.
        if(!checkbox_price_discussion.isChecked()&&"".equals(renting_office_building1_txt4.getText().toString().trim())&&"".equals(renting_office_building1_txt8.getText().toString().trim())){
            ToastControl.showShortToast("请填写租金");
            return;
        }

        if("".equals(renting_office_building1_txt6.getText().toString().trim())){
            ToastControl.showShortToast("请填写楼层");
            return;
        }

        if("".equals(renting_office_building1_txt7.getText().toString().trim())){
            ToastControl.showShortToast("请填写付款方式");
            return;
        }
        // address is the joined region name from onSelectRegion, not the detailed address typed in
        // txt2, which goes to setAddress.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(renting_office_building1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(renting_office_building1_txt3.getText().toString().trim());
        if(checkbox_price_discussion.isChecked()){
            savdHousePost.setRent("0");
        }else{
            // Empty fields are skipped, so a value already on the post, for example from an edit,
            // stays when its field is cleared.
            if(!"".equals(renting_office_building1_txt4.getText().toString().trim())){
                savdHousePost.setRent(renting_office_building1_txt4.getText().toString().trim());
            }
            if(!"".equals(renting_office_building1_txt8.getText().toString().trim())){
                savdHousePost.setSquareMetrePrice(renting_office_building1_txt8.getText().toString().trim());
            }
        }
        savdHousePost.setPropertyFee(renting_office_building1_txt5.getText().toString().trim());
        savdHousePost.setFloor(renting_office_building1_txt6.getText().toString().trim());
        savdHousePost.setPaymentMethod(renting_office_building1_txt7.getText().toString().trim());
        // String concatenation turns a null id into the text null.
        savdHousePost.setProvinceID(""+provinceID);
        savdHousePost.setCityID(""+cityID);
        savdHousePost.setDistrictID(""+districtID);
        // Adds the next page on top without removing this one, so this fragment and its form stay
        // in the manager beneath it.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingOfficeBuilding2Fragment.getInstance(savdHousePost), "RentingOfficeBuilding2Fragment").commit();  //下一个页面
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields once the view is gone; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the region data that exists only in fields; onViewStateRestored reads the same
        // four keys.
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored runs after onCreateView, so restored values replace any that
        // initView set.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address");
            provinceID = savedInstanceState.getString("provinceID");
            cityID = savedInstanceState.getString("cityID");
            districtID = savedInstanceState.getString("districtID");
        }
    }

    @Override
    public void back() {
        // Removes only this fragment, with a hold and slide-out animation, without a back-stack
        // entry.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布出租写字楼");
        common_btn.setText("下一步");

        // Phone, type and company are set on every view creation, for new and edited posts alike.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10181L);
        savdHousePost.setCompanyId(""+ MyApplication.getInstance().getCompany().getId());

        //是否是编辑
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0){
            // Edit mode, entered only when the post has a non-empty id: the form and region fields
            // are filled from the post.
            renting_office_building1_txt1.setText(savdHousePost.getWorkPlace());
            renting_office_building1_txt2.setText(savdHousePost.getAddress());
            renting_office_building1_txt3.setText(savdHousePost.getAcreage());

            //租金
            if(savdHousePost.getRent().equals("0")){  //面议
                // A rent of "0" is the negotiable marker that checkNext writes, so the rent fields
                // stay empty in that case.
                checkbox_price_discussion.setChecked(true);
            }else{
                checkbox_price_discussion.setChecked(false);
                renting_office_building1_txt4.setText(savdHousePost.getRent());
                renting_office_building1_txt8.setText(savdHousePost.getSquareMetrePrice());
            }
            renting_office_building1_txt5.setText(savdHousePost.getPropertyFee());
            renting_office_building1_txt6.setText(savdHousePost.getFloor());
            renting_office_building1_txt7.setText(savdHousePost.getPaymentMethod());

            //请求参数
            address = savdHousePost.getWorkPlace();
            // Copied so checkNext writes the same region back even if the user never opens the
            // picker.
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }
    }

    @Override
    public void onSelectRegion(int provinceID, String provinceName, int cityID, String cityName, int districtID, String districtName) {
        // The picker gives int ids, which become strings here, for example 11 becomes "11".
        this.provinceID = ""+provinceID;
        this.cityID = ""+cityID;
        this.districtID = ""+districtID;
        // Names are joined with no separator, so province A, city B and district C give ABC; this
        // text is shown in txt1 and sent as the work place.
        address = provinceName+cityName+districtName;

        renting_office_building1_txt1.setText(address);
    }
}
