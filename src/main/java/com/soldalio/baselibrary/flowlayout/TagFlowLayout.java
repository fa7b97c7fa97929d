/*
 * Builds one child per adapter item and keeps the picked positions in selected, which mirrors the
 * children's selected state. changeAdapter rebuilds everything from the adapter, and onTagClick
 * moves the pick and passes the listener a copy of the set.
 */
package com.soldalio.baselibrary.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags of which one is picked at a time; a picked tag shows as selected.
 */
public class TagFlowLayout extends FlowLayout {

    public TagAdapter<?> adapter;
    public OnSelectListener onSelectListener;
    public final Set<Integer> selected = new HashSet<>();
    /**
     * Whether tapping the picked tag again unpicks it.
     */
    public boolean cancel = true;

    public interface OnSelectListener {
        void onSelectChanged(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        // The back link lets a later adapter.notifyDataChanged call changeAdapter.
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers can't change the layout's own set.
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    public void changeAdapter() {
        // Earlier picks are dropped; the new selection comes only from the adapter's setSelected.
        removeAllViews();
        selected.clear();
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            View view = tags.getView(this, i, tags.getItem(i));
            final int position = i;
            // The position is captured per tag. Child index i equals that position because
            // children are added in order with no others, and onTagClick relies on this.
            view.setOnClickListener(v -> onTagClick(position));
            if (tags.setSelected(i, tags.getItem(i))) {
                selected.add(i);
                view.setSelected(true);
            }
            addView(view);
        }
    }

    public void onTagClick(int position) {
        // Tapping the picked tag unpicks it only when cancel is true. Otherwise nothing happens
        // and the listener isn't called.
        if (selected.contains(position)) {
            if (!cancel) {
                return;
            }
            selected.remove(position);
            getChildAt(position).setSelected(false);
        } else {
            // Every earlier pick is cleared first, so even several starting selections collapse
            // into the one tapped tag.
            for (int old : selected) {
                getChildAt(old).setSelected(false);
            }
            selected.clear();
            selected.add(position);
            getChildAt(position).setSelected(true);
        }
        if (onSelectListener != null) {
            // The listener gets a copy of the set; an empty set means nothing is picked.
            onSelectListener.onSelectChanged(new HashSet<>(selected));
        }
    }
}
