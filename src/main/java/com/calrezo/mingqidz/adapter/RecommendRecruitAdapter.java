/*
 * Lists recommended job postings in one row layout that has two blocks. getView shows the first
 * block when the item's type is 10266, and the second block otherwise. The first block formats a
 * salary range, a working-life requirement and welfare tags. The second shows a daily salary and a
 * settlement label from Common.getSettlement. As in the other adapters, the data list must be
 * non-null and is replaced without notification.
 */
package com.calrezo.mingqidz.adapter;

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
import com.calrezo.mingqidz.model.RecommendRecruit;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class RecommendRecruitAdapter extends BaseAdapter {
    private Context context;
    private List<RecommendRecruit.Attr> dataList;

    public RecommendRecruitAdapter(Context context, List<RecommendRecruit.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the reference; the list view changes only after notifyDataSetChanged or another
     * refresh.
     */
    public void LoadData(List<RecommendRecruit.Attr> dataList) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_recruit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of both blocks, so a reused row never shows the block
        // left over from its previous item.
        if (dataList.get(position).getType() == 10266) {
            holder.recommend_recruit_full.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part.setVisibility(View.GONE);
            holder.recommend_recruit_full_txt1.setText(dataList.get(position).getPositionName());
            // Salary text, traced: begin 0 and end 0 give "面议"; begin 3000 and end 0 give
            // "3000元以上/月"; begin 3000 and end 5000 give "3000-5000元/月". Begin 0 with end 5000
            // falls to the last case and gives "0-5000元/月".
            if (dataList.get(position).getSalaryRangeBigin() == 0 && dataList.get(position).getSalaryRangeEnd() == 0) {
                holder.recommend_recruit_full_txt2.setText("面议");
            } else {
                if (dataList.get(position).getSalaryRangeBigin() != 0 && dataList.get(position).getSalaryRangeEnd() == 0) {
                    holder.recommend_recruit_full_txt2.setText(dataList.get(position).getSalaryRangeBigin() + "元以上/月");
                } else {
                    holder.recommend_recruit_full_txt2.setText(dataList.get(position).getSalaryRangeBigin() + "-" + dataList.get(position).getSalaryRangeEnd() + "元/月");
                }
            }
            holder.recommend_recruit_full_txt3.setText(dataList.get(position).getPlaceName());
            // The working-life value is split by Common.subStr, and the text depends on the number
            // of parts. Two equal parts, such as 3 and 3, give "不限". "10" and "0" give "10年以上".
            // "0" and "5" give "5年以下". "1" and "3" give "1-3年".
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
            } else if (Common.subStr(dataList.get(position).getWorkingLife()).size() == 1) {
                holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(position).getWorkingLife()).get(0) + "年");
            } else {
                holder.recommend_recruit_full_txt4.setText("不限");
            }
            // The welfare string is split the same way, and each part becomes one tag.
            holder.recommend_recruit_full_tag.setTags(Common.subStr(dataList.get(position).getWelfare()));
        } else {
            // Every type other than 10266 uses the second block. Here the salary value is shown
            // per day, for example 200 as "200元/天".
            holder.recommend_recruit_full.setVisibility(View.GONE);
            holder.recommend_recruit_part.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part_txt1.setText(dataList.get(position).getPositionName());
            holder.recommend_recruit_part_txt2.setText(dataList.get(position).getPlaceName());
            holder.recommend_recruit_part_txt3.setText(dataList.get(position).getSalary() + "元/天");
            // The settlement value is turned into display text by Common.getSettlement.
            holder.recommend_recruit_part_txt4.setText(Common.getSettlement(dataList.get(position).getSettlement()));
        }
        return convertView;
    }

    /**
     * Holds both blocks' views, filled by ButterKnife.bind; getView toggles the two container
     * layouts to choose between them.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
