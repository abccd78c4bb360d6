/*
 * Holds a response for a single building: the status fields inherited from BaseStatus plus one
 * DataBean with the building's id, name, type, address, contact details and photo.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

public class BiuldDetailsEntity extends BaseStatus {


    public DataBean data;


    public static class DataBean {

        public String address;
        public int buildId;
        public String buildName;
        public int buildTypeCode;
        public String buildTypeName;
        public String content;
        public String describes;
        public String inCharge;
        public String phone;
        public String photo;

    }
}
