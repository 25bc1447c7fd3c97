/*
 * Builds the house search rows from house entries, caching each row's five views in a ViewHolder
 * stored as the row's tag so that recycled rows skip the lookups. getView takes the entry and
 * loads its first photo with Glide. It then writes the title, the room and acreage, the address,
 * and one price line chosen from the house type and the rent or price value. LoadData replaces the
 * list reference and needs a following notifyDataSetChanged.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetHouseInfoList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

/**
 * Rows of the house search list: first picture, title, room and acreage, address, and the rent
 * (rental kinds) or the price (selling kinds, 10185 and up).
 */
public class HouseListAdapter extends BaseAdapter {

    private Context context;
    private List<GetHouseInfoList.Attr> dataList;

    public HouseListAdapter(Context context, List<GetHouseInfoList.Attr> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void LoadData(List<GetHouseInfoList.Attr> dataList) {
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is created together with the view and saved by setTag. A recycled view
        // therefore always carries one, and the cast in the else branch holds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_house_list, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetHouseInfoList.Attr house = dataList.get(i);
        // Common.subPhotoStr turns the stored picture field into a list of addresses. When that
        // list is empty, Glide is given null and shows the placeholder/error drawable instead,
        // which also replaces any picture left in a recycled row.
        List<String> photos = Common.subPhotoStr(house.getHouseImg());
        Glide.with(context).load(photos.isEmpty() ? null : photos.get(0)).dontAnimate().placeholder(R.drawable
                .rent_car_list_04).error(R.drawable.rent_car_list_04).into(holder.house_list_img);
        holder.house_list_title.setText(house.getTitle());
        holder.house_list_room.setText(Common.getIsNullStr(house.getRoom()) + "  " + Common.getIsNullAcreage(house.getAcreage()));
        holder.house_list_address.setText(Common.getIsNullStr(house.getAddress()));
        // For selling kinds, a nonzero Common.inputCheck result on the price shows "面议"
        // (negotiable); otherwise the price per square metre is shown, e.g. 8500 gives "8500元/㎡".
        // Rental kinds apply the same check to the rent. Type 10180 gets a per-day unit and every
        // other rental type a per-month unit, e.g. rent 1200 gives "1200元/月".
        if (house.getType() >= 10185) {
            holder.house_list_price.setText(Common.inputCheck(house.getPrice()) != 0 ? "面议" : house.getPrice() + "元/㎡");
        } else if (Common.inputCheck(house.getRent()) != 0) {
            holder.house_list_price.setText("面议");
        } else {
            holder.house_list_price.setText(house.getRent() + (house.getType() == 10180 ? "元/天" : "元/月"));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView house_list_img;
        TextView house_list_title;
        TextView house_list_room;
        TextView house_list_address;
        TextView house_list_price;

        ViewHolder(View view) {
            house_list_img = (ImageView) view.findViewById(R.id.house_list_img);
            house_list_title = (TextView) view.findViewById(R.id.house_list_title);
            house_list_room = (TextView) view.findViewById(R.id.house_list_room);
            house_list_address = (TextView) view.findViewById(R.id.house_list_address);
            house_list_price = (TextView) view.findViewById(R.id.house_list_price);
        }
    }
}
