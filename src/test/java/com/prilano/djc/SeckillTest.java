/*
 * Tests the seckill flow: the list, an item's detail, the confirm screen, and submitting an order
 * paid on delivery or online, with the backend's refusals for sold-out or ended offers. Orders are
 * cleared before each test, so backend.store.orders.get(0) is always the order a test submitted.
 * openList and openConfirm start screens with the bundles the app passes them, follow starts
 * whatever screen the previous one launched, and row and pull drive the list. Each test checks
 * both what the screen shows and what the backend recorded.
 */
package com.prilano.djc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.PaySuccessActivity;
import com.prilano.djc.ui.SeckillZoneActivity;
import com.prilano.djc.ui.SekillZoneConfirmOrderActivity;
import com.prilano.djc.ui.SekillZoneDetailActivity;
import com.prilano.djc.ui.SelectPayActivity;
import com.soldalio.baselibrary.widget.CommonProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import djcbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Seeded seckills 1, 2 and 3 are used as an open offer, a sold-out one and an ended one
 * respectively.
 */
public class SeckillTest extends AppTestCase {

    @Before
    public void noOrdersYet() {
        backend.store.orders.clear();
    }

    /**
     * The list as the home page's bridge (IndexFragment.toSeckillZoneAct) opens it.
     */
    public SeckillZoneActivity openList() {
        signIn(1, "seed-token-1", 2);
        Bundle bundle = new Bundle();
        bundle.putString("titleStr", "限时秒杀");
        bundle.putInt("type", 0);
        return start(SeckillZoneActivity.class, new Intent(app, SeckillZoneActivity.class).putExtra("bundle", bundle));
    }

    /**
     * Takes the next intent that from started, checks its target, and starts that activity from
     * it, the way the system would.
     */
    public <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * The confirm screen reads the seckill id as a string from its bundle.
     */
    public SekillZoneConfirmOrderActivity openConfirm(int seckillId) {
        signIn(1, "seed-token-1", 2);
        Bundle bundle = new Bundle();
        bundle.putString("seckill_id", "" + seckillId);
        return start(SekillZoneConfirmOrderActivity.class,
                new Intent(app, SekillZoneConfirmOrderActivity.class).putExtra("bundle", bundle));
    }

    /**
     * The list's row at that position, scrolled into view.
     */
    public static View row(SeckillZoneActivity list, int position) {
        // A row only gets a view holder after it has been scrolled into view and laid out.
        list.recyclerView.scrollToPosition(position);
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends a downward drag from y = 10 to y = 400 at x = 50, with events 50 ms apart, which is
     * long enough to trigger the pull-to-refresh header.
     */
    public static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        float[] ys = {10, 30, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50, actions[i], 50, ys[i], 0));
        }
    }

    @Test
    public void listShowsTheSeckillGoodsAndPullRefreshes() {
        // Setting the third offer's stock to 0 makes it show 0% and disables its grab button.
        backend.store.seckills.get(2).num = 0;
        SeckillZoneActivity list = openList();
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertEquals("限时秒杀", list.toolBarCenterText.getText().toString());
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("纯牛奶", text(row, R.id.tv_seckill_item_title));
        assertEquals("39.90", text(row, R.id.tv_seckill_item_price));
        // The market price is shown with a currency sign, the seckill price without one.
        assertEquals("¥59.90", text(row, R.id.tv_seckill_item_price_diliver));
        // The taken rate and the progress bar use the same percentage out of 100; the first
        // offer's buy_num is 37 before any order, as one order brings it to 38.
        assertEquals("37%", text(row, R.id.tv_seckill_item_received_rate));
        // The countdown's day field is above zero, so the first offer is still running.
        assertTrue(Integer.parseInt(text(row, R.id.cdt_seckill_item_day)) > 0);
        CommonProgressBar progress = row.findViewById(R.id.cpb_tv_seckill_item_progress);
        assertEquals(37, progress.progress);
        assertEquals(100, progress.maxProgress);
        assertTrue(row.findViewById(R.id.msspLJQGText).isEnabled());
        assertFalse(row(list, 2).findViewById(R.id.msspLJQGText).isEnabled());
        assertEquals("0%", text(row(list, 2), R.id.tv_seckill_item_received_rate));

        backend.store.seckills.clear();
        // Scrolling back to the top lets the downward pull reach the refresh header instead of
        // scrolling the list.
        row(list, 0);
        pull(list.refreshLayout);
        // Once the backend has no seckills, the refresh shows the no-data panel.
        waitFor(() -> list.noDataLinear.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.problemView.getVisibility());
    }

    @Test
    public void rowOpensThatItemsDetail() {
        SeckillZoneActivity list = openList();
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        click(row(list, 2).findViewById(R.id.toItemLinear));
        SekillZoneDetailActivity ended = follow(list, SekillZoneDetailActivity.class);
        waitFor(() -> ended.goodsDetailNameText.length() > 0);
        // The grab button on an offer without stock is disabled on its detail screen too.
        assertFalse(ended.ljqgText.isEnabled());

        click(row(list, 0).findViewById(R.id.msspImgLinear));
        SekillZoneDetailActivity detail = follow(list, SekillZoneDetailActivity.class);
        waitFor(() -> detail.goodsDetailNameText.length() > 0);
        assertEquals("纯牛奶", detail.goodsDetailNameText.getText().toString());
        assertEquals("限时秒杀，每人限购 2 箱", detail.goodDetailDescripText.getText().toString());
        assertEquals("39.90", detail.msPriceText.getText().toString());
        assertTrue(detail.msMarcktPriceText.getText().toString().endsWith("59.90"));
        // The first offer has one banner image, shown as 1 of 1.
        assertEquals("1/1", detail.bannerNumText.getText().toString());
        assertTrue(Integer.parseInt(detail.dText.getText().toString()) > 0);
        assertTrue(shadowOf(detail.goodsDetailWebView).getLastLoadDataWithBaseURL().data.contains("全脂纯牛奶"));
        assertTrue(detail.ljqgText.isEnabled());
    }

    @Test
    public void grabNowConfirmsAndSubmitsAnOrderPaidOnDelivery() {
        SeckillZoneActivity list = openList();
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        click(row(list, 0).findViewById(R.id.msspLJQGText));
        SekillZoneDetailActivity detail = follow(list, SekillZoneDetailActivity.class);
        waitFor(() -> detail.goodsDetailNameText.length() > 0);
        click(detail.ljqgText);
        SekillZoneConfirmOrderActivity confirm = follow(detail, SekillZoneConfirmOrderActivity.class);
        waitFor(() -> confirm.addressStrText.length() > 0);
        assertEquals("王掌柜", confirm.personNameText.getText().toString());
        assertEquals("北京市北京市朝阳区建国路 88 号", confirm.addressStrText.getText().toString());
        assertEquals("39.90", confirm.tjSumPriceText.getText().toString());
        // The saving shown is the market price minus the seckill price: 59.90 - 39.90 = 20.00.
        assertEquals("20.00", confirm.tjYiYouHuiSumPriceText.getText().toString());
        assertEquals(1, confirm.confirmOrderRecyclerView.getAdapter().getItemCount());

        // Choosing pay on delivery and submitting creates the order and goes straight to the
        // success screen.
        click(confirm.sekPayHomeLinear);
        click(confirm.submitOrderText);
        waitFor(() -> !backend.store.orders.isEmpty());
        Store.Order order = backend.store.orders.get(0);
        assertEquals(1, order.is_seckill);
        // Pay on delivery records mode 10 and passes pay_way 0.
        assertEquals(10, order.mode);
        assertEquals("39.90", order.price);
        // One unit bought raises buy_num by one, to 38.
        assertEquals(38, backend.store.seckills.get(0).buy_num);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent success = nextStarted(confirm);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        Bundle paid = success.getBundleExtra("bundle");
        assertEquals(order.order_no, paid.getString("order_no"));
        assertEquals(0, paid.getInt("pay_way"));
        assertEquals(10, paid.getInt("mode"));
    }

    @Test
    public void payOnlineNeedsEnoughBalanceAndGoesOnToPay() {
        backend.store.users.get(0).money = "10.00";
        // A balance of 10.00 is below the 39.90 total, so choosing online payment shows a toast
        // and payWay stays 0.
        SekillZoneConfirmOrderActivity poor = openConfirm(1);
        waitFor(() -> poor.tjSumPriceText.length() > 0);
        click(poor.sekPayOnLineLinear);
        assertEquals(app.getString(R.string.money_not_enough), lastToast());
        assertEquals(0, poor.payWay);

        backend.store.users.get(0).money = "200.00";
        SekillZoneConfirmOrderActivity confirm = openConfirm(1);
        waitFor(() -> confirm.tjSumPriceText.length() > 0);
        click(confirm.sekPayOnLineLinear);
        // With 200.00 the online choice is accepted and payWay becomes 1.
        assertEquals(1, confirm.payWay);
        click(confirm.submitOrderText);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = nextStarted(confirm);
        assertEquals(SelectPayActivity.class.getName(), pay.getComponent().getClassName());
        Store.Order order = backend.store.orders.get(0);
        assertEquals(order.order_no, pay.getBundleExtra("bundle").getString("order_no"));
        // An online-paid order is recorded with mode 50 and its number goes on to the payment
        // screen.
        assertEquals(50, order.mode);
    }

    @Test
    public void chosenAddressIsReloadedFromTheAddressList() {
        SekillZoneConfirmOrderActivity confirm = openConfirm(1);
        waitFor(() -> confirm.addressStrText.length() > 0);
        click(confirm.addressWholeLinear);
        ShadowActivity.IntentForResult started = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), started.intent.getComponent().getClassName());

        Store.Address chosen = new Store.Address();
        chosen.id = 2;
        chosen.user_id = 1;
        chosen.consignee = "李四";
        chosen.province_name = "上海市";
        chosen.city_name = "上海市";
        chosen.area_name = "浦东新区";
        chosen.address = "世纪大道 1 号";
        chosen.is_default = 1;
        backend.store.addresses.get(0).is_default = 0;
        backend.store.addresses.add(chosen);
        // The result intent is empty, so the screen reloads the default address from the backend
        // instead of reading the choice from the intent.
        shadowOf(confirm).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> "李四".contentEquals(confirm.personNameText.getText()));
        // The address line is the province, city and area names followed by the street address.
        assertEquals("上海市上海市浦东新区世纪大道 1 号", confirm.addressStrText.getText().toString());
        assertEquals(2, confirm.addressId);
    }

    @Test
    public void noAddressAsksForOne() {
        backend.store.addresses.clear();
        SekillZoneConfirmOrderActivity confirm = openConfirm(1);
        waitFor(() -> confirm.tjSumPriceText.length() > 0);
        // Without an address the screen shows the prompt to add a shipping address.
        assertEquals(View.VISIBLE, confirm.qtjshdzText.getVisibility());
        click(confirm.submitOrderText);
        // Submitting without an address shows a toast and creates no order.
        assertEquals(app.getString(R.string.no_empty), lastToast());
        assertTrue(backend.store.orders.isEmpty());
    }

    @Test
    public void soldOutOrEndedOffersAreRefusedWithTheBackendsMessage() {
        // Opening confirm for sold-out offer 2 and ended offer 3 shows the backend's refusal
        // messages as toasts.
        openConfirm(2);
        waitFor(() -> "秒杀商品已抢光".equals(lastToast()));
        openConfirm(3);
        waitFor(() -> "秒杀已结束".equals(lastToast()));

        SekillZoneConfirmOrderActivity confirm = openConfirm(1);
        waitFor(() -> confirm.tjSumPriceText.length() > 0);
        // Using up the stock after the screen has loaded makes the submit itself fail with the
        // sold-out message, with no order created and no screen started.
        backend.store.seckills.get(0).buy_num = backend.store.seckills.get(0).num;
        click(confirm.submitOrderText);
        waitFor(() -> "秒杀商品已抢光".equals(lastToast()));
        assertTrue(backend.store.orders.isEmpty());
        assertNull(nextStarted(confirm));
    }

    @Test
    public void backAsksBeforeLeavingTheConfirmScreen() {
        SekillZoneConfirmOrderActivity confirm = openConfirm(1);
        waitFor(() -> confirm.tjSumPriceText.length() > 0);
        // The hardware back key asks for confirmation instead of leaving.
        confirm.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.hasBeenOrdered), ((TextView) dialog.findViewById(R.id.do_not_text)).getText());
        // The confirm button of the first dialog only closes it, so the screen stays.
        click(dialog.findViewById(R.id.config_text));
        assertFalse(dialog.isShowing());
        assertFalse(confirm.isFinishing());

        click(confirm.toolBarLeftRela);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.cancleOrder2), ((TextView) again.findViewById(R.id.cancle_order_text)).getText());
        // The toolbar's back button opens a second dialog; its cancel-order button closes the
        // dialog and finishes the screen.
        click(again.findViewById(R.id.cancle_order_text));
        assertFalse(again.isShowing());
        assertTrue(confirm.isFinishing());
    }
}
