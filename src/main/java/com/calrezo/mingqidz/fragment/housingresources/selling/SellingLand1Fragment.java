/*
 * Runs the first step of a form for putting land up for sale. The fragment receives a
 * SavdHousePost through its arguments and fills the form from it when the post already has an id.
 * The user picks a region through a RegionalSelectionFragment laid over the activity content. The
 * next button validates the inputs, copies them into that same post object and adds
 * SellingLand2Fragment on top with it. The region choice lives in address and three id fields;
 * onSelectRegion sets them, initView seeds them from an existing post, and the saved-instance
 * bundle carries them across recreation.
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

public class SellingLand1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener{


    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; outside that
     * span the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.selling_land1_txt1)
    EditText selling_land1_txt1;
    @BindView(R.id.selling_land1_txt2)
    EditText selling_land1_txt2;
    @BindView(R.id.selling_land1_txt3)
    EditText selling_land1_txt3;
    @BindView(R.id.selling_land1_txt4)
    EditText selling_land1_txt4;
    @BindView(R.id.selling_land1_txt5)
    EditText selling_land1_txt5;
    @BindView(R.id.selling_land1_txt6)
    EditText selling_land1_txt6;
    @BindView(R.id.selling_land1_radio)
    RadioGroup selling_land1_radio;
    @BindView(R.id.selling_land1_yes)
    RadioButton selling_land1_yes;
    @BindView(R.id.selling_land1_no)
    RadioButton selling_land1_no;
    @BindView(R.id.selling_land1_txt8)
    EditText selling_land1_txt8;
    @BindView(R.id.checkbox_price_discussion)
    CheckBox checkbox_price_discussion;




    /**
     * Form data shared with the next step, read from the arguments in onCreate. initView
     * dereferences it, so the fragment must be created through getInstance with a post.
     */
    private SavdHousePost savdHousePost;

    /**
     * Chosen region: address joins the province, city and district names, and the ids are their
     * numbers as strings. All stay null until a region is picked, an existing post is loaded or
     * state is restored.
     */
    private String address,provinceID,cityID,districtID;

    RegionalSelectionFragment regionalSelectionFragment;

    /**
     * Stores the post as a Parcelable argument under "SavdHousePost", the same key onCreate reads,
     * so the post is available again when the fragment is recreated.
     */
    public static SellingLand1Fragment getInstance(SavdHousePost post){

        SellingLand1Fragment fragment = new SellingLand1Fragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost",post);
        fragment.setArguments(bundle);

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

        View mView = inflater.inflate(R.layout.fragment_selling_land_1, container, false);

        // Binding must come before initView, because initView writes into the bound views at once.
        unbinder = ButterKnife.bind(this,mView);

        initView();

        return mView;
    }

    @OnClick({R.id.common_back, R.id.common_btn,R.id.selling_land1_txt1})
    public void onViewClicked(View view) {
        // The region field selling_land1_txt1 is handled as a button here: tapping it opens the
        // picker instead of typing.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.selling_land1_txt1:
                // Each tap creates a new picker with argument 0 and adds it over the whole
                // activity content under its tag.
                regionalSelectionFragment = regionalSelectionFragment.getInstance(0);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in,R.anim.hold)
                        .add(android.R.id.content,regionalSelectionFragment,"RegionalSelectionFragment")
                        .commit();
                // commit only schedules the transaction, so the listener is in place before the
                // picker appears and can report a choice back to onSelectRegion.
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No view holds the region ids or the joined name, so they are saved here to survive
        // recreation.
        outState.putString("address", address);
        outState.putString("provinceID", provinceID);
        outState.putString("cityID", cityID);
        outState.putString("districtID", districtID);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onCreateView, so restored values replace the ones initView copied from
        // the post.
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address");
            provinceID = savedInstanceState.getString("provinceID");
            cityID = savedInstanceState.getString("cityID");
            districtID = savedInstanceState.getString("districtID");
        }
    }

    @Override
    public void back() {
        // Removes only this fragment: hold keeps whatever lies beneath still while this fragment
        // slides out to the right.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold,R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * Checks run in order and the first failure shows a short toast and returns, so the user sees
     * one problem at a time. Only when all pass is the post updated and the next step added.
     */
    private void checkNext(){

        if("".equals(selling_land1_txt1.getText().toString().trim())){
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if("".equals(selling_land1_txt2.getText().toString().trim())){
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        // A Common.inputCheck result of 1 blocks with a prompt to enter the land area, and 2 with
        // a message that the area can't be 0; any other result passes.
        if(Common.inputCheck(selling_land1_txt3.getText().toString().trim()) == 1){
            ToastControl.showShortToast("请填写土地面积");
            return;
        }
        if(Common.inputCheck(selling_land1_txt3.getText().toString().trim()) == 2){
            ToastControl.showShortToast("土地面积不能为0");
            return;
        }
        // A sale price is required only when checkbox_price_discussion is not ticked.
        if(!checkbox_price_discussion.isChecked() && "".equals(selling_land1_txt4.getText().toString().trim())){
            ToastControl.showShortToast("请填写售价");
            return;
        }

        // One of the two certificate buttons must be checked, so the warrant branch below always
        // reflects a real choice.
        if(!selling_land1_yes.isChecked() && !selling_land1_no.isChecked()){
            ToastControl.showShortToast("请选择有无不动产证");
            return;
        }

        // WorkPlace receives the joined region names rather than the field text, so it stays
        // consistent with the ids set below.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(selling_land1_txt2.getText().toString().trim());
        savdHousePost.setAcreage(selling_land1_txt3.getText().toString().trim());

        // A ticked checkbox is stored as price "0". initView reads "0" or "0.00" back as ticked,
        // so a saved "0.00" reopens with the box checked and the price field empty.
        if(checkbox_price_discussion.isChecked()){
            savdHousePost.setPrice("0");
        } else {
            savdHousePost.setPrice(selling_land1_txt4.getText().toString().trim());
        }

        savdHousePost.setRentIncludeCost(selling_land1_txt5.getText().toString().trim());
        savdHousePost.setCirculationMode(selling_land1_txt6.getText().toString().trim());
        // Only the yes button maps to "有"; the earlier check requires one of the two buttons, so
        // the else branch means no.
        if(selling_land1_radio.getCheckedRadioButtonId() == R.id.selling_land1_yes){
            savdHousePost.setWarrant("有");
        } else {
            savdHousePost.setWarrant("无");
        }
        savdHousePost.setServiceableLife(selling_land1_txt8.getText().toString().trim());


        // Concatenation turns each id into a string; an id that is still null becomes the text
        // "null".
        savdHousePost.setProvinceID(""+provinceID);
        savdHousePost.setCityID(""+cityID);
        savdHousePost.setDistrictID(""+districtID);

        // The next step is added on top rather than replacing this fragment, so this form stays
        // underneath with its input intact.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in,R.anim.hold)
                .add(android.R.id.content,SellingLand2Fragment.getInstance(savdHousePost),"SellingLand2Fragment")
                .commit();

    }

    private void initView(){

        common_title.setText("发布出售土地");
        common_btn.setText("下一步");
        // On every view creation, phone, type and company id are overwritten from the current app
        // user and company, for new and existing posts alike.
        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10189L);
        savdHousePost.setCompanyId(""+ MyApplication.getInstance().getCompany().getId());

        // A non-empty id marks an existing post, whose values fill the form and the region fields;
        // a post without an id leaves the form empty.
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0){

            selling_land1_txt1.setText(savdHousePost.getWorkPlace());
            selling_land1_txt2.setText(savdHousePost.getAddress());
            selling_land1_txt3.setText(savdHousePost.getAcreage());
            if(savdHousePost.getPrice().equals("0") || savdHousePost.getPrice().equals("0.00")){
                checkbox_price_discussion.setChecked(true);
            } else {
                checkbox_price_discussion.setChecked(false);
                selling_land1_txt4.setText(savdHousePost.getPrice());
            }

            selling_land1_txt5.setText(savdHousePost.getRentIncludeCost());
            selling_land1_txt6.setText(savdHousePost.getCirculationMode());
            selling_land1_txt8.setText(savdHousePost.getServiceableLife());

            // Any warrant text containing "无" selects no; anything else selects yes.
            if(savdHousePost.getWarrant().indexOf("无") != -1){
                selling_land1_no.setChecked(true);
            } else {
                selling_land1_yes.setChecked(true);
            }
            address = savdHousePost.getWorkPlace();
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();

        }

    }

    //RegionalSelectionFragment.OnSelectRegionListener
    @Override
    public void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName) {

        // Ids are kept as strings to match the post's setters and the saved-instance bundle.
        provinceID = ""+provinceId;
        cityID = ""+cityId;
        districtID = ""+districtId;

        // Names are joined with no separator: a province "A", city "B" and district "C" give
        // "ABC".
        address = provinceName+cityName+districtName;

        // Filling this field is what satisfies the first check in checkNext.
        selling_land1_txt1.setText(address);

    }
}
