/*
 * A list item with no fields whose item type is always 0.
 */
package com.prilano.djc.entity;

import unnamed.MultiItemEntity;

public class HHRZJOrderEntity implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
