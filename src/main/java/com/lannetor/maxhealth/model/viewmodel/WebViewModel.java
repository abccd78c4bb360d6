/*
 * Works out the web page address for a web screen from the launching intent and the signed-in
 * user's login data. When any part of the login info is missing, url stays empty.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.ldh.mycommon.base.BaseViewModel;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;

public class WebViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>("");
    private String html;
    private Intent intent;

    public WebViewModel(Context context) {
        super(context);
        intent = ((Activity) context).getIntent();
        int urlType = intent.getIntExtra("urlType", 0);
        long sportsInfoId = intent.getLongExtra("sportsInfoId", 0);
        LoginInfoEtity userInfo = UserAPI.getUserInfo();
        if (userInfo != null && userInfo.obj != null && userInfo.obj.userInfo != null) {
            // Type 1 builds the sports record details page, adding the user id, token and the
            // intent's sportsInfoId to the query; any other type, including the default 0, builds
            // the sports calendar page with only the user id and token.
            if (urlType == 1) {
                html = String.format("http://203.0.113.10/SportsRecordDetails/SportsRecordDetails.html?userId=%s&token=%s&sportsInfoId=%s", userInfo.obj.userInfo.id, userInfo.obj.token, sportsInfoId);
            } else {
                html = String.format("http://203.0.113.10/SportsRecordDetails/SportsCalendar.html?userId=%s&token=%s", userInfo.obj.userInfo.id, userInfo.obj.token);
            }
            url.set(html);
        }
    }


}
