/*
 * Extends BaseStatus with a data field carrying a single code string.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

public class GetCodeEntity extends BaseStatus {
    public DataBean data;

    public static class DataBean {
        public String code;
    }
}
