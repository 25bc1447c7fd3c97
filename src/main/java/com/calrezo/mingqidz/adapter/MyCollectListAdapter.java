/*
 * Shows collected entries in a time-axis row layout with an icon, a date, a title, a place, a
 * price text and a selection checkbox. Entries of type 10192 are filled from their house data and
 * entries of type 10194 from their recruit data. The price text is chosen by house type and rent
 * or price, or by recruit type and salary range. The checkbox state follows each entry's delete
 * flag, and toggling it sends the checked state and position to the OnDeleteListener.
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
import com.calrezo.mingqidz.model.GetCollectionList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class MyCollectListAdapter extends BaseAdapter {

    /**
     * These fields hold only the views of the row built most recently; each getView reassigns
     * them, so they carry no per-row state.
     */
    TextView time_axis_list_time, time_axis_list_txt1, time_axis_list_txt2,
            time_axis_list_txt3;
    ImageView time_axis_list_logo;
    CheckBox time_axis_list_check;
    private Context context;
    private List<GetCollectionList.Attr> dataList;
    private OnDeleteListener onDeleteListener;

    public MyCollectListAdapter(Context context, List<GetCollectionList.Attr> dataList, MyCollectListAdapter.OnDeleteListener onDeleteListener) {
        this.context = context;
        this.dataList = dataList;
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Only the list reference changes; the caller must call notifyDataSetChanged afterwards.
     */
    public void LoadData(List<GetCollectionList.Attr> dataList) {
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
        // A fresh row is inflated on every call and convertView is ignored, so nothing set on an
        // earlier row can leak into this one.
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_time_axis_list, null);
        time_axis_list_logo = (ImageView) convertView.findViewById(R.id.time_axis_list_logo);// 图
        time_axis_list_time = (TextView) convertView.findViewById(R.id.time_axis_list_time);// 时间
        time_axis_list_txt1 = (TextView) convertView.findViewById(R.id.time_axis_list_txt1);
        time_axis_list_txt2 = (TextView) convertView.findViewById(R.id.time_axis_list_txt2);// 位置
        time_axis_list_txt3 = (TextView) convertView.findViewById(R.id.time_axis_list_txt3);// 价格
        time_axis_list_check = (CheckBox) convertView.findViewById(R.id.time_axis_list_check);
        /**
         * 判断Type 判断rent为空还是薪资范围为空 分别赋值
         */
        if (dataList.get(position).getType() == 10192
                && dataList.get(position).getHouse().getRent() != null) { //房源

            // Reached only for type 10192 with a non-null rent. Other rows, including 10192 with a
            // null rent, keep the layout's default image and texts.
            time_axis_list_logo.setImageResource(R.drawable.collect_house);
            // The creation time is formatted with the pattern yyyy.MM.dd, giving a year.month.day
            // string.
            time_axis_list_time.setText(Common.getStrDateForPattern(
                    dataList.get(position).getCreateTime(), "yyyy.MM.dd"));
            if (dataList.get(position).getHouse() != null) {
                time_axis_list_txt1.setText(dataList.get(position).getHouse().getTitle());
                // Work place and address are joined with no separator between them.
                time_axis_list_txt2.setText(dataList.get(position).getHouse().getWorkPlace()
                        + dataList.get(position).getHouse().getAddress());
                // House types 10178 to 10184 are priced by rent; any other house type falls
                // through to the per-square-metre price below.
                if(dataList.get(position).getHouse().getType()==10178 || dataList.get(position).getHouse().getType()==10179
                        || dataList.get(position).getHouse().getType()==10180 ||dataList.get(position).getHouse().getType()==10181
                        || dataList.get(position).getHouse().getType()==10182 || dataList.get(position).getHouse().getType()==10183
                        || dataList.get(position).getHouse().getType()==10184
                        ){
                    // A rent of "0", or any string that parses to zero such as "0.00", shows 面议. A
                    // rent that is not numeric makes parseDouble throw NumberFormatException. For
                    // example, rent "1500" shows 1500元/月, or 1500元/天 for type 10180.
                    if(dataList.get(position).getHouse().getRent().equals("0") || Double.parseDouble(dataList.get(position).getHouse().getRent())==0){
                        time_axis_list_txt3.setText("面议");
                    }else{
                        // Type 10180 is the only rent type quoted per day; all the others are
                        // quoted per month.
                        if(dataList.get(position).getHouse().getType()==10180){
                            time_axis_list_txt3.setText(dataList.get(position).getHouse().getRent()+"元/天");
                        }else {
                            time_axis_list_txt3.setText(dataList.get(position).getHouse().getRent() + "元/月");
                        }
                    }
                }
                else{
                    // A price of zero shows 面议; any other price is shown followed by 元/㎡.
                    if(dataList.get(position).getHouse().getPrice()==0){
                        time_axis_list_txt3.setText("面议");
                    }else{
                        time_axis_list_txt3.setText(dataList.get(position).getHouse().getPrice() + "元/㎡");
                    }
                }
            }

        } else if(dataList.get(position).getType() == 10194
                && dataList.get(position).getRecruit().getSalaryRangeBigin() != null){

            // This branch runs for type 10194 when the salary range start is non-null; the icon,
            // date, position name and place all come from the recruit.
            time_axis_list_logo.setImageResource(R.drawable.collect_position);
            time_axis_list_time.setText(Common.getStrDateForPattern(
                    dataList.get(position).getCreateTime(), "yyyy.MM.dd"));
            time_axis_list_txt1.setText(dataList.get(position).getRecruit().getPositionName());
            time_axis_list_txt2.setText(dataList.get(position).getRecruit().getPlaceName());

            // Recruit type 10266 shows a begin-end range, and only when both ends are "0" does it
            // show 面议. For example, begin "3000" and end "5000" give 3000-5000元/月. Other recruit
            // types show the single salary per day.
            if(dataList.get(position).getRecruit().getType()==10266){
                    //月薪的
                if(dataList.get(position).getRecruit().getSalaryRangeBigin().equals("0") && dataList.get(position).getRecruit().getSalaryRangeEnd().equals("0")){
                    time_axis_list_txt3.setText("面议");
                }else{
                    time_axis_list_txt3.setText(dataList.get(position).getRecruit().getSalaryRangeBigin()+"-"+dataList.get(position).getRecruit().getSalaryRangeEnd()+"元/月");
                }
            }else{
                time_axis_list_txt3.setText(dataList.get(position).getRecruit().getSalary() + "元/天");
            }
        }
        // The price line is made visible on every row, whichever branch ran or if none did.
        time_axis_list_txt3.setVisibility(View.VISIBLE);
        //点击出现checkBox 以及所有的checkBox
        if (dataList.get(position).getDelete()==1) {
            // Delete flag 1 shows an unchecked box and 2 a checked one. Any other value only
            // unchecks it and leaves the layout's own visibility.
            time_axis_list_check.setVisibility(View.VISIBLE);
            time_axis_list_check.setChecked(false);
        } else if(dataList.get(position).getDelete()==2){
            time_axis_list_check.setVisibility(View.VISIBLE);
            time_axis_list_check.setChecked(true);
        }else{
            time_axis_list_check.setChecked(false);

        }
        // The listener is attached after setChecked, so setting the initial state does not fire
        // the callback.
        time_axis_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                onDeleteListener.onDeleteListener(isChecked,position);
            }
        });

        return convertView;


    }

    /**
     * Gets the new checked state and the row position; the adapter does not write it back to the
     * entry's delete flag, so keeping that flag in step is up to the listener.
     */
    public interface OnDeleteListener {
        void onDeleteListener(boolean isChecked, int position);
    }

}
