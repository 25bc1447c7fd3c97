/*
 * Fills the goods-type pop-up list of the points mall, one row per GetTypeList.Attr entry. It
 * reuses the single-text adapter_string_list layout. The entries come only from the constructor
 * and stay that same list.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetTypeList;

import java.util.List;

/**
 * 积分商城_商品类型弹窗列表适配器，每行显示类型名称（Data3）
 */
public class PopIntegralMallTypeAdapter extends BaseAdapter {
    private Context context;
    private List<GetTypeList.Attr> dataList;

    public PopIntegralMallTypeAdapter(Context context, List<GetTypeList.Attr> dataList) {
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
        // A recycled row keeps its inflated layout and only its text changes. getItem returns the
        // whole GetTypeList.Attr, so a caller casts it to read the picked type's other fields.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_string_list, parent, false);
        }
        TextView string_list_txt = (TextView) view.findViewById(R.id.string_list_txt);
        string_list_txt.setText(dataList.get(position).getData3());
        return view;
    }
}
