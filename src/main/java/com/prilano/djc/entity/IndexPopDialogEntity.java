/*
 * Pairs a user record with a pop record in a plain data holder that has no Parcel support. Both
 * nested objects start null and are set by direct field access or through the setters. toString
 * prints both through their own toString.
 */
package com.prilano.djc.entity;

public class IndexPopDialogEntity {

    /**
     * Either field may be null, for example when only one of the two was set; toString then prints
     * the word null in its place.
     */
    public UserInfoBean user_info;
    public PopBean pop;

    public PopBean getPop() {
        return pop;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setPop(PopBean pop) {
        this.pop = pop;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    @Override
    public String toString() {
        return "IndexPopDialogEntity{" +
                "user_info=" + user_info +
                ", pop=" + pop +
                '}';
    }

    /**
     * A user record with 10 fields, 3 ints and 7 strings; it has no explicit constructor, so ints
     * start at 0 and strings null.
     */
    public static class UserInfoBean {

        public int id;
        public String name;
        public int shop_type_id;
        public String account_tel;
        public String password;
        /**
         * last_login_time, created_at and updated_at are kept as text, not parsed dates; comparing
         * them needs parsing first.
         */
        public String last_login_time;
        /**
         * Held as given; nothing here checks or completes the value.
         */
        public String avatar;
        public int pid;
        public String created_at;
        public String updated_at;

        public String getAccount_tel() {
            return account_tel;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public int getPid() {
            return pid;
        }

        public int getShop_type_id() {
            return shop_type_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAccount_tel(String account_tel) {
            this.account_tel = account_tel;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setShop_type_id(int shop_type_id) {
            this.shop_type_id = shop_type_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        @Override
        public String toString() {
            return "UserInfoBean{" +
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
    }

    /**
     * A record with an id, an int type, an image path, a name and two timestamp strings.
     */
    public static class PopBean {

        public int id;
        /**
         * Stored as a plain int; nothing in this class branches on its value.
         */
        public int type;
        /**
         * Held as given; nothing here checks or completes the path.
         */
        public String img_path;
        public String name;
        /**
         * Both timestamps are strings in whatever form they were set.
         */
        public String updated_at;
        public String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getImg_path() {
            return img_path;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Prints all six fields in declaration order, with string values wrapped in single quotes.
         */
        @Override
        public String toString() {
            return "PopBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", img_path='" + img_path + '\'' +
                    ", name='" + name + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", created_at='" + created_at + '\'' +
                    '}';
        }
    }
}
