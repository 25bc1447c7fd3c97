/*
 * Describes one order: a phone; the address, payment method, activity and coupon ids as ints; and
 * a list of OrderQuantityListModel entries, each pairing a points-mall item id with a quantity.
 * Callers fill each entry with its setters, collect the entries in a list, and pass that list to
 * setOrderQuantityList.
 */
package com.calrezo.mingqidz.http.post;

import java.util.List;

public class CreateOrderPost {

    private String Phone;
    private int AddressId;
    /**
     * The four int fields default to 0 when their setters are not called, and no value is checked
     * against any range.
     */
    private int PaymentMethod;
    private int ActivityId;
    private int CouponId;
    /**
     * The list is stored by reference, not copied, and it is null until set.
     */
    private List<OrderQuantityListModel> OrderQuantityList;



    public int getPaymentMethod() {
        return PaymentMethod;
    }

    public void setPaymentMethod(int PaymentMethod) {
        this.PaymentMethod = PaymentMethod;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int AddressId) {
        this.AddressId = AddressId;
    }

    public List<OrderQuantityListModel> getOrderQuantityList() {
        return OrderQuantityList;
    }

    public void setOrderQuantityList(List<OrderQuantityListModel> OrderQuantityList) {
        this.OrderQuantityList = OrderQuantityList;
    }

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int ActivityId) {
        this.ActivityId = ActivityId;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int CouponId) {
        this.CouponId = CouponId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Because it is static, an entry can be created without an order instance. Both of its fields
     * default to 0.
     */
    public static class OrderQuantityListModel {

        private int PointsMallId;
        private int Quantity;

        public int getPointsMallId() {
            return PointsMallId;
        }

        public void setPointsMallId(int PointsMallId) {
            this.PointsMallId = PointsMallId;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }
    }
}
