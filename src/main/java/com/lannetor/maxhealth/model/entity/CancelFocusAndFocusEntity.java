package com.lannetor.maxhealth.model.entity;

public class CancelFocusAndFocusEntity {

    /**
     * msg : 关注成功
     * obj : true
     * success : true
     * status : 200
     */

    public String msg;
    public Object obj;
    public boolean success;
    public String status;
}
