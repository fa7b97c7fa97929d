/*
 * Sends debounced clicks on the pay screen's bound views to SelectPayActivity.onViewClicked, which
 * decides from the view what to do. Rapid repeat taps are dropped by the base class before
 * doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SelectPayActivity;
import com.prilano.djc.ui.SelectPayActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class ToOrderDetailClickListener extends DebouncingOnClickListener {
    public final SelectPayActivity_ViewBinding binding;
    public final SelectPayActivity target;

    public ToOrderDetailClickListener(SelectPayActivity_ViewBinding binding, SelectPayActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
