/*
 * Holds status, a success flag, a message and an ObjBean whose boxed Long id can be null.
 */
package com.lannetor.maxhealth.model.entity;

public class GetHelpFlagEntity {

    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {
        public Long id;

    }
}
