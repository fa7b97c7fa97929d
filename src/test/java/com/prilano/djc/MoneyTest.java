/*
 * Drives the balance, beans, withdraw and coupon screens under Robolectric against the in-process
 * backend, whose store the tests edit directly. partnerTab signs user 1 in and switches the main
 * screen to its partner tab. tap then clicks one of that tab's views and returns the intent it
 * started, which a test hands to start to open the real screen. addRecords appends account records
 * before a screen's first request so paging can be checked, and rowText lays a list out so one
 * row's text can be read.
 */
package com.prilano.djc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.CDTXActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.MyCDActivity;
import com.prilano.djc.ui.MyYEActivity;
import com.prilano.djc.ui.YETXActivity;
import com.prilano.djc.ui.YHQActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import djcbackend.Store.AccountRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoneyTest extends AppTestCase {

    /**
     * Signs the seeded user in and opens the partner tab of the main screen.
     */
    public static IndexActivity partnerTab(AppTestCase test) {
        // Empties backend.store.pops before the main screen starts, so every caller opens it with
        // that list empty.
        test.backend.store.pops.clear();
        test.signIn(1, "seed-token-1", 2);
        IndexActivity index = start(IndexActivity.class, new Intent(test.app, IndexActivity.class));
        // Once on the partner tab, its views such as personYueLinear are found through
        // findViewById on this same activity.
        click(index.partnerLinear);
        return index;
    }

    /**
     * Taps the partner tab's view of that id: the screen the tap starts.
     */
    public static Intent tap(IndexActivity index, int viewId) {
        click(index.findViewById(viewId));
        // Each call takes the next started intent, so a test that taps twice reads the two screens
        // in order.
        return nextStarted(index);
    }

    public static String rowText(RecyclerView list, int position, int viewId) {
        // An exact width with an unspecified height lets every row be measured; without this
        // measure and layout no holder is bound and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    public void addRecords(String kind, int count) {
        for (int i = 0; i < count; i++) {
            AccountRecord record = new AccountRecord();
            record.user_id = 1;
            record.kind = kind;
            record.type = 3;
            record.beans = "1";
            // The index becomes a single seconds digit, so the stamps stay well formed only while
            // count is 10 or less; the seeded rows still come first in each list, as the row 0
            // checks show.
            record.created_at = "2026-10-01 08:00:0" + i;
            record.type_name = "older";
            backend.store.accountRecords.add(record);
        }
    }

    @Test
    public void balanceRowsOfThePartnerTabOpenTheBalanceWithItsRecordsPaged() {
        IndexActivity index = partnerTab(this);
        // The withdraw text of the partner tab also opens MyYEActivity, not the withdraw screen.
        assertEquals(MyYEActivity.class.getName(), tap(index, R.id.personTXText).getComponent().getClassName());
        Intent opened = tap(index, R.id.personYueLinear);
        assertEquals(MyYEActivity.class.getName(), opened.getComponent().getClassName());
        // Added after the tap but before the screen starts, so its first request already counts
        // them: the first page holds 10 rows and one load-more brings the total to 12.
        addRecords("money", 10);
        MyYEActivity balance = start(MyYEActivity.class, opened);
        waitFor(() -> balance.itemList.size() == 10);
        assertEquals("200.00", balance.yueNumTextView.getText().toString());
        assertEquals("订单支付", rowText(balance.yuesymxRecyclerView, 0, R.id.tv_cdmx_title));
        assertEquals("-50.00", rowText(balance.yuesymxRecyclerView, 0, R.id.tv_cdmx_num));
        assertEquals("12-03 16:20:00", rowText(balance.yuesymxRecyclerView, 0, R.id.tv_cdmx_time));

        balance.refreshLayout.loadMoreListener.onLoadMore(balance.refreshLayout);
        waitFor(() -> balance.itemList.size() == 12);
        // A refresh replaces the list with the first page again, so the size drops from 12 back to
        // 10 instead of growing.
        balance.refreshLayout.autoRefresh();
        waitFor(() -> !balance.refreshLayout.refreshing);
        assertEquals(10, balance.itemList.size());

        click(balance.yueTXTextView);
        assertEquals(YETXActivity.class.getName(), nextStarted(balance).getComponent().getClassName());
    }

    @Test
    public void beansShowTheirSumAndRecordsPagedAndWithdrawGetsTheSum() {
        signIn(1, "seed-token-1", 2);
        addRecords("beans", 8);
        MyCDActivity beans = start(MyCDActivity.class, new Intent(app, MyCDActivity.class));
        // With 8 records added the first page is full at 10, and one load-more brings the last
        // row, for 11 in all.
        waitFor(() -> beans.itemList.size() == 10);
        assertEquals("120.00", beans.cdNumTextView.getText().toString());
        assertEquals("兑换", rowText(beans.recyclerView, 0, R.id.tv_cdmx_title));
        // Bean amounts show as signed whole numbers while the sum keeps two decimals.
        assertEquals("-10", rowText(beans.recyclerView, 0, R.id.tv_cdmx_num));
        assertEquals("+30", rowText(beans.recyclerView, 1, R.id.tv_cdmx_num));

        beans.refreshLayout.loadMoreListener.onLoadMore(beans.refreshLayout);
        waitFor(() -> beans.itemList.size() == 11);

        click(beans.cdTXTextView);
        Intent withdraw = nextStarted(beans);
        assertEquals(CDTXActivity.class.getName(), withdraw.getComponent().getClassName());
        // The sum travels as a double named cdSumNum inside the bundle extra named bundle, the
        // shape the next test builds by hand for CDTXActivity.
        assertEquals(120.0, withdraw.getBundleExtra("bundle").getDouble("cdSumNum"), 0);
    }

    @Test
    public void withdrawButtonsFollowTheAmountAndBeansRefuseTooMuch() {
        YETXActivity balance = start(YETXActivity.class, new Intent(app, YETXActivity.class));
        // A blank amount keeps the button disabled and dimmed to alpha 0.3, while 50 enables it at
        // full alpha.
        type(balance.txNumEditText, " ");
        assertFalse(balance.txTextView.isEnabled());
        assertEquals(0.3f, balance.txTextView.getAlpha(), 0);
        type(balance.txNumEditText, "50");
        assertTrue(balance.txTextView.isEnabled());
        assertEquals(1f, balance.txTextView.getAlpha(), 0);

        Bundle sum = new Bundle();
        sum.putDouble("cdSumNum", 120);
        CDTXActivity beans = start(CDTXActivity.class, new Intent(app, CDTXActivity.class).putExtra("bundle", sum));
        assertEquals("120.00", beans.ktxNumText.getText().toString());
        type(beans.txNumEditText, "");
        assertFalse(beans.txTextView.isEnabled());
        // With 120 available, 13 and a lone dot each raise the input_capital_er toast while 12
        // raises none; ShadowToast.reset between tries makes each check see only its own toast.
        type(beans.txNumEditText, "13");
        click(beans.txTextView);
        assertEquals(app.getString(R.string.input_capital_er), lastToast());
        ShadowToast.reset();
        type(beans.txNumEditText, ".");
        click(beans.txTextView);
        assertEquals(app.getString(R.string.input_capital_er), lastToast());
        ShadowToast.reset();
        type(beans.txNumEditText, "12");
        click(beans.txTextView);
        assertNull(lastToast());
        assertFalse(beans.isFinishing());
    }

    @Test
    public void couponsOfThePartnerTabAreAllListedAndNotPicked() {
        // Opened from the partner tab without a bundle, the coupon screen lists both coupons and
        // binds no click listener on their rows, so none can be picked.
        Intent opened = tap(partnerTab(this), R.id.personYHQLinear);
        assertEquals(YHQActivity.class.getName(), opened.getComponent().getClassName());
        YHQActivity coupons = start(YHQActivity.class, opened);
        waitFor(() -> coupons.itemList.size() == 2);
        assertEquals("满100减10", rowText(coupons.recyclerView, 0, R.id.tv_title_id));
        assertEquals("10.00", rowText(coupons.recyclerView, 0, R.id.tv_price_id));
        assertEquals("12-01 00:00-01-31 23:59", rowText(coupons.recyclerView, 0, R.id.tv_etime_id));
        assertFalse(coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemWholeRela).hasOnClickListeners());
    }

    @Test
    public void couponsForACartTotalAreTheUsableOnesAndATapReturnsTheChosenId() {
        signIn(1, "seed-token-1", 2);
        Bundle bundle = new Bundle();
        bundle.putString("carSumPrice", "150.00");
        bundle.putInt("discount_id", 1);
        // A cart total and a discount_id narrow the list to one usable coupon, whose row shows the
        // selection icon.
        YHQActivity coupons = start(YHQActivity.class, new Intent(app, YHQActivity.class).putExtra("bundle", bundle));
        waitFor(() -> coupons.itemList.size() == 1);
        // Called only to measure and lay out the list, so the next line finds a bound view holder.
        rowText(coupons.recyclerView, 0, R.id.tv_title_id);
        View row = coupons.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_select_status_id).getVisibility());

        // Picking the row sets RESULT_OK with that coupon's discount_id in the result intent and
        // finishes the screen.
        click(row.findViewById(R.id.itemWholeRela));
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals(1, shadowOf(coupons).getResultIntent().getIntExtra("discount_id", 0));
        assertTrue(coupons.isFinishing());
    }
}
