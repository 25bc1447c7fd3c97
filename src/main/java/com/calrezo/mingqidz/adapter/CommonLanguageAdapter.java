/*
 * Lists saved quick phrases, and the final list entry is shown as an add button rather than as a
 * phrase. getView resets a row to the phrase layout, switches it to the add layout when it is the
 * last position, and then attaches click handlers. Those handlers pass the phrase text, the phrase
 * id or an add request to the listener that the caller supplies. The item in the last slot is
 * never shown as a phrase, so the caller's list needs an extra entry at the end.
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
import com.calrezo.mingqidz.model.CommonLanguageList;

import java.util.List;

public class CommonLanguageAdapter extends BaseAdapter {

    private Context context;

    private List<CommonLanguageList.Attr> dataList;

    /**
     * Receives every click from the rows; a null listener would make the first click throw.
     */
    private OnCommonLanguageAdapterListener onCommonLanguageAdapterListener;

    public CommonLanguageAdapter(Context ctx, List<CommonLanguageList.Attr> list, OnCommonLanguageAdapterListener listener) {

        context = ctx;
        dataList = list;
        onCommonLanguageAdapterListener = listener;
    }

    /**
     * Replaces the list reference only; the caller must call notifyDataSetChanged so the rows, and
     * the choice of which one is the add row, are redrawn.
     */
    public void LoadData(List<CommonLanguageList.Attr> list) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_common_language, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row starts in the phrase layout because a recycled row may have been the add row
        // before.
        holder.adapter_common_language_txt.setVisibility(View.VISIBLE);
        holder.adapter_common_language_delete.setVisibility(View.VISIBLE);
        holder.adapter_common_language_edit.setVisibility(View.GONE);
        holder.adapter_common_language_txt.setText(dataList.get(position).getContent());
        // For example, with four items, positions 0 to 2 show text and delete, and position 3
        // shows only the add button. With one item, the only row is the add row.
        if (position == dataList.size() - 1) {
            holder.adapter_common_language_txt.setVisibility(View.GONE);
            holder.adapter_common_language_delete.setVisibility(View.GONE);
            holder.adapter_common_language_edit.setVisibility(View.VISIBLE);
        }
        // Handlers are replaced on every getView so they use this call's position, not the one
        // from the row's earlier use. The item is read from dataList when the click happens.
        holder.adapter_common_language_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCommonLanguageAdapterListener.onSendCommonLanguage(dataList.get(position).getContent());
            }
        });
        holder.adapter_common_language_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCommonLanguageAdapterListener.onDeleteCommonLanguage(dataList.get(position).getId());
            }
        });
        holder.adapter_common_language_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCommonLanguageAdapterListener.onAddCommonLanguage();
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_common_language_txt)
        TextView adapter_common_language_txt;

        @BindView(R.id.adapter_common_language_delete)
        TextView adapter_common_language_delete;

        @BindView(R.id.adapter_common_language_edit)
        TextView adapter_common_language_edit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Implemented by the caller to act on the three row actions: sending a phrase, deleting one by
     * id, and adding a new one.
     */
    public interface OnCommonLanguageAdapterListener {

        void onSendCommonLanguage(String content);

        void onDeleteCommonLanguage(int id);

        void onAddCommonLanguage();

    }
}
