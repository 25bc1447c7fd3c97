/*
 * Feeds a list of recruit entries into a list widget, drawing each one as either a full-time or a
 * part-time card inside one shared row layout. getView reuses rows through a ViewHolder stored as
 * the view's tag and picks which card to show from the entry's type. It fills that card from the
 * entry's fields and Common helpers, then wires an apply button that reports the row position to
 * the OnPartRecruitClickListener given at construction. All methods read the same dataList, which
 * LoadData can swap.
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
import com.calrezo.mingqidz.model.GetRecruitList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class PartRecruitListAdapter extends BaseAdapter {

    /**
     * Apply button of the row built most recently. It is looked up again on every getView call
     * instead of being held in the ViewHolder.
     */
    TextView recommend_recruit_part_txt5;
    private Context context;
    private List<GetRecruitList.Attr> dataList;
    private OnPartRecruitClickListener onPartRecruitClickListener;

    public PartRecruitListAdapter(Context context, List<GetRecruitList.Attr> dataList, OnPartRecruitClickListener onPartRecruitClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onPartRecruitClickListener = onPartRecruitClickListener;
    }


    /**
     * Replaces the list that every other method reads. Nothing here notifies the list view of the
     * change.
     */
    public void LoadData(List<GetRecruitList.Attr> dataList) {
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
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent and attachToRoot false. The holder is stored as the view's
            // tag so that recycled rows skip the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recommend_recruit, null,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Type 10266 shows the full-time card and hides the part-time one; any other value does
        // the reverse. Both visibilities are set every time because a recycled row may carry the
        // other card's state.
        if (dataList.get(i).getType() == 10266) {
            holder.recommend_recruit_full.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part.setVisibility(View.GONE);
            holder.recommend_recruit_full_txt1.setText(dataList.get(i).getPositionName());
            // A salary range of 0 to 0 shows "面议". Otherwise the two bounds are joined, so 3000
            // and 5000 give "3000-5000元/月".
            if (dataList.get(i).getSalaryRangeBigin() == 0 && dataList.get(i).getSalaryRangeEnd() == 0) {
                holder.recommend_recruit_full_txt2.setText("面议");
            } else {
                holder.recommend_recruit_full_txt2.setText(dataList.get(i).getSalaryRangeBigin() + "-" + dataList.get(i).getSalaryRangeEnd() + "元/月");
            }
            holder.recommend_recruit_full_txt3.setText(dataList.get(i).getPlaceName());
            // Working life is split by Common.subStr. With two values, an equal pair such as
            // "3","3" shows "不限", the pair "10","0" shows "10年以上", and "1","3" shows "1-3年". A
            // single value "5" shows "5年", and any other count shows "不限".
            if (Common.subStr(dataList.get(i).getWorkingLife()).size() == 2) {
                if (Common.subStr(dataList.get(i).getWorkingLife()).get(0).equals(Common.subStr(dataList.get(i).getWorkingLife()).get(1))) {
                    holder.recommend_recruit_full_txt4.setText("不限");
                } else {
                    if (Common.subStr(dataList.get(i).getWorkingLife()).get(0).equals("10") && Common.subStr(dataList.get(i).getWorkingLife()).get(1).equals("0")) {
                        holder.recommend_recruit_full_txt4.setText("10年以上");
                    } else {
                        holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(i).getWorkingLife()).get(0) + "-" + Common.subStr(dataList.get(i).getWorkingLife()).get(1) + "年");
                    }
                }

            } else if (Common.subStr(dataList.get(i).getWorkingLife()).size()==1) {
                holder.recommend_recruit_full_txt4.setText(Common.subStr(dataList.get(i).getWorkingLife()).get(0)+"年");
            }else {
                holder.recommend_recruit_full_txt4.setText("不限");
            }
            // The welfare items split by Common.subStr become the tag chips.
            holder.recommend_recruit_full_tag.setTags(Common.subStr(dataList.get(i).getWelfare()));
        } else {
            holder.recommend_recruit_full.setVisibility(View.GONE);
            holder.recommend_recruit_part.setVisibility(View.VISIBLE);
            holder.recommend_recruit_part_txt1.setText(dataList.get(i).getPositionName());
            holder.recommend_recruit_part_txt2.setText(dataList.get(i).getPlaceName());
            // Part-time pay is a single daily amount, so 150 shows "150元/天".
            holder.recommend_recruit_part_txt3.setText(dataList.get(i).getSalary()+"元/天");
            holder.recommend_recruit_part_txt4.setText(Common.getSettlement(dataList.get(i).getSettlement()));
        }
        recommend_recruit_part_txt5 = convertView.findViewById(R.id.recommend_recruit_part_txt5);
        // Made visible on every row, for both card types.
        recommend_recruit_part_txt5.setVisibility(View.VISIBLE);
        // An unapplied entry gets a button that reports position i to the listener. An applied
        // entry shows "已申请" and has its listener cleared, so a reused row cannot fire a click for
        // an entry it no longer shows.
        if(dataList.get(i).getIsApply() == false) {
            recommend_recruit_part_txt5.setText("申请");
            recommend_recruit_part_txt5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPartRecruitClickListener.onPartRecruitClick(i);
                }
            });
        }else{
            recommend_recruit_part_txt5.setText("已申请");
            recommend_recruit_part_txt5.setOnClickListener(null);
        }
        return convertView;
    }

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

    /**
     * Receives the list position of the entry whose apply button was tapped.
     */
    public interface OnPartRecruitClickListener {
        void onPartRecruitClick(int pos);
    }

}
