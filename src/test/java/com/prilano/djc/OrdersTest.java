/*
 * Tests the orders tab, its five sub-tab lists, the order detail screen and the payment, re-order,
 * support chat and refund screens they lead to, all under Robolectric against the in-process
 * backend. openTab signs user 1 in, opens the orders tab and one sub-tab, and sets the index and
 * orders fields that later taps and nextStarted calls use. row, texts and shown read a list's
 * cards, and order finds a store entry by number so a test can check the mode a screen action left
 * there. Tests change backend.store or backend.routes before or between actions and expect the
 * lists to reload.
 */
package com.prilano.djc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.InvoiceActivity;
import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.SQTKActivity;
import com.prilano.djc.ui.SelectPayActivity;
import com.prilano.djc.ui.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import djcbackend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestCase {

    /**
     * Both fields are set by openTab; a test must call it before using them.
     */
    public IndexActivity index;
    public OrderFragment orders;

    /**
     * The orders tab of the main screen, on the sub-tab of that index (0 all ... 4 completed),
     * once its list has arrived.
     */
    public Fragment openTab(int tab) {
        // Empties backend.store.pops so the main screen opens with that list empty.
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.orderLinear);
        orders = (OrderFragment) index.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
        // Listed in sub-tab order, so an index here matches the same index in orders.fragments.
        View[] tabs = {orders.quanbuLinear, orders.daifukuanLinear, orders.daifahuoLinear, orders.daishouhuoLinear,
                orders.yiwanchengLinear};
        click(tabs[tab]);
        Fragment page = orders.fragments.get(tab);
        // Returns on either rows or a visible problemView, so a failing or empty load also ends
        // the wait.
        waitFor(() -> list(page).getAdapter().getItemCount() > 0 || page.getView().findViewById(R.id.problemView)
                .getVisibility() == View.VISIBLE);
        return page;
    }

    public static RecyclerView list(Fragment page) {
        // Every sub-tab page keeps its list under the id recyclerView.
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * The card of the list's row at that position.
     */
    public static View row(Fragment page, int position) {
        return row(list(page), position);
    }

    public static View row(RecyclerView list, int position) {
        // An exact 1080 by 20000 px box is tall enough for every row of these short lists to be
        // bound; findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts a card shows.
     */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // A hidden view adds nothing and neither do its children, so labels of GONE or INVISIBLE
        // buttons never appear; texts are collected depth first.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static boolean shown(View parent, int id) {
        // Checks only the view's own visibility, not that of its parents.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public Store.Order order(String orderNo) {
        // Linear search of the store by order_no; null when no order has that number.
        for (Store.Order order : backend.store.orders) {
            if (order.order_no.equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless some dialog was shown and is still showing.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void eachSubTabListsItsOrdersWithTheirButtons() {
        Fragment whole = openTab(0);
        // All six orders of user 1 are listed, the one of the pay sub-tab first and the cancelled
        // one last.
        assertEquals(6, list(whole).getAdapter().getItemCount());
        assertTrue(texts(row(whole, 0)).containsAll(java.util.Arrays.asList("DJC2026120500001", "待付款", "99.80", "1")));
        assertTrue(texts(row(whole, 5)).containsAll(java.util.Arrays.asList("DJC2026120100001", "已取消")));

        // Index 0 of each array is null, so an entry's index equals its sub-tab; each later
        // sub-tab lists exactly one order.
        String[] numbers = {null, "DJC2026120500001", "DJC2026120400001", "DJC2026120300001", "DJC2026120200001"};
        int[][] buttons = {null, {R.id.ljzfText, R.id.qxddText}, {R.id.qxddText, R.id.zlydText},
                {R.id.lxkfText, R.id.qrshText}, {R.id.zlydText, R.id.sqshText}};
        View[] tabs = {null, orders.daifukuanLinear, orders.daifahuoLinear, orders.daishouhuoLinear, orders.yiwanchengLinear};
        int[] all = {R.id.ljzfText, R.id.qxddText, R.id.zlydText, R.id.lxkfText, R.id.qrshText, R.id.sqshText};
        for (int tab = 1; tab < 5; tab++) {
            click(tabs[tab]);
            Fragment page = orders.fragments.get(tab);
            waitFor(() -> list(page).getAdapter().getItemCount() > 0);
            assertEquals(1, list(page).getAdapter().getItemCount());
            View card = row(page, 0);
            assertTrue(texts(card).contains(numbers[tab]));
            // Of the six action buttons each card must show exactly two, and they must be the pair
            // listed for its sub-tab.
            int visible = 0;
            for (int button : all) {
                visible += shown(card, button) ? 1 : 0;
            }
            assertEquals(2, visible);
            assertTrue(shown(card, buttons[tab][0]) && shown(card, buttons[tab][1]));
        }
    }

    @Test
    public void pullToRefreshReloadsAndNoOrdersShowTheNoDataPanel() {
        Fragment pay = openTab(1);
        // Removing the orders of mode 50 after the first load leaves this sub-tab with nothing to
        // list once it reloads.
        backend.store.orders.removeIf(order -> order.mode == 50);
        View refresh = pay.getView().findViewById(R.id.refreshLayout);
        long now = System.currentTimeMillis();
        // A 500 px downward pull, from y 100 to 600, sent as down, move and up events.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 500, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 500, 600, 0));
        waitFor(() -> shown(pay.getView(), R.id.noDataLinear));
        assertEquals(0, list(pay).getAdapter().getItemCount());
    }

    @Test
    public void anErrorShowsTheErrorPanelWhoseReloadWorks() {
        // Every orderList call fails with ApiError until the route is restored, so the first load
        // ends on the error panel.
        backend.routes.put("orderList", body -> {
            throw new djcbackend.BackendServer.ApiError(0, "系统繁忙");
        });
        Fragment whole = openTab(0);
        assertTrue(shown(whole.getView(), R.id.loadErrorLinear));
        backend.routes.remove("orderList");
        // Registering OrderApis on the same store puts the working orderList handler back before
        // the reload is tapped.
        new djcbackend.OrderApis(backend.store).register(backend.routes);
        click(whole.getView().findViewById(R.id.reloadText));
        waitFor(() -> list(whole).getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, whole.getView().findViewById(R.id.problemView).getVisibility());
    }

    @Test
    public void cancelAsksFirstThenTheOrderIsCancelledEverywhere() {
        Fragment pay = openTab(1);
        click(row(pay, 0).findViewById(R.id.qxddText));
        Dialog confirm = dialog();
        assertEquals(app.getString(R.string.order_cancelhint_text), text(confirm.getWindow().getDecorView(), R.id.contentText));
        // In this confirm dialog cacelText is the button that goes on with the cancel.
        click(confirm.findViewById(R.id.cacelText));
        waitFor(() -> shown(pay.getView(), R.id.noDataLinear));
        // The cancel sets mode 60 in the store, and the whole-orders sub-tab reloads to show the
        // order as cancelled.
        assertEquals(60, order("DJC2026120500001").mode);
        Fragment whole = orders.fragments.get(0);
        waitFor(() -> texts(row(whole, 0)).contains("已取消"));
    }

    @Test
    public void payNowPaysThatOrderWithItsPaymentMethod() {
        Fragment pay = openTab(1);
        click(row(pay, 0).findViewById(R.id.ljzfText));
        Intent next = nextStarted(index);
        assertEquals(SelectPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DJC2026120500001", next.getBundleExtra("bundle").getString("order_no"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SelectPayActivity payment = start(SelectPayActivity.class, next);
        waitFor(() -> "99.80".equals(text(payment.payPriceText)));
        click(payment.lijiPayText);
        waitFor(payment::isFinishing);
        assertEquals(10, order("DJC2026120500001").mode);
        // Paying 99.80 from the balance leaves 100.20, so the user's money started at 200.00; the
        // order moves to mode 10.
        assertEquals("100.20", backend.store.users.get(0).money);
    }

    @Test
    public void confirmReceiptCompletesTheOrder() {
        Fragment receive = openTab(3);
        click(row(receive, 0).findViewById(R.id.qrshText));
        // Confirming the receipt sets mode 30, which empties this sub-tab and gives the completed
        // sub-tab a second order.
        click(dialog().findViewById(R.id.confirmText));
        waitFor(() -> shown(receive.getView(), R.id.noDataLinear));
        assertEquals(30, order("DJC2026120300001").mode);
        Fragment complete = orders.fragments.get(4);
        waitFor(() -> list(complete).getAdapter().getItemCount() == 2);
    }

    @Test
    public void orderAgainConfirmsTheOrdersGoodsAnew() {
        Fragment complete = openTab(4);
        click(row(complete, 0).findViewById(R.id.zlydText));
        Intent next = nextStarted(index);
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DJC2026120200001", next.getBundleExtra("bundle").getString("order_no"));
        assertEquals(0, next.getBundleExtra("bundle").getInt("is_seckill", -1));
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, next);
        // The order's goods priced anew (49.90 + 26.00 + 2 x 24.00), less the 10.00 coupon.
        waitFor(() -> "113.90".contentEquals(confirm.tjSumPriceText.getText()));
        // The new order is appended, so it lands at the old size as its index.
        int before = backend.store.orders.size();
        click(confirm.submitOrderText);
        waitFor(() -> backend.store.orders.size() == before + 1);
        assertEquals(3, backend.store.orders.get(before).goods.size());
        assertEquals("113.90", backend.store.orders.get(before).actual_price);
    }

    @Test
    public void aRowOpensTheDetailOfTheOrderWithItsInvoiceMenu() {
        Fragment complete = openTab(4);
        click(row(complete, 0).findViewById(R.id.toDetailLinear));
        Intent next = nextStarted(index);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = start(OrderDetailActivity.class, next);
        waitFor(() -> detail.goodsList.size() == 3);
        assertEquals("DJC2026120200001", detail.xiadanhaoText.getText().toString());
        assertEquals("2026-12-02 10:00:00", detail.xdsjText.getText().toString());
        assertEquals("王掌柜", detail.shrText.getText().toString());
        assertEquals("北京市北京市朝阳区建国路 88 号", detail.shdzText.getText().toString());
        // The goods total before the coupon, 10.00 more than the 113.90 the re-order charges.
        assertEquals("¥123.90", detail.spzjText.getText().toString());
        assertEquals("11", detail.cdhqText.getText().toString());
        assertEquals("余额支付", detail.payTypeText.getText().toString());
        assertEquals("订单已完成", detail.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, detail.sqshText.getVisibility());
        assertEquals(View.GONE, detail.qxddText.getVisibility());

        // The invoice menu item is visible on a completed order; performIdentifierAction fires it
        // as a tap would.
        assertTrue(detail.toolbar.getMenu().findItem(R.id.action_kpsq).isVisible());
        detail.toolbar.getMenu().performIdentifierAction(R.id.action_kpsq, 0);
        Intent invoice = nextStarted(detail);
        assertEquals(InvoiceActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals("DJC2026120200001", invoice.getBundleExtra("bundle").getString("order_no"));

        click(detail.sqshText);
        Intent refund = nextStarted(detail);
        assertEquals(SQTKActivity.class.getName(), refund.getComponent().getClassName());
    }

    @Test
    public void detailButtonsChangeTheOrderAndContactSupport() {
        Fragment receive = openTab(3);
        // The order number area of a card opens the detail too.
        click(row(receive, 0).findViewById(R.id.orderNumLinear));
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(index));
        waitFor(() -> detail.orderBean != null && detail.qrshText.getVisibility() == View.VISIBLE);
        assertEquals("订单待收货", detail.toolbar.getTitle().toString());
        // For an order not yet received, the invoice item stays hidden.
        assertTrue(!detail.toolbar.getMenu().findItem(R.id.action_kpsq).isVisible());

        click(detail.lxkfText);
        Intent chat = nextStarted(detail);
        assertTrue(chat.getComponent().getClassName().startsWith("com.meiqia.meiqiasdk.activity.MQ"));
        // The chat screen receives the user_id and token of the signIn call as a serialized map.
        java.util.Map<?, ?> info = (java.util.Map<?, ?>) chat.getSerializableExtra("updateClientInfo");
        assertEquals("1", info.get("user_id"));
        assertEquals("seed-token-1", info.get("token"));

        click(detail.qrshText);
        // In this detail dialog the confirming button is button_cancel_text, labelled
        // tip_dialog_confirm.
        TextView receipt = dialog().findViewById(R.id.button_cancel_text);
        assertEquals(app.getString(R.string.tip_dialog_confirm), receipt.getText().toString());
        click(receipt);
        waitFor(() -> "订单已完成".equals(String.valueOf(detail.toolbar.getTitle())));
        assertEquals(30, order("DJC2026120300001").mode);
        assertEquals(View.VISIBLE, detail.zlydText.getVisibility());
        // The list behind the detail reloads as well, leaving its sub-tab empty.
        waitFor(() -> shown(receive.getView(), R.id.noDataLinear));
    }

    @Test
    public void detailOfAnUnpaidOrderPaysOrCancels() {
        Fragment pay = openTab(1);
        // The arrow image of a card also opens the detail.
        click(row(pay, 0).findViewById(R.id.toArrowImg));
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(index));
        waitFor(() -> detail.orderBean != null && detail.ljzfText.getVisibility() == View.VISIBLE);
        assertEquals("订单待付款", detail.toolbar.getTitle().toString());
        click(detail.ljzfText);
        Intent payment = nextStarted(detail);
        assertEquals(SelectPayActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("DJC2026120500001", payment.getBundleExtra("bundle").getString("order_no"));

        click(detail.qxddText);
        // Here the cancel is confirmed through button_ok_text; afterwards both the pay and the
        // cancel buttons are hidden.
        click(dialog().findViewById(R.id.button_ok_text));
        waitFor(() -> "订单已取消".equals(String.valueOf(detail.toolbar.getTitle())));
        assertEquals(60, order("DJC2026120500001").mode);
        assertEquals(View.GONE, detail.qxddText.getVisibility());
        assertEquals(View.GONE, detail.ljzfText.getVisibility());
    }

    @Test
    public void contactSupportFromTheListAsksForStorageFirst() {
        // With storage denied, a support tap first requests WRITE_EXTERNAL_STORAGE; Robolectric
        // records the request and starts the permission intent, which nextStarted takes.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment receive = openTab(3);
        click(row(receive, 0).findViewById(R.id.lxkfText));
        ShadowActivity.PermissionsRequest asked = shadowOf(index).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(index).getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by calling onRequestPermissionsResult with the recorded request
        // code, and only then does the chat screen start.
        index.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent chat = nextStarted(index);
        assertTrue(chat.getComponent().getClassName().startsWith("com.meiqia.meiqiasdk.activity.MQ"));
        assertEquals("1", ((java.util.Map<?, ?>) chat.getSerializableExtra("updateClientInfo")).get("user_id"));
    }

    @Test
    public void aChangeTheBackendRefusesShowsItsMessage() {
        Fragment pay = openTab(1);
        // The store's mode is changed behind the list's back, so the cancel the list sends is
        // refused.
        order("DJC2026120500001").mode = 10;
        click(row(pay, 0).findViewById(R.id.qxddText));
        click(dialog().findViewById(R.id.cacelText));
        waitFor(() -> "订单状态已变更，请刷新".equals(lastToast()));
        assertEquals(10, order("DJC2026120500001").mode);
        // The refused change leaves both the mode and the listed row as they were.
        assertEquals(1, list(pay).getAdapter().getItemCount());
    }

    /**
     * The pictures of the device's storage the user picks in the system picker, in PictureSelector's
     * screen opened from the "+" cell; its answer comes back to the refund screen.
     */
    public void pickPictures(SQTKActivity refund, File... pictures) {
        RecyclerView grid = refund.sqtkRecycler;
        // The last cell of the grid is the one that adds pictures.
        click(row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.ivPhoto));
        Intent pick = nextStarted(refund);
        PictureSelectorActivity picker = start(PictureSelectorActivity.class, pick);
        // PictureSelectorActivity in turn starts the system picker with ACTION_GET_CONTENT.
        Intent system = nextStarted(picker);
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        Intent picked = new Intent();
        // The first file creates the ClipData with an empty label and the rest are added as items,
        // which is how several picks come back at once.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        }
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, picked);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the refund screen as the answer to the
        // original pick intent, and the looper then runs what that answer queued.
        shadowOf(refund).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * A noisy 800×600 picture in the camera's folder, too big to be sent uncompressed.
     */
    public static File photo() throws Exception {
        int[] pixels = new int[800 * 600];
        // A fixed seed gives the same noise on every run and each pixel is forced opaque; random
        // noise barely compresses as PNG, so the file stays large.
        java.util.Random random = new java.util.Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt();
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.png");
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        // Every copy is the same bundled resource, and REPLACE_EXISTING lets a repeated name
        // overwrite the earlier file.
        try (java.io.InputStream in = Store.class.getResourceAsStream("/download/pop.png")) {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    @Test
    public void refundRequestSendsReasonAndPicturesAndTheOrderShowsIt() throws Exception {
        Fragment complete = openTab(4);
        click(row(complete, 0).findViewById(R.id.sqshText));
        SQTKActivity refund = start(SQTKActivity.class, nextStarted(index));
        assertEquals("123.90", refund.sqtkPriceText.getText().toString());
        assertEquals(3, refund.confirmOrderRecyclerView.getAdapter().getItemCount());

        // Submitting before a reason is chosen only raises the select_refund_reason toast and
        // stores no refund.
        click(refund.sqtkText);
        assertEquals(app.getString(R.string.select_refund_reason), lastToast());
        assertTrue(backend.store.refunds.isEmpty());

        click(refund.sqtkYyLinear);
        Dialog reasons = dialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
        // The row at position 2 holds the Product_damage_during_transport reason; choosing it
        // fills the field and closes the dialog.
        click(row(reasonList, 2).findViewById(R.id.tkReasonItemLinear));
        assertEquals(app.getString(R.string.Product_damage_during_transport), refund.sqtkYyText.getText().toString());
        assertTrue(!reasons.isShowing());

        // A photo of the device's storage (big enough to be compressed) and a small picture; then
        // two more, of which only one still fits.
        pickPictures(refund, photo(), picture("a.png"));
        pickPictures(refund, picture("b.png"), picture("c.png"));
        // Of the four pictures only three are kept, and with three the grid shows no add cell;
        // deleting the one at position 1 leaves two pictures plus the add cell, still three cells.
        assertEquals(3, refund.imageFiles.size());
        assertEquals(3, refund.sqtkRecycler.getAdapter().getItemCount());
        click(row(refund.sqtkRecycler, 1).findViewById(R.id.ll_del));
        assertEquals(2, refund.imageFiles.size());
        assertEquals(3, refund.sqtkRecycler.getAdapter().getItemCount());

        click(refund.sqtkText);
        waitFor(refund::isFinishing);
        assertEquals(app.getString(R.string.refunded_submitted), lastToast());
        Store.Refund stored = backend.store.refunds.get(0);
        assertEquals("DJC2026120200001", stored.order_no);
        assertEquals(app.getString(R.string.Product_damage_during_transport), stored.cause);
        assertEquals(2, stored.images.size());
        // Stored files are keyed by the image path without its download/ prefix; the photo arrives
        // still 800 by 600 after compression, and the small picture arrives byte for byte.
        byte[] photo = backend.store.files.get(stored.images.get(0).substring("download/".length()));
        Bitmap sent = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        assertEquals(800, sent.getWidth());
        assertEquals(600, sent.getHeight());
        assertArrayEquals(java.nio.file.Files.readAllBytes(picture("b.png").toPath()),
                backend.store.files.get(stored.images.get(1).substring("download/".length())));
        // The request sets the order to mode 40, which empties the completed sub-tab.
        assertEquals(40, order("DJC2026120200001").mode);
        waitFor(() -> shown(complete.getView(), R.id.noDataLinear));
    }
}
