/*
 * Holds a userId and a stepList of date strings paired with int step counts.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class SvaeStepEntity {

    public long userId;

    public List<StepListBean> stepList;

    public static class StepListBean {
        public String date;
        public int step;
    }
}
