/*
 * Lets the user pick a province, then a city, then either a district or just the city, loading
 * each level from the server, and reports the choice to a listener before removing itself. The
 * province list loads when the view is built. A province tap marks it and fetches its cities. With
 * selectType 0 a city tap fetches that city's districts, which the city adapter shows, and a
 * district tap reports all three levels; any other selectType reports province and city on the
 * city tap. The lists and the indices provinceListIndex, cityListIndex and districtCityIndex are
 * shared by the callbacks, which run after the requests return, so each request copies the index
 * it depends on when it is sent.
 */
package com.calrezo.mingqidz.fragment.util;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.CityListAdapter;
import com.calrezo.mingqidz.adapter.ProvinceListAdapter;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetCityListPost;
import com.calrezo.mingqidz.http.post.GetDistrictListPost;
import com.calrezo.mingqidz.http.request.GetCityListRequest;
import com.calrezo.mingqidz.http.request.GetDistrictListRequest;
import com.calrezo.mingqidz.http.request.GetProvinceListRequest;
import com.calrezo.mingqidz.model.GetCityList;
import com.calrezo.mingqidz.model.GetDistrictList;
import com.calrezo.mingqidz.model.GetProvinceList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class RegionalSelectionFragment extends BaseFragment {
    /**
     * Receives the full choice when selectType is 0; it is called from a district tap with the ids
     * and names of the province, city and district.
     */
    public interface OnSelectRegionListener{
        void onSelectRegion(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName);
    }
    /**
     * Must be set before a district can be tapped, since the call site uses it without a null
     * check.
     */
    private OnSelectRegionListener onSelectRegionListener;
    public void setOnSelectRegionListener(OnSelectRegionListener onSelectRegionListener){
        this.onSelectRegionListener = onSelectRegionListener;
    }
    /**
     * Used when selectType is not 0: a city tap reports the province and city and then closes the
     * fragment.
     */
    public interface OnSelectCityListener{
        void onSelectCity(int provinceId, String provinceName, int cityId, String cityName);
    }
    private OnSelectCityListener onSelectCityListener;

    public void setOnSelectCityListener(OnSelectCityListener onSelectCityListener) {
        this.onSelectCityListener = onSelectCityListener;
    }
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.province_list)
    ListView province_list;
    /**
     * Replaced on each successful province response; the click handler keeps exactly one item's
     * isSelect flag true.
     */
    private List<GetProvinceList.Attr> provinceList;
    private ProvinceListAdapter provinceListAdapter;
    @BindView(R.id.city_list)
    ListView city_list;
    /**
     * Replaced on each successful city response, together with a new adapter.
     */
    private List<GetCityList.Attr> cityList;
    private CityListAdapter cityListAdapter;
    /**
     * Handed to the city adapter together with cityList, so the districts appear inside the city
     * list.
     */
    private List<GetDistrictList.Attr> districtList;
    /**
     * Only cityListIndex gets the -1 initializer, meaning no city is expanded; provinceListIndex
     * starts at the int default 0.
     */
    private int provinceListIndex, cityListIndex = -1;
    // Position in cityList of the city whose districts are shown, reported on a district tap.
    private int districtCityIndex;
    Unbinder unbinder;

    /**
     * Stores selectType in the arguments: 0 asks for a district-level choice, and any other value
     * stops at the city.
     */
    public static RegionalSelectionFragment getInstance(int selectType){
        RegionalSelectionFragment fragment = new RegionalSelectionFragment();
        Bundle args = new Bundle();
        args.putInt("selectType", selectType);
        fragment.setArguments(args);
        return fragment;
    }
    MyProgressDialog progressDialog;
    /**
     * Stays 0 when the argument is absent from the bundle.
     */
    private int selectType = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment removes itself straight away.
        if(getArguments() != null){
            selectType = getArguments().getInt("selectType",0);
        }else {
            back();
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regional_selection,container,false);
        unbinder = ButterKnife.bind(this,view);
        // initView must run after binding, because it writes to the bound views and starts the
        // province request.
        initView();
        return view;
    }

    @OnClick(R.id.common_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the back button listener; unbinding a second time throws.
        unbinder.unbind();
    }

    @Override
    public void back(){
        // Removes this fragment with a hold animation for what lies below and a slide-right-out
        // for itself; it does not pop the back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("地区");
        common_btn.setVisibility(View.GONE);
        // Only provinces load at start; cities and districts load on taps.
        getProvinceList();
    }

    private void getProvinceList(){
        // Each request builds a fresh dialog, so progressDialog always refers to the most recent
        // request's dialog.
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // The province request carries no parameters.
        new GetProvinceListRequest(null, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The isShowing check avoids calling show on a dialog that is already visible.
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                // Parsed with the shared Gson; any status other than 200 closes the fragment.
                GetProvinceList response = Common.getGson().fromJson(responseInfo, GetProvinceList.class);
                if(response.getStatusCode() == 200){
                    provinceList = response.getAttr();
                    provinceListAdapter = new ProvinceListAdapter(getActivity(), provinceList);
                    province_list.setAdapter(provinceListAdapter);
                    province_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Every flag is cleared before one is set, so only the tapped province
                            // stays marked.
                            for(int index = 0;index < provinceList.size();index++){
                                provinceList.get(index).setIsSelect(false);
                            }
                            provinceListIndex = position;
                            provinceList.get(position).setIsSelect(true);
                            provinceListAdapter.LoadData(provinceList);
                            provinceListAdapter.notifyDataSetChanged();
                            // Every province tap starts a new city request, including a repeat tap
                            // on the same province.
                            getCityList(provinceList.get(position).getID());
                        }
                    });
                }else{
                    back();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }
    private void getCityList(int proId){
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetCityListPost post = new GetCityListPost();
        post.setProID(proId);
        RequestParams params = new RequestParams();
        // The request body is the post object serialized to JSON in the form field "data".
        params.addFormDataPart("data", Common.getGson().toJson(post));
        // Records which province these cities belong to, because later province taps move
        // provinceListIndex. For example, cities of position 2 are shown and the user taps
        // position 5, but that request fails; a later city tap resets the index to 2, which
        // matches the cities on screen.
        final int cityProvinceIndex = provinceListIndex;
        new GetCityListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetCityList response = Common.getGson().fromJson(responseInfo, GetCityList.class);
                if(response.getStatusCode() == 200){
                    cityList = response.getAttr();
                    // A new city list starts with no city expanded.
                    cityListIndex = -1;
                    // The ids reported on a district tap come from provinceListIndex and
                    // cityListIndex, set back to the province of these cities and the city of the
                    // districts shown. The district's own row position is not used for them.
                    cityListAdapter = new CityListAdapter(getActivity(), cityList, new CityListAdapter.OnDistrictItemClickListener() {
                        @Override
                        public void onDistrictItemClick(int districtId, String districtName) {
                            provinceListIndex = cityProvinceIndex;
                            cityListIndex = districtCityIndex;
                            onSelectRegionListener.onSelectRegion(provinceList.get(provinceListIndex).getID(),
                                    provinceList.get(provinceListIndex).getProName(),
                                    cityList.get(cityListIndex).getID(),
                                    cityList.get(cityListIndex).getCityName(),
                                    districtId,
                                    districtName);
                            back();
                        }

                        @Override
                        public void onCityListItemClickListener(int position) {
                            provinceListIndex = cityProvinceIndex;
                            // In selectType 0 a city tap expands or collapses that city; otherwise
                            // it reports the city and closes.
                            if(selectType == 0){
                                for(int index = 0;index < cityList.size();index++){
                                    cityList.get(index).setIsSelected(false);
                                }
                                // Example: tapping city 3 sets the index to 3 and loads its
                                // districts. Tapping 3 again sets it to -1 and only redraws, with
                                // every flag already cleared. Tapping 4 then selects 4.
                                if(cityListIndex != position){
                                    cityListIndex = position;
                                    cityList.get(position).setIsSelected(true);
                                    getDistrictList(cityList.get(position).getID());
                                    city_list.smoothScrollToPosition(position);
                                }else{
                                    cityListIndex = -1;
                                    // A collapse sends no request; districtList keeps its old
                                    // contents, but no city is flagged.
                                    cityListAdapter.notifyDataSetChanged();
                                    city_list.smoothScrollToPosition(position);
                                }
                            }else{
                                onSelectCityListener.onSelectCity(provinceList.get(provinceListIndex).getID(),
                                        provinceList.get(provinceListIndex).getProName(),
                                        cityList.get(position).getID(),
                                        cityList.get(position).getCityName());
                                back();
                            }
                        }
                    });
                    // The new adapter replaces the old one, so districts from the previous
                    // province's cities are no longer shown.
                    city_list.setAdapter(cityListAdapter);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }
    private void getDistrictList(long cityId){
        progressDialog = MyProgressDialog.create(getActivity(), "获取数据中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        GetDistrictListPost post = new GetDistrictListPost();
        post.setCityID(cityId);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        // Copies the city index at send time. On success it becomes districtCityIndex, so a
        // district tap reports the city whose districts are shown even if cityListIndex changed in
        // the meantime, for instance to -1 by a collapse.
        final int requestCityIndex = cityListIndex;
        new GetDistrictListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                progressDialog.dismiss();
                GetDistrictList response = Common.getGson().fromJson(responseInfo, GetDistrictList.class);
                if(response.getStatusCode() == 200){
                    // A status other than 200 leaves the current lists and adapter unchanged.
                    districtList = response.getAttr();
                    districtCityIndex = requestCityIndex;
                    // The adapter receives both lists and lays out the districts within the city
                    // rows.
                    cityListAdapter.LoadData(cityList,districtList);
                    cityListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On failure the dialog is dismissed and nothing else happens; the user can tap
                // again to retry.
                progressDialog.dismiss();
            }
        });
    }
}
