/*
 * Backs a list of editable product entries. Each row shows up to four photos, a description field
 * and a control that deletes the whole entry. getView inflates a fresh row on every call and wires
 * click listeners that report the row position and photo slot (0 to 3) to the
 * OnProductDisplayClickListener given at construction. It then fills the photos and the
 * description from the model. Text typed into the description is written straight into the model
 * item through setBrief, and the ischange flag keeps getView's own fill from being copied back.
 * LoadData only swaps the list reference, so the caller must refresh the list view afterwards.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.util.Common;

import java.util.List;

public class ProductDisplayAdapter extends BaseAdapter {
    private Context context;
    /**
     * The same list object is read for display and changed by the description watcher, so brief
     * edits appear in whatever list the caller passed in.
     */
    private List<GetCompanyAuditingList.ProductsListModel> dataList;
    private OnProductDisplayClickListener onProductDisplayClickListener;
    /**
     * These view fields are overwritten on every getView call, so after any call they refer only
     * to the most recently built row. Each row's listeners and content are set up within the same
     * call, while the fields still point at that row.
     */
    private ImageView product_display_photo1,product_display_photo2,product_display_photo3,product_display_photo4;
    private ImageView product_display_delete1,product_display_delete2,product_display_delete3,product_display_delete4;
    private EditText product_display_describe;
    private TextView product_display_delete;
    // true while getView fills the row, so the initial setText is not written back to the model
    private boolean ischange = true;

    /**
     * The listener must not be null, because every click handler below calls it without a check.
     */
    public ProductDisplayAdapter(Context context, List<GetCompanyAuditingList.ProductsListModel> dataList, OnProductDisplayClickListener onProductDisplayClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onProductDisplayClickListener = onProductDisplayClickListener;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the displayed rows
     * change only once the caller refreshes.
     */
    public void LoadData(List<GetCompanyAuditingList.ProductsListModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returns the live list, including any descriptions the user has edited through the rows.
     */
    public List<GetCompanyAuditingList.ProductsListModel> getDataList() {
        return this.dataList;
    }

    @Override
    public int getCount() {
        // Requires a non-null list. A null from the constructor or LoadData fails here.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no recycled state
        // needs resetting and each EditText gets exactly one watcher.
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_product_display, null);
        product_display_photo1 = (ImageView) convertView.findViewById(R.id.product_display_photo1);
        product_display_delete1 = (ImageView) convertView.findViewById(R.id.product_display_delete1);
        product_display_photo2 = (ImageView) convertView.findViewById(R.id.product_display_photo2);
        product_display_delete2 = (ImageView) convertView.findViewById(R.id.product_display_delete2);
        product_display_photo3 = (ImageView) convertView.findViewById(R.id.product_display_photo3);
        product_display_delete3 = (ImageView) convertView.findViewById(R.id.product_display_delete3);
        product_display_photo4 = (ImageView) convertView.findViewById(R.id.product_display_photo4);
        product_display_delete4 = (ImageView) convertView.findViewById(R.id.product_display_delete4);
        product_display_describe = (EditText) convertView.findViewById(R.id.product_display_describe);
        product_display_delete = (TextView) convertView.findViewById(R.id.product_display_delete);

        // All four per-photo delete icons start hidden and are shown below only for slots that
        // actually receive a photo.
        product_display_delete1.setVisibility(View.GONE);
        product_display_delete2.setVisibility(View.GONE);
        product_display_delete3.setVisibility(View.GONE);
        product_display_delete4.setVisibility(View.GONE);

        product_display_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves only while ischange is false, that is, for edits made after getView
                // returned. The setText at the end of getView also fires this callback, but it is
                // skipped because the flag is still true then.
                if (!ischange) {
                    dataList.get(position).setBrief(s.toString());
                }
            }
        });
        // Each photo slot reports its index 0 to 3 whether or not it holds a photo, so tapping an
        // empty slot also reaches onUploaded.
        product_display_photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onUploaded(position, 0);
            }
        });
        product_display_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onUploaded(position, 1);
            }
        });
        product_display_photo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onUploaded(position, 2);
            }
        });
        product_display_photo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onUploaded(position, 3);
            }
        });

        // The per-photo delete icons report the same slot indexes. They are reachable only when
        // made visible by the photo count below.
        product_display_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onDelete(position, 0);
            }
        });
        product_display_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onDelete(position, 1);
            }
        });
        product_display_delete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onDelete(position, 2);
            }
        });
        product_display_delete4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onDelete(position, 3);
            }
        });
        // Removes the whole entry through the single-argument onDelete, unlike the per-photo
        // icons, which pass a slot index.
        product_display_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProductDisplayClickListener.onDelete(position);
            }
        });

        ischange = true;
        // The size of the list from Common.subPhotoStr picks how many slots are filled. For
        // example, three entries load photos 1 to 3 and show delete icons 1 to 3, while slot 4
        // keeps its layout image and a hidden icon. A size of zero or above four matches no
        // branch, so no photo is loaded.
        if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 1) {
            // The placeholder and the error image are the same default drawable, and dontAnimate
            // shows the loaded image without a transition.
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo1);
            product_display_delete1.setVisibility(View.VISIBLE);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 2) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo1);
            product_display_delete1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo2);
            product_display_delete2.setVisibility(View.VISIBLE);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 3) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo1);
            product_display_delete1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo2);
            product_display_delete2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(2))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo3);
            product_display_delete3.setVisibility(View.VISIBLE);
        } else if (Common.subPhotoStr(dataList.get(position).getImg()).size() == 4) {
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo1);
            product_display_delete1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(1))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo2);
            product_display_delete2.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(2))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo3);
            product_display_delete3.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(Common.subPhotoStr(dataList.get(position).getImg()).get(3))
                    .dontAnimate()
                    .placeholder(R.drawable.default_company_photo)
                    .error(R.drawable.default_company_photo)
                    .into(product_display_photo4);
            product_display_delete4.setVisibility(View.VISIBLE);
        }
        // Programmatic fill: the watcher fires here but ignores it, because ischange was set just
        // before loading.
        product_display_describe.setText(dataList.get(position).getBrief());

        // From here on, user typing in this row is written into the model.
        ischange = false;
        return convertView;
    }

    /**
     * onUploaded reports a tap on a photo slot. The two-argument onDelete removes one photo by
     * slot, and the one-argument onDelete removes the whole entry at that position.
     */
    public interface OnProductDisplayClickListener {
        void onUploaded(int position, int imagePosition);

        void onDelete(int position, int imagePosition);

        void onDelete(int position);
    }
}
