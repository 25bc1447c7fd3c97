/*
 * Shows filter options in the side bar, one option name per row, with the display form chosen by
 * the type given at construction. The option list can be replaced with LoadData. getItem returns
 * the typed option, so callers read the picked entry without a cast.
 */
package com.calrezo.mingqidz.adapter.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCodeData;

import java.util.List;

/**
 * 侧边栏筛选项列表：每行显示一个选项的名称。
 * type 1 is for range options such as "50_100", shown as "50-100" the way the callers show the
 * picked one; type 0 shows the name as it is.
 */
public class SidebarSelectTypeAdapter extends BaseAdapter {
    private Context context;
    private List<GetCodeData.Attr> dataList;
    private int type;

    public SidebarSelectTypeAdapter(Context context, List<GetCodeData.Attr> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    /**
     * notifyDataSetChanged() must follow for the list to redraw.
     */
    public void LoadData(List<GetCodeData.Attr> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GetCodeData.Attr getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_sidebar_select_type, parent, false);
        }
        TextView sidebar_select_type_name = (TextView) view.findViewById(R.id.sidebar_select_type_name);
        String name = dataList.get(position).getName();
        // The null check keeps a nameless option from failing on replace; such a row gets
        // setText(null), which TextView shows as empty. replace changes every underscore, so
        // "1_2_3" becomes "1-2-3". Type 0 skips this step and shows the raw name.
        if (type == 1 && name != null) {
            name = name.replace("_", "-");
        }
        sidebar_select_type_name.setText(name);
        return view;
    }
}
