/*
 * Checks what happens when the backend rejects the stored token. The main screen opens the
 * conflict dialog, and confirming it clears the stored login and opens the login screen.
 */
package com.prilano.djc;

import android.content.Intent;

import com.prilano.djc.ui.ConfilicDialogActivity;
import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.LoginActivity;

import org.junit.Test;

import unnamed.SpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExpiredLoginTest extends AppTestCase {

    @Test
    public void staleTokenAsksToSignInAgain() {
        signIn(1, "stale-token", 2);
        IndexActivity index = start(IndexActivity.class, new Intent(app, IndexActivity.class));
        // A one-element holder, because the lambda cannot assign a local; each poll takes one
        // started intent, and intents for other screens are dropped.
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            Intent next = nextStarted(index);
            if (next != null && ConfilicDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        // The bundle carries the action's name as the value under a key of the same name.
        assertEquals("TOKENSXACTION", opened[0].getBundleExtra("bundle").getString("TOKENSXACTION"));

        ConfilicDialogActivity dialog = start(ConfilicDialogActivity.class, opened[0]);
        assertEquals(app.getString(R.string.token_shixiao), dialog.baseContentText.getText().toString());
        click(dialog.btnOKbase);
        // Confirming resets TOKEN to empty and REGISTERID to 0 before the login screen is started.
        assertEquals("", SpUtil.getString(app, "TOKEN"));
        assertEquals(0, SpUtil.getInt(app, "REGISTERID"));
        assertEquals(LoginActivity.class.getName(), nextStarted(dialog).getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
