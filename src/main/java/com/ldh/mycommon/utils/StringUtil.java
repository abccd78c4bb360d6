/*
 * Validators and formatters for phone numbers, identity documents and money amounts.
 */
package com.ldh.mycommon.utils;

import java.util.Locale;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isMobileNo(String mobile) {
        // matches needs the whole string to fit: 13812345678 passes, while 12812345678 and
        // 138123456789 fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 隐藏手机号中间四位，如 138****5678；不足 11 位原样返回
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps indices 0–2 and everything from index 7 on, so a longer input keeps its whole
        // tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 身份证号：15 位数字，或 17 位数字加校验位（数字或 X）且校验正确
     */
    public static boolean isLegal(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits, mod 11, indexes the table of check characters:
        // seventeen zeros give 0, so 000000000000000001 passes, and a lowercase x matches as X.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 护照号：字母开头，后接 7 到 8 位数字（如 E12345678、G1234567）
     */
    public static boolean isPassport(String passport) {
        // One or two letters, then seven or eight digits, so AB1234567 also passes.
        return passport != null && passport.matches("[a-zA-Z]{1,2}\\d{7,8}");
    }

    /**
     * 港澳通行证：H 或 M 开头加 8 位或 10 位数字，或 C 开头加 8 位数字/字母
     */
    public static boolean isTrafficPermit(String permit) {
        // The C form is C, then one letter or digit, then seven digits, as in CA1234567.
        return permit != null && (permit.matches("[HMhm]\\d{8}(\\d{2})?") || permit.matches("[Cc][0-9A-Za-z]\\d{7}"));
    }

    /**
     * 保留两位小数，如 1234.5 → "1234.50"
     */
    public static String formatMoney(double money) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale; there is no
        // grouping, so 1234567.8 gives 1234567.80.
        return String.format(Locale.US, "%.2f", money);
    }
}
