/*
 * Fills list rows from Progress.Attr items, showing a company logo, name, edit time, position
 * name, a progress bar with four labels and an optional action button. getView inflates a row only
 * when no recycled view is offered and keeps a ViewHolder in the view's tag. It then rewrites the
 * bound views for the item at that position. Taps on a row or its button reach the
 * OnMyClickListener passed to the constructor as positions into the list held at tap time.
 */
package com.calrezo.mingqidz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.Progress;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class DeliveryFeedbackAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backing list read by every adapter method and by the click handlers at tap time. It must be
     * non-null before the adapter is first queried, because getCount calls size() on it.
     */
    private List<Progress.Attr> dataList;

    private OnMyClickListener onMyClickListener;

    public DeliveryFeedbackAdapter(Context context, List<Progress.Attr> dataList, OnMyClickListener onMyClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onMyClickListener = onMyClickListener;
    }

    /**
     * Only replaces the reference. Rows change once the owner calls notifyDataSetChanged or the
     * list otherwise re-queries the adapter.
     */
    public void LoadData(List<Progress.Attr> dataList) {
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
        // Using the position as the id means ids are not stable when the list is reordered or
        // replaced.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with a null parent ignores the layout root's layout params, which is why the
        // InflateParams lint warning is suppressed. The holder is stored as the tag, so recycled
        // rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_delivery_feedback_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The logo path is appended to a fixed host prefix. The logo drawable shows while loading
        // and also on failure, and dontAnimate loads the image without a transition.
        Glide.with(context)
                .load("http://images.example" + dataList.get(position).getCompanyLogo())
                .dontAnimate()
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.delivery_feedback_head);
        holder.delivery_feedback_time.setText(dataList.get(position).getEditTime());
        holder.delivery_feedback_company_name.setText(dataList.get(position).getCompanyName());

        // A recycled row keeps the previous item's button state, so every branch below sets the
        // button's visibility explicitly. The button shows only for a recruit of type 10266 with
        // state 10278 or 10279. For example, type 10266 with state 10277 hides it.
        if (dataList.get(position).getRecruit() != null) {
            holder.delivery_feedback_name.setText(dataList.get(position).getRecruit().getPositionName());
            if (dataList.get(position).getRecruit().getType() == 10266) {
                if (dataList.get(position).getState() == 10278 || dataList.get(position).getState() == 10279) {
                    if (dataList.get(position).getIsComment()) {
                        // Removes the arrow drawable that a recycled row may still carry from the
                        // other branch.
                        holder.delivery_feedback_btn.setCompoundDrawables(null, null, null, null);
                        holder.delivery_feedback_btn.setText("已评价");
                        holder.delivery_feedback_btn.setVisibility(View.VISIBLE);
                    } else {
                        Drawable nav_up = context.getResources().getDrawable(
                                R.drawable.next_step);
                        // setCompoundDrawables uses the drawable's existing bounds, so they are
                        // set to its minimum size first. Without this, the arrow would have zero
                        // size.
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        holder.delivery_feedback_btn.setCompoundDrawables(null, null, nav_up, null);
                        holder.delivery_feedback_btn.setText("评价");
                        holder.delivery_feedback_btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.delivery_feedback_btn.setVisibility(View.GONE);
                }
            } else {
                holder.delivery_feedback_btn.setVisibility(View.GONE);
            }
        } else {
            holder.delivery_feedback_name.setText("");
            holder.delivery_feedback_btn.setVisibility(View.GONE);
        }

        // Each handled state sets the bar as a fraction where 1 is full (10276 gives 0.25, a
        // quarter) and shows exactly one of the four labels. state1 and state2 are hidden with
        // GONE, which removes their space, while state3 and state4 use INVISIBLE and keep theirs.
        // A code outside these six leaves the bar and labels as the recycled row had them.
        switch (dataList.get(position).getState()) {
            case 10275:
                holder.delivery_feedback_progressbar.setPercent(0);
                holder.delivery_feedback_state1.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state2.setVisibility(View.GONE);
                holder.delivery_feedback_state3.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state1.setText("简历未被查看");
                break;
            case 10276:
                holder.delivery_feedback_progressbar.setPercent((float) 0.25);
                holder.delivery_feedback_state1.setVisibility(View.GONE);
                holder.delivery_feedback_state2.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state3.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state2.setText("简历被查看");
                break;
            case 10277:
                holder.delivery_feedback_progressbar.setPercent((float) 0.75);
                holder.delivery_feedback_state1.setVisibility(View.GONE);
                holder.delivery_feedback_state2.setVisibility(View.GONE);
                holder.delivery_feedback_state3.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state3.setText("已获取联系方式");
                break;
            case 10278:
                holder.delivery_feedback_progressbar.setPercent(1);
                holder.delivery_feedback_state1.setVisibility(View.GONE);
                holder.delivery_feedback_state2.setVisibility(View.GONE);
                holder.delivery_feedback_state3.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state4.setText("已邀请面试");
                break;
            case 10279:
                holder.delivery_feedback_progressbar.setPercent(1);
                holder.delivery_feedback_state1.setVisibility(View.GONE);
                holder.delivery_feedback_state2.setVisibility(View.GONE);
                holder.delivery_feedback_state3.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state4.setText("面试成功");
                break;
            case 10280:
                holder.delivery_feedback_progressbar.setPercent(1);
                holder.delivery_feedback_state1.setVisibility(View.GONE);
                holder.delivery_feedback_state2.setVisibility(View.GONE);
                holder.delivery_feedback_state3.setVisibility(View.INVISIBLE);
                holder.delivery_feedback_state4.setVisibility(View.VISIBLE);
                holder.delivery_feedback_state4.setText("与职位不匹配");
                break;
        }

        // A new listener is attached on every bind and replaces the one from the row's earlier
        // item, so the captured final position matches the item now shown.
        holder.delivery_feedback_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMyClickListener.onTitleClickListener(position);
            }
        });

        holder.delivery_feedback_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment flag is read again at tap time from the current list, so an item
                // whose flag is true sends no onBtnClickListener call.
                if (!dataList.get(position).getIsComment()) {
                    onMyClickListener.onBtnClickListener(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Receives the tapped row's position: onTitleClickListener for any tap on the row background,
     * onBtnClickListener for a button tap on an item not yet commented.
     */
    public interface OnMyClickListener {
        void onTitleClickListener(int position);

        void onBtnClickListener(int position);
    }

    //自定义的缓冲类
    static class ViewHolder {
        @BindView(R.id.delivery_feedback_head)
        RoundImageView delivery_feedback_head;
        @BindView(R.id.delivery_feedback_name)
        TextView delivery_feedback_name;
        @BindView(R.id.delivery_feedback_btn)
        TextView delivery_feedback_btn;
        @BindView(R.id.delivery_feedback_progressbar)
        MagicProgressBar delivery_feedback_progressbar;
        @BindView(R.id.delivery_feedback_state1)
        TextView delivery_feedback_state1;
        @BindView(R.id.delivery_feedback_state2)
        TextView delivery_feedback_state2;
        @BindView(R.id.delivery_feedback_state3)
        TextView delivery_feedback_state3;
        @BindView(R.id.delivery_feedback_state4)
        TextView delivery_feedback_state4;
        @BindView(R.id.delivery_feedback_company_name)
        TextView delivery_feedback_company_name;
        @BindView(R.id.delivery_feedback_bg)
        LinearLayout delivery_feedback_bg;
        @BindView(R.id.delivery_feedback_time)
        TextView delivery_feedback_time;

        /**
         * ButterKnife.bind fills every annotated field from the given row view through
         * DeliveryFeedbackAdapter$ViewHolder_ViewBinding, so the holder is usable as soon as it is
         * constructed.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
