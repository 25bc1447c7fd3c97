/*
 * Plain holder for a status code, a message, Data and PageData strings and a single Attr record
 * rather than a list. The record holds nineteen String fields and one boolean, IsDeleted. Every
 * member is a getter or setter with no checks, so null or empty values pass straight through to
 * callers, and unset fields keep Java's defaults of null and false.
 */
package com.calrezo.mingqidz.model;

public class GetWebSite {

    private int StatusCode;
    private String Message;
    /**
     * A single record, unlike the list-valued Attr fields of the other response holders; it stays
     * null until setAttr assigns it.
     */
    private GetWebSite.Attr Attr;
    private String Data;
    private String PageData;
    /**
     * Each setter's parameter has the same name as the field, so this. is required to reach the
     * field; without it the assignment would write the parameter to itself and leave the field
     * unchanged.
     */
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

    public void setAttr(GetWebSite.Attr Attr) {
        this.Attr = Attr;
    }
    public GetWebSite.Attr getAttr() {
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
     * Inner, not static, so an Attr built in code needs an enclosing GetWebSite instance.
     */
    public class Attr {
        /**
         * Id, CreateUserId and EditUserId are Strings here, unlike the int ids in
         * GetSignList.Attr, so callers comparing or doing arithmetic on them must parse them
         * first.
         */
        private String Id;
        private String CreateTime;
        private String CreateUserId;
        /**
         * The only non-String field; its getter is named getIsDeleted rather than isIsDeleted.
         */
        private boolean IsDeleted;
        private String EditTime;
        private String EditUserId;
        private String Key;
        private String Title;
        private String Describe;
        private String Slogan;
        private String Phone;
        private String WeChat;
        private String CampanyPhone;
        private String Address;
        private String PhoneWeb;
        private String PCWeb;
        private String AppDownload;
        private String WeChatImg;
        private String CompanyBrief;

        public void setId(String Id) {
            this.Id = Id;
        }
        public String getId() {
            return Id;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }
        public String getCreateUserId() {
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

        public void setEditUserId(String EditUserId) {
            this.EditUserId = EditUserId;
        }
        public String getEditUserId() {
            return EditUserId;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }
        public String getKey() {
            return Key;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
        public String getTitle() {
            return Title;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }
        public String getDescribe() {
            return Describe;
        }

        public void setSlogan(String Slogan) {
            this.Slogan = Slogan;
        }
        public String getSlogan() {
            return Slogan;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
        public String getPhone() {
            return Phone;
        }

        public void setWeChat(String WeChat) {
            this.WeChat = WeChat;
        }
        public String getWeChat() {
            return WeChat;
        }

        public void setCampanyPhone(String CampanyPhone) {
            this.CampanyPhone = CampanyPhone;
        }
        public String getCampanyPhone() {
            return CampanyPhone;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }
        public String getAddress() {
            return Address;
        }

        public void setPhoneWeb(String PhoneWeb) {
            this.PhoneWeb = PhoneWeb;
        }
        public String getPhoneWeb() {
            return PhoneWeb;
        }

        public void setPCWeb(String PCWeb) {
            this.PCWeb = PCWeb;
        }
        public String getPCWeb() {
            return PCWeb;
        }

        public void setAppDownload(String AppDownload) {
            this.AppDownload = AppDownload;
        }
        public String getAppDownload() {
            return AppDownload;
        }

        public void setWeChatImg(String WeChatImg) {
            this.WeChatImg = WeChatImg;
        }
        public String getWeChatImg() {
            return WeChatImg;
        }

        public void setCompanyBrief(String CompanyBrief) {
            this.CompanyBrief = CompanyBrief;
        }
        public String getCompanyBrief() {
            return CompanyBrief;
        }
        /**
         * Tel is declared after the other fields and accessors, but it is an ordinary field like
         * the rest; where a field sits in the source has no effect on its accessors.
         */
        private String Tel;

        public void setTel(String Tel) {
            this.Tel = Tel;
        }
        public String getTel() {
            return Tel;
        }

    }
}
