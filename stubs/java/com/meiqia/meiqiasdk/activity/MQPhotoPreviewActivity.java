package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.PhotoPreviewPageListener;
import unnamed.PhotoPreviewRunnable;

/**
 * Stand-in for the Meiqia chat SDK's photo preview (not served by any registry): a plain activity
 * paging through the pictures given as "photo_paths" (from "current_position"), with an "n/m"
 * title that hides itself three seconds after it shows; a tap shows it again.
 */
public class MQPhotoPreviewActivity extends Activity {
    public ArrayList<String> photoPaths;
    public ViewPager viewPager;
    public TextView titleTv;
    public PhotoPreviewRunnable hideTitleTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoPaths = getIntent().getStringArrayListExtra("photo_paths");
        if (photoPaths == null) {
            photoPaths = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new PhotoPreviewPageListener(this));
        root.addView(viewPager);
        titleTv = new TextView(this);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setPadding(0, 24, 0, 24);
        titleTv.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        root.addView(titleTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        hideTitleTask = new PhotoPreviewRunnable(this);
        viewPager.setCurrentItem(getIntent().getIntExtra("current_position", 0));
        updateTitle();
        showTitleBar();
    }

    public void updateTitle() {
        titleTv.setText((viewPager.getCurrentItem() + 1) + "/" + photoPaths.size());
    }

    public void showTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.removeCallbacks(hideTitleTask);
        titleTv.postDelayed(hideTitleTask, 3000);
    }

    public void hideTitleBar() {
        titleTv.setVisibility(View.GONE);
    }

    public class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photoPaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageURI(Uri.fromFile(new File(photoPaths.get(position))));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTitleBar();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
