/*
 * Holds one account's partial user data for transfer between Android components: its own record,
 * one upper record, three income totals and a list of lower records. Each nested bean flattens its
 * own fields in writeToParcel and rebuilds them in its Parcel constructor, reading values back in
 * the order they were written. The outer entity writes its three single beans with writeParcelable
 * and the list with writeList, then reads them back in that same sequence, handing each read the
 * bean's class loader. DownBean also serves as a list item through MultiItemEntity. No field is
 * validated anywhere in the file.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiItemEntity;

/**
 * Container whose four public fields can be set directly or through the setters. The no-argument
 * constructor leaves all of them null, so a caller must not assume any of them is present.
 */
public class PartUserEntity implements Parcelable {

    public UserInfoBean user_info;
    public UpBean up;
    public BeansBean beans;
    /**
     * Declared as any List, but the Parcel constructor always puts a fresh ArrayList here, so
     * after a round trip it is an ArrayList whatever list type was set before.
     */
    public List<DownBean> down;

    public BeansBean getBeans() {
        return beans;
    }

    /**
     * Returns the held reference itself, so adding to or removing from the returned list changes
     * this entity.
     */
    public List<DownBean> getDown() {
        return down;
    }

    public UpBean getUp() {
        return up;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setBeans(BeansBean beans) {
        this.beans = beans;
    }

    public void setDown(List<DownBean> down) {
        this.down = down;
    }

    public void setUp(UpBean up) {
        this.up = up;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    @Override
    public String toString() {
        // Builds the text from each bean's own toString, so nested fields print inline; a null
        // bean prints as null.
        return "PartUserEntity{" +
                "user_info=" + user_info +
                ", up=" + up +
                ", beans=" + beans +
                ", down=" + down +
                '}';
    }

    /**
     * Own account record with shop details. Its parcel form is fourteen values in declaration
     * order: four ints and ten strings.
     */
    public static class UserInfoBean implements Parcelable {

        public int id;
        public String shop_name;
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
         * money and beans are kept as text here; nothing in this class parses or checks them,
         * unlike the int totals in BeansBean.
         */
        public String money;
        public String beans;
        /**
         * Stays 0 until set, and round-trips as a plain int.
         */
        public int discounts;

        public int getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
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

        public String getMoney() {
            return money;
        }

        public String getBeans() {
            return beans;
        }

        public int getDiscounts() {
            return discounts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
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

        public void setMoney(String money) {
            this.money = money;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public void setDiscounts(int discounts) {
            this.discounts = discounts;
        }

        @Override
        public String toString() {
            return "UserInfoBean{" +
                    "id=" + id +
                    ", shop_name='" + shop_name + '\'' +
                    ", name='" + name + '\'' +
                    ", shop_type_id=" + shop_type_id +
                    ", account_tel='" + account_tel + '\'' +
                    ", password='" + password + '\'' +
                    ", last_login_time='" + last_login_time + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", pid=" + pid +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", money='" + money + '\'' +
                    ", beans='" + beans + '\'' +
                    ", discounts=" + discounts +
                    '}';
        }

        /**
         * Returns 0 because nothing written by this bean holds a file descriptor; the other
         * describeContents methods return 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.shop_name);
            dest.writeString(this.name);
            dest.writeInt(this.shop_type_id);
            dest.writeString(this.account_tel);
            dest.writeString(this.password);
            dest.writeString(this.last_login_time);
            dest.writeString(this.avatar);
            dest.writeInt(this.pid);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
            dest.writeString(this.money);
            dest.writeString(this.beans);
            dest.writeInt(this.discounts);
        }

        /**
         * Leaves every int at 0 and every string at null until the fields are assigned.
         */
        public UserInfoBean() {
        }

        /**
         * Rebuilds a bean from data written by writeToParcel. The Parcel must be positioned at the
         * start of that data, and the fourteen values are read in the same int and string order
         * they were written.
         */
        public UserInfoBean(Parcel in) {
            this.id = in.readInt();
            this.shop_name = in.readString();
            this.name = in.readString();
            this.shop_type_id = in.readInt();
            this.account_tel = in.readString();
            this.password = in.readString();
            this.last_login_time = in.readString();
            this.avatar = in.readString();
            this.pid = in.readInt();
            this.created_at = in.readString();
            this.updated_at = in.readString();
            this.money = in.readString();
            this.beans = in.readString();
            this.discounts = in.readInt();
        }

        /**
         * Parcel finds this public static field by its name, for example when the outer
         * constructor's readParcelable meets a stored UserInfoBean, so it must stay public,
         * static, final and named CREATOR.
         */
        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new UserInfoBean[size];
            }
        };
    }

    /**
     * Upper record with the UserInfoBean layout minus shop_name, money, beans and discounts. Its
     * parcel form is ten values: three ints and seven strings.
     */
    public static class UpBean implements Parcelable {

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

        @Override
        public String toString() {
            return "UpBean{" +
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
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
        }

        public UpBean() {
        }

        /**
         * Must be positioned where an UpBean's writeToParcel output begins; it reads id, then
         * name, then shop_type_id, and so on in that same order.
         */
        public UpBean(Parcel in) {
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
        }

        public static final Creator<UpBean> CREATOR = new Creator<UpBean>() {
            @Override
            public UpBean createFromParcel(Parcel source) {
                return new UpBean(source);
            }

            @Override
            public UpBean[] newArray(int size) {
                return new UpBean[size];
            }
        };
    }

    /**
     * Three int income totals. The whole parcel form is three ints, written as day, month and then
     * overall, so writing (5, 120, 900) reads back as the same three values in the same fields.
     */
    public static class BeansBean implements Parcelable {

        public int day_income;
        public int month_income;
        public int income;

        public int getDay_income() {
            return day_income;
        }

        public int getMonth_income() {
            return month_income;
        }

        public int getIncome() {
            return income;
        }

        public void setDay_income(int day_income) {
            this.day_income = day_income;
        }

        public void setMonth_income(int month_income) {
            this.month_income = month_income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        @Override
        public String toString() {
            return "BeansBean{" +
                    "day_income=" + day_income +
                    ", month_income=" + month_income +
                    ", income=" + income +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.day_income);
            dest.writeInt(this.month_income);
            dest.writeInt(this.income);
        }

        public BeansBean() {
        }

        /**
         * The read order must track writeToParcel; swapping these first two lines alone would put
         * the month figure into day_income.
         */
        public BeansBean(Parcel in) {
            this.day_income = in.readInt();
            this.month_income = in.readInt();
            this.income = in.readInt();
        }

        public static final Creator<BeansBean> CREATOR = new Creator<BeansBean>() {
            @Override
            public BeansBean createFromParcel(Parcel source) {
                return new BeansBean(source);
            }

            @Override
            public BeansBean[] newArray(int size) {
                return new BeansBean[size];
            }
        };
    }

    /**
     * One entry of the down list. It is parcelled alongside the parent entity, and it is also a
     * list item through MultiItemEntity.
     */
    public static class DownBean implements Parcelable, MultiItemEntity {

        /**
         * The first ten fields repeat UpBean's, and they are written and read in the same order,
         * with one flag appended after them.
         */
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
         * Defaults to false. It is the only boolean in the file and travels as the last byte of
         * this bean's parcel data.
         */
        public boolean isUpPerson;//是否是上级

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

        public boolean isUpPerson() {
            return isUpPerson;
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

        /**
         * Follows the bean naming that drops the "is" prefix for a boolean, so this setter and
         * isUpPerson() both work on the same field.
         */
        public void setUpPerson(boolean upPerson) {
            isUpPerson = upPerson;
        }

        @Override
        public String toString() {
            return "DownBean{" +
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
                    ", isUpPerson=" + isUpPerson +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
            // Parcel is written here with a byte for the boolean: true becomes 1 and false becomes
            // 0.
            dest.writeByte(this.isUpPerson ? (byte) 1 : (byte) 0);
        }

        public DownBean() {
        }

        public DownBean(Parcel in) {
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
            // Must stay the final read, to match the final write. Any byte other than 0 counts as
            // true.
            this.isUpPerson = in.readByte() != 0;
        }

        public static final Creator<DownBean> CREATOR = new Creator<DownBean>() {
            @Override
            public DownBean createFromParcel(Parcel source) {
                return new DownBean(source);
            }

            @Override
            public DownBean[] newArray(int size) {
                return new DownBean[size];
            }
        };

        /**
         * Every DownBean reports type 0 whatever isUpPerson holds, so the item type does not tell
         * upper entries apart from the others.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user_info, flags);
        dest.writeParcelable(this.up, flags);
        dest.writeParcelable(this.beans, flags);
        // writeList tags each element's type and, for a DownBean, also writes its class name. A
        // null list is written as a length of -1, which readList treats as nothing to add.
        dest.writeList(this.down);
    }

    public PartUserEntity() {
    }

    /**
     * Reads in the order written: user_info, up, beans, then the list. Each class loader lets
     * Parcel resolve the class name stored for that bean, and reordering these calls would hand a
     * bean the wrong bytes.
     */
    public PartUserEntity(Parcel in) {
        this.user_info = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.up = in.readParcelable(UpBean.class.getClassLoader());
        this.beans = in.readParcelable(BeansBean.class.getClassLoader());
        // Created empty first because readList only appends into an existing list. As a result, a
        // list written as null or as empty both arrive here as an empty ArrayList.
        this.down = new ArrayList<DownBean>();
        in.readList(this.down, DownBean.class.getClassLoader());
    }

    /**
     * Parcel uses this field to rebuild the whole entity, delegating to the Parcel constructor.
     * Without it, reading a PartUserEntity back from a Parcel fails.
     */
    public static final Parcelable.Creator<PartUserEntity> CREATOR = new Parcelable.Creator<PartUserEntity>() {
        @Override
        public PartUserEntity createFromParcel(Parcel source) {
            return new PartUserEntity(source);
        }

        @Override
        public PartUserEntity[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcel expects from a
            // typed array read.
            return new PartUserEntity[size];
        }
    };
}
