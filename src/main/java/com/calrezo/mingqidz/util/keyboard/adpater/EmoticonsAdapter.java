package com.calrezo.mingqidz.util.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonPageEntity;
import com.calrezo.mingqidz.util.keyboard.interfaces.EmoticonClickListener;

import java.util.ArrayList;

/**
 * Base of the grid adapters of one emoticon page: holds the page's emoticons (plus an empty cell
 * for the delete button when the page has one), the click listener and the cell heights that the
 * subclasses' views use.
 */
public abstract class EmoticonsAdapter<T> extends BaseAdapter {

    protected final int mDefalutItemHeight;
    protected LayoutInflater mInflater;
    protected ArrayList<T> mData = new ArrayList<>();
    protected EmoticonPageEntity mEmoticonPageEntity;
    protected EmoticonClickListener mOnEmoticonClickListener;
    protected int mItemHeight;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    protected double mItemHeightMaxRatio = 2;
    protected int mDelbtnPosition = -1;

    @SuppressWarnings("unchecked")
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        mInflater = LayoutInflater.from(context);
        mEmoticonPageEntity = emoticonPageEntity;
        mOnEmoticonClickListener = onEmoticonClickListener;
        mItemHeight = mDefalutItemHeight = (int) context.getResources().getDimension(R.dimen.item_emoticon_size_default);
        mData.addAll(emoticonPageEntity.getEmoticonList());
        if (emoticonPageEntity.isDelBtn()) {
            mDelbtnPosition = mData.size();
            mData.add(null);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected boolean isDelBtn(int position) {
        return position == mDelbtnPosition;
    }
}
