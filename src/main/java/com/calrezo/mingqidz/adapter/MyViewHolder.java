/*
 * Holds a RecyclerView row's container, delete icon and image, looked up by id once at
 * construction. Binding code can then reuse them without repeated findViewById calls. The casts
 * require the layout's views with those ids to be a RelativeLayout and two ImageViews.
 */
package com.calrezo.mingqidz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrezo.mingqidz.R;

class MyViewHolder extends RecyclerView.ViewHolder {
	RelativeLayout item;
	ImageView img_delete_item;
	ImageView img;

	public MyViewHolder(View itemView) {
		super(itemView);

		item = (RelativeLayout) itemView.findViewById(R.id.item);
		img_delete_item = (ImageView) itemView.findViewById(R.id.img_delete);
		img = (ImageView) itemView.findViewById(R.id.img);

	}
}
