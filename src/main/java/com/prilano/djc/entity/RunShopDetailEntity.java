/*
 * Wraps a store's detail page, whose content arrives as HTML in the details field of each
 * InfoBean.
 */
package com.prilano.djc.entity;

import java.util.List;

/**
 * A store's detail page: {"info":[{"details":"<p>...</p>"}]}; details is an HTML fragment.
 */
public class RunShopDetailEntity {

    /**
     * May be empty, so check the size before taking an element.
     */
    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "RunShopDetailEntity{" +
                "info=" + info +
                '}';
    }

    public static class InfoBean {

        /**
         * Markup such as "<p>...</p>": shown as plain text, it would display the tags themselves.
         */
        public String details;

        public String getDetails() {
            return details;
        }

        @Override
        public String toString() {
            return "InfoBean{" +
                    "details='" + details + '\'' +
                    '}';
        }
    }
}
