/*
 * Shows search results in a list view in one of two modes fixed by isShow at construction: the
 * city with an approximate result count, or a single combined address line with the count hidden.
 * Rows are recycled through a tag-held ViewHolder bound by ButterKnife.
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
import com.calrezo.mingqidz.adapter.model.SearchList;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {

    private Context context;
    private List<SearchList> dataList;
    private boolean isShow;

    public SearchListAdapter(Context context, List<SearchList> dataList, boolean isShow) {
        this.context = context;
        this.dataList = dataList;
        this.isShow = isShow;
    }

    public void LoadData(List<SearchList> dataList, boolean isShow) {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // Inflated rows keep their holder in the tag, so recycled rows skip the id lookups.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.adapter_search_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();

        }

        if (isShow) {
            holder.search_list_address.setText(dataList.get(i).getCity());
            // The count sits between a fixed prefix and a trailing arrow marker.
            holder.search_list_num.setText("约" + dataList.get(i).getNum() + "个搜索结果 >");
            holder.search_list_num.setVisibility(View.VISIBLE);
        } else {
            // The city is removed from the address before joining so it is not printed twice, and
            // replace removes every occurrence; e.g. city "X", address "X 5 Road" and name "Hall"
            // give "X" + " 5 Road" + "Hall" = "X 5 RoadHall".
            holder.search_list_address.setText(dataList.get(i).getCity() + dataList.get(i).getAddress().replace(dataList.get(i).getCity(), "") + dataList.get(i).getName());
            // The count view is hidden in this mode, leaving only the combined line.
            holder.search_list_num.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.search_list_address)
        TextView search_list_address;
        @BindView(R.id.search_list_num)
        TextView search_list_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
