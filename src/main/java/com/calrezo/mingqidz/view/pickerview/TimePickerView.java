/*
 * Shows a date or time picker in a Dialog. Builder collects texts, colors, sizes, range and mode;
 * build() runs the constructor, which inflates the layout, settles the range and sets up five
 * NumberPicker columns; show() opens the dialog. Any change to the year or month column calls
 * updateDayRange, which narrows the month and day bounds to startDate/endDate and to the month's
 * length. On submit, all five columns are read into one Calendar, hidden ones included, and its
 * Date goes to the listener once the dialog is closed.
 */
package com.calrezo.mingqidz.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间选择器：年月日或时分滚轮，标题栏有取消/确定，确定时把选中的时间交给监听器。
 * Built with Builder and shown with show(). The date columns stay within the range given to
 * setRangDate (its two ends may come in either order; 1900 to 2100 without one) and start at
 * today, moved into that range. Not in dialog mode it sits at the bottom of the screen.
 */
public class TimePickerView {

    /**
     * Chooses which columns are shown: year, month and day, or hour and minute. The other columns
     * are only hidden, so their values still go into the submitted Date.
     */
    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    /**
     * Called on each tap of submit, after the dialog is dismissed. It gets the picked moment, with
     * seconds and milliseconds zero, and the tapped submit view.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private Builder builder;
    private Dialog dialog;
    /**
     * The range after defaulting and ordering, so startDate is never after endDate; updateDayRange
     * reads both on every year or month change.
     */
    private Calendar startDate;
    private Calendar endDate;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minPicker;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        View view = LayoutInflater.from(builder.context).inflate(R.layout.pickerview_time, null);
        view.setBackgroundColor(builder.bgColor);
        view.findViewById(R.id.pickerview_time_title_bar).setBackgroundColor(builder.titleBgColor);
        TextView title = (TextView) view.findViewById(R.id.pickerview_time_title);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setTextSize(builder.titleSize);
        TextView cancel = (TextView) view.findViewById(R.id.pickerview_time_cancel);
        cancel.setText(builder.cancelText);
        cancel.setTextColor(builder.cancelColor);
        TextView submit = (TextView) view.findViewById(R.id.pickerview_time_submit);
        submit.setText(builder.submitText);
        submit.setTextColor(builder.submitColor);

        startDate = builder.startDate;
        endDate = builder.endDate;
        // Without both ends the range is 1 Jan 1900 to 31 Dec 2100, so a single given end is
        // dropped.
        if (startDate == null || endDate == null) {
            startDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
            endDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        } else if (startDate.after(endDate)) {
            startDate = builder.endDate;
            endDate = builder.startDate;
        }
        // Starts at the current moment. Outside the range it becomes a clone of the nearer end, so
        // that end's own Calendar is not touched. The hour and minute columns then show that end's
        // time of day, e.g. 0:00 for an end built as new GregorianCalendar(2000, 5, 30).
        Calendar selected = Calendar.getInstance();
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }

        // Each column is still looked up and given values when hidden, because submit reads all
        // five.
        boolean date = builder.type == Type.YEAR_MONTH_DAY;
        yearPicker = initPicker(view, R.id.pickerview_time_year, R.id.pickerview_time_year_label, builder.labelYear, date);
        monthPicker = initPicker(view, R.id.pickerview_time_month, R.id.pickerview_time_month_label, builder.labelMonth, date);
        dayPicker = initPicker(view, R.id.pickerview_time_day, R.id.pickerview_time_day_label, builder.labelDay, date);
        hourPicker = initPicker(view, R.id.pickerview_time_hour, R.id.pickerview_time_hour_label, builder.labelHours, !date);
        minPicker = initPicker(view, R.id.pickerview_time_min, R.id.pickerview_time_min_label, builder.labelMins, !date);

        yearPicker.setMaxValue(endDate.get(Calendar.YEAR));
        yearPicker.setMinValue(startDate.get(Calendar.YEAR));
        yearPicker.setValue(selected.get(Calendar.YEAR));
        // Month and day start wide (1..12, 1..31), so the selected month and day are taken as they
        // are; updateDayRange then narrows them to the range and the month's length.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        updateDayRange();
        // Hour and minute use 0..23 and 0..59 whatever the range; updateDayRange never touches
        // them.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(selected.get(Calendar.HOUR_OF_DAY));
        minPicker.setMinValue(0);
        minPicker.setMaxValue(59);
        minPicker.setValue(selected.get(Calendar.MINUTE));
        // Only year and month changes can alter which months or days are valid, so the day, hour
        // and minute columns get no listener.
        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        yearPicker.setOnValueChangedListener(rangeListener);
        monthPicker.setOnValueChangedListener(rangeListener);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker, hourPicker, minPicker}) {
            // Applies to all five columns, hidden ones included.
            picker.setWrapSelectorWheel(builder.cyclic);
        }

        dialog = new Dialog(builder.context);
        // Window features must be requested before setContentView; Android rejects the request
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // When true, a touch outside closes the dialog like cancel does, and the listener is not
        // called.
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        // Outside dialog mode the window is docked at the bottom at full screen width, as high as
        // its content; in dialog mode the Dialog keeps its own placement.
        if (window != null && !builder.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based while the column shows 1..12, hence the -1; e.g.
                // 2024, 3, 9, 14, 5 gives 9 March 2024 14:05:00.
                calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                        hourPicker.getValue(), minPicker.getValue(), 0);
                // getInstance carries the current milliseconds, so they are zeroed here.
                calendar.set(Calendar.MILLISECOND, 0);
                dialog.dismiss();
                TimePickerView.this.builder.timeSelectListener.onTimeSelect(calendar.getTime(), v);
            }
        });
    }

    /**
     * Column of the layout for one unit: hidden when the type has no such unit. The label shows
     * beside the column (center label) or after each value.
     */
    private NumberPicker initPicker(View view, int pickerId, int labelId, final String label, boolean shown) {
        NumberPicker picker = (NumberPicker) view.findViewById(pickerId);
        // Hidden columns return early: they get no text size, label or formatter, only the values
        // the constructor sets.
        if (!shown) {
            picker.setVisibility(View.GONE);
            return picker;
        }
        // NumberPicker.setTextSize exists from API 29 and takes pixels, so contentSize is
        // converted from sp; older versions keep the layout's size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                    view.getResources().getDisplayMetrics()));
        }
        // The label TextView gets contentSize in sp, TextView's default unit. Without a center
        // label it is left as the layout has it, and the label is added to each value instead.
        if (builder.centerLabel) {
            TextView labelView = (TextView) view.findViewById(labelId);
            labelView.setText(label);
            labelView.setTextSize(builder.contentSize);
            labelView.setVisibility(View.VISIBLE);
        } else {
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Two digits, zero-padded, with the label appended: 5 with label 月 gives 05月,
                    // while a year such as 2024 keeps its four digits.
                    return String.format(Locale.CHINA, "%02d", value) + label;
                }
            });
        }
        return picker;
    }

    /**
     * Months and days that lie outside the range, or past the month's last day, are taken off.
     */
    private void updateDayRange() {
        int year = yearPicker.getValue();
        // With a one-year range the shown year is both the first and the last, and both bounds
        // apply.
        boolean startYear = year == startDate.get(Calendar.YEAR);
        boolean endYear = year == endDate.get(Calendar.YEAR);
        // Min is reset to 1 first so the new max is never set below an old, higher min. The picker
        // pulls its value into each new bound: with a range ending 2024-02-10 and year 2024,
        // months become 1..2 and a shown 7 becomes 2.
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(endYear ? endDate.get(Calendar.MONTH) + 1 : 12);
        monthPicker.setMinValue(startYear ? startDate.get(Calendar.MONTH) + 1 : 1);
        // Read after clamping, so the day bounds fit the month actually shown.
        int month = monthPicker.getValue();
        Calendar first = new GregorianCalendar(year, month - 1, 1);
        dayPicker.setMinValue(1);
        // Max is the end day in the range's last month, else the month's length. So 2023 month 2
        // gives 28, 2024 month 2 gives 29, and a range ending 2024-02-10 gives 10. A shown 31
        // drops to 30 on moving to April.
        dayPicker.setMaxValue(endYear && month == endDate.get(Calendar.MONTH) + 1
                ? endDate.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Min is the start day only in the range's first month: a start of 2020-03-15 gives 15..31
        // for March 2020.
        dayPicker.setMinValue(startYear && month == startDate.get(Calendar.MONTH) + 1
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Holds every setting with its default. Each setter returns this for chaining, and build()
     * hands the Builder to a new TimePickerView, so one Builder can build several pickers, each
     * with its own dialog.
     */
    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        private Type type = Type.YEAR_MONTH_DAY;
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int contentSize = 18;
        private int titleSize = 18;
        private int titleColor = Color.BLACK;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int titleBgColor = Color.LTGRAY;
        private int bgColor = Color.WHITE;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private boolean centerLabel = true;
        private boolean isDialog;
        private Calendar startDate;
        private Calendar endDate;
        private String labelYear = "";
        private String labelMonth = "";
        private String labelDay = "";
        private String labelHours = "";
        private String labelMins = "";

        public Builder(Context context, OnTimeSelectListener timeSelectListener) {
            this.context = context;
            this.timeSelectListener = timeSelectListener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * The Calendars are kept as given, not cloned, and are read when build() runs; if either
         * is null, the default range is used.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * 各列的单位文字；没有秒这一列，秒的文字不用
         */
        public Builder setLabel(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins, String labelSeconds) {
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            this.labelHours = labelHours;
            this.labelMins = labelMins;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /**
         * False, the default, docks the picker at the bottom; true leaves the window where the
         * Dialog puts it.
         */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
