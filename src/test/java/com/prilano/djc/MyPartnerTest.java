/*
 * Checks the partner list and partner detail screens under Robolectric. open signs user 1 in,
 * starts MyPartnerActivity and waits until its rows are bound. dialFromTheDialog checks the call
 * dialog either screen shows and the dial intent its confirm button starts. The detail test edits
 * the backend's order of user 2 before opening, so the detail reflects those edits.
 */
package com.prilano.djc;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.entity.PartnerListEntity;
import com.prilano.djc.ui.MyPartnerActivity;
import com.prilano.djc.ui.PartnerDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Year;

import djcbackend.BackendServer;
import djcbackend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPartnerTest extends AppTestCase {

    public MyPartnerActivity open() {
        signIn(1, "seed-token-1", 2);
        MyPartnerActivity list = start(MyPartnerActivity.class, new Intent(app, MyPartnerActivity.class));
        // A matching child count alone would already hold at zero before the data arrives, hence
        // the non-empty check.
        waitFor(() -> list.recyclerView.getChildCount() == list.partnerList.size() && !list.partnerList.isEmpty());
        return list;
    }

    public static void dialFromTheDialog(android.app.Activity screen, String phone) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.contentText).contains(phone));
        click(dialog.findViewById(R.id.confirmText));
        assertFalse(dialog.isShowing());
        // Reads the next intent started by the given screen, so the caller passes whichever screen
        // owns the dialog.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    @Test
    public void partnersAreListedAndCalled() {
        MyPartnerActivity list = open();
        assertEquals(1, list.partnerList.size());
        View row = list.recyclerView.getChildAt(0);
        assertEquals("李老板", text(row, R.id.tv_name));
        assertEquals("纯牛奶", text(row, R.id.tv_goods_name));
        assertEquals("2026-11-01 10:00:00", text(row, R.id.tv_join_time));

        click(row.findViewById(R.id.myhhritemPhoneImg));
        dialFromTheDialog(list, "13800000002");
    }

    @Test
    public void rowOpensThePartnersDetailWithTheOrder() {
        Store.Order order = backend.store.orders.stream().filter(o -> o.user_id == 2).findFirst().get();
        // Stamped in the running year; the detail then shows only month, day, hours and minutes.
        order.created_at = Year.now() + "-01-02 08:30:00";
        for (int i = 0; i < 3; i++) {
            // A Gson round trip makes each added goods its own copy, so renaming it leaves the
            // first goods as it was; the order ends with 4 goods, the last named with index 2.
            order.goods.add(BackendServer.GSON.fromJson(BackendServer.GSON.toJson(order.goods.get(0)), Store.OrderGoods.class));
            order.goods.get(i + 1).name = "商品 " + i;
        }
        MyPartnerActivity list = open();
        click(list.recyclerView.getChildAt(0).findViewById(R.id.toDetailLinear));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PartnerDetailActivity.class.getName(), next.getComponent().getClassName());
        PartnerListEntity partner = next.getBundleExtra("bundle").getParcelable("partnerListEntity");
        assertEquals("李老板", partner.getName());

        PartnerDetailActivity detail = start(PartnerDetailActivity.class, next);
        assertEquals("李老板 （李家超市）", detail.myhhritemDetailNameText.getText().toString());
        assertEquals("北京市朝阳区望京街 9 号", detail.myhhritemDetailAddressText.getText().toString());
        assertEquals("已完成", detail.hhrDetailZJOrderStatusText.getText().toString());
        assertEquals("01-02 08:30", detail.hhrDetailZJOrderTimeText.getText().toString());
        RecyclerView goods = detail.recyclerView;
        // The detail lists 3 goods until the arrow is tapped, then all 4.
        waitFor(() -> goods.getChildCount() == 3);
        click(detail.hhrDetailZJOrderArrowLinear);
        waitFor(() -> goods.getChildCount() == 4);
        assertEquals("商品 2", text(goods.getChildAt(3), R.id.tv_cart_item_title));

        click(detail.callPhoneLinear);
        dialFromTheDialog(detail, "13800000002");

        // With the mode changed in the store, opening the list again fetches the order anew and
        // the detail shows the other status.
        order.mode = 10;
        MyPartnerActivity again = open();
        click(again.recyclerView.getChildAt(0).findViewById(R.id.toDetailLinear));
        PartnerDetailActivity toShip = start(PartnerDetailActivity.class, shadowOf(again).getNextStartedActivity());
        assertEquals("待发货", toShip.hhrDetailZJOrderStatusText.getText().toString());
    }
}
