/*
 * Exercises the index screen against the test backend. It covers tab switching, the cart badge
 * driven by broadcasts, the update dialog (download, signature check, forced mode), the notice
 * pop-up, and the exit on a second back press. It also covers the home page's cookies and
 * JavaScript bridge, and the broadcasts that switch tabs or end the screen. Most tests empty
 * backend.store.pops first so the notice dialog stays out of the way. The two that leave it rely
 * on a dialog appearing. Results that need a backend reply are awaited with waitFor or by idling
 * the main looper.
 */
package com.prilano.djc;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.ConfilicDialogActivity;
import com.prilano.djc.ui.GoodsDetailActivity;
import com.prilano.djc.ui.GoodsTypeActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.SearchActivity;
import com.prilano.djc.ui.SeckillZoneActivity;
import com.prilano.djc.ui.fragment.IndexFragment;
import com.prilano.djc.ui.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import djcbackend.Store;
import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndexTest extends AppTestCase {

    /**
     * Signs in, stores the history tag that the home page later sends as its histroyTag cookie,
     * and starts the index screen. Callers set up the backend store before calling it, because the
     * screen asks the backend for versions and pop-ups as it starts.
     */
    public IndexActivity open() {
        signIn(1, "seed-token-1", 2);
        SpUtil.put(app, "HISTORYTAG", "dairy");
        return start(IndexActivity.class, new Intent(app, IndexActivity.class));
    }

    /**
     * Polls until the most recent dialog exists and is showing, then returns it.
     */
    public static Dialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fragments are looked up by a tag equal to their class name. The result is null for a tab
     * that was never opened.
     */
    public static Fragment shown(IndexActivity index, Class<?> type) {
        return index.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void homeTabShowsFirstAndEachTabSwitches() {
        backend.store.pops.clear();
        IndexActivity index = open();
        assertTrue(index.indexLinear.isSelected());
        assertTrue(shown(index, IndexFragment.class).isVisible());

        // Home comes last, so the loop leaves the screen on its starting tab.
        View[] tabs = {index.runShopLinear, index.partnerLinear, index.shopCarLinear, index.orderLinear, index.indexLinear};
        for (View tab : tabs) {
            click(tab);
            for (View other : tabs) {
                // Only the clicked tab is selected; every other tab is cleared.
                assertEquals(other == tab, other.isSelected());
            }
            int visible = 0;
            for (Fragment fragment : index.getSupportFragmentManager().getFragments()) {
                visible += fragment.isVisible() ? 1 : 0;
            }
            // Exactly one fragment is visible after each switch, whether it was just added or
            // shown again.
            assertEquals(1, visible);
        }
        click(index.orderLinear);
        OrderFragment orders = (OrderFragment) shown(index, OrderFragment.class);
        assertTrue(orders.isVisible());
        ViewPager pager = orders.getView().findViewById(R.id.orderViewPager);
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void cartBadgeFollowsTheBackendsCount() {
        backend.store.pops.clear();
        IndexActivity index = open();
        app.sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
        // The backend's starting cart adds up to three units.
        waitFor(() -> "3".contentEquals(index.shopCarNumText.getText()));
        assertEquals(View.VISIBLE, index.shopCarNumText.getVisibility());

        // With 149 units in one line the total passes 99, and the badge caps its text at "99+".
        backend.store.cart.get(0).num = 149;
        app.sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
        waitFor(() -> "99+".contentEquals(index.shopCarNumText.getText()));

        backend.store.cart.clear();
        app.sendBroadcast(new Intent("GETSHOPCARNUMACTION"));
        // An empty cart hides the badge instead of showing 0.
        waitFor(() -> index.shopCarNumText.getVisibility() == View.GONE);
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        backend.store.pops.clear();
        // A backend version number of 2 makes the app offer an update.
        backend.store.version.versions_no = 2;
        Signature key = new Signature(new byte[] {1, 2, 3});
        // The installed package and the downloaded archive carry the same signature, and the
        // archive names the same package. So the finished download passes the check and goes to
        // the installer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {key};
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "djcapk.apk");
        PackageInfo update = new PackageInfo();
        update.packageName = app.getPackageName();
        update.signatures = new Signature[] {key};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), update);

        IndexActivity index = open();
        Dialog dialog = waitForDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.back_linear).getVisibility());
        assertEquals(backend.store.version.description, ((TextView) dialog.findViewById(R.id.desc_tv)).getText().toString());

        click(dialog.findViewById(R.id.update_text));
        Intent install = null;
        // Polls for up to ten seconds until the index screen starts an activity. Each round,
        // waitFor runs pending work.
        for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; ) {
            waitFor(() -> true);
            install = nextStarted(index);
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The apk is handed to the installer as a content URI under the app's own authority, not
        // as a file path.
        assertEquals("content://com.prilano.djc/download/djcapk.apk", install.getData().toString());
        // The file holds exactly the bytes the backend served, and the progress label ends at
        // 100%.
        assertEquals("djc update package", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertEquals("100%", index.progressText.getText().toString());
    }

    @Test
    public void updateFromAnotherKeyIsNotInstalled() throws Exception {
        backend.store.pops.clear();
        backend.store.version.versions_no = 2;
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "djcapk.apk");
        PackageInfo update = new PackageInfo();
        update.packageName = app.getPackageName();
        // The archive is signed with a key other than the installed app's. After the file appears
        // and another second of looper time passes, no install intent has been started.
        update.signatures = new Signature[] {new Signature(new byte[] {9})};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), update);

        IndexActivity index = open();
        click(waitForDialog().findViewById(R.id.update_text));
        waitFor(apk::exists);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(nextStarted(index));
    }

    @Test
    public void forcedUpdateCanNotBeClosed() {
        backend.store.version.versions_no = 2;
        // With is_update set to 1, the close control is hidden and a back press leaves the dialog
        // showing.
        backend.store.version.is_update = 1;
        IndexActivity index = open();
        Dialog dialog = waitForDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.back_linear).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noticeShowsInAPopUpThatCloses() {
        // The store's pop-ups are kept here, so the dialog that shows is the notice.
        IndexActivity index = open();
        Dialog pop = waitForDialog();
        assertEquals("13800000001", ((TextView) pop.findViewById(R.id.accounttel_text)).getText().toString());
        // The pop-up image path is download/pop.png resolved against the backend's base URL.
        assertEquals(backend.store.baseUrl + "download/pop.png", index.popImgPath);
        // Both images load asynchronously, so wait until each has a drawable before closing.
        waitFor(() -> ((android.widget.ImageView) pop.findViewById(R.id.popimg_img)).getDrawable() != null
                && ((android.widget.ImageView) pop.findViewById(R.id.icon_img)).getDrawable() != null);
        click(pop.findViewById(R.id.close_img_pop));
        assertFalse(pop.isShowing());
    }

    @Test
    public void noNewerVersionNorNoticeShowsNoDialog() {
        backend.store.pops.clear();
        IndexActivity index = open();
        // Two seconds of looper time give any pending check a chance to open a dialog. None
        // appears, and the screen stays open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(index.isFinishing());
    }

    @Test
    public void backTwiceMovesTheAppToTheBackground() {
        backend.store.pops.clear();
        IndexActivity index = open();
        // The first back press only shows the exit toast. The second moves the task to the
        // background rather than finishing the screen.
        index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.exit_app), lastToast());
        assertFalse(shadowOf(index).isTaskMovedToBack());
        index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(index).isTaskMovedToBack());
    }

    @Test
    public void homePageGetsItsCookiesSessionAndBridge() {
        backend.store.pops.clear();
        IndexActivity index = open();
        IndexFragment home = (IndexFragment) shown(index, IndexFragment.class);
        // The home fragment keeps a sonic session whose client is the fragment's own sonicClient.
        assertNotNull(home.sonicSession);
        assertSame(home.sonicClient, home.sonicSession.getSessionClient());

        // After a pull-to-refresh on the fresh page, the mall index URL is the last one loaded
        // into the web view.
        home.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        String url = "http://h5.mall.example/index.html";
        assertEquals(url, shadowOf(home.webview).getLastLoadedUrl());
        // syncCookies reports success and writes, for that URL, the sign-in token, the user id and
        // the history tag stored by open().
        assertTrue(home.syncCookies());
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("token=seed-token-1") && cookies.contains("user_id=1")
                && cookies.contains("histroyTag=dairy"));
        // Once a refresh has finished, the next pull runs the page's downRefresh script.
        home.refreshLayout.finishRefresh();
        home.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:downRefresh()", shadowOf(home.webview).getLastEvaluatedJavascript());
        ShoppingTest.assertLinksToOtherSitesLeave(index, home.webview, "http://h5.mall.example/goods.html");

        // The object bound as AndroidNative is the fragment itself, so its bridge methods are
        // called here the way the page's script would call them.
        IndexFragment page = (IndexFragment) shadowOf(home.webview).getJavascriptInterface("AndroidNative");
        page.toGoodDetailAct("101");
        Intent detail = nextStarted(index);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Navigation arguments travel inside a Bundle extra named bundle.
        assertEquals("101", detail.getBundleExtra("bundle").getString("goods_id"));
        page.toGoodsTypeAct();
        assertEquals(GoodsTypeActivity.class.getName(), nextStarted(index).getComponent().getClassName());
        page.toSeckillZoneAct("限时秒杀", 2);
        Intent seckill = nextStarted(index);
        assertEquals(SeckillZoneActivity.class.getName(), seckill.getComponent().getClassName());
        assertEquals("限时秒杀", seckill.getBundleExtra("bundle").getString("titleStr"));
        assertEquals(2, seckill.getBundleExtra("bundle").getInt("type"));
        // The cart update is the first broadcast sent. The count request then refreshes the badge
        // to the three units.
        page.updateShopCar();
        page.getShopCarNum();
        ShadowLooper.idleMainLooper();
        assertEquals("SHOPCARUPDATEACTION", shadowOf(app).getBroadcastIntents().get(0).getAction());
        waitFor(() -> "3".contentEquals(index.shopCarNumText.getText()));

        click(home.toolBarRightLinear);
        assertEquals(SearchActivity.class.getName(), nextStarted(index).getComponent().getClassName());

        // Forcing both error panels visible shows that the reload text hides them again.
        home.problemView.setVisibility(View.VISIBLE);
        home.loadErrorLinear.setVisibility(View.VISIBLE);
        click(home.reloadText);
        assertEquals(View.GONE, home.problemView.getVisibility());
        assertEquals(View.GONE, home.loadErrorLinear.getVisibility());
    }

    @Test
    public void broadcastsSwitchTabsAndEndTheScreen() {
        backend.store.pops.clear();
        IndexActivity index = open();
        // Each action reaches a receiver that acts on the index screen once the looper is idled.
        // The token action starts the conflict screen, and the finish action ends the index
        // screen.
        app.sendBroadcast(new Intent("TOSHOPCARPAGEACTION"));
        ShadowLooper.idleMainLooper();
        assertTrue(index.shopCarLinear.isSelected());
        app.sendBroadcast(new Intent("TOINDEXFRAGPAGEACTION"));
        ShadowLooper.idleMainLooper();
        assertTrue(index.indexLinear.isSelected());
        app.sendBroadcast(new Intent("TOKENSXACTION"));
        ShadowLooper.idleMainLooper();
        Intent conflict = nextStarted(index);
        assertEquals(ConfilicDialogActivity.class.getName(), conflict.getComponent().getClassName());
        app.sendBroadcast(new Intent("MAINACTIVITYFINISHACTION"));
        ShadowLooper.idleMainLooper();
        assertTrue(index.isFinishing());
    }
}
