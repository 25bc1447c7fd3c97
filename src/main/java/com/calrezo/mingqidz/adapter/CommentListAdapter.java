/*
 * Fills a ListView with comment rows from a list of GetCommentList.Attr items. getView reuses a
 * recycled row and its tagged ViewHolder when it can, then writes the author avatar, name,
 * formatted time and text into the row. A reply line and a reply time appear only for items whose
 * type is 10192 and that carry non-empty reply fields; every other row keeps them hidden.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCommentList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.MyTextView;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Read directly by every adapter method, so it must not be null once the list view asks for
     * rows.
     */
    private List<GetCommentList.Attr> dataList;

    public CommentListAdapter(Context ctx, List<GetCommentList.Attr> list) {

        context = ctx;
        dataList = list;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the list view
     * to redraw with the new items.
     */
    public void LoadData(List<GetCommentList.Attr> list) {
        dataList = list;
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
        // The row position is used as the id, so ids are not stable across data reloads.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: a new row is inflated and its holder
        // stored as the tag. A recycled row already carries its holder, which is read back instead
        // of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still be showing a previous item's reply, so both reply views are
        // hidden first and only turned on again below when this item has a reply.
        holder.comment_list_replay_content.setVisibility(View.GONE);
        holder.comment_list_replay_content_time.setVisibility(View.GONE);
        // The avatar path from the item is appended to a fixed host prefix; if it is null, the URL
        // ends in the text "null". The same drawable is shown while loading and when loading
        // fails.
        Glide.with(context).load("http://manager.example" + dataList.get(position).getUserImg()).dontAnimate().placeholder(R.drawable.rent_car_list_04).error(R.drawable.rent_car_list_04).into(holder.comment_list_head);
        holder.comment_list_name.setText(dataList.get(position).getUserName());
        // The raw creation time is turned into a number by Common.getDigitalForString, and
        // Common.getStrDate turns that number into the displayed text.
        holder.comment_list_time.setText(Common.getStrDate(Common.getDigitalForString(dataList.get(position).getCreateTime())));
        holder.comment_list_content.setText(dataList.get(position).getContent());
        // Only items of type 10192 are checked for a reply; for any other type both reply views
        // stay hidden from the reset above.
        if(dataList.get(position).getType()==10192) {
            if (dataList.get(position).getReplyConent() != null && !"".equals(dataList.get(position).getReplyConent())) {
                // The reply line is the recipient's name, a fixed reply label, then the reply
                // text.
                holder.comment_list_replay_content.setText(dataList.get(position).getToUserName() + "回复：" + dataList.get(position).getReplyConent());
                holder.comment_list_replay_content.setVisibility(View.VISIBLE);
            } else {
                holder.comment_list_replay_content.setVisibility(View.GONE);
            }
            // The reply time is shown exactly as received, without the date formatting used for
            // the comment time.
            if (dataList.get(position).getToCTime() != null && !"".equals(dataList.get(position).getToCTime())) {
                holder.comment_list_replay_content_time.setText(dataList.get(position).getToCTime());
                holder.comment_list_replay_content_time.setVisibility(View.VISIBLE);
            }else{
                holder.comment_list_replay_content_time.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds one row's views; it is stored as the row's tag so recycled rows skip the view lookups.
     */
    static class ViewHolder {

        @BindView(R.id.comment_list_head)
        RoundImageView comment_list_head;

        @BindView(R.id.comment_list_name)
        MyTextView comment_list_name;

        @BindView(R.id.comment_list_time)
        MyTextView comment_list_time;

        @BindView(R.id.comment_list_content)
        MyTextView comment_list_content;

        @BindView(R.id.comment_list_replay_content)
        MyTextView comment_list_replay_content;

        @BindView(R.id.comment_list_replay_content_time)
        MyTextView comment_list_replay_content_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
