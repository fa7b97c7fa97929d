/*
 * Lists the shop types the user can pick from; each item pairs an id with the name shown for it.
 */
package com.prilano.djc.entity;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * The shop types a user chooses from.
 */
public class LoginSelectTagEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "LoginSelectTagEntity{list=" + list + '}';
    }

    public static class ListBean implements MultiItemEntity {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int getItemType() {
            // Every item reports type 0, so the choice list uses one layout.
            return 0;
        }

        @Override
        public String toString() {
            // Prints only id and name, the two fields the item has.
            return "ListBean{id=" + id + ", name='" + name + '\'' + '}';
        }
    }
}
