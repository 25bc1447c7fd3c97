/*
 * Binds the given draw results to rows showing each winner's name and prize name; the list is used
 * as passed in, so the adapter shows exactly those entries.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetDrawList;

import java.util.List;

/**
 * 中奖名单Adapter：one page (up to five) of the winners shown by the lucky-draw flipper.
 */
public class ActiveWinnerListAdapter extends BaseAdapter {
    private Context context;
    private List<GetDrawList> dataList;

    public ActiveWinnerListAdapter(Context context, List<GetDrawList> dataList) {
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
            // Rows come back from the list view for reuse, and both texts are overwritten on every
            // bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_active_winner_list, null);
        }
        ((TextView) convertView.findViewById(R.id.adapter_active_winner_name)).setText(dataList.get(position).getWinnerName());
        ((TextView) convertView.findViewById(R.id.adapter_active_winner_prize)).setText(dataList.get(position).getPrizeName());
        return convertView;
    }
}
