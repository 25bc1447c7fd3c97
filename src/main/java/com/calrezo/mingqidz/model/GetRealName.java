/*
 * Serializable holder of a status code, a message, a page string and one Attr record with
 * identity, image, audit and paging fields. Setters store values and getters return them
 * unchanged. Attr is a non-static inner class that is also Serializable. An inner instance keeps a
 * hidden reference to its enclosing GetRealName, so serializing an Attr writes the outer object
 * too, and both classes have to stay Serializable for that to succeed.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping members changes that value, and copies serialized before the change no
 * longer read back.
 */
public class GetRealName implements Serializable{

    private int StatusCode;
    private String Message;
    private Attr Attr;
    private String PageData;

    /**
     * This no-argument constructor sets nothing itself. Every int starts at 0, the boolean at
     * false and every reference at null.
     */
    public GetRealName() {

    }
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

    public GetRealName.Attr getAttr() {
        return Attr;
    }

    public void setAttr(GetRealName.Attr Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public class Attr implements Serializable {


        /**
         * Id (an int) and ID (a String) are two separate fields because Java names are
         * case-sensitive. getId/setId and getID/setID reach different values, so the caller has to
         * pick the right pair.
         */
        private int Id;
        private String IDnumber;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int UserId;
        private String RealName;
        private String IDImgPositive;
        private String IDImgBack;
        /**
         * AuditingState is a plain int; nothing here limits which values it may hold, and an unset
         * record reads 0.
         */
        private int AuditingState;
        private String Auditingtime;
        /**
         * AuditingUserId is a String, while CreateUserId, EditUserId and UserId are ints, so
         * comparing it with them needs a conversion.
         */
        private String AuditingUserId;
        private String AuditingUserName;
        private String ID;
        /**
         * PageIndex and PageSize are Strings in this class, unlike the int fields with the same
         * names in GetRecruitList.Attr.
         */
        private String PageIndex;
        private String PageSize;
        private String Phone;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String pageSize) {
            PageSize = pageSize;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String pageIndex) {
            PageIndex = pageIndex;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getIDnumber() {
            return IDnumber;
        }

        public void setIDnumber(String IDnumber) {
            this.IDnumber = IDnumber;
        }

        public String getIDImgPositive() {
            return IDImgPositive;
        }

        public void setIDImgPositive(String IDImgPositive) {
            this.IDImgPositive = IDImgPositive;
        }

        public String getIDImgBack() {
            return IDImgBack;
        }

        public void setIDImgBack(String IDImgBack) {
            this.IDImgBack = IDImgBack;
        }

        public int getAuditingState() {
            return AuditingState;
        }

        public void setAuditingState(int AuditingState) {
            this.AuditingState = AuditingState;
        }

        public String getAuditingtime() {
            return Auditingtime;
        }

        public void setAuditingtime(String Auditingtime) {
            this.Auditingtime = Auditingtime;
        }

        public String getAuditingUserId() {
            return AuditingUserId;
        }

        public void setAuditingUserId(String AuditingUserId) {
            this.AuditingUserId = AuditingUserId;
        }

        public String getAuditingUserName() {
            return AuditingUserName;
        }

        public void setAuditingUserName(String AuditingUserName) {
            this.AuditingUserName = AuditingUserName;
        }
    }
}
