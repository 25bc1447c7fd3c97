/*
 * Keeps the row views and the SavdHousePost.HouseLayoutModel list in step. getView copies each
 * model into its row, and the bound watchers write edits back, so getList returns the edited
 * models for the caller to submit. The caller handles picture and delete taps and changes the list
 * itself. LoadData only swaps the reference, so notifyDataSetChanged is needed before the rows
 * redraw.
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
import com.calrezo.mingqidz.http.post.SavdHousePost;

import java.util.List;

/**
 * Editable list of the house layouts of a new house. Each row has the layout picture (tap to
 * upload), its text fields and a delete button; what is typed is written straight into the row's
 * model, and the picture and delete taps go to the listener with the row position.
 */
public class ApartmentLayoutListAdapter extends BaseAdapter {
    private Context context;
    private List<SavdHousePost.HouseLayoutModel> list;
    private UploadedApartmentLayoutListener listener;

    public interface UploadedApartmentLayoutListener {
        void onUploaded(int pos);

        void onCancel(int pos);
    }

    public ApartmentLayoutListAdapter(Context context, List<SavdHousePost.HouseLayoutModel> list, UploadedApartmentLayoutListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Replaces the list reference without redrawing; notifyDataSetChanged must follow.
     */
    public void LoadData(List<SavdHousePost.HouseLayoutModel> list) {
        this.list = list;
    }

    /**
     * Returns the same list the rows write into, so it holds the latest trimmed text of each
     * field.
     */
    public List<SavdHousePost.HouseLayoutModel> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row each time, so every EditText carries exactly one watcher for its own row.
        convertView = LayoutInflater.from(context).inflate(R.layout.adapter_apartment_layout_list, null);
        // Final so that this row's watchers and click listeners write to and report this row's own
        // model and position.
        final SavdHousePost.HouseLayoutModel model = list.get(position);
        ImageView img = (ImageView) convertView.findViewById(R.id.apartment_layout_img);
        TextView delete = (TextView) convertView.findViewById(R.id.apartment_layout_delete);
        // The picture is loaded only when a path is set; with a null or empty path the layout's
        // own image stays.
        if (model.getHouseLayoutImg() != null && !"".equals(model.getHouseLayoutImg())) {
            Glide.with(context)
                    .load("http://host.example" + model.getHouseLayoutImg())
                    .dontAnimate()
                    .placeholder(R.drawable.integral01)
                    .error(R.drawable.integral01)
                    .into(img);
        }
        // Ten fields are bound the same way. Each shows the model's current value, so text typed
        // earlier comes back when the row is rebuilt on scroll.
        bind(convertView, R.id.apartment_layout_room, model.getRoom(), new Field() {
            void set(String s) { model.setRoom(s); }
        });
        bind(convertView, R.id.apartment_layout_orientation, model.getOrientation(), new Field() {
            void set(String s) { model.setOrientation(s); }
        });
        bind(convertView, R.id.apartment_layout_floor, model.getFloor(), new Field() {
            void set(String s) { model.setFloor(s); }
        });
        bind(convertView, R.id.apartment_layout_total_floor, model.getTotalFloor(), new Field() {
            void set(String s) { model.setTotalFloor(s); }
        });
        bind(convertView, R.id.apartment_layout_reference_area, model.getReferenceArea(), new Field() {
            void set(String s) { model.setReferenceArea(s); }
        });
        bind(convertView, R.id.apartment_layout_inner_area, model.getInnerArea(), new Field() {
            void set(String s) { model.setInnerArea(s); }
        });
        bind(convertView, R.id.apartment_layout_years, model.getYearsOfPropertyRights(), new Field() {
            void set(String s) { model.setYearsOfPropertyRights(s); }
        });
        bind(convertView, R.id.apartment_layout_public_area, model.getPublicArea(), new Field() {
            void set(String s) { model.setPublicArea(s); }
        });
        bind(convertView, R.id.apartment_layout_average_price, model.getAveragePrice(), new Field() {
            void set(String s) { model.setAveragePrice(s); }
        });
        bind(convertView, R.id.apartment_layout_description, model.getDescription(), new Field() {
            void set(String s) { model.setDescription(s); }
        });

        // Taps report the position captured when this row was built; the caller maps it back to
        // the list.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUploaded(position);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(position);
            }
        });
        return convertView;
    }

    /**
     * Shows the value in the EditText of that id and writes the user's edits back through field.
     * The watcher is added after setText, so only edits reach the model.
     */
    private void bind(View row, int id, String value, final Field field) {
        EditText editText = (EditText) row.findViewById(id);
        editText.setText(value);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits are stored trimmed: typing " 3 " shows the spaces but saves "3", and a
                // cleared field saves the empty string, not null.
                field.set(s.toString().trim());
            }
        });
    }

    /**
     * One subclass per model property, so a single bind method serves every field.
     */
    private abstract static class Field {
        abstract void set(String s);
    }
}
