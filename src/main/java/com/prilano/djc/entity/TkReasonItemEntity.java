/*
 * A refund reason row built in the app rather than read from the backend, with a flag marking
 * whether it is the chosen one.
 */
package com.prilano.djc.entity;

import unnamed.MultiItemEntity;

/**
 * One refund reason of the reason dialog.
 */
public class TkReasonItemEntity implements MultiItemEntity {

    public String reasonName;
    /**
     * Not final, so the flag can change after the row is built.
     */
    public boolean selected;

    public TkReasonItemEntity(String reasonName, boolean selected) {
        this.reasonName = reasonName;
        this.selected = selected;
    }

    public String getReasonName() {
        return reasonName;
    }

    @Override
    public int getItemType() {
        // Every reason reports type 0, so the dialog list uses a single layout.
        return 0;
    }
}
