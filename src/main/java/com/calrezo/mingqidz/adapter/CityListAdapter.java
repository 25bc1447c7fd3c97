/*
 * Lists cities, each row a name plus a nested district list that shows only for cities marked
 * selected. Tapping a name reports its position through onCityListItemClickListener. LoadData
 * supplies the city list and the district list together. getView attaches that single district
 * list to every selected row it draws, and a tap on a district reports its id and name through
 * onDistrictItemClick.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCityList;
import com.calrezo.mingqidz.model.GetDistrictList;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private Context context;
    private List<GetCityList.Attr> dataList;
    /**
     * Null until LoadData sets it. While null, a selected row's nested list is made visible but
     * given no new adapter.
     */
    private List<GetDistrictList.Attr> districtList;
    private OnDistrictItemClickListener onDistrictItemClickListener;
    /**
     * Replaced with a new adapter each time a selected row is drawn, so it refers to the adapter
     * of the selected row drawn last.
     */
    private DistrictListAdapter districtListAdapter;

    public interface OnDistrictItemClickListener{
        void onCityListItemClickListener(int position);
        void onDistrictItemClick(int id,String name);
    }

    public CityListAdapter(Context context,List<GetCityList.Attr> dataList,OnDistrictItemClickListener onDistrictItemClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onDistrictItemClickListener = onDistrictItemClickListener;
    }

    /**
     * Replaces both lists by reference; nothing is redrawn here.
     */
    public void LoadData(List<GetCityList.Attr> dataList,List<GetDistrictList.Attr> districtList){
        this.dataList = dataList;
        this.districtList = districtList;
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
        if (convertView == null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_city_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.city_list_txt.setText(dataList.get(position).getCityName());
        holder.city_list_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDistrictItemClickListener.onCityListItemClickListener(position);
            }
        });
        // Selected cities show the nested list. Others collapse it with GONE so they take no extra
        // height, which also resets a recycled row that was selected before.
        if (dataList.get(position).getIsSelected()){
            holder.city_list_list.setVisibility(View.VISIBLE);
            if (districtList != null){
                // A new DistrictListAdapter is built from the shared districtList on each draw, so
                // every selected row shows the same districts.
                districtListAdapter = new DistrictListAdapter(context,districtList);
                holder.city_list_list.setAdapter(districtListAdapter);
                // The inner position parameter shadows the outer city position and indexes the
                // district list. Tapping the third district, for example, reports
                // districtList.get(2)'s id and name.
                holder.city_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        onDistrictItemClickListener.onDistrictItemClick(districtList.get(position).getID(),districtList.get(position).getDisName());
                    }
                });
            }
        }else {
            holder.city_list_list.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Package-private fields that the binding class assigns by id when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder{
        @BindView(R.id.city_list_txt)
        TextView city_list_txt;
        @BindView(R.id.city_list_list)
        NoneScrollListView city_list_list;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
