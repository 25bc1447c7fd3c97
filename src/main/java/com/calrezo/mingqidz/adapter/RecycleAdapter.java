/*
 * Drives a drag-reorderable RecyclerView of photo paths, where an empty string acts as a blank
 * slot at the end. The constructors and setmData normalise the list in the same way. They add a
 * blank slot when the list is empty, or when it is under maxSize and its last item is a real path.
 * They drop a trailing blank when the list is over maxSize. onItemMove and onItemDismiss implement
 * the drag helper's adapter interface and edit mData in place.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.callback.ItemDragHelperCallback;

import java.util.Collections;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<MyViewHolder>implements ItemDragHelperCallback.ItemTouchHelperAdapter{
    List<String> mData;

    Context context;
    LayoutInflater mInflater;

    /**
     * With the default cap a list cannot exceed it, so only the add-blank rule ever applies.
     */
    private int maxSize = Integer.MAX_VALUE;

    public RecycleAdapter(List<String> data,Context context){
        super();
        // The caller's own list is kept and edited, so the blank slot also appears in the list the
        // caller holds.
        mData =data;
        if(mData.size() == 0){
            data.add("");
        }
        if (mData.size()<maxSize){
            if(!mData.get(mData.size()-1).equals("")){
                data.add("");
            }
        }
        if (mData.size()>maxSize){
            if(mData.get(mData.size()-1).equals("")){
                data.remove(data.size()-1);
            }
        }
        this.context=context;
        mInflater=LayoutInflater.from(context);
    }
    public RecycleAdapter(List<String> data,Context context,int maxSize){
        super();
        mData =data;
        this.maxSize=maxSize;
        if(mData.size() == 0){
            data.add("");
        }
        // Example with maxSize 3: [a, b] becomes [a, b, ""]. [a, b, c] stays as it is, with no
        // blank slot. [a, b, c, ""] is over the cap and loses its blank.
        if (mData.size()<maxSize){
            if(!mData.get(mData.size()-1).equals("")){
                data.add("");
            }
        }
        if (mData.size()>maxSize){
            if(mData.get(mData.size()-1).equals("")){
                data.remove(data.size()-1);
            }
        }
        this.context=context;
        mInflater=LayoutInflater.from(context);
    }

    /**
     * Changes the cap only. The current list is not re-normalised until setmData is called.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The last position is pinned whether it holds the blank slot or a photo.
        if ( mData.size()-1 == fromPosition||toPosition==mData.size()-1) {
            //移动的item或目标位置为最后一个时，不做移动处理
            return ;
        } else {
            // Adjacent swaps shift the items in between. For example, moving 0 to 2 in [a, b, c,
            // ""] gives [b, a, c] and then [b, c, a], with the blank still last.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            // This is invoked without a null check, so SetOnClikListener must be called before any
            // drag.
            mOnClikListener.OnItemChangeOver();
        }
    }

    @Override
    public void onItemDismiss(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public List<String> getmData() {
        return mData;

    }

    /**
     * Normalises the new list like the constructors do, then swaps it in without notifying the
     * RecyclerView.
     */
    public void setmData(List<String> data){
        if(data.size() == 0){
            data.add("");
        }
        if (data.size()<maxSize){
            if(!data.get(data.size()-1).equals("")){
                data.add("");
            }
        }
        if (data.size()>maxSize){
            if(data.get(data.size()-1).equals("")){
                data.remove(data.size()-1);
            }
        }
        this.mData=data;
    }

    public void SetOnClikListener(OnItemOnclikListener onClikListener) {
        mOnClikListener = onClikListener;
    }
    public OnItemOnclikListener mOnClikListener;
    public interface OnItemOnclikListener {
        void OnItemClik(View veiw,int position);
        void OnItemChangeOver();
        void OnItemLongClik(RecyclerView.ViewHolder holder ,View veiw,int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler1, parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if(mData.get(position).equals("")){
            // Clearing first stops a pending load on a reused holder from later replacing the
            // default picture.
            Glide.clear(holder.img);
            holder.img.setImageResource(R.drawable.default_company_photo);
        }else {
            Glide.with(context).load("http://media.example"+mData.get(position)).dontAnimate()
                    .placeholder(R.drawable.rent_car_list_04)
                    .error(R.drawable.rent_car_list_04).into(holder.img);
        }
        holder.img_delete_item.setVisibility(View.VISIBLE);
        // Listeners are attached only if one was set before this bind.
        if (mOnClikListener!=null) {
            holder.item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so moves made since binding are respected.
                    // NO_POSITION is skipped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnClikListener.OnItemClik(v,pos);
                    }
                }
            });

            holder.item.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnClikListener.OnItemLongClik(holder,v,pos);
                    }
                    return true;
                }
            });
            holder.img_delete_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The delete icon also reports through OnItemClik, so the listener tells
                        // it apart from a row tap by the view passed in.
                        mOnClikListener.OnItemClik(v,pos);
                    }
                }
            });
        }
        // The blank slot hides the delete icon, overriding the VISIBLE set above.
        if(mData.get(position).equals("")){
            holder.img_delete_item.setVisibility(View.GONE);
        }else {
            holder.img_delete_item.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }
}
