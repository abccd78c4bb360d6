/*
 * Holds a blank-string check that JPushReceiver uses on message extras.
 */
package com.lannetor.maxhealth.jpush;

public class ExampleUtil {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
