/*
 * Request codes for runtime permission requests, one per permission, each distinct so a result can
 * be matched to its request.
 */
package com.calrezo.mingqidz.global;

public class PermissionRequestCode {
    // 动态申请权限
    public static final int PERMISSION_REQUEST_CAMERA = 18101;            //相机权限
    public static final int PERMISSION_REQUEST_GPS = 18102;               //GPS
    public static final int PERMISSION_READ_WRITE_EXTERNAL_STORAGE = 18103;  //读写存储卡权限
    public static final int PERMISSION_READ_CONTACTS = 18104;              //读通讯录权限
    public static final int PERMISSION_CALL_PHONE = 18105;            //拨打电话权限
}
