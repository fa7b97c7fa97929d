/*
 * Models orders as the backend sends them and lets one order travel between screens. The outer
 * class only wraps the list: ListBean is one order and GoodsBean one of its goods lines. Both are
 * Parcelable, so an order, goods included, can be put into a Bundle. writeToParcel and the Parcel
 * constructor of each class must handle the same fields in the same order, and ListBean rebuilds
 * its goods through GoodsBean.CREATOR.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * Orders as the backend answers them: the order list, the order info and an order's status change
 * all carry {"list":[...]}.
 */
public class OrderEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "OrderEntity{" +
                "list=" + list +
                '}';
    }

    /**
     * One order. mode: 50 awaiting payment, 10 awaiting shipment, 20 awaiting receipt, 30 completed,
     * 40 refunded, 60 cancelled. It is passed on to the detail and refund screens as a parcel.
     */
    public static class ListBean implements Parcelable, MultiItemEntity {
        public String order_no;
        /**
         * Compare against the codes in the comment above; for example, 50 shows the order as
         * unpaid and 10 as paid and awaiting shipment.
         */
        public int mode;
        public int is_seckill;
        /**
         * The three prices stay the backend's strings; parse them before any arithmetic or
         * comparison.
         */
        public String actual_price;
        public String price;
        public String dec_price;
        public String consignee;
        public String consignee_tel;
        public String address;
        public String shop_name;
        public String created_at;
        /**
         * pay_way and online_pay are codes as the backend sends them; they pass through the parcel
         * unchanged.
         */
        public int pay_way;
        public int online_pay;
        /**
         * The order's goods lines, sent as a typed list, so a null list stays null and an empty
         * list stays empty across a parcel.
         */
        public List<GoodsBean> goods;

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one,
         * and new ListBean() still has to work.
         */
        public ListBean() {
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getMode() {
            return mode;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getPrice() {
            return price;
        }

        public String getDec_price() {
            return dec_price;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public String getAddress() {
            return address;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPay_way() {
            return pay_way;
        }

        public int getOnline_pay() {
            return online_pay;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        // one row layout for every order
        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "order_no='" + order_no + '\'' +
                    ", mode=" + mode +
                    ", is_seckill=" + is_seckill +
                    ", actual_price='" + actual_price + '\'' +
                    ", price='" + price + '\'' +
                    ", dec_price='" + dec_price + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", consignee_tel='" + consignee_tel + '\'' +
                    ", address='" + address + '\'' +
                    ", shop_name='" + shop_name + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", pay_way=" + pay_way +
                    ", online_pay=" + online_pay +
                    ", goods=" + goods +
                    '}';
        }

        @Override
        public int describeContents() {
            // 0 because the parcel carries no file descriptors, only strings, ints and the goods
            // list.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields go out in a fixed order that the Parcel constructor reads back one for one;
            // adding, removing or moving a field on only one side shifts every later value into
            // the wrong slot.
            dest.writeString(order_no);
            dest.writeInt(mode);
            dest.writeInt(is_seckill);
            // writeString keeps null as null, so missing prices or addresses come back null rather
            // than empty.
            dest.writeString(actual_price);
            dest.writeString(price);
            dest.writeString(dec_price);
            dest.writeString(consignee);
            dest.writeString(consignee_tel);
            dest.writeString(address);
            dest.writeString(shop_name);
            dest.writeString(created_at);
            dest.writeInt(pay_way);
            dest.writeInt(online_pay);
            // The goods go last as a typed list, written first as a count and then through each
            // GoodsBean's writeToParcel.
            dest.writeTypedList(goods);
        }

        public ListBean(Parcel in) {
            // Mirrors writeToParcel step by step: one string, two ints, eight strings, two ints,
            // then the goods.
            order_no = in.readString();
            mode = in.readInt();
            is_seckill = in.readInt();
            actual_price = in.readString();
            price = in.readString();
            dec_price = in.readString();
            consignee = in.readString();
            consignee_tel = in.readString();
            address = in.readString();
            shop_name = in.readString();
            created_at = in.readString();
            pay_way = in.readInt();
            online_pay = in.readInt();
            // Reads the count that writeTypedList wrote and builds that many GoodsBean objects
            // through their CREATOR; a count of -1 gives null.
            goods = in.createTypedArrayList(GoodsBean.CREATOR);
        }

        /**
         * Bundle and Intent use this field to rebuild orders; it must stay public, static, final
         * and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Gives an array of the requested size with every slot null, for Parcelable arrays
                // of orders.
                return new ListBean[size];
            }
        };

        /**
         * One goods line of an order: unit_price is what was paid per piece, mealbean the beans
         * per piece.
         */
        public static class GoodsBean implements Parcelable, MultiItemEntity {
            public String name;
            public String sku_name;
            public String url;
            /**
             * A per-piece price: for example, unit_price "12.50" with amount 2 comes to 25.00 for
             * the whole line.
             */
            public String unit_price;
            public String original_price;
            public int amount;
            /**
             * Beans per piece as a whole number; 3 beans with amount 2 gives 6 beans for the line.
             */
            public int mealbean;

            /**
             * Kept for the same reason as the empty constructor of ListBean: the Parcel
             * constructor would otherwise remove it.
             */
            public GoodsBean() {
            }

            public String getName() {
                return name;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getUrl() {
                return url;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public int getAmount() {
                return amount;
            }

            public int getMealbean() {
                return mealbean;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            @Override
            public String toString() {
                return "GoodsBean{" +
                        "name='" + name + '\'' +
                        ", sku_name='" + sku_name + '\'' +
                        ", url='" + url + '\'' +
                        ", unit_price='" + unit_price + '\'' +
                        ", original_price='" + original_price + '\'' +
                        ", amount=" + amount +
                        ", mealbean=" + mealbean +
                        '}';
            }

            @Override
            public int describeContents() {
                // 0, since a goods line holds only strings and ints.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes five strings and then two ints; the Parcel constructor below must read
                // them in the same order.
                dest.writeString(name);
                dest.writeString(sku_name);
                dest.writeString(url);
                dest.writeString(unit_price);
                dest.writeString(original_price);
                dest.writeInt(amount);
                dest.writeInt(mealbean);
            }

            public GoodsBean(Parcel in) {
                // Reads the seven values in exactly the order writeToParcel wrote them.
                name = in.readString();
                sku_name = in.readString();
                url = in.readString();
                unit_price = in.readString();
                original_price = in.readString();
                amount = in.readInt();
                mealbean = in.readInt();
            }

            /**
             * ListBean's createTypedArrayList uses this field to rebuild each goods line of an
             * order.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel source) {
                    return new GoodsBean(source);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };
        }
    }
}
