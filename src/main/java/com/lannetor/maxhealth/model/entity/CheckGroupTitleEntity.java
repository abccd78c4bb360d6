/*
 * Holds a list of title entries, each with a name and an int icon value.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class CheckGroupTitleEntity {
    public List<DataBean> dataBeans;
    public static class DataBean {
        public String titleName;
        public int checkIco;
    }
}
