/*
 * Checks Chinese resident ID numbers. Fifteen-character input gets the old all-digit check, and
 * all other lengths go to the 18-character check. Both checks verify the two-digit region prefix
 * and the birth date. The 18-character form also verifies its final check character.
 */
package com.calrezo.mingqidz.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验：18位（末位校验码）和15位旧号
 */
public class IdcardValidator {

    //加权因子
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    //校验码
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 15位或18位身份证号是否有效
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        if (idcard.length() == 15) {
            return isValidate15Idcard(idcard);
        }
        // Any length other than 15 lands here and fails the 18-length test.
        return isValidate18Idcard(idcard);
    }

    /**
     * 18位：前17位数字，出生日期有效，末位为校验码
     */
    private static boolean isValidate18Idcard(String idcard) {
        // Only the first 17 characters must be digits; the last character is compared against
        // CHECK_CODE.
        if (idcard.length() != 18 || !idcard.substring(0, 17).matches("\\d{17}")) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd.
        if (!isProvince(idcard.substring(0, 2)) || !isDate(idcard.substring(6, 14), "yyyyMMdd")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        // The weighted sum mod 11 indexes CHECK_CODE: a remainder of 2 requires 'X', and
        // toUpperCase also accepts 'x'.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODE[sum % 11];
    }

    /**
     * 15位：全数字，出生日期（yyMMdd，19xx年）有效
     */
    private static boolean isValidate15Idcard(String idcard) {
        if (!idcard.matches("\\d{15}")) {
            return false;
        }
        // The six-digit date gets a "19" prefix, so "800101" is checked as "19800101".
        return isProvince(idcard.substring(0, 2)) && isDate("19" + idcard.substring(6, 12), "yyyyMMdd");
    }

    //省份代码 11-65、71、81、82
    private static boolean isProvince(String code) {
        // parseInt cannot throw here because both callers confirmed the digits beforehand.
        int province = Integer.parseInt(code);
        return (province >= 11 && province <= 65) || province == 71 || province == 81 || province == 82;
    }

    private static boolean isDate(String str, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // over.
        format.setLenient(false);
        try {
            Date date = format.parse(str);
            // Rejects future dates and any date on or before 18000101; the string comparison works
            // because both strings are eight-digit yyyyMMdd.
            return !date.after(new Date()) && str.compareTo("18000101") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
