/*
 * Second step of a listing flow that fills the SavdHousePost passed in through the arguments
 * Bundle: it collects a contact name, a phone number, a sex choice and a set of selectable tags,
 * writes them into the post, and adds RentingShops3Fragment on top with the same post. The tag
 * options come from a GetCodeDataRequest for type "10147". The response fills shopMatchingList
 * (selection state) and shopMatchingStrList (labels) in the same order, so one tag position
 * indexes both lists and the tag views. ButterKnife binds the views in onCreateView and nulls them
 * in onDestroyView, and the network callbacks test renting_shops2_tag1 for null to tell whether
 * the views still exist.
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

public class RentingShops2Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_shops2_txt1)
    EditText renting_shops2_txt1;
    @BindView(R.id.renting_shops2_txt2)
    EditText renting_shops2_txt2;
    @BindView(R.id.renting_shops2_radio_group)
    RadioGroup renting_shops2_radio_group;
    @BindView(R.id.renting_shops2_radio1)
    RadioButton renting_shops2_radio1;
    @BindView(R.id.renting_shops2_radio2)
    RadioButton renting_shops2_radio2;
    @BindView(R.id.renting_shops2_tag1)
    TagContainerLayout renting_shops2_tag1;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so it is only
     * set between those two calls.
     */
    Unbinder unbinder;

    /**
     * The post being built across the steps: read from the arguments in onCreate, filled in
     * checkNext, then passed to RentingShops3Fragment.getInstance.
     */
    private SavdHousePost savdHousePost;

    /**
     * Stores the post under the key "SavdHousePost", the same key onCreate reads it back from.
     */
    public static RentingShops2Fragment getInstance(SavdHousePost savdHousePost) {
        RentingShops2Fragment fragment = new RentingShops2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, or no post under the key, the fragment removes itself through
        // back().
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
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_renting_shops_2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs after bind because it writes straight into the bound views.
        initView();
        return view;
    }

    @OnClick({R.id.common_back,R.id.common_btn})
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

    /**
     * Checks the name first, then the phone; the first failure shows a toast and returns before
     * anything is written to the post. The phone must be non-empty after trim and also pass
     * PhoneFormatCheckUtils.isPhoneLegal.
     */
    private void checkNext(){
        if("".equals(renting_shops2_txt1.getText().toString().trim())){
            ToastControl.showShortToast("请输入联系人姓名");
            return;
        }
        if("".equals(renting_shops2_txt2.getText().toString().trim()) || !PhoneFormatCheckUtils.isPhoneLegal(renting_shops2_txt2.getText().toString().trim())){
            ToastControl.showShortToast("请输入正确的联系人电话");
            return;
        }
        savdHousePost.setContactsName(renting_shops2_txt1.getText().toString().trim());
        // With neither button checked, getCheckedRadioButtonId returns -1, no case matches, and
        // the post keeps whatever sex value it already had.
        switch (renting_shops2_radio_group.getCheckedRadioButtonId()) {
            case R.id.renting_shops2_radio1:
                savdHousePost.setContactsSex("10066");
                break;
            case R.id.renting_shops2_radio2:
                savdHousePost.setContactsSex("10067");
                break;
        }
        savdHousePost.setContactsPhone(renting_shops2_txt2.getText().toString().trim());
        // Joins the names of the selected tags in list order with commas; for example, selecting
        // tags "A" and "C" builds "A,C," and the trim below makes it "A,C". With nothing selected
        // the post gets an empty string.
        String HousingAllocation = "";
        for (int i = 0; i < shopMatchingList.size(); i++) {
            if (shopMatchingList.get(i).getIsSelect()) {
                HousingAllocation += shopMatchingList.get(i).getTagContainerData().getName() + ",";
            }
        }
        // Trims only when something was appended, since substring(0, -1) on an empty string would
        // throw.
        if (HousingAllocation.length()>0){
            HousingAllocation = HousingAllocation.substring(0,HousingAllocation.length()-1);
        }
        savdHousePost.setHousingAllocation(HousingAllocation);
        // The next step is added over android.R.id.content rather than replacing this one, so this
        // fragment stays underneath and shows again when the next step removes itself.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShops3Fragment.getInstance(savdHousePost), "RentingShops3Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is the signal the request callbacks
        // check before touching views.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with the slide-out animation; no back-stack entry is used.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        common_title.setText("发布出租商铺");
        common_btn.setText("下一步");
        // The tag request is only started here; tags and their pre-selection appear later, in the
        // callback.
        getGetCodeData("10147");
        // When the post carries a non-empty id, its stored contact name, phone and sex choice are
        // shown in the fields.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_shops2_txt1.setText(savdHousePost.getContactsName());
            renting_shops2_txt2.setText(savdHousePost.getContactsPhone());
            // Any stored value other than "10066" checks the second button.
            if (savdHousePost.getContactsSex().equals("10066")) {
                renting_shops2_radio1.setChecked(true);
            } else {
                renting_shops2_radio2.setChecked(true);
            }
        }
    }

    /**
     * Selection flags for the tags, kept in the same order as shopMatchingStrList and the tag
     * views; each successful load replaces both lists with new ones, so earlier selections are
     * dropped.
     */
    private List<TagContainerModel> shopMatchingList = new ArrayList<>();
    private List<String> shopMatchingStrList = new ArrayList<>();

    // Loads the tag options; retries on any error until it succeeds
    private void getGetCodeData(final String TypeID) {
        // The request body is this object serialized to JSON with the shared Gson instance and
        // sent as the form part "data".
        final GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(TypeID);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The views were destroyed while the request was in flight, so the result is
                // dropped.
                if (renting_shops2_tag1 == null) {
                    return;
                }
                GetCodeData getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                // A status other than 200 shows the server's message and schedules another
                // attempt.
                if (getCodeData.getStatusCode() == 200) {
                    shopMatchingList = new ArrayList<>();
                    shopMatchingStrList = new ArrayList<>();
                    for (int i = 0; i < getCodeData.getAttr().size(); i++) {
                        TagContainerModel tagContainerModel = new TagContainerModel();
                        tagContainerModel.setIsSelect(false);
                        tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                        shopMatchingList.add(tagContainerModel);
                        shopMatchingStrList.add(getCodeData.getAttr().get(i).getName());
                    }
                    // setTags must run before setCheck, because setCheck looks up tag views by
                    // position in the container.
                    renting_shops2_tag1.setTags(shopMatchingStrList);
                    // Every entry of the list from Common.subStr that equals a tag label marks
                    // that tag selected, both in its colours and in shopMatchingList.
                    if (savdHousePost.getHousingAllocation() != null) {
                        List<String> list = Common.subStr(savdHousePost.getHousingAllocation());
                        for (int i = 0; i < shopMatchingStrList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if(list.get(j).equals(shopMatchingStrList.get(i))){
                                    setCheck(renting_shops2_tag1,i);
                                    shopMatchingList.get(i).setIsSelect(true);
                                }
                            }
                        }
                    }
                    // A click flips the tag's flag and its colours together, so the selection
                    // checkNext reads matches what is on screen.
                    renting_shops2_tag1.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            if (shopMatchingList.get(position).getIsSelect()) {
                                setUnCheck(renting_shops2_tag1, position);
                                shopMatchingList.get(position).setIsSelect(false);
                            } else {
                                setCheck(renting_shops2_tag1, position);
                                shopMatchingList.get(position).setIsSelect(true);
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
                    ToastControl.showShortToast(getCodeData.getMessage());
                    retryGetCodeData(TypeID);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Retries only while the views exist; after onDestroyView the failure is dropped.
                if (renting_shops2_tag1 != null) {
                    retryGetCodeData(TypeID);
                }
            }
        });
    }

    /** Sends the tag request again after 2 s, while the page's views exist. */
    private void retryGetCodeData(final String TypeID) {
        // After the 2000 ms delay the view field is checked again, so a page closed during the
        // wait ends the retry loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (renting_shops2_tag1 != null) {
                    getGetCodeData(TypeID);
                }
            }
        }, 2000);
    }

    /**
     * Shows a tag as selected: border and background rgb(94,163,180) with white text, then
     * requestLayout so the tag view is laid out again.
     */
    private void setCheck(final TagContainerLayout mTagContainerLayout, int position) {
        mTagContainerLayout.getTagView(position).setTagBorderColor(Color.rgb(94,163,180));
        mTagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(94,163,180));
        mTagContainerLayout.getTagView(position).setTagTextColor(Color.rgb(255,255,255));
        mTagContainerLayout.getTagView(position).requestLayout();
    }

    /**
     * Restores the unselected look: the editTakeKeyBorder colour for the border, a white
     * background and the textTitle colour for the text.
     */
    private void setUnCheck(final TagContainerLayout mTagContainerLayout, int position) {
        mTagContainerLayout.getTagView(position).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        mTagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(255,255,255));
        mTagContainerLayout.getTagView(position).setTagTextColor(Common.getColor(R.color.textTitle));
        mTagContainerLayout.getTagView(position).requestLayout();
    }
}
