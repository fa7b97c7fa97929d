/*
 * None of the three types is Parcelable and none has setters, so data gets in only by assigning
 * the public fields, and the getters return those same references. The outer type and each row
 * implement MultiItemEntity, while BannerBean does not.
 */
package com.prilano.djc.entity;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * The seckill zone: the top banner and the rows of the list. Item type 0 for list display.
 */
public class SeckillZoneEntity implements MultiItemEntity {

    /**
     * Null until assigned; getBanner returns this same list object, so changes made through it
     * show here.
     */
    public List<BannerBean> banner;
    /**
     * Null until assigned; getList returns this same list object rather than a copy.
     */
    public List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String toString() {
        return "SeckillZoneEntity{" +
                "banner=" + banner +
                ", list=" + list +
                '}';
    }

    /**
     * 顶部图片
     */
    public static class BannerBean {
        public String detail_img;

        public String getDetail_img() {
            return detail_img;
        }

        @Override
        public String toString() {
            return "BannerBean{detail_img='" + detail_img + "'}";
        }
    }

    /**
     * 一行秒杀商品：id 是秒杀id，num 库存，max_buy 每人限购，buy_num 已抢
     */
    public static class ListBean implements MultiItemEntity {
        public int id;
        public int goods_id;
        public String goods_name;
        public String cover_img;
        /**
         * price and original_price are Strings, so comparing or subtracting them needs parsing
         * first.
         */
        public String price;
        public String original_price;
        /**
         * num, max_buy and buy_num are plain ints with no checks here. For example, num 10 and
         * buy_num 10 are stored as given, and any derived figure such as 10 - 10 = 0 has to be
         * worked out by the caller.
         */
        public int num;
        public int max_buy;
        public int buy_num;
        /**
         * Kept as a String with no parsing in this type.
         */
        public String end_time;
        public String sku_name;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public int getNum() {
            return num;
        }

        public int getMax_buy() {
            return max_buy;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getSku_name() {
            return sku_name;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Leaves out cover_img and sku_name, while every other field is printed.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", goods_id=" + goods_id +
                    ", goods_name='" + goods_name + '\'' +
                    ", price='" + price + '\'' +
                    ", original_price='" + original_price + '\'' +
                    ", num=" + num +
                    ", max_buy=" + max_buy +
                    ", buy_num=" + buy_num +
                    ", end_time='" + end_time + '\'' +
                    '}';
        }
    }
}
