/*
 * Renders the points-detail rows. Each row is inflated once with a ViewHolder kept as its tag,
 * then filled from one entry on every getView call. The title view carries two lines, the content
 * and then the date, and the amount view carries a signed figure. LoadData only swaps the list, so
 * notifyDataSetChanged must follow.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetM_IntegralList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 积分明细: each row shows an entry's content and date, and its points with "+" for income (10096)
 * and "-" otherwise.
 */
public class MyIntegralListAdapter extends BaseAdapter {

    private Context context;
    private List<GetM_IntegralList.Attr> dataList;

    public MyIntegralListAdapter(Context context, List<GetM_IntegralList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetM_IntegralList.Attr> dataList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_integral_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always has its holder tag, because the tag is set at the moment the
            // row is inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        GetM_IntegralList.Attr attr = dataList.get(position);
        // Content and creation date share one text view, split by a newline; the date comes from
        // Common.getStrDateForPattern with the pattern yyyy-MM-dd.
        holder.my_integral_list_title.setText(attr.getContent() + "\n" + Common.getStrDateForPattern(attr.getCreateTime(), "yyyy-MM-dd"));
        // Only 10096 gets "+"; amount 20 shows "+20" for 10096 and "-20" for any other payments
        // code, with the amount printed as stored.
        if (attr.getPayments() == 10096) {
            holder.my_integral_list_money.setText("+" + attr.getAmount());
        } else {
            holder.my_integral_list_money.setText("-" + attr.getAmount());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView my_integral_list_title;
        TextView my_integral_list_money;

        ViewHolder(View view) {
            my_integral_list_title = (TextView) view.findViewById(R.id.my_integral_list_title);
            my_integral_list_money = (TextView) view.findViewById(R.id.my_integral_list_money);
        }
    }
}
