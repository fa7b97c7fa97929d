/*
 * Drives two screens under Robolectric by advancing the main looper's clock. The ad screen's skip
 * label counts down once per second, and the screen finishes when the count runs out. The second
 * home page is attached by hand to the index screen; it shows its web view and hands off-site
 * links to the system.
 */
package com.prilano.djc;

import android.content.Intent;
import android.view.View;

import com.prilano.djc.ui.GuangGaoActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.fragment.IndexFragment2;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ad screen and the second home page, which nothing in the app opens.
 */
public class AdAndSecondHomeTest extends AppTestCase {

    @Test
    public void adCountsDownAndCloses() {
        GuangGaoActivity ad = start(GuangGaoActivity.class, new Intent(app, GuangGaoActivity.class));
        assertEquals(app.getString(R.string.guanggao_skip, 3L), ad.tgggText.getText().toString());
        // One second of looper time takes the label from 3 to 2. Two more, three in all, end the
        // screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.guanggao_skip, 2L), ad.tgggText.getText().toString());
        assertFalse(ad.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void secondHomePageShows() {
        signIn(1, "seed-token-1", 2);
        // Emptying the backend's pop-ups keeps the notice dialog from opening over the index
        // screen.
        backend.store.pops.clear();
        IndexActivity index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        IndexFragment2 page = new IndexFragment2();
        // commitNow attaches the fragment synchronously, so the looper idle below runs its view
        // setup.
        index.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isVisible());
        assertEquals(View.VISIBLE, page.webview.getVisibility());
        ShoppingTest.assertLinksToOtherSitesLeave(index, page.webview, "http://h5.shop.example/goods.html");
    }
}
