/*
 * Validates mobile numbers: mainland or Hong Kong formats are accepted, and null is rejected.
 */
package com.calrezo.mingqidz.util;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneFormatCheckUtils {

    /**
     * 大陆或香港手机号
     */
    public static boolean isPhoneLegal(String str) {
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str);
    }

    /**
     * 大陆手机号：11位，1开头，第二位3-9
     */
    public static boolean isChinaPhoneLegal(String str) {
        // "13812345678" passes, while "12812345678" fails on its second digit.
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str);
    }

    /**
     * 香港手机号：8位，5、6、8、9开头
     */
    private static boolean isHKPhoneLegal(String str) {
        // "51234567" passes; "41234567" or a nine-digit number fails.
        return str != null && Pattern.matches("^[5689]\\d{7}$", str);
    }
}
