/*
 * Handles step three of the listing form. It reads the SavdHousePost from its arguments and, when
 * the post has a non-empty id, prefills three free-text fields from it. On the next button, it
 * copies the trimmed texts into the post and adds SellingNewHouse4Fragment on top. There is no
 * validation, so blank fields are stored as empty strings. Back removes only this fragment, which
 * shows step two again with its earlier input intact.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.SavdHousePost;

public class SellingNewHouse3Fragment extends BaseFragment {
    /**
     * The same post object that step two filled; checkNext adds this step's values to it.
     */
    private SavdHousePost savdHousePost;

    /**
     * The bundle key must match the one onCreate reads.
     */
    public static SellingNewHouse3Fragment getInstance(SavdHousePost savdHousePost) {
        SellingNewHouse3Fragment sellingNewHouse3Fragment = new SellingNewHouse3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        sellingNewHouse3Fragment.setArguments(bundle);
        return sellingNewHouse3Fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the post are missing, the fragment removes itself through back().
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
     * Released in onDestroyView after the bound views are no longer needed.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selling_new_house_3, container, false);
        // Binding must come before initView, which sets text on the bound views.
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
     * Overwrites the core selling point, district matching and service introduction on every
     * press, including with "" when a field is left blank.
     */
    private void checkNext() {
        savdHousePost.setCoreSellingPoint(selling_new_house3_txt1.getText().toString().trim());
        savdHousePost.setDistrictMatching(selling_new_house3_txt2.getText().toString().trim());
        savdHousePost.setServiceIntroduction(selling_new_house3_txt3.getText().toString().trim());
        // Uses add, as step two does, so this fragment stays underneath step four.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                .add(android.R.id.content, SellingNewHouse4Fragment.getInstance(savdHousePost), "SellingNewHouse4Fragment")
                .commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Only this fragment is removed, so step two under it becomes visible again.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    @BindView(R.id.selling_new_house3_txt1)
    EditText selling_new_house3_txt1;
    @BindView(R.id.selling_new_house3_txt2)
    EditText selling_new_house3_txt2;
    @BindView(R.id.selling_new_house3_txt3)
    EditText selling_new_house3_txt3;

    private void initView() {
        common_title.setText("发布新房");
        common_btn.setText("下一步");

        // Prefills the fields only for a post with a non-empty id; a new post starts with empty
        // inputs.
        if(savdHousePost.getId() != null && savdHousePost.getId().length() > 0 ){
            selling_new_house3_txt1.setText(savdHousePost.getCoreSellingPoint());
            selling_new_house3_txt2.setText(savdHousePost.getDistrictMatching());
            selling_new_house3_txt3.setText(savdHousePost.getServiceIntroduction());
        }
    }
}
