/*
 * Shows a list of resumes, one row per ResumeList.Attr, with an avatar, edit date, name with a sex
 * marker, position and pay text. getView recycles rows through a holder kept in the view tag. It
 * sets the avatar and every text on each call, so a reused row carries nothing over from its
 * previous position.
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
import com.calrezo.mingqidz.model.ResumeList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class ResumeListAdapter extends BaseAdapter {

    private Context context;
    private List<ResumeList.Attr> dataList;//简历列表
    
    public ResumeListAdapter(Context context, List<ResumeList.Attr> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    
    /**
     * Replaces the list reference only. Call notifyDataSetChanged afterwards so the list redraws.
     */
    public void LoadData(List<ResumeList.Attr> dataList){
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_resume_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load("http://media.example"+dataList.get(position).getUserImg()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(viewHolder.adapter_resume_list_head);

        // EditTime is turned into text by Common.getStrDateForPattern using the pattern
        // yyyy-MM-dd.
        viewHolder.adapter_resume_list_data.setText(Common.getStrDateForPattern(dataList.get(position).getEditTime(),"yyyy-MM-dd"));

        // Sex code 10066 gets a ♂ suffix and every other value gets ♀, so an unset code also shows
        // ♀.
        if(dataList.get(position).getContactsSex()==10066){
            viewHolder.adapter_resume_list_name.setText(dataList.get(position).getContactsName()+" ♂");
        }else{
            viewHolder.adapter_resume_list_name.setText(dataList.get(position).getContactsName()+" ♀");
        }
        viewHolder.adapter_resume_list_job.setText(dataList.get(position).getPositionName());
        // Type 10266 shows a monthly range built from SalaryRangeBigin and SalaryRangeEnd. Any
        // other type shows the daily Salary, for example 200 gives 200元/天.
        if(dataList.get(position).getType()==10266){
            // With both bounds 0 the text is 面议, and begin 3000 with end 0 gives 3000元以上/月.
            // Otherwise both bounds are printed: 3000 and 5000 give 3000-5000元/月, and begin 0 with
            // end 5000 gives 0-5000元/月.
            if(dataList.get(position).getSalaryRangeBigin()==0&&dataList.get(position).getSalaryRangeEnd()==0){
                viewHolder.adapter_resume_list_money.setText("面议");
            }else if(dataList.get(position).getSalaryRangeBigin()!=0&&dataList.get(position).getSalaryRangeEnd()==0){
                viewHolder.adapter_resume_list_money.setText(dataList.get(position).getSalaryRangeBigin()+"元以上/月");
            }else{
                viewHolder.adapter_resume_list_money.setText(dataList.get(position).getSalaryRangeBigin()+"-"+dataList.get(position).getSalaryRangeEnd()+"元/月");
            }
        }else{
            viewHolder.adapter_resume_list_money.setText(dataList.get(position).getSalary()+"元/天");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_resume_list_data)
        TextView adapter_resume_list_data;//编辑时间
        @BindView(R.id.adapter_resume_list_head)
        RoundImageView adapter_resume_list_head;//头像
        @BindView(R.id.adapter_resume_list_name)
        TextView adapter_resume_list_name;//姓名
        @BindView(R.id.adapter_resume_list_job)
        TextView adapter_resume_list_job;//职位
        @BindView(R.id.adapter_resume_list_money)
        TextView adapter_resume_list_money;//工资
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
