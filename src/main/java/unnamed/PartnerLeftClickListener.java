/*
 * Debounced click handler created by MyPartnerActivity_ViewBinding. DebouncingOnClickListener
 * filters out repeat clicks before doClick forwards the view to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.MyPartnerActivity;
import com.prilano.djc.ui.MyPartnerActivity_ViewBinding;

/**
 * Clicks on the partner list's bound views (back, reload) go to onViewClicked.
 */
public class PartnerLeftClickListener extends DebouncingOnClickListener {
    public final MyPartnerActivity_ViewBinding binding;
    public final MyPartnerActivity target;

    public PartnerLeftClickListener(MyPartnerActivity_ViewBinding binding, MyPartnerActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // One listener serves several views, so the clicked view is what tells them apart.
        target.onViewClicked(view);
    }
}
