/*
 * Drives the shop-type screen that follows signing up with a new number. Each test creates a fresh
 * backend user, signs it in and opens the screen with the user's number and id in a "bundle"
 * extra. It then waits until there is one tag per backend shop type. A chosen type plus a known
 * invitation code must update the backend user, write the new ids to SpUtil and move on to the
 * main screen, while a missing type or unknown code must leave the user unchanged.
 */
package com.prilano.djc;

import android.content.Intent;
import android.os.Bundle;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.LoginSelectTagActivity;

import org.junit.Test;

import djcbackend.Store;
import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SelectShopTypeTest extends AppTestCase {

    /**
     * Kept by open so the tests can read the backend record afterwards; the assertions read this
     * same object, so the backend changes it in place.
     */
    public Store.User user;

    public LoginSelectTagActivity open() {
        user = backend.store.newUser("13911112222");
        user.token = "t-new";
        signIn(user.id, user.token, 1);
        Bundle bundle = new Bundle();
        bundle.putString("up_mobile", user.account_tel);
        bundle.putInt("userId", user.id);
        LoginSelectTagActivity screen = start(LoginSelectTagActivity.class,
                new Intent(app, LoginSelectTagActivity.class).putExtra("bundle", bundle));
        // Tags are added only after the shop types arrive, so reading flowlayout children before
        // this wait could find fewer than expected.
        waitFor(() -> screen.flowlayout.getChildCount() == backend.store.shopTypes.size());
        return screen;
    }

    @Test
    public void pickingATypeAndAnInvitationCodeCompletesTheRegistration() {
        LoginSelectTagActivity screen = open();
        assertEquals("超市", ((android.widget.TextView) screen.flowlayout.getChildAt(1)).getText().toString());
        // Child 1 is the second tag; the checks below expect its type id to become 2 in both the
        // backend and SpUtil.
        click(screen.flowlayout.getChildAt(1));
        assertTrue(screen.flowlayout.getChildAt(1).isSelected());
        // A picked type alone is not enough: the button stays disabled until the invitation code
        // is typed.
        assertFalse(screen.nextTextView.isEnabled());
        type(screen.yqmEditText, "13800000001");
        click(screen.nextTextView);
        // REGISTERID reaching 2 marks the save as finished, so every value below is read only
        // after it.
        waitFor(() -> SpUtil.getInt(app, "REGISTERID") == 2);

        assertEquals(2, user.shop_type_id);
        assertEquals(1, user.pid);
        assertEquals(2, SpUtil.getInt(app, "SHOPTYPEID"));
        assertEquals(1, SpUtil.getInt(app, "PID"));
        assertEquals(IndexActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void noTypePickedAsksForOne() {
        LoginSelectTagActivity screen = open();
        type(screen.yqmEditText, "13800000001");
        // Forced on because no type is picked, so the click reaches the screen's own check for a
        // missing type instead of being blocked by the disabled state.
        screen.nextTextView.setEnabled(true);
        click(screen.nextTextView);
        assertEquals(app.getString(R.string.please_choose_shop_type), lastToast());
        // is_registerer still 1 shows the registration was never completed.
        assertEquals(1, user.is_registerer);
    }

    @Test
    public void unknownInvitationCodeIsRefused() {
        LoginSelectTagActivity screen = open();
        click(screen.flowlayout.getChildAt(0));
        type(screen.yqmEditText, "13000000000");
        click(screen.nextTextView);
        // The refusal toast comes only after the backend answers, so it is awaited rather than
        // read at once.
        waitFor(() -> "邀请码无效".equals(lastToast()));
        assertEquals(1, user.is_registerer);
        assertNull(nextStarted(screen));
    }
}
