/*
 * Second page of a rental-publishing form. It takes a SavdHousePost from its arguments, collects a
 * contact name, phone and sex choice, and lets the user toggle tags in two containers whose
 * options load from the server. On "next" it validates the inputs, writes them and the
 * comma-joined selected tag names into the same post, and adds the third page on top with that
 * post. Each tag response rebuilds a model list and a name list that share indexes, redraws its
 * container, and restores earlier selections from the post's comma-separated fields. setCheck and
 * setUnCheck keep each tag's colours in step with the selection flag in its model.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.TagContainerModel;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

//整租、合租、日租的第二个Fragment
public class RentingWholeRent2Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_whole_rent2_tag1)
    TagContainerLayout renting_whole_rent2_tag1;
    @BindView(R.id.renting_whole_rent2_tag2)
    TagContainerLayout renting_whole_rent2_tag2;
    @BindView(R.id.renting_whole_rent2_radio1)
    RadioButton renting_whole_rent2_radio1;
    @BindView(R.id.renting_whole_rent2_radio2)
    RadioButton renting_whole_rent2_radio2;
    @BindView(R.id.renting_whole_rent2_txt1)
    EditText renting_whole_rent2_txt1;
    @BindView(R.id.renting_whole_rent2_txt2)
    EditText renting_whole_rent2_txt2;
    @BindView(R.id.renting_whole_rent2_radiogroup)
    RadioGroup renting_whole_rent2_radiogroup;
    Unbinder unbinder;
    /**
     * Paired with houseBrightSpotStrList: index i in both refers to the same server tag, and the
     * flag here is the selection state that checkNext reads. Both lists are replaced on each
     * successful load of type "10112".
     */
    private List<TagContainerModel> houseBrightSpotList = new ArrayList<>();
    /**
     * Same pairing for the second tag container, filled from type "10122".
     */
    private List<TagContainerModel> RentalRequirementsList = new ArrayList<>();
    //房源亮点
    private List<String> houseBrightSpotStrList = new ArrayList<>();
    //租房要求
    private List<String> RentalRequirementsStrList = new ArrayList<>();
    /**
     * Form object received from the previous page. This page writes contact and tag fields into it
     * and hands it to the next page; initView and checkNext use it without a null check.
     */
    private SavdHousePost savdHousePost;

    /**
     * Stores the post under the key "SavdHousePost", which onCreate reads back, so the page needs
     * no constructor arguments.
     */
    public static RentingWholeRent2Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWholeRent2Fragment fragment = new RentingWholeRent2Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments or no stored post, the page removes itself at once, since
        // later steps dereference savdHousePost.
        if (getArguments() != null) {
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_whole_rent_2, container, false);
        // Binding must come before initView, which writes to the bound views. The Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.common_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.common_btn:
                checkNext();
                break;
        }
    }

    //进入下一页
    private void checkNext() {
        // Checks run in order: an empty trimmed name stops first, then an empty or badly formatted
        // phone. Each failure shows a toast and returns before anything is written to
        // savdHousePost.
        if ("".equals(renting_whole_rent2_txt1.getText().toString().trim())) {
            ToastControl.showShortToast("请输入联系人姓名");
            return;
        }
        if ("".equals(renting_whole_rent2_txt2.getText().toString().trim()) || !PhoneFormatCheckUtils.isPhoneLegal(renting_whole_rent2_txt2.getText().toString().trim())) {
            ToastControl.showShortToast("请输入正确的联系人电话");
            return;
        }
        savdHousePost.setContactsName(renting_whole_rent2_txt1.getText().toString().trim());
        // If neither button is checked, getCheckedRadioButtonId returns -1, no case matches, and
        // the post keeps its previous sex value.
        switch (renting_whole_rent2_radiogroup.getCheckedRadioButtonId()) {
            case R.id.renting_whole_rent2_radio1:
                savdHousePost.setContactsSex("10066");
                break;
            case R.id.renting_whole_rent2_radio2:
                savdHousePost.setContactsSex("10067");
                break;
        }
        savdHousePost.setContactsPhone(renting_whole_rent2_txt2.getText().toString().trim());
        // Joins selected tag names in list order. For example, selecting "A" and "C" gives "A,C,",
        // which the trailing-comma cut turns into "A,C". With nothing selected the field is set to
        // "".
        String filterTemp = "";
        for (int i = 0; i < houseBrightSpotList.size(); i++) {
            if (houseBrightSpotList.get(i).getIsSelect()) {
                filterTemp = filterTemp + houseBrightSpotList.get(i).getTagContainerData().getName() + ",";
            }
        }
        if (filterTemp.length() > 0)
            filterTemp = filterTemp.substring(0, filterTemp.length() - 1);

        //房源亮点
        savdHousePost.setHighlights(filterTemp);

        filterTemp = "";
        for (int i = 0; i < RentalRequirementsList.size(); i++) {
            if (RentalRequirementsList.get(i).getIsSelect()) {
                filterTemp = filterTemp + RentalRequirementsList.get(i).getTagContainerData().getName() + ",";
            }
        }
        if (filterTemp.length() > 0)
            filterTemp = filterTemp.substring(0, filterTemp.length() - 1);

        //租房要求
        savdHousePost.setRequirement(filterTemp);
        // The next page is added over android.R.id.content without removing this one, so back()
        // can find it by the tag "RentingWholeRent3Fragment".
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, RentingWholeRent3Fragment.getInstance(savdHousePost), "RentingWholeRent3Fragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // While the third page is present, back does nothing, so only the topmost page closes.
        // remove() below drops this page unconditionally.
        if (getFragmentManager().findFragmentByTag("RentingWholeRent3Fragment") == null) {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                    .remove(this)
                    .commit();
        }
    }

    public void remove() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }


    private void initView() {
        //设置标题
        if (savdHousePost.getType() == 10178) {
            common_title.setText("发布整租");
        } else if (savdHousePost.getType() == 10179) {
            common_title.setText("发布合租");
        } else if (savdHousePost.getType() == 10180) {
            common_title.setText("发布日租");
        }
        common_btn.setText("下一步");
        //获取标签
        getGetCodeData("10112", 1);
        getGetCodeData("10122", 2);
        // A non-empty id marks an existing listing, whose saved contact fields are shown again.
        // Any sex value other than "10066" checks the second button.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            //已有房源时回显联系人信息
            renting_whole_rent2_txt1.setText(savdHousePost.getContactsName());
            renting_whole_rent2_txt2.setText(savdHousePost.getContactsPhone());
            if (savdHousePost.getContactsSex().equals("10066")) {
                renting_whole_rent2_radio1.setChecked(true);
            } else {
                renting_whole_rent2_radio2.setChecked(true);
            }
        }
    }

    /**
     * Loads the tag options for typeId. A non-200 status or a failure sends the same request again
     * 2 s later, with no limit, so it repeats until one succeeds.
     */
    private void getGetCodeData(final String typeId, final int position) {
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
            protected void onSuccess(String s) {
                super.onSuccess(s);
                // A null bound view means unbind has already run, so the response is dropped
                // instead of touching views that are gone.
                if (renting_whole_rent2_tag1 == null) {
                    return;
                }

                final GetCodeData data = Common.getGson().fromJson(s, GetCodeData.class);
                if (data.getStatusCode() == 200) {
                    if (position == 1) {
                        // New lists replace the old ones, so a repeated response cannot append
                        // duplicates. The click listener reads the fields when clicked, so it
                        // always sees the current lists.
                        houseBrightSpotList = new ArrayList<>();
                        houseBrightSpotStrList = new ArrayList<>();
                        for (int i = 0; i < data.getAttr().size(); i++) {
                            TagContainerModel tagContainerModel = new TagContainerModel();
                            tagContainerModel.setIsSelect(false);
                            tagContainerModel.setTagContainerData(data.getAttr().get(i));
                            houseBrightSpotList.add(tagContainerModel);
                            houseBrightSpotStrList.add(data.getAttr().get(i).getName());
                        }
                        renting_whole_rent2_tag1.setTags(houseBrightSpotStrList);
                        //回显
                        if (savdHousePost.getHighlights() != null) {
                            List<String> subStr = Common.subStr(savdHousePost.getHighlights());
                            for (int i = 0; i < houseBrightSpotStrList.size(); i++) {
                                for (int j = 0; j < subStr.size(); j++) {
                                    if (houseBrightSpotStrList.get(i).equals(subStr.get(j))) {
                                        setCheck(renting_whole_rent2_tag1, i);
                                        houseBrightSpotList.get(i).setIsSelect(true);
                                    }
                                }
                            }
                        }
                        renting_whole_rent2_tag1.setOnTagClickListener(new TagView.OnTagClickListener() {
                            @Override
                            public void onTagClick(int position, String text) {
                                // position is the clicked tag's index, which matches the model
                                // list because both lists were built from the same attr order.
                                if (houseBrightSpotList.get(position).getIsSelect()) {
                                    setUnCheck(renting_whole_rent2_tag1, position);
                                    houseBrightSpotList.get(position).setIsSelect(false);
                                } else {
                                    setCheck(renting_whole_rent2_tag1, position);
                                    houseBrightSpotList.get(position).setIsSelect(true);
                                }
                            }

                            @Override
                            public void onTagLongClick(int position, String text) {

                            }

                            @Override
                            public void onTagCrossClick(int position) {

                            }
                        });
                    } else if (position == 2) {
                        // Same rebuild and restore as position 1, applied to the second container
                        // and the post's requirement field.
                        RentalRequirementsList = new ArrayList<>();
                        RentalRequirementsStrList = new ArrayList<>();
                        for (int i = 0; i < data.getAttr().size(); i++) {
                            TagContainerModel tagContainerModel = new TagContainerModel();
                            tagContainerModel.setIsSelect(false);
                            tagContainerModel.setTagContainerData(data.getAttr().get(i));
                            RentalRequirementsList.add(tagContainerModel);
                            RentalRequirementsStrList.add(data.getAttr().get(i).getName());
                        }
                        renting_whole_rent2_tag2.setTags(RentalRequirementsStrList);
                        //回显
                        if (savdHousePost.getRequirement() != null) {
                            List<String> subStr = Common.subStr(savdHousePost.getRequirement());
                            for (int i = 0; i < RentalRequirementsStrList.size(); i++) {
                                for (int j = 0; j < subStr.size(); j++) {
                                    if (RentalRequirementsStrList.get(i).equals(subStr.get(j))) {
                                        setCheck(renting_whole_rent2_tag2, i);
                                        RentalRequirementsList.get(i).setIsSelect(true);
                                    }
                                }
                            }
                        }
                        renting_whole_rent2_tag2.setOnTagClickListener(new TagView.OnTagClickListener() {
                            @Override
                            public void onTagClick(int position, String text) {
                                if (RentalRequirementsList.get(position).getIsSelect()) {
                                    setUnCheck(renting_whole_rent2_tag2, position);
                                    RentalRequirementsList.get(position).setIsSelect(false);
                                } else {
                                    setCheck(renting_whole_rent2_tag2, position);
                                    RentalRequirementsList.get(position).setIsSelect(true);
                                }
                            }

                            @Override
                            public void onTagLongClick(int position, String text) {

                            }

                            @Override
                            public void onTagCrossClick(int position) {

                            }
                        });
                    }
                } else {
                    // A non-200 status shows the server's message and schedules a retry of the
                    // same request.
                    ToastControl.showShortToast(data.getMessage());
                    retryGetCodeData(typeId, position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Retries only while the view exists; once unbound, the failure is dropped.
                if (renting_whole_rent2_tag1 != null) {
                    retryGetCodeData(typeId, position);
                }
            }

        });
    }

    /** Sends the tag request again after 2 s, while the page's views exist. */
    private void retryGetCodeData(final String typeId, final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view test is repeated here because the page may be destroyed during the 2000
                // ms wait.
                if (renting_whole_rent2_tag1 != null) {
                    getGetCodeData(typeId, position);
                }
            }
        }, 2000);
    }

    /**
     * Changes only the tag's look: fill and border become one colour and the text white. The
     * caller sets the model flag, and requestLayout makes the change appear.
     */
    private void setCheck(TagContainerLayout tag, int position) {
        tag.getTagView(position).setTagBorderColor(Color.rgb(94, 163, 180));
        tag.getTagView(position).setTagBackgroundColor(Color.rgb(94, 163, 180));
        tag.getTagView(position).setTagTextColor(Color.rgb(255, 255, 255));
        tag.getTagView(position).requestLayout();
    }

    /**
     * Reverses setCheck, using the app's colours for border and text on a white background.
     */
    private void setUnCheck(TagContainerLayout tag, int position) {
        tag.getTagView(position).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tag.getTagView(position).setTagBackgroundColor(Color.rgb(255, 255, 255));
        tag.getTagView(position).setTagTextColor(Common.getColor(R.color.textTitle));
        tag.getTagView(position).requestLayout();
    }
}
