/*
 * Shows the goods of one order in a list view, one row per OrderDetail.OrderQuantityListModel.
 * getView reuses row views through a ButterKnife-bound ViewHolder kept in the view's tag. It fills
 * the cover, title, attribute line, price, points and quantity from each entry and its point-mall
 * record. A tap on a row reports its position to the listener given at construction, and LoadData
 * swaps the list that every other method reads.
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
import com.calrezo.mingqidz.model.OrderDetail;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetail.OrderQuantityListModel> dataList;

    /**
     * Must be non-null, because each row's click handler calls it directly.
     */
    private OnOrderDetailGoodsAdapterClickListener onOrderDetailGoodsAdapterClickListener;
    public interface OnOrderDetailGoodsAdapterClickListener{
        void onOrderListGoodsClick(int position);
    }

    public OrderDetailGoodsAdapter(Context context, List<OrderDetail.OrderQuantityListModel> dataList, OnOrderDetailGoodsAdapterClickListener onOrderDetailGoodsAdapterClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onOrderDetailGoodsAdapterClickListener = onOrderDetailGoodsAdapterClickListener;
    }

    /**
     * Only replaces the list reference. Visible rows change once the list view requests them
     * again.
     */
    public void LoadData(List<OrderDetail.OrderQuantityListModel> dataList){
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
        // Positions double as ids, so an id names a slot rather than an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no view to reuse, a row is inflated and its holder stored in the tag, so later
        // reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(); // 重新获取ViewHolder
        }
        // Each entry is expected to carry a cover that Common.subPhotoStr turns into a list with
        // at least one entry. The first entry is loaded, with the same drawable as placeholder and
        // error image.
        Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getPointsMall().getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_picture_not_found)// 占位符 也就是加载中的图片，可放个gif
                .error(R.drawable.jmui_picture_not_found).into(viewHolder.adapter_order_list_goods_img);// 加载失败的图片
        viewHolder.adapter_order_list_goods_title.setText(dataList.get(position).getPointsMall().getTitle());
        // The line is hidden when colour and size are both null. Otherwise it shows whichever is
        // set, or both joined by a space; for example, size 38 alone gives 商品属性：38.
        if (dataList.get(position).getPointsMall().getColour()==null && dataList.get(position).getPointsMall().getSize()==null){
            viewHolder.adapter_order_list_goods_size.setVisibility(View.GONE);
        }else{
            if (dataList.get(position).getPointsMall().getColour()==null){
                viewHolder.adapter_order_list_goods_size.setText("商品属性："+dataList.get(position).getPointsMall().getSize());
                viewHolder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
            }else{
                if (dataList.get(position).getPointsMall().getSize()==null){
                    viewHolder.adapter_order_list_goods_size.setText("商品属性："+dataList.get(position).getPointsMall().getColour());
                    viewHolder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.adapter_order_list_goods_size.setText("商品属性："+dataList.get(position).getPointsMall().getColour()+" "+dataList.get(position).getPointsMall().getSize());
                    viewHolder.adapter_order_list_goods_size.setVisibility(View.VISIBLE);
                }
            }
        }
        viewHolder.adapter_order_list_goods_money.setText("￥"+dataList.get(position).getPointsMall().getPrice());
        viewHolder.adapter_order_list_goods_point.setText(dataList.get(position).getPointsMall().getIntegral()+"积分");
        // The empty-string prefix turns the quantity into text. If getQuantity returns an int,
        // passing it straight to setText would be read as a string resource id.
        viewHolder.adapter_order_list_goods_num.setText(""+dataList.get(position).getQuantity());
        // The listener is replaced on every bind so a recycled row reports its current position.
        viewHolder.adapter_order_list_goods_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderDetailGoodsAdapterClickListener.onOrderListGoodsClick(position);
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
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
