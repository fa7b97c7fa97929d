/*
 * Routes the seckill confirm screen's debounced clicks to the activity, which decides from the
 * view what to do. The view binding is kept next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SekillZoneConfirmOrderActivity;
import com.prilano.djc.ui.SekillZoneConfirmOrderActivity_ViewBinding;

/**
 * Click listener of the seckill confirm screen's clickable views (toolbar back, address, pay ways,
 * arrow, submit). The debouncing base drops repeat clicks before doClick runs.
 */
public class SekillZoneConfirmOrderClickListener extends DebouncingOnClickListener {
    public final SekillZoneConfirmOrderActivity_ViewBinding binding;
    public final SekillZoneConfirmOrderActivity activity;

    public SekillZoneConfirmOrderClickListener(SekillZoneConfirmOrderActivity_ViewBinding binding, SekillZoneConfirmOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncing base lets through, so a fast double tap on submit
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        // The clicked view goes unchanged to the activity's onViewClicked.
        activity.onViewClicked(view);
    }
}
