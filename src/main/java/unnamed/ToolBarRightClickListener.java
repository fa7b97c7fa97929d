package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.RunStoreFragment;
import com.prilano.djc.ui.fragment.RunStoreFragment_ViewBinding;

/**
 * Click listener for the store fragment's toolbar and reload text. The debouncing base drops
 * rapid repeat clicks before doClick runs.
 */
public class ToolBarRightClickListener extends DebouncingOnClickListener {
    public final RunStoreFragment_ViewBinding binding;
    public final RunStoreFragment fragment;

    public ToolBarRightClickListener(RunStoreFragment_ViewBinding binding, RunStoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The handler is on the fragment, not an activity.
        fragment.onViewClicked(view);
    }
}
