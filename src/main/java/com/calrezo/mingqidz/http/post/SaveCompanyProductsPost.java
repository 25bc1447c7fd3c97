/*
 * Mutable holder that pairs a phone number and a company id with a list of product entries. Each
 * entry is an instance of the nested static class, which has its own id, image and brief strings.
 * The outer object keeps whatever list reference it is given.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class SaveCompanyProductsPost {

    private String Phone;
    private String CompanyId;
    /**
     * The setter stores the caller's list reference without copying it, so later changes the
     * caller makes to that list show up here; the field is null until set.
     */
    private List<ProductsListModel> ProductsList;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public List<ProductsListModel> getProductsList() {
        return ProductsList;
    }

    public void setProductsList(List<ProductsListModel> productsList) {
        ProductsList = productsList;
    }

    /**
     * Static nested class, so entries can be built on their own with no outer instance; all three
     * strings start null.
     */
    public static class ProductsListModel {
        /**
         * Id : 0
         * Img : // 图片名
         * Brief : aas
         */

        private String Id;
        private String Img;
        private String Brief;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String brief) {
            Brief = brief;
        }
    }
}
