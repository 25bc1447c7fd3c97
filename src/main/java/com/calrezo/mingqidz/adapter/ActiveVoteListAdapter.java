/*
 * Shows the contestant list: each row has an avatar, the name followed by a sex label, an
 * introduction and a vote count. Taps on the whole row and on its separate click text both go to
 * one callback with the row position. Rows are inflated once, and their ViewHolder is stored in
 * the view tag and reused. LoadData replaces the list read by getCount, getItem and getView.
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

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetVoterList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

/**
 * 参赛者列表Adapter
 */

public class ActiveVoteListAdapter extends BaseAdapter {
    private Context context;
    private List<GetVoterList.Attr> dataList;
    /**
     * Receives every row and button tap; it is called without a null check, so a click throws if
     * null was passed in.
     */
    private OnActiveVoteListAdapterItemClickListener onActiveVoteListAdapterItemClickListener;

    public ActiveVoteListAdapter(Context context, List<GetVoterList.Attr> dataList, OnActiveVoteListAdapterItemClickListener onActiveVoteListAdapterItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onActiveVoteListAdapterItemClickListener = onActiveVoteListAdapterItemClickListener;
    }

    /**
     * Replaces the list reference only; the list view redraws after notifyDataSetChanged.
     */
    public void LoadData(List<GetVoterList.Attr> dataList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mainViewHolder;
        // A new row is inflated and bound only when nothing can be recycled; otherwise the holder
        // comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_active_personal_list, null);
            mainViewHolder = new ViewHolder(convertView);
            convertView.setTag(mainViewHolder);
        } else {
            mainViewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context)
                .load("http://images.example" + dataList.get(position).getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.head)
                .error(R.drawable.head)
                .into(mainViewHolder.active_personal_head);
        // The name and the text from Common.getSex are joined by four spaces.
        mainViewHolder.active_personal_name.setText(dataList.get(position).getName() + "    " + Common.getSex(dataList.get(position).getSex()));
        mainViewHolder.active_personal_introduce.setText(dataList.get(position).getIntroduce());
        // The vote count is followed by the vote unit, so 12 tickets show as "12票".
        mainViewHolder.active_personal_num.setText(dataList.get(position).getTickets() + "票");
        // Both listeners are reset on each getView so a recycled row reports its current position,
        // and both report the same position to the same callback.
        mainViewHolder.active_personal_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActiveVoteListAdapterItemClickListener.onActiveVoteListAdapterItemClick(position);
            }
        });
        mainViewHolder.active_personal_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActiveVoteListAdapterItemClickListener.onActiveVoteListAdapterItemClick(position);
            }
        });
        return convertView;
    }

    /**
     * 参赛者列表Item点击监听回调
     */
    public interface OnActiveVoteListAdapterItemClickListener {
        /**
         * Receives the adapter position, which the caller can pass to getItem to reach the
         * contestant.
         */
        void onActiveVoteListAdapterItemClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.active_personal_layout)
        LinearLayout active_personal_layout;
        @BindView(R.id.active_personal_head)
        RoundImageView active_personal_head;
        @BindView(R.id.active_personal_name)
        TextView active_personal_name;
        @BindView(R.id.active_personal_introduce)
        TextView active_personal_introduce;
        @BindView(R.id.active_personal_num)
        TextView active_personal_num;
        @BindView(R.id.active_personal_click)
        TextView active_personal_click;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
