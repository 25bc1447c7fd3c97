/*
 * Holds a status code, a message, two raw strings (Data and PageData) and one Attr record. That
 * record carries two phone strings, a list of items typed by another model class, an initiator id,
 * UserId and ToUserId, a position name and an address, along with the usual creation and edit
 * fields. Accessors only store and return values; each setter is written before its getter, which
 * does not change behaviour.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class ChatInfo {
    private int StatusCode;
    private String Message;
    /**
     * A single Attr, not a list as in CVLibrary and CapitalFlow; getAttr returns null until
     * setAttr runs.
     */
    private Attr Attr;
    private String Data;
    private String PageData;

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setAttr(Attr Attr) {
        this.Attr = Attr;
    }

    public Attr getAttr() {
        return Attr;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getData() {
        return Data;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public String getPageData() {
        return PageData;
    }

    /**
     * An inner class, distinct from the other Attr types with the same simple name; an instance
     * needs an enclosing ChatInfo, as in info.new Attr().
     */
    public class Attr {

        private String Phone;
        private String PhoneT;
        /**
         * The element type comes from the nested Attr of the CommonLanguageList class in this
         * package. The field sharing that class's name does no harm in this type position, but
         * inside this Attr an expression that starts with CommonLanguageList names the field,
         * since a variable obscures a type.
         */
        private List<CommonLanguageList.Attr> CommonLanguageList;
        /**
         * InitiatorId is a String while UserId and ToUserId are ints, so comparing it with either
         * needs a conversion such as Integer.parseInt.
         */
        private String InitiatorId;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * Source is a bare int code with no checks; it reads 0 both when set to 0 and when never
         * set.
         */
        private int Source;
        private int UserId;
        private int ToUserId;
        private String PositionName;
        private String Address;

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhoneT(String PhoneT) {
            this.PhoneT = PhoneT;
        }

        public String getPhoneT() {
            return PhoneT;
        }

        public void setCommonLanguageList(List<CommonLanguageList.Attr> CommonLanguageList) {
            this.CommonLanguageList = CommonLanguageList;
        }

        public List<CommonLanguageList.Attr> getCommonLanguageList() {
            return CommonLanguageList;
        }

        public void setInitiatorId(String InitiatorId) {
            this.InitiatorId = InitiatorId;
        }

        public String getInitiatorId() {
            return InitiatorId;
        }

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

        public void setSource(int Source) {
            this.Source = Source;
        }

        public int getSource() {
            return Source;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getUserId() {
            return UserId;
        }

        public void setToUserId(int ToUserId) {
            this.ToUserId = ToUserId;
        }

        public int getToUserId() {
            return ToUserId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAddress() {
            return Address;
        }
    }
}
