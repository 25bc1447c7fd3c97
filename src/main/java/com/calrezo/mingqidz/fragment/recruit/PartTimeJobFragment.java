/*
 * Hosts a form for publishing a part-time job posting, either blank or prefilled from a
 * RecruitInfo.AttrModel passed in the arguments. One ReleaseRecruitmentPost, created in initView,
 * collects the form as the user works: the pickers write dates and shift strings, the
 * industry-category fragment writes the position, a Baidu POI city search driven by the address
 * box writes place, address and coordinates, and a drawer list filled by the code-data request
 * writes the settlement id. onViewClicked dispatches every click. checkSubmit validates the post
 * and the text fields, then builds a ReleaseRecruitmentRequest whose success callback closes
 * related fragments or finishes the activity. The isChange flag must be false around every
 * programmatic address setText so that only user typing starts a search.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.PartTimeJobAddressAdapter;
import com.calrezo.mingqidz.adapter.model.SearchList;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.dialog.SearchListDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RecruitManagementFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.ReleaseRecruitmentPost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.ReleaseRecruitmentRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.model.ReleaseRecruitment;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：发布兼职职位
 */

public class PartTimeJobFragment extends BaseFragment implements OnGetPoiSearchResultListener, IndustryCategoryFragment.OnSelectIndustryCategoryByModelListener,
        SearchListDialog.OnAddressSelectListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbinding, the
     * bound view fields below are null, which is why the code-data callback checks the drawer
     * field before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.prat_time_job_industry)
    EditText prat_time_job_industry;
    @BindView(R.id.prat_time_job_type)
    RadioGroup prat_time_job_type;
    @BindView(R.id.prat_time_job_address)
    EditText prat_time_job_address;
    @BindView(R.id.prat_time_job_address_list)
    ListView prat_time_job_address_list;
    @BindView(R.id.prat_time_job_address_list_view)
    LinearLayout prat_time_job_address_list_view;
    /**
     * Shows the chosen settlement name; clicking it loads the settlement options into the side
     * drawer rather than opening a picker.
     */
    @BindView(R.id.prat_time_job_settlement)
    TextView prat_time_job_settlement;
    /**
     * The drawer reused as the settlement chooser; initView locks it closed, so it opens only when
     * getCodeData's callback calls openDrawer.
     */
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;
    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;
    @BindView(R.id.view_integral_detail_select_list)
    ListView view_integral_detail_select_list;
    @BindView(R.id.prat_time_job_salary)
    EditText prat_time_job_salary;
    @BindView(R.id.prat_time_job_number)
    EditText prat_time_job_number;
    @BindView(R.id.prat_time_job_start_time)
    TextView prat_time_job_start_time;
    @BindView(R.id.prat_time_job_end_time)
    TextView prat_time_job_end_time;
    @BindView(R.id.prat_time_job_describe)
    EditText prat_time_job_describe;
    @BindView(R.id.prat_time_job_morning_start_time)
    TextView prat_time_job_morning_start_time;
    @BindView(R.id.prat_time_job_morning_end_time)
    TextView prat_time_job_morning_end_time;
    @BindView(R.id.prat_time_job_nooning_start_time)
    TextView prat_time_job_nooning_start_time;
    @BindView(R.id.prat_time_job_nooning_end_time)
    TextView prat_time_job_nooning_end_time;
    @BindView(R.id.prat_time_job_evening_start_time)
    TextView prat_time_job_evening_start_time;
    @BindView(R.id.prat_time_job_evening_end_time)
    TextView prat_time_job_evening_end_time;
    /**
     * The five delete buttons each clear one picker group: delete1 the start date, delete2 the end
     * date, and delete3 to delete5 the morning, middle and evening shifts. Each becomes visible
     * only once its group holds a value.
     */
    @BindView(R.id.prat_time_job_delete1)
    TextView prat_time_job_delete1;
    @BindView(R.id.prat_time_job_delete2)
    TextView prat_time_job_delete2;
    @BindView(R.id.prat_time_job_delete3)
    TextView prat_time_job_delete3;
    @BindView(R.id.prat_time_job_delete4)
    TextView prat_time_job_delete4;
    @BindView(R.id.prat_time_job_delete5)
    TextView prat_time_job_delete5;
    /**
     * The request body being built; every picker, list click and callback writes into this one
     * object, and checkSubmit serialises it. It is created in initView, so no click handler may
     * run before the view exists.
     */
    private ReleaseRecruitmentPost releaseRecruitmentPost;
    /**
     * The latest settlement code-data response; the drawer item click reads names and ids from it
     * by position, so it must match what the adapter currently shows.
     */
    private GetCodeData getCodeData;
    /**
     * Created on the first successful code-data response, then refilled through LoadData on later
     * ones so the ListView keeps one adapter.
     */
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Present only when the fragment was built with getInstance(attrModel); initView then prefills
     * every field from it and copies its id into the post.
     */
    private RecruitInfo.AttrModel attrModel;
    //地图搜索
    private PoiSearch mPoiSearch;
    /**
     * Holds the last keyword typed into the address box, reused when a suggested city is chosen;
     * onAddressSelect overwrites it with the composed full address.
     */
    private String address;
    /**
     * Rows from the most recent POI result, shared by the list click handlers and the dialog
     * callbacks, which index into it by position; each new result replaces it.
     */
    List<SearchList> searchList;
    /**
     * Created once and refilled on later POI results, the same way as the settlement adapter.
     */
    private PartTimeJobAddressAdapter partTimeJobAddressAdapter;
    /**
     * Holds the picker built by the latest time or date click; each click replaces it with a new
     * instance.
     */
    private TimePickerView pvTime;
    /**
     * These four fields store the last industry/job selection from IndustryCategoryFragment; only
     * jobId and jobName are also written into the post.
     */
    private String industryId;
    private String industryName;
    private String jobId;
    private String jobName;
    private String cityName;
    private int provinceID;
    private String provinceName;
    private int cityID;
    /**
     * Guards the address TextWatcher. When false, text changes do not start a POI search. Code
     * that sets the address text itself clears it before setText and sets it back to true
     * afterwards.
     */
    private boolean isChange = true;

    /**
     * Cleared by the dialog's dismiss callback and by onCitySelect; onAddressSelect and
     * onCitySelect both call dismiss on it.
     */
    private SearchListDialog searchListDialog;
    /**
     * Kept so its selection listener can be attached before the fragment is added on top of the
     * activity content.
     */
    private IndustryCategoryFragment industryCategoryFragment;

    /**
     * Builds an empty argument bundle, so onCreate finds no "attrModel" and the form starts blank.
     */
    public static PartTimeJobFragment getInstance() {
        PartTimeJobFragment fragment = new PartTimeJobFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the model as a Parcelable under "attrModel"; onCreate reads it back under the same
     * key, so the two strings must stay equal.
     */
    public static PartTimeJobFragment getInstance(RecruitInfo.AttrModel attrModel) {
        PartTimeJobFragment fragment = new PartTimeJobFragment();
        Bundle args = new Bundle();
        args.putParcelable("attrModel", attrModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument factory, getParcelable returns null and attrModel stays null, which
        // keeps initView from prefilling.
        if (getArguments() != null) {
            attrModel = getArguments().getParcelable("attrModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView writes into the bound views and
        // attaches the address watcher.
        View view = inflater.inflate(R.layout.fragment_part_time_job, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.prat_time_job_submit, R.id.prat_time_job_industry, R.id.prat_time_job_settlement,
            R.id.prat_time_job_delete1, R.id.prat_time_job_delete2, R.id.prat_time_job_delete3, R.id.prat_time_job_delete4, R.id.prat_time_job_delete5,
            R.id.prat_time_job_start_time, R.id.prat_time_job_end_time, R.id.prat_time_job_morning_start_time, R.id.prat_time_job_morning_end_time,
            R.id.prat_time_job_nooning_start_time, R.id.prat_time_job_nooning_end_time, R.id.prat_time_job_evening_start_time, R.id.prat_time_job_evening_end_time})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list reaches this switch; ids without a case fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            // Resetting the text to the placeholder and the post field to null makes checkSubmit
            // treat the date as never chosen, so the start/end pairing check no longer applies to
            // it.
            case R.id.prat_time_job_delete1:
                prat_time_job_start_time.setText("年/月/日");
                prat_time_job_delete1.setVisibility(View.INVISIBLE);
                releaseRecruitmentPost.setBiginTime(null);
                break;
            case R.id.prat_time_job_delete2:
                prat_time_job_end_time.setText("年/月/日");
                prat_time_job_delete2.setVisibility(View.INVISIBLE);
                releaseRecruitmentPost.setEndTime(null);
                break;
            // Both shift labels are reset and the whole shift string is nulled, so the next start
            // or end pick rebuilds it from the null branch, and checkSubmit skips this shift.
            case R.id.prat_time_job_delete3:
                prat_time_job_morning_start_time.setText("时:分");
                prat_time_job_morning_end_time.setText("时:分");
                prat_time_job_delete3.setVisibility(View.INVISIBLE);
                releaseRecruitmentPost.setMorningShift(null);
                break;
            case R.id.prat_time_job_delete4:
                prat_time_job_nooning_start_time.setText("时:分");
                prat_time_job_nooning_end_time.setText("时:分");
                prat_time_job_delete4.setVisibility(View.INVISIBLE);
                releaseRecruitmentPost.setMiddleShift(null);
                break;
            case R.id.prat_time_job_delete5:
                prat_time_job_evening_start_time.setText("时:分");
                prat_time_job_evening_end_time.setText("时:分");
                prat_time_job_delete5.setVisibility(View.INVISIBLE);
                releaseRecruitmentPost.setEveningShift(null);
                break;
            // The drawer title is set before the request so the drawer opens with the right
            // heading; the options arrive asynchronously from getCodeData.
            case R.id.prat_time_job_settlement:
                view_integral_detail_select_title.setText("结算方式");
                getCodeData("10260");
                break;
            case R.id.prat_time_job_start_time:
                // set(year, month, day) rewrites the date fields with their own current values and
                // leaves the time of day untouched, so this is simply now.
                Calendar selectedDate1 = Calendar.getInstance();
                selectedDate1.set(selectedDate1.get(Calendar.YEAR), selectedDate1.get(Calendar.MONTH), selectedDate1.get(Calendar.DAY_OF_MONTH));
                Calendar endDate1 = Calendar.getInstance();
                // The second bound is ten years ahead; with the first, it forms the pair passed to
                // setRangDate below.
                endDate1.add(Calendar.YEAR, 10);
                // On confirmation the date is formatted once, shown in the label and stored as the
                // post's BiginTime, and the delete button is shown so the value can be cleared.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats as year/month/day with zero padding, e.g. 5 March of some year
                        // becomes "yyyy/03/05"; the post stores this exact text.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        prat_time_job_start_time.setText(simpleDateFormat.format(date));
                        releaseRecruitmentPost.setBiginTime(simpleDateFormat.format(date));
                        prat_time_job_delete1.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setRangDate(endDate1, selectedDate1)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                // The picker is shown immediately after build; pvTime keeps the instance until the
                // next picker click replaces it.
                pvTime.show();
                break;
            // Identical to the start-date branch except that it writes the end label, EndTime and
            // delete2.
            case R.id.prat_time_job_end_time:
                Calendar selectedDate2 = Calendar.getInstance();
                selectedDate2.set(selectedDate2.get(Calendar.YEAR), selectedDate2.get(Calendar.MONTH), selectedDate2.get(Calendar.DAY_OF_MONTH));
                Calendar endDate2 = Calendar.getInstance();
                endDate2.add(Calendar.YEAR, 10);
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        prat_time_job_end_time.setText(simpleDateFormat.format(date));
                        releaseRecruitmentPost.setEndTime(simpleDateFormat.format(date));
                        prat_time_job_delete2.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setRangDate(endDate2, selectedDate2)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_morning_start_time:
                // Shift strings use "start,end" with a single comma: a start alone is "HH:mm," and
                // an end alone is ",HH:mm". checkSubmit relies on the comma's position to find a
                // missing half.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_morning_start_time.setText(simpleDateFormat.format(date));
                        // With no shift yet, the start is stored with a trailing comma; for 08:00
                        // this gives "08:00,".
                        if (releaseRecruitmentPost.getMorningShift() == null) {
                            releaseRecruitmentPost.setMorningShift(simpleDateFormat.format(date) + ",");
                        } else {
                            // Replaces everything up to and including the comma with the new
                            // start. For "08:00,12:00", a pick of 09:00 turns the prefix "08:00,"
                            // into "09:00," and the result is "09:00,12:00".
                            releaseRecruitmentPost.setMorningShift(releaseRecruitmentPost.getMorningShift().replace(
                                    releaseRecruitmentPost.getMorningShift().substring(0, releaseRecruitmentPost.getMorningShift().indexOf(",") + 1),
                                    simpleDateFormat.format(date) + ","));
                        }
                        prat_time_job_delete3.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_morning_end_time:
                // Mirror of the start picker: it writes the part from the comma to the end of the
                // morning shift string.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_morning_end_time.setText(simpleDateFormat.format(date));
                        // An end picked first becomes ",HH:mm", e.g. ",12:00", which checkSubmit
                        // reports as a missing start until a start is chosen.
                        if (releaseRecruitmentPost.getMorningShift() == null) {
                            releaseRecruitmentPost.setMorningShift("," + simpleDateFormat.format(date));
                        } else {
                            // The suffix from the comma onward is replaced. From "08:00," (comma
                            // at 5, length 6) the suffix is ",", which becomes ",12:00", giving
                            // "08:00,12:00".
                            releaseRecruitmentPost.setMorningShift(releaseRecruitmentPost.getMorningShift().replace(
                                    releaseRecruitmentPost.getMorningShift().substring(releaseRecruitmentPost.getMorningShift().indexOf(","), releaseRecruitmentPost.getMorningShift().length()),
                                    "," + simpleDateFormat.format(date)));
                        }
                        prat_time_job_delete3.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_nooning_start_time:
                // Same start-time logic as the morning branch, applied to MiddleShift and delete4.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_nooning_start_time.setText(simpleDateFormat.format(date));
                        if (releaseRecruitmentPost.getMiddleShift() == null) {
                            releaseRecruitmentPost.setMiddleShift(simpleDateFormat.format(date) + ",");
                        } else {
                            releaseRecruitmentPost.setMiddleShift(releaseRecruitmentPost.getMiddleShift().replace(
                                    releaseRecruitmentPost.getMiddleShift().substring(0, releaseRecruitmentPost.getMiddleShift().indexOf(",") + 1),
                                    simpleDateFormat.format(date) + ","));
                        }
                        prat_time_job_delete4.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_nooning_end_time:
                // Same end-time logic as the morning branch, applied to MiddleShift and delete4.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_nooning_end_time.setText(simpleDateFormat.format(date));
                        if (releaseRecruitmentPost.getMiddleShift() == null) {
                            releaseRecruitmentPost.setMiddleShift("," + simpleDateFormat.format(date));
                        } else {
                            releaseRecruitmentPost.setMiddleShift(releaseRecruitmentPost.getMiddleShift().replace(
                                    releaseRecruitmentPost.getMiddleShift().substring(releaseRecruitmentPost.getMiddleShift().indexOf(","), releaseRecruitmentPost.getMiddleShift().length()),
                                    "," + simpleDateFormat.format(date)));
                        }
                        prat_time_job_delete4.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_evening_start_time:
                // Same start-time logic as the morning branch, applied to EveningShift and
                // delete5.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_evening_start_time.setText(simpleDateFormat.format(date));
                        if (releaseRecruitmentPost.getEveningShift() == null) {
                            releaseRecruitmentPost.setEveningShift(simpleDateFormat.format(date) + ",");
                        } else {
                            releaseRecruitmentPost.setEveningShift(releaseRecruitmentPost.getEveningShift().replace(
                                    releaseRecruitmentPost.getEveningShift().substring(0, releaseRecruitmentPost.getEveningShift().indexOf(",") + 1),
                                    simpleDateFormat.format(date) + ","));
                        }
                        prat_time_job_delete5.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            case R.id.prat_time_job_evening_end_time:
                // Same end-time logic as the morning branch, applied to EveningShift and delete5.
                pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        prat_time_job_evening_end_time.setText(simpleDateFormat.format(date));
                        if (releaseRecruitmentPost.getEveningShift() == null) {
                            releaseRecruitmentPost.setEveningShift("," + simpleDateFormat.format(date));
                        } else {
                            releaseRecruitmentPost.setEveningShift(releaseRecruitmentPost.getEveningShift().replace(
                                    releaseRecruitmentPost.getEveningShift().substring(releaseRecruitmentPost.getEveningShift().indexOf(","), releaseRecruitmentPost.getEveningShift().length()),
                                    "," + simpleDateFormat.format(date)));
                        }
                        prat_time_job_delete5.setVisibility(View.VISIBLE);
                    }
                })
                        .setType(TimePickerView.Type.HOURS_MINS)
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
                        .setTitleBgColor(0xffffffff)
                        .setBgColor(0xffffffff)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build();
                pvTime.show();
                break;
            // A new category fragment is made on every click; the listener is set before the
            // transaction, so the selection comes back through onSelectIndustryCategoryByModel.
            case R.id.prat_time_job_industry:
                industryCategoryFragment = IndustryCategoryFragment.getInstance();
                industryCategoryFragment.setOnSelectIndustryCategoryByModelListener(this);
                // It is added over android.R.id.content under a tag, without replacing this
                // fragment, so the form state stays intact underneath.
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment")
                        .commit();
                break;
            case R.id.prat_time_job_submit:
                checkSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交
     */
    private void checkSubmit() {
        // The checks run in order and stop at the first failure with a toast, so the user sees one
        // message at a time and nothing is sent.
        if (releaseRecruitmentPost.getPositionId() == null) {
            ToastControl.showShortToast("请选择职位");
            return;
        }
        // initView presets the address to the company address, so this stops submission only when
        // that preset was null and no address was picked later.
        if (releaseRecruitmentPost.getAddress() == null) {
            ToastControl.showShortToast("请填写详细地址");
            return;
        }
        // 0 is taken as "no settlement chosen"; a real value arrives only from the drawer click or
        // from the prefill.
        if (releaseRecruitmentPost.getSettlement() == 0) {
            ToastControl.showShortToast("请选择结算方式");
            return;
        }
        // Salary is checked only for emptiness after trimming; its text is copied into the post as
        // is.
        if ("".equals(prat_time_job_salary.getText().toString().trim())) {
            ToastControl.showShortToast("请输入薪资");
            return;
        }
        if ("".equals(prat_time_job_number.getText().toString().trim())) {
            ToastControl.showShortToast("请输入招聘人数");
            return;
        }
        // The count is parsed as a double and must lie from 1 to 1000 inclusive; for example "0.5"
        // fails the first bound and "1001" the second.
        if (Double.parseDouble(prat_time_job_number.getText().toString().trim()) < 1) {
            ToastControl.showShortToast("招聘人数最少为1人");
            return;
        }
        if (Double.parseDouble(prat_time_job_number.getText().toString().trim()) > 1000) {
            ToastControl.showShortToast("请输入招聘人数最多为1000人");
            return;
        }
        // The description may come from typing, from the category selection or from the prefill;
        // only blank text is rejected.
        if ("".equals(prat_time_job_describe.getText().toString().trim())) {
            ToastControl.showShortToast("请输入职位描述");
            return;
        }
        // Dates are optional but must come in pairs: both null passes, and so do both set.
        if (releaseRecruitmentPost.getBiginTime() != null && releaseRecruitmentPost.getEndTime() == null) {
            ToastControl.showShortToast("请选择结束时间");
            return;
        }
        if (releaseRecruitmentPost.getEndTime() != null && releaseRecruitmentPost.getBiginTime() == null) {
            ToastControl.showShortToast("请选择开始时间");
            return;
        }
        // Each shift that exists must have both halves. A comma at index 0 means the start is
        // missing, e.g. ",12:00".
        if (releaseRecruitmentPost.getMorningShift() != null && releaseRecruitmentPost.getMorningShift().indexOf(",") == 0) {
            ToastControl.showShortToast("请选择早班开始时间");
            return;
        }
        // A comma at the last index means the end is missing: "08:00," has length 6 and its comma
        // is at 5, so it is rejected.
        if (releaseRecruitmentPost.getMorningShift() != null && releaseRecruitmentPost.getMorningShift().indexOf(",") == releaseRecruitmentPost.getMorningShift().length() - 1) {
            ToastControl.showShortToast("请选择早班结束时间");
            return;
        }
        if (releaseRecruitmentPost.getMiddleShift() != null && releaseRecruitmentPost.getMiddleShift().indexOf(",") == 0) {
            ToastControl.showShortToast("请选择中班开始时间");
            return;
        }
        if (releaseRecruitmentPost.getMiddleShift() != null && releaseRecruitmentPost.getMiddleShift().indexOf(",") == releaseRecruitmentPost.getMiddleShift().length() - 1) {
            ToastControl.showShortToast("请选择中班结束时间");
            return;
        }
        if (releaseRecruitmentPost.getEveningShift() != null && releaseRecruitmentPost.getEveningShift().indexOf(",") == 0) {
            ToastControl.showShortToast("请选择晚班开始时间");
            return;
        }
        if (releaseRecruitmentPost.getEveningShift() != null && releaseRecruitmentPost.getEveningShift().indexOf(",") == releaseRecruitmentPost.getEveningShift().length() - 1) {
            ToastControl.showShortToast("请选择晚班结束时间");
            return;
        }

        // The text fields are copied into the post only after validation, so the trimmed values
        // are what gets serialised.
        releaseRecruitmentPost.setSalary(prat_time_job_salary.getText().toString().trim());
        releaseRecruitmentPost.setRecruitsNumbre(prat_time_job_number.getText().toString().trim());
        releaseRecruitmentPost.setJobDescription(prat_time_job_describe.getText().toString().trim());

        // The whole post is sent as JSON in one form part named "data", the same pattern
        // getCodeData uses.
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(releaseRecruitmentPost));
        ReleaseRecruitmentRequest releaseRecruitmentRequest = new ReleaseRecruitmentRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                ReleaseRecruitment releaseRecruitment = Common.getGson().fromJson(responseInfo, ReleaseRecruitment.class);
                // Only status 200 counts as success; any other status just shows the server's
                // message and leaves the form open for correction.
                if (releaseRecruitment.getStatusCode() == 200) {
                    ToastControl.showShortToast(releaseRecruitment.getMessage());
                    // When hosted in HomeActivity the fragments are stacked, so the listener is
                    // told to refresh and the detail and management fragments, if present under
                    // their tags, are closed along with this one. In any other activity the whole
                    // activity is finished instead.
                    if (getActivity() instanceof HomeActivity) {
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                        if (getFragmentManager().findFragmentByTag("PartRecruitmentDetailsFragment") != null) {
                            ((PartRecruitmentDetailsFragment) getFragmentManager().findFragmentByTag("PartRecruitmentDetailsFragment")).back();
                        }
                        if (getFragmentManager().findFragmentByTag("RecruitManagementFragment") != null) {
                            ((RecruitManagementFragment) getFragmentManager().findFragmentByTag("RecruitManagementFragment")).back();
                        }
                        // Removes this form last, after the fragments beneath it have been asked
                        // to close.
                        back();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    ToastControl.showShortToast(releaseRecruitment.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Optional; when set, it is notified only after a successful release inside HomeActivity.
     */
    private OnRefreshListener onRefreshListener;

    /**
     * Must be set before submission to take effect; the callback reads the field at response time.
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 结算方式
     */
    private void getCodeData(String typeId) {
        // Requests the code list for the given type id and shows it in the side drawer; here it is
        // called only for settlement.
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        GetCodeDataRequest getCodeDataRequest = new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response may arrive after onDestroyView has unbound the views; a null drawer
                // means the form is gone, so the result is dropped.
                if (integral_detail_drawer_layout == null) {
                    return;
                }
                // The parsed response replaces the field before the adapter is loaded, so the
                // click handler below indexes into the same list the adapter shows.
                getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    if (sidebarSelectTypeAdapter == null) {
                        sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 0);
                        view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                    } else {
                        sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                        sidebarSelectTypeAdapter.notifyDataSetChanged();
                    }
                    // Opening from code works despite the LOCK_MODE_LOCKED_CLOSED set in initView,
                    // which only blocks opening by swipe.
                    integral_detail_drawer_layout.openDrawer(Gravity.END);
                    // The listener is reattached on every load; it shows the chosen name, stores
                    // its id as the settlement and closes the drawer.
                    view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            prat_time_job_settlement.setText(getCodeData.getAttr().get(position).getName());
                            releaseRecruitmentPost.setSettlement(getCodeData.getAttr().get(position).getId());
                            integral_detail_drawer_layout.closeDrawer(Gravity.END);
                        }
                    });
                } else {
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding and nulls the bound views, which the async callbacks
        // detect through their null checks.
        unbinder.unbind();
    }

    /**
     * Implemented by the host that shows the posting list; it is called once after each successful
     * release in HomeActivity.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    @Override
    public void back() {
        // Removes only this fragment with a slide-out animation; it serves both the back button
        // and the success path.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        // The title is fixed and the shared header's extra button is hidden for this screen.
        common_title.setText("发布兼职职位");
        common_btn.setVisibility(View.GONE);

        // The post is seeded from the application's user and company data, so MyApplication must
        // already hold both before this fragment is shown. The type is a fixed code sent with
        // every posting from this form.
        releaseRecruitmentPost = new ReleaseRecruitmentPost();
        releaseRecruitmentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        releaseRecruitmentPost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        releaseRecruitmentPost.setAddress(MyApplication.getInstance().getCompany().getCompanyAddress());
        releaseRecruitmentPost.setType(10267);

        // Locked closed so the drawer cannot be swiped open; it serves only the settlement list.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        // Results of searchInCity arrive in onGetPoiResult, since this fragment is the registered
        // listener.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        // Searching happens in afterTextChanged, once the edit is applied; the other two callbacks
        // do nothing.
        prat_time_job_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only user edits search; the keyword is saved to address so a suggested-city
                // click can rerun the same query in another city.
                if (isChange) {
                    address = "" + s;
                    mPoiSearch.searchInCity(new PoiCitySearchOption()
                            .city(MyApplication.getInstance().getLocation().getCity())
                            .keyword(address)
                            .pageNum(20));
                }
                // An empty box, or the literal text "null", hides the suggestion list; the search
                // above is still issued when isChange is true.
                if ("".equals("" + s) || "null".equals("" + s)) {

                    prat_time_job_address_list_view.setVisibility(View.GONE);
                    prat_time_job_address_list.setVisibility(View.GONE);
                }
            }
        });

        // Prefill copies each model value into both the view and the post, so submitting without
        // edits resends the stored posting.
        if (attrModel != null) {
            // The id is set only here; a blank form sends a post without it.
            releaseRecruitmentPost.setId("" + attrModel.getId());
            releaseRecruitmentPost.setPositionId(attrModel.getPositionId());
            releaseRecruitmentPost.setPositionName(attrModel.getPositionName());
            prat_time_job_industry.setText(attrModel.getPositionName());
            // isChange is cleared here, so this setText does not start a POI search for the
            // prefilled address.
            isChange = false;
            prat_time_job_address.setText(attrModel.getPlaceName() + attrModel.getAddress());
            // The box shows place name and address joined together, but the post keeps them as
            // separate fields, as the POI list click also does.
            releaseRecruitmentPost.setPlaceName(attrModel.getPlaceName());
            releaseRecruitmentPost.setAddress(attrModel.getAddress());
            // Coordinates are stored as strings by appending "".
            releaseRecruitmentPost.setLat(attrModel.getLat() + "");
            releaseRecruitmentPost.setLong(attrModel.getLong() + "");
            // The label comes from Common.getSettlement, while the numeric id is parsed from what
            // Common.getDigitalForString returns, so the post holds a nonzero settlement if those
            // digits are nonzero.
            prat_time_job_settlement.setText(Common.getSettlement(attrModel.getSettlement()));
            releaseRecruitmentPost.setSettlement(Integer.parseInt(Common.getDigitalForString(attrModel.getSettlement())));
            // Re-enabled only here, so the address setText above stays silent; the later setText
            // calls go to fields that have no watcher.
            isChange = true;
            prat_time_job_salary.setText(attrModel.getSalary());
            // The count is converted to text by appending "", so it passes the same parse and
            // range checks at submit.
            prat_time_job_number.setText(attrModel.getRecruitsNumbre() + "");
            // Both a real null and the text "null" count as no value; only a usable date fills the
            // label, the post and the delete button.
            if (attrModel.getBiginTime() != null && !"null".equals(attrModel.getBiginTime())) {
                prat_time_job_start_time.setText(attrModel.getBiginTime());
                releaseRecruitmentPost.setBiginTime(attrModel.getBiginTime());
                prat_time_job_delete1.setVisibility(View.VISIBLE);
            }
            if (attrModel.getEndTime() != null && !"null".equals(attrModel.getEndTime())) {
                prat_time_job_end_time.setText(attrModel.getEndTime());
                releaseRecruitmentPost.setEndTime(attrModel.getEndTime());
                prat_time_job_delete2.setVisibility(View.VISIBLE);
            }
            // The label text comes from Common.subStr's parts: one part fills only the start, two
            // or more fill start and end. The raw string is copied into the post unchanged, so
            // later picker edits apply the comma logic to it.
            if (attrModel.getMorningShift() != null && !"null".equals(attrModel.getMorningShift())) {
                if (Common.subStr(attrModel.getMorningShift()).size() == 1) {
                    prat_time_job_morning_start_time.setText(Common.subStr(attrModel.getMorningShift()).get(0));
                    prat_time_job_delete3.setVisibility(View.VISIBLE);
                } else if (Common.subStr(attrModel.getMorningShift()).size() >= 2) {
                    prat_time_job_morning_start_time.setText(Common.subStr(attrModel.getMorningShift()).get(0));
                    prat_time_job_morning_end_time.setText(Common.subStr(attrModel.getMorningShift()).get(1));
                    prat_time_job_delete3.setVisibility(View.VISIBLE);
                }
                releaseRecruitmentPost.setMorningShift(attrModel.getMorningShift());
            }
            if (attrModel.getMiddleShift() != null && !"null".equals(attrModel.getMiddleShift())) {
                if (Common.subStr(attrModel.getMiddleShift()).size() == 1) {
                    prat_time_job_nooning_start_time.setText(Common.subStr(attrModel.getMiddleShift()).get(0));
                    prat_time_job_delete4.setVisibility(View.VISIBLE);
                } else if (Common.subStr(attrModel.getMiddleShift()).size() >= 2) {
                    prat_time_job_nooning_start_time.setText(Common.subStr(attrModel.getMiddleShift()).get(0));
                    prat_time_job_nooning_end_time.setText(Common.subStr(attrModel.getMiddleShift()).get(1));
                    prat_time_job_delete4.setVisibility(View.VISIBLE);
                }
                releaseRecruitmentPost.setMiddleShift(attrModel.getMiddleShift());
            }
            if (attrModel.getEveningShift() != null && !"null".equals(attrModel.getEveningShift())) {
                if (Common.subStr(attrModel.getEveningShift()).size() == 1) {
                    prat_time_job_evening_start_time.setText(Common.subStr(attrModel.getEveningShift()).get(0));
                    prat_time_job_delete5.setVisibility(View.VISIBLE);
                } else if (Common.subStr(attrModel.getEveningShift()).size() >= 2) {
                    prat_time_job_evening_start_time.setText(Common.subStr(attrModel.getEveningShift()).get(0));
                    prat_time_job_evening_end_time.setText(Common.subStr(attrModel.getEveningShift()).get(1));
                    prat_time_job_delete5.setVisibility(View.VISIBLE);
                }
                releaseRecruitmentPost.setEveningShift(attrModel.getEveningShift());
            }
            // The stored description is parsed as HTML, so tags are rendered into styled text and
            // the plain text is submitted later.
            prat_time_job_describe.setText(Html.fromHtml(attrModel.getJobDescription()));

        }
    }


    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // No result, or a not-found error, hides the suggestion list; other errors still fall
        // through to the branches below.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {

            prat_time_job_address_list_view.setVisibility(View.GONE);
            prat_time_job_address_list.setVisibility(View.GONE);
            return;
        } else {
            // A fresh list per result, so positions in the click handlers always refer to the
            // current suggestions.
            searchList = new ArrayList<>();
            poiResult.getAllPoi();
            if (poiResult.getAllPoi() != null) {
                // Each POI becomes a row holding city, address, name and location; the location is
                // needed for the coordinates set on click.
                for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                    SearchList list = new SearchList();
                    list.setCity(poiResult.getAllPoi().get(i).city);
                    list.setAddress(poiResult.getAllPoi().get(i).address);
                    list.setName(poiResult.getAllPoi().get(i).name);
                    list.setLocation(poiResult.getAllPoi().get(i).location);
                    searchList.add(list);
                }

                // Same create-once, reload-later pattern as the settlement adapter.
                if (partTimeJobAddressAdapter == null) {
                    partTimeJobAddressAdapter = new PartTimeJobAddressAdapter(getActivity(), searchList);
                    prat_time_job_address_list.setAdapter(partTimeJobAddressAdapter);
                } else {
                    partTimeJobAddressAdapter.LoadData(searchList);
                    partTimeJobAddressAdapter.notifyDataSetChanged();
                }
                prat_time_job_address_list_view.setVisibility(View.VISIBLE);
                prat_time_job_address_list.setVisibility(View.VISIBLE);
                // Choosing a row hides the list, writes city plus address into the box with
                // isChange cleared so no new search starts, and stores city as place name plus
                // address and coordinates in the post.
                prat_time_job_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        prat_time_job_address_list_view.setVisibility(View.GONE);
                        prat_time_job_address_list.setVisibility(View.GONE);
                        isChange = false;
                        prat_time_job_address.setText(searchList.get(position).getCity() + searchList.get(position).getAddress());
                        isChange = true;

                        releaseRecruitmentPost.setPlaceName(searchList.get(position).getCity());
                        releaseRecruitmentPost.setAddress(searchList.get(position).getAddress());
                        releaseRecruitmentPost.setLat(searchList.get(position).getLocation().latitude + "");
                        releaseRecruitmentPost.setLong(searchList.get(position).getLocation().longitude + "");
                    }
                });
            } else if (poiResult.getSuggestCityList() != null) {
                // When there are no POIs but suggested cities, each row's city field holds a
                // result-count label built from num and its address field holds the city name;
                // when both lists are null, nothing changes on screen.
                for (int i = 0; i < poiResult.getSuggestCityList().size(); i++) {
                    SearchList list = new SearchList();
                    list.setCity("共" + poiResult.getSuggestCityList().get(i).num + "条结果");
                    list.setAddress(poiResult.getSuggestCityList().get(i).city);
                    searchList.add(list);
                }

                if (partTimeJobAddressAdapter == null) {
                    partTimeJobAddressAdapter = new PartTimeJobAddressAdapter(getActivity(), searchList);
                    prat_time_job_address_list.setAdapter(partTimeJobAddressAdapter);
                } else {
                    partTimeJobAddressAdapter.LoadData(searchList);
                    partTimeJobAddressAdapter.notifyDataSetChanged();
                }
                prat_time_job_address_list_view.setVisibility(View.VISIBLE);
                prat_time_job_address_list.setVisibility(View.VISIBLE);
                // Clicking a suggested city reruns the saved keyword in that city, taken from the
                // row's address field; the new result arrives again in onGetPoiResult.
                prat_time_job_address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mPoiSearch.searchInCity(new PoiCitySearchOption()
                                .city(searchList.get(position).getAddress())
                                .keyword(address)
                                .pageNum(20));
                    }
                });
            }
        }
    }

    /**
     * Detail and indoor results are not used by this form; the listener interface requires these
     * callbacks.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Called from SearchListDialog; the chosen row's coordinates go into the post, and the address
     * is rebuilt from its parts.
     */
    @Override
    public void onAddressSelect(int position) {
        searchList.get(position);
        releaseRecruitmentPost.setLong(searchList.get(position).getLocation().longitude + "");
        releaseRecruitmentPost.setLat(searchList.get(position).getLocation().latitude + "");
        // The city is removed from the address before joining, so it appears once: with city "C",
        // address "CStreet 1" and name "Hall", the result is "CStreet 1Hall".
        address = searchList
                .get(position).getCity() + searchList.get(position).getAddress().replace(searchList.get(position).getCity(), "") + searchList.get(position).getName();
        releaseRecruitmentPost.setAddress(address);
        // The composed text is written with the search disabled, so choosing an address does not
        // start a new query.
        isChange = false;
        prat_time_job_address.setText(address);
        isChange = true;
        searchListDialog.dismiss();
    }

    /**
     * The dialog reports its own dismissal here, and the reference is cleared.
     */
    @Override
    public void dismiss() {
        searchListDialog = null;
    }

    /**
     * Repeats the last keyword in the chosen row's city, then closes the dialog and clears the
     * reference.
     */
    @Override
    public void onCitySelect(int position) {
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(searchList.get(position).getCity())
                .keyword(address)
                .pageNum(20));
        searchListDialog.dismiss();
        searchListDialog = null;
    }

    /**
     * Called by IndustryCategoryFragment when a job is chosen; it sets the position in the post
     * and replaces the description box with the job's HTML description, overwriting any typed
     * text.
     */
    @Override
    public void onSelectIndustryCategoryByModel(String industryId, String industryName, String jobId, String jobName, String jobDescription) {
        // The industry pair is kept only in fields; the job id and name are also what the post
        // sends as position id and name.
        this.industryId = industryId;
        this.industryName = industryName;
        this.jobId = jobId;
        this.jobName = jobName;
        prat_time_job_industry.setText(jobName);
        releaseRecruitmentPost.setPositionId(jobId);
        releaseRecruitmentPost.setPositionName(jobName);
        // The description is parsed from HTML the same way as in the prefill, so both paths show
        // rendered text.
        prat_time_job_describe.setText(Html.fromHtml(jobDescription));
    }
}
