/*
 * Lists the tracking steps of a shipment, one row per QueryExpress.DataModel entry in the order
 * the list holds them. Each row shows the step's text and its time. The list comes only through
 * the constructor and is read by reference on every getCount and getView call.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.QueryExpress;

import java.util.List;

/**
 * 物流详情列表适配器，每行显示一条物流轨迹的内容和时间
 */
public class LogisticsDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<QueryExpress.DataModel> dataList;

    public LogisticsDetailsAdapter(Context context, List<QueryExpress.DataModel> dataList) {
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
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when no recycled one is passed in. Both texts are then set from
        // the same entry, and the time is written exactly as the string the entry holds, with no
        // date formatting.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_logistics_details, parent, false);
        }
        TextView adapter_logistics_details_context = (TextView) view.findViewById(R.id.adapter_logistics_details_context);
        TextView adapter_logistics_details_time = (TextView) view.findViewById(R.id.adapter_logistics_details_time);
        adapter_logistics_details_context.setText(dataList.get(position).getContext());
        adapter_logistics_details_time.setText(dataList.get(position).getTime());
        return view;
    }
}
