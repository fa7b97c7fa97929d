/*
 * Shows picked media as a grid of square cells, plus one trailing add cell while fewer than
 * maxSelectNum items are present. The position equal to medias.size() is the add cell (view type
 * 1). Every other position is a media cell (type 2) that loads a thumbnail with Glide, or an audio
 * placeholder, and carries a duration label. Taps go three ways: the add cell calls
 * OnAddClickListener, ll_del uses photoClickListener with the adapter position as its tag, and the
 * whole cell uses OnItemClickListener if one was set before binding. setMedias and setMaxSelectNum
 * do not notify, so the grid must be refreshed afterwards.
 */
package com.prilano.djc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.prilano.djc.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<LocalMedia> medias = new ArrayList<>();
    public View.OnClickListener photoClickListener;
    public Context context;
    public OnAddClickListener addListener;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public GridImageAdapter(Context context, OnAddClickListener addListener) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }


    @Override
    public int getItemCount() {
        // With maxSelectNum 9, 4 items give 5 cells (the last is the add cell) and 9 items give 9
        // cells with no add cell. A list longer than the maximum shows all its items.
        return medias.size() < maxSelectNum ? medias.size() + 1 : medias.size();
    }


    @Override
    public int getItemViewType(int position) {

        return isAddPosition(position) ? 1 : 2;

    }


    public int maxSelectNum = 9; //最多显示9张图片


    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView image;
        public LinearLayout contentLayout;
        public TextView durationText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivPhoto);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
            durationText = (TextView) itemView.findViewById(R.id.tv_duration);

            container = (RelativeLayout) itemView.findViewById(R.id.fl);


            //设定每张图片的高度和宽度
            int itemWidth = (DensityUtil.getScreenWidth(getContext(GridImageAdapter.this)) - DensityUtil.dp2px(getContext(GridImageAdapter.this), 15) * 2 - DensityUtil.dp2px(getContext(GridImageAdapter.this), 15) * 2) / 3;

            ViewGroup.LayoutParams itemParams = container.getLayoutParams();
            itemParams.width = itemWidth;
            itemParams.height = itemWidth;
            container.setLayoutParams(itemParams);
            container.requestLayout();

            ViewGroup.LayoutParams imageParams = image.getLayoutParams();
            // The image is 5dp narrower and shorter than its square container.
            imageParams.width = itemWidth - DensityUtil.dp2px(getContext(GridImageAdapter.this), 5);
            imageParams.height = itemWidth - DensityUtil.dp2px(getContext(GridImageAdapter.this), 5);
            image.setLayoutParams(imageParams);
            image.requestLayout();

        }
    }


    public final boolean isAddPosition(int position) {
        // The add cell sits right after the last media item: with 3 items it is position 3, and
        // with none it is position 0.
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    public static Context getContext(GridImageAdapter gridImageAdapter) {
        return gridImageAdapter.context;
    }

    public static OnAddClickListener getAddListener(GridImageAdapter gridImageAdapter) {
        return gridImageAdapter.addListener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.photoClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_recycledetail_grid_img, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {

        // The add cell keeps the space of contentLayout (INVISIBLE, not GONE) and sends image taps
        // to the add listener.
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.mipmap.addimgdjc);
            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getAddListener(GridImageAdapter.this).onAddClick();
                }
            });
            //整个contentLayout隐藏
            holder.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            //整个contentLayout显示
            holder.contentLayout.setVisibility(View.VISIBLE);
            // The tag and photo listener are set only while the holder has a real adapter
            // position; the tag is the Integer that photoClickListener reads back.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                holder.contentLayout.setTag(adapterPosition);
                holder.contentLayout.setOnClickListener(this.photoClickListener);
            }
            // 处理图片
            LocalMedia media = medias.get(position);
            //整理图片的类型：image/video/audio三种
            int mimeType = media.getMimeType();
            //整理压缩、裁剪、原图的路径
            String path = "";
            // If the media was cut but not compressed, the cut path is used. If it was compressed,
            // with or without a cut, the compressed path is used. Otherwise the original path is
            // used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }


            //图片压缩后的大小（单位K）
            if (media.isCompressed()) {
                // Sizes are integer kilobytes: 2,500,000 bytes logs as 2441k.
                Log.e("compress image result:", "yuansize=" + new File(media.getPath()).length() / 1024 + "k--,yssize=" + new File(media.getCompressPath()).length() / 1024 + "k");
                Log.e("\u538b\u7f29\u5730\u5740::", media.getCompressPath());
            }

            //原图地址
            Log.e("\u539f\u56fe\u5730\u5740::", media.getPath());


            //图片的类型
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());

            //显示剪切路径
            if (media.isCut()) {
                Log.e("\u88c1\u526a\u5730\u5740::", media.getCutPath());
            }

            // The duration is in milliseconds.
            long duration = media.getDuration();    //视频、音频的时间（单位：毫秒）
            //显示时长
            holder.durationText.setVisibility(pictureType == PictureMimeType.ofVideo() ? View.VISIBLE : View.GONE);
            // The label shows for the video picture type. Audio forces it visible with the audio
            // icon. Any other type gets the video icon even when the label stays hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                //音频
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                //视频
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_video);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            // The text is set for every media cell, whether or not the label is visible.
            holder.durationText.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                //音频
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                //图片、视频
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.colorAccent)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Images and videos load from the chosen path with centerCrop and a colorAccent
                // placeholder; audio uses a fixed placeholder drawable instead.
                RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView.getContext())
                        .load(path);
                requestBuilder.apply(options);
                requestBuilder.into(holder.image);
            }

            //每一项的监听事件
            if (onItemClickListener != null) {
                // The listener is attached only if onItemClickListener is non-null at bind time,
                // so one set later takes effect when cells are bound again.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it can be
                        // RecyclerView.NO_POSITION if the item has been removed.
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }


    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

}
