/*
 * A dialog-like screen that runs when its activity starts: it calls
 * MobclickAgent.onProfileSignOff, sets a token message if the intent asks for it, and calls
 * SpUtil.clear. The back key is swallowed, so only the two buttons close it. Cancel just finishes
 * this activity. OK clears SpUtil again, finishes the stacked activities, sends two finish
 * broadcasts, then opens LoginActivity.
 */
package com.prilano.djc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityStackManager;
import unnamed.SpUtil;

public class ConfilicDialogActivity extends Activity {

	@BindView(R.id.tishi_textView)
	public TextView tishiTextView;
	@BindView(R.id.base_content_text)
	public TextView baseContentText;
	@BindView(R.id.hengxian)
	public TextView hengxian;
	@BindView(R.id.btn_cacelbase)
	public TextView btnCacelbase;
	@BindView(R.id.shuxian)
	public TextView shuxian;
	@BindView(R.id.btn_OKbase)
	public TextView btnOKbase;

	public String logTag = "Confilic";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confilic_dialog);
		// bind must follow setContentView, since the views are looked up in the layout just set.
		ButterKnife.bind(this);


		MobclickAgent.onProfileSignOff();

		Log.e(logTag, "Confilic-->ConfilicDialogActivity");

		checkTokenAction();

	}

	/**
	 * Token失效
	 */
	public final void checkTokenAction(){
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (bundle!=null){
			String tokenAction = bundle.getString("TOKENSXACTION");
			// The message is replaced only when the extra is exactly "TOKENSXACTION"; otherwise
			// the layout's text stays.
			if (tokenAction!=null&&!tokenAction.isEmpty()&&tokenAction.equals("TOKENSXACTION")){
				baseContentText.setText(getString(R.string.token_shixiao));
			}
		}
		// Runs whether or not a bundle was passed.
		SpUtil.clear(this);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 禁用返回键
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@OnClick({R.id.btn_cacelbase, R.id.btn_OKbase})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cacelbase:
				finish();
				break;
			case R.id.btn_OKbase:
				SpUtil.clear(this);
				// Stacked activities are finished and both broadcasts sent before LoginActivity
				// starts, so the login screen is what remains.
				ActivityStackManager.getInstance().finishAll();
				sendBroadcast(new Intent("MAINACTIVITYFINISHACTION"));
				sendBroadcast(new Intent("SPLANSHFINISHACTION"));
				finish();
				startActivity(new Intent(this,LoginActivity.class));
				break;
		}
	}
}
