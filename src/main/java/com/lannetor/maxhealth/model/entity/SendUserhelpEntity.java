/*
 * Holds status, a success flag, a message and an ObjBean with an int id.
 */
package com.lannetor.maxhealth.model.entity;

public class SendUserhelpEntity {


    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {
        public int id;
    }
}
