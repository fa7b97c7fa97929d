/*
 * Holds the signed-in user: token identifies the session on later requests, and is_registerer
 * together with shop_type_id tells whether a shop type has been chosen.
 */
package com.prilano.djc.entity;

/**
 * The signed-in user, as login and againAddUser answer it. is_registerer 2 means the shop type
 * is chosen and the user may enter the app.
 */
public class LoginEntity {

    public String token;
    public String account_tel;
    public int id;
    /**
     * Any value other than 2 means the shop type still has to be chosen before the user may enter.
     */
    public int is_registerer;
    public int shop_type_id;
    public int pid;

    public String getToken() {
        return token;
    }

    public String getAccount_tel() {
        return account_tel;
    }

    public int getId() {
        return id;
    }

    public int getIs_registerer() {
        return is_registerer;
    }

    public int getShop_type_id() {
        return shop_type_id;
    }

    public int getPid() {
        return pid;
    }

    @Override
    public String toString() {
        // token is left out of this text.
        return "LoginEntity{" +
                "account_tel='" + account_tel + '\'' +
                ", id=" + id +
                ", is_registerer=" + is_registerer +
                ", shop_type_id=" + shop_type_id +
                ", pid=" + pid +
                '}';
    }
}
