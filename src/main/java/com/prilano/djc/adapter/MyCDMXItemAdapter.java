/*
 * Binds each bean-change record: its type name, its creation time reformatted as MM-dd HH:mm:ss,
 * and the beans amount, which is prefixed with a sign and coloured according to the record type.
 */
package com.prilano.djc.adapter;

import android.graphics.Color;
import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.MyCDMXItemEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

import unnamed.PriceFormatter;

/**
 * MyCDMXItemAdapter(我的豆动明细)
 */
public class MyCDMXItemAdapter extends BaseMultiItemQuickAdapter<MyCDMXItemEntity.ListBean, BaseViewHolder> {


    public View.OnClickListener itemClickListener;

    public MyCDMXItemAdapter(List<MyCDMXItemEntity.ListBean> data) {
        super(data);
        this.addItemType(0, R.layout.item_mycdmx);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, MyCDMXItemEntity.ListBean item) {

        int type = item.getType();
        String beans = item.getBeans();

        String operateTxt = "";  //加减号
        int itemNumColor = 0;   //item数字颜色

        // Types 0, 2 and 3 give "+" in red #E00000, and type 1 gives "-" in green #20D44F; type 1
        // with beans "30" shows "-30" in green. Any other type keeps an empty sign and colour 0,
        // which is fully transparent ARGB.
        switch (type) {

            case 0:
                //红色加
                operateTxt = "+";   //运算符号
                itemNumColor = Color.parseColor("#E00000");
                break;
            case 1:
                //绿色减
                operateTxt = "-";
                itemNumColor = Color.parseColor("#20D44F");
                break;
            case 2:
                //红色加
                operateTxt = "+";
                itemNumColor = Color.parseColor("#E00000");
                break;
            case 3:
                //红色加
                operateTxt = "+";
                itemNumColor = Color.parseColor("#E00000");
                break;
        }


        // The stored text goes through parseDate and then formatDate, so its input form is
        // whatever parseDate accepts.
        String timeText = PriceFormatter.formatDate(PriceFormatter.parseDate(item.getCreated_at()), "MM-dd HH:mm:ss");


        holder.
                setText(R.id.tv_cdmx_title, item.getType_name())
                .setText(R.id.tv_cdmx_time, timeText)
                .setText(R.id.tv_cdmx_num, operateTxt + beans)
                .setTextColor(R.id.tv_cdmx_num, itemNumColor)
        ;

    }


}
