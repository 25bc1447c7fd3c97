/*
 * Shows a company's profile page from a CompanyInfo passed in through fragment arguments.
 * getInstance stores it as a parcelable, onCreate reads it back, and onCreateView binds the views
 * with ButterKnife and fills them in initView. The picture grid, video, product list and
 * join-contact sections are each hidden when their data is missing. Taps on the logo, a grid
 * picture or a product image open a PhotoDialog with a list of image URLs and a start index. back
 * lets the video player take the press first, then removes this fragment; onPause releases all
 * videos.
 */
package com.calrezo.mingqidz.fragment.recruit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.CompanyInfoPictureAdapter;
import com.calrezo.mingqidz.adapter.ProductDisplayShowAdapter;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.NoneScrollListView;
import com.calrezo.mingqidz.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

//公司信息
public class CompanyInfoFragment extends BaseFragment
        implements ProductDisplayShowAdapter.OnProductDisplayShowClickListener {

    /**
     * Set in onCreateView; calling unbind in onDestroyView nulls every bound view field, so those
     * fields are only usable between the two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.company_info_img)
    LinearLayout company_info_img;
    @BindView(R.id.company_info_video)
    LinearLayout company_info_video;
    @BindView(R.id.company_info_logo)
    RoundImageView company_info_logo;
    @BindView(R.id.company_info_txt1)
    TextView company_info_txt1;     //公司名称
    @BindView(R.id.company_info_txt2)
    TextView company_info_txt2;     //公司性质，公司规模
    @BindView(R.id.company_info_txt3)
    TextView company_info_txt3;     //公司地址
    @BindView(R.id.company_info_txt4)
    TextView company_info_txt4;     //公司描述
    @BindView(R.id.company_info_grid)
    GridView company_info_grid;     //公司图片
    @BindView(R.id.company_info_product_display)
    LinearLayout company_info_product_display;
    @BindView(R.id.company_info_product_display_list)
    NoneScrollListView company_info_product_display_list;
    @BindView(R.id.company_info_join)
    LinearLayout company_info_join;
    @BindView(R.id.company_info_join_contacts)
    TextView company_info_join_contacts;
    @BindView(R.id.company_info_join_contact_number)
    TextView company_info_join_contact_number;
    @BindView(R.id.company_info_join_describe)
    TextView company_info_join_describe;
    @BindView(R.id.company_info_player)
    JZVideoPlayer company_info_player;
    /**
     * Read once in onCreate; initView and the click handlers dereference it and getAttr() without
     * a null check, so the fragment relies on being created through getInstance.
     */
    private CompanyInfo companyInfo;
    /**
     * Replaced by a new PhotoDialog on each tap; only the most recent one is kept.
     */
    private PhotoDialog photoDialog;
    /**
     * Outlives the view, so a later initView after view recreation feeds new data through LoadData
     * instead of building another adapter.
     */
    private CompanyInfoPictureAdapter companyInfoPictureAdapter;

    /**
     * Stores the company under the "companyInfo" key, the same key onCreate reads, so the object
     * comes back when the system recreates the fragment.
     */
    public static CompanyInfoFragment getInstance(CompanyInfo o) {
        CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("companyInfo", o);
        companyInfoFragment.setArguments(args);
        return companyInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            companyInfo = getArguments().getParcelable("companyInfo");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_info, container, false);
        // Binding has to happen before initView, which writes straight into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back() {
        // When the player consumes the back press (for example to leave full screen), the fragment
        // stays in place.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // The entering screen holds still while this fragment slides out to the right.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    @Override
    public void onPause() {
        // Stops any playback as soon as the page leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    private void initView() {
        common_title.setText("公司展示");
        common_btn.setVisibility(View.GONE);

        // The URL is a fixed server prefix plus the relative logo path from the model; the default
        // logo shows while loading and again if loading fails.
        Glide.with(getActivity())
                .load("http://manager.example" + companyInfo.getAttr().getCompanyLogo())
                .dontAnimate()
                .placeholder(R.drawable.default_company_logo)
                .error(R.drawable.default_company_logo)
                .into(company_info_logo);
        company_info_txt1.setText(companyInfo.getAttr().getCompanyName());
        // Nature and scale are joined by two spaces into one line.
        company_info_txt2.setText(companyInfo.getAttr().getCompanyNatureName() + "  " +
                companyInfo.getAttr().getCompanyScaleName());
        company_info_txt3.setText("地址：" + companyInfo.getAttr().getCompanyAddress());
        company_info_txt4.setText(companyInfo.getAttr().getCompanyDescribe());


        // The section is hidden when the image string is null or empty; otherwise
        // Common.subPhotoStr turns it into the URL list for the grid.
        if (companyInfo.getAttr().getCompanyImg() == null || companyInfo.getAttr().getCompanyImg().equals("")) {
            company_info_img.setVisibility(View.GONE);
        } else {
            company_info_img.setVisibility(View.VISIBLE);
            if (companyInfoPictureAdapter == null) {
                companyInfoPictureAdapter = new CompanyInfoPictureAdapter(getActivity(), Common.subPhotoStr(companyInfo.getAttr().getCompanyImg()));
                company_info_grid.setAdapter(companyInfoPictureAdapter);
            } else {
                companyInfoPictureAdapter.LoadData(Common.subPhotoStr(companyInfo.getAttr().getCompanyImg()));
                companyInfoPictureAdapter.notifyDataSetChanged();
                company_info_grid.setAdapter(companyInfoPictureAdapter);
            }
            // Each tap splits the string again, so the dialog gets the whole list and opens at the
            // tapped position.
            company_info_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(Common.subPhotoStr(companyInfo.getAttr().getCompanyImg()), position);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
            });
            Common.setGridViewHeight(company_info_grid);
            companyInfoPictureAdapter.notifyDataSetChanged();
        }


        // The video section appears only for a non-empty path; the player gets the prefixed video
        // URL, and Picasso loads the thumbnail from the separate videoImg path.
        if (null == companyInfo.getAttr().getVideo() || companyInfo.getAttr().getVideo().equals("")) {
            company_info_video.setVisibility(View.GONE);
        } else {
            company_info_video.setVisibility(View.VISIBLE);
            company_info_player.setUp("http://manager.example" + companyInfo.getAttr().getVideo(), 0, "");
            Picasso.with(getActivity()).load("http://manager.example" + companyInfo.getAttr().getVideoImg()).into(company_info_player.thumbImageView);

        }
        // This fragment is passed as the adapter's listener, so image taps in the list come back
        // to onProductDisplayShowClick.
        if (null == companyInfo.getAttr().getProductsList() || companyInfo.getAttr().getProductsList().size() == 0) {
            company_info_product_display.setVisibility(View.GONE);
        } else {
            company_info_product_display.setVisibility(View.VISIBLE);
            ProductDisplayShowAdapter productDisplayShowAdapter = new ProductDisplayShowAdapter(getActivity(), companyInfo.getAttr().getProductsList(), this);
            company_info_product_display_list.setAdapter(productDisplayShowAdapter);
        }

        // Only null is checked here, so a join entry whose fields are empty still shows the
        // section.
        if (null == companyInfo.getAttr().getJoinInList()) {
            company_info_join.setVisibility(View.GONE);
        } else {
            company_info_join.setVisibility(View.VISIBLE);
            company_info_join_contacts.setText(companyInfo.getAttr().getJoinInList().getContactsName());
            company_info_join_contact_number.setText(companyInfo.getAttr().getJoinInList().getContactsPhone());
            company_info_join_describe.setText(companyInfo.getAttr().getJoinInList().getBrief());
        }

    }

    /**
     * The binding class attaches the listeners for both ids and forwards each click here.
     */
    @OnClick({R.id.common_back, R.id.company_info_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.company_info_logo:
                // The logo opens as a one-item list starting at index 0.
                List<String> logo = new ArrayList<>();
                logo.add("http://manager.example" + companyInfo.getAttr().getCompanyLogo());
                photoDialog = PhotoDialog.getInstance();
                photoDialog.setImageURL(logo,0);
                photoDialog.show(getFragmentManager(), "PhotoDialog");
                break;
        }
    }

    @Override
    public void onProductDisplayShowClick(int productIndex, int imageIndex) {
        photoDialog = PhotoDialog.getInstance();
        photoDialog.setImageURL(Common.subPhotoStr(companyInfo.getAttr().getProductsList().get(productIndex).getImg()), imageIndex);
        photoDialog.show(getFragmentManager(), "PhotoDialog");
    }
}
