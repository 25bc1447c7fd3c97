/*
 * Holds a response envelope whose payload is grouped by time: a status code, a message and a page
 * string sit beside a list of years, each year holds a list of months, and each month holds a list
 * of lists of entry records. Callers reach the DataInfoList entries by walking getAttr, then
 * getDataMonthList, then getDataInfoList. The nested classes are inner, not static, so each
 * instance is tied to an enclosing GetBrowseLogTimeList and can only be built through one, as in
 * outer.new Attr().
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable here matters for the nested classes too: each inner instance holds a
 * hidden reference to its enclosing object, so serializing an Attr also serializes the whole outer
 * response.
 */
public class GetBrowseLogTimeList implements Serializable{

    /**
     * Stays 0, the int default, when never set; nothing in this class checks or interprets the
     * value.
     */
    private int StatusCode;
    private String Message;
    /**
     * Kept as a plain string; nothing in this class parses it.
     */
    private String PageData;
    /**
     * Null until set; getAttr hands back this same list, so changes made through it change this
     * object.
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
     * One year bucket; Year is a string, so any ordering or comparison by it is textual unless a
     * caller converts it.
     */
    public class Attr implements Serializable {

        private String Year;
        private List<DataMonthList> DataMonthList;

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public List<DataMonthList> getDataMonthList() {
            return DataMonthList;
        }

        public void setDataMonthList(List<DataMonthList> DataMonthList) {
            this.DataMonthList = DataMonthList;
        }
    }

    public class DataMonthList implements Serializable {

        private String Month;
        /**
         * Two levels of list: the outer list groups entries within the month and each inner list
         * holds the records of one group, so a month with two groups of three entries gives an
         * outer size of 2 and inner sizes of 3 and 3.
         */
        private List<List<DataInfoList>> DataInfoList;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public List<List<DataInfoList>> getDataInfoList() {
            return DataInfoList;
        }

        public void setDataInfoList(List<List<DataInfoList>> DataInfoList) {
            this.DataInfoList = DataInfoList;
        }
    }

    /**
     * One record; its int fields each default to 0 when not set, so a stored 0 cannot be told
     * apart from an absent value.
     */
    public class DataInfoList implements Serializable {

        private String S_Phone;
        private String Title;
        /**
         * Id and ID are two independent fields with their own accessors, getId and getID; writing
         * one never updates the other.
         */
        private int Id;
        private int ID;
        private int Type;
        private String Time;
        private int HouseId;
        private int CarId;
        private int RecruitId;
        private int LifeId;
        private int CharacteristicId;
        private String CityName;
        private int ResumeId;
        /**
         * H_Type and R_Type are strings while Type and S_Type are ints, so these values cannot be
         * compared directly without conversion.
         */
        private String H_Type;
        private String R_Type;
        private int S_Type;
        private String S_Title;

        public String getS_Phone() {
            return S_Phone;
        }

        public void setS_Phone(String S_Phone) {
            this.S_Phone = S_Phone;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getHouseId() {
            return HouseId;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public int getCarId() {
            return CarId;
        }

        public void setCarId(int CarId) {
            this.CarId = CarId;
        }

        public int getRecruitId() {
            return RecruitId;
        }

        public void setRecruitId(int RecruitId) {
            this.RecruitId = RecruitId;
        }

        public int getLifeId() {
            return LifeId;
        }

        public void setLifeId(int LifeId) {
            this.LifeId = LifeId;
        }

        public int getCharacteristicId() {
            return CharacteristicId;
        }

        public void setCharacteristicId(int CharacteristicId) {
            this.CharacteristicId = CharacteristicId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public int getResumeId() {
            return ResumeId;
        }

        public void setResumeId(int ResumeId) {
            this.ResumeId = ResumeId;
        }

        public String getH_Type() {
            return H_Type;
        }

        public void setH_Type(String H_Type) {
            this.H_Type = H_Type;
        }

        public String getR_Type() {
            return R_Type;
        }

        public void setR_Type(String R_Type) {
            this.R_Type = R_Type;
        }

        public int getS_Type() {
            return S_Type;
        }

        public void setS_Type(int S_Type) {
            this.S_Type = S_Type;
        }

        public String getS_Title() {
            return S_Title;
        }

        public void setS_Title(String S_Title) {
            this.S_Title = S_Title;
        }
    }
}
