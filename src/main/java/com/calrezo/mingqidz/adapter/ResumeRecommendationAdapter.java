/*
 * Shows recommended resumes, one row per RecommendHome.ResumeList, with a picture, a one-character
 * work-type mark, the position name and the place. getView recycles rows through a tagged
 * ViewHolder and on each call hides the video player and shows the image. It takes the image from
 * the user's photo string or, when that is null or empty, picks one of ten local drawables at
 * random.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.RecommendHome;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.MarqueeTextView;

import java.util.List;
import java.util.Random;

public class ResumeRecommendationAdapter extends BaseAdapter {

    private Context context;
    private List<RecommendHome.ResumeList> dataList;//简历列表
    // 图片封装为一个数组
    int[] pictureList = {R.drawable.bitmap_0, R.drawable.bitmap_1,
            R.drawable.bitmap_2, R.drawable.bitmap_3, R.drawable.bitmap_4, R.drawable.bitmap_5,
            R.drawable.bitmap_6, R.drawable.bitmap_7, R.drawable.bitmap_8, R.drawable.bitmap_9};
    
    public ResumeRecommendationAdapter(Context context, List<RecommendHome.ResumeList> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    
    /**
     * Replaces the list reference only. The list redraws once notifyDataSetChanged runs on the
     * adapter.
     */
    public void LoadData(List<RecommendHome.ResumeList> dataList){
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recommendation_resume, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reset on every call, so a recycled row starts with the player hidden and the image
        // shown.
        viewHolder.recommendation_player.setVisibility(View.GONE);
        viewHolder.recommendation_img.setVisibility(View.VISIBLE);

        // A non-null, non-empty UserImg is split by Common.subPhotoStr and the first entry is
        // loaded. An empty result falls back to the placeholder drawable.
        if(dataList.get(position).getUserImg()!=null&&(!dataList.get(position).getUserImg().equals(""))){

            if(Common.subPhotoStr(dataList.get(position).getUserImg()).size()>0){
                Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getUserImg()).get(0)).dontAnimate().placeholder(R.drawable.rent_car_list_04).error(R.drawable.rent_car_list_04).into(viewHolder.recommendation_img);
            }else{
                Glide.with(context).load(R.drawable.rent_car_list_04).dontAnimate().into(viewHolder.recommendation_img);
            }
        }else{
            // Without a photo, nextInt(10) gives an index from 0 to 9, one for each of the ten
            // pictureList entries. The same row can therefore show a different picture each time
            // it is drawn.
            Random random = new Random();
            // Clearing first cancels any Glide load still pending for this recycled ImageView, so
            // a late result cannot overwrite the local drawable.
            Glide.clear(viewHolder.recommendation_img);
            viewHolder.recommendation_img.setImageResource(pictureList[random.nextInt(10)]);
        }

        viewHolder.recommendation_title.setText(dataList.get(position).getPositionName());
        // Type 10266 gets 全 and every other type gets 兼.
        if(dataList.get(position).getType()==10266){
            viewHolder.recommendation_pic.setText("全");
        }else{
            viewHolder.recommendation_pic.setText("兼");
        }
        // A null PlaceName becomes an empty string, so a recycled row does not keep the previous
        // row's place.
        if(dataList.get(position).getPlaceName()!=null){
            viewHolder.recommendation_address.setText(dataList.get(position).getPlaceName());
        }else{
            viewHolder.recommendation_address.setText("");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.recommendation_img)
        ImageView recommendation_img;
        @BindView(R.id.recommendation_pic)
        TextView recommendation_pic;
        @BindView(R.id.recommendation_title)
        MarqueeTextView recommendation_title;
        @BindView(R.id.recommendation_address)
        MarqueeTextView recommendation_address;
        @BindView(R.id.recommendation_player)
        JZVideoPlayer recommendation_player;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
