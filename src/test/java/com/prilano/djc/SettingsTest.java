/*
 * Covers settings and the smaller screens next to them: messages, feedback tabs, user feedback,
 * cache clearing, the update check with its APK download, and logout. Settings is reached as a
 * user reaches it, by tapping a row on the partner tab through MoneyTest helpers and then starting
 * the activity with the intent that tap produced. Every question on the settings screen uses one
 * dialog, whose confirm button is pressed by confirm. FileProvider's static folder cache is
 * emptied around every test.
 */
package com.prilano.djc;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prilano.djc.ui.FeedBackActivity;
import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.NewsMsgActivity;
import com.prilano.djc.ui.SetActivity;
import com.prilano.djc.ui.TouSuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import djcbackend.BackendServer.ApiError;
import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestCase {

    /**
     * FileProvider keeps the folders it resolved (under one test's own temporary folder) for the
     * whole run: the install here and the main screen's must each find their own.
     */
    @Before
    @After
    public void forgetFileProviderFolders() throws Exception {
        // The field is private and static, hence reflection and get(null); clearing on both sides
        // keeps a leftover path from an earlier test out of this one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public SetActivity openSettings() {
        // The intent's class is checked before start, so a wrong row fails here instead of
        // somewhere inside the settings screen.
        Intent opened = MoneyTest.tap(MoneyTest.partnerTab(this), R.id.personSetLinear);
        assertEquals(SetActivity.class.getName(), opened.getComponent().getClassName());
        return start(SetActivity.class, opened);
    }

    /**
     * Taps the confirm button of the settings screen's question.
     */
    public static void confirm(SetActivity settings) {
        // The dialog must already be up; the check after the click proves the confirm button
        // dismisses it.
        assertTrue(settings.dialog.isShowing());
        click(settings.dialog.getView(R.id.exitButton));
        assertFalse(settings.dialog.isShowing());
    }

    @Test
    public void messagesShowTheirFourRows() {
        NewsMsgActivity messages = start(NewsMsgActivity.class, new Intent(app, NewsMsgActivity.class));
        assertEquals(4, messages.adapter.getItemCount());
        // Expected view type per row: two rows of type 0, then one row each of types 1 and 2.
        int[] types = {0, 0, 1, 2};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], messages.adapter.getItemViewType(i));
        }
        // The refresh must end on its own once the main looper has run; a refresh left spinning
        // fails the last check.
        messages.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        assertFalse(messages.refreshLayout.refreshing);
    }

    @Test
    public void feedbackTabsSwitchPageAndBar() {
        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        assertEquals(3, feedback.feedBackViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, feedback.xpxqBar.getVisibility());
        // The complaint tab is the third of three pages; selecting it makes its bar visible and
        // hides the first tab's bar.
        click(feedback.tousuLinear);
        assertEquals(2, feedback.feedBackViewPager.getCurrentItem());
        assertTrue(feedback.tousuLinear.isSelected());
        assertEquals(View.VISIBLE, feedback.tousuBar.getVisibility());
        assertEquals(View.INVISIBLE, feedback.xpxqBar.getVisibility());
        // Moving the pager directly, not only tapping a tab, must move the visible bar as well.
        feedback.feedBackViewPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, feedback.jgsbBar.getVisibility());
        assertEquals(View.INVISIBLE, feedback.tousuBar.getVisibility());
    }

    @Test
    public void userFeedbackIsStoredForTheUser() {
        Intent opened = MoneyTest.tap(MoneyTest.partnerTab(this), R.id.personYHFKLinear);
        assertEquals(TouSuActivity.class.getName(), opened.getComponent().getClassName());
        TouSuActivity feedback = start(TouSuActivity.class, opened);
        // Blank input counts as empty: two spaces give the enter-contents toast and nothing is
        // stored.
        type(feedback.fankuiEditText, "  ");
        click(feedback.findViewById(R.id.submitText));
        assertEquals(app.getString(R.string.dmzPlzEnterContents), lastToast());

        // The stored content below shows the surrounding spaces are trimmed before it is sent.
        type(feedback.fankuiEditText, " 希望多上些新货 ");
        click(feedback.findViewById(R.id.submitText));
        waitFor(feedback::isFinishing);
        assertEquals(app.getString(R.string.txtStfkInfo), lastToast());
        assertEquals(1, backend.store.feedbacks.size());
        assertEquals(1, backend.store.feedbacks.get(0).user_id);
        assertEquals("希望多上些新货", backend.store.feedbacks.get(0).content);
    }

    @Test
    public void settingsShowTheVersionAndClearTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "page.html");
        // 300 × 1024 zero bytes, which the settings screen must show as 300.00KB.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        SetActivity settings = openSettings();
        assertEquals("v 1.0", settings.versionText.getText().toString());
        assertEquals("300.00KB", settings.qlhcNumText.getText().toString());

        click(settings.qlhcNumLinear);
        assertEquals(app.getString(R.string.hctw), ((TextView) settings.dialog.getView(R.id.dialogContentText)).getText().toString());
        confirm(settings);
        // After clearing, the label reads 0K; the backend then holds a count of 1 under key 1.
        waitFor(() -> "0K".contentEquals(settings.qlhcNumText.getText()));
        assertFalse(cached.exists());
        assertEquals(1, (int) backend.store.cacheClears.get(1));
    }

    @Test
    public void checkUpdateSaysNewestOrDownloadsAndInstalls() throws Exception {
        // Read permission and the right to request installs are granted first, so neither the
        // download nor the install step stops at a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SetActivity settings = openSettings();
        click(settings.jcgxLinear);
        // With the backend at its starting version, the check ends in the newest-version toast and
        // shows no dialog.
        waitFor(() -> app.getString(R.string.dmzCurVersionNewest).equals(lastToast()));

        // Raising versions_no makes the next check offer an update, showing the backend's
        // description in the dialog.
        backend.store.version.versions_no = 2;
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "djcapk.apk");
        click(settings.jcgxLinear);
        waitFor(() -> settings.dialog != null && settings.dialog.isShowing());
        assertEquals(backend.store.version.description, ((TextView) settings.dialog.getView(R.id.dialogContentText)).getText().toString());
        click(settings.dialog.getView(R.id.install));
        Intent install = null;
        // The download does not finish within one click, so the loop keeps idling through waitFor
        // and polling for a started activity for up to ten seconds.
        for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; ) {
            waitFor(() -> true);
            install = nextStarted(settings);
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK is handed to the installer as a FileProvider content URI under the download
        // path, not as a file URI.
        assertEquals("content://com.prilano.djc/download/djcapk.apk", install.getData().toString());
        // The saved file must hold exactly the body the backend served.
        assertEquals("djc update package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        SetActivity settings = openSettings();
        click(settings.logoutTextView);
        assertEquals(app.getString(R.string.ljld), ((TextView) settings.dialog.getView(R.id.dialogContentText)).getText().toString());
        confirm(settings);
        // The main looper is advanced 800 ms so that delayed work posted by the logout can run
        // before the finish is awaited.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        waitFor(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // The locally stored token is left empty after logout.
        assertEquals("", SpUtil.getString(app, "TOKEN"));
        JsonObject old = new JsonObject();
        old.addProperty("token", "seed-token-1");
        old.addProperty("user_id", 1);
        // The old seed token must also be revoked on the backend: signing in with it has to raise
        // an ApiError with status 401.
        try {
            backend.store.signedIn(old);
            fail("the old token still signs in");
        } catch (ApiError e) {
            assertEquals(401, e.status);
        }
    }
}
