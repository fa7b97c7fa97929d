package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.entity.AddressListEntity;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.EditAddressPresenter;
import unnamed.EditAddressView;
import unnamed.SpUtil;

/**
 * 新增/修改收货地址：带着 "addressListBean" 打开时修改这条地址，否则新增；保存后通知地址列表刷新
 */
public class EditAddressActivity extends BaseBFStatusActivity<EditAddressPresenter> implements EditAddressView {

    public ImageView toolBarLeftImg;
    public TextView toolBarCenterText;
    public EditText consigneeEdit;
    public EditText telEdit;
    public EditText shopNameEdit;
    public EditText provinceEdit;
    public EditText cityEdit;
    public EditText areaEdit;
    public EditText addressEdit;
    public TextView saveText;

    public EditAddressPresenter presenter;
    // 修改的地址，新增时为空
    public AddressListEntity.ListBean addressBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        toolBarLeftImg = findViewById(R.id.toolBarLeftImg);
        toolBarCenterText = findViewById(R.id.toolBarCenterText);
        consigneeEdit = findViewById(R.id.consigneeEdit);
        telEdit = findViewById(R.id.telEdit);
        shopNameEdit = findViewById(R.id.shopNameEdit);
        provinceEdit = findViewById(R.id.provinceEdit);
        cityEdit = findViewById(R.id.cityEdit);
        areaEdit = findViewById(R.id.areaEdit);
        addressEdit = findViewById(R.id.addressEdit);
        saveText = findViewById(R.id.saveText);
        findViewById(R.id.toolBarLeftRela).setOnClickListener(v -> finish());
        saveText.setOnClickListener(v -> saveAddress());
        presenter = new EditAddressPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            addressBean = bundle.getParcelable("addressListBean");
        }
        if (addressBean != null) {
            consigneeEdit.setText(addressBean.getConsignee());
            telEdit.setText(addressBean.getConsignee_tel());
            shopNameEdit.setText(addressBean.getShop_name());
            provinceEdit.setText(addressBean.getProvince_name());
            cityEdit.setText(addressBean.getCity_name());
            areaEdit.setText(addressBean.getArea_name());
            addressEdit.setText(addressBean.getAddress());
        }
    }

    @Override
    public void initToolBar() {
        toolBarCenterText.setText(getString(addressBean == null ? R.string.address_title_new : R.string.address_title_edit));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.shop_text_black));
        toolBarLeftImg.setBackgroundResource(R.mipmap.ic_tool_bar_back);
    }

    public final String textOf(EditText editText) {
        return (editText.getText() + "").trim();
    }

    public final void saveAddress() {
        String consignee = textOf(consigneeEdit);
        String tel = textOf(telEdit);
        String shopName = textOf(shopNameEdit);
        String province = textOf(provinceEdit);
        String city = textOf(cityEdit);
        String area = textOf(areaEdit);
        String address = textOf(addressEdit);
        if (consignee.isEmpty() || tel.isEmpty() || shopName.isEmpty() || province.isEmpty()
                || city.isEmpty() || area.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, getString(R.string.address_fill_all), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("address_id", addressBean == null ? 0 : addressBean.getId());
        map.put("consignee", consignee);
        map.put("consignee_tel", tel);
        map.put("shop_name", shopName);
        // 名称没改时带上原来的编号
        map.put("province_id", addressBean != null && province.equals(addressBean.getProvince_name()) ? addressBean.getProvince_id() : 0);
        map.put("province_name", province);
        map.put("city_id", addressBean != null && city.equals(addressBean.getCity_name()) ? addressBean.getCity_id() : 0);
        map.put("city_name", city);
        map.put("area_id", addressBean != null && area.equals(addressBean.getArea_name()) ? addressBean.getArea_id() : 0);
        map.put("area_name", area);
        map.put("address", address);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        showProgress(getString(R.string.address_saving));
        presenter.saveAddress(body);
    }

    @Override
    public void onAddressSaved(BaseObjectBean bean) {
        dismissProgress();
        if (bean.getStatus() == 1) {
            sendBroadcast(new Intent("ADDRESSLISTREFRESHACTION"));
            finish();
        } else {
            onApiError(bean.getStatus(), bean.getMessage());
        }
    }

    @Override
    public void onSaveError(Throwable e) {
        dismissProgress();
        handleError(e);
    }
}
