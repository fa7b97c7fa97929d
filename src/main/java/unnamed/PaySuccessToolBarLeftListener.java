/*
 * Debounced click handler created by PaySuccessActivity_ViewBinding; it forwards each accepted
 * click to PaySuccessActivity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.PaySuccessActivity;
import com.prilano.djc.ui.PaySuccessActivity_ViewBinding;

/**
 * The bound views' clicks, debounced, reach the screen's onViewClicked.
 */
public class PaySuccessToolBarLeftListener extends DebouncingOnClickListener {
    public final PaySuccessActivity_ViewBinding binding;
    public final PaySuccessActivity target;

    public PaySuccessToolBarLeftListener(PaySuccessActivity_ViewBinding binding, PaySuccessActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged, so onViewClicked is the one that tells the
        // bound views apart.
        target.onViewClicked(view);
    }
}
