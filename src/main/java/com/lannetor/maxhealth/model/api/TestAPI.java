/*
 * Sends a GET to "test2/" followed by the caller's string through BaseAPI2, with no query
 * parameters, and expects a wrapped login record.
 */
package com.lannetor.maxhealth.model.api;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.model.base.BaseAPI2;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;

public class TestAPI extends BaseAPI2 {

    public void onTest(String body, BaseResultCallback<BaseResponseEntity<LoginInfoEtity>> callback) {
        get("test2/" + body, null, callback);
    }
}
