/*
 * Single-choice tag list. Each row shows a tag name with a selected or unselected icon, chosen by
 * comparing the row's layout position with selectedPosition. Clicks go to one shared listener,
 * which finds the row through the position stored as the view's tag. setSelectedPosition only
 * stores the index, so rows change their icons only when they are rebound.
 */
package com.prilano.djc.adapter;

import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

public class SelectSHTagAdapter extends BaseMultiItemQuickAdapter<LoginSelectTagEntity.ListBean, BaseViewHolder> {

    public View.OnClickListener clickListener;
    /**
     * -1 matches no layout position, so no row starts selected.
     */
    public int selectedPosition = -1;
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    public SelectSHTagAdapter(List<LoginSelectTagEntity.ListBean> data) {
        super(data);
        addItemType(0, R.layout.item_select_shopping_tag);
    }

    @Override
    public void convert(BaseViewHolder h, LoginSelectTagEntity.ListBean bean) {
        h.setText(R.id.tv_tag, bean.getName())
                .setImageResource(R.id.iv_tag, getSelectedPosition()==h.getLayoutPosition()?R.mipmap.login_selected:R.mipmap.login_not_selected);
        View rlTag = h.getView(R.id.rl_tag_id);
        // Tagging with the layout position at bind time lets the one listener tell rows apart. The
        // tag is refreshed on every bind, so recycled views carry their current position.
        rlTag.setTag(h.getLayoutPosition());
        rlTag.setOnClickListener(clickListener);
    }




}
