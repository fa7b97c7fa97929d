/*
 * Checks where the splash screen sends the user and when storage is asked for. With no saved
 * sign-in, it waits a second, opens login and finishes, and login then asks for write permission.
 * A signed-in user goes straight to the main screen unless write storage is denied. In that case
 * the splash asks first and continues only once the permission result arrives.
 */
package com.prilano.djc;

import android.Manifest;
import android.content.Intent;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.SplanshActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void newUserIsSentToLoginWhichAsksForStorage() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        // Nothing is started before the one-second delay has run on the main looper.
        assertNull(nextStarted(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent login = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, askedPermission(start(LoginActivity.class, login)));
    }

    /**
     * Takes the next intent an activity started, checks it is a permission request, and returns
     * the first permission it names.
     */
    public static String askedPermission(android.app.Activity activity) {
        Intent ask = nextStarted(activity);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        return ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0];
    }

    @Test
    public void registeredUserGoesToTheMainScreen() {
        signIn(1, "seed-token-1", 2);
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        // The main screen is started at once, but the splash finishes only after up to three
        // seconds of looper time have passed.
        assertEquals(IndexActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserWithoutStorageIsAskedFirst() {
        signIn(1, "seed-token-1", 2);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        // Peeking leaves the request queued so askedPermission can still read it, while this copy
        // is kept for delivering the result.
        Intent ask = shadowOf(splash).peekNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, askedPermission(splash));
        assertNull(nextStarted(splash));

        // The grant is set before the result arrives so the splash's check after the callback
        // finds it; the result array reports 0 for the one permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(splash).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {0}));
        ShadowLooper.idleMainLooper();
        assertEquals(IndexActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
