/*
 * Binds address rows into item_addresslist as the only view type, 0. The edit, check and delete
 * buttons of every row feed one shared listener, each tagged with its row's layout position so the
 * listener can tell rows apart. The editable and checkable flags only decide whether the edit and
 * check buttons show. Their setters do not notify the adapter, so a change appears only when rows
 * are bound again.
 */
package com.prilano.djc.adapter;

import android.view.View;

import com.prilano.djc.R;
import com.prilano.djc.entity.AddressListEntity;
import com.soldalio.baselibrary.commonadapter.BaseMultiItemQuickAdapter;
import com.soldalio.baselibrary.commonadapter.BaseViewHolder;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddressListAdapter extends BaseMultiItemQuickAdapter<AddressListEntity.ListBean, BaseViewHolder> {


    public boolean editable = true;//编辑状态
    public boolean checkable = false;//勾选状态

    public View.OnClickListener itemClickListener;//事件监听器

    public int selectedPosition = -1;//选中项

    /**
     * The same list object given to the base adapter in the constructor; convert reads its size to
     * find the last row.
     */
    public List<AddressListEntity.ListBean> addresses;//数据

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isEditable() {
        return editable;
    }


    public AddressListAdapter(List<AddressListEntity.ListBean> data) {
        super(data);
        this.addresses = data;
        this.addItemType(0, R.layout.item_addresslist);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        this.itemClickListener = listener;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }



    @Override
    public void convert(BaseViewHolder holder, AddressListEntity.ListBean addressBean) {

        // tv_default gets et_bg_def_address only when is_default is 1. tv_door_number gets
        // tv_bg_def_address unless the address is marked deleted. diver_line shows on the last row
        // only: with 3 addresses, only layout position 2. The address line joins province, city,
        // area and detail with no separator.
        holder.setBackgroundRes(R.id.tv_default, addressBean.getIs_default() == 1 ? R.drawable.et_bg_def_address : R.drawable.tv_bg_def_address)
                .setBackgroundRes(R.id.tv_door_number, !addressBean.isIs_delete() ? R.drawable.tv_bg_def_address : R.drawable.et_bg_def_address)
                .setVisible(R.id.diver_line, holder.getLayoutPosition() == addresses.size() - 1)
                .setVisible(R.id.tv_edit, isEditable())  //编辑显示
                .setVisible(R.id.cb_check, isCheckable()) // 勾选显示
                .setText(R.id.tv_linkman, addressBean.getConsignee()) //联系人
                .setText(R.id.tv_tel, addressBean.getConsignee_tel()) //电话号码
                .setText(R.id.tv_address, addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getAddress())  //客户地址
        ;

        //编辑按钮
        View done = holder.getView(R.id.tv_edit);
        // The position is boxed as an Integer so the listener can read it back with getTag. It is
        // captured at bind time.
        done.setTag(Integer.valueOf(holder.getLayoutPosition()));
        done.setOnClickListener(this.itemClickListener);

        //勾选按钮
        done = holder.getView(R.id.cb_check);
        done.setTag(Integer.valueOf(holder.getLayoutPosition()));
        done.setOnClickListener(this.itemClickListener);

        //删除按钮
        done = holder.getView(R.id.tv_del);
        done.setTag(Integer.valueOf(holder.getLayoutPosition()));
        done.setOnClickListener(this.itemClickListener);
    }


}
