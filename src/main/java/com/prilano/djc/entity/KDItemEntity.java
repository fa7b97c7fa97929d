/*
 * One page of store guide rows: each row carries the id that opens the store's detail page, plus
 * the title and cover picture shown for it.
 */
package com.prilano.djc.entity;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * One page of the store guide list ("跑店"): {"list":[{"id":1,"title":"...","created_at":"...","cover":"url"}]}.
 */
public class KDItemEntity {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of the list; tapping it opens the store's detail page by id.
     */
    public static class ListBean implements MultiItemEntity {

        public int id;
        public String title;
        /**
         * A time string as the backend formats it; it is shown as text, not parsed here.
         */
        public String created_at;
        public String cover;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCover() {
            return cover;
        }

        @Override
        public int getItemType() {
            // Every row reports type 0, so the list uses a single row layout.
            return 0;
        }
    }
}
