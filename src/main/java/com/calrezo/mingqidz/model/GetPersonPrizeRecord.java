/*
 * Mutable holder of a status code, a message, two plain strings and one Attr, which in turn
 * carries an id, a phone, an address and a list of Records entries. Each value goes in through a
 * setter and comes back unchanged through its getter; no method checks, copies or derives
 * anything. Attr and Records are non-static inner classes, so every instance is tied to an
 * enclosing GetPersonPrizeRecord and has to be made as outer.new Attr() or outer.new Records().
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class GetPersonPrizeRecord {

    /**
     * Reads 0 until setStatusCode is called, as every unset int in this file does; unset Strings
     * and the Attr reference read null.
     */
    private int StatusCode;
    private String Message;
    /**
     * The field and the nested type share the name Attr. In expressions the name means this field,
     * and in type positions it means the class; the accessors write the type in its qualified
     * form, GetPersonPrizeRecord.Attr.
     */
    private Attr Attr;
    /**
     * Data and PageData are stored as plain Strings, so any structure inside them has to be parsed
     * by the caller.
     */
    private String Data;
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

    public GetPersonPrizeRecord.Attr getAttr() {
        return Attr;
    }

    public void setAttr(GetPersonPrizeRecord.Attr Attr) {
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

    public class Attr {

        private String Id;
        private String Phone;
        private String Address;
        /**
         * The elements are of the sibling inner class Records. The list is stored and returned as
         * the same reference, so changes a caller makes through it show up in this Attr. It is
         * null until setRecords is called.
         */
        private List<Records> Records;

        public List<GetPersonPrizeRecord.Records> getRecords() {
            return Records;
        }

        public void setRecords(List<GetPersonPrizeRecord.Records> records) {
            Records = records;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }

    /**
     * Each entry holds ids as ints, times as Strings and two boolean flags. Unset ints read 0 and
     * unset booleans read false, so a 0 or false cannot tell an absent value from a real one.
     */
    public class Records{

        private String UserImage;
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private int PrizeId;
        private int Winner;
        private boolean IsRedeem;
        private int State;
        private String CourierNumber;
        private String PrizeName;
        private String WinnerName;

        /**
         * Unlike the other setters in Records, this setter and setPrizeName take lower-case
         * parameters and assign the field without this; the result is the same.
         */
        public void setWinnerName(String winnerName) {
            WinnerName = winnerName;
        }

        public String getWinnerName() {
            return WinnerName;
        }

        public void setPrizeName(String prizeName) {
            PrizeName = prizeName;
        }

        public String getPrizeName() {
            return PrizeName;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getUserImage() {
            return UserImage;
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

        /**
         * The boolean accessors use the get prefix, not is, so callers must use getIsDeleted and
         * getIsRedeem.
         */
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

        public void setPrizeId(int PrizeId) {
            this.PrizeId = PrizeId;
        }

        public int getPrizeId() {
            return PrizeId;
        }

        public void setWinner(int Winner) {
            this.Winner = Winner;
        }

        public int getWinner() {
            return Winner;
        }

        public void setIsRedeem(boolean IsRedeem) {
            this.IsRedeem = IsRedeem;
        }

        public boolean getIsRedeem() {
            return IsRedeem;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getState() {
            return State;
        }

        public void setCourierNumber(String CourierNumber) {
            this.CourierNumber = CourierNumber;
        }

        public String getCourierNumber() {
            return CourierNumber;
        }
    }
}
