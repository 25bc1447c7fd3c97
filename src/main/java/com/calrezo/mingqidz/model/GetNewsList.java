/*
 * Carries a status code, a message, a String PageData and a list of Attr entries, each a flat set
 * of fields read and written only through plain getters and setters. Attr is a non-static inner
 * class, so each entry belongs to an enclosing GetNewsList; before any setter runs, ints read 0,
 * the boolean reads false and references read null.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetNewsList {

    private int StatusCode;
    private String Message;
    /**
     * PageData is a String here but an int in GetMyCommentList, so moving it between the two needs
     * a conversion.
     */
    private String PageData;
    private List<Attr> Attr;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the stored list, not a copy, and null until setAttr has been called.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<Attr> attr) {
        Attr = attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String pageData) {
        PageData = pageData;
    }

    /**
     * Every Attr holds a hidden reference to its enclosing GetNewsList, and outside code must
     * create one with outer.new Attr().
     */
    public class Attr {

        private int Id;
        private String Phone;
        /**
         * Per-entry paging values, unrelated to the outer PageData; nothing here keeps them in
         * step.
         */
        private int PageSize;
        private int PageIndex;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private int Type;
        private int State;
        private String Content;
        private int ToUserId;
        /**
         * Img is stored and returned as given, with no check on its contents.
         */
        private String Img;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            IsDeleted = isDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String editTime) {
            EditTime = editTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int editUserId) {
            EditUserId = editUserId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public int getToUserId() {
            return ToUserId;
        }

        public void setToUserId(int toUserId) {
            ToUserId = toUserId;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }
    }
}
