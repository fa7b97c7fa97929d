/*
 * Holds one account record together with its orders and each order's line items, as three nested
 * types: the outer record owns a list of BuyInfoBean orders, and each order owns a list of
 * GoodsBean items. All three implement Parcelable, so the whole tree can be written to a Parcel
 * and rebuilt. The outer writeToParcel hands its order list to writeTypedList, which calls each
 * order's writeToParcel, which in turn writes its item list the same way. Reading runs the same
 * chain through the CREATOR fields and the Parcel constructors, so each type's write order and
 * read order must stay identical.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * Every field is public and also has a plain getter and setter; fields keep their snake_case
 * names. Ints default to 0 and strings and the list to null until they are set, read from a
 * Parcel, or assigned directly.
 */
public class PartnerListEntity implements MultiItemEntity, Parcelable {
    public int id;
    public String name;
    public int shop_type_id;
    public String account_tel;
    public String password;
    public String last_login_time;
    public String avatar;
    public int pid;
    public String created_at;
    public String updated_at;
    /**
     * Orders held by this record, which may be null. The parcel round trip keeps null as null and
     * an empty list as an empty list, because writeTypedList writes -1 for null and 0 for empty.
     */
    public List<BuyInfoBean> buy_info;

    /**
     * Android looks this static field up by the exact name CREATOR when unparcelling, so it must
     * stay public static final under that name. createFromParcel simply delegates to the Parcel
     * constructor, and newArray only allocates an array of the requested size with every slot
     * null.
     */
    public static final Creator<PartnerListEntity> CREATOR = new Creator<PartnerListEntity>() {
        @Override
        public PartnerListEntity createFromParcel(Parcel source) {
            return new PartnerListEntity(source);
        }

        @Override
        public PartnerListEntity[] newArray(int size) {
            return new PartnerListEntity[size];
        }
    };

    /**
     * Leaves every field at its default (0 or null), for code that fills the record through the
     * public fields or the setters afterwards.
     */
    public PartnerListEntity() {

    }

    /**
     * Always 0: every record reports the same item type, so a multi-type list treats them all as
     * one row kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getShop_type_id() {
        return shop_type_id;
    }

    public String getAccount_tel() {
        return account_tel;
    }

    public String getPassword() {
        return password;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPid() {
        return pid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public List<BuyInfoBean> getBuy_info() {
        return buy_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_type_id(int shop_type_id) {
        this.shop_type_id = shop_type_id;
    }

    public void setAccount_tel(String account_tel) {
        this.account_tel = account_tel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setBuy_info(List<BuyInfoBean> buy_info) {
        this.buy_info = buy_info;
    }

    /**
     * Prints every field, including each nested order through BuyInfoBean.toString and, in turn,
     * each item through GoodsBean.toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "PartnerListEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shop_type_id=" + shop_type_id +
                ", account_tel='" + account_tel + '\'' +
                ", password='" + password + '\'' +
                ", last_login_time='" + last_login_time + '\'' +
                ", avatar='" + avatar + '\'' +
                ", pid=" + pid +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", buy_info=" + buy_info +
                '}';
    }

    /**
     * One order: identifiers, payment and delivery fields, money amounts and its GoodsBean items.
     * It is Parcelable so it can be written inside the outer record's typed list.
     */
    public static class BuyInfoBean implements Parcelable {
        public int id;
        public int user_id;
        public String order_no;
        public int type;
        public int pay_way;
        public int mode;
        public String address;
        public String consignee;
        public String consignee_tel;
        public int is_pay;
        public String sign_time;
        public String created_at;
        public String updated_at;
        /**
         * price, dec_price and actual_price are kept as Strings, so any arithmetic or comparison
         * on them needs parsing first.
         */
        public String price;
        public String dec_price;
        public String actual_price;
        public String discounts_name;
        public int discounts_id;
        public int online_pay;
        public String shop_name;
        public int is_seckill;
        /**
         * Line items of this order. They are parcelled as a typed list of GoodsBean after all the
         * scalar fields, and may be null.
         */
        public List<GoodsBean> goods;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getType() {
            return type;
        }

        public int getPay_way() {
            return pay_way;
        }

        public int getMode() {
            return mode;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getSign_time() {
            return sign_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getPrice() {
            return price;
        }

        public String getDec_price() {
            return dec_price;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getDiscounts_name() {
            return discounts_name;
        }

        public int getDiscounts_id() {
            return discounts_id;
        }

        public int getOnline_pay() {
            return online_pay;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDec_price(String dec_price) {
            this.dec_price = dec_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public void setDiscounts_name(String discounts_name) {
            this.discounts_name = discounts_name;
        }

        public void setDiscounts_id(int discounts_id) {
            this.discounts_id = discounts_id;
        }

        public void setOnline_pay(int online_pay) {
            this.online_pay = online_pay;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setIs_seckill(int is_seckill) {
            this.is_seckill = is_seckill;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        @Override
        public String toString() {
            return "BuyInfoBean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", order_no='" + order_no + '\'' +
                    ", type=" + type +
                    ", pay_way=" + pay_way +
                    ", mode=" + mode +
                    ", address='" + address + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", consignee_tel='" + consignee_tel + '\'' +
                    ", is_pay=" + is_pay +
                    ", sign_time='" + sign_time + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", price='" + price + '\'' +
                    ", dec_price='" + dec_price + '\'' +
                    ", actual_price='" + actual_price + '\'' +
                    ", discounts_name='" + discounts_name + '\'' +
                    ", discounts_id=" + discounts_id +
                    ", online_pay=" + online_pay +
                    ", shop_name='" + shop_name + '\'' +
                    ", is_seckill=" + is_seckill +
                    ", goods=" + goods +
                    '}';
        }

        /**
         * One line item of an order. It is Parcelable so it can travel inside its order's typed
         * list, and MultiItemEntity so it can be shown as a list row.
         */
        public static class GoodsBean implements Parcelable, MultiItemEntity {
            public String url;
            public String name;
            public String unit_price;
            public String sku_name;
            /**
             * amount and mealbean are the only int fields of this type and are written with
             * writeInt; the other five fields are Strings.
             */
            public int amount;
            public int mealbean;
            public String original_price;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getUnit_price() {
                return unit_price;
            }

            public String getSku_name() {
                return sku_name;
            }

            public int getAmount() {
                return amount;
            }

            public int getMealbean() {
                return mealbean;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUnit_price(String unit_price) {
                this.unit_price = unit_price;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setMealbean(int mealbean) {
                this.mealbean = mealbean;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }


            @Override
            public String toString() {
                return "GoodsBean{" +
                        "url='" + url + '\'' +
                        ", name='" + name + '\'' +
                        ", unit_price='" + unit_price + '\'' +
                        ", sku_name='" + sku_name + '\'' +
                        ", amount=" + amount +
                        ", mealbean=" + mealbean +
                        ", original_price='" + original_price + '\'' +
                        '}';
            }

            /**
             * 0 means the parcelled contents hold no file descriptors; only strings and ints are
             * written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes four strings, two ints, then original_price. A Parcel carries no field names,
             * so the GoodsBean(Parcel) constructor must read in this exact order; a read of the
             * wrong type or at the wrong position shifts every later field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.name);
                dest.writeString(this.unit_price);
                dest.writeString(this.sku_name);
                dest.writeInt(this.amount);
                dest.writeInt(this.mealbean);
                dest.writeString(this.original_price);
            }

            /**
             * Always 0, the same constant the other MultiItemEntity entities here return.
             */
            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * For building an item field by field through the setters or public fields.
             */
            public GoodsBean() {
            }

            /**
             * Mirrors writeToParcel slot for slot. For example, moving original_price before
             * amount here but not there would read amount's int slot as a string, so both methods
             * must change together.
             */
            public GoodsBean(Parcel in) {
                this.url = in.readString();
                this.name = in.readString();
                this.unit_price = in.readString();
                this.sku_name = in.readString();
                this.amount = in.readInt();
                this.mealbean = in.readInt();
                this.original_price = in.readString();
            }

            /**
             * Used by BuyInfoBean's createTypedArrayList(GoodsBean.CREATOR) to rebuild each item,
             * and by Android when a GoodsBean is parcelled on its own.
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

        /**
         * 0: neither the scalar fields nor the nested goods carry file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 21 scalar fields in declaration order and then the goods list last. The
         * BuyInfoBean(Parcel) constructor must read the same sequence, and the outer record relies
         * on this through writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeString(this.order_no);
            dest.writeInt(this.type);
            dest.writeInt(this.pay_way);
            dest.writeInt(this.mode);
            dest.writeString(this.address);
            dest.writeString(this.consignee);
            dest.writeString(this.consignee_tel);
            dest.writeInt(this.is_pay);
            dest.writeString(this.sign_time);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeString(this.price);
            dest.writeString(this.dec_price);
            dest.writeString(this.actual_price);
            dest.writeString(this.discounts_name);
            dest.writeInt(this.discounts_id);
            dest.writeInt(this.online_pay);
            dest.writeString(this.shop_name);
            dest.writeInt(this.is_seckill);
            // writeTypedList writes the size and then, for each item, a presence marker followed
            // by the item's own writeToParcel. For two items that is 2, then 1 plus the first
            // item, then 1 plus the second item; a null list writes -1 alone.
            dest.writeTypedList(this.goods);
        }

        /**
         * Leaves all fields at 0 or null for callers that fill them in afterwards.
         */
        public BuyInfoBean() {
        }

        /**
         * Reads the 21 scalars in exactly the order writeToParcel wrote them; reached through
         * CREATOR.createFromParcel, usually from the outer record's createTypedArrayList.
         */
        public BuyInfoBean(Parcel in) {
            this.id = in.readInt();
            this.user_id = in.readInt();
            this.order_no = in.readString();
            this.type = in.readInt();
            this.pay_way = in.readInt();
            this.mode = in.readInt();
            this.address = in.readString();
            this.consignee = in.readString();
            this.consignee_tel = in.readString();
            this.is_pay = in.readInt();
            this.sign_time = in.readString();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.price = in.readString();
            this.dec_price = in.readString();
            this.actual_price = in.readString();
            this.discounts_name = in.readString();
            this.discounts_id = in.readInt();
            this.online_pay = in.readInt();
            this.shop_name = in.readString();
            this.is_seckill = in.readInt();
            // Reads the size written last by writeToParcel and rebuilds each item through
            // GoodsBean.CREATOR. A written -1 gives null, so goods stays null after a round trip
            // if it was null before.
            this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        }

        /**
         * Passed to createTypedArrayList by the outer record to rebuild each order, and used by
         * Android when an order is parcelled alone.
         */
        public static final Creator<BuyInfoBean> CREATOR = new Creator<BuyInfoBean>() {
            @Override
            public BuyInfoBean createFromParcel(Parcel source) {
                return new BuyInfoBean(source);
            }

            @Override
            public BuyInfoBean[] newArray(int size) {
                return new BuyInfoBean[size];
            }
        };
    }

    /**
     * 0: no file descriptors anywhere in the record, its orders or their items.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten scalar fields, then buy_info last. Each order inside is written by
     * BuyInfoBean.writeToParcel, which also writes its goods, so this single call serialises the
     * whole tree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.shop_type_id);
        dest.writeString(this.account_tel);
        dest.writeString(this.password);
        dest.writeString(this.last_login_time);
        dest.writeString(this.avatar);
        dest.writeInt(this.pid);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeTypedList(this.buy_info);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; reached through
     * CREATOR.createFromParcel.
     */
    public PartnerListEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.shop_type_id = in.readInt();
        this.account_tel = in.readString();
        this.password = in.readString();
        this.last_login_time = in.readString();
        this.avatar = in.readString();
        this.pid = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // Rebuilds each order through BuyInfoBean.CREATOR, and each order in turn rebuilds its own
        // goods, so this one call restores all three levels.
        this.buy_info = in.createTypedArrayList(BuyInfoBean.CREATOR);
    }

}
