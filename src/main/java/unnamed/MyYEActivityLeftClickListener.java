/*
 * Debounced Butter Knife listener shared by MyYEActivity's bound views; the base class drops
 * repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.MyYEActivity;
import com.prilano.djc.ui.MyYEActivity_ViewBinding;

/**
 * A click on MyYEActivity's back area or its withdraw text; the activity tells them apart by the view.
 */
public class MyYEActivityLeftClickListener extends DebouncingOnClickListener {
    public final MyYEActivity_ViewBinding binding;
    public final MyYEActivity activity;

    public MyYEActivityLeftClickListener(MyYEActivity_ViewBinding binding, MyYEActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One onViewClicked handles both views by checking which one was tapped.
        activity.onViewClicked(view);
    }
}
