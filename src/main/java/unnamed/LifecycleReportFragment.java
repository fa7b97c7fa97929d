/*
 * Headless fragment, added once to an activity, that turns its own lifecycle calls into Lifecycle
 * events for that activity. Each callback calls super first. For create, start and resume, it then
 * notifies the optional callbacks object before dispatching the matching event to the activity's
 * registry. Pause, stop and destroy only dispatch, and destroy also drops the callbacks reference.
 * Activities that expose neither kind of registry receive no events.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

/**
 * Internal class that dispatches lifecycle events of its activity.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleReportFragment extends Fragment {

    private static final String REPORT_FRAGMENT_TAG = "android.arch.lifecycle"
            + ".LifecycleDispatcher.report_fragment_tag";

    /**
     * 嵌入Fragment
     */
    public static void injectIfNeeded(Activity activity) {
        android.app.FragmentManager manager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment. Executing pending
        // transactions right away attaches the fragment now, so an immediate second call already
        // finds it.
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            android.app.Fragment fragment = new LifecycleReportFragment();
            manager.beginTransaction().add(fragment, REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    interface LifecycleCallbacks {
        void onCreate();

        void onStart();

        void onResume2();
    }

    public final void dispatchStart(LifecycleCallbacks callbacks) {
        if (callbacks != null)
            callbacks.onStart();
    }

    public final void dispatchResume(LifecycleCallbacks callbacks) {
        if (callbacks != null)
            callbacks.onResume2() ;
    }

    public final void dispatchCreate(LifecycleCallbacks callbacks) {
        if (callbacks != null)
            callbacks.onCreate() ;
    }

    public LifecycleCallbacks callbacks;

    public final void dispatch(Lifecycle.Event event) {
        Activity activity = getActivity();
        // The registry-owner interface is checked first and returns early, so such an activity
        // never goes through the generic branch below.
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }

        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // A LifecycleOwner whose lifecycle is not a LifecycleRegistry cannot accept events
            // here, so it is skipped.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchCreate(callbacks);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchStart(callbacks);
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchResume(callbacks);
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
        // Cleared after the destroy event so the fragment keeps no reference to the callbacks once
        // destroyed.
        callbacks = null;
    }
}
