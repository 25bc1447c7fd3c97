/*
 * Lists prize redemption records, each row showing the prize name and a state line. When the
 * record state is 20421, the state line shows the courier number with a copy prompt and hands that
 * number to a callback on tap. Any other state shows the text from Common.getGoodsState and has no
 * tap action. Rows are inflated once and reuse the ViewHolder kept in the view tag.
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

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetPersonPrizeRecord;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 兑奖记录列表Adapter
 */

public class ActiveWinningRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<GetPersonPrizeRecord.Records> dataList;
    /**
     * Receives the courier number on tap; it is called without a null check.
     */
    private OnCourierNumberCopyListener onCourierNumberCopyListener;

    public ActiveWinningRecordListAdapter(Context context, List<GetPersonPrizeRecord.Records> dataList, OnCourierNumberCopyListener onCourierNumberCopyListener) {
        this.context = context;
        this.dataList = dataList;
        this.onCourierNumberCopyListener = onCourierNumberCopyListener;
    }

    /**
     * Swaps the list reference only; nothing is redrawn until notifyDataSetChanged.
     */
    public void LoadData(List<GetPersonPrizeRecord.Records> dataList) {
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
        ViewHolder mainViewHolder;
        // The holder is created only for a freshly inflated row; recycled rows get it back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_winning_record_list, null);
            mainViewHolder = new ViewHolder(convertView);
            convertView.setTag(mainViewHolder);
        } else {
            mainViewHolder = (ViewHolder) convertView.getTag();
        }

        mainViewHolder.adapter_winning_record_name.setText(dataList.get(position).getPrizeName());
        // The state decides both the text and whether the line is tappable; the courier number is
        // read again at click time, so the callback gets the number of whatever record sits at
        // that position then.
        if (dataList.get(position).getState() == 20421) {
            mainViewHolder.adapter_winning_record_state.setText("单号：" + dataList.get(position).getCourierNumber() + "点击复制");
            mainViewHolder.adapter_winning_record_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCourierNumberCopyListener.onCourierNumberCopy(dataList.get(position).getCourierNumber());
                }
            });
        } else {
            // For every state other than 20421 the label comes from Common.getGoodsState.
            mainViewHolder.adapter_winning_record_state.setText(Common.getGoodsState(dataList.get(position).getState()));
            // recycled views may still carry the copy listener of another row
            mainViewHolder.adapter_winning_record_state.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * 快递单号点击复制监听回调
     */
    public interface OnCourierNumberCopyListener {
        void onCourierNumberCopy(String courierNumber);
    }

    /**
     * Holds the two text views of a row; ButterKnife.bind fills the annotated fields.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_winning_record_name)
        TextView adapter_winning_record_name;
        @BindView(R.id.adapter_winning_record_state)
        TextView adapter_winning_record_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
