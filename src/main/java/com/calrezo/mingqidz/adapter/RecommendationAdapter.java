/*
 * Shows job postings in a ListView-style widget as picture rows. Each getView call reuses or
 * inflates a row and keeps its bound views in a tagged ViewHolder. It then hides the video player,
 * shows the image view, and fills the picture, the full-time or part-time badge, the title and the
 * address from the entry at that position. The picture is the first path that Common.subPhotoStr
 * parses out of the company image string. If that string is null or empty, a random bundled bitmap
 * is used instead. If parsing yields no path, a fallback drawable is used.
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

/**
 * 热门推荐
 */
public class RecommendationAdapter extends BaseAdapter {

    /**
     * Ten bundled bitmaps. getView picks an index with nextInt(10), so this array's length and
     * that bound must stay equal.
     */
    int pictureList[]={R.drawable.bitmap_0,R.drawable.bitmap_1,R.drawable.bitmap_2,
            R.drawable.bitmap_3,R.drawable.bitmap_4,R.drawable.bitmap_5,
            R.drawable.bitmap_6,R.drawable.bitmap_7,R.drawable.bitmap_8,R.drawable.bitmap_9};
    private Context context;
    private List<RecommendHome.RecruitList> dataList;


    public RecommendationAdapter(Context context, List<RecommendHome.RecruitList> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    /**
     * Swaps the list reference only and notifies no observers.
     */
    public void LoadData(List<RecommendHome.RecruitList> dataList){
        this.dataList=dataList;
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.adapter_recommendation, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Visibility is reset on every bind, so a recycled row starts from the same state no
        // matter what it showed before.
        viewHolder.recommendation_player.setVisibility(View.GONE);
        viewHolder.recommendation_img.setVisibility(View.VISIBLE);
        if(dataList.get(position).getComanyImg()==null||dataList.get(position).getComanyImg().equals("")){
            // A new Random is made on each bind, so the same row can get a different bitmap each
            // time it is redrawn.
            Random random=new Random();
            Glide.with(context).load(pictureList[random.nextInt(10)]).dontAnimate().into(viewHolder.recommendation_img);
        }else {
            // subPhotoStr is called twice: once to test for parsed paths and once to take the
            // first one.
            if(Common.subPhotoStr(dataList.get(position).getComanyImg()).size()>0){
                //图片
                Glide.with(context).load(Common.subPhotoStr(dataList.get(position).getComanyImg()).get(0))
                        .dontAnimate().placeholder(R.drawable.rent_car_list_04)
                        .error(R.drawable.rent_car_list_04).into(viewHolder.recommendation_img);
            }else {
                Glide.with(context).load(R.drawable.rent_car_list_04).dontAnimate().into(viewHolder.recommendation_img);
            }
        }
        //岗位名称
        viewHolder.recommendation_title.setText(dataList.get(position).getPositionName());
        //全职兼职
        if(dataList.get(position).getType()==10266){
            viewHolder.recommendation_pic.setText("全");
        }else {
            viewHolder.recommendation_pic.setText("兼");
        }
        //地址
        if (dataList.get(position).getPlaceName()!=null){
            viewHolder.recommendation_address.setText(dataList.get(position).getPlaceName());
        }else {
            if (dataList.get(position).getAddress()!=null){
                viewHolder.recommendation_address.setText(dataList.get(position).getAddress());
            }else {
                viewHolder.recommendation_address.setText("");
            }
        }
        return convertView;
    }

    /**
     * 回收
     */
    static class ViewHolder {
        @BindView(R.id.recommendation_img)
        ImageView recommendation_img;
        @BindView(R.id.recommendation_player)
        JZVideoPlayer recommendation_player;
        @BindView(R.id.recommendation_pic)
        TextView recommendation_pic;
        @BindView(R.id.recommendation_address)
        MarqueeTextView recommendation_address;
        @BindView(R.id.recommendation_title)
        MarqueeTextView recommendation_title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
