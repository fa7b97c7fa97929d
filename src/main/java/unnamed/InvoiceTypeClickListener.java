/*
 * Debounced Butter Knife listener for the invoice screen's bound views; the base class drops rapid
 * repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.InvoiceActivity;
import com.prilano.djc.ui.InvoiceActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class InvoiceTypeClickListener extends DebouncingOnClickListener {
    public final InvoiceActivity_ViewBinding binding;
    public final InvoiceActivity target;

    public InvoiceTypeClickListener(InvoiceActivity_ViewBinding binding, InvoiceActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // InvoiceActivity branches on which view was tapped, so every bound view can share this
        // one listener.
        target.onViewClicked(view);
    }
}
