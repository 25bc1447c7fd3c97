/*
 * Shows shopping-cart entries in a list, each row with a checkbox, quantity controls and tap
 * targets that open the goods. getView recycles rows through a holder stored as the row's tag. It
 * restores the checkbox from the entry's check flag and fills image, title, attribute line, price,
 * points and quantity. It then attaches listeners that report the row position to one callback
 * object. The isChange flag is cleared while a row is being filled, so checkbox changes made by
 * code are not reported as user choices.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.ShoppingCartList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCarAdapter extends BaseAdapter {

    /**
     * Rows in display order; each reported position indexes this list, so it must be non-null
     * whenever the list view asks for rows.
     */
    private List<ShoppingCartList.PointsMallListModel> dataList;
    private Context context;
    private OnShoppingCarAdapterListener onShoppingCarAdapterListener;

    /**
     * Shared by all rows. It is false only while getView fills a row and true otherwise. The
     * checkbox listener reads it to tell user taps from state restored by code.
     */
    private boolean isChange = true;

    public ShoppingCarAdapter(Context context, List<ShoppingCartList.PointsMallListModel> dataList, ShoppingCarAdapter.OnShoppingCarAdapterListener onShoppingCarAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onShoppingCarAdapterListener = onShoppingCarAdapterListener;
    }

    /**
     * Swaps the reference only; rows are redrawn after notifyDataSetChanged, which this method
     * does not call.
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
        // The id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShoppingCarAdapter.ViewHolder holder;
        // First use inflates the row and stores its holder as the tag; later uses fetch that
        // holder back, skipping the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_car, null);
            holder = new ShoppingCarAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShoppingCarAdapter.ViewHolder) convertView.getTag();
        }

        // A recycled row still carries the checkbox listener from its previous bind, holding the
        // old position. With the flag false, the setChecked calls below do not reach
        // onCheckChange. For example, binding entry 5 into a view last used for entry 2 would
        // otherwise report a change for entry 2.
        isChange = false;

        // Clears the box before the entry's own state is applied.
        holder.adapter_shopping_car_radio.setChecked(false);

        // A recycled row may have had the attribute line hidden, so it is shown again before the
        // checks below decide.
        holder.adapter_shopping_car_size.setVisibility(View.VISIBLE);

        holder.adapter_shopping_car_radio.setChecked(dataList.get(position).getIsCheck());
        // Uses the first entry of Common.subPhotoStr's list for the cover, which must therefore
        // hold at least one entry. The same drawable covers both loading and failure.
        Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getPointsMall().getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_picture_not_found).error(R.drawable.jmui_picture_not_found).into(holder.adapter_shopping_car_img);
        holder.adapter_shopping_car_title.setText(dataList.get(position).getPointsMall().getTitle());

        // Colour "Red" with size "L" gives "商品属性：Red L"; only one of them set gives that value
        // alone; both null hide the line.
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

        // Concatenation makes the quantity a String, so setText never treats it as a resource id.
        holder.adapter_shopping_car_num.setText(dataList.get(position).getQuantity() + "");

        holder.adapter_shopping_car_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCarAdapterListener.onNumberChange(position);
            }
        });

        holder.adapter_shopping_car_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCarAdapterListener.onAddClick(position);
            }
        });

        holder.adapter_shopping_car_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCarAdapterListener.onReduceClick(position);
            }
        });

        // Attached only after the checkbox is restored, and it reports only while isChange is
        // true, that is, for user taps once binding has ended. isChecked is the new state.
        holder.adapter_shopping_car_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChange) {
                    onShoppingCarAdapterListener.onCheckChange(position, isChecked);
                }
            }
        });

        // The image and the row area report the same callback, so a tap on either opens the goods
        // for this position.
        holder.adapter_shopping_car_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCarAdapterListener.onQueryGoodsClick(position);
            }
        });

        holder.adapter_shopping_car_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShoppingCarAdapterListener.onQueryGoodsClick(position);
            }
        });

        // Re-enables reporting once every listener for the current position is attached.
        isChange = true;

        return convertView;
    }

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
        @BindView(R.id.adapter_shopping_car_view)
        LinearLayout adapter_shopping_car_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for one row; each receives the row position, an index into this adapter's list,
     * and the check callback also receives the new state.
     */
    public interface OnShoppingCarAdapterListener {
        void onCheckChange(int position, boolean isChecked);

        void onAddClick(int position);

        void onReduceClick(int position);

        void onNumberChange(int position);

        void onQueryGoodsClick(int position);

    }
}
