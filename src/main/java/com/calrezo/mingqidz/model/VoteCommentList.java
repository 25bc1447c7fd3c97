/*
 * Holds a response whose Attr is a list of AttrModel entries, each made of four Strings (UserImg,
 * UserName, CreateTime and Content), alongside a status code, a message and a String PageData.
 * Neither class implements Parcelable or Serializable, and all access goes through getters and
 * setters.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class VoteCommentList {
    private int StatusCode;
    private String Message;
    private String PageData;
    private List<AttrModel> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored list itself rather than a copy, so entries a caller adds or removes show
     * up in this object.
     */
    public List<AttrModel> getAttr() {
        return Attr;
    }

    public void setAttr(List<AttrModel> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * A static nested class, so entries can be created without a VoteCommentList instance;
     * CreateTime is kept as a String and is not parsed anywhere in this class.
     */
    public static class AttrModel {
        private String UserImg;
        private String UserName;
        private String CreateTime;
        private String Content;

        public void setUserImg(String UserImg) {
            this.UserImg = UserImg;
        }

        public String getUserImg() {
            return UserImg;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getContent() {
            return Content;
        }
    }
}
