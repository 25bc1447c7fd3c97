/*
 * Models a page of the user's orders. Each order in Attr has an id, an int state code, a courier
 * code and a tracking number, and a list of lines. Each line pairs a quantity with a slim view of
 * the mall item: id, title, cover, colour, size, cash price and points. Unlike most replies here,
 * it carries no status code or message.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

/**
 * Reply of S_PointsMall/QueryOrderList: one page of the user's orders.
 */
public class QueryOrderList {

    private List<Attr> Attr;

    public List<Attr> getAttr() {
        return Attr;
    }

    /**
     * The nested class shares its name with the outer field Attr; within this class, List<Attr>
     * means a list of this type.
     */
    public static class Attr {

        private String OrderId;
        /**
         * Raw order-state code. Common.getOrderState maps it to a label and gives an empty string
         * for codes it does not know.
         */
        private int State;
        /**
         * Courier code such as SF or YTO, which Common.getExpressType turns into a courier name.
         */
        private String ExpressType;
        private String ExpressId;
        private List<OrderQuantityList> OrderQuantityList;

        public String getOrderId() {
            return OrderId;
        }

        public int getState() {
            return State;
        }

        public String getExpressType() {
            return ExpressType;
        }

        public String getExpressId() {
            return ExpressId;
        }

        public List<OrderQuantityList> getOrderQuantityList() {
            return OrderQuantityList;
        }
    }

    public static class OrderQuantityList {

        private PointsMallModel PointsMall;
        private int Quantity;

        public PointsMallModel getPointsMall() {
            return PointsMall;
        }

        public int getQuantity() {
            return Quantity;
        }
    }

    public static class PointsMallModel {

        private int Id;
        private String Title;
        private String Cover;
        private String Colour;
        private String Size;
        private double Price;
        private int Integral;

        public int getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getCover() {
            return Cover;
        }

        public String getColour() {
            return Colour;
        }

        public String getSize() {
            return Size;
        }

        public double getPrice() {
            return Price;
        }

        public int getIntegral() {
            return Integral;
        }
    }
}
