/*
 * Fills the rows of a company audit list, one row per GetCompanyAuditingList.Attr, and turns taps
 * on a row into navigation or into calls on an OnDefaultListener supplied by the screen. getView
 * reuses row views through a ViewHolder kept as the view's tag, then restyles the row from the
 * record's audit state. States 58 to 60 share one in-review look, 61 shows the release,
 * default-company, product-display and join controls, and 62 offers an edit action. Both
 * navigation paths first store the tapped record on the MyApplication singleton.
 */
package com.calrezo.mingqidz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.CompanyReleaseActivity;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.fragment.CompanyCertificationFragment;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class AuditManagementListAdapter extends BaseAdapter {

    /**
     * Held as an Activity rather than a plain Context because rows start activities and apply
     * transition animations; the state 62 path further requires it to be a HomeActivity.
     */
    private Activity context;
    private List<GetCompanyAuditingList.Attr> dataList;
    private OnDefaultListener onDefaultListener;

    public AuditManagementListAdapter(Activity context, List<GetCompanyAuditingList.Attr> dataList, OnDefaultListener onDefaultListener) {
        this.context = context;
        this.dataList = dataList;
        this.onDefaultListener = onDefaultListener;
    }

    /**
     * Only replaces the reference and notifies nothing, so the new rows appear once the caller
     * triggers a redraw. The list must not be null, since getCount and getView read it directly.
     */
    public void LoadData(List<GetCompanyAuditingList.Attr> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot, not a record, and can point to a
        // different company after LoadData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The row is inflated without a parent, its views are looked up once by the holder,
            // and the holder is stored as the tag so recycled rows skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_audit_management_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The record's logo path is appended to a fixed host prefix. The same default drawable
        // shows while loading and on failure, and dontAnimate turns off Glide's load animation for
        // the round image view.
        Glide.with(context).load("http://manager.example" + dataList.get(position).getCompanyLogo()).dontAnimate()
                .placeholder(R.drawable.default_company_logo).error(R.drawable.default_company_logo).into(holder
                .audit_management_list_logo);
        holder.audit_management_list_name.setText(dataList.get(position).getCompanyName());
        // The default-company toggle is hidden on every bind and made visible again only in the
        // state 61 branch, so recycled rows of other states never show it.
        holder.audit_management_list_default.setVisibility(View.INVISIBLE);
        if (dataList.get(position).getIsdefault()) {
            holder.audit_management_list_default.setText("默认公司");
        } else {
            holder.audit_management_list_default.setText("设为默认公司");
        }
        // A tap on the toggle of a record that is already default does nothing; otherwise the
        // record is handed to onDefault.
        holder.audit_management_list_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dataList.get(position).getIsdefault()) {
                    onDefaultListener.onDefault(dataList.get(position));
                }
            }
        });
        // Each branch sets the visibility and colours of the prompt, button, add layout, name and
        // state views itself, because a recycled row still carries whatever the previous record's
        // branch left there.
        switch (dataList.get(position).getAuditingState()) {
            // States 58, 59 and 60 all show the in-review text and the prompt in dark text on a
            // gray background, and hide the action button and the add layout.
            case 58:
            case 59:
            case 60:
                holder.audit_management_list_state.setText("审核中");
                holder.audit_management_list_prompt.setVisibility(View.VISIBLE);
                holder.audit_management_list_btn.setVisibility(View.INVISIBLE);
                holder.audit_management_add_layout.setVisibility(View.INVISIBLE);
                holder.audit_management_list_name.setTextColor(Color.rgb(47, 81, 86));
                holder.audit_management_list_state.setTextColor(Color.rgb(47, 81, 86));
                holder.audit_management_list_bg.setBackgroundResource(R.drawable.audit_management_list_bg_gray);
                break;
            case 61://审核成功
                holder.audit_management_list_state.setText("审核成功");
                holder.audit_management_list_prompt.setVisibility(View.INVISIBLE);
                holder.audit_management_list_btn.setVisibility(View.VISIBLE);
                holder.audit_management_add_layout.setVisibility(View.VISIBLE);
                holder.audit_management_list_name.setTextColor(Color.rgb(255, 255, 255));
                holder.audit_management_list_state.setTextColor(Color.rgb(255, 255, 255));
                holder.audit_management_list_btn.setText("选择发布类型");
                holder.audit_management_list_bg.setBackgroundResource(R.drawable.audit_management_list_bg_blue);
                holder.audit_management_list_btn.setBackgroundResource(R.drawable.audit_management_btn_orange);
                // Stores the record on the application singleton, then opens
                // CompanyReleaseActivity with the right slide-in and hold animations.
                holder.audit_management_list_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.getInstance().setCompany(dataList.get(position));
                        Intent intent = new Intent(context, CompanyReleaseActivity.class);
                        context.startActivity(intent);
                        context.overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
                    }
                });
                holder.audit_management_list_default.setVisibility(View.VISIBLE);
                // Listeners are replaced on every bind and capture this call's position, so a
                // recycled row reports the record it currently shows.
                holder.audit_management_product_display.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDefaultListener.onProductDisplay(dataList.get(position));
                    }
                });
                holder.audit_management_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDefaultListener.onJoin(dataList.get(position));
                    }
                });
                break;
            case 62://审核失败
                holder.audit_management_list_state.setText("审核失败");
                holder.audit_management_list_prompt.setVisibility(View.INVISIBLE);
                holder.audit_management_list_btn.setVisibility(View.VISIBLE);
                holder.audit_management_add_layout.setVisibility(View.INVISIBLE);
                holder.audit_management_list_name.setTextColor(Color.rgb(255, 255, 255));
                holder.audit_management_list_state.setTextColor(Color.rgb(255, 255, 255));
                holder.audit_management_list_btn.setText("修改资料");
                holder.audit_management_list_bg.setBackgroundResource(R.drawable.audit_management_list_bg_orange);
                holder.audit_management_list_btn.setBackgroundResource(R.drawable.audit_management_btn_blue);
                holder.audit_management_list_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds CompanyCertificationFragment over the activity's content area,
                        // passing the current user's phone and the record id as a string. The cast
                        // throws ClassCastException unless the adapter was built with a
                        // HomeActivity.
                        MyApplication.getInstance().setCompany(dataList.get(position));
                        ((HomeActivity) context).getSupportFragmentManager().beginTransaction().setCustomAnimations
                                (R.anim.activity_fade_in, R.anim.hold).add(android.R.id.content, CompanyCertificationFragment
                                .getInstance(MyApplication.getInstance().getUserData().getPhone(), "" + dataList.get
                                        (position).getId()), "CompanyCertificationFragment").commit();
                    }
                });
                break;
            // Any other state leaves these views as the last bind styled them; only the logo, name
            // and hidden default toggle are refreshed.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Its fields are package-private so that the ViewBinding class can assign and clear them
     * directly.
     */
    static class ViewHolder {
        @BindView(R.id.audit_management_list_logo)
        RoundImageView audit_management_list_logo;
        @BindView(R.id.audit_management_list_bg)
        LinearLayout audit_management_list_bg;
        @BindView(R.id.audit_management_list_name)
        TextView audit_management_list_name;
        @BindView(R.id.audit_management_list_state)
        TextView audit_management_list_state;
        @BindView(R.id.audit_management_list_prompt)
        TextView audit_management_list_prompt;
        @BindView(R.id.audit_management_list_btn)
        TextView audit_management_list_btn;
        @BindView(R.id.audit_management_list_default)
        TextView audit_management_list_default;
        @BindView(R.id.audit_management_add_layout)
        LinearLayout audit_management_add_layout;
        @BindView(R.id.audit_management_product_display)
        TextView audit_management_product_display;
        @BindView(R.id.audit_management_join)
        TextView audit_management_join;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row actions the adapter does not handle itself; each one receives the record
     * of the tapped row.
     */
    public interface OnDefaultListener {
        void onDefault(GetCompanyAuditingList.Attr attr);

        void onProductDisplay(GetCompanyAuditingList.Attr attr);

        void onJoin(GetCompanyAuditingList.Attr attr);
    }
}
