/*
 * Walks the app through its first-run path as a new user and saves a PNG of every screen it
 * reaches. Each step gets its activity from the intent the previous screen started, so the steps
 * only work in this order. shoot renders a screen off-screen at a fixed size. follow picks the
 * wanted screen out of the started intents. The login step reads the SMS code from the backend's
 * store to fill in the form, as a user would read it from a text message.
 */
package com.prilano.djc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prilano.djc.ui.IndexActivity;
import com.prilano.djc.ui.LoginActivity;
import com.prilano.djc.ui.LoginSelectTagActivity;
import com.prilano.djc.ui.SplanshActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.SpUtil;

/**
 * Not a test of its own (surefire leaves it out): the README's "start the app". It starts the
 * backend stand-in, launches SplanshActivity, follows the screens the app opens as a new user
 * (login, shop type, main screen) and writes a picture of each into target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour extends AppTestCase {

    /**
     * The path is relative to the working directory, and shoot creates the directory on its first
     * call.
     */
    public final File screens = new File("target/screens");

    public void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // No real window exists, so the decor view is measured and laid out at exactly 1080x1920
        // by hand; without this it would draw at zero size into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs just returns false when the directory already exists, so calling it on every shot
        // is harmless.
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png (" + activity.getClass().getSimpleName() + ")");
    }

    public <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        // Started intents for other activities are read and dropped, which also means they are
        // gone for later callers; an intent with no component never matches and is skipped.
        while (next != null && !type.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = nextStarted(from);
        }
        return start(type, next);
    }

    @Test
    public void tour() throws Exception {
        SplanshActivity splash = start(SplanshActivity.class, new Intent(app, SplanshActivity.class));
        shoot(splash, "01-splash");
        // Advances the main looper by one second so work the splash screen posted for that window
        // runs before the next started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        LoginActivity login = follow(splash, LoginActivity.class);
        type(login.phoneEditText, "13911112222");
        click(login.getCodeTextView);
        // The code request runs asynchronously, so this polls until the backend has stored a code
        // for the number.
        waitFor(() -> backend.store.smsCodes.containsKey("13911112222"));
        type(login.codeEditText, backend.store.smsCodes.get("13911112222"));
        shoot(login, "02-login");
        click(login.submitTextView);
        // Login finishing is the sign that it has handled the answer and already started the next
        // screen.
        waitFor(login::isFinishing);

        LoginSelectTagActivity select = follow(login, LoginSelectTagActivity.class);
        // The shop type chips come from a backend request, so the first one can only be clicked
        // once at least one has been added.
        waitFor(() -> select.flowlayout.getChildCount() > 0);
        click(select.flowlayout.getChildAt(0));
        type(select.yqmEditText, "13800000001");
        shoot(select, "03-shop-type");
        click(select.nextTextView);
        // REGISTERID turns 2 once registration is complete, the same value a registered user gets
        // after logging in.
        waitFor(() -> SpUtil.getInt(app, "REGISTERID") == 2);

        IndexActivity index = follow(select, IndexActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        shoot(index, "04-home");
        // tabs and names are parallel arrays: the click on tabs[i] is saved under names[i].
        View[] tabs = {index.runShopLinear, index.partnerLinear, index.shopCarLinear, index.orderLinear};
        String[] names = {"05-run-store", "06-partner", "07-cart", "08-orders"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            shoot(index, names[i]);
        }
    }
}
