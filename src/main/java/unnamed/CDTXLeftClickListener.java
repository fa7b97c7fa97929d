/*
 * Butter Knife click listener that forwards to CDTXActivity.onViewClicked.
 * DebouncingOnClickListener ignores further clicks until the current one's frame has been posted,
 * so a double tap submits only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.CDTXActivity;
import com.prilano.djc.ui.CDTXActivity_ViewBinding;

/**
 * A click on CDTXActivity's back area or its submit button; the activity tells them apart by the view.
 */
public class CDTXLeftClickListener extends DebouncingOnClickListener {
    public final CDTXActivity_ViewBinding binding;
    public final CDTXActivity activity;

    public CDTXLeftClickListener(CDTXActivity_ViewBinding binding, CDTXActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
