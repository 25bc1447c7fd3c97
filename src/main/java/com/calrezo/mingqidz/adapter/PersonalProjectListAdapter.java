/*
 * Shows a résumé's project entries as list rows, each giving a date range, a project name and a
 * description. getView recycles rows through a ViewHolder stored as the view's tag and reads
 * entries from dataList, which LoadData may replace. Positions double as item ids.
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

public class PersonalProjectListAdapter extends BaseAdapter {

    private Context context;
    private List<GetResumeInfo.WListModel> dataList;

    public PersonalProjectListAdapter(Context context, List<GetResumeInfo.WListModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list read by getCount, getItem and getView. It does not notify the list view
     * itself.
     */
    public void LoadData(List<GetResumeInfo.WListModel> dataList) {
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent. The holder created here is kept in the tag and reused
            // when the row is recycled.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_personal_project_list, null,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The start and end times are each formatted with the "yyyy.MM" pattern by
        // Common.getStrDateForPatternIsNull, then joined with " - ".
        holder.Personal_project_txt1.setText(Common.getStrDateForPatternIsNull(dataList.get(i).getStartTime(), "yyyy.MM") + " - " + Common.getStrDateForPatternIsNull(dataList.get(i).getEndTime(), "yyyy.MM"));
        holder.Personal_project_txt2.setText(dataList.get(i).getProjectName());
        holder.Personal_project_txt3.setText(dataList.get(i).getDescription());

        return convertView;
    }

    /**
     * Holds the row's three text views, which ButterKnife binds by id.
     */
    static class ViewHolder {

        @BindView(R.id.Personal_project_txt1)
        TextView Personal_project_txt1;
        @BindView(R.id.Personal_project_txt2)
        TextView Personal_project_txt2;
        @BindView(R.id.Personal_project_txt3)
        TextView Personal_project_txt3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
