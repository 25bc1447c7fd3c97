/*
 * First step of publishing a factory-building sale: a form that fills in a SavdHousePost passed
 * through the fragment arguments and hands it on to SellingWorkshop2Fragment. getInstance stores
 * the post in the arguments and onCreate reads it back. onCreateView binds the views and calls
 * initView, which stamps phone, type and company id and, if the post already has an id, prefills
 * the form for editing. Tapping the region field opens a RegionalSelectionFragment whose
 * onSelectRegion callback sets the address and the three region ids. The next button runs
 * checkNext, which validates the form, copies it into the post and adds the second step on top.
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
 * 厂房 出售 发布
 */
public class SellingWorkshop1Fragment extends BaseFragment implements RegionalSelectionFragment.OnSelectRegionListener {

  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  /**
   * The last region picker opened. This fragment registers itself as the picker's listener.
   */
  RegionalSelectionFragment regionalSelectionFragment;

  @BindView(R.id.common_title)
  TextView common_title;
  @BindView(R.id.common_btn)
  TextView common_btn;

  @BindView(R.id.selling_workshop1_txt1)
  EditText selling_workshop1_txt1;
  @BindView(R.id.selling_workshop1_txt2)
  EditText selling_workshop1_txt2;
  @BindView(R.id.selling_workshop1_txt3)
  EditText selling_workshop1_txt3;
  @BindView(R.id.selling_workshop1_txt4)
  EditText selling_workshop1_txt4;
  @BindView(R.id.selling_workshop1_txt5)
  EditText selling_workshop1_txt5;
  @BindView(R.id.selling_workshop1_txt6)
  EditText selling_workshop1_txt6;
  @BindView(R.id.selling_workshop1_txt7)
  EditText selling_workshop1_txt7;
  @BindView(R.id.selling_workshop1_txt8)
  EditText selling_workshop1_txt8;
  @BindView(R.id.selling_workshop1_txt9)
  EditText selling_workshop1_txt9;
  @BindView(R.id.selling_workshop1_radio)
  RadioGroup selling_workshop1_radio;
  @BindView(R.id.selling_workshop1_yes)
  RadioButton selling_workshop1_yes;
  @BindView(R.id.selling_workshop1_no)
  RadioButton selling_workshop1_no;
  @BindView(R.id.selling_workshop1_txt11)
  EditText selling_workshop1_txt11;
  @BindView(R.id.selling_workshop1_txt12)
  EditText selling_workshop1_txt12;
  @BindView(R.id.checkbox_price_discussion)
  CheckBox checkbox_price_discussion;
  /**
   * The post being built, which is passed to the next step. It comes from the arguments in
   * onCreate, so this fragment must be created through getInstance; initView needs the post to be
   * set.
   */
  private SavdHousePost savdHousePost;

  /**
   * The region ids and the combined region name come from onSelectRegion or, when editing, from
   * the post. No view holds them, which is why onSaveInstanceState saves them.
   */
  private String provinceID;
  private String cityID;
  private String districtID;
  private String address;

  public static SellingWorkshop1Fragment getInstance(SavdHousePost savdHousePost) {
    SellingWorkshop1Fragment fragment = new SellingWorkshop1Fragment();
    Bundle args = new Bundle();
    // The post goes into the arguments bundle, not a plain field, so it comes back with the
    // fragment after recreation.
    args.putParcelable("SavdHousePost", savdHousePost);
    fragment.setArguments(args);
    return fragment;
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
    View view = inflater.inflate(R.layout.fragment_selling_workshop_1, container, false);
    // Binding must happen before initView, because initView writes to the bound views.
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  @OnClick({R.id.common_back, R.id.common_btn, R.id.selling_workshop1_txt1})
  public void onViewClicked(View view) {
    // Views are told apart by id. The three ids match the @OnClick list and the listeners that the
    // binding class installs.
    switch (view.getId()) {
      case R.id.common_back:
        back();
        break;
      case R.id.common_btn:
        checkNext();
        break;
      case R.id.selling_workshop1_txt1:
        // The picker is added over the whole content area, not in place of this form, so the
        // entered fields stay intact. The listener is set right after commit, which only schedules
        // the transaction.
        regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment").commit();
        regionalSelectionFragment.setOnSelectRegionListener(this);
        break;
    }
  }

  private void checkNext() {
    // Checks run in a fixed order and stop at the first failure with a single toast. For example,
    // an empty region field reports only 请选择地区, even if every other field is empty too.
    if ("".equals(selling_workshop1_txt1.getText().toString().trim())) {
      ToastControl.showShortToast("请选择地区");
    } else if ("".equals(selling_workshop1_txt2.getText().toString().trim())) {
      ToastControl.showShortToast("请填写详细地址");
    } else if (Common.inputCheck(selling_workshop1_txt3.getText().toString().trim()) == 1) {
      ToastControl.showShortToast("请填写建筑面积");
    } else if (Common.inputCheck(selling_workshop1_txt3.getText().toString().trim()) == 2) {
      ToastControl.showShortToast("建筑面积不能为0");
    } else if (!checkbox_price_discussion.isChecked() && "".equals(selling_workshop1_txt6.getText().toString().trim())) {
      ToastControl.showShortToast("请填写售价");
    } else if ("".equals(selling_workshop1_txt9.getText().toString().trim())) {
      ToastControl.showShortToast("请填写楼层");
    } else if (Common.inputCheck(selling_workshop1_txt11.getText().toString().trim()) == 1) {
      ToastControl.showShortToast("请填写使用年限");
    } else if (Common.inputCheck(selling_workshop1_txt11.getText().toString().trim()) == 2) {
      ToastControl.showShortToast("使用年限不能为0");
    } else if (!selling_workshop1_yes.isChecked() && !selling_workshop1_no.isChecked()) {
      ToastControl.showShortToast("请选择有无不动产证");
    } else {
      // Reached only when every check passes. The work place is the combined region name from the
      // picker, while the address is the detail typed into txt2.
      savdHousePost.setWorkPlace(address);
      savdHousePost.setAddress(selling_workshop1_txt2.getText().toString().trim());
      savdHousePost.setAcreage(selling_workshop1_txt3.getText().toString().trim());
      savdHousePost.setWorkshopArea(selling_workshop1_txt4.getText().toString().trim());
      savdHousePost.setGreenArea(selling_workshop1_txt5.getText().toString().trim());

      // A checked negotiable box is stored as price "0". initView reads "0" back as a checked box,
      // so the two stay in step.
      if (checkbox_price_discussion.isChecked()) {
        savdHousePost.setPrice("0");
      } else {
        savdHousePost.setPrice(selling_workshop1_txt6.getText().toString().trim());
      }

      savdHousePost.setNewAndOldDegree(selling_workshop1_txt7.getText().toString().trim());
      savdHousePost.setFireProtection(selling_workshop1_txt8.getText().toString().trim());
      savdHousePost.setFloor(selling_workshop1_txt9.getText().toString().trim());
      // Stored as the text 有 for yes or 无 for no. initView treats any warrant that contains 无 as
      // no.
      if (selling_workshop1_radio.getCheckedRadioButtonId() == R.id.selling_workshop1_yes) {
        savdHousePost.setWarrant("有");
      } else {
        savdHousePost.setWarrant("无");
      }
      savdHousePost.setServiceLife(selling_workshop1_txt11.getText().toString().trim());
      savdHousePost.setYearsOfPropertyRights(selling_workshop1_txt12.getText().toString().trim());
      savdHousePost.setProvinceID(provinceID + "");
      savdHousePost.setCityID(cityID + "");
      savdHousePost.setDistrictID(districtID + "");

      // The next step is added over this form and gets the same post, so this form stays
      // underneath it.
      getFragmentManager().beginTransaction().
          setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).
          add(android.R.id.content, SellingWorkshop2Fragment.getInstance(savdHousePost), "SellingWorkshop2Fragment").
          commit();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the bound view fields are null until onCreateView binds again. A second unbind on
    // the same binding would throw.
    unbinder.unbind();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the region state is saved here. The post is restored from the arguments and the typed
    // fields from the views' own saved state.
    outState.putString("address", address);
    outState.putString("provinceID", provinceID);
    outState.putString("cityID", cityID);
    outState.putString("districtID", districtID);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // This runs after onCreateView, so the restored values replace those that initView copied from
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
    // Removes only this form, with a slide-out animation.
    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
  }

  private void initView() {
    common_title.setText("发布出售厂房");
    common_btn.setText("下一步");

    // Phone, type and company id are set on every view creation, whether the post is new or being
    // edited. The type is a fixed code.
    savdHousePost.setPhone(MyApplication.getInstance().getUserData().getPhone());
    savdHousePost.setType(10188L);
    savdHousePost.setCompanyId(MyApplication.getInstance().getCompany().getId() + "");
    // A non-empty id marks an existing post that is being edited, so its values are copied into
    // the form. A new post leaves the form empty.
    if (null != savdHousePost.getId() && savdHousePost.getId().length() > 0) {
      selling_workshop1_txt1.setText(savdHousePost.getWorkPlace());
      selling_workshop1_txt2.setText(savdHousePost.getAddress());
      selling_workshop1_txt3.setText(savdHousePost.getAcreage());
      selling_workshop1_txt4.setText(savdHousePost.getWorkshopArea());
      selling_workshop1_txt5.setText(savdHousePost.getGreenArea());

      // Price "0" is the negotiable marker written by checkNext. It checks the box and leaves the
      // price field blank instead of showing 0.
      if (savdHousePost.getPrice().equals("0")) {
        checkbox_price_discussion.setChecked(true);
      } else {
        checkbox_price_discussion.setChecked(false);
        selling_workshop1_txt6.setText(savdHousePost.getPrice());
      }
      selling_workshop1_txt7.setText(savdHousePost.getNewAndOldDegree());
      selling_workshop1_txt8.setText(savdHousePost.getFireProtection());
      selling_workshop1_txt9.setText(savdHousePost.getFloor());
      if (savdHousePost.getWarrant().indexOf("无") != -1) {
        selling_workshop1_no.setChecked(true);
      } else {
        selling_workshop1_yes.setChecked(true);
      }
      selling_workshop1_txt11.setText(savdHousePost.getServiceLife());
      selling_workshop1_txt12.setText(savdHousePost.getYearsOfPropertyRights());
      // Region values are loaded from the post so that a resubmitted edit keeps its region without
      // reopening the picker.
      address = savdHousePost.getWorkPlace();
      provinceID = savdHousePost.getProvinceID();
      cityID = savdHousePost.getCityID();
      districtID = savdHousePost.getDistrictID();
    }
  }

  @Override
  public void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int countyId, String countyName) {
    // The ids arrive as ints and are kept as text, so 44 becomes "44". The address joins the three
    // names with no separator, so A, B and C give ABC.
    provinceID = provinceId + "";
    cityID = cityId + "";
    districtID = countyId + "";
    address = provinceName + cityName + countyName;
    // Filling the region field is what lets the first check in checkNext pass.
    selling_workshop1_txt1.setText(address);
  }
}
