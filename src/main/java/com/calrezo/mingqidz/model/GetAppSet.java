/*
 * Holds one response made of a status code, a message, a raw PageData string and an Attr object of
 * platform strings, download links, a logo and flags. Every value is a plain field with a getter
 * and setter and no checks. Attr is a non-static inner class, so each instance is bound to an
 * enclosing GetAppSet, and code outside this class creates one as outer.new Attr(). The field
 * named Attr takes the inner class Attr as its type; Java keeps type names and field names apart,
 * so each use resolves by context.
 */
package com.calrezo.mingqidz.model;

public class GetAppSet {

    private int StatusCode;
    private String Message;
    private Attr Attr;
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

    public Attr getAttr() {
        return Attr;
    }

    public void setAttr(Attr Attr) {
        this.Attr = Attr;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    public class Attr {

        private int Id;
        private String CreateTime;
        private int CreateUserId;
        /**
         * IsDeleted and IsUpdate are primitive booleans, so an unset value reads as false rather
         * than null.
         */
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Logo;
        private String IOS;
        private String Android;
        private String Brief;
        private String IOSDownloadLinks;
        private String AndroidDownloadLinks;
        private boolean IsUpdate;
        /**
         * AndroidSize is a plain string; nothing here turns it into a number.
         */
        private String AndroidSize;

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

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getIOS() {
            return IOS;
        }

        public void setIOS(String IOS) {
            this.IOS = IOS;
        }

        public String getAndroid() {
            return Android;
        }

        public void setAndroid(String Android) {
            this.Android = Android;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public boolean getIsUpdate() {
            return IsUpdate;
        }

        public void setIsUpdate(boolean IsUpdate) {
            this.IsUpdate = IsUpdate;
        }

        public String getIOSDownloadLinks() {
            return IOSDownloadLinks;
        }

        public void setIOSDownloadLinks(String IOSDownloadLinks) {
            this.IOSDownloadLinks = IOSDownloadLinks;
        }

        public String getAndroidDownloadLinks() {
            return AndroidDownloadLinks;
        }

        public void setAndroidDownloadLinks(String AndroidDownloadLinks) {
            this.AndroidDownloadLinks = AndroidDownloadLinks;
        }

        public String getAndroidSize() {
            return AndroidSize;
        }

        /**
         * Unlike the other setters in this class, it returns this, so calls can be chained:
         * attr.setAndroidSize(s).getAndroidSize() returns s.
         */
        public Attr setAndroidSize(String AndroidSize) {
            this.AndroidSize = AndroidSize;
            return this;
        }
    }
}
