/*
 * Lists capital-flow entries, one row per entry, each showing a content-and-date text and a signed
 * amount. getView recycles rows through a holder stored as the row's tag. LoadData swaps the list
 * reference only, so rows change after notifyDataSetChanged.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.CapitalFlow;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 金库明细
 */
public class VaultAdapter extends BaseAdapter {

    /**
     * Rows in display order; getCount and getView read it directly, so it must not be null.
     */
    private List<CapitalFlow.Attr> dataList;
    private Context context;

    public VaultAdapter(Context context, List<CapitalFlow.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<CapitalFlow.Attr> dataList) {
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
        ViewHolder holder;
        // A new row keeps its holder as the tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_vault, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Puts the content and the creation date on two lines, with the date formatted yyyy-MM-dd
        // by Common.getStrDateForPattern.
        holder.adapter_vault_title.setText(dataList.get(position).getContent() + "\n" + Common.getStrDateForPattern(dataList.get(position).getCreateTime(), "yyyy-MM-dd"));

        // Only a payments value of exactly 10096 gets a plus sign; any other value, zero included,
        // gets a minus. For example, amount 20 with payments 10096 shows "+20", and with any other
        // payments it shows "-20".
        if (dataList.get(position).getPayments() == 10096) {
            holder.adapter_vault_money.setText("+" + dataList.get(position).getAmount());
        } else{
            holder.adapter_vault_money.setText("-" + dataList.get(position).getAmount());
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_vault_title)
        TextView adapter_vault_title;
        @BindView(R.id.adapter_vault_money)
        TextView adapter_vault_money;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
