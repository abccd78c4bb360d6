package com.lannetor.maxhealth.map;

import java.util.Locale;

/**
 * Readable time and length of a planned route.
 */
public class AMapUtil {

    private AMapUtil() {
        throw new UnsupportedOperationException("AMapUtil cannot be instantiated");
    }

    /**
     * 秒数转为可读时长：不足一分钟显示秒，不足一小时显示分钟，否则显示小时和分钟。
     * For example 45 gives "45秒", 600 gives "10分钟" and 3900 gives "1小时5分钟".
     */
    public static String getFriendlyTime(int second) {
        if (second < 60) {
            return second + "秒";
        }
        if (second < 3600) {
            return second / 60 + "分钟";
        }
        return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
    }

    /**
     * 米数转为可读距离：不足一千米显示米，否则显示保留一位小数的公里。
     * For example 850 gives "850米" and 12345 gives "12.3公里".
     */
    public static String getFriendlyLength(int meter) {
        if (meter < 1000) {
            return meter + "米";
        }
        return String.format(Locale.US, "%.1f公里", meter / 1000.0);
    }
}
