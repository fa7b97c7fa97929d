/*
 * Debounced click handler that passes each bound-view click to GuangGaoActivity's onViewClicked
 * along with the clicked view. DebouncingOnClickListener decides whether a click reaches doClick
 * at all, so rapid repeat taps are dropped before this code runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.GuangGaoActivity;
import com.prilano.djc.ui.GuangGaoActivity_ViewBinding;

public class GuangGaoClickListener extends DebouncingOnClickListener
{
    public final GuangGaoActivity_ViewBinding binding;
    public final GuangGaoActivity activity;

    public GuangGaoClickListener(GuangGaoActivity_ViewBinding binding, GuangGaoActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.onViewClicked(view);
    }
}
