/*
 * Collects the first page of a new-home listing and writes it into a shared SavdHousePost that
 * arrives through fragment arguments. The fields are region, street address, community, a
 * residence type, an opening date and a second date. Clicks go through onViewClicked, which opens
 * either a region picker fragment or a date picker. The region picker reports back through
 * onSelectRegion, and each date picker writes its choice straight into its field. When the
 * required fields are filled, checkNext copies every value into the post and stacks the next step
 * fragment on top, handing it the same post object. Region codes and the joined region text live
 * outside any view, so they are saved and restored by hand.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.calrezo.mingqidz.view.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the region listener so the picker it opens can report the chosen province, city and
 * district straight back to this fragment.
 */
public class SellingNewHouse1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.selling_new_house1_txt1)
    EditText selling_new_house1_txt1;
    @BindView(R.id.selling_new_house1_txt2)
    EditText selling_new_house1_txt2;
    @BindView(R.id.selling_new_house1_txt3)
    EditText selling_new_house1_txt3;
    @BindView(R.id.selling_new_house1_txt4)
    EditText selling_new_house1_txt4;
    @BindView(R.id.selling_new_house1_txt5)
    EditText selling_new_house1_txt5;
    @BindView(R.id.selling_new_house1_txt6)
    EditText selling_new_house1_txt6;


    /**
     * Shared by both date fields; each click builds a fresh picker and overwrites the previous
     * reference.
     */
    private TimePickerView pvTime;
    /**
     * Region codes as decimal strings, filled by onSelectRegion or, when editing, from the post;
     * they stay null until one of those runs.
     */
    private String provinceID;
    private String cityID;
    private String districtID;
    /**
     * Province, city and district names joined without separators; shown in txt1 and stored as the
     * post's work place.
     */
    private String address;
    /**
     * Listing object shared between steps: this page writes into it, and the next page receives
     * this same instance.
     */
    private SavdHousePost savdHousePost;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Packs the post into the arguments under the key that onCreate reads back, so the system can
     * recreate the fragment with it.
     */
    public static SellingNewHouse1Fragment getInstance(SavdHousePost savdHousePost) {
        SellingNewHouse1Fragment sellingNewHouse1Fragment = new SellingNewHouse1Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingNewHouse1Fragment.setArguments(bundle);
        return sellingNewHouse1Fragment;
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
        View view = inflater.inflate(R.layout.fragment_selling_new_house_1, container, false);
        // Binding must happen before initView, because initView writes into the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Checks the required fields in on-screen order and stops at the first empty one with a toast.
     * Residence type (txt4) and the second date (txt6) may be blank. Only when all four checks
     * pass are the values copied into the post and the next step opened.
     */
    private void checkNext() {
        if ("".equals(selling_new_house1_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请选择地区");
            return;
        }
        if ("".equals(selling_new_house1_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        if ("".equals(selling_new_house1_txt3.getText().toString().trim())) {
            ToastControl.showShortToast("请填写小区");
            return;
        }
        if ("".equals(selling_new_house1_txt5.getText().toString().trim())) {
            ToastControl.showShortToast("请选择开盘时间");
            return;
        }

        // The work place comes from the address field rather than txt1, so it holds whatever
        // onSelectRegion or initView last set.
        savdHousePost.setWorkPlace(address);
        savdHousePost.setAddress(selling_new_house1_txt2.getText().toString().trim());
        savdHousePost.setCommunity(selling_new_house1_txt3.getText().toString().trim());
        savdHousePost.setResidenceType(selling_new_house1_txt4.getText().toString().trim());
        savdHousePost.setOpenTime(selling_new_house1_txt5.getText().toString().trim());
        savdHousePost.setRoomTime(selling_new_house1_txt6.getText().toString().trim());
        savdHousePost.setProvinceID(provinceID + "");
        savdHousePost.setCityID(cityID + "");
        savdHousePost.setDistrictID(districtID + "");

        // Adds rather than replaces, so this page stays underneath the next one and shows again
        // when that one is removed; the tag lets it be found by name.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouse2Fragment.getInstance(savdHousePost), "SellingNewHouse2Fragment").commit();
    }


    /**
     * One handler serves all five clickable views wired up in the binding class; the view id
     * decides the action.
     */
    @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_new_house1_txt1, R.id.selling_new_house1_txt5, R.id.selling_new_house1_txt6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
            case R.id.selling_new_house1_txt1:
                // Each click creates a new picker, adds it over the whole content area and
                // registers this fragment to receive the chosen region.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
            case R.id.selling_new_house1_txt5:
                // The two calendars are today's date and the date ten years on, and both go to
                // setRangDate. The chosen date is written back as a four-digit year, two-digit
                // month and two-digit day separated by slashes, the same pattern initView uses
                // when it fills the field from the post.
                Calendar selectedDate5 = Calendar.getInstance();
                selectedDate5.set(selectedDate5.get(Calendar.YEAR), selectedDate5.get(Calendar.MONTH), selectedDate5
                        .get(Calendar.DAY_OF_MONTH));
                Calendar endDate5 = Calendar.getInstance();
                endDate5.add(Calendar.YEAR, 10);
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        @SuppressLint("SimpleDateFormat")
                        String newDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                        selling_new_house1_txt5.setText(newDate);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.btnGrayColor))
                        .setCancelColor(getResources().getColor(R.color.btnGrayColor))
                        .setTitleBgColor(Color.WHITE)
                        .setBgColor(Color.WHITE)
                        .setRangDate(endDate5, selectedDate5)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.selling_new_house1_txt6:
                // Same picker setup as the opening-date field, but the result goes to txt6.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate
                        .get(Calendar.DAY_OF_MONTH));
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 10);
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        @SuppressLint("SimpleDateFormat")
                        String newDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
                        selling_new_house1_txt6.setText(newDate);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择时间")
                        .setOutSideCancelable(true)
                        .isCyclic(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(getResources().getColor(R.color.btnGrayColor))
                        .setCancelColor(getResources().getColor(R.color.btnGrayColor))
                        .setTitleBgColor(Color.WHITE)
                        .setBgColor(Color.WHITE)
                        .setRangDate(endDate, selectedDate)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners through the binding class, so every view
        // field is null from here on.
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
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * On every view creation this stamps the post with the current user's phone, a fixed type code
     * and the company id. When the post is being edited, it then prefills the form.
     */
    private void initView() {
        common_title.setText("发布新房");
        common_btn.setText("下一步");

        savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        savdHousePost.setType(10185L);
        savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");

        // An existing id means an already saved listing is being edited
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            selling_new_house1_txt1.setText(savdHousePost.getWorkPlace());
            selling_new_house1_txt2.setText(savdHousePost.getAddress());
            selling_new_house1_txt3.setText(savdHousePost.getCommunity());
            selling_new_house1_txt4.setText(savdHousePost.getResidenceType());
            // Stored dates are reformatted through Common.getStrDateForPattern into the same slash
            // pattern the pickers produce.
            selling_new_house1_txt5.setText(Common.getStrDateForPattern(savdHousePost.getOpenTime(), "yyyy/MM/dd"));
            selling_new_house1_txt6.setText(Common.getStrDateForPattern(savdHousePost.getRoomTime(), "yyyy/MM/dd"));
            address = savdHousePost.getWorkPlace();

            // Keeping the saved codes lets checkNext submit an unchanged region without the picker
            // being reopened.
            provinceID = savdHousePost.getProvinceID();
            cityID = savdHousePost.getCityID();
            districtID = savdHousePost.getDistrictID();
        }

    }


    @Override
    public void onSelectRegion(int provinceCode, String province, int cityCode, String city, int districtCode, String district) {
        provinceID = provinceCode + "";
        cityID = cityCode + "";
        districtID = districtCode + "";
        address = province + city + district;
        selling_new_house1_txt1.setText(address);
    }

    /**
     * The most recently opened region picker, replaced on each click of txt1.
     */
    RegionalSelectionFragment regionalSelectionFragment;
}
