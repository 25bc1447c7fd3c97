/*
 * Feeds a list of orders, one row per order, showing the order id, a state label, a nested list of
 * the order's goods and up to three action buttons. getView reuses a row's holder through the view
 * tag and builds a fresh OrderListGoodsAdapter for the nested list. It then sizes that list to fit
 * its children and picks button labels and visibility from the order's state code. Goods and
 * button clicks go to the OnOrderListAdapterListener given at construction, carrying a goods id or
 * the row position.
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
import com.calrezo.mingqidz.model.QueryOrderList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.List;

public class OrderListAdapter extends BaseAdapter{
    private Context context;
    private List<QueryOrderList.Attr> dataList;

    /**
     * Receives every goods and button click raised by rows built in getView.
     */
    private OnOrderListAdapterListener onOrderListAdapterListener;

    public OrderListAdapter(Context context, List<QueryOrderList.Attr> dataList, OnOrderListAdapterListener onOrderListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onOrderListAdapterListener = onOrderListAdapterListener;
    }

    /**
     * Replaces the backing list; getCount, getItem and getView read the new list from then on.
     */
    public void LoadData(List<QueryOrderList.Attr> dataList) {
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
        // Row ids are just positions, so an id follows the slot in the list rather than a
        // particular order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is inflated and bound only for a new row; a recycled row carries the holder
        // stored in its tag here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_order_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three buttons are hidden first, so a recycled row cannot keep buttons shown for a
        // previous order's state.
        holder.order_list_btn1.setVisibility(View.GONE);
        holder.order_list_btn2.setVisibility(View.GONE);
        holder.order_list_btn3.setVisibility(View.GONE);
        holder.order_list_number.setText("订单单号：" + dataList.get(position).getOrderId());
        holder.order_list_state.setText(Common.getOrderState(dataList.get(position).getState()));

        // A new goods adapter is built on every call. Its callback maps the inner goods position
        // position0 to that item's points-mall id within this row's order. For example, row 3 with
        // goods position 1 reports the id of the second goods entry of dataList.get(3).
        OrderListGoodsAdapter listGoodsAdapter = new OrderListGoodsAdapter(context, dataList.get(position).getOrderQuantityList(), new OrderListGoodsAdapter.OnOrderListGoodsAdapterClickListener() {
            @Override
            public void onOrderListGoodsClick(int position0) {
                onOrderListAdapterListener.onGoodsClick(dataList.get(position).getOrderQuantityList().get(position0).getPointsMall().getId());
            }
        });
        holder.order_list_list.setAdapter(listGoodsAdapter);

        // Sets the nested list's height from its children, so it has to run after setAdapter, once
        // the children are known.
        Common.setListViewHeightBasedOnChildren(holder.order_list_list);

        // The state code chooses the buttons. 20487, 20489 and 20491 show all three buttons, each
        // case with its own labels. 20488 shows only the second button, and any other code shows
        // none.
        switch (dataList.get(position).getState()) {
            case 20487:
                holder.order_list_btn1.setText("取消订单");
                holder.order_list_btn2.setText("订单详情");
                holder.order_list_btn3.setText("确认付款");
                holder.order_list_btn1.setVisibility(View.VISIBLE);
                holder.order_list_btn2.setVisibility(View.VISIBLE);
                holder.order_list_btn3.setVisibility(View.VISIBLE);
                break;
            // Only btn2 gets a label here; btn1 and btn3 keep whatever text they had but are
            // hidden.
            case 20488:
                holder.order_list_btn2.setText("订单详情");
                holder.order_list_btn1.setVisibility(View.GONE);
                holder.order_list_btn2.setVisibility(View.VISIBLE);
                holder.order_list_btn3.setVisibility(View.GONE);
                break;
            case 20489:
                holder.order_list_btn1.setText("查看物流");
                holder.order_list_btn2.setText("订单详情");
                holder.order_list_btn3.setText("确认收货");
                holder.order_list_btn1.setVisibility(View.VISIBLE);
                holder.order_list_btn2.setVisibility(View.VISIBLE);
                holder.order_list_btn3.setVisibility(View.VISIBLE);
                break;
            case 20491:
                holder.order_list_btn1.setText("查看物流");
                holder.order_list_btn2.setText("订单详情");
                holder.order_list_btn3.setText("删除订单");
                holder.order_list_btn1.setVisibility(View.VISIBLE);
                holder.order_list_btn2.setVisibility(View.VISIBLE);
                holder.order_list_btn3.setVisibility(View.VISIBLE);
                break;
            default:
                holder.order_list_btn1.setVisibility(View.GONE);
                holder.order_list_btn2.setVisibility(View.GONE);
                holder.order_list_btn3.setVisibility(View.GONE);
                break;
        }

        // Click listeners are reattached on every call, so a recycled row reports its current
        // position rather than the one it was first built for.
        holder.order_list_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderListAdapterListener.onBtn1Click(position);
            }
        });
        holder.order_list_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderListAdapterListener.onBtn2Click(position);
            }
        });
        holder.order_list_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOrderListAdapterListener.onBtn3Click(position);
            }
        });

        return convertView;
    }

    /**
     * Holds one order row's child views; ButterKnife.bind fills the annotated fields from the row
     * passed to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.order_list_number)
        TextView order_list_number;
        @BindView(R.id.order_list_state)
        TextView order_list_state;
        @BindView(R.id.order_list_list)
        NoneScrollListView order_list_list;
        @BindView(R.id.order_list_btn1)
        TextView order_list_btn1;
        @BindView(R.id.order_list_btn2)
        TextView order_list_btn2;
        @BindView(R.id.order_list_btn3)
        TextView order_list_btn3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row action callbacks: onGoodsClick gets a points-mall item id, and the three button
     * callbacks get the order's position in the list.
     */
    public interface OnOrderListAdapterListener {
        public void onGoodsClick(int id);
        public void onBtn1Click(int position);
        public void onBtn2Click(int position);
        public void onBtn3Click(int position);
    }
}
