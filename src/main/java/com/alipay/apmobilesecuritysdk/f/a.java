package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CipherUtil;
import unnamed.TextUtil;
import unnamed.FileUtil;
import unnamed.StorageUtil;
import unnamed.PrefsHelper;

/**
 * Static helpers that keep string values encrypted with CipherUtil.getKey(), either in preferences
 * or in a JSON object read from a named file.
 */
public class a {

    /**
     * Returns null on a null context, an empty file or key, a missing value, or any failure while
     * reading or decrypting.
     */
    public static String a(Context context, String file, String key) {
        String value = null;

        if (null == context) {
            return null;
        }
        if (TextUtil.isEmpty(file) || TextUtil.isEmpty(key)) {
            return null;
        }

        try {
            String encStr = PrefsHelper.getString(context, file, key, "");
            if (TextUtil.isEmpty(encStr)) {
                return null;
            }
            // Any throwable from decryption is swallowed, so a value that fails to decrypt reads
            // as null.
            value = CipherUtil.decrypt(CipherUtil.getKey(), encStr);
        } catch (Throwable e) {
        }

        return value;
    }

    public static String a(String file, String key) {
        // Locking on a.class keeps this read from running at the same time as the file write
        // below.
        synchronized (a.class) {
            String value = null;

            if (TextUtil.isEmpty(file) || TextUtil.isEmpty(key)) {
                return null;
            }

            try {
                String content = FileUtil.read(file);
                if (!TextUtil.isEmpty(content)) {
                    JSONObject object = new JSONObject(content);
                    // getString throws when the key is absent, and the catch below turns that into
                    // null.
                    String encStr = object.getString(key);
                    if (TextUtil.isEmpty(encStr)) {
                        return null;
                    }
                    value = CipherUtil.decrypt(CipherUtil.getKey(), encStr);
                }
            } catch (Throwable e) {
            }

            return value;
        }
    }

    public static void a(Context context, String file, String key, String value) {
        if (TextUtil.isEmpty(file) || TextUtil.isEmpty(key) || null == context) {
            return;
        }

        try {
            String encStr = CipherUtil.encrypt(CipherUtil.getKey(), value);
            Map<String, String> map = new HashMap<String, String>();
            map.put(key, encStr);
            // Only this one key is put, so other keys already in the same preferences file are
            // left in place.
            PrefsHelper.putAll(context, file, map);
        } catch (Throwable e) {
        }
    }

    /**
     * Empty file or key returns with nothing done; every failure after that is swallowed.
     */
    public static void a(String file, String key, String value) {
        synchronized (a.class) {
            if (TextUtil.isEmpty(file) || TextUtil.isEmpty(key)) {
                return;
            }

            try {
                String content = FileUtil.read(file);
                JSONObject object = new JSONObject();
                if (TextUtil.isNotEmpty(content)) {
                    try {
                        // Unparsable content is dropped and the write starts from an empty object.
                        object = new JSONObject(content);
                    } catch (Exception e) {
                    }
                }
                object.put(key, CipherUtil.encrypt(CipherUtil.getKey(), value));
                content = object.toString();

                try {
                    System.clearProperty(file);
                } catch (Throwable e1) {
                }

                if (StorageUtil.isAvailable()) {
                    String storeFile = ".SystemConfig" + File.separator + file;
                    try {
                        // Storage is checked again inside the try because the outer check and the
                        // delete may be far apart in time.
                        if (StorageUtil.isAvailable()) {
                            File systemConfig = new File(
                                    Environment.getExternalStorageDirectory(), storeFile);
                            if (systemConfig.exists() && systemConfig.isFile()) {
                                systemConfig.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

}
