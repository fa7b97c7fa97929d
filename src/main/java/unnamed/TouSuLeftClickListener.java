/*
 * Passes TouSuActivity's debounced clicks to its onViewClicked without changing them. The
 * debouncing base drops a repeat tap that follows too quickly, so submit is reached once per quick
 * double tap.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.TouSuActivity;
import com.prilano.djc.ui.TouSuActivity_ViewBinding;

/**
 * A click on TouSuActivity's back area or its submit button; the activity tells them apart by the view.
 */
public class TouSuLeftClickListener extends DebouncingOnClickListener {
    public final TouSuActivity_ViewBinding binding;
    public final TouSuActivity activity;

    public TouSuLeftClickListener(TouSuActivity_ViewBinding binding, TouSuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
