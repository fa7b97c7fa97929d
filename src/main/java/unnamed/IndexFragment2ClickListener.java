/*
 * Debounced Butter Knife listener for IndexFragment2's toolbar; the base class drops fast repeat
 * taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.IndexFragment2;
import com.prilano.djc.ui.fragment.IndexFragment2_ViewBinding;

/**
 * A click on IndexFragment2's toolbar (left or right); the fragment tells them apart by the view.
 */
public class IndexFragment2ClickListener extends DebouncingOnClickListener {
    public final IndexFragment2_ViewBinding binding;
    public final IndexFragment2 fragment;

    public IndexFragment2ClickListener(IndexFragment2_ViewBinding binding, IndexFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Both toolbar views share this listener, and the fragment branches on the view it
        // receives.
        fragment.onViewClicked(view);
    }
}
