/*
 * Tests the address flows end to end. The partner tab opens the list, and entries are added and
 * edited through EditAddressActivity's fields and pickers. The order-confirm screen opens the list
 * for a result, and edit mode deletes entries one at a time. Each step checks both the screens and
 * backend.store.addresses.
 */
package com.prilano.djc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.ConfirmOrderActivity;
import com.prilano.djc.ui.EditAddressActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.fragment.PartnerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import djcbackend.BackendServer;
import djcbackend.Store.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestCase {

    /**
     * Measures and lays out the RecyclerView by hand at 1080 by 1920 so view holders exist, then
     * returns the view with the given id in the row at position. A row that was not laid out
     * yields null and fails here.
     */
    public static View row(AddressListActivity list, int position, int id) {
        RecyclerView recycler = list.recyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Opens the picker dialog behind a field and chooses one item. ShadowDialog.reset runs first,
     * so the wait sees only the dialog this click opens.
     */
    public static void pick(View field, int item) {
        ShadowDialog.reset();
        click(field);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
    }

    /**
     * Finds an address in the backend store by id, or null when none matches.
     */
    public Address address(int id) {
        return backend.store.addresses.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    @Test
    public void partnerTabsAddressRowListsAddsAndEditsAddresses() {
        backend.store.pops.clear();
        signIn(1, "seed-token-1", 2);
        IndexActivity index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.partnerLinear);
        PartnerFragment partner = (PartnerFragment) IndexTest.shown(index, PartnerFragment.class);
        click(partner.personDZGLLinear);
        AddressListActivity list = start(AddressListActivity.class, nextStarted(index));
        // Waits for the one address already in the store to arrive from the backend.
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("王掌柜", ((TextView) row(list, 0, R.id.tv_linkman)).getText().toString());

        click(list.xzdzText);
        EditAddressActivity add = start(EditAddressActivity.class, nextStarted(list));
        // Saving with every field empty must show the fill-all toast.
        click(add.saveText);
        assertEquals(app.getString(R.string.address_fill_all), lastToast());
        type(add.consigneeEdit, "李店长");
        type(add.telEdit, "13900000002");
        type(add.shopNameEdit, "李记超市");
        type(add.addressEdit, "科技园 1 号");
        // Province, city and area are picked in that order, and the three field texts then read as
        // one combined name.
        pick(add.provinceEdit, 1);
        pick(add.cityEdit, 1);
        pick(add.areaEdit, 0);
        assertEquals("广东省深圳市南山区", "" + add.provinceEdit.getText() + add.cityEdit.getText() + add.areaEdit.getText());
        click(add.saveText);
        // Waits for the screen to finish, then checks the stored entry with id 2: its consignee,
        // area id, city name and a non-default flag.
        waitFor(() -> add.isFinishing());
        Address added = address(2);
        assertEquals("李店长", added.consignee);
        assertEquals(440305, added.area_id);
        assertEquals("深圳市", added.city_name);
        assertEquals(0, added.is_default);
        waitFor(() -> list.adapter.getItemCount() == 2);

        // Row 1 is the new address, and its edit link opens EditAddressActivity with the saved
        // area already filled in.
        click(row(list, 1, R.id.tv_edit));
        EditAddressActivity edit = start(EditAddressActivity.class, nextStarted(list));
        assertEquals("南山区", edit.areaEdit.getText().toString());
        type(edit.addressEdit, "科技园 2 号");
        // Changing the city clears the area choice, so the next save is refused until an area is
        // picked again.
        pick(edit.cityEdit, 0);
        click(edit.saveText);
        assertEquals(app.getString(R.string.address_fill_all), lastToast());
        pick(edit.areaEdit, 0);
        click(edit.saveText);
        // The following check reads added, which was fetched before the edit, so the backend must
        // update the stored object in place. The size check confirms no second entry was made.
        waitFor(() -> "科技园 2 号".equals(address(2).address));
        assertEquals("广东省广州市天河区", added.province_name + added.city_name + added.area_name);
        assertEquals(2, backend.store.addresses.size());
    }

    @Test
    public void confirmOrderChoosesAnAddressAndTheListDeletesOthers() {
        signIn(1, "seed-token-1", 2);
        // A deep copy made by a Gson round trip, so changes to it leave address 1 untouched.
        Address second = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(address(1)), Address.class);
        second.id = 2;
        second.is_default = 0;
        second.address = "建国路 99 号";
        backend.store.addresses.add(second);
        Bundle cart = new Bundle();
        cart.putString("cart_ids", "1,2");
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, new Intent(app, ConfirmOrderActivity.class).putExtra("bundle", cart));
        click(confirm.addressWholeLinear);
        // The address row starts the list for a result with request code 103.
        ShadowActivity.IntentForResult choose = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(103, choose.requestCode);
        AddressListActivity list = start(AddressListActivity.class, choose.intent);
        waitFor(() -> list.adapter.getItemCount() == 2);

        click(list.toolBarRightLinear);
        assertEquals(View.VISIBLE, row(list, 0, R.id.cb_check).getVisibility());
        click(list.xzdzText);
        assertEquals(list.getString(2131689939), lastToast());
        // Checking row 0 marks the original address, so confirming below deletes it and leaves
        // only id 2.
        click(row(list, 0, R.id.cb_check));
        click(list.xzdzText);
        Dialog sure = ShadowDialog.getLatestDialog();
        click(sure.findViewById(R.id.confirmText));
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals(1, backend.store.addresses.size());
        assertEquals(2, backend.store.addresses.get(0).id);

        click(list.toolBarRightLinear);
        // After leaving edit mode, tapping this row's tv_del finishes the list with RESULT_OK. The
        // backend later makes the remaining address the default, and second sees this because it
        // is the stored object.
        click(row(list, 0, R.id.tv_del));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        waitFor(() -> second.is_default == 1);
    }

    @Test
    public void aSecondDeleteTakesTheLastAddressAndLeavesAnEmptyListOutOfEditMode() {
        signIn(1, "seed-token-1", 2);
        Address second = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(address(1)), Address.class);
        second.id = 2;
        backend.store.addresses.add(second);
        AddressListActivity list = start(AddressListActivity.class, new Intent(app, AddressListActivity.class));
        waitFor(() -> list.adapter.getItemCount() == 2);
        click(list.toolBarRightLinear);
        assertEquals(list.getString(2131690047), list.toolBarRightText.getText().toString());
        click(row(list, 0, R.id.cb_check));
        click(list.xzdzText);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmText));
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals(1, backend.store.addresses.size());

        // A second pass deletes the last remaining address.
        click(row(list, 0, R.id.cb_check));
        click(list.xzdzText);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmText));
        // An empty list shows the no-data panel, and the toolbar and bottom-button texts switch
        // back.
        waitFor(() -> list.noDataLinear.getVisibility() == View.VISIBLE);
        assertTrue(backend.store.addresses.isEmpty());
        assertEquals(list.getString(2131689516), list.toolBarRightText.getText().toString());
        assertEquals(list.getString(2131690071), list.xzdzText.getText().toString());
    }
}
