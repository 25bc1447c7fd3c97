/*
 * Drives step two of a multi-fragment listing form. The fragment reads the SavdHousePost handed
 * over in its arguments and fills that same object from its inputs. It then passes the object on
 * to SellingNewHouse3Fragment, adding the new fragment on top so that this one stays underneath.
 * The facility tags come from an asynchronous code-data request started in initView. Each tag's
 * selection is tracked in supportingFacilitiesList and read only when the next button is pressed.
 * When the post already has a non-empty id, the name, phone and sex controls are prefilled from
 * it, and saved facilities are re-selected once the tags arrive.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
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
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetCodeDataPost;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.http.request.GetCodeDataRequest;
import com.calrezo.mingqidz.http.request.SavdHouseRequest;
import com.calrezo.mingqidz.model.GetCodeData;
import com.calrezo.mingqidz.model.SavdHouse;
import com.calrezo.mingqidz.model.TagContainerModel;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.PhoneFormatCheckUtils;
import com.calrezo.mingqidz.util.ToastControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the "发布新房" flow. It collects the contact name, phone, sex code and the selected
 * supporting-facility tags into savdHousePost, then stacks step three on top.
 */
public class SellingNewHouse2Fragment extends BaseFragment {
    /**
     * The form object shared across the steps; it is set in onCreate from the arguments and
     * mutated in place by checkNext.
     */
    SavdHousePost savdHousePost;
    private MyProgressDialog progressDialog;

    /**
     * Stores the post under the key "SavdHousePost", which onCreate reads back, so the two strings
     * must match.
     */
    public static SellingNewHouse2Fragment getInstance(SavdHousePost savdHousePost) {
        SellingNewHouse2Fragment sellingNewHouse2Fragment = new SellingNewHouse2Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingNewHouse2Fragment.setArguments(bundle);
        return sellingNewHouse2Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, or no post under the key, the fragment removes itself through
        // back().
        if(getArguments() != null){
            savdHousePost = getArguments().getParcelable("SavdHousePost");
            if(savdHousePost == null){
                back();
            }
        }else{
            back();
        }
    }

    /**
     * Held so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_new_house_2, container, false);
        // The views must be bound before initView, because initView writes to common_title, the
        // edit texts and the radio buttons.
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

    /**
     * Checks the name first and then the phone. The first failure shows a toast and returns before
     * any setter runs, so savdHousePost changes only when both checks pass.
     */
    private void checkNext() {
        if("".equals(selling_new_house2_txt1.getText().toString().trim())){
            ToastControl.showShortToast("请输入联系人姓名");
            return;
        }

        // Rejects a phone that is blank after trimming, or that PhoneFormatCheckUtils.isPhoneLegal
        // does not accept.
        if("".equals(selling_new_house2_txt2.getText().toString().trim())
                || !PhoneFormatCheckUtils.isPhoneLegal(selling_new_house2_txt2.getText().toString().trim())){
            ToastControl.showShortToast("请输入正确的联系人电话");
            return;
        }

        savdHousePost.setContactsName(selling_new_house2_txt1.getText().toString().trim());

        // If neither radio button is checked, no case matches and the contactsSex value already in
        // the post is left as it was.
        switch (selling_new_house2_radio_group.getCheckedRadioButtonId()) {
            case R.id.selling_new_house2_radio1:
                savdHousePost.setContactsSex("10066");
                break;
            case R.id.selling_new_house2_radio2:
                savdHousePost.setContactsSex("10067");
                break;
        }

        savdHousePost.setContactsPhone(selling_new_house2_txt2.getText().toString().trim());

        // Joins the names of the selected tags with commas. For example, with tags [A, B, C] and A
        // and C selected, the loop builds "A,C,".
        String supportingFacilities = "";
        for (int i = 0; i < supportingFacilitiesList.size(); i++) {
            if(supportingFacilitiesList.get(i).getIsSelect()){
                supportingFacilities += supportingFacilitiesList.get(i).getTagContainerData().getName()+",";
            }
        }

        // 选择配套设施
        if(supportingFacilities.length() > 0){
            // Drops the trailing comma, so "A,C," becomes "A,C". With nothing selected the string
            // stays "" and an empty value is stored.
            supportingFacilities = supportingFacilities.substring(0, supportingFacilities.length() - 1);
        }

        savdHousePost.setSupportingFacilities(supportingFacilities);

        // Uses add rather than replace, so this fragment stays in the container. When step three
        // calls its own back(), only step three is removed and this screen shows again.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, SellingNewHouse3Fragment.getInstance(savdHousePost), "SellingNewHouse3Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields. The onSuccess callback checks
        // selling_new_house2_tag for null and returns early when the view is already gone.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes this fragment with a slide-out animation. The fragment beneath it in
        // android.R.id.content becomes visible again.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.selling_new_house2_txt1)
    EditText selling_new_house2_txt1;
    @BindView(R.id.selling_new_house2_txt2)
    EditText selling_new_house2_txt2;

    @BindView(R.id.selling_new_house2_radio_group)
    RadioGroup selling_new_house2_radio_group;
    @BindView(R.id.selling_new_house2_radio1)
    RadioButton selling_new_house2_radio1;
    @BindView(R.id.selling_new_house2_radio2)
    RadioButton selling_new_house2_radio2;

    @BindView(R.id.selling_new_house2_tag)
    TagContainerLayout selling_new_house2_tag;

    /**
     * Runs on every onCreateView, so each new view starts a fresh code-data request for type
     * "10164".
     */
    private void initView() {
        common_title.setText("发布新房");
        common_btn.setText("下一步");

        getGetCodeData("10164");

        // Prefills the contact fields only when the post has a non-empty id. In that case any sex
        // code other than "10066" checks the second radio button.
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0 ){
            selling_new_house2_txt1.setText(savdHousePost.getContactsName());
            selling_new_house2_txt2.setText(savdHousePost.getContactsPhone());

            if(savdHousePost.getContactsSex().equals("10066")){
                selling_new_house2_radio1.setChecked(true);
            }else{
                selling_new_house2_radio2.setChecked(true);
            }
        }
    }


    /**
     * supportingFacilitiesList holds selection state, and supportingFacilitiesStrList holds the names shown
     * as tags. Tag-view positions index into supportingFacilitiesList, so both lists must stay in the
     * same order.
     */
    private List<TagContainerModel> supportingFacilitiesList = new ArrayList<>();
    private List<String> supportingFacilitiesStrList = new ArrayList<>();

    /**
     * Loads the codes for typeId and turns each into an unselected tag. It re-selects tags named
     * in the saved SupportingFacilities, then wires click toggling. On a non-200 status or a failure,
     * the tag view gets no tags and no click listener.
     */
    private void getGetCodeData(String typeId) {
        // Sends the type id as JSON in the "data" form part, the same shape savdHouseInfo uses for
        // its request.
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(typeId);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The response can arrive after onDestroyView has nulled the bound views; in that
                // case it is ignored.
                if (selling_new_house2_tag == null) {
                    return;
                }
                GetCodeData getCodeData = Common.getGson().fromJson(responseInfo, GetCodeData.class);
                if (getCodeData.getStatusCode() == 200) {
                    supportingFacilitiesList = new ArrayList<>();

                    for(int i = 0; i<getCodeData.getAttr().size(); i++){
                        final TagContainerModel tagContainerModel = new TagContainerModel();
                        tagContainerModel.setIsSelect(false);
                        tagContainerModel.setTagContainerData(getCodeData.getAttr().get(i));
                        supportingFacilitiesList.add(tagContainerModel);

                        supportingFacilitiesStrList.add(getCodeData.getAttr().get(i).getName());
                    }

                    // setTags creates one tag view per name, in list order. That order is what
                    // lets tag positions index into supportingFacilitiesList.
                    selling_new_house2_tag.setTags(supportingFacilitiesStrList);

                    // 回显已保存的配套设施
                    if (savdHousePost.getSupportingFacilities() != null ) {
                        // A tag is selected, in both the view and supportingFacilitiesList, when its
                        // name equals any entry from Common.subStr.
                        List<String> arrayStr =  Common.subStr(savdHousePost.getSupportingFacilities());
                        // For example, if subStr returns [A, C] and the tags are [A, B, C],
                        // positions 0 and 2 are styled as checked and marked selected. A saved
                        // name that matches no tag is skipped.
                        for (int i = 0; i<supportingFacilitiesStrList.size(); i++){
                            for (int j = 0; j< arrayStr.size(); j++) {
                                if(supportingFacilitiesStrList.get(i).equals(arrayStr.get(j))){
                                    // This works only after setTags, because getTagView needs the
                                    // tag view at that position to exist.
                                    setCheck(selling_new_house2_tag, i);
                                    supportingFacilitiesList.get(i).setIsSelect(true);
                                }
                            }
                        }
                    }

                    // The listener is attached after the saved selections are restored. Each click
                    // flips both the tag's style and its isSelect flag, which keeps the view and
                    // the model in step.
                    selling_new_house2_tag.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            if(supportingFacilitiesList.get(position).getIsSelect()){
                                setUnCheck(selling_new_house2_tag, position);
                                supportingFacilitiesList.get(position).setIsSelect(false);
                            }else{
                                setCheck(selling_new_house2_tag, position);
                                supportingFacilitiesList.get(position).setIsSelect(true);
                            }
                        }

                        // Long clicks and cross clicks are deliberately ignored; only a plain
                        // click toggles selection.
                        @Override
                        public void onTagLongClick(int position, String text) {
                        }

                        @Override
                        public void onTagCrossClick(int position) {

                        }
                    });



                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Shows a tag as selected: the border and the background get the same color, and the text
     * turns white. requestLayout makes the view redraw with the new style.
     */
    private void setCheck(TagContainerLayout tag, int positon){
        tag.getTagView(positon).setTagBorderColor(Color.rgb(94,163,180));
        tag.getTagView(positon).setTagBackgroundColor(Color.rgb(94,163,180));
        tag.getTagView(positon).setTagTextColor(Color.rgb(255,255,255));
        tag.getTagView(positon).requestLayout();
    }

    /**
     * Returns a tag to the unselected style: the border and text colors come from resources and
     * the background is white.
     */
    private void setUnCheck(TagContainerLayout tag, int positon){
        tag.getTagView(positon).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tag.getTagView(positon).setTagBackgroundColor(Color.rgb(255,255,255));
        tag.getTagView(positon).setTagTextColor(Common.getColor(R.color.textTitle));
        tag.getTagView(positon).requestLayout();
    }

    /**
     * Submits the whole SavdHousePost as JSON in the "data" form part, showing a progress dialog
     * while the request runs.
     */
    private void savdHouseInfo() {
        progressDialog = MyProgressDialog.create(getActivity(), "信息提交中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(savdHousePost));

        new SavdHouseRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only if it is not already visible, so a second onStart does
                // not show it twice.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String responseInfo) {
                super.onSuccess(responseInfo);
                // The dialog is dismissed before the response is parsed, so it closes even if the
                // status is not 200.
                progressDialog.dismiss();

                SavdHouse savdHouse = Common.getGson().fromJson(responseInfo, SavdHouse.class);
                if (savdHouse.getStatusCode() == 200) {
                    ToastControl.showShortToast(savdHouse.getMessage());
                    // On status 200 the server's message is shown as a toast and the hosting
                    // activity is finished, closing every stacked step at once. Any other status
                    // shows the message and keeps the form open.
                    getActivity().finish();
                } else {
                    ToastControl.showShortToast(savdHouse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // On a failure the dialog is dismissed with no toast, and the form stays as it
                // was.
                progressDialog.dismiss();
            }
        });
    }
}
