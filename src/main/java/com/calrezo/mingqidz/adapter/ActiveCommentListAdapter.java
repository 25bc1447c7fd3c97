/*
 * Shows a list of comments, each row with an avatar loaded by Glide, the commenter's name and the
 * comment text. Tapping a row opens a popup bubble that repeats the comment, centered above the
 * comment text. getView inflates a row once, keeps its ViewHolder in the view's tag, and on reuse
 * only rebinds the data and the click listener.
 */
package com.calrezo.mingqidz.adapter;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.VoteCommentList;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

/**
 * 评论区列表Adapter
 */

public class ActiveCommentListAdapter extends BaseAdapter {
    /**
     * Kept as an Activity because the click handler needs its getLayoutInflater to build the
     * popup.
     */
    private Activity context;
    private List<VoteCommentList.AttrModel> dataList;

    public ActiveCommentListAdapter(Activity context, List<VoteCommentList.AttrModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference and does not notify observers, so the list view shows the new
     * rows after notifyDataSetChanged is called.
     */
    public void LoadData(List<VoteCommentList.AttrModel> dataList) {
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
        // The position doubles as the id, so ids follow the current order and are not stable when
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mainViewHolder;
        // With no row to recycle, a row is inflated, its holder bound once and stored in the tag,
        // so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_active_comment_list, null);
            mainViewHolder = new ViewHolder(convertView);
            convertView.setTag(mainViewHolder);
        } else {
            mainViewHolder = (ViewHolder) convertView.getTag();
        }
        // The avatar URL is a fixed host prefix plus the model's image path; the head drawable
        // shows while loading and on failure.
        Glide.with(context)
                .load("http://images.example" + dataList.get(position).getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.head)
                .error(R.drawable.head)
                .into(mainViewHolder.active_comment_list_head);
        mainViewHolder.active_comment_list_name.setText(dataList.get(position).getUserName());
        mainViewHolder.active_comment_list_content.setText(dataList.get(position).getContent());
        // The listener is set again on every call, so a recycled row uses its current position
        // rather than the one it first showed.
        mainViewHolder.active_comment_list_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = context.getLayoutInflater();
                View layout = inflater.inflate(R.layout.pop_active_bubble, null, false); //填充视图
                PopupWindow window = new PopupWindow(layout, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                TextView pop_active_bubble_txt = (TextView) layout.findViewById(R.id.pop_active_bubble_txt);
                //填充视图
                pop_active_bubble_txt.setText(dataList.get(position).getContent());
                // A background is set together with outside-touchable so that a touch outside the
                // bubble can dismiss it.
                window.setBackgroundDrawable(new BitmapDrawable());
                window.setOutsideTouchable(true);
                window.setAnimationStyle(R.style.style_alpha_inout);
                // Measuring with unspecified specs gives the bubble's natural size before it is
                // shown, which the placement below needs.
                layout.measure(0, 0);
                int w = layout.getMeasuredWidth(); //获取popupWindow的宽
                int h = layout.getMeasuredHeight(); //获取popupWindow的高
                int[] location = new int[2];
                mainViewHolder.active_comment_list_content.getLocationOnScreen(location);
                // Centers the bubble over the comment text with its bottom on the text's top edge;
                // for text at screen (100, 500), 300 wide, and a 120 by 40 bubble, it shows at x =
                // 100 + 150 - 60 = 190, y = 500 - 40 = 460.
                window.showAtLocation(mainViewHolder.active_comment_list_content, Gravity.NO_GRAVITY, location[0] + mainViewHolder.active_comment_list_content.getWidth() / 2 - w / 2, location[1] - h);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.active_comment_list_layout)
        LinearLayout active_comment_list_layout;
        @BindView(R.id.active_comment_list_head)
        RoundImageView active_comment_list_head;
        @BindView(R.id.active_comment_list_name)
        TextView active_comment_list_name;
        @BindView(R.id.active_comment_list_content)
        TextView active_comment_list_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
