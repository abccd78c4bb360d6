/*
 * An EventBus event that pairs an integer code with a long id. Both are set at construction and
 * can only be read afterwards.
 */
package com.lannetor.maxhealth.model.entity;

public class EventBusIdEntity {
    private int msg;
    private long id;

    public EventBusIdEntity(int msg, long id) {
        this.msg = msg;
        this.id = id;
    }

    public int getMsg() {
        return msg;
    }

    public long getId() {
        return id;
    }
}
