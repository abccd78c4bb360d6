/*
 * Holds a list response of buildings, where each DataBean has an id, a name, a type code and name,
 * and an address.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class BuildListEntity extends BaseStatus {

    public List<DataBean> data;

    public static class DataBean {

        public long buildId;
        public String buildName;
        public int buildTypeCode;
        public String buildType;
        public String address;
    }
}
