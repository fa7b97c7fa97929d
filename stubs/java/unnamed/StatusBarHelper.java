/**
 * Stand-in for the ImmersionBar library (not served by any registry): a see-through status bar
 * with dark or light icons, the screen's title bar moved down below it, or the content kept
 * clear of it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarHelper {

    /**
     * The title bars already moved down, so that a second init doesn't move them again.
     */
    public static final Set<View> MOVED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public Activity activity;
    public View titleBar;
    public boolean darkFont;
    public boolean fitsSystemWindows;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new helper on every call, whereas ImmersionBar keeps one instance per activity and hands
     * it back, so settings from an earlier with() carry over there.
     */
    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(fragment.getActivity());
    }

    public StatusBarHelper statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public StatusBarHelper fitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public StatusBarHelper titleBar(int viewId) {
        return titleBar(activity.findViewById(viewId));
    }

    public StatusBarHelper titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // There is no API level check here, though setStatusBarColor needs Android 5.0.
        // ImmersionBar checks the version and uses translucent-status flags on 4.4.
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!fitsSystemWindows) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkFont) {
            // This flag only darkens the icons from Android 6.0. ImmersionBar also darkens them on
            // some vendor ROMs below 6.0.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
        }
        if (titleBar != null && !fitsSystemWindows && MOVED.add(titleBar)) {
            int height = statusBarHeight();
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += height;
            }
        }
    }

    public int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }

    /**
     * Forgets the screen.
     */
    public void destroy() {
        activity = null;
        titleBar = null;
    }
}
