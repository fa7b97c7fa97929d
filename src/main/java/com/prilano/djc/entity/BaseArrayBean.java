/*
 * Holds the backend's list answer: status, message and data come from the JSON keys of the same
 * names, and data is only meaningful once status is 1.
 */
package com.prilano.djc.entity;

import java.util.List;

/**
 * The backend's answer with a list: {"status":1,"message":"...","data":[...]}. Status 1 is success.
 */
public class BaseArrayBean<T> {

    public int status;
    public String message;
    /**
     * Read it only after checking status; a failed answer may carry no list at all.
     */
    public List<T> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseArrayBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
