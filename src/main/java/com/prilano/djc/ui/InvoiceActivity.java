/*
 * Runs the invoice application screen. It reads an order number from the launching intent and asks
 * InvoicePresenter for any invoice already recorded for that order, then either shows it read-only
 * or leaves the form editable. The user picks a personal or company title in a dialog, which hides
 * or shows the company name and tax number block. On submit it reads the form views, checks the
 * required fields, throttles repeat taps and sends a JSON body through the presenter. Presenter
 * callbacks close the progress indicator, then fill the form, close the screen, or pass failures
 * to base-class handlers.
 */
package com.prilano.djc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilano.djc.R;
import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.InvoiceGetEntity;
import com.prilano.djc.mvpbase.bf.BaseBFStatusActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.SpUtil;
import unnamed.InvoicePresenter;
import unnamed.InvoiceView;
import unnamed.CommonDialog;

/**
 * Description:申请发票页面
 */
public class InvoiceActivity extends BaseBFStatusActivity<InvoicePresenter> implements InvoiceView,View.OnClickListener{
	@BindView(R.id.toolBarLeftText)
	public TextView toolBarLeftText;
	@BindView(R.id.toolBarLeftImg)
	public ImageView toolBarLeftImg;
	@BindView(R.id.toolBarLeftPointImg)
	public ImageView toolBarLeftPointImg;
	@BindView(R.id.toolBarLeftRela)
	public RelativeLayout toolBarLeftRela;
	@BindView(R.id.toolBarCenterText)
	public TextView toolBarCenterText;
	@BindView(R.id.toolBarCenterImg)
	public ImageView toolBarCenterImg;
	@BindView(R.id.toolBarRightText)
	public TextView toolBarRightText;
	@BindView(R.id.toolBarRightImg)
	public ImageView toolBarRightImg;
	@BindView(R.id.toolBarRightImgRela)
	public RelativeLayout toolBarRightImgRela;
	@BindView(R.id.toolBarRightLinear)
	public LinearLayout toolBarRightLinear;
	@BindView(R.id.toolBar)
	public RelativeLayout toolBar;
	@BindView(R.id.toolBarWholeLinear)
	public LinearLayout toolBarWholeLinear;
    /**
     * Log tag used by the Log.e calls below.
     */
    public String TAG="InvoiceActivity";
    /**
     * Created and attached in initView. Both requestInvoiceInfo and submitInvoice call through it,
     * so neither may run before initView.
     */
    public InvoicePresenter presenter7;
    @BindView(R.id.topBar)
    public View topBar;
    @BindView(R.id.ordernumText)
    public TextView ordernumText;
    @BindView(R.id.fapiaotypeText)
    public TextView fapiaotypeText;
    @BindView(R.id.fapiaocontText)
    public TextView fapiaocontText;
    @BindView(R.id.fapiaotopText)
    public TextView fapiaotopText;
    @BindView(R.id.fapiaotopLinear)
    public LinearLayout fapiaotopLinear;
    @BindView(R.id.companyNameLinear)
    public LinearLayout companyNameLinear;
    @BindView(R.id.taxNumLinear)
    public LinearLayout taxNumLinear;
    @BindView(R.id.fapiaoDanweiContLinear)
    public LinearLayout fapiaoDanweiContLinear;
    @BindView(R.id.companyNameEditText)
    public EditText companyNameEditText;
    @BindView(R.id.taxNumEditText)
    public EditText taxNumEditText;
    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;
    @BindView(R.id.sxdzEditText)
    public EditText sxdzEditText;
    @BindView(R.id.submitText)
    public TextView submitText;
    /**
     * Replaced by a new dialog on each showInvoiceTypeDialog call. onClick dismisses it, so it
     * must already be built when its buttons fire.
     */
    public CommonDialog invoiceTypeDialog;
    // 防止重复提交的时间戳
    public long lastSubmitTime = 0;
    /**
     * Milliseconds compared against the time since lastSubmitTime. A tap 600 ms after the last
     * accepted submit is refused, while one 1000 ms or more after is accepted. Because
     * lastSubmitTime starts at 0, the first tap always passes.
     */
    public final int MIN_SUBMIT_INTERVAL = 1000; // 1秒内不允许重复提交

	@Override
	public int getLayoutId() {
		return R.layout.activity_invoice;
	}
	@Override
	public void initToolBar() {
		applyToolBarStyle();
	}

	@Override
	public void initData() {
		// Data is loaded only through the intent path, so without a "bundle" extra no request is
		// made.
		loadOrderFromIntent();
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		//创建presenter
		presenter7 = new InvoicePresenter();
		presenter7.attachView(this);
	}

	/**
	 * 显示发票抬头选择对话框
	 */
	public final void showInvoiceTypeDialog() {
		// All three dialog buttons use this activity's onClick. Each call builds a fresh dialog
		// with fresh listeners.
		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
		builder.setLayout(R.layout.dialog_invoicetype) //设置dialog布局
				.setCancelable(true) //设置返回键可取消
				.setFullWidth() // 宽度铺满
				.setCanceledOnTouchOutside(true);

		invoiceTypeDialog = builder.build();
		TextView gerenTv = invoiceTypeDialog.getView(R.id.geren_text);
		gerenTv.setOnClickListener(this);
		TextView danweiTv = invoiceTypeDialog.getView(R.id.danwei_text);
		danweiTv.setOnClickListener(this);
		TextView calcelText = invoiceTypeDialog.getView(R.id.calce_text);
		calcelText.setOnClickListener(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		//设置沉浸式
		initImmersionBarWithFont(R.id.toolBarWholeLinear, true, true);
	}
	// 发票信息
	public String orderNo,invoiceType,invoiceContent,invoiceTitle,companyName,taxNum,tel,address;
	public final void loadOrderFromIntent() {
		Intent intent = getIntent();
		// The order number arrives inside a nested Bundle stored under "bundle", not as a direct
		// extra.
		Bundle bd = intent.getBundleExtra("bundle");
		// With no bundle, the order, type and content texts keep their layout values and no lookup
		// is made.
		if (bd != null){
			orderNo = bd.getString("order_no");
			ordernumText.setText(orderNo);
			// Type and content are fixed strings here. fillForm overwrites them if the server
			// already holds an invoice.
			fapiaotypeText.setText(getString(R.string.ruangoujian));
			fapiaocontText.setText(getString(R.string.goodstype));
			// 请求发票信息（查看模式）
			requestInvoiceInfo();
		}
	}

	/**
	 * 请求发票信息
	 */
	public final void requestInvoiceInfo() {
		// Session values are read from stored preferences under TOKEN and USERID and sent with the
		// order number as the lookup parameters.
		String token = SpUtil.getString(this,"TOKEN");
		String userid = SpUtil.getString(this,"USERID");
		Map<String,String> dataMap = new HashMap<>();
		dataMap.put("token",token);
		dataMap.put("user_id",userid);
		dataMap.put("order_no",orderNo);
		Log.e(TAG,",orderNo=" + orderNo);
		// Closed again in onInvoiceInfoLoaded or onInvoiceInfoError.
		showProgress(getString(R.string.loading_text));
		presenter7.getInvoiceInfo(dataMap);
	}
	@Override
	public void onInvoiceInfoLoaded(BaseObjectBean<InvoiceGetEntity> bean) {
		Log.e(TAG,"getapplyinvoiceSuccess-->bean=" + bean);
		dismissProgress();
		// A null bean only closes the progress indicator, and the form stays as
		// loadOrderFromIntent left it.
		if (bean != null){
			int status = bean.getStatus();
			// Only status 1 is treated as success. Any other status is passed with the server
			// message to onApiError.
			if (status == 1){
				// 已有发票信息，展示并禁止修改
				InvoiceGetEntity entity = bean.getData();
				if (entity != null){
					fillForm(entity);
					setFormEnabled(false);
				} else {
					// Success without data leaves the form editable, so a new application can be
					// entered.
					setFormEnabled(true);
				}
			} else {
				onApiError(status,bean.getMessage());
			}
		}
	}

	@Override
	public void onInvoiceInfoError(Throwable e) {
		dismissProgress();
		handleError(e);
	}

	/**
	 * 提交发票申请
	 */
	public final void submitInvoice(String orderNo, String invoiceType, String invoiceContent,
			String invoiceTitle, String companyName, String taxNum, String tel, String address) {
		// 组装 JSON 请求参数
		Map<String,String> dataMap = new HashMap<>();
		dataMap.put("token", SpUtil.getString(this, "TOKEN"));
		dataMap.put("user_id", SpUtil.getString(this, "USERID"));
		dataMap.put("order_no", orderNo);
		dataMap.put("type", invoiceType);
		dataMap.put("content", invoiceContent);
		dataMap.put("title", invoiceTitle);
		// 个人抬头不提交 company_name 和 tax_no
		if (invoiceTitle != null && !invoiceTitle.isEmpty()
				&& invoiceTitle.equals(getString(R.string.qiyedanwei))) {
			// Company name and tax number are added only when the title equals the company title
			// string. For the personal title, and for an empty title, both keys are absent from
			// the body.
			dataMap.put("company_name", companyName);
			dataMap.put("tax_no", taxNum);
		}
		dataMap.put("tel", tel);
		dataMap.put("address", address);

		// The map is serialised by Gson into one JSON object. A HashMap gives no fixed key order.
		String json = new Gson().toJson(dataMap);
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
		Log.e(TAG, ",orderNo=" + orderNo);
		// Closed again in onSubmitSuccess or onSubmitError.
		showProgress(getString(R.string.loading_submit));
		presenter7.submit(body);
	}

	/**
	 * 页面点击事件
	 */
	@OnClick({R.id.toolBarLeftRela, R.id.fapiaotopLinear, R.id.submitText})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolBarLeftRela:
				finish();
				break;
			case R.id.fapiaotopLinear:
                //选择发票抬头，弹窗选择
				showInvoiceTypeDialog();
				break;
            case R.id.submitText:
				// 从控件读取表单数据
				String inputOrderNo = (ordernumText.getText() + "").trim();
				String inputInvoiceType = (fapiaotypeText.getText() + "").trim();
				String inputInvoiceContent = (fapiaocontText.getText() + "").trim();
				String inputInvoiceTitle = (fapiaotopText.getText() + "").trim();
				String inputCompanyName = (companyNameEditText.getText() + "").trim();
				String inputTaxNum = (taxNumEditText.getText() + "").trim();
				String inputTel = (phoneEditText.getText() + "").trim();
				String inputAddress = (sxdzEditText.getText() + "").trim();

				// 校验表单
				boolean validate = validateForm(
						inputInvoiceTitle, inputCompanyName, inputTaxNum, inputTel, inputAddress);
				if (validate){
					// 防止重复提交
					if (System.currentTimeMillis() - lastSubmitTime >= MIN_SUBMIT_INTERVAL){
						submitInvoice(inputOrderNo, inputInvoiceType, inputInvoiceContent,
								inputInvoiceTitle, inputCompanyName, inputTaxNum, inputTel, inputAddress);
						// Recorded once submitInvoice has handed the request to the presenter, not
						// when a response arrives.
						lastSubmitTime = System.currentTimeMillis();
					} else {
						Toast.makeText(this, getString(R.string.submit_too_fast), Toast.LENGTH_LONG).show();
					}
				}
				break;
		}
	}

	/**
	 * 选择 抬头  geren_text  个人   danwei_text   企业单位   calce_text   取消
	 */
	@Override
	public void onClick(View view) {
		// The personal and company cases set the title text and hide or show the company block, so
		// the fields on screen match the title that validateForm and submitInvoice test. Cancel
		// only closes the dialog.
		switch (view.getId()) {
			case R.id.geren_text:
				fapiaotopText.setText(getString(R.string.gerenindividual));
				// The isShowing check avoids dismissing a dialog that is not on screen.
				if (invoiceTypeDialog.isShowing()) {
					invoiceTypeDialog.dismiss();
				}
                fapiaoDanweiContLinear.setVisibility(View.GONE);
				break;
			case R.id.danwei_text:
				fapiaotopText.setText(getString(R.string.qiyedanwei));
				if (invoiceTypeDialog.isShowing()) {
					invoiceTypeDialog.dismiss();
				}
                fapiaoDanweiContLinear.setVisibility(View.VISIBLE);
				break;
			case R.id.calce_text:
				if (invoiceTypeDialog.isShowing()) {
					invoiceTypeDialog.dismiss();
				}
				break;
		}
	}

	@Override
	public void onSubmitSuccess(BaseObjectBean bean) {
		dismissProgress();
		if (bean != null){
			int status = bean.getStatus();
			// On status 1 a short toast appears and the screen closes. Otherwise the status goes
			// to onApiError and the form stays open for another try.
			if (status == 1){
				Toast.makeText(this, getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
				finish();
			} else {
				onApiError(status, bean.getMessage());
			}
		}
	}

	@Override
	public void onSubmitError(Throwable e) {
		dismissProgress();
		handleError(e);
	}

	/**
	 * 校验提交表单，必填项非空校验，不做格式校验
	 */
	public final boolean validateForm(String invoiceTitle, String companyName, String taxNum,
			String tel, String address) {
		// Any title other than the personal string falls into the company branch, including an
		// empty title before any choice is made, and then all four fields are required. For
		// example, an empty title with an empty company name shows the fapiaonocompanyname toast
		// and returns false. The title comes from trim(), so it is never null here.
		if (invoiceTitle.equals(getString(R.string.gerenindividual))) {
			// 个人抬头：只校验联系电话+收票地址
			if (tel == null || tel.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonotel), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (address == null || address.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonoaddress), Toast.LENGTH_SHORT).show();
				return false;
			}
		} else {
			// 企业单位抬头：校验所有字段
			if (companyName == null || companyName.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonocompanyname), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (taxNum == null || taxNum.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonocompanynum), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (tel == null || tel.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonotel), Toast.LENGTH_SHORT).show();
				return false;
			}
			if (address == null || address.isEmpty()) {
				Toast.makeText(this, getString(R.string.fapiaonoaddress), Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * 填充表单数据
	 */
	public final void fillForm(InvoiceGetEntity entity) {
		if (entity == null) return;
		// Both the fields and the views are filled. Submission reads only the views.
		orderNo = entity.getOrder_no();
		invoiceType = entity.getType();
		invoiceContent = entity.getContent();
		invoiceTitle = entity.getTitle();
		companyName = entity.getCompany_name();
		taxNum = entity.getTax_no();
		tel = entity.getTel();
		address = entity.getAddress();

		ordernumText.setText(orderNo);
		fapiaotypeText.setText(invoiceType);
		fapiaocontText.setText(invoiceContent);
		fapiaotopText.setText(invoiceTitle);
		companyNameEditText.setText(companyName);
		taxNumEditText.setText(taxNum);
		phoneEditText.setText(tel);
		sxdzEditText.setText(address);

		// With a null or empty title, the company block keeps its current visibility.
		if (invoiceTitle != null && !invoiceTitle.isEmpty()) {
			fapiaoDanweiContLinear.setVisibility(
					invoiceTitle.equals(getString(R.string.gerenindividual)) ? View.GONE : View.VISIBLE);
		}
	}

	/**
	 * 设置表单可编辑/只读状态
	 */
	public final void setFormEnabled(boolean enabled) {
		// Disabled views receive no clicks. Turning off fapiaotopLinear and submitText therefore
		// blocks both the title dialog and submission in onViewClicked.
		ordernumText.setEnabled(enabled);
		fapiaotypeText.setEnabled(enabled);
		fapiaocontText.setEnabled(enabled);
		fapiaotopText.setEnabled(enabled);
		fapiaotopLinear.setEnabled(enabled);
		companyNameEditText.setEnabled(enabled);
		taxNumEditText.setEnabled(enabled);
		phoneEditText.setEnabled(enabled);
		sxdzEditText.setEnabled(enabled);
		submitText.setEnabled(enabled);
		// An alpha of 0.2 marks the submit button as inactive in read-only mode.
		submitText.setAlpha(enabled ? 1.0f : 0.2f);
	}
	/**
	 * Sets the centre title and the back icon. Taps on the back area, toolBarLeftRela, call
	 * finish() in onViewClicked.
	 */
	public final void applyToolBarStyle() {
		toolBarCenterText.setText(getString(R.string.applyfapiao));
		toolBarCenterText.setTextColor(ContextCompat.getColor(this, R.color.black));
		toolBarLeftImg.setBackgroundResource(R.mipmap.ic_tool_bar_back);
	}
}
