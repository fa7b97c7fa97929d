/*
 * Forwards each click on the bound view to YHQActivity.onViewClicked with the clicked view. The
 * DebouncingOnClickListener base calls doClick, so repeated taps that come too close together are
 * dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.YHQActivity;
import com.prilano.djc.ui.YHQActivity_ViewBinding;

public class ReloadClickListener extends DebouncingOnClickListener {
    public final YHQActivity_ViewBinding binding;
    public final YHQActivity activity;

    public ReloadClickListener(YHQActivity_ViewBinding binding, YHQActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
