/*
 * One shared OkHttp client sends GET, form, JSON, DELETE and multipart requests. Every public
 * method builds a request, and execute adds the stored headers, enqueues the request and turns the
 * answer into a result of the callback's mType. Success and every failure, including bad urls and
 * bad JSON input, are posted to the main thread, so callbacks may touch views. Each url first
 * passes through resolveUrl, which can point all traffic at another server.
 */
package com.ldh.mycommon.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ldh.mycommon.net.callback.BaseResultCallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 请求封装（单例）：异步执行，应答用 Gson 解析为回调的泛型类型，在主线程回调
 */
public class HttpClientManager {

    /**
     * 服务器设置：设置了该系统属性时，请求地址的 scheme://host[:port] 换成它的值
     */
    private static final String SERVER_PROPERTY = "maxhealth.server";
    /**
     * Matches a scheme such as http or https, then "://", then everything up to the first slash,
     * question mark or hash, which is the host part.
     */
    private static final Pattern ORIGIN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile HttpClientManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Volatile and replaced whole, never changed in place, so each request sees one complete
     * header set.
     */
    private volatile Map<String, String> headers = new HashMap<>();

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * 系统属性 maxhealth.server 设置时替换 url 的 scheme://host[:port]（保留路径和参数），否则原样返回
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        // Without the property, or for a null url, nothing changes. A url without a scheme does
        // not match below and is also returned as is.
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        Matcher matcher = ORIGIN.matcher(url);
        return matcher.find() ? server.replaceAll("/+$", "") + url.substring(matcher.end()) : url;
    }

    /**
     * 之后每个请求都带的请求头（替换之前设置的）
     */
    public HttpClientManager setHeader(Map<String, String> headers) {
        // A copy is kept, so later changes to the caller's map do not affect requests. Passing
        // null clears all headers.
        this.headers = headers == null ? new HashMap<String, String>() : new HashMap<>(headers);
        return this;
    }

    /**
     * GET，参数拼在 url 上
     */
    public void get(String url, Map<String, ?> params, BaseResultCallback<?> callback) {
        HttpUrl httpUrl = HttpUrl.parse(resolveUrl(url));
        // HttpUrl.parse returns null for malformed urls and for schemes other than http and https;
        // the failure still reaches the callback.
        if (httpUrl == null) {
            fail(callback, null, new IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Null values are skipped, here and in form and postFiles. Other values go through
                // String.valueOf.
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        execute(new Request.Builder().url(builder.build()), callback);
    }

    /**
     * GET 不能带请求体：把 JSON 对象的字段作为 url 参数
     */
    public void getBody(String url, String json, BaseResultCallback<?> callback) {
        // A TreeMap orders the keys alphabetically, so the same JSON always gives the same query
        // string.
        Map<String, String> params = new TreeMap<>();
        try {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // Strings and numbers are added as plain text without quotes, and objects and
                // arrays as their JSON text. A JSON null becomes the text "null".
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (RuntimeException e) {
            fail(callback, null, e);
            return;
        }
        get(url, params, callback);
    }

    /**
     * POST 表单
     */
    public void post(String url, Map<String, ?> params, BaseResultCallback<?> callback) {
        execute(new Request.Builder().url(resolveUrl(url)).post(form(params)), callback);
    }

    /**
     * POST，请求体为原样的 JSON 文本
     */
    public void postBody(String url, String json, BaseResultCallback<?> callback) {
        // A null json is sent as an empty body.
        execute(new Request.Builder().url(resolveUrl(url)).post(RequestBody.create(JSON, json == null ? "" : json)), callback);
    }

    /**
     * DELETE，参数为表单
     */
    public void delete(String url, Map<String, ?> params, BaseResultCallback<?> callback) {
        execute(new Request.Builder().url(resolveUrl(url)).delete(form(params)), callback);
    }

    /**
     * multipart POST：params 为表单字段，files 按键名作为文件字段
     */
    public void postFiles(String url, Map<String, ?> params, Map<String, File> files, BaseResultCallback<?> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // The file's own name is sent as the part's filename, with a generic binary
                // content type.
                body.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(STREAM, entry.getValue()));
            }
        }
        execute(new Request.Builder().url(resolveUrl(url)).post(body.build()), callback);
    }

    private static FormBody form(Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return form.build();
    }

    private void execute(Request.Builder builder, final BaseResultCallback<?> callback) {
        final Request request;
        try {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any header of the same name already on the builder.
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (RuntimeException e) {
            fail(callback, null, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including errors.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Any non-2xx code is reported as an error with the code in its message.
                        throw new IOException("HTTP " + response.code());
                    }
                    String text = body == null ? "" : body.string();
                    // A String type gets the raw text. Any other type is parsed by Gson, so a body
                    // that does not match mType ends in an error.
                    Object result = callback.mType == String.class ? text : gson.fromJson(text, callback.mType);
                    // Gson gives null for an empty body, and an empty String result is caught too;
                    // both count as failures.
                    if (result == null || "".equals(result)) {
                        throw new IOException("empty response");
                    }
                    // Only the parsing is guarded. onResponse runs later on the main thread, so
                    // exceptions thrown there are not caught here.
                    succeed(callback, result);
                } catch (Exception e) {
                    fail(callback, request, e);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void succeed(final BaseResultCallback<?> callback, final Object result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((BaseResultCallback<Object>) callback).onResponse(result);
            }
        });
    }

    private void fail(final BaseResultCallback<?> callback, final Request request, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // request is null for failures before sending, such as a bad url or bad JSON
                // input.
                callback.onError(request, e);
            }
        });
    }
}
