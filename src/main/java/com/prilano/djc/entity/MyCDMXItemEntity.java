/*
 * One page of bean records plus the user's balance; the balance arrives as a number, while each
 * record's amount stays text.
 */
package com.prilano.djc.entity;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * One page of the bean records (我的豆明细): {"sum":12.5,"list":[{"type":0,"beans":"2.00",
 * "created_at":"2020-05-01 10:00:00","type_name":"..."}]}. sum is the user's bean balance.
 */
public class MyCDMXItemEntity {

    /**
     * A double, so a balance such as 12.5 can carry a fraction; format it before showing it.
     */
    public double sum;
    public List<ListBean> list;

    public double getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "MyCDMXItemEntity{" +
                "sum=" + sum +
                ", list=" + list +
                '}';
    }

    /**
     * One record: type 1 takes beans away (-), types 0, 2 and 3 add them (+).
     */
    public static class ListBean implements MultiItemEntity {

        /**
         * Decides the sign shown before beans: type 1 with beans "2.00" reads as -2.00, while type
         * 3 with the same beans reads as +2.00.
         */
        public int type;
        /**
         * Text such as "2.00"; parse it before adding records together, since string concatenation
         * would not sum them.
         */
        public String beans;
        public String created_at;
        public String type_name;

        public int getType() {
            return type;
        }

        public String getBeans() {
            return beans;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getType_name() {
            return type_name;
        }

        @Override
        public int getItemType() {
            // Every record reports type 0, so the record list uses a single layout.
            return 0;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "type=" + type +
                    ", beans='" + beans + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", type_name='" + type_name + '\'' +
                    '}';
        }
    }
}
