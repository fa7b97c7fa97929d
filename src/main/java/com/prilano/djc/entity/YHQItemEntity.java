/*
 * One coupon row: integer codes give its kind and state, and price stays the backend's text.
 */
package com.prilano.djc.entity;

import unnamed.MultiItemEntity;

/**
 * One coupon (优惠券): {"id":1,"is_past":0,"use_status":0,"type":1,"price":"10.00",
 * "description":"...","start_time":"2020-05-01 00:00:00","end_time":"2020-06-01 00:00:00"}.
 * type: 1 mall, 2 shop, 3 points exchange, 4 lottery; is_past 1 = expired; use_status 1 = used.
 */
public class YHQItemEntity implements MultiItemEntity {

    public int id;
    /**
     * is_past and use_status are separate flags: an expired coupon that was never used has is_past
     * 1 and use_status 0, so check both to know whether it can still be used.
     */
    public int is_past;
    public int use_status;
    /**
     * For example, type 3 marks a coupon obtained by exchanging points.
     */
    public int type;
    /**
     * Text such as "10.00"; parse it before any arithmetic.
     */
    public String price;
    public String description;
    /**
     * Both times are "yyyy-MM-dd HH:mm:ss" text, as in the example above; parse them before
     * comparing.
     */
    public String start_time;
    public String end_time;

    public int getId() {
        return id;
    }

    public int getIs_past() {
        return is_past;
    }

    public int getUse_status() {
        return use_status;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    @Override
    public int getItemType() {
        // Every coupon reports type 0, so the coupon list uses a single row layout.
        return 0;
    }

    @Override
    public String toString() {
        return "YHQItemEntity{" +
                "id=" + id +
                ", is_past=" + is_past +
                ", use_status=" + use_status +
                ", type=" + type +
                ", price='" + price + '\'' +
                ", description='" + description + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                '}';
    }
}
