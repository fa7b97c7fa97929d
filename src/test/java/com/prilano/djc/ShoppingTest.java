/*
 * Covers the shopping flow from the index screen and the screens it opens. The category, search
 * and cart pages are each a web page with a session object, sign-in cookies, a pull-to-refresh
 * script call and an AndroidNative bridge bound to the hosting screen or fragment. The goods
 * detail screen is tested for specs and cart buttons against the backend cart, and the order
 * detail screen for its invoice form. Bridge calls that touch the cart or switch tabs go out as
 * broadcasts, which broadcasts() reads back from the shadow application.
 * assertLinksToOtherSitesLeave is also called from the other test classes.
 */
package com.prilano.djc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.GoodsDetailActivity;
import com.prilano.djc.ui.GoodsTypeActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.InvoiceActivity;
import com.prilano.djc.ui.InvoiceListActivity;
import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.SearchActivity;
import com.prilano.djc.ui.fragment.IndexFragment;
import com.prilano.djc.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import djcbackend.Store;
import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingTest extends AppTestCase {

    /**
     * Empties the pop-ups so no notice dialog covers the index screen.
     */
    public IndexActivity openIndex() {
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        return start(IndexActivity.class, new Intent(app, IndexActivity.class));
    }

    /**
     * Returns the action of every broadcast sent through the application so far, in send order.
     */
    public List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    /**
     * These pages open goods detail for a result with request code 105. The result later brings
     * the chosen quantity back to the page.
     */
    public static void assertOpensDetail(Activity from, String goodsId) {
        ShadowActivity.IntentForResult detail = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(GoodsDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(goodsId, detail.intent.getBundleExtra("bundle").getString("goods_id"));
        assertEquals(105, detail.requestCode);
    }

    /**
     * A link on the page's own site loads in its web view; one to another site goes to the system
     * as a view intent, away from the page's native bridge.
     */
    public static void assertLinksToOtherSitesLeave(Activity from, WebView view, String ownLink) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // With an own link, the client must take over the load and put that URL into the same web
        // view.
        if (ownLink != null) {
            assertTrue(client.shouldOverrideUrlLoading(view, ownLink));
            assertEquals(ownLink, shadowOf(view).getLastLoadedUrl());
        }
        // For the off-site link the client also takes over. The web view's last loaded URL stays
        // unchanged, and a view intent for the link is started instead.
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertTrue(client.shouldOverrideUrlLoading(view, "http://other.example/page.html"));
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
        Intent outside = nextStarted(from);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://other.example/page.html", outside.getDataString());
    }

    @Test
    public void categoryAndSearchPagesGetCookiesSessionAndBridge() {
        IndexActivity index = openIndex();
        IndexFragment home = (IndexFragment) IndexTest.shown(index, IndexFragment.class);
        // The home fragment's bridge call starts the category screen, which the test then starts
        // itself from that intent.
        home.toGoodsTypeAct();
        GoodsTypeActivity category = start(GoodsTypeActivity.class, nextStarted(index));
        assertNotNull(category.sonicSession);
        assertSame(category.sonicClient, category.sonicSession.getSessionClient());
        String list = "http://h5.shop.example/shopList.html";
        assertEquals(list, shadowOf(category.webview).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(list);
        assertTrue(cookies, cookies.contains("token=seed-token-1") && cookies.contains("user_id=1"));
        // Both JavaScript and DOM storage must be on for the page's script.
        assertTrue(category.webview.getSettings().getJavaScriptEnabled() && category.webview.getSettings().getDomStorageEnabled());
        category.refreshLayout.finishRefresh();
        category.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:downRefresh_list()", shadowOf(category.webview).getLastEvaluatedJavascript());
        assertLinksToOtherSitesLeave(category, category.webview, "http://h5.shop.example/goods.html");

        // The bridge object is the category activity itself.
        GoodsTypeActivity page = (GoodsTypeActivity) shadowOf(category.webview).getJavascriptInterface("AndroidNative");
        page.toGoodDetailAct("101");
        assertOpensDetail(category, "101");
        page.getShopCarNum();
        page.updateShopCar();
        page.updateIndexData();
        page.toShopCarPage();
        ShadowLooper.idleMainLooper();
        // containsAll ignores order and any other broadcasts already sent. The cart-page action
        // switches the index screen's tab and also finishes the category screen.
        assertTrue(broadcasts().containsAll(List.of("GETSHOPCARNUMACTION", "SHOPCARUPDATEACTION", "INDEXUPDATEACTION", "TOSHOPCARPAGEACTION")));
        assertTrue(index.shopCarLinear.isSelected());
        assertTrue(category.isFinishing());

        click(home.toolBarRightLinear);
        SearchActivity search = start(SearchActivity.class, nextStarted(index));
        String searchUrl = "http://h5.store.example/search.html";
        assertEquals(searchUrl, shadowOf(search.webview).getLastLoadedUrl());
        assertLinksToOtherSitesLeave(search, search.webview, "http://h5.store.example/result.html");
        SearchActivity searchPage = (SearchActivity) shadowOf(search.webview).getJavascriptInterface("AndroidNative");
        // The tag is saved under HISTORYTAG and reaches the histroyTag cookie of both the home and
        // the search page on their next sync.
        searchPage.setHistroyTag("牛奶");
        assertEquals("牛奶", SpUtil.getString(app, "HISTORYTAG"));
        assertTrue(home.syncCookies());
        assertTrue(CookieManager.getInstance().getCookie("http://h5.mall.example/index.html").contains("histroyTag=牛奶"));
        assertTrue(search.syncCookies());
        cookies = CookieManager.getInstance().getCookie(searchUrl);
        assertTrue(cookies, cookies.contains("token=seed-token-1") && cookies.contains("histroyTag=牛奶"));
        // getSearchPageIndex returns the index it is given.
        assertEquals(2, searchPage.getSearchPageIndex(2));

        searchPage.toGoodDetailAct("102");
        assertOpensDetail(search, "102");
        // A detail result with goods_id 102 and goods_num 3 becomes the script call
        // backRefresh(102,3).
        shadowOf(search).receiveResult(new Intent(app, GoodsDetailActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("goods_id", "102").putExtra("goods_num", "3"));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:backRefresh(102,3)", shadowOf(search.webview).getLastEvaluatedJavascript());
        // Finishing the search screen returns RESULT_OK with goods_num 3, the quantity from that
        // result.
        searchPage.finishSearchAct();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("3", shadowOf(search).getResultIntent().getStringExtra("goods_num"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndAddsToTheCart() {
        IndexActivity index = openIndex();
        ((IndexFragment) IndexTest.shown(index, IndexFragment.class)).toGoodsTypeAct();
        GoodsTypeActivity category = start(GoodsTypeActivity.class, nextStarted(index));
        category.toGoodDetailAct("101");
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, shadowOf(category).getNextStartedActivity());
        // Waiting for the name ensures the goods data has arrived before the other fields are
        // read.
        waitFor(() -> "纯牛奶".equals(text(detail.goodsDetailNameText)));
        assertEquals("49.90", text(detail.goodsDetailDisPriceText));
        // The list price is the label string followed by the amount.
        assertEquals(app.getString(R.string.goods_No) + "59.90", text(detail.goodsDetailDefPriceText));
        assertEquals("1/1", text(detail.bannerNumText));
        assertEquals(2, detail.goodDetailGGflowlayout.getChildCount());
        assertEquals("250ml×12", text((android.widget.TextView) detail.goodDetailGGflowlayout.getChildAt(1)));
        assertTrue(shadowOf(detail.goodsDetailWebView).getLastLoadDataWithBaseURL().data.contains("全脂纯牛奶"));
        // On open the first spec is selected. Its cart line holds 2 units, while the badge shows
        // the cart's 3 units in all.
        assertEquals("2", text(detail.goodsNumText));
        assertEquals("3", text(detail.shopCarNumText));

        // The second spec has its own price and no cart line yet, so the quantity reads 0 and the
        // add-to-cart button shows.
        click(detail.goodDetailGGflowlayout.getChildAt(1));
        assertEquals("26.00", text(detail.goodsDetailDisPriceText));
        assertEquals("0", text(detail.goodsNumText));
        assertEquals(android.view.View.VISIBLE, detail.jrgwcText.getVisibility());
        click(detail.jrgwcText);
        waitFor(() -> "1".equals(text(detail.goodsNumText)));
        // Add-to-cart creates a line at 1 unit and the plus button raises it to 2. The backend
        // cart gains a third line (id 3, sku 1012, 2 units), and both badges go from 3 to 5.
        click(detail.findViewById(R.id.addLinear));
        waitFor(() -> "2".equals(text(detail.goodsNumText)));
        djcbackend.Store.CartItem line = backend.store.cart.get(2);
        assertEquals(3, line.id);
        assertEquals(1012, line.sku_id);
        assertEquals(2, line.num);
        assertEquals(3, backend.store.cart.size());
        assertEquals("5", text(detail.shopCarNumText));
        waitFor(() -> "5".equals(text(index.shopCarNumText)));

        click(detail.goodDetailGGflowlayout.getChildAt(0));
        // Back on the first spec, minus takes its line from 2 to 1 and the badge from 5 to 4.
        click(detail.findViewById(R.id.reduceLinear));
        waitFor(() -> "1".equals(text(detail.goodsNumText)));
        assertEquals(1, backend.store.cart.get(0).num);
        assertEquals("4", text(detail.shopCarNumText));
    }

    @Test
    public void cartTabGetsItsPageAndOpensConfirmOrderForItsLines() {
        IndexActivity index = openIndex();
        click(index.shopCarLinear);
        ShopCarFragment cart = (ShopCarFragment) IndexTest.shown(index, ShopCarFragment.class);
        // The cart page's session object has the fragment's webHelper as its client, the same link
        // the other pages make with their sonic session.
        assertNotNull(cart.offlineManager);
        assertSame(cart.webHelper, cart.offlineManager.getSessionClient());
        String url = "http://h5.shop.example/shopCart.html";
        assertEquals(url, shadowOf(cart.webview).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("token=seed-token-1") && cookies.contains("user_id=1"));
        cart.refreshLayout.finishRefresh();
        cart.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper();
        // A pull on the cart page runs the shopcartList script.
        assertEquals("javascript:shopcartList()", shadowOf(cart.webview).getLastEvaluatedJavascript());
        assertLinksToOtherSitesLeave(index, cart.webview, "http://h5.shop.example/goods.html");

        ShopCarFragment page = (ShopCarFragment) shadowOf(cart.webview).getJavascriptInterface("AndroidNative");
        // The cart ids string reaches the confirm-order screen unchanged.
        page.toGoodsPayAct("1,2");
        Intent confirm = nextStarted(index);
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1,2", confirm.getBundleExtra("bundle").getString("cart_ids"));
        page.updateIndexData();
        page.getShopCarNum();
        // toIndexFragPage switches back to the home tab, and the count request brings the badge
        // back to 3.
        page.toIndexFragPage();
        ShadowLooper.idleMainLooper();
        assertTrue(broadcasts().containsAll(List.of("INDEXUPDATEACTION", "GETSHOPCARNUMACTION", "TOINDEXFRAGPAGEACTION")));
        assertTrue(index.indexLinear.isSelected());
        waitFor(() -> "3".equals(text(index.shopCarNumText)));
    }

    @Test
    public void completedOrdersMenuAppliesForAnInvoiceOnce() {
        signIn(1, "seed-token-1", 2);
        Store.Order order = new Store.Order();
        order.order_no = "DJC2026120001";
        order.user_id = 1;
        order.mode = 30;
        // The chained assignment gives price and actual_price the same amount.
        order.price = order.actual_price = "99.80";
        order.dec_price = "0.00";
        backend.store.orders.add(order);
        Bundle bundle = new Bundle();
        bundle.putString("order_no", order.order_no);
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("bundle", bundle));
        // Wait until the screen decides to show its menu before triggering the invoice entry.
        waitFor(() -> detail.showMenuItem);
        detail.toolbar.getMenu().performIdentifierAction(R.id.action_kpsq, 0);
        Intent open = nextStarted(detail);
        assertEquals(InvoiceActivity.class.getName(), open.getComponent().getClassName());
        InvoiceActivity invoice = start(InvoiceActivity.class, open);
        // The form is ready once its progress dialog closes. It then shows the order number and an
        // enabled submit button.
        waitFor(() -> !invoice.progressDialog.isShowing());
        assertEquals(order.order_no, text(invoice.ordernumText));
        assertTrue(invoice.submitText.isEnabled());

        // Picking the company title type brings in company fields that submit then requires.
        // Without a company name, submit only shows a toast.
        click(invoice.fapiaotopLinear);
        click(invoice.invoiceTypeDialog.findViewById(R.id.danwei_text));
        assertEquals(app.getString(R.string.qiyedanwei), text(invoice.fapiaotopText));
        type(invoice.phoneEditText, "13800000001");
        type(invoice.sxdzEditText, "北京市朝阳区建国路 88 号");
        click(invoice.submitText);
        assertEquals(app.getString(R.string.fapiaonocompanyname), lastToast());
        type(invoice.companyNameEditText, "王记便利有限公司");
        type(invoice.taxNumEditText, "91110105MA01ABCD2X");
        // With the name and tax number filled in, submit succeeds and the form finishes. The
        // backend stores the invoice with that tax number and the type string the form showed.
        click(invoice.submitText);
        waitFor(invoice::isFinishing);
        assertEquals(app.getString(R.string.submit_success), lastToast());
        Store.Invoice saved = backend.store.invoices.get(0);
        assertEquals("91110105MA01ABCD2X", saved.tax_no);
        assertEquals(app.getString(R.string.ruangoujian), saved.type);

        // Reopening from the same intent loads the saved invoice into the form and disables
        // submit, so an order's invoice is applied for once.
        InvoiceActivity again = start(InvoiceActivity.class, open);
        waitFor(() -> "王记便利有限公司".equals(text(again.companyNameEditText)));
        assertEquals(app.getString(R.string.qiyedanwei), text(again.fapiaotopText));
        assertEquals(android.view.View.VISIBLE, again.fapiaoDanweiContLinear.getVisibility());
        assertFalse(again.submitText.isEnabled());

        // Nothing in the app opens the invoice list; from its own intent it shows its empty page.
        InvoiceListActivity invoices = start(InvoiceListActivity.class, new Intent(app, InvoiceListActivity.class));
        assertFalse(invoices.isFinishing());
    }

    @Test
    public void takingTheLastOneOutOfTheCartAsksFirst() {
        signIn(1, "seed-token-1", 2);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", "102");
        // A detail opened straight from an intent with goods_id 102 shows that goods' single unit
        // in the cart.
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent(app, GoodsDetailActivity.class).putExtra("bundle", bundle));
        waitFor(() -> "1".equals(text(detail.goodsNumText)));
        // Minus at 1 asks first: the confirm dialog shows, and the cart keeps both lines until its
        // button is pressed.
        click(detail.findViewById(R.id.reduceLinear));
        assertTrue(detail.dialog.isShowing());
        assertEquals(app.getString(R.string.cart_sz), text(detail.dialog.findViewById(R.id.tv_message)));
        assertEquals(2, backend.store.cart.size());
        click(detail.dialog.findViewById(R.id.tv_next));
        // Confirming removes the line. The quantity reads 0, one cart line is left, add-to-cart
        // shows again, and the badge drops to 2.
        waitFor(() -> "0".equals(text(detail.goodsNumText)));
        assertEquals(1, backend.store.cart.size());
        assertEquals(android.view.View.VISIBLE, detail.jrgwcText.getVisibility());
        assertEquals("2", text(detail.shopCarNumText));
    }
}
