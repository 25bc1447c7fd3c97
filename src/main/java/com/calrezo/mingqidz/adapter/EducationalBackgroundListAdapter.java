/*
 * Turns résumé education entries into list rows, each built from
 * adapter_educational_background_list with three text views filled from one entry. The caller's
 * list is kept by reference. LoadData swaps it for another list, and the caller must then call
 * notifyDataSetChanged so that getCount and getView read the new one.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetResumeInfo;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * Lists résumé education entries: period, school and major per row.
 */
public class EducationalBackgroundListAdapter extends BaseAdapter {
    private Context context;
    private List<GetResumeInfo.EdListModel> dataList;

    public EducationalBackgroundListAdapter(Context context, List<GetResumeInfo.EdListModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetResumeInfo.EdListModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must not be null, since getCount calls size on it; an empty list simply gives
        // zero rows.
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
        // Only a missing row is inflated; a recycled one keeps its views and all three texts are
        // rewritten. The start and end times are each formatted with the pattern yyyy.MM and
        // joined by " - ", so a row reads like "2015.09 - 2019.06" above the school and major.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_educational_background_list, null);
        }
        ((TextView) view.findViewById(R.id.educational_background_txt1)).setText(Common.getStrDateForPatternIsNull(dataList.get(i).getStartTime(), "yyyy.MM") + " - " + Common.getStrDateForPatternIsNull(dataList.get(i).getEndTime(), "yyyy.MM"));
        ((TextView) view.findViewById(R.id.educational_background_txt2)).setText(dataList.get(i).getSchool());
        ((TextView) view.findViewById(R.id.educational_background_txt3)).setText(dataList.get(i).getMajor());
        return view;
    }
}
