/*
 * Third step of a multi-screen renting listing form. It reads a SavdHousePost draft from its
 * arguments and shows a free-text supplement field plus a tag cloud of allocation options loaded
 * from the server. On the next button it writes the text and the selected tags back into that same
 * draft, then stacks RentingWholeRent4Fragment on top with it. The tag list arrives asynchronously
 * from initView, so houseAllocationList stays empty until onSuccess runs, and checkNext then
 * stores an empty allocation string. Selection lives in houseAllocationList and is mirrored by
 * recoloring tag views with setCheck and setUnCheck, so both must stay in step by position.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

import java.util.ArrayList;
import java.util.List;

public class RentingWholeRent3Fragment extends BaseFragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding nulls the
     * bound view fields, which is why the network callback checks renting_whole_rent3_tag1 for
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.renting_whole_rent3_txt1)
    EditText renting_whole_rent3_txt1;
    @BindView(R.id.renting_whole_rent3_tag1)
    TagContainerLayout renting_whole_rent3_tag1;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;


    /**
     * Draft shared across the form steps: read from the arguments in onCreate, changed in
     * checkNext, then handed to the next step.
     */
    private SavdHousePost savdHousePost;
    /**
     * One entry per allocation option, in server order, each carrying its own selection flag;
     * index i matches tag position i in renting_whole_rent3_tag1 and in houseAllocationStrList.
     */
    private List<TagContainerModel> houseAllocationList = new ArrayList<>();
    /**
     * Tag labels passed to setTags; also compared against previously saved names when selections
     * are restored.
     */
    private List<String> houseAllocationStrList = new ArrayList<>();

    /**
     * Stores the draft under the "SavdHousePost" key, which onCreate reads back; putParcelable
     * requires the draft to be Parcelable.
     */
    public static RentingWholeRent3Fragment getInstance(SavdHousePost savdHousePost) {
        RentingWholeRent3Fragment instance = new RentingWholeRent3Fragment();
        Bundle args = new Bundle();
        args.putParcelable("SavdHousePost", savdHousePost);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle or a null draft leads to back(), because initView and checkNext both
        // dereference savdHousePost.
        if (getArguments() != null) {
            this.savdHousePost = getArguments().getParcelable("SavdHousePost");
            if (this.savdHousePost == null) {
                back();
            }
        } else {
            back();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renting_whole_rent_3, container, false);
        // Binding has to happen before initView, which writes into the bound title, button and
        // text field.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    /**
     * Both ids reach this method through the generated binding's debounced listeners.
     */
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

    //检查数据
    private void checkNext() {
        // The trimmed supplement text replaces any earlier value on the draft.
        savdHousePost.setSupplement(renting_whole_rent3_txt1.getText().toString().trim());

        // Joins the selected option names with commas in list order, then drops the trailing
        // comma. For example, selecting A and C out of A,B,C gives "A,C", and selecting nothing
        // gives an empty string.
        String houseAllocation = "";
        for (int i = 0; i < houseAllocationList.size(); i++) {
            if (houseAllocationList.get(i).getIsSelect()) {
                houseAllocation += houseAllocationList.get(i).getTagContainerData().getName() + ",";
            }
        }
        if (houseAllocation.length() > 0) {
            houseAllocation = houseAllocation.substring(0, houseAllocation.length() - 1);
        }
        savdHousePost.setHousingAllocation(houseAllocation);

        // The next step is added over android.R.id.content under the tag
        // "RentingWholeRent4Fragment" rather than replacing this fragment; back() looks up that
        // same tag.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingWholeRent4Fragment.getInstance(savdHousePost), "RentingWholeRent4Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 返回键
     */
    @Override
    public void back() {
        // Removes this fragment only while no fragment with the step-four tag exists, so a back()
        // call here is ignored while step four is present.
        if (getFragmentManager().findFragmentByTag("RentingWholeRent4Fragment") == null) {
            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
        }
    }

    /**
     * Removes this fragment unconditionally with the same exit animation, unlike back(), which
     * defers to step four.
     */
    public void remove() {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Each of three type codes picks a title; any other type leaves the layout's title text
        // unchanged.
        if (savdHousePost.getType() == 10178) {
            common_title.setText("发布整租");
        } else if (savdHousePost.getType() == 10179) {
            common_title.setText("发布合租");
        } else if (savdHousePost.getType() == 10180) {
            common_title.setText("发布日租");
        }
        common_btn.setText("下一步");

        //获取住房配置
        getGetCodeData("10131");

        // Only a draft with a non-empty id gets its supplement text restored here; saved
        // allocations are reapplied later, inside the fetch callback.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_whole_rent3_txt1.setText(savdHousePost.getSupplement());
        }
    }

    /**
     * 获取code数据
     */
    private void getGetCodeData(String type) {
        // Sends the type id as JSON in a form field named "data" and builds the tag list from the
        // reply; onStart and onFailure change nothing on screen.
        GetCodeDataPost getCodeDataPost = new GetCodeDataPost();
        getCodeDataPost.setTypeId(type);

        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(getCodeDataPost));
        new GetCodeDataRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String msg) {
                super.onSuccess(msg);
                // The view may have been unbound by onDestroyView before the reply arrives, and
                // returning early avoids touching a null layout.
                if (renting_whole_rent3_tag1 == null) {
                    return;
                }
                GetCodeData data = Common.getGson().fromJson(msg, GetCodeData.class);
                // Only status 200 builds tags; any other code leaves the tag area empty and
                // houseAllocationList unchanged.
                if (data.getStatusCode() == 200) {

                    // A fresh list replaces any earlier entries, and every option starts
                    // unselected.
                    houseAllocationList = new ArrayList<>();
                    for (int i = 0; i < data.getAttr().size(); i++) {
                        TagContainerModel tagContainerData = new TagContainerModel();
                        tagContainerData.setIsSelect(false);
                        tagContainerData.setTagContainerData(data.getAttr().get(i));

                        houseAllocationList.add(tagContainerData);
                        houseAllocationStrList.add(data.getAttr().get(i).getName());
                    }
                    // Tags are set before selections are restored, because setCheck looks tag
                    // views up by position.
                    renting_whole_rent3_tag1.setTags(houseAllocationStrList);

                    // Common.subStr turns the saved string into a list of names, and every tag
                    // whose label equals one of them is colored and flagged. For example, if that
                    // list holds A and C over tags A,B,C, positions 0 and 2 end up selected.
                    if (savdHousePost.getHousingAllocation() != null) {
                        List<String> strList = Common.subStr(savdHousePost.getHousingAllocation());

                        for (int i = 0; i < houseAllocationStrList.size(); i++) {
                            for (int j = 0; j < strList.size(); j++) {
                                if (houseAllocationStrList.get(i).equals(strList.get(j))) {
                                    setCheck(renting_whole_rent3_tag1, i);
                                    houseAllocationList.get(i).setIsSelect(true);
                                }
                            }
                        }
                    }

                    // A click toggles the flag and the colors at the same position, which keeps
                    // model and view in step; long clicks and cross clicks do nothing.
                    renting_whole_rent3_tag1.setOnTagClickListener(new TagView.OnTagClickListener() {
                        @Override
                        public void onTagClick(int position, String text) {
                            if (houseAllocationList.get(position).getIsSelect()) {
                                setUnCheck(renting_whole_rent3_tag1, position);
                                houseAllocationList.get(position).setIsSelect(false);
                            } else {
                                setCheck(renting_whole_rent3_tag1, position);
                                houseAllocationList.get(position).setIsSelect(true);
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
            }

            // Failure only defers to the superclass, so the tag area stays empty.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }


    /**
     * Marks a tag as selected with border and fill in one color and white text; requestLayout has
     * the restyled tag laid out again.
     */
    private void setCheck(TagContainerLayout tagContainerLayout, int position) {
        tagContainerLayout.getTagView(position).setTagBorderColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(94, 163, 180));
        tagContainerLayout.getTagView(position).setTagTextColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).requestLayout();
    }

    /**
     * Returns a tag to a white background with the app's border and title colors, the inverse of
     * setCheck.
     */
    private void setUnCheck(TagContainerLayout tagContainerLayout, int position) {
        tagContainerLayout.getTagView(position).setTagBorderColor(Common.getColor(R.color.editTakeKeyBorder));
        tagContainerLayout.getTagView(position).setTagBackgroundColor(Color.rgb(255, 255, 255));
        tagContainerLayout.getTagView(position).setTagTextColor(Common.getColor(R.color.textTitle));
        tagContainerLayout.getTagView(position).requestLayout();
    }
}
