/*
 * Shows a full-screen ad page. onCreate inflates the layout, binds views with ButterKnife, reads
 * the image URL and name from the launching intent, and starts a countdown timer. Tapping the
 * image finishes the activity. onResume and onPause report the page's visibility to the Umeng
 * analytics agent.
 */
package com.prilano.djc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilano.djc.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.GuangGaoCountDownTimer;

public class GuangGaoActivity extends Activity {
    @BindView(R.id.tggg_text)
    public TextView tgggText;
    public String TAG = "GuangGaoActivity";
    @BindView(R.id.guanggao_img)
    public ImageView guanggaoImg;
    /**
     * Created with the activity itself and the values 3000 and 1000, and started in onCreate only
     * after the views are bound.
     */
    public CountDownTimer timer = new GuangGaoCountDownTimer(this,3000L, 1000L);
    public String imgUrl;
    public String imgName;


    public void closeAd() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guanggao_layout);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        getIntent().getStringExtra("thumb");
        imgUrl = getIntent().getStringExtra("imgurl");
        imgName = getIntent().getStringExtra("imgname");
        timer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the start and end
        // events pair up.
        MobclickAgent.onPageEnd(getString(R.string.guanggao_page_name));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.guanggao_page_name));
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.tggg_text, R.id.guanggao_img})
    public void onViewClicked(View view) {
        // Both views route here, but only an image tap closes the page; a tap on tggg_text passes
        // through with no effect.
        if (view.getId() == R.id.guanggao_img){
            closeAd();
        }
    }
}
