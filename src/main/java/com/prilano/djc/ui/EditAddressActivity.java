/*
 * Edits one delivery address through a form and sends it to the presenter as a JSON body. initData
 * fills the form and the three region ids from a passed address. requestCityList asks for one
 * level of regions, onCityListLoaded shows them in a dialog, and pickRegion stores the pick;
 * pickingLevel carries the level from the request to the pick. saveAddress checks that every field
 * is filled and then posts the form with the stored ids. onAddressSaved broadcasts a refresh and
 * closes on status 1, and the error callbacks hand failures to the base class.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.entity.AddressListEntity;
import com.prilano.djc.entity.BaseArrayBean;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.CityEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.EditAddressPresenter;
import unnamed.EditAddressView;
import unnamed.SpUtil;

/**
 * 新增/修改收货地址：带着 "addressListBean" 打开时修改这条地址，否则新增；省市区从城市列表里选；
 * 保存后通知地址列表刷新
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

    /**
     * Created and attached in initView. Every request goes through it, and its results come back
     * through the EditAddressView callbacks below.
     */
    public EditAddressPresenter presenter;
    // 修改的地址，新增时为空
    public AddressListEntity.ListBean addressBean;
    // 选中的省市区编号，及正在选的一级（0 省 1 市 2 区）
    public int provinceId, cityId, areaId, pickingLevel;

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
        // The back area in the tool bar closes the screen without saving.
        findViewById(R.id.toolBarLeftRela).setOnClickListener(v -> finish());
        saveText.setOnClickListener(v -> saveAddress());
        // Each region field opens a picker for its own level instead of taking typed text. The
        // level number is what pickRegion later reads back from pickingLevel.
        provinceEdit.setOnClickListener(v -> requestCityList(0));
        cityEdit.setOnClickListener(v -> requestCityList(1));
        areaEdit.setOnClickListener(v -> requestCityList(2));
        presenter = new EditAddressPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Both the bundle and the parcelable in it may be absent. Then addressBean stays null and
        // the screen adds a new address.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            addressBean = bundle.getParcelable("addressListBean");
        }
        // Editing keeps the stored ids as well as the names, so saving without picking a region
        // again sends the same ids.
        if (addressBean != null) {
            consigneeEdit.setText(addressBean.getConsignee());
            telEdit.setText(addressBean.getConsignee_tel());
            shopNameEdit.setText(addressBean.getShop_name());
            provinceEdit.setText(addressBean.getProvince_name());
            cityEdit.setText(addressBean.getCity_name());
            areaEdit.setText(addressBean.getArea_name());
            addressEdit.setText(addressBean.getAddress());
            provinceId = addressBean.getProvince_id();
            cityId = addressBean.getCity_id();
            areaId = addressBean.getArea_id();
        }
    }

    /**
     * 取一级的列表：省份，或选中省份的城市，或选中城市的区县
     */
    public final void requestCityList(int level) {
        // Level 0 asks with pid 0 for provinces, level 1 asks with the province id, and level 2
        // with the city id. For example, after a province with id 11 is picked, tapping the city
        // field sends pid 11.
        int pid = level == 0 ? 0 : level == 1 ? provinceId : cityId;
        // A lower level can't be listed before the level above it is picked; the tap is then
        // ignored without a message.
        if (level > 0 && pid == 0) {
            return;
        }
        // Set only when a request is really sent, so the level the pick is stored under matches
        // the list that was asked for.
        pickingLevel = level;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        map.put("pid", pid);
        // Token and user id are read from the saved session on every call, so the next request
        // uses a new login.
        presenter.getCityList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
    }

    @Override
    public void onCityListLoaded(BaseArrayBean<CityEntity> bean) {
        // Any status other than 1 goes to the base class's error handling, and no dialog opens.
        if (bean.getStatus() != 1) {
            onApiError(bean.getStatus(), bean.getMessage());
            return;
        }
        final List<CityEntity> list = bean.getData();
        // Only the names are shown. The index the user taps maps back to the same entity in list.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> pickRegion(list.get(which))).show();
    }

    // 选中一级后，下面的级要重选
    public final void pickRegion(CityEntity city) {
        // Level 2, or any other value, falls to the last branch and sets the area.
        if (pickingLevel == 0) {
            provinceId = city.id;
            provinceEdit.setText(city.name);
        } else if (pickingLevel == 1) {
            cityId = city.id;
            cityEdit.setText(city.name);
        } else {
            areaId = city.id;
            areaEdit.setText(city.name);
        }
        // Picking a province clears both city and area, picking a city clears only the area, and
        // picking an area clears nothing. For pickingLevel 1, only the second check holds.
        if (pickingLevel < 1) {
            cityId = 0;
            cityEdit.setText("");
        }
        if (pickingLevel < 2) {
            areaId = 0;
            areaEdit.setText("");
        }
    }

    @Override
    public void initToolBar() {
        // The title depends on addressBean, so it reads right only once initData has run.
        toolBarCenterText.setText(getString(addressBean == null ? R.string.address_title_new : R.string.address_title_edit));
        toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.shop_text_black));
        toolBarLeftImg.setBackgroundResource(R.mipmap.ic_tool_bar_back);
    }

    public final String textOf(EditText editText) {
        // Appending an empty string turns the Editable into a String. Trimming means a field of
        // only spaces counts as empty below.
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
        // All seven fields are required. The region fields are filled only by picking, so this
        // also holds back a save after a city or area was cleared.
        if (consignee.isEmpty() || tel.isEmpty() || shopName.isEmpty() || province.isEmpty()
                || city.isEmpty() || area.isEmpty() || address.isEmpty()) {
            Toast.makeText(this, getString(R.string.address_fill_all), Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SpUtil.getString(this, "TOKEN"));
        map.put("user_id", SpUtil.getInt(this, "USERID"));
        // 0 for a new address; otherwise the id of the address being edited.
        map.put("address_id", addressBean == null ? 0 : addressBean.getId());
        map.put("consignee", consignee);
        map.put("consignee_tel", tel);
        map.put("shop_name", shopName);
        map.put("province_id", provinceId);
        map.put("province_name", province);
        map.put("city_id", cityId);
        map.put("city_name", city);
        map.put("area_id", areaId);
        map.put("area_name", area);
        map.put("address", address);
        // Uses the same JSON encoding as the region request: ids go as numbers and names as the
        // trimmed text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The progress shown here is dismissed in both onAddressSaved and onSaveError, so every
        // outcome of the request closes it.
        showProgress(getString(R.string.address_saving));
        presenter.saveAddress(body);
    }

    @Override
    public void onAddressSaved(BaseObjectBean bean) {
        dismissProgress();
        if (bean.getStatus() == 1) {
            // Receivers registered for this action learn that an address changed; the screen then
            // closes.
            sendBroadcast(new Intent("ADDRESSLISTREFRESHACTION"));
            finish();
        } else {
            onApiError(bean.getStatus(), bean.getMessage());
        }
    }

    @Override
    public void onCityListError(Throwable e) {
        // No progress was shown for the region request, so, unlike onSaveError, nothing is
        // dismissed here.
        handleError(e);
    }

    @Override
    public void onSaveError(Throwable e) {
        dismissProgress();
        handleError(e);
    }
}
