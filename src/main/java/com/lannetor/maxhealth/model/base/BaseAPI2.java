/*
 * Builds and sends HTTP requests to the same fixed base address in the same way as BaseAPI, but
 * holds the headers and the signed parameters in HashMaps instead of TreeMaps. The constructor
 * reads the login info once and installs the token, userId and Content-Type headers. The post,
 * get, delete and postFile methods send parameters that have passed through getSystemTreeMap(Map),
 * which adds a timestamp, an MD5 sign and appKey. The postBody method sends JSON without adding
 * these. There is no getBody method here.
 */
package com.lannetor.maxhealth.model.base;

import com.ldh.mycommon.net.HttpClientManager;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.LogUtil;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class BaseAPI2 {

    protected HttpClientManager httpClientManager;
    /**
     * The login info is read when each instance is created, so the headers reflect the login state
     * at that moment.
     */
    private LoginInfoEtity userInfo = UserAPI.getUserInfo();
    public BaseAPI2(){
        // Content-Type is always set; token and userId are set only when the login info, its obj
        // and its userInfo are all non-null.
        Map<String, String> mapToken = new HashMap<String, String>();
        if (userInfo!=null && userInfo.obj!=null && userInfo.obj.userInfo!=null) {
            mapToken.put("token", String.format("%s", userInfo.obj.token));
            mapToken.put("userId", String.format("%s", userInfo.obj.userInfo.id));
        }
        mapToken.put("Content-Type", "application/json");

        httpClientManager = HttpClientManager.getInstance()
                .setHeader(mapToken);
    }

    private String sign(long timestamp,String method ) {
        String combineString = method + timestamp  + "" + "";
        String sign = "";
        try {
            sign =EncryptUtils.encodeMD5(combineString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sign;
    }

    /**
     * 添加系统参数
     * @param  method  方法名
     * @param map  请求参数
     */
    private Map getSystemTreeMap(String method, Map map){

        Map<String, String> treeMap=new HashMap<String, String>();
        long timestamp = System.currentTimeMillis();
        if(map==null) map=new HashMap<String, String>();

        map.put("timestamp", String.valueOf(timestamp));
        map.put("signMethod", "md5");
        map.put("appKey", "");
        map.put("method", method);

        treeMap.putAll(map);

        String signOut = sign(map);
        treeMap.put("sign", signOut);
        return treeMap;
    }
    /**
     * 添加系统参数
     * @param map  请求参数
     */
    private Map getSystemTreeMap(Map map){
        long timestamp = System.currentTimeMillis();
        // The result is a HashMap, so getUrlParmas concatenates the entries in the HashMap's
        // iteration order rather than in sorted key order.
        Map<String, String> treeMap=new HashMap<String, String>();
        // A null input becomes an empty map; otherwise the caller's map gets the timestamp put
        // into it and must allow that.
        if(map==null) map=new TreeMap<String, String>();
        map.put("timestamp", String.valueOf(timestamp));
        treeMap.putAll(map);
        // Signs only the caller's parameters plus the timestamp; sign and appKey are added
        // afterwards.
        String signOut = sign(treeMap);
        treeMap.put("sign", signOut);
        // When the caller's map already has an appKey entry, this put replaces its value after
        // signing.
        treeMap.put("appKey","");
        return treeMap;
    }

    /**
     * 生成参数的 MD5 签名
     * */
    private String sign(Map paramMap){
        // The text that gets hashed is the output of getUrlParmas unchanged; it is logged first,
        // then MD5-encoded.
        String afterSign= String.format("%s%s%s", getUrlParmas(paramMap), "", "");

        LogUtil.i("BaseAPI待签名字符串", afterSign);
        String sign = "";
        try {
            sign =EncryptUtils.encodeMD5(afterSign);
        } catch (Exception ex) {
            // When hashing fails, the empty sign is returned instead of an exception being thrown.
            ex.printStackTrace();
        }
        return sign;
    }

    /**
     * 提交post请求
     *
     * @param method
     *            请求地址
     * @param params
     *            请求参数
     * @param callback
     *            回调
     */
    public void post(String method, TreeMap<String, String> params,
                     BaseResultCallback<?> callback) {

        // The URL is the base address with method appended; the parameters go through
        // getSystemTreeMap(Map) first.
        httpClientManager.post(
                String.format("%s%s", "https://api.example/app-wechat/", method),
                getSystemTreeMap(params), callback);


    }

    /**
     * 提交get请求
     *
     * @param method
     *            请求地址
     * @param callback
     *            回调
     */
    public void get(String method, Map params,
                    BaseResultCallback<?> callback) {

        // The caller's map receives a timestamp entry as a side effect of this call.
        httpClientManager.get(String.format("%s%s", "https://api.example/app-wechat/",
                method), getSystemTreeMap(params), callback);

    }


    /**
     * 提交post json请求
     *
     * @param method
     *            请求地址
     * @param callback
     *            回调
     */
    public void postBody(String method,String json,
                         BaseResultCallback<?> callback) {

        // Sends the JSON body unchanged, with no timestamp, sign or appKey.
        httpClientManager.postBody(String.format("%s%s", "https://api.example/app-wechat/",
                method),json, callback);

    }

    /**
     * 提交delete请求
     *
     * @param method
     *            请求地址
     * @param callback
     *            回调
     */
    public void delete(String method, TreeMap<String, String> params,
                       BaseResultCallback<?> callback) {

        httpClientManager.delete(String.format("%s%s", "https://api.example/app-wechat/",
                method), getSystemTreeMap(params), callback);

    }

    /**
     * 提交带file的请求
     *
     * @param method
     *            请求地址
     * @param params
     *            请求参数
     * @param fileParams
     *            文件集合
     * @param callback
     *            回调
     */
    public void postFile(String method, TreeMap<String, String> params,
                         TreeMap<String, File> fileParams, BaseResultCallback<?> callback) {

        httpClientManager.postFiles(
                String.format("%s%s", "https://api.example/app-wechat/", method),
                getSystemTreeMap(params), fileParams, callback);

    }


    /**
     * 获取url参数字符串
     *
     * @param urlPars
     */
    private String getUrlParmas(Map<String, Object> urlPars) {
        // Each entry becomes key=value followed by "&"; values are turned into text with append,
        // so null appears as "null".
        StringBuilder urlStrBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : urlPars.entrySet()) {
            urlStrBuilder.append(entry.getKey());
            urlStrBuilder.append("=");
            urlStrBuilder.append(entry.getValue());
            urlStrBuilder.append("&");
        }
        if (urlStrBuilder.length() == 0)
            return "";
        // With {a=1}, the builder holds "a=1&" and this returns "a=1".
        return urlStrBuilder.substring(0, urlStrBuilder.length() - 1);
    }

    /**
     *
     * @param c 集合
     * @param glue 分隔符
     */
    public static String join(Collection<?> c, String glue){
        // The glue goes only between items, so the list [1, 2] with "-" gives "1-2"; a null
        // collection throws when iterator() is called.
        StringBuilder sb = new StringBuilder();
        Iterator<?> iter = c.iterator();
        while(iter.hasNext()){
            sb.append(iter.next());
            if(iter.hasNext()){
                sb.append(glue);
            }
        }
        return sb.toString();
    }
}
