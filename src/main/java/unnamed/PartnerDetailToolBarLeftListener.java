/*
 * Debounced click handler created by PartnerDetailActivity_ViewBinding. DebouncingOnClickListener
 * filters out rapid repeat clicks and calls doClick, which hands the clicked view to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.PartnerDetailActivity;
import com.prilano.djc.ui.PartnerDetailActivity_ViewBinding;

/**
 * Clicks on the partner detail's bound views (back, order arrow, call row) go to onViewClicked.
 */
public class PartnerDetailToolBarLeftListener extends DebouncingOnClickListener {
    public final PartnerDetailActivity_ViewBinding binding;
    /**
     * The activity whose onViewClicked receives each accepted click.
     */
    public final PartnerDetailActivity target;

    public PartnerDetailToolBarLeftListener(PartnerDetailActivity_ViewBinding binding, PartnerDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onViewClicked must tell the bound views apart
        // itself.
        target.onViewClicked(view);
    }
}
