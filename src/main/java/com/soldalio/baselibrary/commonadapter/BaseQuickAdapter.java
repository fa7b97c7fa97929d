/*
 * Binds a list of items to RecyclerView rows. onCreateViewHolder inflates the layout that
 * getLayoutId returns for the view type and wraps it in a BaseViewHolder, and onBindViewHolder
 * hands the holder and its item to the subclass's convert. The adapter also keeps the load-more
 * footer's state in a LoadMoreView.
 */
package com.soldalio.baselibrary.commonadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows all come from one layout: convert fills a row from its item.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final String TAG = "BaseQuickAdapter";

    public List<T> mData;
    public Context mContext;
    public int layoutResId;
    public View.OnClickListener onClickListener;
    public LoadMoreView mLoadMoreView = new LoadMoreView();
    /**
     * Whether tapping the "no more" footer asks for more again.
     */
    public boolean mEnableLoadMoreEndClick;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so mData is never null and getItemCount then gives 0.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        // This constructor sets no layout id, so subclasses that use it must override getLayoutId,
        // as BaseMultiItemQuickAdapter does.
        this(0, data);
    }

    public abstract void convert(K helper, T item);

    public List<T> getData() {
        // Returns the live list, not a copy; changes made through it show only after a notify
        // call.
        return mData;
    }

    /**
     * The listener that the rows' clickable views are given in convert.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * The footer goes back to "loading" (after a failed or finished load that is tapped).
     */
    public void notifyLoadMoreToLoading() {
        // If the footer is already loading, nothing changes and no redraw is triggered.
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        notifyDataSetChanged();
    }

    public int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the first parent, so mContext is null until a row has been
        // created.
        mContext = parent.getContext();
        // Always a plain BaseViewHolder, cast to K. It is inflated with attachToRoot false so the
        // RecyclerView adds it itself.
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }
}
