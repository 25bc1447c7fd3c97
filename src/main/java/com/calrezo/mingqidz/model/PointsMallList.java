/*
 * Mutable holder for a paged result: a status code, a message, raw PageData and Data strings, and
 * a list of items of the inner Attr type, each with 26 product-style fields. Every field in both
 * classes has a getter and setter pair that only stores or returns the value, with no checks,
 * copies or derived values. Attr is a non-static inner class, so code outside PointsMallList
 * creates an item through an existing instance (outer.new Attr()), and each item keeps a hidden
 * reference to that instance.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class PointsMallList {
    /**
     * Defaults to 0 until setStatusCode runs, so an object that was never filled in cannot be told
     * apart from one that received a 0 status.
     */
    private int StatusCode;
    private String Message;
    /**
     * Stays null until setAttr is called. The field shares its name with the inner class: where a
     * type is expected, Attr means the class, but in an expression inside PointsMallList the
     * simple name Attr means this field.
     */
    private List<Attr> Attr;
    /**
     * PageData and Data are kept as unparsed strings; any structure inside them has to be read by
     * the caller.
     */
    private String PageData;
    private String Data;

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
     * Returns the stored list itself, not a copy, so items added or removed through it change this
     * object; the result is null if no list was set.
     */
    public List<Attr> getAttr() {
        return Attr;
    }

    public void setAttr(List<Attr> Attr) {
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

        /**
         * No constructor is declared, so a new Attr starts with Java defaults: 0 for the ints, 0.0
         * for the doubles, false for the booleans and null for the strings.
         */
        private int Id;
        private String CreateTime;
        private int CreateUserId;
        private boolean IsDeleted;
        private String EditTime;
        private int EditUserId;
        private String Title;
        private String Image;
        /**
         * Price and ExpressFee are binary doubles, so sums can pick up tiny errors: 0.1 + 0.2
         * gives 0.30000000000000004. Round any total before showing it.
         */
        private double Price;
        private int Integral;
        private double ExpressFee;
        private int MonthlySales;
        private String Brand;
        private String Attributes;
        private String Specification;
        private int Type;
        private String Detail;
        private String Description;
        private String Colour;
        private String Size;
        /**
         * Stock is a String while MonthlySales and Browsing are ints, so any arithmetic on it
         * needs a parse by the caller, which throws on null or non-numeric text.
         */
        private String Stock;
        private String Cover;
        /**
         * UserId is a String here, but CreateUserId and EditUserId in the same class are ints;
         * comparing them needs a conversion.
         */
        private String UserId;
        private boolean State;
        private boolean IsCollection;
        private int Browsing;

        public void setBrowsing(int Browsing) {
            this.Browsing = Browsing;
        }

        public int getBrowsing() {
            return Browsing;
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
         * Boolean accessors are named getIsDeleted, getState and getIsCollection rather than isX,
         * so code that looks accessors up by name must use these exact forms.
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

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle() {
            return Title;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getImage() {
            return Image;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getPrice() {
            return Price;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setExpressFee(double ExpressFee) {
            this.ExpressFee = ExpressFee;
        }

        public double getExpressFee() {
            return ExpressFee;
        }

        public void setMonthlySales(int MonthlySales) {
            this.MonthlySales = MonthlySales;
        }

        public int getMonthlySales() {
            return MonthlySales;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getBrand() {
            return Brand;
        }

        public void setAttributes(String Attributes) {
            this.Attributes = Attributes;
        }

        public String getAttributes() {
            return Attributes;
        }

        public void setSpecification(String Specification) {
            this.Specification = Specification;
        }

        public String getSpecification() {
            return Specification;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getType() {
            return Type;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public String getDetail() {
            return Detail;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        public boolean getState() {
            return State;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDescription() {
            return Description;
        }

        public void setColour(String Colour) {
            this.Colour = Colour;
        }

        public String getColour() {
            return Colour;
        }

        public void setSize(String Size) {
            this.Size = Size;
        }

        public String getSize() {
            return Size;
        }

        public void setStock(String Stock) {
            this.Stock = Stock;
        }

        public String getStock() {
            return Stock;
        }

        public void setCover(String Cover) {
            this.Cover = Cover;
        }

        public String getCover() {
            return Cover;
        }

        public void setIsCollection(boolean IsCollection) {
            this.IsCollection = IsCollection;
        }

        public boolean getIsCollection() {
            return IsCollection;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserId() {
            return UserId;
        }
    }
}
