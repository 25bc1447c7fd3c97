package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of M_User/QueryUser: the chat partners' public data. Time and LastMsg are filled in by
 * the chat list, not by the server. Serializable, as it travels in an Intent.
 */
public class QueryUser implements Serializable {

    private int StatusCode;
    private String Message;
    private List<AttrModel> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public List<AttrModel> getAttr() {
        return Attr;
    }

    public static class AttrModel implements Serializable {

        private String Phone;
        private String UserName;
        private String UserImg;
        private int Type;
        private String Time;
        private String LastMsg;

        public String getPhone() {
            return Phone;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserImg() {
            return UserImg;
        }

        public int getType() {
            return Type;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getLastMsg() {
            return LastMsg;
        }

        public void setLastMsg(String LastMsg) {
            this.LastMsg = LastMsg;
        }
    }
}
