/*
 * Holds a status code, a message, two raw strings (Data and PageData) and a list of Attr entries,
 * each an amount with its time, text and two int codes. Setters store values and getters return
 * them unchanged, with no checks, copies or derived values.
 */
package com.calrezo.mingqidz.model;

import java.util.List;

public class CapitalFlow {
    private int StatusCode;
    private String Message;
    /**
     * Null until setAttr runs; getAttr hands back this same list, not a copy.
     */
    private List<Attr> Attr;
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

    /**
     * An inner class: each Attr needs an enclosing CapitalFlow, as in flow.new Attr().
     */
    public class Attr {

        private int Id;
        private String CreateTime;
        /**
         * A double, so binary rounding applies: adding 0.1 and 0.2 gives 0.30000000000000004.
         * Summing amounts and then testing for equality can miss by a tiny fraction.
         */
        private double Amount;
        private String Content;
        private int PaymentMethod;
        private int Payments;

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

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(int PaymentMethod) {
            this.PaymentMethod = PaymentMethod;
        }

        public int getPayments() {
            return Payments;
        }

        public void setPayments(int Payments) {
            this.Payments = Payments;
        }
    }
}
