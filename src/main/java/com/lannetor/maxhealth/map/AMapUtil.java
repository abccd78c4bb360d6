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
     * Seconds as a readable duration: seconds under a minute, minutes under an hour, else hours
     * and minutes.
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
     * Metres as a readable distance: metres under a kilometre, else kilometres with one decimal.
     * For example 850 gives "850米" and 12345 gives "12.3公里".
     */
    public static String getFriendlyLength(int meter) {
        if (meter < 1000) {
            return meter + "米";
        }
        return String.format(Locale.US, "%.1f公里", meter / 1000.0);
    }
}
