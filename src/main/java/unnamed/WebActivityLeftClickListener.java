/*
 * Debounced click adapter for WebActivity. The base class suppresses rapid repeats, and doClick
 * forwards each accepted click to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.WebActivity;
import com.prilano.djc.ui.WebActivity_ViewBinding;

/**
 * The web page's toolbar buttons: the activity tells them apart by id.
 */
public class WebActivityLeftClickListener extends DebouncingOnClickListener {

    /**
     * Kept alongside target, but doClick does not use it.
     */
    public final WebActivity_ViewBinding binding;
    public final WebActivity target;

    public WebActivityLeftClickListener(WebActivity_ViewBinding binding, WebActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
