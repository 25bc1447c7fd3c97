/*
 * Fills list rows from GetRecruitList.Attr items, choosing one of two blocks in the same layout by
 * the item's type. Items of type 10266 show a position name, a monthly salary range, a place, a
 * working-life text and welfare tags. Every other type shows a position name, a place, a daily
 * salary and the label Common.getSettlement returns. getView recycles rows through a ViewHolder
 * kept in the view's tag and sets both blocks' visibility on each call, while LoadData swaps the
 * list without notifying the view.
 */
package com.calrezo.mingqidz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class FullRecruitListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Read by getCount, getItem and getView. It must be non-null once the adapter is queried.
     */
    private List<GetRecruitList.Attr> dataList;

    public FullRecruitListAdapter(Context context, List<GetRecruitList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetRecruitList.Attr> dataList) {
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
        // The position doubles as the id, so ids change when the list is replaced or reordered.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_recruit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both blocks' visibility is set in each branch because a recycled row may still show the
        // other block.
        if (dataList.get(position).getType() == 10266) {
            holder.recommend_recruit_full.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part.setVisibility(View.GONE);
            holder.recommend_recruit_full_txt1.setText(dataList.get(position).getPositionName());
            // Both bounds 0 give 面议, and only a start bound gives start元以上/月. Anything else gives
            // start-end元/月: for example, 3000 and 5000 give 3000-5000元/月, and 0 with 5000 falls to
            // the last case as 0-5000元/月.
            if (dataList.get(position).getSalaryRangeBigin() == 0 && dataList.get(position).getSalaryRangeEnd() == 0) {
                holder.recommend_recruit_full_txt2.setText("面议");
            } else if (dataList.get(position).getSalaryRangeBigin() != 0 && dataList.get(position).getSalaryRangeEnd() == 0) {
                holder.recommend_recruit_full_txt2.setText(dataList.get(position).getSalaryRangeBigin() + "元以上/月");
            } else {
                holder.recommend_recruit_full_txt2.setText(dataList.get(position).getSalaryRangeBigin() + "-" + dataList.get(position).getSalaryRangeEnd() + "元/月");
            }
            holder.recommend_recruit_full_txt3.setText(dataList.get(position).getPlaceName());
            // The working-life value is turned into a list of strings by Common.subStr, which is
            // called again for each lookup. With two entries, equal entries give 不限 and the pair
            // 10 and 0 gives 10年以上. A pair of 0 and n gives n年以下 (0 and 5 give 5年以下), and any
            // other pair gives a range such as 1-3年. Entries are compared as strings with equals.
            if (Common.subStr(dataList.get(position).getWorkingLife()).size() == 2) {
                if (Common.subStr(dataList.get(position).getWorkingLife()).get(0).equals(Common.subStr(dataList.get(position).getWorkingLife()).get(1))) {
                    holder.recommend_recruit_full_txt4.setText("不限");
                } else {
                    if (Common.subStr(dataList.get(position).getWorkingLife()).get(0).equals("10") && Common.subStr(dataList.get(position).getWorkingLife()).get(1).equals("0")) {
                        holder.recommend_recruit_full_txt4.setText("10年以上");
                    } else {
                        if (Common.subStr(dataList.get(position).getWorkingLife()).get(0).equals("0") && !Common.subStr(dataList.get(position).getWorkingLife()).get(1).equals("0")) {
                            holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(position).getWorkingLife()).get(1) + "年以下");
                        } else {
                            holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(position).getWorkingLife()).get(0) + "-" + Common.subStr(dataList.get(position).getWorkingLife()).get(1) + "年");

                        }
                    }
                }
            } else {
                // A single entry n gives n年, and an empty list or one with three or more entries
                // gives 不限.
                if (Common.subStr(dataList.get(position).getWorkingLife()).size() == 1) {
                    holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(position).getWorkingLife()).get(0) + "年");
                } else {
                    holder.recommend_recruit_full_txt4.setText("不限");
                }
            }
            // Each entry Common.subStr returns for the welfare value becomes one tag.
            holder.recommend_recruit_full_tag.setTags(Common.subStr(dataList.get(position).getWelfare()));
        } else {
            holder.recommend_recruit_full.setVisibility(View.GONE);
            holder.recommend_recruit_part.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part_txt1.setText(dataList.get(position).getPositionName());
            holder.recommend_recruit_part_txt2.setText(dataList.get(position).getPlaceName());
            // The daily salary is shown as the raw value followed by 元/天. Unlike the monthly range
            // above, a 0 is printed as is.
            holder.recommend_recruit_part_txt3.setText(dataList.get(position).getSalary() + "元/天");
            holder.recommend_recruit_part_txt4.setText(Common.getSettlement(dataList.get(position).getSettlement()));
        }
        return convertView;
    }

    //自定义的缓冲类
    static class ViewHolder {
        @BindView(R.id.recommend_recruit_full)
        LinearLayout recommend_recruit_full;
        @BindView(R.id.recommend_recruit_full_txt1)
        TextView recommend_recruit_full_txt1;
        @BindView(R.id.recommend_recruit_full_txt2)
        TextView recommend_recruit_full_txt2;
        @BindView(R.id.recommend_recruit_full_txt3)
        TextView recommend_recruit_full_txt3;
        @BindView(R.id.recommend_recruit_full_txt4)
        TextView recommend_recruit_full_txt4;
        @BindView(R.id.recommend_recruit_full_tag)
        TagGroup recommend_recruit_full_tag;
        @BindView(R.id.recommend_recruit_part)
        LinearLayout recommend_recruit_part;
        @BindView(R.id.recommend_recruit_part_txt1)
        TextView recommend_recruit_part_txt1;
        @BindView(R.id.recommend_recruit_part_txt2)
        TextView recommend_recruit_part_txt2;
        @BindView(R.id.recommend_recruit_part_txt3)
        TextView recommend_recruit_part_txt3;
        @BindView(R.id.recommend_recruit_part_txt4)
        TextView recommend_recruit_part_txt4;

        /**
         * ButterKnife.bind fills the annotated fields through
         * FullRecruitListAdapter$ViewHolder_ViewBinding, so the view passed in must come from the
         * layout that has all eleven ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
