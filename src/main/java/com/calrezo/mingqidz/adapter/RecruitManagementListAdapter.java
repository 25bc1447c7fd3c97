/*
 * Lists job postings in a ListView-style widget, where each row has a swipe menu holding delete
 * and edit buttons. getView reuses or inflates a row and keeps its bound views in a tagged
 * ViewHolder. From the entry it fills the badge, salary, name, place and edit date, and sets
 * whether the see button is visible. It then wires four click handlers. Each handler only forwards
 * the row position to the OnButtonClickListener given to the constructor. That listener receives
 * the same position that getItem uses for the current list.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 招聘职位管理列表
 */
public class RecruitManagementListAdapter extends BaseAdapter {

    private Context context;
    private List<GetRecruitList.Attr> dataList;
    /**
     * Receiver of all four row actions. The handlers call it directly, so a null listener fails on
     * the first tap.
     */
    private OnButtonClickListener onButtonClickListener;

    public RecruitManagementListAdapter(Context context, List<GetRecruitList.Attr> dataList,OnButtonClickListener onButtonClickListener){
        this.context=context;
        this.dataList=dataList;
        this.onButtonClickListener=onButtonClickListener;
    }

    /**
     * Replaces the list reference only. The widget redraws from the new list after the caller
     * notifies it.
     */
    public void LoadData(List<GetRecruitList.Attr> dataList){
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.adapter_recruit_management_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A type of 10266 gets the 全 badge and a monthly salary range. Any other type gets 兼 and a
        // daily salary.
        if(dataList.get(position).getType()==10266){
            viewHolder.adapter_recruit_management_pic.setText("全");
            // Monthly salary cases: 0 and 0 show 面议. A begin of 3000 with an end of 0 shows
            // 3000元以上/月. Any other pair, including a begin of 0 with an end of 5000, falls through
            // to begin-end, giving 0-5000元/月.
            if(dataList.get(position).getSalaryRangeBigin()==0&&dataList.get(position).getSalaryRangeEnd()==0){
                viewHolder.adapter_recruit_management_money.setText("面议");
            }else if(dataList.get(position).getSalaryRangeBigin()!=0&&dataList.get(position).getSalaryRangeEnd()==0){
                viewHolder.adapter_recruit_management_money.setText(dataList.get(position).getSalaryRangeBigin()+"元以上/月");
            }else {
                viewHolder.adapter_recruit_management_money.setText(dataList.get(position).getSalaryRangeBigin() + "-" +
                        dataList.get(position).getSalaryRangeEnd() + "元/月");
            }
        }else {
            viewHolder.adapter_recruit_management_pic.setText("兼");
            // The daily salary is shown as stored, so 200 becomes 200元/天.
            viewHolder.adapter_recruit_management_money.setText(dataList.get(position).getSalary()+"元/天");
        }
        viewHolder.adapter_recruit_management_name.setText(dataList.get(position).getPositionName());
        viewHolder.adapter_recruit_management_address.setText(dataList.get(position).getPlaceName());
        // The edit time is formatted by Common.getStrDateForPattern with a year-month-day pattern.
        viewHolder.adapter_recruit_management_time.setText(Common.getStrDateForPattern(dataList.get(position).getEditTime(),
                "yyyy-MM-dd"));
        // The see button is shown only when getIsAnyResume is true and hidden otherwise, so a
        // recycled row never keeps an earlier row's button.
        if(dataList.get(position).getIsAnyResume()){
            viewHolder.adapter_recruit_management_see.setVisibility(View.VISIBLE);
        }else {
            viewHolder.adapter_recruit_management_see.setVisibility(View.GONE);
        }


        // Handlers are set again on every bind. Each one captures this call's final position, so a
        // recycled row reports its new position rather than the one it was first built for.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, and then the swipe menu slides shut. Removing the
                // entry is left to the listener.
                onButtonClickListener.onButtonClick(position);
                viewHolder.adapter_recruit_management_bg.smoothClose();
            }
        });

        viewHolder.adapter_recruit_management_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onViewClick(position);
            }
        });
        viewHolder.adapter_recruit_management_see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onSeeClick(position);
            }
        });
        viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onEditClick(position);
            }
        });
        return convertView;
    }

    /**
     * 回收
     */
    static class ViewHolder {
        @BindView(R.id.adapter_recruit_management_pic)
        TextView adapter_recruit_management_pic;
        @BindView(R.id.adapter_recruit_management_name)
        TextView adapter_recruit_management_name;
        @BindView(R.id.adapter_recruit_management_address)
        TextView adapter_recruit_management_address;
        @BindView(R.id.adapter_recruit_management_money)
        TextView adapter_recruit_management_money;
        @BindView(R.id.adapter_recruit_management_see)
        TextView adapter_recruit_management_see;
        @BindView(R.id.adapter_recruit_management_time)
        TextView adapter_recruit_management_time;
        @BindView(R.id.adapter_recruit_management_view)
        RelativeLayout adapter_recruit_management_view;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.btnEdit)
        Button btnEdit;
        @BindView(R.id.adapter_recruit_management_bg)
        SwipeMenuLayout adapter_recruit_management_bg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks for the row actions: body tap, delete button, see button and edit button. Each
     * receives the position in the current list.
     */
    public interface OnButtonClickListener {
        /**
         * 点击条目
         * @param position
         */
        public void onViewClick(int position);

        /**
         * 删除
         * @param position
         */
        public void onButtonClick(int position);

        /**
         * 点击查看按钮
         * @param position
         */
        public void onSeeClick(int position);

        /**
         * 编辑
         * @param position
         */
        public void onEditClick(int position);

    }
}
