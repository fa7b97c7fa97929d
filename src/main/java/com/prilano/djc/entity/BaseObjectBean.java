/*
 * Same envelope as BaseArrayBean, but data holds a single object, and status must be 1 before data
 * is read.
 */
package com.prilano.djc.entity;

/**
 * The backend's answer: {"status":1,"message":"...","data":{...}}. Status 1 is success.
 */
public class BaseObjectBean<T> {

    public int status;
    public String message;
    /**
     * T is the entity of the call, such as LoginEntity or OrderEntity.
     */
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseObjectBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
