/** Stand-in for AndroidTagView (co.lujun.androidtagview), which no registry serves: written from this app's calls. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** One tag of a {@link TagContainerLayout}: its text in a rounded, bordered box. */
public class TagView extends TextView {
    private final GradientDrawable box = new GradientDrawable();
    private final int borderWidth;

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = Math.round(density);
        box.setCornerRadius(4 * density);
        box.setColor(Color.WHITE);
        box.setStroke(borderWidth, Color.rgb(204, 204, 204));
        setBackground(box);
        setTextColor(Color.rgb(51, 51, 51));
        setPadding(Math.round(10 * density), Math.round(5 * density), Math.round(10 * density), Math.round(5 * density));
        setSingleLine();
        setText(text);
    }

    public void setTagBorderColor(int color) {
        box.setStroke(borderWidth, color);
    }

    public void setTagBackgroundColor(int color) {
        box.setColor(color);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /** For the cross of a removable tag; these tags show none. */
        void onTagCrossClick(int position);
    }
}
