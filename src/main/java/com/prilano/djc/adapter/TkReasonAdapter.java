/*
 * Binds refund reasons to rows whose icon shows as selected when the row's layout position equals
 * selectedPosition. The row container carries its position as a tag and forwards clicks to the
 * listener given to setOnClickListener. Because that listener is read during convert, it must be
 * set before rows are bound.
 */
package com.prilano.djc.adapter;

import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.TkReasonItemEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

/**
 * Single-choice refund reason list; -1 means no reason chosen.
 */
public class TkReasonAdapter extends BaseMultiItemQuickAdapter<TkReasonItemEntity, BaseViewHolder> {

    public int selectedPosition = -1;
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }

    public View.OnClickListener clickListener;
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public TkReasonAdapter(List<TkReasonItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_tk_reason);
    }

    @Override
    public void convert(BaseViewHolder h, TkReasonItemEntity bean) {

        // The selection check happens at bind time, so after setSelectedPosition both the old and
        // the new rows must be rebound to change their icons.
        h.setText(R.id.tkReasonItemNameText, bean.getReasonName())
                .setImageResource(R.id.tkReasonItemImg, getSelectedPosition()==h.getLayoutPosition()?R.mipmap.login_selected:R.mipmap.login_not_selected);
        View rlTag = h.getView(R.id.tkReasonItemLinear);
        // The click handler reads this tag to learn which reason was tapped.
        rlTag.setTag(h.getLayoutPosition());
        rlTag.setOnClickListener(clickListener);

    }
}
