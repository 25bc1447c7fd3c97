/*
 * Feeds a list of points-mall products, one item per entry. Each item shows the cover image, the
 * title, and price and points lines that appear only when their value is nonzero. getView reuses
 * each item's holder through the view tag. The adapter has no click handling of its own.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.PointsMallList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class PointsMallListAdapter extends BaseAdapter{
    private Context context;
    private List<PointsMallList.Attr> dataList;

    public PointsMallListAdapter(Context context, List<PointsMallList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the backing list; later getCount, getItem and getView calls read the new one.
     */
    public void LoadData(List<PointsMallList.Attr> dataList) {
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
        // Item ids are simply positions.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_points_mall_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first entry that subPhotoStr returns for the cover is loaded. The not-found
        // drawable covers both loading and failure.
        Glide.with(context)
                .load(Common.subPhotoStr(dataList.get(i).getCover()).get(0))
                .dontAnimate()
                .placeholder(R.drawable.jmui_picture_not_found)
                .error(R.drawable.jmui_picture_not_found)
                .into(holder.adapter_points_mall_list_img);
        holder.adapter_points_mall_list_title.setText(dataList.get(i).getTitle());

        // A zero price hides the money line, so an item priced only in points shows just its
        // points line. For example, price 0 with integral 500 shows only the 500-points text. Both
        // branches set visibility so recycled views are reset.
        if (dataList.get(i).getPrice() != 0)  {
            holder.adapter_points_mall_list_money.setText("￥" + dataList.get(i).getPrice());
            holder.adapter_points_mall_list_money.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_points_mall_list_money.setVisibility(View.GONE);
        }

        // The same rule applies to points: zero hides the line, and any other value shows it with
        // the points suffix.
        if (dataList.get(i).getIntegral() != 0) {
            holder.adapter_points_mall_list_point.setText(dataList.get(i).getIntegral() + "积分");
            holder.adapter_points_mall_list_point.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_points_mall_list_point.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one item's child views, filled by ButterKnife.bind from the view passed to the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_points_mall_list_img)
        ImageView adapter_points_mall_list_img;
        @BindView(R.id.adapter_points_mall_list_title)
        TextView adapter_points_mall_list_title;
        @BindView(R.id.adapter_points_mall_list_money)
        TextView adapter_points_mall_list_money;
        @BindView(R.id.adapter_points_mall_list_point)
        TextView adapter_points_mall_list_point;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
