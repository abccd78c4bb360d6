/*
 * Holds one day's step count under a date string; both values are set once in the constructor and
 * only read afterwards.
 */
package com.lannetor.maxhealth.model.entity;

public class StepEntity {
    private String curDate;
    private int steps;

    public StepEntity(String curDate, int steps) {
        this.curDate = curDate;
        this.steps = steps;
    }

    public String getCurDate() {
        return curDate;
    }

    public int getSteps() {
        return steps;
    }
}
