/*
 * Feeds the nested goods list inside one order row. Each item shows the product cover image loaded
 * with Glide, its title, an attribute line built from colour and size, and its price, points and
 * quantity. Tapping the item's outer layout reports the item's position to the listener.
 * OrderListAdapter creates one adapter per order row and turns that position into a product id.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.QueryOrderList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class OrderListGoodsAdapter extends BaseAdapter{
    private Context context;
    private List<QueryOrderList.OrderQuantityList> dataList;

    /**
     * Called with the goods position when an item's outer layout is tapped.
     */
    private OnOrderListGoodsAdapterClickListener onOrderListGoodsAdapterClickListener;

    public OrderListGoodsAdapter(Context context, List<QueryOrderList.OrderQuantityList> dataList, OnOrderListGoodsAdapterClickListener onOrderListGoodsAdapterClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onOrderListGoodsAdapterClickListener = onOrderListGoodsAdapterClickListener;
    }

    /**
     * Swaps the backing list; later getCount, getItem and getView calls read the new one.
     */
    public void LoadData(List<QueryOrderList.OrderQuantityList> dataList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first entry that subPhotoStr returns for the cover string is loaded. The same
        // not-found drawable is shown while loading and on failure, and dontAnimate turns off
        // Glide's transition.
        Glide.with(context)
                .load(Common.subPhotoStr(dataList.get(position).getPointsMall().getCover()).get(0))
                .dontAnimate()
                .placeholder(R.drawable.jmui_picture_not_found)
                .error(R.drawable.jmui_picture_not_found)
                .into(holder.adapter_order_list_goods_img);

        holder.adapter_order_list_goods_title.setText(dataList.get(position).getPointsMall().getTitle());
        // There are four cases. If both colour and size are null, the line is hidden. If one is
        // null, the other is shown after the prefix. If both are present, they are joined with a
        // space, so colour "red" and size "L" give the prefix plus "red L". Each shown case sets
        // VISIBLE again because a recycled item may have been hidden.
        if (dataList.get(position).getPointsMall().getColour() == null
                && dataList.get(position).getPointsMall().getSize() == null) {
            holder.adapter_order_list_goods_size.setVisibility(View.GONE);
        } else if (dataList.get(position).getPointsMall().getColour() == null) {
            holder.adapter_order_list_goods_size.setText("商品属性：" + dataList.get(position).getPointsMall().getSize());
            holder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
        } else if (dataList.get(position).getPointsMall().getSize() == null) {
            holder.adapter_order_list_goods_size.setText("商品属性：" + dataList.get(position).getPointsMall().getColour());
            holder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_order_list_goods_size.setText("商品属性：" + dataList.get(position).getPointsMall().getColour() + " " + dataList.get(position).getPointsMall().getSize());
            holder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
        }

        // Price and points are joined to their labels as-is, with no number formatting.
        holder.adapter_order_list_goods_money.setText("￥" + dataList.get(position).getPointsMall().getPrice());
        holder.adapter_order_list_goods_point.setText(dataList.get(position).getPointsMall().getIntegral() + "积分");
        // Appending "" turns the quantity into a String, so the text overload of setText is used
        // rather than one that takes a number.
        holder.adapter_order_list_goods_num.setText(dataList.get(position).getQuantity() + "");

        // The listener is reattached on every call, so a recycled item reports its current
        // position.
        holder.adapter_order_list_goods_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderListGoodsAdapterClickListener.onOrderListGoodsClick(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_order_list_goods_view)
        LinearLayout adapter_order_list_goods_view;
        @BindView(R.id.adapter_order_list_goods_img)
        ImageView adapter_order_list_goods_img;
        @BindView(R.id.adapter_order_list_goods_title)
        TextView adapter_order_list_goods_title;
        @BindView(R.id.adapter_order_list_goods_size)
        TextView adapter_order_list_goods_size;
        @BindView(R.id.adapter_order_list_goods_money)
        TextView adapter_order_list_goods_money;
        @BindView(R.id.adapter_order_list_goods_point)
        TextView adapter_order_list_goods_point;
        @BindView(R.id.adapter_order_list_goods_num)
        TextView adapter_order_list_goods_num;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnOrderListGoodsAdapterClickListener {
        public void onOrderListGoodsClick(int position);
    }
}
