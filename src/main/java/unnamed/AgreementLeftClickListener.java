/*
 * Forwards a view click to the agreement activity's onViewClicked, after the debouncing base class
 * has filtered out rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.AgreementActivity;
import com.prilano.djc.ui.AgreementActivity_ViewBinding;

public class AgreementLeftClickListener extends DebouncingOnClickListener {
    public final AgreementActivity_ViewBinding binding;
    public final AgreementActivity activity;

    public AgreementLeftClickListener(AgreementActivity_ViewBinding binding, AgreementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity can tell which bound view
        // was tapped.
        activity.onViewClicked(view);
    }
}
