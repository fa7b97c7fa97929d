/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * WaitPayFragment.onViewClicked, handing on the clicked view so the fragment can tell which
 * control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.WaitPayFragment;
import com.prilano.djc.ui.fragment.WaitPayFragment_ViewBinding;

public class WaitPayClickListener extends DebouncingOnClickListener {
    public final WaitPayFragment_ViewBinding binding;
    public final WaitPayFragment fragment;
    public WaitPayClickListener(WaitPayFragment_ViewBinding binding, WaitPayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
