/*
 * Shows one row per company entry: a logo loaded over the network, the company name and a delete
 * text. Taps on the delete text are passed with the row position to the OnDeleteListener given at
 * construction. Row views are recycled: a layout is inflated only when no convertView is offered.
 * Its views are found once through the ButterKnife-bound ViewHolder, which is kept in the view's
 * tag. LoadData swaps the backing list without notifying the list view.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.MaskingCompanyList;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class MaskingCompanyListAdapter extends BaseAdapter {


    private Context context;
    private List<MaskingCompanyList.Attr> dataList;
    private OnDeleteListener onDeleteListener;

    public MaskingCompanyListAdapter(Context context, List<MaskingCompanyList.Attr> dataList, OnDeleteListener onDeleteListener) {
        this.context = context;
        this.dataList = dataList;
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Only the list reference changes; the caller must call notifyDataSetChanged for the rows to
     * redraw.
     */
    public void LoadData(List<MaskingCompanyList.Attr> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(final int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are added or removed
        // before a row.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_masking_company_list, null);
            // 第一次执行，就把findViewById()查找到的View，存放为Holder的实例，设置在了Tag中。
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            //通过唯一的Tag实例来获取layout布局中的 View，避免多次执行findViewById()进行查找。
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The entry's image path is appended to a fixed host prefix. The logo drawable shows while
        // loading and on failure, and dontAnimate turns off Glide's fade-in.
        Glide.with(context).load("http://images.example" + dataList.get(position).getCompanyImg())
                .dontAnimate()
                .placeholder(R.drawable.logo)//加载中显示的图片
                .error(R.drawable.logo)//加载失败是显示的图片
                .into(viewHolder.adapter_masking_company_list_logo);
        viewHolder.adapter_masking_company_list_name.setText(dataList.get(position).getCompanyName());
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it shows now, not the one it was first built for.
        viewHolder.adapter_masking_company_list_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteListener.onDeleteListener(position);
            }
        });

        return convertView;


    }

    /**
     * Gets the position of the row whose delete text was tapped; the adapter itself removes
     * nothing from its list.
     */
    public interface OnDeleteListener {
        void onDeleteListener(int position);
    }

    /**
     * The fields stay package-private because the ViewBinding class assigns them directly by name.
     */
    static class ViewHolder {
        @BindView(R.id.adapter_masking_company_list_logo)
        RoundImageView adapter_masking_company_list_logo;
        @BindView(R.id.adapter_masking_company_list_name)
        TextView adapter_masking_company_list_name;
        @BindView(R.id.adapter_masking_company_list_delete)
        TextView adapter_masking_company_list_delete;

        ViewHolder(View view) {
            // 把ViewHolder与ContentView绑定,即初始化布局中的实例
            ButterKnife.bind(this, view);
        }
    }

}
