/*
 * Shows a list of QueryUser.AttrModel chat partners, one row each with avatar, name, time, last
 * message and an indicator that appears for one record type only. Rows are recycled through the
 * convertView tag, which holds a bound ViewHolder. A tap on a row reports onClick and a long press
 * reports onDelete, both with the row position, to the listener passed in at construction.
 * LoadData only swaps the list that later calls read.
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
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read on every getCount, getItem and getView call, so it must not be null once the widget
     * asks for rows.
     */
    private List<QueryUser.AttrModel> dataList;
    private OnChatListClickListener onChatListClickListener;

    /**
     * Both callbacks carry only a position within the list this adapter currently holds.
     */
    public interface OnChatListClickListener{
        void onClick(int position);
        void onDelete(int position);
    }

    public ChatListAdapter(Context context, List<QueryUser.AttrModel> dataList, OnChatListClickListener onChatListClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onChatListClickListener = onChatListClickListener;
    }

    /**
     * Replaces the reference only; rows already on screen keep their content until the widget
     * calls getView again.
     */
    public void LoadData(List<QueryUser.AttrModel> list){
        this.dataList = list;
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
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view, a row is inflated and bound once and its holder stored in the
        // tag; a recycled view reuses the holder from its tag.
        if (convertView == null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_chat_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }



        // The avatar URL is a fixed host prefix plus the user's image path; the default head
        // drawable covers both loading and failure.
        Glide.with(context).load("http://files.example"+dataList.get(position).getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.head)
                .error(R.drawable.head)
                .into(holder.adapter_chat_list_head);
        holder.adapter_chat_list_name.setText(dataList.get(position).getUserName());
        holder.adapter_chat_list_time.setText(dataList.get(position).getTime());

        // Records of type 37 show the indicator and all others hide it. Both branches are needed
        // because a recycled row may still carry the previous record's visibility. INVISIBLE keeps
        // the space the indicator takes, so the row layout is the same in both cases.
        if (dataList.get(position).getType() == 37){
            holder.adapter_chat_list_get_company_info.setVisibility(View.VISIBLE);
        }else {
            holder.adapter_chat_list_get_company_info.setVisibility(View.INVISIBLE);
        }

        // Set again on each call so a recycled row reports its current position.
        holder.adapter_chat_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChatListClickListener.onClick(position);
            }
        });
        holder.adapter_chat_list_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onChatListClickListener.onDelete(position);
                // Returning true consumes the long press, so lifting the finger does not also
                // fire the click listener after onDelete.
                return true;
            }
        });
        holder.adapter_chat_list_last_msg.setText(dataList.get(position).getLastMsg());


        return convertView;
    }

    /**
     * Fields are assigned by ButterKnife.bind from the row's ids; they are package-private so the
     * binding class in this package can reach them.
     */
    static class ViewHolder{
        @BindView(R.id.adapter_chat_list_head)
        RoundImageView adapter_chat_list_head;
        @BindView(R.id.adapter_chat_list_name)
        TextView adapter_chat_list_name;
        @BindView(R.id.adapter_chat_list_get_company_info)
        TextView adapter_chat_list_get_company_info;
        @BindView(R.id.adapter_chat_list_last_msg)
        TextView adapter_chat_list_last_msg;
        @BindView(R.id.adapter_chat_list_time)
        TextView adapter_chat_list_time;
        @BindView(R.id.adapter_chat_list_item)
        LinearLayout adapter_chat_list_item;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
