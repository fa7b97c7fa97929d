/*
 * Debounced click adapter: DebouncingOnClickListener suppresses rapid repeat clicks and calls
 * doClick, which hands the view to WaitReciveGoodsFragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.WaitReciveGoodsFragment;
import com.prilano.djc.ui.fragment.WaitReciveGoodsFragment_ViewBinding;

/**
 * The reload text of the load-error panel: the click goes to the page's onViewClicked.
 */
public class WaitReciveReloadClickListener extends DebouncingOnClickListener {
    /**
     * Stored next to target, but doClick never reads it.
     */
    public final WaitReciveGoodsFragment_ViewBinding binding;
    public final WaitReciveGoodsFragment target;

    public WaitReciveReloadClickListener(WaitReciveGoodsFragment_ViewBinding binding, WaitReciveGoodsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so onViewClicked can tell this control from others.
        target.onViewClicked(view);
    }
}
