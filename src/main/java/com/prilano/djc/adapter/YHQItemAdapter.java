/*
 * Binds coupon rows. Each row shows a type label chosen by the numeric type, a status label and
 * background chosen by use_status and is_past, the formatted price, the description and a
 * start–end time range. Selection works only while selectedKey is non-null: then the check mark
 * shows on the row at selectedPosition, and each row forwards clicks to the shared listener with
 * its position as tag. The rl_item_id view is shown only on the last item.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.YHQItemEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.PriceFormatter;

public class YHQItemAdapter extends BaseMultiItemQuickAdapter<YHQItemEntity, BaseViewHolder>{
    /**
     * Holds the same list reference given to super; convert uses its size to detect the last row.
     */
    public List<YHQItemEntity> items;
    public YHQItemAdapter(List<YHQItemEntity> data) {
        super(data);
        items = data;
        addItemType(0, R.layout.item_yhq);
    }
    /**
     * Null turns selection off, so convert sets no check mark and no click listener.
     */
    public String selectedKey = null;
    public int selectedPosition = -1;
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    public String getSelectedKey(){
        return selectedKey;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }
    public View.OnClickListener clickListener;
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    public void setSelectedKey(String key){
        selectedKey = key;
    }
    @Override
    public void convert(BaseViewHolder h, YHQItemEntity bean) {
        Context mContext = h.itemView.getContext();
        int isOutTime = bean.getIs_past();
        int use_status = bean.getUse_status();
        int order_state_type = bean.getType();
//        order_state_type   活动类型:1-商城优惠券,2-店铺优惠券,3-积分兑换优惠券,4-抽奖优惠券'
        String orderStateType = mContext.getString(R.string.templet_sc);
        switch (order_state_type){
            case 1:
                orderStateType = mContext.getString(R.string.templet_sc);
                break;
            case 2:
                orderStateType = mContext.getString(R.string.templet_dp);
                break;
            case 3:
                orderStateType = mContext.getString(R.string.templet_jf);
                break;
            case 4:
                orderStateType = mContext.getString(R.string.templet_cj);
                break;

        }
        // Defaults to the used label and flag; these stay for any use_status other than 0 or 1.
        String colorStatus = mContext.getString(R.string.templet_used);
        int statusBg = R.mipmap.yhq_used_flag;
//        is_past:1-已过期,0-未过期
        switch (use_status){
            case 0:
                // An unused coupon counts as usable only when is_past is 0. Any other value counts
                // as expired and gets the used-flag background.
                switch (isOutTime){
                    case 0:
                        colorStatus = mContext.getString(R.string.templet_willuse);
                        statusBg = R.mipmap.yhq_un_used_bg;
                        break;
                    default:
                        colorStatus = mContext.getString(R.string.templet_out_time);
                        statusBg = R.mipmap.yhq_used_flag;
                        break;
                }
                break;
            case 1:
                colorStatus = mContext.getString(R.string.templet_used);
                statusBg = R.mipmap.yhq_used_flag;
                break;
            default:
                break;
        }

        // A null or empty price falls back to "0.0"; other non-numeric text makes parseDouble
        // throw.
        String cityPrice = bean.getPrice();
        if(cityPrice==null||cityPrice.isEmpty()){
            cityPrice="0.0";
        }


        String xianjiaStr =  PriceFormatter.formatPrice(Double.parseDouble(""+cityPrice));

        // The wrapper is visible only when the position equals items.size()-1, for example row 4
        // of 5.
        h.setVisible(R.id.rl_item_id, h.getLayoutPosition()==items.size()-1?true:false)
                .setVisible(R.id.iv_select_status_id, (h.getLayoutPosition()==getSelectedPosition()&&getSelectedKey()!=null)?true:false)

                .setText(R.id.tv_price_id, xianjiaStr)
                .setText(R.id.tv_title_id, bean.getDescription())
                .setText(R.id.tv_etime_id,PriceFormatter.formatTime(bean.getStart_time()  , "MM-dd HH:mm")+"-"+PriceFormatter.formatTime(bean.getEnd_time(), "MM-dd HH:mm"))
                .setText(R.id.tv_type_id, orderStateType)
                .setText(R.id.tv_used_click_id, colorStatus)

                .setBackgroundRes(R.id.iv_used_type_id, statusBg);

        // The tag and listener are set only in selection mode, that is, when selectedKey is
        // non-null.
        if(getSelectedKey()!=null){
            View pl = h.getView(R.id.itemWholeRela);
            pl.setTag(h.getLayoutPosition());
            pl.setOnClickListener(clickListener);
        }
    }
}
