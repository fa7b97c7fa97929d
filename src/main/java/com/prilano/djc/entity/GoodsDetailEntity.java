/*
 * Holds one goods detail record: an id, a name, unit text, a remark, details text, a cart count, a
 * list of image URLs and a list of SKU entries. It has no Parcel support and no explicit
 * constructor, so an instance starts with its ints at 0 and its strings and lists null until
 * fields are set directly or through the setters. The nested ImgListBean and SkuListBean types are
 * plain holders used only as list elements.
 */
package com.prilano.djc.entity;

import java.util.List;

public class GoodsDetailEntity {

    public int goods_id;
    public String goods_name;
    public String unit_text;
    public String remark;
    public String details;
    public int cart_all_num;
    /**
     * Either list stays null if never set, so code iterating over it must allow for that.
     */
    public List<ImgListBean> img_list;
    public List<SkuListBean> sku_list;

    public int getCart_all_num() {
        return cart_all_num;
    }

    public String getDetails() {
        return details;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<ImgListBean> getImg_list() {
        return img_list;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public String getUnit_text() {
        return unit_text;
    }

    public void setCart_all_num(int cart_all_num) {
        this.cart_all_num = cart_all_num;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImg_list(List<ImgListBean> img_list) {
        this.img_list = img_list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setUnit_text(String unit_text) {
        this.unit_text = unit_text;
    }

    /**
     * Nested lists print through their elements' toString, so one call shows every image URL and
     * SKU entry.
     */
    @Override
    public String toString() {
        return "GoodsDetailEntity{" +
                "goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", unit_text='" + unit_text + '\'' +
                ", remark='" + remark + '\'' +
                ", details='" + details + '\'' +
                ", cart_all_num=" + cart_all_num +
                ", img_list=" + img_list +
                ", sku_list=" + sku_list +
                '}';
    }

    /**
     * Wraps a single image URL string.
     */
    public static class ImgListBean {

        public String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        @Override
        public String toString() {
            return "ImgListBean{" +
                    "img_url='" + img_url + '\'' +
                    '}';
        }
    }

    /**
     * One SKU entry: an id, a name, a remark, two price strings and an int cart count.
     */
    public static class SkuListBean {

        public int sku_id;
        public String remark;
        public String sku_name;
        /**
         * price and market_price are strings; arithmetic on them needs parsing by the caller.
         */
        public String price;
        public String market_price;
        /**
         * Held as an int with no range check in this class.
         */
        public int user_cart_number;

        public String getMarket_price() {
            return market_price;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getSku_id() {
            return sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public int getUser_cart_number() {
            return user_cart_number;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setUser_cart_number(int user_cart_number) {
            this.user_cart_number = user_cart_number;
        }

        @Override
        public String toString() {
            return "SkuListBean{" +
                    "sku_id=" + sku_id +
                    ", remark='" + remark + '\'' +
                    ", sku_name='" + sku_name + '\'' +
                    ", price='" + price + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", user_cart_number=" + user_cart_number +
                    '}';
        }
    }
}
