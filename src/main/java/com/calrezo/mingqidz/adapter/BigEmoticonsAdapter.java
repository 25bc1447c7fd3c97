/*
 * Provides the cell views for a grid page of emoticons. getView inflates or reuses a ViewHolder
 * cell, hands it to the subclass's bindView for content, and then updateUI sets its height from
 * the space the grid actually has. Subclasses supply only bindView; the height bounds come from
 * fields inherited from EmoticonsAdapter.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.keyboard.adpater.EmoticonsAdapter;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonEntity;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonPageEntity;
import com.calrezo.mingqidz.util.keyboard.interfaces.EmoticonClickListener;

/**
 * Grid adapter of a page of big picture emoticons: each cell is an image (and a text that the
 * subclass may show), filled by bindView and sized like the cells of TextEmoticonsAdapter.
 */
public abstract class BigEmoticonsAdapter extends EmoticonsAdapter<EmoticonEntity> {

    public BigEmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is built once per inflated cell and kept in the view's tag, so reused cells
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emoticon_big, null);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView;
            viewHolder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            viewHolder.iv_emoticon = (ImageView) convertView.findViewById(R.id.iv_emoticon);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Content is set first and size second, so every reused cell is resized for the current
        // parent height.
        bindView(position, viewHolder);
        updateUI(viewHolder, parent);
        return convertView;
    }

    protected abstract void bindView(int position, ViewHolder viewHolder);

    /**
     * Cell height: the grid's parent height shared among the page's lines, kept between
     * mItemHeight and mItemHeight * mItemHeightMaxRatio.
     */
    protected void updateUI(ViewHolder holder, ViewGroup parent) {
        // Zero means not set yet. The bounds are filled lazily on the first cell, so values set
        // before then are kept.
        if (mItemHeightMax == 0) {
            mItemHeightMax = (int) (mItemHeight * mItemHeightMaxRatio);
        }
        if (mItemHeightMin == 0) {
            mItemHeightMin = mItemHeight;
        }
        // Measured height of the grid's parent. Before the first layout it is 0, which sends the
        // result down to the minimum.
        int pHeight = ((View) parent.getParent()).getMeasuredHeight();
        // Example: a 600 px parent with 3 lines gives 200. With mItemHeight 100 and a ratio of 1.6
        // the cap is 160, so the cell is 160. A 240 px parent gives 80, which is raised to the
        // minimum of 100.
        int height = Math.max(Math.min(pHeight / mEmoticonPageEntity.getLine(), mItemHeightMax), mItemHeightMin);
        holder.ly_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
        public TextView tv_content;
    }
}
