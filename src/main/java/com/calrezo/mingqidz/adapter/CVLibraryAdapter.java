/*
 * Feeds a list of CVLibrary.Attr records to a list widget, one swipeable row per record. getView
 * inflates a row only when no recycled view is supplied, and caches the bound ViewHolder in that
 * view's tag. It then fills the avatar, the texts and the match percentage from the record at that
 * position. Button and row taps are passed by position to the OnCVLibraryClickListener given at
 * construction. LoadData only swaps the list reference that getCount, getItem and getView all
 * read.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.CVLibrary;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class CVLibraryAdapter extends BaseAdapter {

    private Context context;
    private List<CVLibrary.Attr> dataList;
    private OnCVLibraryClickListener onCVLibraryClickListener;

    /**
     * Callbacks receive only the row position, so the receiver must resolve it against the same
     * list this adapter currently holds.
     */
    public interface OnCVLibraryClickListener{
        void onDelete(int position);
        void onSmallTalk(int position);
        void onViewClick(int position);
    }

    public CVLibraryAdapter(Context context, List<CVLibrary.Attr> dataList, OnCVLibraryClickListener onCVLibraryClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onCVLibraryClickListener = onCVLibraryClickListener;
    }

    /**
     * Replaces the list reference only; rows already drawn stay as they are until the widget next
     * calls getCount and getView.
     */
    public void LoadData(List<CVLibrary.Attr> list){
        this.dataList = list;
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
        // The position doubles as the id, so an id matches a record only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated, its holder
        // bound once and stored in the tag. Otherwise the tag already holds the holder bound to
        // that recycled view.
        if (convertView == null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_cv_library,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar URL is a fixed host prefix joined to the user's image path. The same drawable
        // is shown while loading and on failure, and dontAnimate turns off Glide's transition so
        // the new image is set directly.
        Glide.with(context).load("http://files.example"+dataList.get(position).getUser().getUserImg())
                .dontAnimate()
                .placeholder(R.drawable.rent_car_list_04)
                .error(R.drawable.rent_car_list_04)
                .into(holder.adapter_cv_library_img);
        holder.adapter_cv_library_txt1.setText("应聘职位："+dataList.get(position).getRecruit().getPositionName());
        // Passes the record's createTime to Common.getStrDateForPattern with a year-month-day
        // pattern.
        holder.adapter_cv_library_txt2.setText(Common.getStrDateForPattern(dataList.get(position).getCreateTime(),"yyyy-MM-dd"));
        holder.adapter_cv_library_txt3.setText(dataList.get(position).getResume().getContactsName());
        holder.adapter_cv_library_txt4.setText(dataList.get(position).getResume().getPositionName());
        // Puts the matching degree between a fixed label and a percent sign; a degree of 85, for
        // example, ends in "85%".
        holder.adapter_cv_library_txt5.setText("匹配度"+dataList.get(position).getMatchingDegree()+"%");
        holder.adapter_cv_library_txt6.setText(dataList.get(position).getRemainingDays());

        // The anonymous listeners need an effectively final reference to this holder to close this
        // row's swipe menu.
        final ViewHolder finalHolder = holder;
        // Listeners are assigned again on every getView, so a recycled row reports the position it
        // is showing now, not the one it was created for.
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCVLibraryClickListener.onDelete(position);
                // Runs after the callback and slides the swipe menu shut, returning the row to its
                // closed state.
                finalHolder.adapter_cv_library_bg.smoothClose();
            }
        });
        holder.btn_small_talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCVLibraryClickListener.onSmallTalk(position);
                finalHolder.adapter_cv_library_bg.smoothClose();
            }
        });
        // A tap on the row body only reports the position and leaves the swipe menu as it is.
        holder.adapter_cv_library_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCVLibraryClickListener.onViewClick(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views so getView skips repeated lookups. The fields are package-private so
     * the binding class can assign them by id when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder{
        @BindView(R.id.adapter_cv_library_bg)
        SwipeMenuLayout adapter_cv_library_bg;
        @BindView(R.id.adapter_cv_library_txt1)
        TextView adapter_cv_library_txt1;
        @BindView(R.id.adapter_cv_library_txt2)
        TextView adapter_cv_library_txt2;
        @BindView(R.id.adapter_cv_library_txt3)
        TextView adapter_cv_library_txt3;
        @BindView(R.id.adapter_cv_library_txt4)
        TextView adapter_cv_library_txt4;
        @BindView(R.id.adapter_cv_library_txt5)
        TextView adapter_cv_library_txt5;
        @BindView(R.id.adapter_cv_library_txt6)
        TextView adapter_cv_library_txt6;
        @BindView(R.id.adapter_cv_library_img)
        RoundImageView adapter_cv_library_img;
        @BindView(R.id.btn_delete)
        Button btn_delete;
        @BindView(R.id.btn_small_talk)
        Button btn_small_talk;
        @BindView(R.id.adapter_cv_library_view)
        LinearLayout adapter_cv_library_view;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
