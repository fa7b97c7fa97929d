/*
 * Tests the run-store tab, which lists guides from the backend with paged loading, empty and error
 * panels, and rows that open a detail screen. openTab signs in, opens the index screen with no
 * pop-ups and clicks the tab. It keeps the screen in the index field so tests can read the
 * activities it starts. pullUp fakes the drag that makes the refresh layout load the next page.
 * The last test swaps the backend's detail route to show that a signature mismatch leaves the
 * detail page empty.
 */
package com.prilano.djc;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.RunShopDetailActivity;
import com.prilano.djc.ui.fragment.RunStoreFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import djcbackend.BackendServer;
import djcbackend.PartnerApis;
import djcbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RunStoreTest extends AppTestCase {

    /**
     * Set by openTab. nextStarted reads intents from it after a row click.
     */
    public IndexActivity index;

    public RunStoreFragment openTab() {
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.runShopLinear);
        return (RunStoreFragment) IndexTest.shown(index, RunStoreFragment.class);
    }

    /**
     * Appends count guides with ids 101 upward, numbered titles and bodies. Each cover is a path
     * relative to the backend, which the app turns into an absolute URL.
     */
    public void addGuides(int count) {
        for (int i = 1; i <= count; i++) {
            Store.Guide guide = new Store.Guide();
            guide.id = 100 + i;
            guide.title = "指南 " + i;
            guide.created_at = String.format("2026-09-%02d 09:00:00", i);
            guide.cover = "download/pop.png";
            guide.details = "<p>第 " + i + " 篇</p>";
            backend.store.guides.add(guide);
        }
    }

    /**
     * A finger pulling the list, scrolled to its end, up past the footer.
     */
    public static void pullUp(RunStoreFragment tab) {
        // Scroll to the last row and wait until the list can't scroll further down, so the drag
        // below pulls the footer rather than scrolling the list.
        tab.recyclerView.scrollToPosition(tab.kdItemList.size() - 1);
        waitFor(() -> !tab.recyclerView.canScrollVertically(1));
        SmartRefreshLayout layout = tab.refreshLayout;
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        // The finger starts mid-layout and goes up three header heights in two moves, then lifts.
        // With a 1000-pixel layout and a 100-pixel header it moves from 500 to 350 to 200.
        float end = y - 3 * layout.headerHeight;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, (y + end) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x, end, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x, end, 0));
    }

    /**
     * The row must already be bound. Callers wait for its view holder first.
     */
    public static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_kdg_title)).getText().toString();
    }

    @Test
    public void guidesLoadPageByPage() {
        // Adding a full page to the store's existing guides gives PAGE_SIZE + 2 in all. The first
        // load fills one page, and the first pull-up fetches the last two.
        addGuides(PartnerApis.PAGE_SIZE);
        RunStoreFragment tab = openTab();
        waitFor(() -> tab.kdItemList.size() == PartnerApis.PAGE_SIZE);
        assertEquals("夏季饮料陈列", tab.kdItemList.get(0).getTitle());
        // The first row's cover ends up as an absolute URL on the backend's base URL.
        assertEquals(backend.store.baseUrl + "download/pop.png", tab.kdItemList.get(0).getCover());
        waitFor(() -> tab.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("夏季饮料陈列", title(tab.recyclerView, 0));

        pullUp(tab);
        waitFor(() -> tab.kdItemList.size() == PartnerApis.PAGE_SIZE + 2);
        assertEquals("指南 1", tab.kdItemList.get(PartnerApis.PAGE_SIZE + 1).getTitle());
        pullUp(tab);
        // The second pull finds nothing more. The page counter reaches 3, the list stays at
        // PAGE_SIZE + 2, and loading ends.
        waitFor(() -> tab.pageNum == 3 && !tab.refreshLayout.loading);
        assertEquals(PartnerApis.PAGE_SIZE + 2, tab.kdItemList.size());
        assertEquals(View.GONE, tab.problemView.getVisibility());
    }

    @Test
    public void noGuidesAndFailedLoadShowTheirPanels() throws Exception {
        backend.store.guides.clear();
        RunStoreFragment tab = openTab();
        // An empty list shows the problem view with its no-data panel, not the error panel.
        waitFor(() -> tab.noDataLinear.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.problemView.getVisibility());
        assertEquals(View.GONE, tab.loadErrorLinear.getVisibility());

        // The port and store are kept, so the restarted server answers at the address the app
        // already uses. Meanwhile a refresh against the stopped server swaps in the error panel.
        int port = backend.port();
        Store store = backend.store;
        backend.stop();
        tab.refreshLayout.autoRefresh();
        waitFor(() -> tab.loadErrorLinear.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.noDataLinear.getVisibility());

        backend = new BackendServer(port, store);
        backend.server.start();
        addGuides(1);
        // The reload text fetches the one new guide and hides the problem view.
        click(tab.reloadText);
        waitFor(() -> tab.kdItemList.size() == 1);
        assertEquals(View.GONE, tab.problemView.getVisibility());
    }

    @Test
    public void rowOpensTheGuidesSignedDetail() {
        RunStoreFragment tab = openTab();
        // Row 1 is the guide with id 1. Its click passes that id and the title in the bundle
        // extra.
        waitFor(() -> tab.recyclerView.findViewHolderForAdapterPosition(1) != null);
        click(tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.kdItemWholeLinear));
        Intent next = nextStarted(index);
        assertEquals(RunShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("bundle").getInt("itemId"));
        assertEquals("便利店选址指南", next.getBundleExtra("bundle").getString("title"));

        RunShopDetailActivity detail = start(RunShopDetailActivity.class, next);
        // The detail body is loaded with loadDataWithBaseURL once the backend answers, with the
        // guide's HTML placed inside a body element.
        waitFor(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(detail.webview).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><h3>选址</h3><p>社区出入口，人流稳定。</p></body>"));
        // A null own link makes the helper check only that off-site links leave the detail web
        // view.
        ShoppingTest.assertLinksToOtherSitesLeave(detail, detail.webview, null);
    }

    @Test
    public void detailSignedWithAnotherKeyIsRefused() {
        signIn(1, "seed-token-1", 2);
        // A second API instance over the same store uses a different signing secret, so its detail
        // handler throws for the app's request. The route records the message and rethrows, so the
        // app still gets the error.
        PartnerApis otherKey = new PartnerApis(backend.store);
        otherKey.signSecret = "another key";
        AtomicReference<String> refused = new AtomicReference<>();
        backend.routes.put("runShopDetail", body -> {
            try {
                return otherKey.runShopDetail(body);
            } catch (BackendServer.ApiError e) {
                refused.set(e.getMessage());
                throw e;
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", 1);
        RunShopDetailActivity detail = start(RunShopDetailActivity.class,
                new Intent(app, RunShopDetailActivity.class).putExtra("bundle", bundle));
        waitFor(() -> refused.get() != null);
        // Another second of looper time gives any late load a chance. The web view still has no
        // data loaded.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("签名错误", refused.get());
        assertNull(shadowOf(detail.webview).getLastLoadDataWithBaseURL());
    }
}
