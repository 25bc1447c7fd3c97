/*
 * Shows one text row per GetJobType.Attr and styles it by its getIsSelect flag. isChangeBg is
 * fixed at construction and decides whether the background and text colour change with selection.
 * LoadData replaces the list without refreshing the view.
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
import com.calrezo.mingqidz.model.GetJobType;

import java.util.List;

public class IndustryListAdapter extends BaseAdapter {
    private Context context;
    private List<GetJobType.Attr> dataList;
    /**
     * When false, both states show white text and the background is left as inflated.
     */
    private boolean isChangeBg;

    public IndustryListAdapter(Context context,List<GetJobType.Attr> dataList,boolean isChangeBg){
        this.context = context;
        this.dataList = dataList;
        this.isChangeBg = isChangeBg;
    }

    /**
     * Changes nothing on screen until notifyDataSetChanged is called.
     */
    public void LoadData(List<GetJobType.Attr> dataList){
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
            view = LayoutInflater.from(context).inflate(R.layout.adapter_province_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.province_list_txt.setText(dataList.get(i).getTITLE());
        // With isChangeBg set, both branches set a background, so a recycled row never keeps the
        // other state's look. Selected rows get white text on the forget_password_btn_bg drawable;
        // unselected rows get rgb(94,163,180) text on white.
        if(dataList.get(i).getIsSelect()){
            holder.province_list_txt.setTextColor(Color.rgb(255,255,255));
            if(isChangeBg){
                holder.province_list_txt.setBackgroundResource(R.drawable.forget_password_btn_bg);
            }
        }else{
            // This white is overwritten just below when isChangeBg is true.
            holder.province_list_txt.setTextColor(Color.rgb(255,255,255));
            if(isChangeBg){
                holder.province_list_txt.setTextColor(Color.rgb(94,163,180));
                holder.province_list_txt.setBackgroundColor(Color.rgb(255,255,255));
            }
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.province_list_txt)
        TextView province_list_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
