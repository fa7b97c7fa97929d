/*
 * A message centre row whose only data is its kind, fixed when the row is built.
 */
package com.prilano.djc.entity;

import unnamed.MultiItemEntity;

/**
 * One row of the message centre: 0 a news item, 1 an ad, 2 an ad with a picture.
 */
public class NewsMsgEntity implements MultiItemEntity {

    public int itemType;

    public NewsMsgEntity(int itemType) {
        // Pass 0, 1 or 2; getItemType returns it unchanged.
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
