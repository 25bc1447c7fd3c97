/*
 * Third step of the listing flow: it shows an optional free-text field, stores its trimmed text as
 * the post's supplement, and adds RentingShops4Fragment on top with the same SavdHousePost. The
 * post arrives through the arguments Bundle, and the fragment removes itself if the post is
 * missing. Unlike the previous step, nothing is validated, so an empty field is stored as an empty
 * string.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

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

public class RentingShops3Fragment extends BaseFragment {
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.renting_shops3_txt1)
    EditText renting_shops3_txt1;
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate and passed on to RentingShops4Fragment.getInstance after
     * the supplement is set.
     */
    private SavdHousePost savdHousePost;

    /**
     * Uses the key "SavdHousePost", which onCreate reads back.
     */
    public static RentingShops3Fragment getInstance(SavdHousePost savdHousePost) {
        RentingShops3Fragment fragment = new RentingShops3Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SavdHousePost", savdHousePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing post make the fragment remove itself through back().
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
        View view = inflater.inflate(R.layout.fragment_renting_shops_3, container, false);
        // initView runs after bind because it writes into the bound views.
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

    private void checkNext(){
        savdHousePost.setSupplement(renting_shops3_txt1.getText().toString().trim());
        // Adds the next step over android.R.id.content, leaving this fragment underneath so it
        // shows again when that step is removed.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, RentingShops4Fragment.getInstance(savdHousePost), "RentingShops4Fragment").commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // The stored supplement is shown only when the post carries a non-empty id.
        if (savdHousePost.getId() != null && savdHousePost.getId().length() > 0) {
            renting_shops3_txt1.setText(savdHousePost.getSupplement());
        }
    }
}
