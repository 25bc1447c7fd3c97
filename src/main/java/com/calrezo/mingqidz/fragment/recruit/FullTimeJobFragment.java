/*
 * Builds and submits a full-time job posting, either a new one or an edit of an existing one.
 * initView creates a ReleaseRecruitmentPost and fills it with the user's phone and company
 * details. If an AttrModel argument was given, it also fills the post and the form from that
 * model. Picks made later write into the same post object: the industry picker, the region picker,
 * the right-hand drawer lists loaded by getCodeData and the welfare tags. checkSubmit validates
 * the post and the form, copies the typed fields into the post and sends it as JSON. When the
 * server returns status 200, it closes this fragment and related ones.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.adapter.model.SidebarSelectTypeAdapter;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.fragment.RecruitManagementFragment;
import com.calrezo.mingqidz.fragment.util.IndustryCategoryFragment;
import com.calrezo.mingqidz.fragment.util.RegionalSelectionFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.ReleaseRecruitmentPost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.ReleaseRecruitmentRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.RecruitInfo;
import com.calrezo.mingqidz.model.ReleaseRecruitment;
import com.calrezo.mingqidz.model.TagContainerModel;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.ArrayList;
import java.util.List;

public class FullTimeJobFragment extends BaseFragment implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener, IndustryCategoryFragment.OnSelectIndustryCategoryByModelListener, RegionalSelectionFragment.OnSelectRegionListener {

    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_title)
    TextView common_title;

    @BindView(R.id.full_time_job_industry)//行业类别
    EditText full_time_job_industry;

    @BindView(R.id.full_time_job_position)//HR职位
    EditText full_time_job_position;

    @BindView(R.id.full_time_job_work_place)//工作地点
    EditText full_time_job_work_place;

    @BindView(R.id.full_time_job_money)//薪资范围
    EditText full_time_job_money;

    @BindView(R.id.full_time_job_education)//学历要求
    EditText full_time_job_education;

    @BindView(R.id.full_time_job_working_life)//工作年限
    EditText full_time_job_working_life;

    @BindView(R.id.full_time_job_recruits_number)//招聘人数
    EditText full_time_job_recruits_number;

    @BindView(R.id.full_time_job_contacts)//联系人
    EditText full_time_job_contacts;

    @BindView(R.id.full_time_job_phone)//HR电话
    EditText full_time_job_phone;

    @BindView(R.id.full_time_job_describe)//职位描述
    EditText full_time_job_describe;

    @BindView(R.id.full_time_job_sex)
    RadioGroup full_time_job_sex;

    @BindView(R.id.full_time_job_woman)
    RadioButton full_time_job_woman;

    @BindView(R.id.full_time_job_man)
    RadioButton full_time_job_man;

    @BindView(R.id.full_time_job_tag)
    TagContainerLayout full_time_job_tag;

    @BindView(R.id.full_time_job_work_address)
    EditText full_time_job_work_address;

    /**
     * Holds the code-list picker and the custom salary form. It is locked closed so the user
     * cannot swipe it open, and only openDrawer and closeDrawer calls in this class show or hide
     * it.
     */
    @BindView(R.id.integral_detail_drawer_layout)
    DrawerLayout integral_detail_drawer_layout;

    @BindView(R.id.view_integral_detail_select_list)
    NoneScrollListView view_integral_detail_select_list;//自定义选择下拉列表

    @BindView(R.id.view_integral_detail_select_title)
    TextView view_integral_detail_select_title;

    //自定义表单
    @BindView(R.id.view_integral_detail_custom)
    RelativeLayout view_integral_detail_custom;

    /**
     * Lower bound of a custom salary range. The custom confirm button joins it with input2 as
     * "lower-upper".
     */
    @BindView(R.id.view_integral_detail_custom_input1)//输入1
            EditText view_integral_detail_custom_input1;

    @BindView(R.id.view_integral_detail_custom_input2)//输入2
            EditText view_integral_detail_custom_input2;

    @BindView(R.id.view_integral_detail_custom_btn)//自定义
            TextView view_integral_detail_custom_btn;

    /**
     * Stays hidden until the custom button is pressed. The button then hides itself and reveals
     * this view.
     */
    @BindView(R.id.view_integral_detail_custom_view)//自定义
            LinearLayout view_integral_detail_custom_view;

    /**
     * Released in onDestroyView. After that the bound view fields are null, which getCodeData
     * checks before touching views.
     */
    Unbinder unbinder;

    /**
     * Kept in step with welfareStrList and the tag positions in full_time_job_tag: index i in each
     * refers to the same welfare item. Whether a tag is selected is stored here, not read back
     * from the tag view.
     */
    private List<TagContainerModel> welfareList = new ArrayList<>();
    /**
     * Tag labels passed to setTags. Each label is also matched against the stored welfare names
     * when editing.
     */
    private List<String> welfareStrList = new ArrayList<>();

    /**
     * Created on the first drawer load and then reused. Later loads only swap its data, so the
     * salary, education and working-life lists share one adapter.
     */
    private SidebarSelectTypeAdapter sidebarSelectTypeAdapter;
    /**
     * Holds the most recent code-list response of any type. The drawer item listener reads from
     * this field when the item is clicked, not from the response that built the list.
     */
    private GetCodeData getCodeData;
    /**
     * Created in initView and filled by every picker callback. It is serialized whole on submit,
     * so any value left from a pick or from edit-mode prefill is sent.
     */
    private ReleaseRecruitmentPost releaseRecruitmentPost;

    private RegionalSelectionFragment regionalSelectionFragment;
    private IndustryCategoryFragment industryCategoryFragment;

    /**
     * Non-null only when the second factory was used. It switches initView into edit mode and
     * makes the welfare load preselect tags.
     */
    private RecruitInfo.AttrModel attrModel;

    /**
     * Saved by onSelectRegion. Of these, only districtID and the combined name reach the post.
     */
    private int provinceID;
    private String provinceName;
    private int cityID;
    private String cityName;
    private int districtID;
    private String districtName;

    /**
     * Saved by onSelectIndustryCategoryByModel. Only jobId and jobName are copied into the post.
     */
    private String industryId;
    private String industryName;
    private String jobId;
    private String jobName;
    /**
     * Optional. It is invoked after a successful submit, and only when the host activity is a
     * HomeActivity.
     */
    private OnRefreshListener onRefreshListener;

    /**
     * Sets an empty argument bundle, so onCreate finds no "attrModel" and the form starts blank.
     */
    public static FullTimeJobFragment getInstance() {
        FullTimeJobFragment fragment = new FullTimeJobFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the model under the "attrModel" key that onCreate reads back, which puts the fragment
     * in edit mode.
     */
    public static FullTimeJobFragment getInstance(RecruitInfo.AttrModel attrModel) {
        FullTimeJobFragment fragment = new FullTimeJobFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("attrModel", attrModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bundle.getParcelable returns null for a missing key, so the empty-bundle factory leaves
     * attrModel null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            attrModel = getArguments().getParcelable("attrModel");
        }
    }

    /**
     * Binding must happen before initView, because initView writes to the bound views right away.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_time_job, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * A single handler dispatches by view id. The salary, education and working-life cases only
     * start a request; the drawer opens later, in getCodeData's success callback.
     */
    @OnClick({R.id.common_back, R.id.full_time_job_industry, R.id.full_time_job_money, R.id.full_time_job_submit
            , R.id.full_time_job_work_place, R.id.full_time_job_working_life, R.id.full_time_job_education
            , R.id.view_integral_detail_custom_btn, R.id.view_integral_detail_custom_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.full_time_job_industry:
                // A new picker is created on each click and laid over the whole content area. Its
                // result comes back through onSelectIndustryCategoryByModel.
                industryCategoryFragment = IndustryCategoryFragment.getInstance();
                industryCategoryFragment.setOnSelectIndustryCategoryByModelListener(this);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, industryCategoryFragment, "IndustryCategoryFragment")
                        .commit();
                break;
            case R.id.full_time_job_work_place:
                // The listener is set after commit. This works because commit only schedules the
                // transaction, so the fragment has not run yet.
                regionalSelectionFragment = RegionalSelectionFragment.getInstance(0);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                        .add(android.R.id.content, regionalSelectionFragment, "RegionalSelectionFragment")
                        .commit();
                regionalSelectionFragment.setOnSelectRegionListener(this);
                break;
            case R.id.full_time_job_money:
                // The title is set before the request. queryType 1, 2 or 3 later picks how a
                // clicked drawer item is applied.
                view_integral_detail_select_title.setText("薪资范围");
                getCodeData("20336", 1);
                break;
            case R.id.full_time_job_education:
                view_integral_detail_select_title.setText("学历要求");
                getCodeData("10242", 2);
                break;
            case R.id.full_time_job_working_life:
                view_integral_detail_select_title.setText("工作年限");
                getCodeData("10251", 3);
                break;
            // Swaps the custom button for the two-input custom salary form.
            case R.id.view_integral_detail_custom_btn:
                view_integral_detail_custom_view.setVisibility(View.VISIBLE);
                view_integral_detail_custom_btn.setVisibility(View.GONE);
                break;
            case R.id.view_integral_detail_custom_confirm:
                // Both trimmed inputs must be non-empty; otherwise nothing happens and the drawer
                // stays open. For example, "3000" and "5000" display "3000-5000" and set the
                // bounds to "3000" and "5000".
                if (!"".equals(view_integral_detail_custom_input1.getText().toString().trim()) && !"".equals(view_integral_detail_custom_input2.getText().toString().trim())) {
                    full_time_job_money.setText(view_integral_detail_custom_input1.getText().toString().trim() + "-" + view_integral_detail_custom_input2.getText().toString().trim());
                    releaseRecruitmentPost.setSalaryRangeBigin(view_integral_detail_custom_input1.getText().toString().trim());
                    releaseRecruitmentPost.setSalaryRangeEnd(view_integral_detail_custom_input2.getText().toString().trim());
                    integral_detail_drawer_layout.closeDrawer(Gravity.END);
                }

                break;
            case R.id.full_time_job_submit:
                checkSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Each check runs in order, and the first failure shows a toast and returns. Picker-backed
     * values are checked on the post object, which is null until chosen or prefilled. Typed values
     * are checked on the views.
     */
    private void checkSubmit() {
        if (releaseRecruitmentPost.getPositionId() == null) {
            ToastControl.showShortToast("请选择职位");
            return;
        }
        if (releaseRecruitmentPost.getPlaceId() == null) {
            ToastControl.showShortToast("请选择上班地点");
            return;
        }
        // Both bounds are needed. A drawer salary item and the custom form each set both at once.
        if (releaseRecruitmentPost.getSalaryRangeBigin() == null || releaseRecruitmentPost.getSalaryRangeEnd() == null) {
            ToastControl.showShortToast("请选择薪资范围");
            return;
        }
        if (releaseRecruitmentPost.getEducation() == null) {
            ToastControl.showShortToast("请选择学历要求");
            return;
        }
        if (releaseRecruitmentPost.getWorkingLife() == null) {
            ToastControl.showShortToast("请选择工作年限");
            return;
        }
        // The empty check comes before parsing. The trimmed text is parsed as a double and must
        // lie in 1..1000: "0" is rejected, "1000" passes, "1001" is rejected.
        if ("".equals(full_time_job_recruits_number.getText().toString().trim())) {
            ToastControl.showShortToast("请输入招聘人数");
            return;
        } else {
            if (Double.parseDouble(full_time_job_recruits_number.getText().toString().trim()) < 1) {
                ToastControl.showShortToast("招聘人数最少为1人");
                return;
            }
            if (Double.parseDouble(full_time_job_recruits_number.getText().toString().trim()) > 1000) {
                ToastControl.showShortToast("请输入招聘人数最多为1000人");
                return;
            }
        }
        if ("".equals(full_time_job_contacts.getText().toString().trim())) {
            ToastControl.showShortToast("请输入联系人");
            return;
        }
        // The phone number must be non-empty and must also pass
        // PhoneFormatCheckUtils.isPhoneLegal.
        if ("".equals(full_time_job_phone.getText().toString().trim()) || !PhoneFormatCheckUtils.isPhoneLegal(full_time_job_phone.getText().toString().trim())) {
            ToastControl.showShortToast("请输入正确的HR电话");
            return;
        }
        if ("".equals(full_time_job_position.getText().toString().trim())) {
            ToastControl.showShortToast("请输入HR职位");
            return;
        }
        if ("".equals(full_time_job_describe.getText().toString().trim())) {
            ToastControl.showShortToast("请输入职位描述");
            return;
        }
        if ("".equals(full_time_job_work_address.getText().toString().trim())) {
            ToastControl.showShortToast("请输入详细地址");
            return;
        }
        // Joins the names of the selected tags with commas, then drops the trailing comma. For
        // example, with A, B and C loaded and A and C selected, it builds "A,C," and then "A,C".
        // With nothing selected the string stays empty and the check below stops the submit.
        String welfare = "";
        for (int i = 0; i < welfareList.size(); i++) {
            if (welfareList.get(i).getIsSelect()) {
                welfare += welfareList.get(i).getTagContainerData().getName() + ",";
            }
        }
        if (welfare.length() > 0) {
            welfare = welfare.substring(0, welfare.length() - 1);
        }

        if ("".equals(welfare)) {
            ToastControl.showShortToast("请选择公司福利");
            return;
        }

        // Copying runs only after every check passes, so a rejected submit changes nothing in the
        // post. The address set here replaces the company address set in initView.
        releaseRecruitmentPost.setWelfare(welfare);//公司福利
        releaseRecruitmentPost.setRecruitsNumbre(full_time_job_recruits_number.getText().toString().trim()); //招聘人数
        releaseRecruitmentPost.setContactsName(full_time_job_contacts.getText().toString().trim()); //联系人
        releaseRecruitmentPost.setContactsPhone(full_time_job_phone.getText().toString().trim()); //HR电话
        releaseRecruitmentPost.setPositionR(full_time_job_position.getText().toString().trim());// HR职位
        releaseRecruitmentPost.setJobDescription(full_time_job_describe.getText().toString().trim());// 职位描述
        releaseRecruitmentPost.setAddress(full_time_job_work_address.getText().toString().trim());// 详细地址

        // The male button sends 10066 and the female button 10067. If neither is checked, the
        // contact sex is left as it was in the post.
        switch (full_time_job_sex.getCheckedRadioButtonId()) {
            case R.id.full_time_job_man://男
                releaseRecruitmentPost.setContactsSex((long) 10066);
                break;
            case R.id.full_time_job_woman://女
                releaseRecruitmentPost.setContactsSex((long) 10067);
                break;
            default:
                break;
        }

        // The whole post goes as JSON in the single form field "data".
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(releaseRecruitmentPost));
        new ReleaseRecruitmentRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String message) {
                super.onSuccess(message);
                // The reply is parsed as a ReleaseRecruitment, and statusCode 200 is the only
                // success path.
                ReleaseRecruitment releaseRecruitment = Common.getGson().fromJson(message, ReleaseRecruitment.class);
                if (releaseRecruitment.getStatusCode() == 200) {//请求成功
                    ToastControl.showShortToast(releaseRecruitment.getMessage());
                    // Inside HomeActivity, it refreshes the listener and then closes the
                    // FullRecruitmentDetailsFragment and RecruitManagementFragment if present,
                    // found by tag. Last, it removes itself. Any other host activity is simply
                    // finished.
                    if (getActivity() instanceof HomeActivity) {
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                        if (getFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment") != null) {
                            ((FullRecruitmentDetailsFragment) getFragmentManager().findFragmentByTag("FullRecruitmentDetailsFragment")).back();
                        }
                        if (getFragmentManager().findFragmentByTag("RecruitManagementFragment") != null) {
                            ((RecruitManagementFragment) getFragmentManager().findFragmentByTag("RecruitManagementFragment")).back();
                        }
                        back();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    ToastControl.showShortToast(releaseRecruitment.getMessage());
                }
            }

            // Failures are passed only to the superclass callback. This method shows no toast of
            // its own and leaves the form unchanged.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Requests one code list by type id. queryType 0 builds the welfare tags; 1, 2 and 3 fill and
     * open the drawer list for salary, education and working life.
     */
    private void getCodeData(String typeId, final int queryType) {
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String message) {
                super.onSuccess(message);
                // A null tag view means the views were unbound by onDestroyView, so a late reply
                // is ignored rather than touching views.
                if (full_time_job_tag == null) {
                    return;
                }
                getCodeData = Common.getGson().fromJson(message, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {//请求成功
                    // Both lists are rebuilt from scratch so positions match the new tags exactly.
                    // Every item starts unselected.
                    if (queryType == 0) {
                        welfareList = new ArrayList<TagContainerModel>();
                        welfareStrList = new ArrayList<String>();
                        for (int i = 0; i < getCodeData.getAttr().size(); i++) {

                            TagContainerModel tagContainerModel = new TagContainerModel();
                            tagContainerModel.setIsSelect(false);
                            tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                            welfareList.add(tagContainerModel);
                            welfareStrList.add(getCodeData.getAttr().get(i).getName());
                        }
                        full_time_job_tag.setTags(welfareStrList);
                        // In edit mode, each tag label is compared with each entry that
                        // Common.subStr gives for the stored welfare. A match is both colored and
                        // flagged, so an untouched edit resubmits the same welfare.
                        if (attrModel != null) {
                            List<String> welfare_list = Common.subStr(attrModel.getWelfare());
                            for (int i = 0; i < welfareStrList.size(); i++) {
                                for (int j = 0; j < welfare_list.size(); j++) {
                                    if (welfareStrList.get(i).equals(welfare_list.get(j))) {
                                        setCheck(full_time_job_tag, i);
                                        welfareList.get(i).setIsSelect(true);
                                    }
                                }
                            }
                        }
                        // A tap flips both the flag in welfareList and the tag's colors for that
                        // position, keeping the state and the display in step.
                        full_time_job_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
                            @Override
                            public void onTagClick(int position, String text) {
                                if (welfareList.get(position).getIsSelect()) {
                                    setUnCheck(full_time_job_tag, position);
                                    welfareList.get(position).setIsSelect(false);
                                } else {
                                    setCheck(full_time_job_tag, position);
                                    welfareList.get(position).setIsSelect(true);
                                }
                            }

                            @Override
                            public void onTagLongClick(int position, String text) {

                            }

                            @Override
                            public void onTagCrossClick(int position) {

                            }
                        });
                    } else {
                        // The first load creates the adapter with the extra argument 1. Later
                        // loads reload its data and notify the list.
                        if (sidebarSelectTypeAdapter == null) {
                            sidebarSelectTypeAdapter = new SidebarSelectTypeAdapter(getActivity(), getCodeData.getAttr(), 1);
                            view_integral_detail_select_list.setAdapter(sidebarSelectTypeAdapter);
                        } else {
                            sidebarSelectTypeAdapter.LoadData(getCodeData.getAttr());
                            sidebarSelectTypeAdapter.notifyDataSetChanged();
                        }
                        // The custom range form is shown only for the salary list.
                        if (queryType == 1) {
                            view_integral_detail_custom.setVisibility(View.VISIBLE);
                        } else {
                            view_integral_detail_custom.setVisibility(View.GONE);
                        }
                        integral_detail_drawer_layout.openDrawer(Gravity.END);
                        // The listener is replaced on each load, so its captured queryType always
                        // matches the list currently shown.
                        view_integral_detail_select_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (queryType) {
                                    case 1:
                                        // Salary shows the item's data3 text and sends data as the
                                        // lower bound and data2 as the upper bound.
                                        full_time_job_money.setText(getCodeData.getAttr().get(i).getData3());
                                        releaseRecruitmentPost.setSalaryRangeBigin(getCodeData.getAttr().get(i).getData());
                                        releaseRecruitmentPost.setSalaryRangeEnd(getCodeData.getAttr().get(i).getData2());
                                        break;
                                    case 2:
                                        // Education shows the item's name and sends its id as a
                                        // string.
                                        full_time_job_education.setText(getCodeData.getAttr().get(i).getName());
                                        releaseRecruitmentPost.setEducation(getCodeData.getAttr().get(i).getId() + "");
                                        break;
                                    case 3:
                                        // Working life is sent as "data,data2", the format that
                                        // initView parses back when editing.
                                        full_time_job_working_life.setText(getCodeData.getAttr().get(i).getData3());
                                        releaseRecruitmentPost.setWorkingLife(getCodeData.getAttr().get(i).getData() + "," + getCodeData.getAttr().get(i).getData2());
                                        break;
                                }
                                // The drawer closes after any item is picked.
                                integral_detail_drawer_layout.closeDrawer(Gravity.END);
                            }
                        });
                    }
                } else {
                    // On a non-200 reply, the message is shown and the drawer is not opened.
                    ToastControl.showShortToast(getCodeData.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * The unbind here nulls the views, which is why getCodeData checks full_time_job_tag first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Removes this fragment with a slide-out animation. checkSubmit also calls it after a
     * successful submit in HomeActivity.
     */
    @Override
    public void back() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    /**
     * The welfare request starts first. The post is then created and seeded with defaults, and
     * edit mode overwrites the fields it covers.
     */
    private void initView() {
        common_title.setText("发布全职职位");
        common_btn.setVisibility(View.GONE);
        // LOCK_MODE_LOCKED_CLOSED blocks user gestures, but openDrawer calls from code still open
        // the drawer.
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁用抽屉滑动
        getCodeData("10100", 0);
        releaseRecruitmentPost = new ReleaseRecruitmentPost();
        // The defaults come from the logged-in user and company, and type is fixed at 10266. The
        // contact phone field also starts with the user's phone.
        releaseRecruitmentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        releaseRecruitmentPost.setCompanyId(MyApplication.getInstance().getCompany().getId());
        releaseRecruitmentPost.setAddress(MyApplication.getInstance().getCompany().getCompanyAddress());
        releaseRecruitmentPost.setType(10266L);
        full_time_job_phone.setText(MyApplication.getInstance().getUserData().getPhone());
        integral_detail_drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁用抽屉滑动
        // In edit mode, the posting's id is carried in the post, and every required picker value
        // is prefilled so checkSubmit passes without new picks.
        if (attrModel != null) {
            releaseRecruitmentPost.setId(attrModel.getId() + "");
            full_time_job_industry.setText(attrModel.getPositionName());
            releaseRecruitmentPost.setPositionId(attrModel.getPositionId());
            releaseRecruitmentPost.setPositionName(jobName);
            full_time_job_work_place.setText(attrModel.getPlaceName());
            full_time_job_work_address.setText(attrModel.getAddress());
            releaseRecruitmentPost.setPlaceId(attrModel.getPlaceId() + "");
            releaseRecruitmentPost.setPlaceName(attrModel.getPlaceName());
            // Zero means no bound. Both zero displays "面议"; only the lower bound set, for example
            // 3000 and 0, displays "3000元以上/月"; otherwise, for example 3000 and 5000, it displays
            // "3000-5000元/月".
            if (attrModel.getSalaryRangeBigin() == 0 && attrModel.getSalaryRangeEnd() == 0) {
                full_time_job_money.setText("面议");
            } else if (attrModel.getSalaryRangeBigin() != 0 && attrModel.getSalaryRangeEnd() == 0) {
                full_time_job_money.setText(attrModel.getSalaryRangeBigin() + "元以上/月");
            } else {
                full_time_job_money.setText(attrModel.getSalaryRangeBigin() + "-" + attrModel.getSalaryRangeEnd() + "元/月");
            }
            // Both bounds are copied as strings, including "0", so the null checks in checkSubmit
            // pass.
            releaseRecruitmentPost.setSalaryRangeBigin(attrModel.getSalaryRangeBigin() + "");
            releaseRecruitmentPost.setSalaryRangeEnd(attrModel.getSalaryRangeEnd() + "");
            releaseRecruitmentPost.setPositionName(attrModel.getPositionName());
            // The display text comes from Common.getEducation, while the raw education value is
            // sent.
            full_time_job_education.setText(Common.getEducation(attrModel.getEducation()));
            releaseRecruitmentPost.setEducation(attrModel.getEducation() + "");
            // Working life is stored as a comma-separated pair, the same form built in getCodeData.
            // For example "1,3" shows "1-3年" and "0,0" shows "不限". A single value "2" shows "2年",
            // and any other count shows "不限".
            if (Common.subStr(attrModel.getWorkingLife()).size() == 2) {
                if (Common.subStr(attrModel.getWorkingLife()).get(0).equals("0") && Common.subStr(attrModel.getWorkingLife()).get(1).equals("0")) {
                    full_time_job_working_life.setText("不限");
                } else {
                    full_time_job_working_life.setText(Common.subStr(attrModel.getWorkingLife()).get(0) + "-" + Common.subStr(attrModel.getWorkingLife()).get(1) + "年");
                }
            } else if (Common.subStr(attrModel.getWorkingLife()).size() == 1) {
                full_time_job_working_life.setText(Common.subStr(attrModel.getWorkingLife()).get(0) + "年");
            } else {
                full_time_job_working_life.setText("不限");
            }
            releaseRecruitmentPost.setWorkingLife(attrModel.getWorkingLife());
            // The count is shown as text so checkSubmit can parse and range-check it again.
            full_time_job_recruits_number.setText(attrModel.getRecruitsNumbre() + "");
            full_time_job_contacts.setText(attrModel.getContactsName());
            full_time_job_phone.setText(attrModel.getContactsPhone());
            full_time_job_position.setText(attrModel.getPositionR());
            // The stored description is rendered from HTML. On submit, the field's plain text is
            // what gets sent.
            full_time_job_describe.setText(Html.fromHtml(attrModel.getJobDescription()));

            // 10066 checks the male button. Any other value, including an unset one, checks the
            // female button.
            if (attrModel.getContactsSex() == 10066) {
                full_time_job_man.setChecked(true);
            } else {
                full_time_job_woman.setChecked(true);
            }
        }
    }

    /**
     * Colors the tag at position i in solid teal with white text, then requests a layout so it
     * redraws.
     */
    private void setCheck(TagContainerLayout view, int i) {
        view.getTagView(i).setTagBorderColor(Color.rgb(94, 163, 180));
        view.getTagView(i).setTagBackgroundColor(Color.rgb(94, 163, 180));
        view.getTagView(i).setTagTextColor(Color.rgb(255, 255, 255));
        view.getTagView(i).requestLayout();
    }

    /**
     * Restores the tag's border and text colors from resources on a white background.
     */
    private void setUnCheck(TagContainerLayout view, int i) {
        view.getTagView(i).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        view.getTagView(i).setTagBackgroundColor(Color.rgb(255, 255, 255));
        view.getTagView(i).setTagTextColor(Common.getColor(R.color.textTitle));
        view.getTagView(i).requestLayout();
    }

    /**
     * The map search callbacks are required by the implemented interfaces but have empty bodies,
     * so search results change nothing here.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
    }

    /**
     * 选择行业类别回调
     */
    @Override
    public void onSelectIndustryCategoryByModel(String industryId, String industryName, String jobId, String jobName, String jobDescription) {
        // jobId and jobName become the post's position. The job's description replaces whatever
        // was typed in the description field.
        this.industryId = industryId;
        this.industryName = industryName;
        this.jobId = jobId;
        this.jobName = jobName;
        full_time_job_industry.setText(jobName);
        releaseRecruitmentPost.setPositionId(jobId);
        releaseRecruitmentPost.setPositionName(jobName);
        full_time_job_describe.setText(Html.fromHtml(jobDescription));
    }

    /**
     * 选择地址回调
     */
    @Override
    public void onSelectRegion(int provinceID, String provinceName, int cityID, String cityName, int districtID, String districtName) {
        this.provinceID = provinceID;
        this.provinceName = provinceName;
        this.cityID = cityID;
        this.cityName = cityName;
        this.districtID = districtID;
        this.districtName = districtName;
        // The province is left out when it equals the city. For example, province P, city C and
        // district D give "PCD", while P, P and D give "PD". The district id alone is sent as
        // placeId.
        String fullPlaceName;
        if (provinceName.equals(cityName)) {
            fullPlaceName = cityName;
        } else {
            fullPlaceName = provinceName + cityName;
        }
        fullPlaceName += districtName;
        full_time_job_work_place.setText(fullPlaceName);
        releaseRecruitmentPost.setPlaceId(districtID + "");
        releaseRecruitmentPost.setPlaceName(fullPlaceName);
    }

    /**
     * Lets the host reload its posting list. It is called once per successful submit made inside
     * HomeActivity.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
