/*
 * Holds one response made of a status code, a message, a raw PageData string and a list of Attr
 * entries, each with image, link, title, brief, type and sort values. Every value is a plain field
 * with a getter and setter. The list reference is stored as given, so it is null until set and
 * later changes to the caller's list show through getAttr. Each entry is a non-static inner Attr,
 * so code outside this class needs an enclosing GetBanner to create one, as in outer.new Attr().
 */
package com.calrezo.mingqidz.model;

public class GetBanner {

    private int StatusCode;
    private String Message;
    /**
     * java.util.List is written out in full because the file has no imports; Attr here refers to
     * the inner class below.
     */
    private java.util.List<Attr> Attr;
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

    public java.util.List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(java.util.List<Attr> Attr) {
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
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        /**
         * Type is an int that reads 0 when unset; nothing in this class gives its values a
         * meaning.
         */
        private int Type;
        private String Img;
        /**
         * Sort is held as a String, so comparing it as text puts "10" before "9"; numeric order
         * needs the values parsed first.
         */
        private String Sort;
        private String Brief;
        private String Link;
        private String Title;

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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
