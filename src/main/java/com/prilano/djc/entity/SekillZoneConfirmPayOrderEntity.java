/*
 * Wraps a single OrderBean so an order summary can be passed as one Parcelable. The outer
 * writeToParcel stores the order with writeParcelable, which records the order's class name before
 * its fields. The Parcel constructor reads it back with readParcelable, using OrderBean's class
 * loader to resolve that name. OrderBean writes and reads its fifteen fields in one fixed order,
 * so any new field must go at the same position in writeToParcel and in OrderBean(Parcel).
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

public  class SekillZoneConfirmPayOrderEntity implements Parcelable  {
    /**
     * Null until set or unparcelled. writeParcelable writes a null order as a null marker, and
     * readParcelable turns that marker back into null.
     */
    public OrderBean order;

    /**
     * Leaves order null until setOrder is called or the public field is assigned.
     */
    public SekillZoneConfirmPayOrderEntity() {
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "SekillZoneConfirmPayOrderEntity{" +
                "order=" + order +
                '}';
    }

    /**
     * An order's header fields with no line items. Unlike BuyInfoBean in PartnerListEntity, it
     * holds no goods list and keeps pay_way as a String.
     */
    public static class OrderBean implements Parcelable{
        public int user_id;
        public String order_no;
        public int type;
        /**
         * Because this is a String, it is parcelled with writeString and readString. Switching it
         * to int needs both parcel methods changed at the same slot.
         */
        public String pay_way;
        public int mode;
        public String address;
        public int is_pay;
        public String consignee;
        public String consignee_tel;
        /**
         * price, dec_price and actual_price are Strings, so any arithmetic on them needs parsing
         * first.
         */
        public String price;
        public String dec_price;
        public int discounts_id;
        public String actual_price;
        public String created_at;
        public int online_pay;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDec_price() {
            return dec_price;
        }

        public void setDec_price(String dec_price) {
            this.dec_price = dec_price;
        }

        public int getDiscounts_id() {
            return discounts_id;
        }

        public void setDiscounts_id(int discounts_id) {
            this.discounts_id = discounts_id;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getOnline_pay() {
            return online_pay;
        }

        public void setOnline_pay(int online_pay) {
            this.online_pay = online_pay;
        }

        @Override
        public String toString() {
            return "OrderBean{" +
                    "user_id=" + user_id +
                    ", order_no='" + order_no + '\'' +
                    ", type=" + type +
                    ", pay_way='" + pay_way + '\'' +
                    ", mode=" + mode +
                    ", address='" + address + '\'' +
                    ", is_pay=" + is_pay +
                    ", consignee='" + consignee + '\'' +
                    ", consignee_tel='" + consignee_tel + '\'' +
                    ", price='" + price + '\'' +
                    ", dec_price='" + dec_price + '\'' +
                    ", discounts_id=" + discounts_id +
                    ", actual_price='" + actual_price + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", online_pay=" + online_pay +
                    '}';
        }

        /**
         * 0: only strings and ints are written, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in declaration order, with ints and strings interleaved: user_id (int), order_no
         * (string), type (int), pay_way (string), and so on. The reader must make the same typed
         * call at each position, or every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.user_id);
            dest.writeString(this.order_no);
            dest.writeInt(this.type);
            dest.writeString(this.pay_way);
            dest.writeInt(this.mode);
            dest.writeString(this.address);
            dest.writeInt(this.is_pay);
            dest.writeString(this.consignee);
            dest.writeString(this.consignee_tel);
            dest.writeString(this.price);
            dest.writeString(this.dec_price);
            dest.writeInt(this.discounts_id);
            dest.writeString(this.actual_price);
            dest.writeString(this.created_at);
            dest.writeInt(this.online_pay);
        }

        /**
         * Leaves every field at 0 or null for callers that fill them in afterwards.
         */
        public OrderBean() {
        }

        /**
         * Mirrors writeToParcel slot for slot; reached through CREATOR, including when
         * readParcelable rebuilds the wrapped order.
         */
        public OrderBean(Parcel in) {
            this.user_id = in.readInt();
            this.order_no = in.readString();
            this.type = in.readInt();
            this.pay_way = in.readString();
            this.mode = in.readInt();
            this.address = in.readString();
            this.is_pay = in.readInt();
            this.consignee = in.readString();
            this.consignee_tel = in.readString();
            this.price = in.readString();
            this.dec_price = in.readString();
            this.discounts_id = in.readInt();
            this.actual_price = in.readString();
            this.created_at = in.readString();
            this.online_pay = in.readInt();
        }

        /**
         * readParcelable finds this field after loading the class named in the parcel, and Android
         * uses it when an OrderBean is parcelled alone.
         */
        public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };
    }

    /**
     * 0: the wrapped order carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes OrderBean's class name and then calls its writeToParcel with the same flags.
        dest.writeParcelable(this.order, flags);
    }

    public SekillZoneConfirmPayOrderEntity(Parcel in) {
        // readParcelable uses this class loader to load the class named in the parcel and find its
        // CREATOR.
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
    }

    /**
     * Rebuilds the wrapper through the Parcel constructor, which in turn rebuilds the wrapped
     * order.
     */
    public static final Creator<SekillZoneConfirmPayOrderEntity> CREATOR = new Creator<SekillZoneConfirmPayOrderEntity>() {
        @Override
        public SekillZoneConfirmPayOrderEntity createFromParcel(Parcel source) {
            return new SekillZoneConfirmPayOrderEntity(source);
        }

        @Override
        public SekillZoneConfirmPayOrderEntity[] newArray(int size) {
            return new SekillZoneConfirmPayOrderEntity[size];
        }
    };
}
