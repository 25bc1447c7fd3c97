/*
 * Formats a message timestamp for the conversation list. It compares the timestamp's year and day
 * of year with today and with yesterday. It picks "昨天 HH:mm", HH:mm, MM-dd or yyyy-MM-dd, in that
 * order of checks.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 会话列表的消息时间：今天显示时分，昨天显示“昨天 时分”，今年显示月日，更早显示年月日
 */
public class TimeFormat {

    private Context mContext;

    private long mTimeStamp;

    public TimeFormat(Context context, long timeStamp) {
        this.mContext = context;
        this.mTimeStamp = timeStamp;
    }

    public String getTime() {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(mTimeStamp);
        Date date = new Date(mTimeStamp);
        Calendar yesterday = Calendar.getInstance();
        // Checking yesterday first, with its own year, handles New Year: on 1 January, a 31
        // December timestamp still shows as yesterday.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
        }
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            // A future timestamp in the current year gives a negative count and falls through to
            // MM-dd.
            int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm").format(date);
            }
            return new SimpleDateFormat("MM-dd").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
