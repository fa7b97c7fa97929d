/*
 * Debounced click adapter: DebouncingOnClickListener suppresses rapid repeat clicks and calls
 * doClick, which passes the view to the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.WaitDeliverGoodsFragment;
import com.prilano.djc.ui.fragment.WaitDeliverGoodsFragment_ViewBinding;

/**
 * The reload text of the load-error panel: the click goes to the page's onViewClicked.
 */
public class WaitDeliverReloadClickListener extends DebouncingOnClickListener {
    /**
     * Stored next to target, but doClick never reads it.
     */
    public final WaitDeliverGoodsFragment_ViewBinding binding;
    public final WaitDeliverGoodsFragment target;

    public WaitDeliverReloadClickListener(WaitDeliverGoodsFragment_ViewBinding binding, WaitDeliverGoodsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets onViewClicked tell which control was tapped.
        target.onViewClicked(view);
    }
}
