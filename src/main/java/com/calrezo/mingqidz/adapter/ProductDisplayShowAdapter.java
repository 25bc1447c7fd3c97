/*
 * Backs a read-only list of products in which each row shows up to four photos and a description,
 * reusing rows through a ViewHolder kept in the row's tag. On each getView the click listeners are
 * rebound, so taps report the current position and photo slot (0 to 3) to the listener given at
 * construction. Photo visibility is then reset, and Glide loads as many photos as
 * Common.subPhotoStr yields entries for the product's img value. The fourth photo is loaded, and
 * product_display_show_layout1 made visible, only when there are exactly four entries. LoadData
 * only replaces the list reference and does not refresh the view.
 */
package com.calrezo.mingqidz.adapter;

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
import com.calrezo.mingqidz.model.CompanyInfo;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class ProductDisplayShowAdapter extends BaseAdapter {
    private Context context;
    private List<CompanyInfo.ProductsListModel> dataList;
    private OnProductDisplayShowClickListener onProductDisplayShowClickListener;

    /**
     * The listener must not be null, because every photo click calls it without a check.
     */
    public ProductDisplayShowAdapter(Context context, List<CompanyInfo.ProductsListModel> dataList, OnProductDisplayShowClickListener onProductDisplayShowClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onProductDisplayShowClickListener = onProductDisplayShowClickListener;
    }

    public void LoadData(List<CompanyInfo.ProductsListModel> dataList) {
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
        ViewHolder viewHolder;
        // Inflates only when the list has no view to recycle. A recycled view already carries its
        // ViewHolder from setTag, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_product_display_show, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners are reattached on every bind, because a recycled row's old listeners captured
        // the position it showed before.
        viewHolder.product_display_show_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayShowClickListener.onProductDisplayShowClick(position, 0);
            }
        });
        viewHolder.product_display_show_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayShowClickListener.onProductDisplayShowClick(position, 1);
            }
        });
        viewHolder.product_display_show_photo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayShowClickListener.onProductDisplayShowClick(position, 2);
            }
        });
        viewHolder.product_display_show_photo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayShowClickListener.onProductDisplayShowClick(position, 3);
            }
        });

        // Resets visibility, because a recycled row may still show the extra photos of a product
        // it displayed earlier. INVISIBLE keeps the space of photos 2 and 3 in the layout, while
        // GONE removes product_display_show_layout1 entirely. Photo 1 is never hidden.
        viewHolder.product_display_show_photo2.setVisibility(View.INVISIBLE);
        viewHolder.product_display_show_photo3.setVisibility(View.INVISIBLE);
        viewHolder.product_display_show_layout1.setVisibility(View.GONE);

        // The entry count picks the branch. For example, two entries load photos 1 and 2 and make
        // photo 2 visible, while photo 3 stays invisible and product_display_show_layout1 stays
        // gone.
        if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 1) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo1);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 2) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo1);
            viewHolder.product_display_show_photo2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo2);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 3) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo1);
            viewHolder.product_display_show_photo2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo2);
            viewHolder.product_display_show_photo3.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(2))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo3);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 4) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo1);
            viewHolder.product_display_show_photo2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo2);
            viewHolder.product_display_show_photo3.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(2))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo3);
            viewHolder.product_display_show_layout1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(3))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(viewHolder.product_display_show_photo4);
        } else {
            // Covers zero entries or more than four: only photo 1 is set, showing the default
            // drawable. The other photo slots keep the hidden state from the reset above.
            Glide.with(context)
                    .load(R.drawable.default_company_photo)
                    .dontAnimate()
                    .into(viewHolder.product_display_show_photo1);
        }
        // Set on every bind, so a recycled row never keeps another product's description.
        viewHolder.product_display_show_describe.setText(dataList.get(position).getBrief());
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class, and are
     * used only after construction has bound them.
     */
    static class ViewHolder {
        @BindView(R.id.product_display_show_photo1)
        ImageView product_display_show_photo1;
        @BindView(R.id.product_display_show_photo2)
        ImageView product_display_show_photo2;
        @BindView(R.id.product_display_show_photo3)
        ImageView product_display_show_photo3;
        @BindView(R.id.product_display_show_photo4)
        ImageView product_display_show_photo4;
        @BindView(R.id.product_display_show_layout1)
        LinearLayout product_display_show_layout1;
        @BindView(R.id.product_display_show_describe)
        TextView product_display_show_describe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position and the photo slot index 0 to 3 that was tapped.
     */
    public interface OnProductDisplayShowClickListener {
        void onProductDisplayShowClick(int position, int imagePosition);
    }
}
