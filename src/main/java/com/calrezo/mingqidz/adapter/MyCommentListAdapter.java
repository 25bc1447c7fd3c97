/*
 * Lists the user's own comments in the same time-axis row layout. Each row shows the date, an icon
 * and a title from the house (type 10192) or recruit (type 10194) entry, and the user's comment.
 * When present, it also shows the reply with its sender and time. getView inflates a fresh row
 * each call and stores its views in adapter fields. A checkbox driven by the entry's delete flag
 * reports toggles, with the position, to the OnDeleteListener.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class MyCommentListAdapter extends BaseAdapter {

    /**
     * These fields only point at the latest row's views, and each getView call reassigns them.
     */
    TextView time_axis_list_time, time_axis_list_txt1, time_axis_list_txt2,
            time_axis_list_txt3,time_axis_list_txt5;
    ImageView time_axis_list_logo;
    CheckBox time_axis_list_check;
    private Context context;
    private List<GetCommentList.Attr> dataList;
    private OnDeleteListener onDeleteListener;

    public MyCommentListAdapter(Context context, List<GetCommentList.Attr> dataList, OnDeleteListener onDeleteListener) {
        this.context = context;
        this.dataList = dataList;
        this.onDeleteListener = onDeleteListener;
    }

    public void LoadData(List<GetCommentList.Attr> dataList) {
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
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // A fresh row is inflated every time and convertView is ignored, so reply visibility set
        // on an earlier row never carries over.
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_time_axis_list, null);
        time_axis_list_logo = (ImageView) convertView.findViewById(R.id.time_axis_list_logo);// 图
        time_axis_list_time = (TextView) convertView.findViewById(R.id.time_axis_list_time);// 时间
        time_axis_list_txt1 = (TextView) convertView.findViewById(R.id.time_axis_list_txt1);
        time_axis_list_txt2 = (TextView) convertView.findViewById(R.id.time_axis_list_txt2);
        time_axis_list_txt3 = (TextView) convertView.findViewById(R.id.time_axis_list_txt3);
        time_axis_list_check = (CheckBox) convertView.findViewById(R.id.time_axis_list_check);
        time_axis_list_txt5 = (TextView) convertView.findViewById(R.id.time_axis_list_txt5);
        // The date is set before the type check, so rows of any type show it.
        time_axis_list_time.setText(Common.getStrDateForPattern(
                dataList.get(position).getCreateTime(), "yyyy.MM.dd"));
            /**
             * 判断Type
             */
        if (dataList.get(position).getType() == 10192) { //房源

            // House rows take their title from the house, which must be non-null for type 10192
            // since it is read without a check.
            time_axis_list_logo.setImageResource(R.drawable.collect_house);
            time_axis_list_txt1.setText(dataList.get(position).getHouse().getTitle());
            // A null comment keeps the layout's default text; an empty string still shows the
            // label alone.
            if (dataList.get(position).getContent() != null) {
                time_axis_list_txt2.setText("我的评论:"+dataList.get(position).getContent());
            }
            // The reply line and its time appear only for a non-null, non-empty reply; otherwise
            // txt3 and txt5 keep their layout visibility.
            if (dataList.get(position).getReplyConent() != null && !"".equals(dataList.get(position).getReplyConent())) {
                time_axis_list_txt3.setVisibility(View.VISIBLE);
                String s ="";
                // A set sender name prefixes the label, so a name N gives "N回复:" followed by the
                // reply text.
                if(dataList.get(position).getToUserName()!=null && !"".equals(dataList.get(position).getToUserName())){
                    s =dataList.get(position).getToUserName()+"回复:";
                }else{
                    s = "回复:";
                }
                time_axis_list_txt3.setText(s + dataList.get(position).getReplyConent());
                // The reply time string is shown as given, without the date formatting used for
                // the creation time.
                if(dataList.get(position).getToCTime()!=null && !"".equals(dataList.get(position).getToCTime())){
                    time_axis_list_txt5.setText(dataList.get(position).getToCTime());
                    time_axis_list_txt5.setVisibility(View.VISIBLE);
                }
            }
        } else if (dataList.get(position).getType() == 10194) {
            // Recruit rows use the position name and label the comment 我的评价; the reply label reads
            // 对我的评价.
            time_axis_list_logo.setImageResource(R.drawable.collect_position);
            time_axis_list_txt1.setText(dataList.get(position).getRecruit().getPositionName());
            if (dataList.get(position).getContent() != null) {
                time_axis_list_txt2.setText("我的评价:"+dataList.get(position).getContent());
            }
            if (dataList.get(position).getReplyConent() != null && !"".equals(dataList.get(position).getReplyConent())) {
                time_axis_list_txt3.setVisibility(View.VISIBLE);
                String s ="";
                if(dataList.get(position).getToUserName()!=null && !"".equals(dataList.get(position).getToUserName())){
                    s =dataList.get(position).getToUserName()+"对我的评价:";
                }else{
                    s = "对我的评价:";
                }
                time_axis_list_txt3.setText(s + dataList.get(position).getReplyConent());
                if(dataList.get(position).getToCTime()!=null && !"".equals(dataList.get(position).getToCTime())){
                    time_axis_list_txt5.setText(dataList.get(position).getToCTime());
                    time_axis_list_txt5.setVisibility(View.VISIBLE);
                }
            }
        }

        //点击出现checkBox 以及所有的checkBox
        if (dataList.get(position).getDelete()==1) {
            // Flag 1 gives a visible unchecked box and 2 a checked one; other values only uncheck
            // it.
            time_axis_list_check.setVisibility(View.VISIBLE);
            time_axis_list_check.setChecked(false);
        } else if(dataList.get(position).getDelete()==2){
            time_axis_list_check.setVisibility(View.VISIBLE);
            time_axis_list_check.setChecked(true);
        }else{
            time_axis_list_check.setChecked(false);

        }

        // Attached after setChecked, so setting the initial state never fires the callback.
        time_axis_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                onDeleteListener.onDeleteListener(isChecked,position);


            }
        });
        return convertView;
    }

    public interface OnDeleteListener {
        void onDeleteListener(boolean isCheck,int position);

        /**
         * Declared beside the delete callback; the adapter code only calls onDeleteListener.
         */
        void onReplyListener(int position);
    }

}
