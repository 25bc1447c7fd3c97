/*
 * Renders recommended house listings as list rows. Each row shows either a video with up to two
 * photos or up to three photos, plus a bracketed type label, a title and an address. getView
 * reuses rows through a ViewHolder stored as the view's tag and first resets visibility that
 * earlier rows may have changed. It then picks a layout from whether the entry has a video and how
 * many photo paths Common.subPhotoStr yields. Videos and their thumbnails load through
 * JZVideoPlayer and Picasso, and photos through Glide; all methods read dataList, which LoadData
 * can replace.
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
import com.calrezo.mingqidz.model.RecommendHome;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PopularRecommendationAdapter extends BaseAdapter {

    private Context context;
    private List<RecommendHome.HouseList> dataList;

    public PopularRecommendationAdapter(Context context, List<RecommendHome.HouseList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the backing list. The list view is not notified from here.
     */
    public void LoadData(List<RecommendHome.HouseList> dataList) {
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
        // The position serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent and attachToRoot false. The holder goes into the tag so that
            // recycled rows reuse their looked-up views.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_popular_recommendation_list, null,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // img3 and the photo layout are made visible up front because the branches below only ever
        // hide them. Without this, a recycled row that had hidden them would stay hidden for an
        // entry with enough photos.
        holder.popular_recommendation_img3.setVisibility(View.VISIBLE);
        holder.popular_recommendation_layout.setVisibility(View.VISIBLE);
        // A video counts only when its path is non-null and non-empty. In that case the player
        // takes the place of img1.
        if (dataList.get(i).getVideo() != null && !"".equals(dataList.get(i).getVideo())) {
            holder.popular_recommendation_player.setVisibility(View.VISIBLE);
            holder.popular_recommendation_img1.setVisibility(View.GONE);

            // The thumbnail path and the video path both get the same host prefix. The thumbnail
            // is loaded into the player's own thumbImageView.
            Picasso.with(context).load("http://manager.example" + dataList.get(i).getVideoImg()).into(holder.popular_recommendation_player.thumbImageView);

            holder.popular_recommendation_player.setUp("http://manager.example" + dataList.get(i).getVideo(), 0, "");

            // Beside a video only the first two photos are used and any others are ignored. A
            // single photo fills img2 and hides img3; with none the photo layout is hidden.
            if (Common.subPhotoStr(dataList.get(i).getHouseImg()).size() >= 2) {
                // Glide shows the placeholder while loading and the same drawable on failure.
                // dontAnimate skips the fade-in.
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(0)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_05).error(R.drawable.rent_car_list_05).into
                        (holder.popular_recommendation_img2);
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(1)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_05).error(R.drawable.rent_car_list_05).into
                        (holder.popular_recommendation_img3);
                holder.popular_recommendation_view.setVisibility(View.GONE);
            } else if (Common.subPhotoStr(dataList.get(i).getHouseImg()).size() == 1) {
                // With exactly one photo, img2 uses rent_car_list_04 as its placeholder; in the
                // two-photo case it uses rent_car_list_05.
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(0)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_04).error(R.drawable.rent_car_list_04).into
                        (holder.popular_recommendation_img2);
                holder.popular_recommendation_img3.setVisibility(View.GONE);
                holder.popular_recommendation_view.setVisibility(View.GONE);
            } else {
                // With a video but no photo paths, the whole photo layout is hidden and only the
                // video remains.
                holder.popular_recommendation_layout.setVisibility(View.GONE);
            }
        } else {
            // Without a video, the player is hidden and img1 and the plain view are shown, which
            // again resets what a recycled row may have changed.
            holder.popular_recommendation_player.setVisibility(View.GONE);
            holder.popular_recommendation_img1.setVisibility(View.VISIBLE);
            holder.popular_recommendation_view.setVisibility(View.VISIBLE);
            // Without a video, three or more photos fill img1 to img3 in order. Two photos hide
            // img3, and one photo or none hides the whole photo layout.
            if (Common.subPhotoStr(dataList.get(i).getHouseImg()).size() >= 3) {
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(0)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_04).error(R.drawable.rent_car_list_04).into
                        (holder.popular_recommendation_img1);
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(1)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_05).error(R.drawable.rent_car_list_05).into
                        (holder.popular_recommendation_img2);
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(2)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_05).error(R.drawable.rent_car_list_05).into
                        (holder.popular_recommendation_img3);
            } else if (Common.subPhotoStr(dataList.get(i).getHouseImg()).size() == 2) {
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(0)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_04).error(R.drawable.rent_car_list_04).into
                        (holder.popular_recommendation_img1);
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(1)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_05).error(R.drawable.rent_car_list_05).into
                        (holder.popular_recommendation_img2);
                holder.popular_recommendation_img3.setVisibility(View.GONE);
                holder.popular_recommendation_view.setVisibility(View.GONE);
            } else if (Common.subPhotoStr(dataList.get(i).getHouseImg()).size() == 1) {
                Glide.with(context).load(Common.subPhotoStr(dataList.get(i).getHouseImg()).get(0)).dontAnimate().placeholder(R.drawable
                        .rent_car_list_04).error(R.drawable.rent_car_list_04).into
                        (holder.popular_recommendation_img1);
                holder.popular_recommendation_layout.setVisibility(View.GONE);
                holder.popular_recommendation_view.setVisibility(View.GONE);
            } else {
                holder.popular_recommendation_layout.setVisibility(View.GONE);
            }
        }


        // The name line is the type label from Common.getHouseTitle in brackets, followed by the
        // title. For example, label "A" and title "B" give "(A)B".
        holder.popular_recommendation_name.setText("(" + Common.getHouseTitle(dataList.get(i).getType()) + ")" + dataList.get(i).getTitle());
        holder.popular_recommendation_address.setText(dataList.get(i).getAddress());
        return convertView;
    }

    /**
     * Cached views for one row, bound by id through ButterKnife. getView toggles the player and
     * the photo layout for each entry.
     */
    static class ViewHolder {
        @BindView(R.id.popular_recommendation_img1)
        ImageView popular_recommendation_img1;
        @BindView(R.id.popular_recommendation_img2)
        ImageView popular_recommendation_img2;
        @BindView(R.id.popular_recommendation_img3)
        ImageView popular_recommendation_img3;
        @BindView(R.id.popular_recommendation_name)
        TextView popular_recommendation_name;
        @BindView(R.id.popular_recommendation_address)
        TextView popular_recommendation_address;
        @BindView(R.id.popular_recommendation_player)
        JZVideoPlayer popular_recommendation_player;
        @BindView(R.id.popular_recommendation_layout)
        LinearLayout popular_recommendation_layout;
        @BindView(R.id.popular_recommendation_view)
        View popular_recommendation_view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
