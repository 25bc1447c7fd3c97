/*
 * Builds each cell of a text emoticon grid page. getView reuses or inflates a row, fills it from
 * the entity at the position, and wires a click that reports that entity to the listener; updateUI
 * then sizes the row. Row height comes from the measured height of the grid's parent divided by
 * the page's line count. That value is clamped between a minimum and a maximum that updateUI fills
 * in on its first call and then keeps in inherited fields.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.keyboard.adpater.EmoticonsAdapter;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonEntity;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonPageEntity;
import com.calrezo.mingqidz.util.keyboard.interfaces.EmoticonClickListener;

public class TextEmoticonsAdapter extends EmoticonsAdapter<EmoticonEntity>{

    public TextEmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        super(context, emoticonPageEntity, onEmoticonClickListener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder in its tag, so findViewById runs
        // only once per inflated view.
        ViewHolder viewHolder = null;
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.item_emoticon_text, null);
            viewHolder = new ViewHolder();
            viewHolder.rootView = convertView;
            viewHolder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            viewHolder.tv_content= (TextView)convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final boolean isDelBtn = isDelBtn(position);
        final EmoticonEntity emoticonEntity = mData.get(position);
        // Delete-button cells get only the background; other cells show the text view, and their
        // text and background are set only when an entity exists at the position.
        if(isDelBtn){
            viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
        }else{
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            if(emoticonEntity != null){
                viewHolder.tv_content.setText(emoticonEntity.getContent());
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }
        // The listener captures this position's entity and delete flag, so a recycled view reports
        // the item it was last bound to.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnEmoticonClickListener != null){
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, 1, isDelBtn);
                }
            }
        });
        updateUI(viewHolder, parent);
        return convertView;
    }

    protected void updateUI(ViewHolder holder, ViewGroup parent){
        // The text view's height is overridden only when the item height differs from the default.
        if(mDefalutItemHeight != mItemHeight){
            holder.tv_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        // Zero means unset, so the max and min are computed once and then reused on later calls.
        if(mItemHeightMax == 0){
            mItemHeightMax = (int) (mItemHeight * mItemHeightMaxRatio);
        }
        if(mItemHeightMin == 0){
            mItemHeightMin = mItemHeight;
        }
        View v = (View) parent.getParent();
        int pHeight = v.getMeasuredHeight();
        // Example: item height 100 and ratio 1.5 give max 150 and min 100. A parent 480 tall with
        // 4 lines gives 120, which is inside the range. An unmeasured parent (height 0) gives the
        // minimum 100. The line count must be non-zero for the integer division.
        int height = Math.max(Math.min(pHeight / mEmoticonPageEntity.getLine(),
                mItemHeightMax), mItemHeightMin);
        holder.ly_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public static class ViewHolder{
        public LinearLayout ly_root;
        public TextView tv_content;
        public View rootView;
    }
}
