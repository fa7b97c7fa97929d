/*
 * Holds a user's address list, where each ListBean is one address with consignee, phone, province,
 * city and area ids and names, shop data and timestamps. ListBean implements Parcelable by writing
 * every field in a fixed order and reading them back in the same order, so it can be passed
 * between Android components. Both classes report item type 0 for the multi-item adapters.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * A wrapper whose only logic beyond the list accessors is toString and getItemType.
 */
public class AddressListEntity implements MultiItemEntity {

    /**
     * Stays null until set; getList returns it as is.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AddressListEntity{" +
                "list=" + list +
                '}';
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static class ListBean implements MultiItemEntity,Parcelable {

        /**
         * Stored as a boolean, while is_default is an int flag; writeToParcel encodes the two
         * differently.
         */
        public boolean is_delete;
        public int id;
        public int user_id;
        public String consignee;
        public String consignee_tel;
        public int province_id;
        public String province_name;
        public int city_id;
        public String city_name;
        public int area_id;
        public String area_name;
        public String address;
        public int shop_type_id;
        public String shop_name;
        public String created_at;
        public String updated_at;
        /**
         * An int flag, not a boolean; this class only stores and parcels it.
         */
        public int is_default;

        /**
         * The getter name is formed by prefixing "is" to the field name, giving isIs_delete.
         */
        public boolean isIs_delete() {
            return is_delete;
        }

        public void setIs_delete(boolean is_delete) {
            this.is_delete = is_delete;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getShop_type_id() {
            return shop_type_id;
        }

        public void setShop_type_id(int shop_type_id) {
            this.shop_type_id = shop_type_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        /**
         * Lists every field for logging; strings are quoted, while numbers and the boolean are
         * not.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "is_delete=" + is_delete +
                    ", id=" + id +
                    ", user_id=" + user_id +
                    ", consignee='" + consignee + '\'' +
                    ", consignee_tel='" + consignee_tel + '\'' +
                    ", province_id=" + province_id +
                    ", province_name='" + province_name + '\'' +
                    ", city_id=" + city_id +
                    ", city_name='" + city_name + '\'' +
                    ", area_id=" + area_id +
                    ", area_name='" + area_name + '\'' +
                    ", address='" + address + '\'' +
                    ", shop_type_id=" + shop_type_id +
                    ", shop_name='" + shop_name + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", is_default=" + is_default +
                    '}';
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is written as a byte: 1 for true and 0 for false.
            dest.writeByte(this.is_delete ? (byte) 1 : (byte) 0);
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeString(this.consignee);
            dest.writeString(this.consignee_tel);
            dest.writeInt(this.province_id);
            dest.writeString(this.province_name);
            dest.writeInt(this.city_id);
            dest.writeString(this.city_name);
            dest.writeInt(this.area_id);
            dest.writeString(this.area_name);
            dest.writeString(this.address);
            dest.writeInt(this.shop_type_id);
            dest.writeString(this.shop_name);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeInt(this.is_default);
        }

        /**
         * The no-arg constructor leaves ints at 0, strings null and is_delete false.
         */
        public ListBean() {
        }

        public ListBean(Parcel in) {
            // Any nonzero byte reads back as true.
            this.is_delete = in.readByte() != 0;
            this.id = in.readInt();
            this.user_id = in.readInt();
            this.consignee = in.readString();
            this.consignee_tel = in.readString();
            this.province_id = in.readInt();
            this.province_name = in.readString();
            this.city_id = in.readInt();
            this.city_name = in.readString();
            this.area_id = in.readInt();
            this.area_name = in.readString();
            this.address = in.readString();
            this.shop_type_id = in.readInt();
            this.shop_name = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.is_default = in.readInt();
        }

        /**
         * Android finds this static field by name to rebuild ListBean objects, and newArray lets
         * it build typed arrays.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
