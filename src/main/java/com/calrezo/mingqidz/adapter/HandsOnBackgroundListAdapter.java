/*
 * Lists GetResumeInfo.ExListModel entries, one row each, showing a date range, company name,
 * position name and description. Rows are recycled through a ViewHolder. LoadData swaps the
 * backing list without notifying, so the view refreshes only once notifyDataSetChanged is called.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class HandsOnBackgroundListAdapter extends BaseAdapter {
    private Context context;
    private List<GetResumeInfo.ExListModel> dataList;

    public HandsOnBackgroundListAdapter(Context context,List<GetResumeInfo.ExListModel> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The list must not be null, since getCount calls size on it.
     */
    public void LoadData(List<GetResumeInfo.ExListModel> dataList){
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // With a null parent, the layout root's own layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_hands_on_background_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The start and end times are each formatted by Common.getStrDateForPatternIsNull with
        // pattern yyyy.MM and joined by " - ". Every field is set on each bind, so a recycled row
        // never keeps another entry's text.
        holder.hands_on_background_txt1.setText(Common.getStrDateForPatternIsNull(dataList.get(i).getStartTime(), "yyyy.MM") + " - " + Common.getStrDateForPatternIsNull(dataList.get(i).getEndTime(), "yyyy.MM"));
        holder.hands_on_background_txt2.setText(dataList.get(i).getCompanyName());
        holder.hands_on_background_txt3.setText(dataList.get(i).getPositionName());
        holder.hands_on_background_txt4.setText(dataList.get(i).getDescription());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.hands_on_background_txt1)
        TextView hands_on_background_txt1;
        @BindView(R.id.hands_on_background_txt2)
        TextView hands_on_background_txt2;
        @BindView(R.id.hands_on_background_txt3)
        TextView hands_on_background_txt3;
        @BindView(R.id.hands_on_background_txt4)
        TextView hands_on_background_txt4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
