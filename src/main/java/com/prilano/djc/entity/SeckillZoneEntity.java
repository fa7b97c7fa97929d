package com.prilano.djc.entity;

import unnamed.ItemTyped;

/**
 * Has no fields. It only supplies item type 0 for list display.
 */
public class SeckillZoneEntity implements ItemTyped {

    @Override
    public int getItemType() {
        return 0;
    }

}
