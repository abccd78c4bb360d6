/*
 * Base for request callbacks: a subclass fixes T in its declaration, and the constructor captures
 * that type so the response JSON can be parsed into it.
 */
package com.ldh.mycommon.net.callback;

import com.ldh.mycommon.utils.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * 请求回调：应答的 JSON 按 T 解析后在主线程交给 onResponse；失败时调用 onError
 */
public abstract class BaseResultCallback<T> {

    /**
     * T 的实际类型（子类未给出时为 Object）
     */
    public final Type mType;

    public BaseResultCallback() {
        // Reads T from the direct superclass of the runtime class: an anonymous new
        // BaseResultCallback<List<String>>() {} yields List<String>, while a raw subclass, or one
        // that extends another subclass without restating T, yields Object.
        Type superclass = getClass().getGenericSuperclass();
        mType = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }

    public abstract void onResponse(T response);

    /**
     * 网络错误、非 2xx 应答、空应答或无法解析时调用（主线程）
     */
    public void onError(Request request, Exception e) {
        LogUtil.e("BaseResultCallback", (request == null ? "" : request.url() + " ") + e);
    }
}
