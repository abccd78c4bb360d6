/*
 * Extends BaseStatus with a data list of DataBean entries, each pairing a name with an integer
 * code.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class IdTypeEntity extends BaseStatus {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int code;
    }
}
