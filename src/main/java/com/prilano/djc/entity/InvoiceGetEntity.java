/*
 * Holds the invoice already requested for one order, keyed by order_no, with every value kept as
 * the backend's text.
 */
package com.prilano.djc.entity;

/**
 * 订单已申请的发票
 */
public class InvoiceGetEntity {

    public String order_no;
    /**
     * type and content stay strings as sent, so compare them as text, not as numbers.
     */
    public String type;
    public String content;
    public String title;
    public String company_name;
    public String tax_no;
    public String tel;
    public String address;

    public String getOrder_no() {
        return order_no;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getTax_no() {
        return tax_no;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // tax_no, tel and address are not part of this text; read them through their getters.
        return "InvoiceGetEntity{" +
                "order_no='" + order_no + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", company_name='" + company_name + '\'' +
                '}';
    }
}
