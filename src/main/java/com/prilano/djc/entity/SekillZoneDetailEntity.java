/*
 * Holds one seckill item's page: info carries the name, texts, prices, sku, end time and HTML
 * details, and img_list the carousel pictures.
 */
package com.prilano.djc.entity;

import java.util.List;

/**
 * One seckill item: its goods, prices, end time, HTML details and banner pictures.
 */
public class SekillZoneDetailEntity {

    /**
     * A single object rather than a list, unlike RunShopDetailEntity's info.
     */
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "SekillZoneDetailEntity{info=" + info + '}';
    }

    public static class InfoBean {
        public String name;
        public String description;
        public String remark;
        /**
         * Both prices stay text; parse them before comparing them or working out a saving.
         */
        public String price;
        public String original_price;
        public String sku_name;
        /**
         * A time string in the backend's format; parse it before comparing it with the clock.
         */
        public String end_time;
        public String details;//详情 html
        /**
         * Carousel pictures in the order received; the list may be empty.
         */
        public List<ImgListBean> img_list;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDetails() {
            return details;
        }

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        @Override
        public String toString() {
            // description, remark, sku_name and details are left out of this text.
            return "InfoBean{" +
                    "name='" + name + '\'' +
                    ", price='" + price + '\'' +
                    ", original_price='" + original_price + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", img_list=" + img_list +
                    '}';
        }

        /**
         * 轮播图片
         */
        public static class ImgListBean {
            /**
             * The picture's address, loaded exactly as received.
             */
            public String img_url;

            public String getImg_url() {
                return img_url;
            }

            @Override
            public String toString() {
                return "ImgListBean{img_url='" + img_url + "'}";
            }
        }
    }
}
