/*
 * Holds a status code, a message, a page string and a list of company entries, each with ids,
 * audit times and user ids, a company name, an image string and a phone string. Both classes are
 * plain getters and setters with no checks, so every field keeps its Java default (0, false or
 * null) until a setter runs. The list passed to setAttr is stored as the same reference, so later
 * changes to it show through getAttr.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class MaskingCompanyList {

    private int StatusCode;
    private String Message;
    /**
     * The field and its element type share the name Attr; Java keeps type names and variable names
     * apart, so List<Attr> still refers to the inner class below.
     */
    private List<Attr> Attr;
    private String PageData;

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

    public List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<Attr> Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }



    /**
     * Attr is a non-static inner class, so creating one from Java code needs an enclosing
     * MaskingCompanyList instance, as in outer.new Attr().
     */
    public class Attr {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private int CompanyId;
        private String CompanyName;
        private String CompanyImg;
        private String Phone;

        public String getPhone() {
            return Phone;
        }

        /**
         * The parameter is lower-case, so the plain assignment reaches the field without this; the
         * other setters need this because their parameters share the field names.
         */
        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getCompanyImg() {
            return CompanyImg;
        }

        public void setCompanyImg(String CompanyImg) {
            this.CompanyImg = CompanyImg;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getEditTime() {
            return EditTime;
        }

        public void setEditTime(String EditTime) {
            this.EditTime = EditTime;
        }

        public int getEditUserId() {
            return EditUserId;
        }

        public void setEditUserId(int EditUserId) {
            this.EditUserId = EditUserId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(int CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }


    }
}
