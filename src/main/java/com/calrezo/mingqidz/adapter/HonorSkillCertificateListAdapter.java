/*
 * Feeds the rows for honours, skills and certificates from GetResumeInfo.CListModel entries, one
 * row per entry. The constructor's list is read by reference until LoadData swaps in another.
 * After that swap, notifyDataSetChanged must be called for the list to redraw.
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
 * Lists résumé honours, skills and certificates: when obtained and the name per row.
 */
public class HonorSkillCertificateListAdapter extends BaseAdapter {
    private Context context;
    private List<GetResumeInfo.CListModel> dataList;

    public HonorSkillCertificateListAdapter(Context context, List<GetResumeInfo.CListModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetResumeInfo.CListModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must not be null: getCount calls size on it on every redraw.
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
        // A row is inflated only when none is recycled. The obtain time (pattern yyyy.MM, e.g.
        // "2018.06") and the certificate name are rewritten on every call, so a reused row always
        // shows the current entry.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_honor_skill_certificate_list, null);
        }
        ((TextView) view.findViewById(R.id.honor_skill_certificate_txt1)).setText(Common.getStrDateForPatternIsNull(dataList.get(i).getObtainTime(), "yyyy.MM"));
        ((TextView) view.findViewById(R.id.honor_skill_certificate_txt2)).setText(dataList.get(i).getCertificateName());
        return view;
    }
}
