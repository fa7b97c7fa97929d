/*
 * Forwards debounced clicks on the search screen's bound views to SearchActivity.onViewClicked
 * without changing them. DebouncingOnClickListener drops taps that follow too quickly, so a fast
 * double tap reaches doClick once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SearchActivity;
import com.prilano.djc.ui.SearchActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class ReloadTextClickListener extends DebouncingOnClickListener {
    public final SearchActivity_ViewBinding binding;
    public final SearchActivity target;

    public ReloadTextClickListener(SearchActivity_ViewBinding binding, SearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
