/*
 * Holds one list, in a field named date, of DataBean entries that each carry a competition string.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class HotCompetitionEntity {
    public List<DataBean> date;

    public static class DataBean {

        public String competition;
    }
}
