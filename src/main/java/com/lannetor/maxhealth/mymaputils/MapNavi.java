package com.lannetor.maxhealth.mymaputils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MapNavi {

    //启动百度地图客户端导航
    public static void openBaiduMapToGuide(Context context,String address,double lat,double lng) {
        Intent intent = new Intent();
        // address is inserted encoded, so & or | in it stay part of the name. If no app handles
        // the scheme, startActivity throws ActivityNotFoundException.
        String url = "baidumap://map/direction?destination=name:"+Uri.encode(address)+"|latlng:"+lat+","+lng+"&mode=transit&sy=3&index=0&target=1";
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /*
    启动高德地图客户端导航
     */
    public static void openGaodeMapToGuide(Context context, String address,double lat,double lng) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        StringBuilder stringBuffer = new StringBuilder();
        // The address is appended encoded, so a & in it does not split the query. lat and lon are
        // passed as separate parameters.
        stringBuffer.append("androidamap://navi").append("?sourceApplication=").append("appname").append("&poiname=")
                .append(Uri.encode(address)).append("&lat=").append(lat)
                .append("&lon=").append(lng).append("&dev=")
                .append(1).append("&style=").append(2);
        Uri uri = Uri.parse(stringBuffer.toString());

        intent.setData(uri);
        context.startActivity(intent);

    }


    /**
     * WEB网页启动高德导航
    */
    public static void openBrowserToGuide(Context context,String address,double lat,double lng) {
        // The "to" value is latitude, longitude, then the encoded name, separated by commas, with
        // the coordinate system given as gaode.
        Uri uri = Uri.parse("http://uri.amap.com/navigation?to=" + lat+","+lng + "," + Uri.encode(address) +"&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    /**
     * WEB网页打开百度地图标注
    */
    public static void openBrowserToGuide_BAIDU(Context context,String address,double lat,double lng){
        // The same encoded address fills both title and content.
        Uri uri =Uri.parse("http://api.map.baidu.com/marker?location="+lat+","+lng+"&title="+Uri.encode(address)+"&content="+Uri.encode(address)+"&output=html");
        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
        context.startActivity(intent);
    }

}
