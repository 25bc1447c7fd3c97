/*
 * Holds one response made of a status code, a message, raw Data and PageData strings and an
 * AttrModel that groups three lists: featured items, exchange items and banner entries. Every
 * class here is plain fields with getters and setters, with no checks and no defaults, so any of
 * the three lists stays null until something sets it. The nested model classes are non-static
 * inner classes. Each instance is therefore tied to an enclosing FindPointsMallIndex, and code
 * outside this class can only create one as outer.new AttrModel() or the like.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class FindPointsMallIndex {

    /**
     * StatusCode is a primitive int, so an absent value reads as 0 rather than null, while
     * Message, Data and PageData stay null until set.
     */
    private int StatusCode;
    private String Message;
    /**
     * getAttr hands back the very object stored here, so changes made through it are seen by every
     * holder of this response.
     */
    private AttrModel Attr;
    /**
     * Data and PageData are kept as raw strings; nothing in this class parses them.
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

    public AttrModel getAttr() {
        return Attr;
    }

    public void setAttr(AttrModel Attr) {
        this.Attr = Attr;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }

    /**
     * Each setter stores the caller's list reference itself, so later changes to that list show
     * through the matching getter.
     */
    public class AttrModel {
        private List<FeaturedRecommendModel> FeaturedRecommend;
        private List<RecommendExchangeModel> RecommendExchange;
        /**
         * This field alone starts lower-case, so any mapping that matches on field names has to
         * use this exact spelling.
         */
        private List<BannerModel> banner;

        public List<BannerModel> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerModel> banner) {
            this.banner = banner;
        }

        public void setFeaturedRecommend(List<FeaturedRecommendModel> FeaturedRecommend) {
            this.FeaturedRecommend = FeaturedRecommend;
        }

        public List<FeaturedRecommendModel> getFeaturedRecommend() {
            return FeaturedRecommend;
        }

        public void setRecommendExchange(List<RecommendExchangeModel> RecommendExchange) {
            this.RecommendExchange = RecommendExchange;
        }

        public List<RecommendExchangeModel> getRecommendExchange() {
            return RecommendExchange;
        }

    }

    /**
     * One featured entry: an int Id that defaults to 0, a Name, and two free-form strings, Data3
     * and Data, that this class stores without interpreting.
     */
    public class FeaturedRecommendModel {

        private int Id;
        private String Name;
        private String Data3;
        private String Data;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getData3() {
            return Data3;
        }

        public void setData3(String Data3) {
            this.Data3 = Data3;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }
    }

    /**
     * Price is a double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather than exactly
     * 0.3. Integral, MonthlySales and Type are ints that default to 0 when never set.
     */
    public class RecommendExchangeModel {

        private int Id;
        private String Title;
        private String Image;
        private double Price;
        private int Integral;
        private int MonthlySales;
        private String Brand;
        private String Attributes;
        private String Specification;
        private int Type;
        private String Detail;

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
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

        public int getIntegral() {
            return Integral;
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

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        /**
         * Declared after its accessors; where a field is placed in the class body does not change
         * how getDescription and setDescription work.
         */
        private String Description;


    }

    /**
     * One banner entry of four strings (title, brief, image and link), each null until set.
     */
    public class BannerModel {

        private String Title;
        private String Brief;
        private String Img;
        private String Link;

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitle() {
            return Title;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getBrief() {
            return Brief;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getImg() {
            return Img;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getLink() {
            return Link;
        }
    }
}
