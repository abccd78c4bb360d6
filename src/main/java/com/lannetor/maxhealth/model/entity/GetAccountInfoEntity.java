/*
 * Extends BaseStatus with a data field: a phone string plus a list of ListBean entries, each
 * giving a userName, a type, a boolean status and a userThirdBindId string.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class GetAccountInfoEntity extends BaseStatus {

    public DataBean data;

    public static class DataBean {
        public String phone;
        public List<ListBean> list;

        public static class ListBean {
            public String userName;
            public String type;
            public boolean status;
            public String userThirdBindId;
        }
    }
}
