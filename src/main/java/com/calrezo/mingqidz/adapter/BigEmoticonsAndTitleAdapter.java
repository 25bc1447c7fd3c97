/*
 * Binds one cell of a big-emoticon page. A cell shows either an image with a text label under it,
 * or a delete icon in the slot that isDelBtn reports. It reuses BigEmoticonsAdapter's holder, data
 * and listener, and changes only the item height settings and the per-cell binding.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.View;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.ImageLoadUtils;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonEntity;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonPageEntity;
import com.calrezo.mingqidz.util.keyboard.interfaces.EmoticonClickListener;

import java.io.IOException;

public class BigEmoticonsAndTitleAdapter extends BigEmoticonsAdapter {

    protected final double DEF_HEIGHTMAXTATIO = 1.6;

    public BigEmoticonsAndTitleAdapter(Context context, EmoticonPageEntity entity, EmoticonClickListener listener) {
        super(context, entity, listener);
        mItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_big);
        mItemHeightMaxRatio = DEF_HEIGHTMAXTATIO;
    }


    @Override
    protected void bindView(int position, ViewHolder viewHolder) {
        final boolean isDelBtn = isDelBtn(position);
        final EmoticonEntity emoticonEntity = mData.get(position);
        if (isDelBtn) {
            viewHolder.iv_emoticon.setImageResource(R.mipmap.icon_del);
            viewHolder.iv_emoticon.setBackgroundResource(R.drawable.bg_emoticon);
        } else if (emoticonEntity != null) {
            // The label is shown and filled only after displayImage returns. If it throws
            // IOException, the stack trace is printed, the label is left as it was, and only the
            // background is still applied.
            try {
                ImageLoadUtils.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(emoticonEntity.getIconUri
                        (), viewHolder.iv_emoticon);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(emoticonEntity.getContent());
            } catch (IOException e) {
                e.printStackTrace();
            }
            viewHolder.iv_emoticon.setBackgroundResource(R.drawable.bg_emoticon);
        }

        // The click reports the cell's entity, which may be null, together with isDelBtn, so the
        // listener can tell a delete tap from an emoticon tap.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    // 2 marks a click on a big image emoticon
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, 2,
                            isDelBtn);
                }

            }
        });
    }


}
