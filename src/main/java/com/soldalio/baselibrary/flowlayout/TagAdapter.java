/*
 * Supplies tag views and the starting selection to the TagFlowLayout it is attached to. setAdapter
 * sets layout, and after that notifyDataChanged rebuilds every tag.
 */
package com.soldalio.baselibrary.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view per item, and which items start selected.
 */
public abstract class TagAdapter<T> {

    public List<T> data;
    public final Set<Integer> selectedPositions = new HashSet<>();
    public TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null list counts as empty, so the layout builds no tags.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setSelectedList(int... positions) {
        // Replaces the earlier positions rather than adding to them. Positions past the end are
        // kept but never match any tag.
        selectedPositions.clear();
        for (int position : positions) {
            selectedPositions.add(position);
        }
        notifyDataChanged();
    }

    /**
     * Whether the item at position starts selected.
     */
    public boolean setSelected(int position, T t) {
        return selectedPositions.contains(position);
    }

    public void notifyDataChanged() {
        // Before setAdapter there is no layout, and this does nothing.
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
