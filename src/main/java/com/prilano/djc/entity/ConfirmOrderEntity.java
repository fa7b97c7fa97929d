/*
 * Holds a nested data tree (a goods block with its line items, one discount record, a list of
 * address records and a balance string) and carries it between Android components as a Parcel.
 * Each of the four Parcelable types writes its fields in writeToParcel and reads them back in a
 * Parcel constructor reached through its static CREATOR. The outer writeToParcel hands goods,
 * discount and the address list to those nested types. Every read sequence must match its write
 * sequence field for field, in both order and type, or every field after the first mismatch comes
 * back wrong. Fields are public and also have getters and setters, so both access paths change the
 * same state.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MultiItemEntity;

public class ConfirmOrderEntity implements Parcelable {

    /**
     * Written with writeParcelable, which records the class name first, so reading it back needs
     * the GoodsBean class loader; a null value survives the round trip as null.
     */
    public GoodsBean goods;
    /**
     * Parcelled the same way as goods, through writeParcelable and readParcelable with the
     * DiscountBean class loader.
     */
    public DiscountBean discount;
    /**
     * May hold any number of addresses; it is parcelled as a typed list, so a null list is
     * restored as null rather than as an empty list.
     */
    public List<AddressBean> address;
    /**
     * Kept as text, not a number; a caller doing arithmetic with it has to parse it first.
     */
    public String user_balance;

    /**
     * Leaves every field null; used when the object is filled through setters or direct field
     * access instead of from a Parcel.
     */
    public ConfirmOrderEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: goods, discount, address list, balance.
     * Example: with two addresses the list part holds a count of 2 followed by two AddressBean
     * records, and createTypedArrayList calls AddressBean.CREATOR twice to rebuild them.
     */
    public ConfirmOrderEntity(Parcel in) {
        goods = in.readParcelable(GoodsBean.class.getClassLoader());
        discount = in.readParcelable(DiscountBean.class.getClassLoader());
        address = in.createTypedArrayList(AddressBean.CREATOR);
        user_balance = in.readString();
    }

    /**
     * Android looks up this field by name when it rebuilds the object from a Parcel, so it must
     * keep the name CREATOR and stay public static final.
     */
    public static final Creator<ConfirmOrderEntity> CREATOR = new Creator<ConfirmOrderEntity>() {
        @Override
        public ConfirmOrderEntity createFromParcel(Parcel in) {
            return new ConfirmOrderEntity(in);
        }

        // Returns an array whose slots are all null; the caller fills them.
        @Override
        public ConfirmOrderEntity[] newArray(int size) {
            return new ConfirmOrderEntity[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in
     * whatever writeToParcel writes later.
     */
    public List<AddressBean> getAddress() {
        return address;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }

    /**
     * Built by string concatenation, so the nested beans and the list print through their own
     * toString and null fields print as the word null.
     */
    @Override
    public String toString() {
        return "ConfirmOrderEntity{" +
                "goods=" + goods +
                ", discount=" + discount +
                ", address=" + address +
                ", user_balance='" + user_balance + '\'' +
                '}';
    }

    /**
     * One address record with 16 fields, 7 ints and 9 strings, parcelled field by field; it is the
     * element type of the outer address list.
     */
    public static class AddressBean implements Parcelable {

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
         * Stored as an int; nothing in this class limits it to particular values.
         */
        public int is_default;

        /**
         * Leaves the ints at 0 and the strings null.
         */
        public AddressBean() {
        }

        /**
         * Reads the 16 fields in the same order and with the same int or string call as
         * writeToParcel; inserting, removing or moving one field on only one side shifts every
         * field read after it.
         */
        public AddressBean(Parcel in) {
            id = in.readInt();
            user_id = in.readInt();
            consignee = in.readString();
            consignee_tel = in.readString();
            province_id = in.readInt();
            province_name = in.readString();
            city_id = in.readInt();
            city_name = in.readString();
            area_id = in.readInt();
            area_name = in.readString();
            address = in.readString();
            shop_type_id = in.readInt();
            shop_name = in.readString();
            created_at = in.readString();
            updated_at = in.readString();
            is_default = in.readInt();
        }

        /**
         * Used by the outer class through createTypedArrayList to rebuild each list element.
         */
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel in) {
                return new AddressBean(in);
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };

        /**
         * Returns only the address field; the province, city and area names and ids are kept apart
         * and nothing here combines them.
         */
        public String getAddress() {
            return address;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_type_id() {
            return shop_type_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_type_id(int shop_type_id) {
            this.shop_type_id = shop_type_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Lists all 16 fields in the same order the parcel uses, with string values wrapped in
         * single quotes.
         */
        @Override
        public String toString() {
            return "AddressBean{" +
                    "id=" + id +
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

        /**
         * Returns 0 because no field is a file descriptor, which is the only thing this flag
         * marks.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order the Parcel constructor reads them; a null string is
         * written with a null marker and read back as null, while an int field has no null state
         * and always carries a number.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(user_id);
            dest.writeString(consignee);
            dest.writeString(consignee_tel);
            dest.writeInt(province_id);
            dest.writeString(province_name);
            dest.writeInt(city_id);
            dest.writeString(city_name);
            dest.writeInt(area_id);
            dest.writeString(area_name);
            dest.writeString(address);
            dest.writeInt(shop_type_id);
            dest.writeString(shop_name);
            dest.writeString(created_at);
            dest.writeString(updated_at);
            dest.writeInt(is_default);
        }
    }

    /**
     * One discount record with 18 fields, 8 ints and 10 strings, parcelled field by field; the
     * outer object holds at most one of these.
     */
    public static class DiscountBean implements Parcelable {

        public int id;
        public int discounts_id;
        public int use_status;
        public String relate_no;
        public int user_id;
        public String leave_time;
        public String use_time;
        public String create_time;
        /**
         * threshold and price are both text; comparing or subtracting them needs parsing by the
         * caller.
         */
        public String threshold;
        public String price;
        public int is_past;
        public int is_status;
        public int is_source;
        public String updated_at;
        public String start_time;
        public String end_time;
        /**
         * Stored as a plain int; this class attaches no meaning to particular values.
         */
        public int type;
        public String description;

        public DiscountBean() {
        }

        /**
         * Mirrors writeToParcel call for call. Example: the fourth value read is relate_no with
         * readString because the fourth value written is relate_no with writeString; reading it
         * with readInt instead would misplace user_id and every field after it.
         */
        public DiscountBean(Parcel in) {
            id = in.readInt();
            discounts_id = in.readInt();
            use_status = in.readInt();
            relate_no = in.readString();
            user_id = in.readInt();
            leave_time = in.readString();
            use_time = in.readString();
            create_time = in.readString();
            threshold = in.readString();
            price = in.readString();
            is_past = in.readInt();
            is_status = in.readInt();
            is_source = in.readInt();
            updated_at = in.readString();
            start_time = in.readString();
            end_time = in.readString();
            type = in.readInt();
            description = in.readString();
        }

        /**
         * Found by name when the outer readParcelable restores the discount field.
         */
        public static final Creator<DiscountBean> CREATOR = new Creator<DiscountBean>() {
            @Override
            public DiscountBean createFromParcel(Parcel in) {
                return new DiscountBean(in);
            }

            @Override
            public DiscountBean[] newArray(int size) {
                return new DiscountBean[size];
            }
        };

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscounts_id() {
            return discounts_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_past() {
            return is_past;
        }

        public int getIs_source() {
            return is_source;
        }

        public int getIs_status() {
            return is_status;
        }

        public String getLeave_time() {
            return leave_time;
        }

        public String getPrice() {
            return price;
        }

        public String getRelate_no() {
            return relate_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getThreshold() {
            return threshold;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUse_status() {
            return use_status;
        }

        public String getUse_time() {
            return use_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscounts_id(int discounts_id) {
            this.discounts_id = discounts_id;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_past(int is_past) {
            this.is_past = is_past;
        }

        public void setIs_source(int is_source) {
            this.is_source = is_source;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public void setLeave_time(String leave_time) {
            this.leave_time = leave_time;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRelate_no(String relate_no) {
            this.relate_no = relate_no;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setThreshold(String threshold) {
            this.threshold = threshold;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUse_status(int use_status) {
            this.use_status = use_status;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            return "DiscountBean{" +
                    "id=" + id +
                    ", discounts_id=" + discounts_id +
                    ", use_status=" + use_status +
                    ", relate_no='" + relate_no + '\'' +
                    ", user_id=" + user_id +
                    ", leave_time='" + leave_time + '\'' +
                    ", use_time='" + use_time + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", threshold='" + threshold + '\'' +
                    ", price='" + price + '\'' +
                    ", is_past=" + is_past +
                    ", is_status=" + is_status +
                    ", is_source=" + is_source +
                    ", updated_at='" + updated_at + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", type=" + type +
                    ", description='" + description + '\'' +
                    '}';
        }

        /**
         * No file descriptors are written, so the flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A new field must be added here and in the Parcel constructor at the same position, or
         * the two sides disagree from that field on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(discounts_id);
            dest.writeInt(use_status);
            dest.writeString(relate_no);
            dest.writeInt(user_id);
            dest.writeString(leave_time);
            dest.writeString(use_time);
            dest.writeString(create_time);
            dest.writeString(threshold);
            dest.writeString(price);
            dest.writeInt(is_past);
            dest.writeInt(is_status);
            dest.writeInt(is_source);
            dest.writeString(updated_at);
            dest.writeString(start_time);
            dest.writeString(end_time);
            dest.writeInt(type);
            dest.writeString(description);
        }
    }

    /**
     * Groups a price string with the list of line items; its parcel form is the price followed by
     * the typed list.
     */
    public static class GoodsBean implements Parcelable {

        public String price;
        /**
         * Parcelled with writeTypedList, so each element is written through
         * GoodsListBean.writeToParcel without a class name, and a null list reads back as null.
         */
        public List<GoodsListBean> goods_list;

        public GoodsBean() {
        }

        /**
         * Reads price first and then the list, matching writeToParcel; swapping the two lines
         * would make readString consume the list's count.
         */
        public GoodsBean(Parcel in) {
            price = in.readString();
            goods_list = in.createTypedArrayList(GoodsListBean.CREATOR);
        }

        /**
         * Reached through the GoodsBean class loader that the outer constructor passes to
         * readParcelable.
         */
        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel in) {
                return new GoodsBean(in);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };

        /**
         * Returns the stored list itself, so edits through it change this object.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getPrice() {
            return price;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "GoodsBean{" +
                    "price='" + price + '\'' +
                    ", goods_list=" + goods_list +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes price, then the list count and each element; when called from the outer
         * writeParcelable, the class name has already been written before this runs.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(price);
            dest.writeTypedList(goods_list);
        }

        /**
         * One line item. It is also a MultiItemEntity, so the same object can be given directly to
         * a multi-item list adapter.
         */
        public static class GoodsListBean implements Parcelable, MultiItemEntity {

            /**
             * Nine fields, 3 ints and 6 strings, parcelled in declaration order.
             */
            public String goods_img;
            public String goods_name;
            public String sku_name;
            public int mealbean;
            /**
             * market_price, price and original_price are all text; none is derived from another in
             * this class.
             */
            public String market_price;
            public String price;
            /**
             * Held as an int; nothing here checks its range.
             */
            public int goods_number;
            public String original_price;
            public int is_seckill;

            /**
             * Leaves the ints at 0 and the strings null.
             */
            public GoodsListBean() {
            }

            /**
             * Reads the nine fields in the order writeToParcel writes them; changing one side
             * without the other corrupts every later field in the list and in anything parcelled
             * after it.
             */
            public GoodsListBean(Parcel in) {
                goods_img = in.readString();
                goods_name = in.readString();
                sku_name = in.readString();
                mealbean = in.readInt();
                market_price = in.readString();
                price = in.readString();
                goods_number = in.readInt();
                original_price = in.readString();
                is_seckill = in.readInt();
            }

            /**
             * Passed directly to createTypedArrayList by GoodsBean, so list elements need no class
             * name in the parcel.
             */
            public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                @Override
                public GoodsListBean createFromParcel(Parcel in) {
                    return new GoodsListBean(in);
                }

                @Override
                public GoodsListBean[] newArray(int size) {
                    return new GoodsListBean[size];
                }
            };

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_number() {
                return goods_number;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getMealbean() {
                return mealbean;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_number(int goods_number) {
                this.goods_number = goods_number;
            }

            public void setIs_seckill(int is_seckill) {
                this.is_seckill = is_seckill;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setMealbean(int mealbean) {
                this.mealbean = mealbean;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            @Override
            public String toString() {
                return "GoodsListBean{" +
                        "goods_img='" + goods_img + '\'' +
                        ", goods_name='" + goods_name + '\'' +
                        ", sku_name='" + sku_name + '\'' +
                        ", mealbean=" + mealbean +
                        ", market_price='" + market_price + '\'' +
                        ", price='" + price + '\'' +
                        ", goods_number=" + goods_number +
                        ", original_price='" + original_price + '\'' +
                        ", is_seckill=" + is_seckill +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes exactly the sequence the Parcel constructor reads: three strings, an int, two
             * strings, an int, a string, an int.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(goods_img);
                dest.writeString(goods_name);
                dest.writeString(sku_name);
                dest.writeInt(mealbean);
                dest.writeString(market_price);
                dest.writeString(price);
                dest.writeInt(goods_number);
                dest.writeString(original_price);
                dest.writeInt(is_seckill);
            }

            /**
             * Returns 0 for every instance, so an adapter that branches on item type always takes
             * the same branch for these items.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }

    /**
     * Nothing here or in the nested beans is a file descriptor, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags on to the nested writeParcelable calls. Goods and discount are each preceded by
     * their class name so the constructor can restore them with readParcelable, while the address
     * list is written without class names because createTypedArrayList is given
     * AddressBean.CREATOR directly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(goods, flags);
        dest.writeParcelable(discount, flags);
        dest.writeTypedList(address);
        // The balance goes last, matching the final readString in the Parcel constructor.
        dest.writeString(user_balance);
    }
}
