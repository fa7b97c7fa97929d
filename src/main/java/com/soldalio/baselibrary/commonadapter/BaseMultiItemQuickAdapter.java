/*
 * Extends BaseQuickAdapter so that each row's layout is looked up from its item's getItemType
 * through a table from type to layout.
 */
package com.soldalio.baselibrary.commonadapter;

import android.util.SparseIntArray;

import java.util.List;

import unnamed.MultiItemEntity;

/**
 * A list whose rows come from a layout chosen by each item's type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    public void addItemType(int type, int layoutResId) {
        // Register every type before rows are created. A second call for the same type replaces
        // its layout.
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getLayoutId(int viewType) {
        // A type that was never registered gives 0, which names no layout.
        return layouts.get(viewType);
    }
}
