/*
 * Drives the home screen's partner tab against the in-process backend, checking its balance,
 * coupon and income figures, the grid of related partners, and which screen each row opens.
 * openTab signs in, starts the home screen and switches to the tab, keeping the activity in index
 * so that tap and answerPermission can read the intents it starts. Tests edit backend.store
 * directly and then poll with waitFor, because the tab only shows backend changes once a load or
 * refresh has completed. The customer-service tests follow the chat from the tab and from an order
 * detail, and check the storage-permission step that comes before it.
 */
package com.prilano.djc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.MyPartnerActivity;
import com.prilano.djc.ui.OrderDetailActivity;
import com.prilano.djc.ui.PersonInfoActivity;
import com.prilano.djc.ui.SetActivity;
import com.prilano.djc.ui.TouSuActivity;
import com.prilano.djc.ui.YHQActivity;
import com.prilano.djc.ui.fragment.PartnerFragment;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import djcbackend.BackendServer;
import djcbackend.Store;
import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnerTest extends AppTestCase {

    /**
     * Set by openTab; tap, nextStarted and answerPermission all read the intents this activity
     * starts, so openTab must run first in each test.
     */
    public IndexActivity index;

    public PartnerFragment openTab() {
        // Clearing the backend's popups keeps any startup dialog from covering the home screen, so
        // the clicks below reach the tab.
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.partnerLinear);
        return (PartnerFragment) IndexTest.shown(index, PartnerFragment.class);
    }

    @Test
    public void tabShowsTheUserIncomesAndPartnersAndRefreshes() {
        // A GSON round trip makes a deep copy of user 2's first order, so editing the copy leaves
        // the seeded order unchanged.
        Store.Order today = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(backend.store.orders.stream().filter(o -> o.user_id == 2).findFirst().get()), Store.Order.class);
        today.order_no = "P-today";
        // Dated now, in the backend's date format, so the copy falls within the current day and
        // month.
        today.created_at = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        today.goods.get(0).amount = 1;
        backend.store.orders.add(today);

        PartnerFragment tab = openTab();
        // The balance text is the last value to arrive, so the test waits on it before reading the
        // other fields.
        waitFor(() -> "200.00".contentEquals(tab.personYueText.getText()));
        assertEquals("王掌柜", text(tab.personNameText));
        assertEquals(backend.store.baseUrl + "download/avatar.png", tab.avatar);
        assertEquals("2", text(tab.personYHQText));
        assertEquals("5", text(tab.personBRSYNumText));
        assertEquals("5", text(tab.personBYSYNumText));
        assertEquals("15", text(tab.personLJSYNumText));
        RecyclerView grid = tab.personWDHHRRecyclerView;
        // The adapter already holds one partner, but its row is only laid out later, hence the
        // extra wait.
        assertEquals(1, grid.getAdapter().getItemCount());
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("李老板", text(grid.getChildAt(0).findViewById(R.id.tv_name_id)));
        // With no upline yet, the upline badge on the only row is hidden.
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.tv_uper_person_id).getVisibility());

        Store.User up = backend.store.newUser("13800000003");
        up.name = "赵总";
        // users.get(0) is the signed-in user 1; giving it a pid makes the new user its upline.
        backend.store.users.get(0).pid = up.id;
        backend.store.users.get(0).money = "88.50";
        // Marking one coupon as used should lower the coupon count from 2 to 1 after the refresh.
        backend.store.coupons.get(0).use_status = 1;
        tab.refreshLayout.autoRefresh();
        waitFor(() -> "88.50".contentEquals(tab.personYueText.getText()));
        assertEquals("1", text(tab.personYHQText));
        // After the refresh the upline comes first with its badge shown, and the existing partner
        // moves to the second row.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("赵总", text(grid.getChildAt(0).findViewById(R.id.tv_name_id)));
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.tv_uper_person_id).getVisibility());
        assertEquals("李老板", text(grid.getChildAt(1).findViewById(R.id.tv_name_id)));
        // The pull-to-refresh spinner has to stop once the reload is done.
        assertFalse(tab.refreshLayout.refreshing);
    }

    /**
     * Clicks a row, takes the next intent the home screen started, and checks that it targets the
     * expected activity. Returns the intent so callers can inspect its extras.
     */
    public Intent tap(View row, Class<?> opened) {
        click(row);
        Intent next = nextStarted(index);
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowsOpenTheirScreens() {
        PartnerFragment tab = openTab();
        waitFor(() -> "王掌柜".contentEquals(tab.personNameText.getText()));
        tap(tab.personWDHHRLinear, MyPartnerActivity.class);
        tap(tab.personDZGLLinear, AddressListActivity.class);
        tap(tab.personYHFKLinear, TouSuActivity.class);
        tap(tab.personSetLinear, SetActivity.class);
        View root = tab.getView();
        // The coupon row, its count and its title each start the coupon screen for a result.
        for (int id : new int[] {R.id.personYHQLinear, R.id.personYHQText, R.id.personYHQTitleText}) {
            click(root.findViewById(id));
            ShadowActivity.IntentForResult coupons = shadowOf(index).getNextStartedActivityForResult();
            assertEquals(YHQActivity.class.getName(), coupons.intent.getComponent().getClassName());
            // No carSumPrice extra, unlike the coupon screen when it is opened with a cart total.
            assertNull(coupons.intent.getBundleExtra("bundle").getString("carSumPrice"));
            // A fragment's request codes reach the activity with the fragment's index in the upper
            // 16 bits, so only the low 16 bits hold the tab's own code, 104.
            assertEquals(104, coupons.requestCode & 0xffff);
        }
        // The avatar, the info block and the name each open the profile, passing the same bundle
        // every time.
        for (int id : new int[] {R.id.personCircleImageView, R.id.personInfoRela, R.id.personNameText}) {
            Intent profile = tap(root.findViewById(id), PersonInfoActivity.class);
            assertEquals("王掌柜", profile.getBundleExtra("bundle").getString("name"));
            assertEquals("超市", profile.getBundleExtra("bundle").getString("shop_name"));
            assertEquals(2, profile.getBundleExtra("bundle").getInt("shop_type_id"));
            // The avatar URL passed on is the one the tab loaded, that is, the base URL plus the
            // stored path.
            assertEquals(tab.avatar, profile.getBundleExtra("bundle").getString("avatar"));
        }
    }

    @Test
    public void customerServiceOpensTheChatWithTheUsersInfo() {
        // The chat's client info reads the phone number and shop type from SpUtil, so they are
        // stored before the tab opens.
        SpUtil.put(app, "ACCOUNTTEL", "13800000001");
        SpUtil.put(app, "SHOPTYPEID", 2);
        PartnerFragment tab = openTab();
        Intent chat = tap(tab.personZXKFLinear, MQConversationActivity.class);
        // The client info travels as a serializable map whose values are all strings, including
        // the numeric ids.
        Map<?, ?> info = (Map<?, ?>) chat.getSerializableExtra("updateClientInfo");
        assertEquals("13800000001", info.get("account_tel"));
        assertEquals("seed-token-1", info.get("token"));
        assertEquals("1", info.get("user_id"));
        assertEquals("2", info.get("shop_type_id"));
        // The seeded user has no upline, so pid is "0".
        assertEquals("0", info.get("pid"));

        // Starting the chat screen from the captured intent connects it to the backend's chat
        // service, which assigns an agent whose nickname becomes the title.
        MQConversationActivity screen = start(MQConversationActivity.class, chat);
        waitFor(() -> screen.getCurrentAgent() != null);
        assertEquals(screen.getCurrentAgent().nickname, screen.titleTv.getText().toString());
        type(screen.inputEt, "你好，我要补货");
        click(screen.sendBtn);
        waitFor(() -> screen.getChatAdapter().getCount() == 1);
        assertEquals("你好，我要补货", screen.getChatAdapter().getItem(0).content);
        assertTrue(screen.getChatAdapter().getItem(0).fromClient);
        assertEquals("arrived", screen.getChatAdapter().getItem(0).status);
        // A message that was sent shows as arrived and from the client, and the input box is
        // cleared.
        assertEquals("", screen.inputEt.getText().toString());

        // A second chat screen opened with the same intent loads the earlier message, so the
        // history is kept outside the screen.
        MQConversationActivity again = start(MQConversationActivity.class, chat);
        waitFor(() -> again.getChatAdapter().getCount() == 1);
        assertEquals("你好，我要补货", again.getChatAdapter().getItem(0).content);

        // The order is copied again and given to user 1 under a new number, so the order detail
        // loads for the signed-in user.
        Store.Order mine = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(backend.store.orders.stream().filter(o -> o.user_id == 2).findFirst().get()), Store.Order.class);
        mine.user_id = 1;
        mine.order_no = "P-mine";
        backend.store.orders.add(mine);
        Bundle bundle = new Bundle();
        bundle.putString("order_no", "P-mine");
        OrderDetailActivity order = start(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("bundle", bundle));
        waitFor(() -> order.orderBean != null);
        click(order.findViewById(R.id.lxkfText));
        Intent fromOrder = nextStarted(order);
        assertEquals(MQConversationActivity.class.getName(), fromOrder.getComponent().getClassName());
        // The contact button on an order sends the same client info map as the tab.
        assertEquals(info, fromOrder.getSerializableExtra("updateClientInfo"));
    }

    /**
     * The user answers the system's permission request.
     */
    public void answerPermission(int result) {
        ShadowActivity.IntentForResult ask = shadowOf(index).getNextStartedActivityForResult();
        assertEquals(ask.intent, nextStarted(index));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.intent.getAction());
        String[] names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, names[0]);
        shadowOf(index).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    @Test
    public void customerServiceAsksForStorageFirst() {
        // With storage denied, tapping customer service triggers a permission request before any
        // chat opens.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PartnerFragment tab = openTab();
        click(tab.personZXKFLinear);
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.person_toast_need_storage_permission), lastToast());
        // A refusal shows the toast and starts nothing.
        assertNull(nextStarted(index));

        click(tab.personZXKFLinear);
        // The shadow application's permission state is updated to match the answer given next.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(MQConversationActivity.class.getName(), nextStarted(index).getComponent().getClassName());
    }
}
