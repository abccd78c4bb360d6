/*
 * A server reply: the shared status fields plus a payload of type T in obj.
 */
package com.lannetor.maxhealth.model.base;

public class BaseResponseEntity<T> extends BaseStatus {
    public T obj;
}
