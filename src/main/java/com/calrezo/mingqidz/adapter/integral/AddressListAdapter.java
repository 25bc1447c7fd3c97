/*
 * Lists saved addresses in a ListView. getView fills a reusable row from the address at a
 * position. It routes taps on the info area, the edit and delete buttons and the default checkbox
 * to an OnAddressListAdapterListener, passing that position. The adapter keeps the list it was
 * given by reference, and LoadData only swaps that reference, so the view shows new data after
 * notifyDataSetChanged. A non-null list and listener are needed, since getCount and every handler
 * use them directly.
 */
package com.calrezo.mingqidz.adapter.integral;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.QueryAddressList;

import java.util.List;

/**
 * 地址管理列表适配器
 */
public class AddressListAdapter extends BaseAdapter {

    private Context context;
    private List<QueryAddressList.AttrModel> dataList;
    private OnAddressListAdapterListener onAddressListAdapterListener;

    public AddressListAdapter(Context context, List<QueryAddressList.AttrModel> dataList,
                              OnAddressListAdapterListener onAddressListAdapterListener) {
        this.context = context;
        this.dataList = dataList;
        this.onAddressListAdapterListener = onAddressListAdapterListener;
    }

    /**
     * Replaces the backing list; the checkbox handler reads whichever list is current when the tap
     * happens.
     */
    public void LoadData(List<QueryAddressList.AttrModel> dataList) {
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
        // Row ids are the positions themselves, so they do not stay tied to an address across data
        // changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated once and then recycled; the holder saved in the tag spares later
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Listeners are replaced on every bind so a recycled row reports its new position i rather
        // than the one it showed before.
        holder.adapter_address_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddressListAdapterListener.onAddressClick(i);
            }
        });

        holder.adapter_address_list_name.setText(dataList.get(i).getContacts());
        holder.adapter_address_list_phone.setText(dataList.get(i).getPhone());
        // A default address gets a colored "[默认]" marker rendered by Html.fromHtml, followed by
        // province, city, district and street joined with no separators. Other addresses show the
        // same joined text without the marker.
        if (dataList.get(i).getIsDefault()) {
            holder.adapter_address_list_address.setText(Html.fromHtml("<font color='#5EA3B4'>[默认]</font>"
                    + dataList.get(i).getProvinceName()
                    + dataList.get(i).getCityName()
                    + dataList.get(i).getDistrictName()
                    + dataList.get(i).getAddress()));
        } else {
            holder.adapter_address_list_address.setText(dataList.get(i).getProvinceName()
                    + dataList.get(i).getCityName()
                    + dataList.get(i).getDistrictName()
                    + dataList.get(i).getAddress());
        }
        // Drop the recycled row's listener so setChecked does not report for the old position
        holder.adapter_address_list_default.setOnCheckedChangeListener(null);
        holder.adapter_address_list_default.setChecked(dataList.get(i).getIsDefault());
        holder.adapter_address_list_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddressListAdapterListener.onAddressEdit(i);
            }
        });
        holder.adapter_address_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddressListAdapterListener.onAddressDelete(i);
            }
        });

        // Set after the checked state so that restoring it stays silent. Only a change to checked
        // on an address that is not yet default calls onAddressSetDefault; unchecking, or touching
        // the current default, reports nothing.
        holder.adapter_address_list_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (!dataList.get(i).getIsDefault()) {
                    if (check) {
                        onAddressListAdapterListener.onAddressSetDefault(i);
                    }
                }
            }
        });
        return view;
    }

    static class ViewHolder {

        @BindView(R.id.adapter_address_info)
        LinearLayout adapter_address_info;
        @BindView(R.id.adapter_address_list_name)
        TextView adapter_address_list_name;
        @BindView(R.id.adapter_address_list_phone)
        TextView adapter_address_list_phone;
        @BindView(R.id.adapter_address_list_address)
        TextView adapter_address_list_address;
        @BindView(R.id.adapter_address_list_default)
        CheckBox adapter_address_list_default;
        @BindView(R.id.adapter_address_list_edit)
        TextView adapter_address_list_edit;
        @BindView(R.id.adapter_address_list_delete)
        TextView adapter_address_list_delete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Every callback receives the list position of the row that was tapped.
     */
    public interface OnAddressListAdapterListener {

        void onAddressClick(int i);

        void onAddressEdit(int i);

        void onAddressDelete(int i);

        void onAddressSetDefault(int i);
    }
}
