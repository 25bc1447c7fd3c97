/*
 * Serializable bean for one pushed message: three string tags, two order ids, a remark and a
 * further id, each with a plain getter and setter. toString prints all seven fields on one line.
 * No serialVersionUID is declared, so changing the fields breaks reading instances serialized
 * earlier.
 */
package com.calrezo.mingqidz.model;

import java.io.Serializable;

/**
 * 存放后台推送过来的json数据
 */
public class PushKV implements Serializable {
    /**
     * 推送标识
     */
    private String PushType;
    /**
     * 消息类型
     */
    private String MsgType;
    /**
     * 订单类型
     */
    private String OType;

    /**
     * These int ids default to 0 when never set, so 0 cannot be told apart from an id that was not
     * set.
     */
    private int orderPartId;
    private int orderMainId;

    private String Remark;

    private int otherId;

    public String getPushType() {
        return PushType;
    }

    public void setPushType(String pushType) {
        PushType = pushType;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public int getOrderPartId() {
        return orderPartId;
    }

    public void setOrderPartId(int orderPartId) {
        this.orderPartId = orderPartId;
    }

    public int getOrderMainId() {
        return orderMainId;
    }

    public void setOrderMainId(int orderMainId) {
        this.orderMainId = orderMainId;
    }

    public String getOType() {
        return OType;
    }

    public void setOType(String OType) {
        this.OType = OType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getOtherId() {
        return otherId;
    }

    public void setOtherId(int otherId) {
        this.otherId = otherId;
    }

    @Override
    public String toString() {
        // String fields are quoted and a null string prints as 'null'. For example, with only
        // PushType set to "a", the result is PushKV{PushType='a', MsgType='null', orderPartId=0,
        // orderMainId=0, OType='null', Remark='null', otherId=0}. The two order ids come before
        // OType.
        return "PushKV{" +
                "PushType='" + PushType + '\'' +
                ", MsgType='" + MsgType + '\'' +
                ", orderPartId=" + orderPartId +
                ", orderMainId=" + orderMainId +
                ", OType='" + OType + '\'' +
                ", Remark='" + Remark + '\'' +
                ", otherId=" + otherId +
                '}';
    }
}
