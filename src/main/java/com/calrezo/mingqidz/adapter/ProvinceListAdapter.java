/*
 * Backs a list of provinces shown as text rows, reusing each row's ViewHolder through the view
 * tag. Each row shows the province name and is styled by the item's getIsSelect flag. Selected
 * rows get white text on a drawable background, and the others get a bluish-green text color on
 * white. Selection lives in the model items, so whoever changes a flag or calls LoadData must
 * refresh the adapter for the styling to update.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetProvinceList;

import java.util.List;

public class ProvinceListAdapter extends BaseAdapter {
    private Context context;
    private List<GetProvinceList.Attr> dataList;

    public ProvinceListAdapter(Context context, List<GetProvinceList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetProvinceList.Attr> dataList) {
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_province_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.province_list_txt.setText(dataList.get(position).getProName());
        // Both branches set the text color and the background, because a recycled row may still
        // carry the other state's styling.
        if (dataList.get(position).getIsSelect()) {
            viewHolder.province_list_txt.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.province_list_txt.setBackgroundResource(R.drawable.forget_password_btn_bg);
        } else {
            viewHolder.province_list_txt.setTextColor(Color.rgb(94, 163, 180));
            viewHolder.province_list_txt.setBackgroundColor(Color.rgb(255, 255, 255));
        }
        return convertView;

    }

    /**
     * Holds the row's text view, which ButterKnife.bind fills so that recycled rows skip the
     * lookup.
     */
    static class ViewHolder {
        @BindView(R.id.province_list_txt)
        TextView province_list_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
