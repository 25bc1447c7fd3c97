package com.calrezo.mingqidz.adapter.model;

import java.util.List;

/**
 * One week row of the sign-in calendar: up to seven days.
 */
public class SignList {

    private List<Day> dayList;

    public List<Day> getDayList() {
        return dayList;
    }

    public void setDayList(List<Day> dayList) {
        this.dayList = dayList;
    }

    /**
     * A calendar cell: the day of month shown ("" for padding) and its state (0 signed today, 1 signed,
     * 3 not signed, 4 padding).
     */
    public static class Day {
        private String date;
        private int isSign;

        public Day(String date, int isSign) {
            this.date = date;
            this.isSign = isSign;
        }

        public String getDate() {
            return date;
        }

        public int getIsSign() {
            return isSign;
        }
    }
}
