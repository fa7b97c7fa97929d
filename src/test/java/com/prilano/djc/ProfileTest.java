/*
 * Tests the profile screen as the partner tab opens it: showing the user, replacing the avatar
 * through the image picker, choosing a shop type from the backend's list, and editing the name.
 * open signs in, builds the same bundle the tab passes and waits until the shop types have loaded;
 * it also keeps the seeded user in user so that tests can check what the backend stored. Each
 * change is made through the UI, checked in backend.store, and then checked again on screen once
 * it has reloaded.
 */
package com.prilano.djc;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilano.djc.ui.EditPersonInfoActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.ModifyUserNameActivity;
import com.prilano.djc.ui.PersonInfoActivity;
import com.prilano.djc.ui.fragment.PartnerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import djcbackend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestCase {

    /**
     * The backend's own record for the signed-in user; tests read it to see what an update saved.
     */
    public Store.User user;

    /**
     * The profile as the partner tab opens it, once the user's info and the shop types are in.
     */
    public PersonInfoActivity open() {
        signIn(1, "seed-token-1", 2);
        user = backend.store.users.get(0);
        Bundle bundle = new Bundle();
        bundle.putString("avatar", backend.store.url(user.avatar));
        bundle.putString("name", user.name);
        bundle.putString("shop_name", "超市");
        bundle.putInt("shop_type_id", user.shop_type_id);
        PersonInfoActivity profile = start(PersonInfoActivity.class,
                new Intent(app, PersonInfoActivity.class).putExtra("bundle", bundle));
        // Shop types load asynchronously, and the type dialog and its selection depend on them.
        waitFor(() -> profile.shTypeList.size() == backend.store.shopTypes.size());
        return profile;
    }

    @Test
    public void profileShowsTheUser() {
        PersonInfoActivity profile = open();
        assertEquals("王掌柜", profile.personNameText.getText().toString());
        assertEquals("超市", profile.personShTypeText.getText().toString());
        assertEquals(backend.store.baseUrl + "download/avatar.png", profile.avatarUrl);
        // The avatar image is downloaded, so its drawable appears some time after the URL is set.
        waitFor(() -> profile.personHeadImg.getDrawable() != null);
    }

    @Test
    public void newAvatarIsPickedUploadedAndShown() throws Exception {
        // With both permissions granted in advance, the album choice goes straight to the picker
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonInfoActivity profile = open();
        click(profile.personHeadLinear);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        click(choose.findViewById(R.id.albumTextView));

        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is built from the exact intent the profile started, so it receives the
        // options the profile chose.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A copy of the backend's avatar PNG in the cache directory serves as the gallery's
        // result.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (InputStream png = Store.class.getResourceAsStream("/download/avatar.png")) {
            Files.copy(png, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After getting the gallery result the picker finishes and holds the chosen media as its
        // result.
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        LocalMedia media = PictureSelector.obtainMultipleResult(picked).get(0);

        // The picker's result code and intent are passed back under the profile's original
        // request, as the system would do.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), picked);
        // The stored avatar path moves away from the seeded one once the upload and the profile
        // update have succeeded.
        waitFor(() -> !user.avatar.equals("download/avatar.png"));
        assertFalse(choose.isShowing());
        byte[] uploaded = backend.store.files.get(user.avatar.substring("download/".length()));
        // The bytes uploaded are those of the picker's compressed file, not the original photo.
        assertArrayEquals(Files.readAllBytes(new File(media.getCompressPath()).toPath()), uploaded);
        waitFor(() -> backend.store.url(user.avatar).equals(profile.avatarUrl));
        // The avatar update leaves the name and shop type as they were.
        assertEquals("王掌柜", user.name);
        assertEquals(2, user.shop_type_id);

        // The home screen is opened afresh, without popups, and refreshed, to show that the
        // partner tab picks up the new avatar from the backend.
        backend.store.pops.clear();
        IndexActivity index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        click(index.partnerLinear);
        PartnerFragment tab = (PartnerFragment) IndexTest.shown(index, PartnerFragment.class);
        tab.refreshLayout.autoRefresh();
        waitFor(() -> backend.store.url(user.avatar).equals(tab.avatar));
    }

    @Test
    public void shopTypeIsChosenFromTheBackendsList() {
        PersonInfoActivity profile = open();
        click(profile.personShTypeLinear);
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        RecyclerView list = types.findViewById(R.id.recyclerView);
        // The dialog lists the backend's four shop types.
        waitFor(() -> list.getChildCount() == 4);
        // The seeded shop_type_id is 2, which is shown as selected at position 1, counting from 0.
        assertEquals(1, profile.shTypeAdapter.getSelectedPosition());
        click(list.getChildAt(3).findViewById(R.id.rl_tag_id));
        assertFalse(types.isShowing());
        // Tapping the fourth row closes the dialog and shows that type's name at once.
        assertEquals("烟酒店", profile.personShTypeText.getText().toString());
        backend.store.shopTypes.get(3).name = "烟酒行";
        // The shown name then changes to the backend's renamed value, which shows the profile
        // reloads the type from the backend after saving it.
        waitFor(() -> "烟酒行".contentEquals(profile.personShTypeText.getText()));
        // The fourth row maps to shop type id 4, and the name stays untouched.
        assertEquals(4, user.shop_type_id);
        assertEquals("王掌柜", user.name);
    }

    @Test
    public void nameIsEditedAndSaved() {
        PersonInfoActivity profile = open();
        click(profile.personNameLinear);
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditPersonInfoActivity.class.getName(), edit.getComponent().getClassName());
        EditPersonInfoActivity editor = start(EditPersonInfoActivity.class, edit);
        assertEquals("王掌柜", editor.personNameText.getText().toString());
        type(editor.personNameText, "王大掌柜");
        click(editor.submitTextView);
        // The editor finishes only after the save has succeeded.
        waitFor(editor::isFinishing);
        assertEquals("王大掌柜", user.name);
        assertEquals(app.getString(R.string.submit_success), lastToast());
        // The profile shows the new name after coming back from the editor.
        waitFor(() -> "王大掌柜".contentEquals(profile.personNameText.getText()));
    }

    @Test
    public void emptyNameIsNotSaved() {
        PersonInfoActivity profile = open();
        click(profile.personNameLinear);
        EditPersonInfoActivity editor = start(EditPersonInfoActivity.class, shadowOf(profile).getNextStartedActivity());
        type(editor.personNameText, "");
        // An empty field disables the submit button.
        assertFalse(editor.submitTextView.isEnabled());
        // Spaces alone re-enable the button, but submitting is refused with a toast, the editor
        // stays open and the stored name keeps its value.
        type(editor.personNameText, "   ");
        click(editor.submitTextView);
        waitFor(() -> "姓名不能为空".equals(lastToast()));
        assertFalse(editor.isFinishing());
        assertEquals("王掌柜", user.name);
    }

    @Test
    public void modifyUserNameScreenOpensFromItsIntent() {
        signIn(1, "seed-token-1", 2);
        ModifyUserNameActivity screen = start(ModifyUserNameActivity.class, new Intent(app, ModifyUserNameActivity.class));
        // Starting with a bare intent and no extras still builds the window without the screen
        // finishing.
        assertNotNull(screen.getWindow().getDecorView());
        assertFalse(screen.isFinishing());
    }
}
