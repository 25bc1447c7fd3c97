/*
 * Shows companies from a GetCompanyAuditingList as rows with a logo, a name and three tappable
 * areas. getView fills a recycled or newly inflated row, then attaches click handlers. Two of
 * those handlers save the tapped company on the MyApplication instance and then open another
 * screen with a slide-in transition. The handlers read dataList at click time using the position
 * captured when the row was bound.
 */
package com.calrezo.mingqidz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.JobNatureChoiceActivity;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class CompanyListAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context is kept because the click handlers call
     * overridePendingTransition, which only Activity provides.
     */
    private Activity context;

    private List<GetCompanyAuditingList.Attr> dataList;

    public CompanyListAdapter(Activity ctx, List<GetCompanyAuditingList.Attr> list) {

        context = ctx;

        dataList = list;
    }

    /**
     * Swaps the list reference without notifying; the caller must call notifyDataSetChanged for
     * the rows to update.
     */
    public void LoadData(List<GetCompanyAuditingList.Attr> list) {

        dataList = list;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The holder is taken from the tag that was set when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // The logo path is appended to a fixed host prefix, and the default company logo is shown
        // both while the image loads and if it fails.
        Glide.with(context).load("http://manager.example" + dataList.get(position).getCompanyLogo()).dontAnimate().placeholder(R.drawable.default_company_logo).error(R.drawable.default_company_logo).into(holder.company_list_logo);
        holder.company_list_name.setText(dataList.get(position).getCompanyName());

        //就业
        holder.company_list_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The company is stored before the activity starts. overridePendingTransition is
                // then called right after startActivity so the slide-in animation applies to this
                // launch.
                MyApplication.getInstance().setCompany(dataList.get(position));
                Intent intent = new Intent(context, JobNatureChoiceActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
            }
        });
        //房屋
        holder.company_list_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().setCompany(dataList.get(position));
                Intent intent = new Intent(context, ReleaseHouseActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
            }
        });
        //车辆
        holder.company_list_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return convertView;
    }

    /**
     * Caches the row's views as the row tag; ButterKnife.bind fills them from the layout's ids.
     */
    static class ViewHolder {

        @BindView(R.id.company_list_logo)
        RoundImageView company_list_logo;

        @BindView(R.id.company_list_name)
        TextView company_list_name;

        @BindView(R.id.company_list_position)
        RelativeLayout company_list_position;

        @BindView(R.id.company_list_house)
        RelativeLayout company_list_house;

        @BindView(R.id.company_list_car)
        RelativeLayout company_list_car;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
