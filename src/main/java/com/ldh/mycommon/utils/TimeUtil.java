/*
 * Formats and parses dates and durations, using a new SimpleDateFormat with Locale.CHINA on every
 * call. The date helpers start from the current Calendar time. The parser tries three patterns in
 * turn and falls back to 0. The duration formatters split milliseconds into clock fields, and
 * formatMillisecondData reuses formatMillisecond for the part left over after whole days.
 */
package com.ldh.mycommon.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private TimeUtil() {
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return getPastDate(0);
    }

    /**
     * days 天前的日期，yyyy-MM-dd
     */
    public static String getPastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // The day count is subtracted, and Calendar carries the change across month and year ends,
        // so a negative days gives a future date.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat(DATE, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm 或 yyyy-MM-dd 为毫秒；无法解析返回 0
     */
    public static long getDateTimeToLong(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        // The longest pattern goes first because parse(String) may stop before the end of the
        // text; trying the date-only pattern first would match a full date-time and drop its time.
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateTime.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * 格式化时间戳；pattern 为空时用 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime2String(long millis, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DATE_TIME : pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 时长，HH:mm:ss
     */
    public static String formatMillisecond(long ms) {
        long seconds = ms / 1000;
        // Hours are not wrapped at 24: 90061000 ms is 90061 s, which gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 时长，满一天时为 d天HH:mm:ss，否则 HH:mm:ss
     */
    public static String formatMillisecondData(long ms) {
        // For 90061000 ms, days = 1 and the remainder 3661000 ms formats as "01:01:01", so the
        // result is "1天01:01:01".
        long days = ms / (24 * 3600 * 1000L);
        String time = formatMillisecond(ms % (24 * 3600 * 1000L));
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * 配速（每公里毫秒数），如 330000 → 5'30"
     */
    public static String formatMillisecondMinkm(long ms) {
        long seconds = ms / 1000;
        // Minutes are not wrapped: 3600000 ms gives 60'00".
        return String.format(Locale.CHINA, "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
