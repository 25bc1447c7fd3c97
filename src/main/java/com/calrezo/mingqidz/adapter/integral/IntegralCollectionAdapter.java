/*
 * Feeds a list of CollectionList.AttrModel items into a list view, one row per item. getView
 * reuses row views through a ButterKnife-bound ViewHolder kept in the view's tag. It fills the
 * checkbox, cover, title, attribute line, price and points from each item's point-mall record, and
 * routes the row's clicks and check changes to the listener given at construction. Callbacks
 * report only the row position, which the caller maps back into the list it supplied. LoadData
 * swaps that list, and every other method reads the current one.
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
import com.calrezo.mingqidz.model.CollectionList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class IntegralCollectionAdapter extends BaseAdapter {
    private Context context;
    private List<CollectionList.AttrModel> dataList;

    /**
     * Must be non-null, because every row's click and check handlers call it directly.
     */
    private OnIntegralCollectionAdapterListener onIntegralCollectionAdapterListener;
    public interface OnIntegralCollectionAdapterListener{
        void onQueryGoodsClick(int position);
        void onAddShoppingCarClick(int position);
        /**
         * Reports the new checked state when the user toggles a row's checkbox. It is not fired
         * while getView sets the box from the item.
         */
        void onCheckChange(int position,boolean IsCheck);
    }

    public IntegralCollectionAdapter(Context context, List<CollectionList.AttrModel> dataList, OnIntegralCollectionAdapterListener onIntegralCollectionAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onIntegralCollectionAdapterListener = onIntegralCollectionAdapterListener;
    }
    /**
     * Only replaces the list reference. Rows already on screen keep their content until the list
     * view asks for them again.
     */
    public void LoadData(List<CollectionList.AttrModel> dataList){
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
        // Ids are row positions, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is free for reuse. One is inflated, and its holder is
        // kept in the tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_integral_collection, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(); // 重新获取ViewHolder
        }
        // The old listener is removed before setChecked. A recycled row still carries a listener
        // bound to its previous position, and changing the box would report that stale position to
        // onCheckChange.
        viewHolder.adapter_integral_collection_radio.setOnCheckedChangeListener(null);
        viewHolder.adapter_integral_collection_radio.setChecked(false);
        viewHolder.adapter_integral_collection_radio.setVisibility(View.INVISIBLE);
        // The box mirrors the item's isCheck flag and is shown only when isShow is true, so each
        // row displays its own saved selection.
        viewHolder.adapter_integral_collection_radio.setChecked(dataList.get(position).getIsCheck());
        if(dataList.get(position).getIsShow()){
            viewHolder.adapter_integral_collection_radio.setVisibility(View.VISIBLE);
        }else{
            viewHolder.adapter_integral_collection_radio.setVisibility(View.INVISIBLE);
        }
        if (dataList.get(position).getPointMall().getCover() != null){
            // Only the first entry of the list that Common.subPhotoStr builds from the cover
            // string is loaded, so that list must not be empty. The same drawable serves as both
            // placeholder and error image.
            Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getPointMall().getCover()).get(0)).dontAnimate().placeholder(R.drawable.jmui_picture_not_found)// 占位符 也就是加载中的图片，可放个gif
                    .error(R.drawable.jmui_picture_not_found).into(viewHolder.adapter_integral_collection_img);// 加载失败的图片
        }else{
            // Cancelling Glide's request for this recycled ImageView keeps an image still loading
            // for an earlier row from replacing the fallback drawable set next.
            Glide.clear(viewHolder.adapter_integral_collection_img);
            viewHolder.adapter_integral_collection_img.setImageResource(R.drawable.jmui_picture_not_found);
        }
        viewHolder.adapter_integral_collection_title.setText(dataList.get(position).getPointMall().getTitle());
        // The attribute line is hidden when colour and size are both null. Otherwise it shows
        // whichever is present, or both joined by a space; for example, colour red with size XL
        // gives 商品属性：red XL.
        if (dataList.get(position).getPointMall().getColour()==null && dataList.get(position).getPointMall().getSize()==null){
            viewHolder.adapter_integral_collection_size.setVisibility(View.GONE);
        }else{
            if (dataList.get(position).getPointMall().getColour()==null){
                viewHolder.adapter_integral_collection_size.setText("商品属性："+dataList.get(position).getPointMall().getSize());
                viewHolder.adapter_integral_collection_size.setVisibility(View.VISIBLE);
            }else{
                if (dataList.get(position).getPointMall().getSize()==null){
                    viewHolder.adapter_integral_collection_size.setText("商品属性："+dataList.get(position).getPointMall().getColour());
                    viewHolder.adapter_integral_collection_size.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.adapter_integral_collection_size.setText("商品属性："+dataList.get(position).getPointMall().getColour()+" "+dataList.get(position).getPointMall().getSize());
                    viewHolder.adapter_integral_collection_size.setVisibility(View.VISIBLE);
                }
            }
        }
        viewHolder.adapter_integral_collection_money.setText("￥"+dataList.get(position).getPointMall().getPrice());
        viewHolder.adapter_integral_collection_point.setText(dataList.get(position).getPointMall().getIntegral()+"积分");
        // Listeners are created anew on every call so each captures the current final position.
        // The checkbox listener is attached only after the box's state is set.
        viewHolder.adapter_integral_collection_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIntegralCollectionAdapterListener.onAddShoppingCarClick(position);
            }
        });
        viewHolder.adapter_integral_collection_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onIntegralCollectionAdapterListener.onCheckChange(position,isChecked);
            }
        });
        viewHolder.adapter_integral_collection_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIntegralCollectionAdapterListener.onQueryGoodsClick(position);
            }
        });
        // Tapping either the cover image or the whole row asks for the item's details through
        // onQueryGoodsClick.
        viewHolder.adapter_integral_collection_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIntegralCollectionAdapterListener.onQueryGoodsClick(position);
            }
        });
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.adapter_integral_collection_radio)
        CheckBox adapter_integral_collection_radio;
        @BindView(R.id.adapter_integral_collection_img)
        ImageView adapter_integral_collection_img;
        @BindView(R.id.adapter_integral_collection_title)
        TextView adapter_integral_collection_title;
        @BindView(R.id.adapter_integral_collection_size)
        TextView adapter_integral_collection_size;
        @BindView(R.id.adapter_integral_collection_add)
        LinearLayout adapter_integral_collection_add;
        @BindView(R.id.adapter_integral_collection_money)
        TextView adapter_integral_collection_money;
        @BindView(R.id.adapter_integral_collection_point)
        TextView adapter_integral_collection_point;
        @BindView(R.id.adapter_integral_collection_view)
        LinearLayout adapter_integral_collection_view;
        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
