/*
 * Lazily created singleton that holds weak references to open activities. Screens add and remove
 * their own reference, and finishAll finishes every one still alive, then empties the list. Weak
 * references let a destroyed screen be collected even if it never removed itself.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that signing out can close them all.
 */
public class ActivityStackManager {

    public static ActivityStackManager instance;

    public final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(WeakReference<? extends Activity> ref) {
        activities.add(ref);
    }

    public void removeActivity(WeakReference<? extends Activity> ref) {
        // Removal matches by equals, which for WeakReference is identity, so the caller must pass
        // the same reference object it added.
        activities.remove(ref);
    }

    public void finishAll() {
        // Iterates over a copy, so changes made to the list while finishing cannot disturb the
        // loop.
        for (WeakReference<? extends Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
