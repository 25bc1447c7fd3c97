/*
 * Supplies the cells of the house-layout grid from the UnitDetailsList entries given at
 * construction. There is no setter, so a new set of cells needs changes to that same list and a
 * notifyDataSetChanged. Each getView call inflates a cell when none is recycled and finds its
 * picture and two text views. It then has Glide load the picture and writes the two text lines.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.model.UnitDetailsList;

import java.util.List;

/**
 * Grid of house layouts: each cell shows the layout picture with its room/area and price lines.
 */
public class UnitDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<UnitDetailsList> dataList;

    public UnitDetailsAdapter(Context context, List<UnitDetailsList> dataList) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_unit_details, null);
        }
        // No holder is kept, so the views are looked up on every call. The picture is reloaded
        // each time so a recycled cell never keeps another layout's image, and the placeholder
        // also serves as the error image when a load fails.
        ImageView unit_details_item_img = (ImageView) convertView.findViewById(R.id.unit_details_item_img);
        TextView unit_details_item_txt1 = (TextView) convertView.findViewById(R.id.unit_details_item_txt1);
        TextView unit_details_item_txt2 = (TextView) convertView.findViewById(R.id.unit_details_item_txt2);
        // The picture path is server-relative, as in UnitDetailsFragment.
        Glide.with(context)
                .load("http://host.example" + dataList.get(position).getImg())
                .dontAnimate()
                .placeholder(R.drawable.integral01)
                .error(R.drawable.integral01)
                .into(unit_details_item_img);
        unit_details_item_txt1.setText(dataList.get(position).getTxt1());
        unit_details_item_txt2.setText(dataList.get(position).getTxt2());
        return convertView;
    }
}
