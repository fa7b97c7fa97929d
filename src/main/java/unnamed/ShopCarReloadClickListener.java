/*
 * Passes debounced clicks on the shopping cart fragment's bound views to its onViewClicked, which
 * works out from the view which one was tapped. The debouncing base drops rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.ShopCarFragment;
import com.prilano.djc.ui.fragment.ShopCarFragment_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class ShopCarReloadClickListener extends DebouncingOnClickListener {
    public final ShopCarFragment_ViewBinding binding;
    public final ShopCarFragment target;

    public ShopCarReloadClickListener(ShopCarFragment_ViewBinding binding, ShopCarFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
