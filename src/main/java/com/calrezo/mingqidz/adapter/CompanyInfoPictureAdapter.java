/*
 * Binds each string of the list, used as a Glide load source, to one image cell; the adapter holds
 * no other state.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;

import java.util.List;

/**
 * Grid of a company's pictures on its page; each cell shows one picture URL.
 */
public class CompanyInfoPictureAdapter extends BaseAdapter {
    private Context context;
    private List<String> dataList;

    public CompanyInfoPictureAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list reference only; the caller must call notifyDataSetChanged for the grid to
     * redraw.
     */
    public void LoadData(List<String> dataList) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_info_picture, null);
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.company_info_picture_img);
        // Glide gets the string unchanged. A recycled cell's image view receives the new load and
        // shows the placeholder until that load finishes.
        Glide.with(context).load(dataList.get(position)).dontAnimate().placeholder(R.drawable.recruit_placeholder).into(img);
        return convertView;
    }
}
