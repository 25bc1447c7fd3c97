/*
 * Feeds featured recommendations into a list or grid. Each row shows the item's name, uses its
 * getData3 text as the description, and loads an image with Glide from a fixed server address
 * joined to the item's getData path. LoadData swaps the list reference without refreshing, so
 * notifyDataSetChanged must follow for the view to update.
 */
package com.calrezo.mingqidz.adapter.integral;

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
import com.calrezo.mingqidz.model.FindPointsMallIndex;

import java.util.List;

/**
 * 首页_特色推荐列表适配器
 */
public class FeaturedRecommendationAdapter extends BaseAdapter {

    private Context context;
    private List<FindPointsMallIndex.FeaturedRecommendModel> dataList;

    public FeaturedRecommendationAdapter(Context context, List<FindPointsMallIndex.FeaturedRecommendModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<FindPointsMallIndex.FeaturedRecommendModel> dataList) {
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
        // Positions double as ids.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Each row is inflated and bound once; recycled rows reuse the holder stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_featured_recommendation, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.adapter_featured_recommendation_name.setText(dataList.get(i).getName());
        holder.adapter_featured_recommendation_describe.setText(dataList.get(i).getData3());
        // The same placeholder appears while loading and when loading fails. dontAnimate skips
        // Glide's fade so a recycled row swaps images at once, and into() on a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(context).load("http://manager.example" + dataList.get(i).getData())
                .dontAnimate()
                .placeholder(R.drawable.jmui_picture_not_found)
                .error(R.drawable.jmui_picture_not_found)
                .into(holder.adapter_featured_recommendation_img);
        return view;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_featured_recommendation_name)
        TextView adapter_featured_recommendation_name;
        @BindView(R.id.adapter_featured_recommendation_describe)
        TextView adapter_featured_recommendation_describe;
        @BindView(R.id.adapter_featured_recommendation_img)
        ImageView adapter_featured_recommendation_img;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
