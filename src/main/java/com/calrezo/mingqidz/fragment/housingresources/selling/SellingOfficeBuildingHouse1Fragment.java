/*
 * Runs the first page of posting an office building for sale. It fills a SavdHousePost that
 * arrives through the arguments and hands that same object to the second page. A region picker,
 * opened from the area field, reports back through onSelectRegion, which sets the address text and
 * the three region ids kept in fields. The Next button runs checkNext, which validates in a fixed
 * order and, only when every check passes, copies the form into the post and opens the next page.
 * initView pre-fills the form when the post already carries an id.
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
 * 描述：发布出售写字楼-1
 */

public class SellingOfficeBuildingHouse1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener{

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_office_building1_txt1)
    EditText selling_office_building1_txt1;//所在地区
    @BindView(R.id.selling_office_building1_txt2)
    EditText selling_office_building1_txt2;//详细地址
    @BindView(R.id.selling_office_building1_txt3)
    EditText selling_office_building1_txt3;//建筑面积
    @BindView(R.id.selling_office_building1_txt4)
    EditText selling_office_building1_txt4;//公摊面积
    @BindView(R.id.selling_office_building1_txt5)
    EditText selling_office_building1_txt5;//售价
    @BindView(R.id.selling_office_building1_txt6)
    EditText selling_office_building1_txt6;//物业费
    @BindView(R.id.selling_office_building1_txt7)
    EditText selling_office_building1_txt7;//楼层
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;
    @BindView(R.id.selling_office_building1_radio)
    RadioGroup selling_office_building1_radio;
    @BindView(R.id.selling_office_building1_yes)
    RadioButton selling_office_building1_yes;
    @BindView(R.id.selling_office_building1_no)
    RadioButton selling_office_building1_no;
    @BindView(R.id.selling_office_building1_txt9)
    EditText selling_office_building1_txt9;//使用年限

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, where every
     * bound view field is set to null, so no view field may be touched after the view is
     * destroyed.
     */
    Unbinder unbinder;
    /**
     * Shared with the second page: this fragment writes into it and passes the same reference on
     * to the next page.
     */
    private SavdHousePost savdHousePost;
    RegionalSelectionFragment regionalSelectionFragment;

    /**
     * checkNext copies these values into the post instead of reading them back from the area
     * field. They are set by onSelectRegion or, when editing, by initView, and they survive
     * recreation through the saved state.
     */
    private String address;//地址
    private String provinceID;
    private String cityID;
    private String districtID;

    /**
     * The post is put in the arguments so that it is there again after the fragment is recreated;
     * onCreate reads it back under the same key.
     */
    public static SellingOfficeBuildingHouse1Fragment getInstance(SavdHousePost savdPost){
        SellingOfficeBuildingHouse1Fragment fragment = new SellingOfficeBuildingHouse1Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdPost);
        fragment.setArguments(args);
        return fragment;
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
        View view=inflater.inflate(R.layout.fragment_selling_office_building_1,container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * A single handler serves the back button, the Next button and the area field; the area field
     * opens the picker instead of taking typed input.
     */
    @OnClick({R.id.common_back, R.id.common_btn,R.id.selling_office_building1_txt1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back://标题栏返回
                back();
                break;
            case R.id.common_btn://标题栏下一步
                checkNext();
                break;
            case R.id.selling_office_building1_txt1://选择地区
                // The picker is added over the whole content area and leaves this page in place
                // beneath it. commit only schedules the transaction, so the listener registered
                // right after it is already set before the picker can report a choice.
                regionalSelectionFragment=RegionalSelectionFragment.getInstance(0);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold)
                        .add(android.R.id.content,regionalSelectionFragment,"RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, showing one toast. Building area and
     * service life go through Common.inputCheck, where a result of 1 or 2 each blocks with its own
     * message. The other required fields only have to be non-blank. Property fee is never checked,
     * so it may stay empty, and the price may be blank only when the negotiable box is ticked.
     */
    private void checkNext(){
        if ("".equals(selling_office_building1_txt1.getText().toString().trim())){
            ToastControl.showShortToast("请选择地区");
        }else if ("".equals(selling_office_building1_txt2.getText().toString().trim())){
            ToastControl.showShortToast("请填写详细地址");
        }else if (Common.inputCheck(selling_office_building1_txt3.getText().toString().trim())==1){
            ToastControl.showShortToast("请填写建筑面积");
        }else if (Common.inputCheck(selling_office_building1_txt3.getText().toString().trim())==2){
            ToastControl.showShortToast("建筑面积不能为0");
        }else if ("".equals(selling_office_building1_txt4.getText().toString().trim())){
            ToastControl.showShortToast("请填写公摊面积");
        }else if (!checkbox_price_discussion.isChecked()&&"".equals(selling_office_building1_txt5.getText().toString().trim())){
            ToastControl.showShortToast("请填写售价");
        }else if ("".equals(selling_office_building1_txt7.getText().toString().trim())){
            ToastControl.showShortToast("请填写楼层");
        }else if (Common.inputCheck(selling_office_building1_txt9.getText().toString().trim())==1){
            ToastControl.showShortToast("请填写使用年限");
        }else if (Common.inputCheck(selling_office_building1_txt9.getText().toString().trim())==2){
            ToastControl.showShortToast("使用年限不能为0");
        }else if (!selling_office_building1_yes.isChecked()&&!selling_office_building1_no.isChecked()){
            ToastControl.showShortToast("请选择有无不动产证");
        }else {
            savdHousePost.setWorkPlace(address);
            savdHousePost.setAddress(selling_office_building1_txt2.getText().toString().trim());
            savdHousePost.setAcreage(selling_office_building1_txt3.getText().toString().trim());
            savdHousePost.setPublicArea(selling_office_building1_txt4.getText().toString().trim());
            // A negotiable price is stored as "0", and initView reads "0" back as the box being
            // ticked, so the two must stay in step. Any text typed into the price field is dropped
            // in this case.
            if (checkbox_price_discussion.isChecked()){
                savdHousePost.setPrice("0");
            }else {
                savdHousePost.setPrice(selling_office_building1_txt5.getText().toString().trim());
            }
            savdHousePost.setPropertyFee(selling_office_building1_txt6.getText().toString().trim());
            savdHousePost.setFloor(selling_office_building1_txt7.getText().toString().trim());
            // Any checked id other than the yes button maps to the no value; the earlier check
            // ensures that one of the two is chosen.
            if (selling_office_building1_radio.getCheckedRadioButtonId() == R.id.selling_office_building1_yes) {
                savdHousePost.setWarrant("有");
            }else {
                savdHousePost.setWarrant("无");
            }
            savdHousePost.setServiceLife(selling_office_building1_txt9.getText().toString().trim());
            savdHousePost.setProvinceID(provinceID + "");
            savdHousePost.setCityID(cityID + "");
            savdHousePost.setDistrictID(districtID + "");
            // The second page is added on top rather than replacing this one, so this page stays
            // beneath it.
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in,R.anim.hold)
                    .add(android.R.id.content, SellingOfficeBuildingHouse2Fragment.getInstance(savdHousePost),
                            "SellingOfficeBuildingHouse2Fragment").commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only the region values are saved here, because checkNext takes them from these fields and
     * not from the form.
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
     * This runs after onCreateView, so values restored here overwrite the ones initView copied
     * from the post.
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
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold,R.anim.activity_sliding_right_out).remove(this).commit();

    }

    /**
     * Phone, type and company id are set on every creation, before the edit-mode test. The form is
     * pre-filled only when the post has a non-empty id. For a new post the form starts blank, and
     * the region fields stay null until a region is picked.
     */
    private void initView(){
        common_title.setText("发布出售写字楼");
        common_btn.setText("下一步");
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10187L);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId()+"");
        if (savdHousePost.getId()!=null&&savdHousePost.getId().length()>0){
            selling_office_building1_txt1.setText(savdHousePost.getWorkPlace());
            selling_office_building1_txt2.setText(savdHousePost.getAddress());
            selling_office_building1_txt3.setText(savdHousePost.getAcreage());
            selling_office_building1_txt4.setText(savdHousePost.getPublicArea());
            if (savdHousePost.getPrice().equals("0")){
                checkbox_price_discussion.setChecked(true);
            }else {
                checkbox_price_discussion.setChecked(false);
                selling_office_building1_txt5.setText(savdHousePost.getPrice());
            }
            selling_office_building1_txt6.setText(savdHousePost.getPropertyFee());
            selling_office_building1_txt7.setText(savdHousePost.getFloor());
            selling_office_building1_txt9.setText(savdHousePost.getServiceLife());
            // Any warrant text containing the no value selects the no button; every other value,
            // including the yes value, selects yes.
            if(savdHousePost.getWarrant().indexOf("无")!=-1){
                selling_office_building1_no.setChecked(true);
            }else{
                selling_office_building1_yes.setChecked(true);
            }
            address=savdHousePost.getWorkPlace();
            provinceID=savdHousePost.getProvinceID();
            cityID=savdHousePost.getCityID();
            districtID=savdHousePost.getDistrictID();
        }
    }

    /**
     * Called by the picker. The ids become strings, matching how they are saved and later set on
     * the post. The display text joins the three names with no separator: province A, city B and
     * district C give ABC.
     */
    @Override
    public void onSelectRegion(int provinceId, String province, int cityId, String city, int districtId, String district) {
        this.provinceID=provinceId+"";
        this.cityID=cityId+"";
        this.districtID=districtId+"";
        this.address=province+city+district;
        selling_office_building1_txt1.setText(address);
    }
}
