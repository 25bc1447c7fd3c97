/*
 * String checks; isEmpty treats null and whitespace-only text such as "  " as empty.
 */
package com.calrezo.mingqidz.util;

/**
 * 字符串校验
 */
public class RegexTool {

    /**
     * 为null或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
