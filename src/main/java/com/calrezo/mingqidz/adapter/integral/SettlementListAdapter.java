/*
 * Shows the items of a settlement list, one row per entry, reusing the shopping-cart row layout
 * without its selection checkbox. getView recycles rows through a holder stored as the row's tag.
 * It fills the image, title, attribute line, price, points and quantity from the entry's
 * points-mall item, and wires the add, reduce and quantity views to one listener. The adapter
 * changes no quantities itself: it only reports the tapped row position. The owner swaps data in
 * through LoadData.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 结算清单
 */
public class SettlementListAdapter extends BaseAdapter {

    /**
     * Rows in display order; every position the list view passes in indexes this list. It must not
     * be null once the list view asks for a count.
     */
    private List<ShoppingCartList.PointsMallListModel> dataList;
    private Context context;
    private SettlementListAdapter.OnSettlementListAdapterListener onSettlementListAdapterListener;

    private boolean isChange = true;

    /**
     * The listener is stored as given and called on every tap, so it has to be set before any row
     * is tapped.
     */
    public SettlementListAdapter(Context context, List<ShoppingCartList.PointsMallListModel> dataList, SettlementListAdapter.OnSettlementListAdapterListener onSettlementListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onSettlementListAdapterListener = onSettlementListAdapterListener;
    }

    /**
     * Replaces the reference only. BaseAdapter redraws rows after notifyDataSetChanged, which this
     * method does not call.
     */
    public void LoadData(List<ShoppingCartList.PointsMallListModel> dataList) {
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
        // The id equals the position, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SettlementListAdapter.ViewHolder holder;
        // A fresh row gets its holder stored as the tag. A recycled row reuses the holder from its
        // first inflation, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_car, null);
            holder = new SettlementListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SettlementListAdapter.ViewHolder) convertView.getTag();
        }

        isChange = false;

        // The checkbox is part of the shared row layout and has no role in this list, so it stays
        // hidden.
        holder.adapter_shopping_car_radio.setVisibility(View.GONE);

        // A recycled row may have had the attribute line hidden by an earlier item, so it is shown
        // again before the null checks below decide.
        holder.adapter_shopping_car_size.setVisibility(View.VISIBLE);

        // Loads the first entry of the list Common.subPhotoStr returns for the cover, so that list
        // must not be empty. The same drawable serves as both placeholder and error image.
        Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getPointsMall().getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_picture_not_found).error(R.drawable.jmui_picture_not_found).into(holder.adapter_shopping_car_img);
        holder.adapter_shopping_car_title.setText(dataList.get(position).getPointsMall().getTitle());

        // Builds the attribute line from colour and size. Colour "Red" with size "L" gives
        // "商品属性：Red L", colour null with size "L" gives "商品属性：L", and both null hide the line.
        if (dataList.get(position).getPointsMall().getColour() == null && dataList.get(position).getPointsMall().getSize() == null) {
            holder.adapter_shopping_car_size.setVisibility(View.GONE);
        } else if (dataList.get(position).getPointsMall().getColour() == null) {
            holder.adapter_shopping_car_size.setText("商品属性：" + dataList.get(position).getPointsMall().getSize());
            holder.adapter_shopping_car_size.setVisibility(View.VISIBLE);
        } else if (dataList.get(position).getPointsMall().getSize() == null) {
            holder.adapter_shopping_car_size.setText("商品属性：" + dataList.get(position).getPointsMall().getColour());
            holder.adapter_shopping_car_size.setVisibility(View.VISIBLE);
        } else {
            holder.adapter_shopping_car_size.setText("商品属性：" + dataList.get(position).getPointsMall().getColour() + " " + dataList.get(position).getPointsMall().getSize());
            holder.adapter_shopping_car_size.setVisibility(View.VISIBLE);
        }

        holder.adapter_shopping_car_money.setText("￥" + dataList.get(position).getPointsMall().getPrice());
        holder.adapter_shopping_car_point.setText(dataList.get(position).getPointsMall().getIntegral() + "积分");

        // Concatenation turns the quantity into a String, so setText never reads it as a
        // string-resource id.
        holder.adapter_shopping_car_num.setText(dataList.get(position).getQuantity() + "");

        // Listeners are attached again on every bind, so a recycled row reports its current
        // position and not the one it was first created for.
        holder.adapter_shopping_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettlementListAdapterListener.onNumberChange(position);
            }
        });

        holder.adapter_shopping_car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettlementListAdapterListener.onAddClick(position);
            }
        });

        holder.adapter_shopping_car_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettlementListAdapterListener.onReduceClick(position);
            }
        });

        isChange = true;

        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from the row passed to
     * the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.adapter_shopping_car_radio)
        CheckBox adapter_shopping_car_radio;
        @BindView(R.id.adapter_shopping_car_img)
        ImageView adapter_shopping_car_img;
        @BindView(R.id.adapter_shopping_car_title)
        TextView adapter_shopping_car_title;
        @BindView(R.id.adapter_shopping_car_size)
        TextView adapter_shopping_car_size;
        @BindView(R.id.adapter_shopping_car_money)
        TextView adapter_shopping_car_money;
        @BindView(R.id.adapter_shopping_car_point)
        TextView adapter_shopping_car_point;
        @BindView(R.id.adapter_shopping_car_add)
        TextView adapter_shopping_car_add;
        @BindView(R.id.adapter_shopping_car_num)
        TextView adapter_shopping_car_num;
        @BindView(R.id.adapter_shopping_car_reduce)
        TextView adapter_shopping_car_reduce;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for one row's quantity controls. Each receives only the row position, an index
     * into the list this adapter holds.
     */
    public interface OnSettlementListAdapterListener {
        void onAddClick(int position);

        void onReduceClick(int position);

        void onNumberChange(int position);
    }
}
