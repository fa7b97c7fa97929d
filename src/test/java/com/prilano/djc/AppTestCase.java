/*
 * Base for the app's Robolectric tests. Each test gets its own backend on a free port, the API URL
 * system property pointing at it, and write-storage permission, and all of this is undone
 * afterwards. The static helpers act on the UI and then idle the main looper, so posted callbacks
 * have run before any assertion.
 */
package com.prilano.djc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import djcbackend.BackendServer;
import unnamed.RetrofitManager;
import unnamed.SpUtil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app under Robolectric against the backend stand-in, started in-process on a free port for
 * each test; the app's "djc.api.url" setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public BackendServer backend;
    public Application app;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the one taken.
        backend = BackendServer.start(0);
        System.setProperty("djc.api.url", backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("djc.api.url");
        // Clearing the RetrofitManager singleton means the next test does not reuse this test's
        // instance.
        RetrofitManager.instance = null;
    }

    /**
     * Runs the main thread until the condition holds (answers arrive from the background).
     */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second limit. Each pass idles the main looper, then sleeps 10 ms so background
        // threads can deliver.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs anything queued by the answer that made the condition true.
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible, and the
        // idle then runs any posted work.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Signs a user of the stand-in in as LoginActivity leaves the preferences.
     */
    public void signIn(int userId, String token, int registerId) {
        SpUtil.put(app, "USERID", userId);
        SpUtil.put(app, "TOKEN", token);
        SpUtil.put(app, "REGISTERID", registerId);
    }

    public static void type(EditText field, String text) {
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void click(View view) {
        // Fails instead of clicking a disabled view, since performClick would still fire its
        // listener.
        assertTrue("not clickable: " + view, view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    public static Intent nextStarted(Activity activity) {
        // Takes the next recorded start intent, so each call returns a different one, and null
        // once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String lastToast() {
        // Text of the latest toast shown in the process, which is not necessarily one raised by
        // the last click.
        return ShadowToast.getTextOfLatestToast();
    }
}
