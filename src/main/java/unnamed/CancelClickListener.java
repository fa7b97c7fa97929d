/*
 * Butter Knife click listener that forwards to ConfilicDialogActivity.onViewClicked.
 * DebouncingOnClickListener ignores further clicks until the current one's frame has been posted,
 * so a double tap on a button acts only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.ConfilicDialogActivity;
import com.prilano.djc.ui.ConfilicDialogActivity_ViewBinding;

/**
 * The conflict dialog's buttons: the activity tells them apart by id.
 */
public class CancelClickListener extends DebouncingOnClickListener {

    public final ConfilicDialogActivity_ViewBinding binding;
    public final ConfilicDialogActivity target;

    public CancelClickListener(ConfilicDialogActivity_ViewBinding binding, ConfilicDialogActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
