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
    public void newUserIsSentToLogin() {
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        assertNull(nextStarted(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserGoesToTheMainScreen() {
        signIn(1, "seed-token-1", 2);
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        assertEquals(IndexActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserWithoutStorageIsAskedFirst() {
        signIn(1, "seed-token-1", 2);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        Intent ask = nextStarted(splash);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        assertNull(nextStarted(splash));
    }
}
