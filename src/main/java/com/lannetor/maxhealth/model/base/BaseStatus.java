/*
 * Status fields shared by server replies. The races list checks success before it reads obj.
 */
package com.lannetor.maxhealth.model.base;

public class BaseStatus {
    public String status;
    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return msg;
    }
}
