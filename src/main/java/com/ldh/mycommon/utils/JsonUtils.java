/*
 * Converts objects to and from JSON with one shared Gson instance, which several threads may use
 * at once.
 */
package com.ldh.mycommon.utils;

import com.google.gson.Gson;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 空串或无法解析时返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Any exception, including malformed JSON or a type mismatch, becomes null, so callers
            // cannot tell bad input from a JSON null.
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
