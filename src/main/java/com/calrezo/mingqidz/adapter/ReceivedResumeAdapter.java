/*
 * Lists received resumes. Each row shows the sender's avatar, contact name, position name,
 * creation date and a status line chosen by the item's state code. Swipe-menu buttons, the content
 * area and the evaluation label forward taps by position to the OnReceivedResumeClickListener
 * given at construction. The listener and the data list are both used without null checks.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class ReceivedResumeAdapter extends BaseAdapter {
    private Context context;
    private List<CVLibrary.Attr> dataList;
    /**
     * Receives every row tap; it is set once in the constructor and never replaced.
     */
    private OnReceivedResumeClickListener onReceivedResumeClickListener;

    public ReceivedResumeAdapter(Context context, List<CVLibrary.Attr> dataList, OnReceivedResumeClickListener onReceivedResumeClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onReceivedResumeClickListener = onReceivedResumeClickListener;
    }

    /**
     * Replaces the list reference without notifying observers; the caller must refresh the list
     * view afterwards.
     */
    public void LoadData(List<CVLibrary.Attr> dataList) {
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

    /**
     * position and holder are final because the anonymous click listeners below capture them.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_received_resume, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each item must have a non-null user and resume, because both are dereferenced with no
        // check. The avatar path is appended to a fixed host prefix.
        Glide.with(context).load("http://app.example" + dataList.get(position).getUser().getUserImg()).dontAnimate().placeholder(R.drawable.rent_car_list_04).error(R.drawable.rent_car_list_04).into(holder.adapter_received_resume_img);
        holder.adapter_received_resume_txt3.setText(dataList.get(position).getResume().getContactsName());
        holder.adapter_received_resume_txt4.setText(dataList.get(position).getResume().getPositionName());
        // The resume's creation time is formatted as a date only, in the yyyy-MM-dd pattern, by
        // Common.getStrDateForPattern.
        holder.adapter_received_resume_time.setText(Common.getStrDateForPattern(dataList.get(position).getResume().getCreateTime(), "yyyy-MM-dd"));
        // The state code picks the status texts. A state outside these six codes sets neither
        // view, so a reused row keeps what the previous item left there.
        switch (dataList.get(position).getState()) {
            // The first three codes render the same way: a match degree of 85 gives "匹配度85%", and
            // the second label is hidden.
            case 10275:
                holder.adapter_received_resume_txt5.setText("匹配度" + dataList.get(position).getMatchingDegree() + "%");
                holder.adapter_received_resume_txt6.setVisibility(View.GONE);
                break;
            case 10276:
                holder.adapter_received_resume_txt5.setText("匹配度" + dataList.get(position).getMatchingDegree() + "%");
                holder.adapter_received_resume_txt6.setVisibility(View.GONE);
                break;
            case 10277:
                holder.adapter_received_resume_txt5.setText("匹配度" + dataList.get(position).getMatchingDegree() + "%");
                holder.adapter_received_resume_txt6.setVisibility(View.GONE);
                break;
            // For this code the status reads as interviewed, and the second label shows "已评价" once
            // a comment exists, else "马上评价", which invites an evaluation.
            case 10278:
                holder.adapter_received_resume_txt5.setText("该人才已面试");
                if (dataList.get(position).getIsComment()) {
                    holder.adapter_received_resume_txt6.setText("已评价");
                } else {
                    holder.adapter_received_resume_txt6.setText("马上评价");
                }
                holder.adapter_received_resume_txt6.setVisibility(View.VISIBLE);
                break;
            // This code always shows the evaluated label, whatever getIsComment returns.
            case 10279:
                holder.adapter_received_resume_txt5.setText("该人才已面试");
                holder.adapter_received_resume_txt6.setText("已评价");
                holder.adapter_received_resume_txt6.setVisibility(View.VISIBLE);
                break;
            case 10280:
                holder.adapter_received_resume_txt5.setText("已拒绝");
                holder.adapter_received_resume_txt6.setVisibility(View.GONE);
                break;
        }
        // Listeners are set again on every getView so that a reused row reports its current
        // position. After the callback, the swipe menu is closed.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReceivedResumeClickListener.onDelete(position);
                holder.adapter_received_resume_bg.smoothClose();
            }
        });
        holder.btn_small_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReceivedResumeClickListener.onSmallTalk(position);
                holder.adapter_received_resume_bg.smoothClose();
            }
        });
        holder.adapter_received_resume_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReceivedResumeClickListener.onViewClick(position);
            }
        });
        // The tap is ignored unless the item is in state 10278 and not yet commented, which is
        // exactly when the label reads "马上评价".
        holder.adapter_received_resume_txt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!dataList.get(position).getIsComment() && dataList.get(position).getState() == 10278) {
                    onReceivedResumeClickListener.onEvaluateClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Row views filled by ButterKnife.bind from the ids below; adapter_received_resume_bg is the
     * swipe container that holds the two buttons.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_received_resume_img)
        RoundImageView adapter_received_resume_img;
        @BindView(R.id.adapter_received_resume_txt3)
        TextView adapter_received_resume_txt3;
        @BindView(R.id.adapter_received_resume_txt4)
        TextView adapter_received_resume_txt4;
        @BindView(R.id.adapter_received_resume_txt5)
        TextView adapter_received_resume_txt5;
        @BindView(R.id.adapter_received_resume_txt6)
        TextView adapter_received_resume_txt6;
        @BindView(R.id.adapter_received_resume_time)
        TextView adapter_received_resume_time;
        @BindView(R.id.btn_delete)
        Button btn_delete;
        @BindView(R.id.btn_small_talk)
        Button btn_small_talk;
        @BindView(R.id.adapter_received_resume_view)
        LinearLayout adapter_received_resume_view;
        @BindView(R.id.adapter_received_resume_bg)
        SwipeMenuLayout adapter_received_resume_bg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback gets the adapter position of the tapped row. The host resolves the item
     * itself, for example through getItem.
     */
    public interface OnReceivedResumeClickListener {
        void onDelete(int position);

        void onSmallTalk(int position);

        void onViewClick(int position);

        void onEvaluateClick(int position);
    }
}
