/*
 * Holds a status code, a message, two string values and a list of Attr records, each record with
 * eleven fields. Every member is a plain getter or setter: nothing here validates, converts or
 * copies values. Unlike CollectionList, neither class implements Parcelable.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class CommonLanguageList {

    private int StatusCode;
    private String Message;
    private String Data;
    private String PageData;
    /**
     * The field and the nested type share the name Attr, so the accessors spell out
     * CommonLanguageList.Attr as the element type to avoid ambiguity.
     */
    private List<Attr> Attr;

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
     * Returns the stored list itself, so edits by the caller change this object; it stays null
     * unless something has set it.
     */
    public List<CommonLanguageList.Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<CommonLanguageList.Attr> Attr) {
        this.Attr = Attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * One record of the list; unlike PointMallModel, UserId here is an int. The setters take
     * lower-case parameter names that differ from the capitalized fields, so the assignments need
     * no disambiguation.
     */
    public static class Attr {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int Type;
        private String Content;
        /**
         * UserId is an int, while Phone and User are strings; nothing here checks that they belong
         * together.
         */
        private int UserId;
        private String Phone;
        private String User;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.CreateUserId = createUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.IsDeleted = isDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String editTime) {
            this.EditTime = editTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int editUserId) {
            this.EditUserId = editUserId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            this.Type = type;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            this.Content = content;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            this.UserId = userId;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }

        public String getUser() {
            return User;
        }

        public void setUser(String user) {
            this.User = user;
        }
    }
}
