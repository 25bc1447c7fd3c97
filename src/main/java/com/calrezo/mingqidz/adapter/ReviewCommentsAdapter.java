/*
 * Feeds a list of comment records into a list view, one row per record, showing the author's
 * avatar, name, comment text and time, plus either the existing reply text or a reply button.
 * getView recycles rows through a ViewHolder kept in the row's tag, whose fields ButterKnife fills
 * through the paired binding class. Tapping the reply button hands that row's record to the
 * listener given at construction.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetMyCommentList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.MyTextView;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class ReviewCommentsAdapter extends BaseAdapter {

    private Context context;
    private List<GetMyCommentList.Attr> dataList;

    public ReviewCommentsAdapter(Context context, List<GetMyCommentList.Attr> dataList, OnReplyCommentsListener onReplyCommentsListener) {
        this.context = context;
        this.dataList = dataList;
        this.onReplyCommentsListener = onReplyCommentsListener;
    }

    /**
     * Swaps in a new list reference without notifying observers, so rows already shown keep their
     * old content until the list view rebinds them.
     */
    public void LoadData(List<GetMyCommentList.Attr> dataList) {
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
        // The position doubles as the id, so an id follows the slot rather than the record.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null view means no recycled row is available; the holder is built once and kept in the
        // tag so later reuse skips the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_review_comments, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.review_comments_reply_comment.setVisibility(View.GONE);
        holder.review_comments_reply.setVisibility(View.GONE);

        // The avatar path from the record is appended to a fixed host; the placeholder shows while
        // loading, and the same drawable replaces a failed load.
        Glide.with(context)
                .load("http://" + "manager.app.example" + dataList.get(i).getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.rent_car_list_04)
                .error(R.drawable.rent_car_list_04)
                .into(holder.review_comments_head);
        holder.review_comments_name.setText(dataList.get(i).getUserName());
        holder.review_comments_comment.setText(dataList.get(i).getContent());
        holder.review_comments_time.setText(Common.getStrDate(Common.getDigitalForString(dataList.get(i).getCreateTime())));

        // Null and empty reply text both count as no reply, which shows the reply button and hides
        // the reply line; otherwise the reply is shown after a fixed label and the button is
        // hidden.
        if (dataList.get(i).getReplyConent() == null || dataList.get(i).getReplyConent().equals("")) {
            holder.review_comments_reply_comment.setVisibility(View.GONE);
            holder.review_comments_reply.setVisibility(View.VISIBLE);
        } else {
            holder.review_comments_reply_comment.setText("回复内容：" + dataList.get(i).getReplyConent());
            holder.review_comments_reply_comment.setVisibility(View.VISIBLE);
            holder.review_comments_reply.setVisibility(View.GONE);
        }

        // A fresh listener is set on every bind and replaces the one from the row's previous
        // position; it reads dataList at click time, so it hands over whatever record sits at
        // position i then.
        holder.review_comments_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReplyCommentsListener.onReplyComments(dataList.get(i));
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.review_comments_head)
        RoundImageView review_comments_head;
        @BindView(R.id.review_comments_name)
        MyTextView review_comments_name;
        @BindView(R.id.review_comments_comment)
        MyTextView review_comments_comment;
        @BindView(R.id.review_comments_reply_comment)
        MyTextView review_comments_reply_comment;
        @BindView(R.id.review_comments_time)
        MyTextView review_comments_time;
        @BindView(R.id.review_comments_reply)
        TextView review_comments_reply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    OnReplyCommentsListener onReplyCommentsListener;

    public interface OnReplyCommentsListener{
        /**
         * Receives the record of the row whose reply button was tapped.
         */
        void onReplyComments(GetMyCommentList.Attr attr);
    }
}
