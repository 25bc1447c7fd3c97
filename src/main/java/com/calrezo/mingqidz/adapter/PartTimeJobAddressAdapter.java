/*
 * Shows place search results for the work address. Each row is inflated when none is recycled and
 * filled from one SearchList entry: the place name on top, and a line made of city and address
 * below it. The list is held by reference and can be swapped with LoadData.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.model.SearchList;

import java.util.List;

/**
 * The places found for the typed work address: the name on top, the city and address under it.
 */
public class PartTimeJobAddressAdapter extends BaseAdapter {

    private Context context;
    private List<SearchList> dataList;

    public PartTimeJobAddressAdapter(Context context, List<SearchList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference; call notifyDataSetChanged afterwards.
     */
    public void LoadData(List<SearchList> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_part_time_job_address, null);
        }
        // City and address are joined with no separator, so "北京市" and "朝阳区建国路" read "北京市朝阳区建国路".
        SearchList item = dataList.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.part_time_job_address_name);
        name.setText(item.getName());
        // Visibility is set both ways because rows are recycled. A row hidden for a nameless entry
        // must show its name again when it is reused for an entry that has one.
        name.setVisibility(item.getName() == null ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.part_time_job_address_detail)).setText(item.getCity() + item.getAddress());
        return convertView;
    }
}
