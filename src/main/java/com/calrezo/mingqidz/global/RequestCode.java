/*
 * Request codes for starting the scan and entry screens, split by in-station and out-station, all
 * distinct so returned results can be told apart.
 */
package com.calrezo.mingqidz.global;

// 请求码统一定义类

public class RequestCode {
    public static final int START_SCAN_ACTIVITY_FOR_OUT_STATION = 4302;  //跳转扫描二维码界面
    public static final int START_SCAN_ACTIVITY_FOR_IN_STATION = 4303;  //跳转扫描二维码界面
    public static final int START_IN_OUT_ACTIVITY_FOR_OUT_STATION = 4304; //跳转录入信息界面
    public static final int START_IN_OUT_ACTIVITY_FOR_IN_STATION = 4305; //跳转录入信息界面
}
