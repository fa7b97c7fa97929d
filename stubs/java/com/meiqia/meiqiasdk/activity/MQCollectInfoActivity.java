package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import unnamed.CollectInfoAnimListener;
import unnamed.CollectInfoClickListener;
import unnamed.DefaultErrorListener;
import unnamed.MQConfig;
import unnamed.MessageManager;

/**
 * Stand-in for the Meiqia chat SDK's visitor-info form (not served by any registry): a plain
 * activity asking name and phone before the chat; a missing phone shows a tip at the top that
 * fades out.
 */
public class MQCollectInfoActivity extends Activity {
    public MessageManager controller;
    public FrameLayout rootLayout;
    public EditText nameEt;
    public EditText telEt;
    public Button submitBtn;
    public View tipView;
    public final Submitter formSubmitter = new Submitter() {
        @Override
        public void submit() {
            submitForm();
        }
    };

    /** What the submit button does. */
    public interface Submitter {
        void submit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = MQConfig.getMqManager(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        rootLayout = new FrameLayout(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(pad, pad * 4, pad, pad);
        nameEt = new EditText(this);
        nameEt.setHint("姓名");
        form.addView(nameEt);
        telEt = new EditText(this);
        telEt.setHint("联系电话");
        form.addView(telEt);
        submitBtn = new Button(this);
        submitBtn.setText("提交");
        submitBtn.setOnClickListener(new CollectInfoClickListener(formSubmitter, this));
        form.addView(submitBtn);
        rootLayout.addView(form);
        setContentView(rootLayout);
    }

    public void submitForm() {
        String tel = telEt.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            showTip("请填写联系电话");
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("name", nameEt.getText().toString().trim());
        info.put("tel", tel);
        controller.setClientInfo(info, new DefaultErrorListener() {
            @Override
            public void onSuccess() {
                startActivity(new Intent(MQCollectInfoActivity.this, MQConversationActivity.class));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                showTip(message);
            }
        });
    }

    /** Shows the tip at the top; it fades out after two seconds and is then removed. */
    public void showTip(String text) {
        if (tipView != null) {
            return;
        }
        TextView tip = new TextView(this);
        tip.setText(text);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.rgb(0xe0, 0x40, 0x40));
        tip.setPadding(0, 20, 0, 20);
        rootLayout.addView(tip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        tipView = tip;
        ViewCompat.animate(tip).alpha(0f).setStartDelay(2000).setDuration(300)
                .setListener(new CollectInfoAnimListener(this)).start();
    }

    public ViewGroup getRootLayout() {
        return rootLayout;
    }

    public View getTipView() {
        return tipView;
    }

    public void setTipView(View tipView) {
        this.tipView = tipView;
    }
}
