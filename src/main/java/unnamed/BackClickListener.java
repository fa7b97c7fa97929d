/*
 * Forwards each click on the bound view to SeckillZoneActivity.onViewClicked with the clicked
 * view. The DebouncingOnClickListener base calls doClick, so taps that come too close together are
 * dropped before they reach the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.SeckillZoneActivity;
import com.prilano.djc.ui.SeckillZoneActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final SeckillZoneActivity_ViewBinding binding;
    public final SeckillZoneActivity activity;

    public BackClickListener(SeckillZoneActivity_ViewBinding binding, SeckillZoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
