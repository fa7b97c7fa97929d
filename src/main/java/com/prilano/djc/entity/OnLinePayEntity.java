/*
 * Holds the online payment answer: ali_pay is the signed order string for Alipay and is used
 * exactly as received.
 */
package com.prilano.djc.entity;

/**
 * 在线支付的回复：支付宝支付时带签好的订单串 ali_pay
 */
public class OnLinePayEntity {

    public String ali_pay;

    public String getAli_pay() {
        return ali_pay;
    }

    @Override
    public String toString() {
        return "OnLinePayEntity{" +
                "ali_pay='" + ali_pay + '\'' +
                '}';
    }
}
