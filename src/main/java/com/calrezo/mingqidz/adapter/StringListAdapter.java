/*
 * Binds a plain list of strings to rows of adapter_string_list, one string per row in its single
 * text view. getItem returns the String itself, so callers read the picked value without a cast.
 * The list reference can be swapped with LoadData.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

import java.util.List;

/**
 * 一行一个字符串的列表（历史手机号、公司名等）
 */
public class StringListAdapter extends BaseAdapter {
    private Context context;
    private List<String> dataList;

    public StringListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * notifyDataSetChanged() must follow for the list to redraw.
     */
    public void LoadData(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The row is inflated against the parent without being attached, so its layout
            // parameters come from the list; a recycled row only gets its text replaced.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_string_list, parent, false);
        }
        TextView string_list_txt = (TextView) view.findViewById(R.id.string_list_txt);
        string_list_txt.setText(dataList.get(position));
        return view;
    }
}
