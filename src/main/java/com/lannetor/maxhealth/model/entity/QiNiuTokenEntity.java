/*
 * Extends BaseStatus with an obj field carrying a single token string.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

public class QiNiuTokenEntity  extends BaseStatus{


    public ObjBean obj;

    public static class ObjBean {
        public String token;
    }
}
