/*
 * Tests checkout from the cart tab: the order confirmation screen with its coupon and address
 * choices, an order paid on delivery, and then online payment by balance and by Alipay. All state
 * lives in backend.store, which the screens change through their requests. The test reads that
 * store again afterwards. confirm is the entry point for every test, and selectPay builds on it.
 * Every test starts with no orders, so onlyOrder can require that exactly one order was made.
 */
package com.prilano.djc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.PaySuccessActivity;
import com.prilano.djc.ui.SelectPayActivity;
import com.prilano.djc.ui.YHQActivity;
import com.prilano.djc.ui.fragment.ShopCarFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import djcbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends AppTestCase {

    public IndexActivity index;

    /**
     * Confirm order for the seeded cart lines 1 and 2, opened by the cart tab's bridge.
     */
    public ConfirmOrderActivity confirm() {
        // Clearing pops stops the home screen from opening its notice pop-up over the tabs.
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.shopCarLinear);
        // The cart fragment is tagged with its class name and only exists after the cart tab click
        // above has added it.
        ShopCarFragment cart = (ShopCarFragment) index.getSupportFragmentManager().findFragmentByTag(ShopCarFragment.class.getName());
        // Calls the cart page's bridge method directly, with the cart line ids joined by commas,
        // as the page itself would.
        cart.toGoodsPayAct("1,2");
        Intent intent = nextStarted(index);
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        return start(ConfirmOrderActivity.class, intent);
    }

    /**
     * Waits until the screen starts one of that type (skipping others) and gives its intent.
     */
    public static Intent started(Activity from, Class<?> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains the started intents until one matches; non-matching intents are consumed and
            // lost, and each one is assumed to name a component.
            for (Intent next = nextStarted(from); next != null && found[0] == null; next = nextStarted(from)) {
                found[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Before
    public void noOrdersYet() {
        // Without this, orders left from a seeded state would break onlyOrder's size check.
        backend.store.orders.clear();
    }

    public Store.Order onlyOrder() {
        assertEquals(1, backend.store.orders.size());
        return backend.store.orders.get(0);
    }

    /**
     * Select pay for an order made online from the seeded cart (123.80, less the 10.00 coupon).
     */
    public SelectPayActivity selectPay() {
        ConfirmOrderActivity order = confirm();
        // The total comes from asynchronous requests for the cart and coupon, so the test polls
        // for it rather than reading it once.
        waitFor(() -> "113.80".equals(text(order.tjSumPriceText)));
        click(order.payOnLineLinear);
        click(order.submitOrderText);
        Intent intent = started(order, SelectPayActivity.class);
        assertEquals(onlyOrder().order_no, intent.getBundleExtra("bundle").getString("order_no"));
        // Granted before the screen starts, so it finds the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SelectPayActivity pay = start(SelectPayActivity.class, intent);
        waitFor(() -> "113.80".equals(text(pay.payPriceText)));
        return pay;
    }

    @Test
    public void confirmOrderTakesACouponAndAnAddressAndOrdersOnDelivery() {
        backend.store.cart.get(0).num = 10;
        ConfirmOrderActivity order = confirm();
        // 10 x 49.90 + 24.00 = 523.00; the best coupon (50 off from 500) comes with it.
        waitFor(() -> "473.00".equals(text(order.tjSumPriceText)));
        assertEquals("王掌柜", text(order.personNameText));
        assertEquals("北京市北京市朝阳区建国路 88 号", text(order.addressStrText));
        assertEquals(2, order.confirmOrderRecyclerView.getAdapter().getItemCount());
        assertEquals("-50.00", text(order.ydyyhqPriceNumText));

        click(order.ydyyhqLinear);
        Intent coupons = nextStarted(order);
        assertEquals(YHQActivity.class.getName(), coupons.getComponent().getClassName());
        // The coupon picker gets the automatically chosen coupon 2 and the pre-coupon total;
        // returning coupon 1 gives 523.00 - 10.00 = 513.00.
        assertEquals(2, coupons.getBundleExtra("bundle").getInt("discount_id"));
        assertEquals("523.00", coupons.getBundleExtra("bundle").getString("carSumPrice"));
        shadowOf(order).receiveResult(coupons, Activity.RESULT_OK, new Intent().putExtra("discount_id", 1));
        waitFor(() -> "513.00".equals(text(order.tjSumPriceText)));
        assertEquals("-10.00", text(order.ydyyhqPriceNumText));

        click(order.addressWholeLinear);
        Intent addresses = nextStarted(order);
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        Store.Address shop = new Store.Address();
        shop.id = 2;
        shop.user_id = 1;
        shop.consignee = "李店长";
        shop.consignee_tel = "13800000002";
        shop.province_name = "上海市";
        shop.city_name = "上海市";
        shop.area_name = "浦东新区";
        shop.address = "世纪大道 1 号";
        shop.shop_name = "王记二店";
        shop.is_default = 1;
        // Clears the old default so that only the newly added address is marked default.
        backend.store.addresses.get(0).is_default = 0;
        backend.store.addresses.add(shop);
        // A result with no data makes the screen fetch the default address from the backend again,
        // which is now the added one.
        shadowOf(order).receiveResult(addresses, Activity.RESULT_OK, null);
        waitFor(() -> "李店长".equals(text(order.personNameText)));
        assertEquals("上海市上海市浦东新区世纪大道 1 号", text(order.addressStrText));

        click(order.submitOrderText);
        Intent success = started(order, PaySuccessActivity.class);
        Store.Order made = onlyOrder();
        assertEquals("523.00", made.price);
        assertEquals("10.00", made.dec_price);
        assertEquals("513.00", made.actual_price);
        assertEquals(1, made.discounts_id);
        assertEquals(2, made.address_id);
        // pay_way 0 is the on-delivery choice, and mode ends at 10; the online tests see mode 50
        // until the order is paid.
        assertEquals(0, made.pay_way);
        assertEquals(10, made.mode);
        assertEquals(2, made.goods.size());
        assertEquals(10, made.goods.get(0).amount);
        // Only the chosen coupon 1 is marked used, and the ordered lines are removed from the
        // cart.
        assertEquals(1, backend.store.coupons.get(0).use_status);
        assertEquals(0, backend.store.coupons.get(1).use_status);
        assertTrue(backend.store.cart.isEmpty());

        assertEquals(made.order_no, success.getBundleExtra("bundle").getString("order_no"));
        PaySuccessActivity done = start(PaySuccessActivity.class, success);
        assertEquals(made.order_no, text(done.dingdanhaoText));
        assertEquals("¥523.00", text(done.ddjeNumText));
        // Continue shopping closes both the success and confirmation screens and returns the main
        // screen to its home tab.
        click(done.jxgwText);
        assertTrue(done.isFinishing());
        waitFor(order::isFinishing);
        assertTrue(index.indexLinear.isSelected());
    }

    @Test
    public void withoutAnAddressSubmitAsksForOne() {
        backend.store.addresses.clear();
        ConfirmOrderActivity order = confirm();
        waitFor(() -> "113.80".equals(text(order.tjSumPriceText)));
        // With no address, the prompt to add one is shown, and submitting only toasts.
        assertEquals(View.VISIBLE, order.qtjshdzText.getVisibility());
        click(order.submitOrderText);
        assertEquals(app.getString(R.string.pls_confirm_receipt_info), lastToast());
        // Gives any request a second to run, so the following checks prove that no order was made
        // and both cart lines remain.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(backend.store.orders.isEmpty());
        assertEquals(2, backend.store.cart.size());
    }

    @Test
    public void balancePaysTheOnlineOrder() {
        SelectPayActivity pay = selectPay();
        Store.Order made = onlyOrder();
        assertEquals(50, made.mode);
        assertTrue(backend.store.cart.isEmpty());
        assertTrue(pay.yuePayLinear.isSelected());

        click(pay.lijiPayText);
        waitFor(pay::isFinishing);
        // The balance drops from 200.00 to 86.20, because 200.00 - 113.80 = 86.20; paying also
        // moves mode from 50 to 10.
        assertEquals("86.20", backend.store.users.get(0).money);
        assertEquals(1, made.is_pay);
        assertEquals(10, made.mode);
        Intent success = nextStarted(pay);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());

        PaySuccessActivity done = start(PaySuccessActivity.class, success);
        assertEquals(made.order_no, text(done.dingdanhaoText));
        assertEquals("¥113.80", text(done.ddjeNumText));
        // The view order link passes the order number on to the detail screen and closes the
        // success screen.
        click(done.ckddText);
        Intent detail = nextStarted(done);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(made.order_no, detail.getBundleExtra("bundle").getString("order_no"));
        assertTrue(done.isFinishing());
    }

    @Test
    public void tooLittleBalanceShowsTheBackendsMessage() {
        SelectPayActivity pay = selectPay();
        // The balance is lowered after the screen has loaded, to less than 113.80, so the backend
        // refuses the payment and its message is toasted.
        backend.store.users.get(0).money = "100.00";
        click(pay.lijiPayText);
        waitFor(() -> "余额不足".equals(lastToast()));
        assertEquals("100.00", backend.store.users.get(0).money);
        assertEquals(0, onlyOrder().is_pay);
        assertNull(nextStarted(pay));
    }

    @Test
    public void alipayAnswersWithoutPayingAndTheOrderStaysUnpaid() {
        SelectPayActivity pay = selectPay();
        click(pay.zhifubaoPayLinear);
        click(pay.lijiPayText);
        waitFor(() -> "支付失败".equals(lastToast()));
        Store.Order made = onlyOrder();
        assertEquals(0, made.is_pay);
        assertEquals(50, made.mode);
        // online_pay 2 records the Alipay choice, while the balance and the unpaid state stay as
        // they were.
        assertEquals(2, made.online_pay);
        assertEquals("200.00", backend.store.users.get(0).money);
        assertNull(nextStarted(pay));
        assertFalse(pay.isFinishing());
    }
}
