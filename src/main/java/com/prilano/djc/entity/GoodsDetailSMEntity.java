package com.prilano.djc.entity;

import unnamed.MultiItemEntity;

/**
 * A simple name and detail pair shown as a list item. It has no Parcel support and no no-arg
 * constructor.
 */
public class GoodsDetailSMEntity implements MultiItemEntity {
    public String name;
    public String nameDetail;

    public GoodsDetailSMEntity(String name, String nameDetail) {
        this.name = name;
        this.nameDetail = nameDetail;
    }

    public String getName() {
        return name;
    }

    public String getNameDetail() {
        return nameDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDetail(String nameDetail) {
        this.nameDetail = nameDetail;
    }

    @Override
    public int getItemType() {
        // Always 0, the same item type as the other list entities shown here.
        return 0;
    }
}
