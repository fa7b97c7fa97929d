/*
 * Opens AgreementActivity and checks the bundled asset URL and the toolbar title. Reads the same
 * HTML asset to check its title tag, then confirms that the back area closes the screen.
 */
package com.prilano.djc;

import android.content.Intent;

import com.prilano.djc.ui.AgreementActivity;

import org.junit.Test;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AgreementTest extends AppTestCase {

    @Test
    public void showsTheLocalAgreementPage() throws Exception {
        AgreementActivity screen = start(AgreementActivity.class, new Intent(app, AgreementActivity.class));
        assertEquals("file:///android_asset/djcyhxy.html", screen.url);
        assertEquals("用户协议", screen.toolBarCenterText.getText().toString());
        try (InputStream page = app.getAssets().open("djcyhxy.html")) {
            // The \A delimiter makes Scanner return the whole stream as a single token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<title>大掌柜用户协议</title>"));
        }
        click(screen.toolBarLeftRela);
        assertTrue(screen.isFinishing());
    }
}
