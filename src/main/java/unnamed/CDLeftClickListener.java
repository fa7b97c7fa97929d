/*
 * Butter Knife click listener that forwards to MyCDActivity.onViewClicked.
 * DebouncingOnClickListener ignores further clicks until the current one's frame has been posted,
 * so a double tap runs only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.MyCDActivity;
import com.prilano.djc.ui.MyCDActivity_ViewBinding;

/**
 * A click on MyCDActivity's back area or its withdraw text; the activity tells them apart by the view.
 */
public class CDLeftClickListener extends DebouncingOnClickListener {
    public final MyCDActivity_ViewBinding binding;
    public final MyCDActivity activity;

    public CDLeftClickListener(MyCDActivity_ViewBinding binding, MyCDActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
