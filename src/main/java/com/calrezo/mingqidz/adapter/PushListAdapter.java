/*
 * Feeds a list view with news items. getView inflates a row once and reuses recycled rows through
 * the ViewHolder kept in the view's tag. It then fills the image, title, content and creation time
 * from the item at that position. The data list is held by reference, so it must stay non-null:
 * getCount and getItem read it directly.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetNewsList;

import java.util.List;

public class PushListAdapter extends BaseAdapter {
    private Context context;
    private List<GetNewsList.Attr> dataList;

    public PushListAdapter(Context context, List<GetNewsList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference and does not notify observers, so the list shows the new items
     * only after notifyDataSetChanged or another refresh.
     */
    public void LoadData(List<GetNewsList.Attr> dataList) {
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
        // The id is just the position, so ids are not stable when the list is reloaded or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // stored in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_push_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items without an image hide the view. The else branch must set VISIBLE again, because a
        // recycled row may have been hidden for an earlier item.
        if (dataList.get(position).getImg() == null) {
            holder.push_img.setVisibility(View.GONE);
        } else {
            holder.push_img.setVisibility(View.VISIBLE);
            // The item's image path is appended to a fixed host prefix. The same drawable serves
            // as placeholder and error image, and dontAnimate stops fade-ins on reused rows.
            Glide.with(context).load("http://app.example" + dataList.get(position).getImg()).dontAnimate().placeholder(R.drawable.rent_car_list_04).error(R.drawable.rent_car_list_04).into(holder.push_img);
        }
        holder.push_time.setText(dataList.get(position).getCreateTime());
        holder.push_title.setText(dataList.get(position).getTitle());
        holder.push_content.setText(dataList.get(position).getContent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.push_img)
        ImageView push_img;
        @BindView(R.id.push_title)
        TextView push_title;
        @BindView(R.id.push_content)
        TextView push_content;
        @BindView(R.id.push_time)
        TextView push_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
