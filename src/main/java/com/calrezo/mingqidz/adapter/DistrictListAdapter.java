/*
 * Supplies the rows for the district list from GetDistrictList.Attr entries. getCount, getItem and
 * getView all read the list given to the constructor, and there is no setter. A new set of
 * districts therefore needs a new adapter, or changes to that same list followed by
 * notifyDataSetChanged.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetDistrictList;

import java.util.List;

/**
 * The districts of the city opened in the region picker, one name per row.
 */
public class DistrictListAdapter extends BaseAdapter {
    private Context context;
    private List<GetDistrictList.Attr> dataList;

    public DistrictListAdapter(Context context, List<GetDistrictList.Attr> dataList) {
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
        // The position doubles as the item id, so ids change whenever entries move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its text is replaced below, so a row never
        // keeps the previous district's name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_district_list, null);
        }
        ((TextView) convertView.findViewById(R.id.district_list_txt)).setText(dataList.get(position).getDisName());
        return convertView;
    }
}
