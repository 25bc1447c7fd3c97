/*
 * Shows a list of recommended resumes in a ListView-style widget, one row per entry. getView
 * inflates a row only when no recycled view is passed in. It caches the row's bound views in a
 * ViewHolder stored as the row's tag, then fills the avatar, contact name, position name and match
 * percentage from the entry at that position. LoadData swaps the list that the count, items and
 * rows are read from.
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.RecommendResume;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

/**
 * 推荐简历信息
 */
public class RecommendResumeAdapter extends BaseAdapter {

    private Context context;
    private List<RecommendResume.Attr> dataList;

    public RecommendResumeAdapter(Context context, List<RecommendResume.Attr> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    /**
     * Replaces the list reference without notifying observers, so the rows change only when the
     * widget asks again, for example after notifyDataSetChanged.
     */
    public void LoadData(List<RecommendResume.Attr> dataList){
        this.dataList=dataList;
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
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with no parent, so the parent does not apply the layout params
            // of the row's root element.
            convertView= LayoutInflater.from(context).inflate(R.layout.adapter_recommend_resume, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //头像
        Glide.with(context).load("http://media.example"+dataList.get(position).getUserImg())
                .dontAnimate().placeholder(R.drawable.rent_car_list_04)
                .error(R.drawable.rent_car_list_04).into(viewHolder.adapter_recommend_resume_img);
        // Every field is set on every call, so a recycled row never keeps text from the entry it
        // showed before.
        viewHolder.adapter_recommend_resume_txt3.setText(dataList.get(position).getContactsName());
        viewHolder.adapter_recommend_resume_txt4.setText(dataList.get(position).getPositionName());
        // Builds text such as 匹配度85% from a matching degree of 85.
        viewHolder.adapter_recommend_resume_txt5.setText("匹配度"+dataList.get(position).getMatchingDegree()+"%");
        return convertView;
    }

    /**
     * 回收
     */
    static class ViewHolder {
        @BindView(R.id.adapter_recommend_resume_txt3)
        TextView adapter_recommend_resume_txt3;
        @BindView(R.id.adapter_recommend_resume_txt4)
        TextView adapter_recommend_resume_txt4;
        @BindView(R.id.adapter_recommend_resume_txt5)
        TextView adapter_recommend_resume_txt5;
        @BindView(R.id.adapter_recommend_resume_img)
        RoundImageView adapter_recommend_resume_img;

        ViewHolder(View view) {
            // Fills the four annotated fields through the binding class that ButterKnife finds by
            // this holder's name.
            ButterKnife.bind(this, view);
        }
    }
}
