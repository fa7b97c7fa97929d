/**
 * Stand-in for PictureSelector 2.x's picker screen (not served by any registry): it has no view of
 * its own but runs the system picker (or the camera), copies what was picked into the picker's
 * cache dir, crops pictures to the asked aspect ratio, writes smaller JPEG copies when asked to
 * compress, and answers its caller with the list of LocalMedia (in MULTIPLE mode after the ones
 * picked before).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {

    public static final int REQUEST_SYSTEM_PICKER = 1;
    /** The longer side of a compressed copy, in px. */
    public static final int COMPRESS_MAX_SIDE = 1280;

    public PictureSelectionConfig config;
    /** Where the camera writes its shot. */
    public String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureSelectionConfig) getIntent().getSerializableExtra(PictureConfig.EXTRA_CONFIG);
        if (config == null) {
            config = new PictureSelectionConfig();
        }
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        Intent intent;
        // Always takes a still picture, even when the mime type asks for video, which the library
        // would record instead.
        if (config.camera) {
            File file = new File(PictureFileUtils.getCacheDir(this), "IMG_" + System.currentTimeMillis() + ".jpg");
            cameraPath = file.getAbsolutePath();
            Uri output = FileProvider.getUriForFile(this, getPackageName(), file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(PictureMimeType.toFilter(config.mimeType))
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                            config.selectionMode == PictureConfig.MULTIPLE && config.maxSelectNum > 1);
        }
        startActivityForResult(intent, REQUEST_SYSTEM_PICKER);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        ArrayList<LocalMedia> before = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_SELECTION_MEDIA);
        if (config.selectionMode == PictureConfig.MULTIPLE && before != null) {
            medias.addAll(before);
        }
        try {
            if (config.camera) {
                medias.add(toMedia(new File(cameraPath), "image/jpeg"));
            } else {
                int max = config.selectionMode == PictureConfig.SINGLE ? 1 : config.maxSelectNum;
                for (Uri uri : pickedUris(data)) {
                    // Picks past max are dropped here without notice, while the library's own grid
                    // refuses them as they are tapped.
                    if (medias.size() >= max) {
                        break;
                    }
                    String type = getContentResolver().getType(uri);
                    if (type == null) {
                        type = "image/jpeg";
                    }
                    medias.add(toMedia(copy(uri, type, medias.size()), type));
                }
            }
            setResult(medias.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, medias));
        } catch (IOException e) {
            Log.e("PictureSelector", "pick failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Copies a picked document into the cache dir, as the picker's own file.
     */
    public File copy(Uri uri, String type, int index) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(PictureFileUtils.getCacheDir(this),
                "IMG_" + System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    public LocalMedia toMedia(File file, String type) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(type);
        media.setMimeType(PictureMimeType.isPictureType(type));
        if (media.getMimeType() != PictureMimeType.ofImage()) {
            return media;
        }
        File current = file;
        if (config.enableCrop) {
            File cut = crop(file);
            if (cut != null) {
                media.setCutPath(cut.getAbsolutePath());
                media.setCut(true);
                current = cut;
            }
        }
        if (config.isCompress) {
            media.setCompressPath(compress(current).getAbsolutePath());
            media.setCompressed(true);
        }
        return media;
    }

    /**
     * The largest centred part of the picture with the asked aspect ratio (the whole picture when
     * no ratio is asked), or null when the file is no picture.
     */
    public File crop(File file) throws IOException {
        Bitmap source = decode(file, 2048);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (config.aspectRatioX > 0 && config.aspectRatioY > 0) {
            if (width * config.aspectRatioY > height * config.aspectRatioX) {
                width = height * config.aspectRatioX / config.aspectRatioY;
            } else {
                height = width * config.aspectRatioY / config.aspectRatioX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                Math.max(1, width), Math.max(1, height));
        return write(cut, sibling(file, "CUT_"), 95);
    }

    /**
     * A JPEG copy whose longer side is at most COMPRESS_MAX_SIDE; pictures under
     * minimumCompressSize KB (and files that are no picture) stay as they are.
     */
    public File compress(File file) throws IOException {
        if (file.length() < config.minimumCompressSize * 1024L) {
            return file;
        }
        Bitmap bitmap = decode(file, COMPRESS_MAX_SIDE);
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, (float) COMPRESS_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return write(bitmap, sibling(file, "CMP_"), 80);
    }

    /**
     * A JPEG beside file: IMG_1.png with CUT_ gives CUT_IMG_1.jpg.
     */
    public static File sibling(File file, String prefix) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return new File(file.getParentFile(), prefix + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
    }

    /**
     * Decodes at a power-of-two sample size that keeps the longer side at least maxSide when the
     * picture is bigger than that.
     */
    public static Bitmap decode(File file, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static File write(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file;
    }
}
