/*
 * Fetches a URL with OkHttp on the calling thread and returns the response body text, or an empty
 * string on IOException, keeping the exception text in a static field.
 */
package com.lannetor.maxhealth.model.api;

import com.ldh.mycommon.net.HttpClientManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WeatherAPI {
    private static String EorrInf = "";//保存错误信息

    /**
     * 获取网络数据
     * @param strUrl
     */
    public static String LoadData(String strUrl) {
        Call call;
        // A new client is built on each call, with a 10 s connect limit and a 20 s read limit.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10 ,TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .build();

        Request request = new Request.Builder()
                .url(HttpClientManager.resolveUrl(strUrl))
                .build();

        call=client.newCall(request);
        try
        {
            // execute blocks until the reply arrives, so on Android this must run off the main
            // thread.
            Response response=call.execute();
            String StrJSON=response.body().string();
            return  StrJSON;
        } catch (IOException e) {
            EorrInf = e.toString();
            e.printStackTrace();
            return "";
        }
    }

}
