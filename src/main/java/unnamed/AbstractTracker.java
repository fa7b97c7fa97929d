/*
 * Base for trackers that forward page, data and value calls to a TrackerEngine given through
 * setEngine; while no engine is set, each forwarding call does nothing and getValue returns null.
 * Subclasses supply the two event methods.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public abstract class AbstractTracker {
    public TrackerEngine engine;

    public AbstractTracker() {

    }

    public void release() {
        if (engine != null) {
            engine.release();
        }
    }

    public Object getValue(String key) {
        return engine != null ? engine.get(key) : null;
    }

    public void trackData(final EventData data) {
        if (engine != null) {
            engine.trackData(data);
        }
    }

    public void trackPage(final String pageId) {
        if (engine != null) {
            engine.trackPage(pageId);
        }
    }

    public abstract void trackEvent(final String name, final Bundle params);

    public abstract void trackEventWithParams(final String category, final String name, final String label, final String value, final String duration, final HashMap<String, String> params);


    /**
     * Passing null makes the forwarding methods skip their calls and getValue return null.
     */
    public void setEngine(TrackerEngine engine) {
        this.engine = engine;
    }

}
