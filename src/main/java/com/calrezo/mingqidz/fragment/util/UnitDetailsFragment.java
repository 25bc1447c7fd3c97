/*
 * Shows one housing unit's layout details: getInstance packs ten strings into the argument Bundle,
 * onCreate copies them back into fields, and onCreateView binds the views and calls initView to
 * fill the title, layout image and labelled text rows. The keys written in getInstance must match
 * those read in onCreate, and onCreate runs before onCreateView, so the fields are set before
 * initView reads them. Tapping the image opens PhotoDialog on the same URL, and the back button
 * removes this fragment with a slide-out animation.
 */
package com.calrezo.mingqidz.fragment.util;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.util.Common;

import java.util.ArrayList;
import java.util.List;

public class UnitDetailsFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind on
     * the same binding throws.
     */
    Unbinder unbinder;
    /**
     * Raw strings from the arguments, shown as given; HouseLayoutImg is a path appended to a fixed
     * host prefix to form the image URL.
     */
    private String ReferenceArea, InnerArea, PublicArea,Floor, YearsOfPropertyRights, AveragePrice, Room, Orientation, Description, HouseLayoutImg;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.unit_details_img)
    ImageView unit_details_img;
    @BindView(R.id.unit_details_txt1)
    TextView unit_details_txt1;
    @BindView(R.id.unit_details_txt2)
    TextView unit_details_txt2;
    @BindView(R.id.unit_details_txt3)
    TextView unit_details_txt3;
    @BindView(R.id.unit_details_txt4)
    TextView unit_details_txt4;
    @BindView(R.id.unit_details_txt5)
    TextView unit_details_txt5;
    @BindView(R.id.unit_details_txt6)
    TextView unit_details_txt6;
    @BindView(R.id.unit_details_txt7)
    TextView unit_details_txt7;
    @BindView(R.id.unit_details_txt8)
    TextView unit_details_txt8;
    @BindView(R.id.unit_details_txt9)
    TextView unit_details_txt9;

    /**
     * The parameter order differs from the Bundle order (image path first, then ReferenceArea,
     * Floor, InnerArea), so callers must pass values in this order. Keeping them in the arguments
     * lets them be read again when the fragment is re-created.
     */
    public static UnitDetailsFragment getInstance(String HouseLayoutImg, String ReferenceArea, String Floor,String InnerArea, String PublicArea,
                                                  String YearsOfPropertyRights, String AveragePrice, String Room,
                                                  String Orientation, String Description) {
        UnitDetailsFragment UnitDetailsFragment = new UnitDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ReferenceArea", ReferenceArea);
        bundle.putString("InnerArea", InnerArea);
        bundle.putString("PublicArea", PublicArea);
        bundle.putString("Floor", Floor);
        bundle.putString("YearsOfPropertyRights", YearsOfPropertyRights);
        bundle.putString("AveragePrice", AveragePrice);
        bundle.putString("Room", Room);
        bundle.putString("Orientation", Orientation);
        bundle.putString("Description", Description);
        bundle.putString("HouseLayoutImg", HouseLayoutImg);
        UnitDetailsFragment.setArguments(bundle);
        return UnitDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, so the fragment should be built through
        // getInstance.
        if (getArguments() != null) {
            ReferenceArea = getArguments().getString("ReferenceArea");
            InnerArea = getArguments().getString("InnerArea");
            PublicArea = getArguments().getString("PublicArea");
            YearsOfPropertyRights = getArguments().getString("YearsOfPropertyRights");
            AveragePrice = getArguments().getString("AveragePrice");
            Room = getArguments().getString("Room");
            Orientation = getArguments().getString("Orientation");
            Description = getArguments().getString("Description");
            HouseLayoutImg = getArguments().getString("HouseLayoutImg");
            Floor = getArguments().getString("Floor");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    /**
     * Both ids are wired to this method by UnitDetailsFragment_ViewBinding, which passes the
     * clicked view so the switch can tell them apart.
     */
    @OnClick({R.id.common_back, R.id.unit_details_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.unit_details_img:
                // The dialog takes a list of URLs and a start index; here the list holds only the
                // layout image, shown at index 0.
                List<String> house = new ArrayList<>();
                house.add("http://host.example" + HouseLayoutImg);
                PhotoDialog dialog = PhotoDialog.getInstance();
                dialog.setImageURL(house, 0);
                dialog.show(getFragmentManager(), "PhotoDialog");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so this fragment stops holding the destroyed
        // views, since the fragment can outlive its view.
        unbinder.unbind();
    }
    @Override
    public void back() {
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView(){
        common_title.setText("户型详情");
        common_btn.setVisibility(View.GONE);
        // Loads without a fade and shows the integral01 drawable both while loading and when the
        // load fails.
        Glide.with(getActivity())
                .load("http://host.example" + HouseLayoutImg)
                .dontAnimate()
                .placeholder(R.drawable.integral01)
                .error(R.drawable.integral01)
                .into(unit_details_img);
        unit_details_txt1.setText("朝向：" + Common.getIsNullStr(Orientation));
        unit_details_txt2.setText("厅室：" + Room);
        // "/" and "null/null" mean there is no floor data, so the row is hidden; a Floor of "5/18"
        // shows as "楼层：5/18层". The else branch sets VISIBLE explicitly.
        if (Floor.equals("/") || Floor.equals("null/null")) {
            unit_details_txt9.setVisibility(View.GONE);
        } else {
            unit_details_txt9.setText("楼层：" + Floor + "层");
            unit_details_txt9.setVisibility(View.VISIBLE);
        }
        // Area values get a ㎡ suffix and the average price a yuan-per-㎡ suffix; values are
        // inserted as received, without formatting.
        unit_details_txt3.setText("参考面积：" + ReferenceArea + "㎡");
        unit_details_txt4.setText("套内面积：" + InnerArea + "㎡");
        unit_details_txt5.setText("产权年限：" + YearsOfPropertyRights);
        unit_details_txt6.setText("公摊面积：" + PublicArea + "㎡");
        unit_details_txt7.setText("房屋均价：" + AveragePrice + "元/㎡");
        unit_details_txt8.setText("详细说明：" + Common.getIsNullStr(Description));
    }
}
