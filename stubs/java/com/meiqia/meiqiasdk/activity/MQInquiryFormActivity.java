package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChatMessage;
import unnamed.DefaultErrorListener;
import unnamed.MQConfig;
import unnamed.MessageCallback;
import unnamed.MessageManager;

/**
 * Stand-in for the Meiqia chat SDK's message form (not served by any registry): a plain activity
 * where the visitor leaves a message and a phone number while nobody is online.
 */
public class MQInquiryFormActivity extends Activity {
    public MessageManager controller;
    public EditText contentEt;
    public EditText telEt;
    public Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = MQConfig.getMqManager(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("留言");
        title.setTextSize(18);
        root.addView(title);
        contentEt = new EditText(this);
        contentEt.setHint("请输入留言内容");
        contentEt.setMinLines(4);
        root.addView(contentEt);
        telEt = new EditText(this);
        telEt.setHint("联系电话");
        root.addView(telEt);
        submitBtn = new Button(this);
        submitBtn.setText("提交");
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submitBtn);
        setContentView(root);
    }

    public void submit() {
        final String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入留言内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("tel", telEt.getText().toString().trim());
        controller.setClientInfo(info, new DefaultErrorListener() {
            @Override
            public void onSuccess() {
                controller.sendTextMessage(content, new MessageCallback() {
                    @Override
                    public void onSuccess(ChatMessage message, int state) {
                        Toast.makeText(MQInquiryFormActivity.this, "留言已提交", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(ChatMessage message, int code, String error) {
                        Toast.makeText(MQInquiryFormActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(MQInquiryFormActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
