/*
 * Extends BaseStatus with a data field in which every profile value, including weight, height, sex
 * and birthday, is a String, so numeric or date use needs parsing by the caller.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

public class GetUserInfoEntity extends BaseStatus {

    public DataBean data;

    public static class DataBean {
        public String weight;
        public String id;
        public String signature;
        public String photo;
        public String nickName;
        public String sex;
        public String height;
        public String birthday;
    }
}
