/*
 * Carries a status code, a message, a String PageData and a list of Attr entries. Both the outer
 * class and Attr implement Serializable, so a filled object can be written with Java serialization
 * as long as the list set through setAttr is itself serializable, such as an ArrayList. Because
 * Attr is a non-static inner class, writing one Attr also writes the GetNotice it belongs to.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the stream version is computed from the class shape, so
 * adding, removing or retyping a field makes previously written objects fail to read back.
 */
public class GetNotice implements Serializable{

    private int StatusCode;
    private String Message;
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
     * Implements Serializable separately; its hidden reference to the enclosing GetNotice is
     * serialized with it, which works only because the outer class is serializable too.
     */
    public class Attr implements Serializable {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Content;
        private String Title;
        private int Type;
        /**
         * Browse is a plain int; it reads 0 until setBrowse is called and is only replaced, never
         * incremented, by this class.
         */
        private int Browse;
        /**
         * Defaults to false, so an entry built without setIsTop reads as not on top.
         */
        private boolean IsTop;

        /**
         * Parameters here share the field names, so this. is required; without it the value would
         * be assigned to the parameter and the field would stay unchanged.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getContent() {
            return Content;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle() {
            return Title;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getType() {
            return Type;
        }

        public void setBrowse(int Browse) {
            this.Browse = Browse;
        }

        public int getBrowse() {
            return Browse;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public boolean getIsTop() {
            return IsTop;
        }
    }
}
