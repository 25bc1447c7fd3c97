/*
 * Feeds the recommended-exchange grid of the points-mall home page. Each cell is inflated from
 * adapter_points_mall_list when none is recycled, then filled from one entry with its first
 * picture, title, price and points. The price and points lines are shown or hidden per entry.
 * LoadData swaps the list the grid reads.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.FindPointsMallIndex;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 首页_兑换推荐列表适配器，每格显示商品图片、名称、价格和积分
 */
public class RecommendedExchangeAdapter extends BaseAdapter {
    private Context context;
    private List<FindPointsMallIndex.RecommendExchangeModel> dataList;

    public RecommendedExchangeAdapter(Context context, List<FindPointsMallIndex.RecommendExchangeModel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * notifyDataSetChanged() must follow for the grid to redraw.
     */
    public void LoadData(List<FindPointsMallIndex.RecommendExchangeModel> dataList) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_points_mall_list, viewGroup, false);
        }
        // No holder is kept, so the four views are looked up again on every call.
        ImageView img = (ImageView) view.findViewById(R.id.adapter_points_mall_list_img);
        TextView title = (TextView) view.findViewById(R.id.adapter_points_mall_list_title);
        TextView money = (TextView) view.findViewById(R.id.adapter_points_mall_list_money);
        TextView point = (TextView) view.findViewById(R.id.adapter_points_mall_list_point);
        // Image holds the goods' picture addresses, comma separated, as on the goods page; the first is shown.
        List<String> images = Common.subPhotoStr(dataList.get(i).getImage());
        // An empty picture list hands Glide null, so the placeholder drawable is shown and any
        // picture left in a recycled cell is replaced.
        Glide.with(context).load(images.isEmpty() ? null : images.get(0))
                .dontAnimate()
                .placeholder(R.drawable.jmui_picture_not_found)
                .error(R.drawable.jmui_picture_not_found)
                .into(img);
        title.setText(dataList.get(i).getTitle());
        // As in the goods list: a zero price or zero points is not shown.
        money.setText("￥" + dataList.get(i).getPrice());
        // Visibility is set in both directions because cells are recycled. For example, price 0
        // with 300 points hides "￥0" and shows "300积分", and a following entry with price 12 shows
        // its price line again.
        money.setVisibility(dataList.get(i).getPrice() != 0 ? View.VISIBLE : View.GONE);
        point.setText(dataList.get(i).getIntegral() + "积分");
        point.setVisibility(dataList.get(i).getIntegral() != 0 ? View.VISIBLE : View.GONE);
        return view;
    }
}
