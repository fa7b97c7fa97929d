/*
 * Hands the refund screen's debounced clicks to SQTKActivity.onViewClicked. The debouncing base
 * drops a second tap that comes too quickly, so a fast double tap on submit reaches the activity
 * only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SQTKActivity;
import com.prilano.djc.ui.SQTKActivity_ViewBinding;

/**
 * The refund screen's clickable views (back, goods arrow, reason row, submit): the click goes to
 * the activity's onViewClicked, which tells them apart by id.
 */
public class SqtkToolBarLeftClickListener extends DebouncingOnClickListener {
    public final SQTKActivity_ViewBinding binding;
    public final SQTKActivity target;

    public SqtkToolBarLeftClickListener(SQTKActivity_ViewBinding binding, SQTKActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
