/*
 * Shows the user's browse records, each wrapping a points-mall item, with an optional checkbox for
 * selection. getView restores each row's checkbox state and visibility from the record's isCheck
 * and isShow flags before wiring listeners, so restoring a recycled row triggers no callbacks.
 * Later taps report the position to an OnIntegralBrowseRecordsAdapterListener. The list is held by
 * reference, and LoadData only swaps it, so changes appear after notifyDataSetChanged.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.MyFootprintList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 我的足迹
 */
public class IntegralBrowseRecordsAdapter extends BaseAdapter {

    private Context context;
    private List<MyFootprintList.AttrModel> dataList;
    private OnIntegralBrowseRecordsAdapterListener onIntegralBrowseRecordsAdapterListener;

    public IntegralBrowseRecordsAdapter(Context context, List<MyFootprintList.AttrModel> dataList,
                                        OnIntegralBrowseRecordsAdapterListener onIntegralBrowseRecordsAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onIntegralBrowseRecordsAdapterListener = onIntegralBrowseRecordsAdapterListener;
    }

    public void LoadData(List<MyFootprintList.AttrModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_integral_browse_records, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Drop the recycled row's listener so setChecked does not report for the old position
        holder.adapter_integral_browse_records_radio.setOnCheckedChangeListener(null);
        // Resets the checkbox to a blank state before this record's values are applied; with the
        // listener removed above, none of these calls notifies anyone.
        holder.adapter_integral_browse_records_radio.setChecked(false);
        holder.adapter_integral_browse_records_radio.setVisibility(View.INVISIBLE);
        holder.adapter_integral_browse_records_radio.setChecked(dataList.get(i).getIsCheck());
        // INVISIBLE rather than GONE keeps the checkbox's space, so the row's layout does not
        // shift when the checkbox is shown or hidden.
        if (dataList.get(i).getIsShow()) {
            holder.adapter_integral_browse_records_radio.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_integral_browse_records_radio.setVisibility(View.INVISIBLE);
        }

        // The cover image is the first entry of the list Common.subPhotoStr builds from the cover
        // string, so that list needs at least one element; the placeholder covers both loading and
        // failure.
        Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getPointsMall().getCover()).get(0))
                .dontAnimate()
                .placeholder(R.drawable.jmui_picture_not_found)
                .error(R.drawable.jmui_picture_not_found)
                .into(holder.adapter_integral_browse_records_img);
        holder.adapter_integral_browse_records_title.setText(dataList.get(i).getPointsMall().getTitle());
        // The price gets a yuan-sign prefix and the points a "积分" suffix; for example, price 12
        // shows "￥12" and integral 300 shows "300积分".
        holder.adapter_integral_browse_records_money.setText("￥" + dataList.get(i).getPointsMall().getPrice());
        holder.adapter_integral_browse_records_point.setText(dataList.get(i).getPointsMall().getIntegral() + "积分");

        // Every change, checked or unchecked, is reported with the row position. The adapter
        // itself never writes isCheck, so the listener's owner has to keep the record in step or
        // the next bind restores the old state.
        holder.adapter_integral_browse_records_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                onIntegralBrowseRecordsAdapterListener.onCheckChange(i, check);
            }
        });

        // Taps on the row body go to onIntegralBrowseRecordsClick, separately from the checkbox.
        holder.adapter_integral_browse_records_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIntegralBrowseRecordsAdapterListener.onIntegralBrowseRecordsClick(i);
            }
        });

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_integral_browse_records_img)
        ImageView adapter_integral_browse_records_img;
        @BindView(R.id.adapter_integral_browse_records_radio)
        CheckBox adapter_integral_browse_records_radio;
        @BindView(R.id.adapter_integral_browse_records_money)
        TextView adapter_integral_browse_records_money;
        @BindView(R.id.adapter_integral_browse_records_point)
        TextView adapter_integral_browse_records_point;
        @BindView(R.id.adapter_integral_browse_records_title)
        TextView adapter_integral_browse_records_title;
        @BindView(R.id.adapter_integral_browse_records_view1)
        LinearLayout adapter_integral_browse_records_view1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks identify the row by its list position.
     */
    public interface OnIntegralBrowseRecordsAdapterListener {

        void onCheckChange(int i, boolean check);

        void onIntegralBrowseRecordsClick(int i);
    }
}
