/*
 * Renders a list of sign-in rows, each holding up to seven day cells that show a date and a style
 * chosen from that day's isSign code. getView recycles rows through a tag-held ViewHolder, fills
 * cells 0 to n-1 from the row's day list in order, then blanks any remaining cells so a recycled
 * row never shows days from an earlier position. Every styled cell gets both a background and a
 * text color each time, because any property left unset would carry over from the row the view
 * last showed.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.model.SignList;

import java.util.List;

public class SignListAdapter extends BaseAdapter {

    private Context context;
    private List<SignList> dataList;

    public SignListAdapter(Context context, List<SignList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference only; visible rows update when the list view next asks for them.
     */
    public void LoadData(List<SignList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // One row per list entry; each entry carries its own day list.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // With no recycled row, inflate and cache the holder in the tag; otherwise reuse the
        // cached holder, whose cells still hold the previous row's text and colors.
        if (view == null) {

            // With a null parent, the root element's layout parameters from the XML are not
            // applied; the list view assigns its own.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_sign_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();

        }

        // Day j goes to cell j. Days at index 7 or above match no case and are ignored, so a day
        // list longer than seven shows only its first seven entries.
        for (int j = 0; j < dataList.get(i).getDayList().size(); j++) {
            switch (j) {
                case 0:
                    // The isSign code picks the style: 0 uses the sign_already_today drawable and
                    // 1 uses sign_already, both with white text; 3 uses sign_none with black text;
                    // any other value gets a plain white background with black text.
                    holder.sign_list_week0.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week0.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week0.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week0.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week0.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week0.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week0.setTextColor(Color.rgb(0,0,0));
                    }else {
                        // setBackgroundColor replaces any drawable set while this view showed
                        // another row, so a reused cell does not keep an old marker.
                        holder.sign_list_week0.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week0.setTextColor(Color.rgb(0,0,0));
                    }

                    break;
                case 1:
                    // Cell 1 uses the same date and isSign mapping as cell 0.
                    holder.sign_list_week1.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week1.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week1.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week1.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week1.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week1.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week1.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week1.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week1.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
                case 2:
                    // Cell 2 uses the same mapping; only the target view differs.
                    holder.sign_list_week2.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week2.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week2.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week2.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week2.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week2.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week2.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week2.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week2.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
                case 3:
                    // Cell 3 uses the same mapping.
                    holder.sign_list_week3.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week3.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week3.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week3.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week3.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week3.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week3.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week3.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week3.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
                case 4:
                    // Cell 4 uses the same mapping.
                    holder.sign_list_week4.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week4.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week4.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week4.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week4.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week4.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week4.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week4.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week4.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
                case 5:
                    // Cell 5 uses the same mapping.
                    holder.sign_list_week5.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week5.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week5.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week5.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week5.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week5.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week5.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week5.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week5.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
                case 6:
                    // Cell 6 is the last bound cell, so it is the highest index the switch
                    // handles.
                    holder.sign_list_week6.setText(dataList.get(i).getDayList().get(j).getDate());
                    if (dataList.get(i).getDayList().get(j).getIsSign() == 0) {
                        holder.sign_list_week6.setBackgroundResource(R.drawable.sign_already_today);
                        holder.sign_list_week6.setTextColor(Color.rgb(255,255,255));
                    } else if(dataList.get(i).getDayList().get(j).getIsSign() == 1){
                        holder.sign_list_week6.setBackgroundResource(R.drawable.sign_already);
                        holder.sign_list_week6.setTextColor(Color.rgb(255,255,255));
                    }else if(dataList.get(i).getDayList().get(j).getIsSign() == 3){
                        holder.sign_list_week6.setBackgroundResource(R.drawable.sign_none);
                        holder.sign_list_week6.setTextColor(Color.rgb(0,0,0));
                    }else {
                        holder.sign_list_week6.setBackgroundColor(Color.rgb(255,255,255));
                        holder.sign_list_week6.setTextColor(Color.rgb(0,0,0));
                    }
                    break;
            }
        }
        // The array lists the cells in index order so the loop below can start at the first cell
        // the day list did not reach.
        TextView[] cells = {holder.sign_list_week0, holder.sign_list_week1, holder.sign_list_week2,
                holder.sign_list_week3, holder.sign_list_week4, holder.sign_list_week5, holder.sign_list_week6};
        // Blanks cells from the day count up to index six; e.g. five days clear cells 5 and 6, an
        // empty list clears all seven, and seven or more days skip the loop. Without it, a
        // recycled row would keep dates from a longer row.
        for (int k = dataList.get(i).getDayList().size(); k < cells.length; k++) {
            cells[k].setText("");
            // A white background with black text matches the fallback style used for unknown
            // isSign codes.
            cells[k].setBackgroundColor(Color.rgb(255,255,255));
            cells[k].setTextColor(Color.rgb(0,0,0));
        }
        return view;
    }

    /**
     * Holds the seven day cells of one row; the constructor has ButterKnife fill them from the row
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.sign_list_week0)
        TextView sign_list_week0;
        @BindView(R.id.sign_list_week1)
        TextView sign_list_week1;
        @BindView(R.id.sign_list_week2)
        TextView sign_list_week2;
        @BindView(R.id.sign_list_week3)
        TextView sign_list_week3;
        @BindView(R.id.sign_list_week4)
        TextView sign_list_week4;
        @BindView(R.id.sign_list_week5)
        TextView sign_list_week5;
        @BindView(R.id.sign_list_week6)
        TextView sign_list_week6;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
