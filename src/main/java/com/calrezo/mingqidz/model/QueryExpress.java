package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reply of S_PointsMall/QueryExpress. Attr is the courier's tracking answer (lower-case keys):
 * data lists the tracking steps. Data holds the error text when StatusCode is not 200.
 */
public class QueryExpress {

    private int StatusCode;
    private AttrModel Attr;
    private String Data;

    public int getStatusCode() {
        return StatusCode;
    }

    public AttrModel getAttr() {
        return Attr;
    }

    public String getData() {
        return Data;
    }

    public static class AttrModel {

        private List<DataModel> data;

        public List<DataModel> getData() {
            return data;
        }
    }

    public static class DataModel {

        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
