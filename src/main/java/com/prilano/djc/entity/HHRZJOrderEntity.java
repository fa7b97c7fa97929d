package com.prilano.djc.entity;

import unnamed.aC;

/**
 * A marker item with no fields. It only supplies the item type.
 */
public class HHRZJOrderEntity implements aC{

    @Override
    public int getItemType() {
        return 0;
    }
}
