/*
 * Stores and reads back single string values, found by a file name plus a key. Written values pass
 * through y.c.a, with y.c.a() as the first argument, and read values are turned back with y.c.b.
 * The Context overloads go through b0.e. The file-only overloads parse the text returned by b0.b.a
 * as a JSON object and are synchronized on a.class, so those two never run at the same time. All
 * four methods swallow every Throwable: the readers then return null and the writers just return,
 * so a caller cannot tell a missing value from a failure.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


/**
 * Static helpers that keep string values encrypted with the SDK key (y.c), either in preferences
 * or in a JSON object read from a named file. The helpers are the SDK's own: z.a (text checks),
 * b0.e (preferences), y.c (cipher and key), b0.b (file read), b0.c (external storage check).
 */
public class a {

    /**
     * Returns null for a null context, when z.a.a flags file or key, or when the stored text
     * (looked up with "" as its default) is flagged. value stays null if the lookup or y.c.b
     * throws, because the catch below never assigns it.
     */
    public static String a(Context context, String file, String key) {
        String value = null;

        if (null == context) {
            return null;
        }
        if (com.alipay.sdk.m.z.a.a(file) || com.alipay.sdk.m.z.a.a(key)) {
            return null;
        }

        try {
            String encStr = com.alipay.sdk.m.b0.e.a(context, file, key, "");
            if (com.alipay.sdk.m.z.a.a(encStr)) {
                return null;
            }
            value = com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), encStr);
        } catch (Throwable e) {
        }

        return value;
    }

    /**
     * Reads the whole text for file, parses it as JSON and turns the string under key back with
     * y.c.b. If z.a.a flags the text, nothing is parsed and null comes back.
     */
    public static String a(String file, String key) {
        synchronized (a.class) {
            String value = null;

            if (com.alipay.sdk.m.z.a.a(file) || com.alipay.sdk.m.z.a.a(key)) {
                return null;
            }

            try {
                String content = com.alipay.sdk.m.b0.b.a(file);
                if (!com.alipay.sdk.m.z.a.a(content)) {
                    JSONObject object = new JSONObject(content);
                    // getString throws JSONException when key is absent or maps to null, and the
                    // catch below turns that into a null result.
                    String encStr = object.getString(key);
                    if (com.alipay.sdk.m.z.a.a(encStr)) {
                        return null;
                    }
                    value = com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), encStr);
                }
            } catch (Throwable e) {
            }

            return value;
        }
    }

    /**
     * The value itself is not checked, so a null value still goes to y.c.a. Only a one-entry map
     * {key: result} is handed to b0.e.a.
     */
    public static void a(Context context, String file, String key, String value) {
        if (com.alipay.sdk.m.z.a.a(file) || com.alipay.sdk.m.z.a.a(key) || null == context) {
            return;
        }

        try {
            String encStr = com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value);
            Map<String, String> map = new HashMap<String, String>();
            map.put(key, encStr);
            com.alipay.sdk.m.b0.e.a(context, file, map);
        } catch (Throwable e) {
        }
    }

    public static void a(String file, String key, String value) {
        synchronized (a.class) {
            if (com.alipay.sdk.m.z.a.a(file) || com.alipay.sdk.m.z.a.a(key)) {
                return;
            }

            try {
                String content = com.alipay.sdk.m.b0.b.a(file);
                JSONObject object = new JSONObject();
                // This uses z.a.b, a different check from the z.a.a used above. If the text cannot
                // be parsed, the empty object made above is kept and only this key goes into it.
                if (com.alipay.sdk.m.z.a.b(content)) {
                    try {
                        object = new JSONObject(content);
                    } catch (Exception e) {
                    }
                }
                object.put(key, com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value));
                content = object.toString();

                try {
                    // Its own try keeps a failure in clearing the system property named after file
                    // from skipping the external-storage step below.
                    System.clearProperty(file);
                } catch (Throwable e1) {
                }

                if (com.alipay.sdk.m.b0.c.a()) {
                    String storeFile = ".SystemConfig" + File.separator + file;
                    try {
                        if (com.alipay.sdk.m.b0.c.a()) {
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
