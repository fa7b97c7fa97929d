/*
 * Debounced click adapter: the base class suppresses rapid repeat clicks, then doClick hands the
 * view to WholeOrderFragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.WholeOrderFragment;
import com.prilano.djc.ui.fragment.WholeOrderFragment_ViewBinding;

/**
 * The reload text of the load-error panel: the click goes to the page's onViewClicked.
 */
public class WholeOrderReloadClickListener extends DebouncingOnClickListener {
    /**
     * Kept with target, but doClick does not read it.
     */
    public final WholeOrderFragment_ViewBinding binding;
    public final WholeOrderFragment target;

    public WholeOrderReloadClickListener(WholeOrderFragment_ViewBinding binding, WholeOrderFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed so onViewClicked can tell which control fired.
        target.onViewClicked(view);
    }
}
