/*
 * An EventBus event that carries only an integer code, which subscribers compare.
 */
package com.lannetor.maxhealth.model.entity;

public class EventBusEntity {
    private int msg;

    public EventBusEntity(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
