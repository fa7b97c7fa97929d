/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * CompleteOrderFragment.onViewClicked, handing on the clicked view so the fragment can tell which
 * control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.CompleteOrderFragment;
import com.prilano.djc.ui.fragment.CompleteOrderFragment_ViewBinding;

public class CompleteOrderClickListener extends DebouncingOnClickListener {
    public final CompleteOrderFragment_ViewBinding binding;
    public final CompleteOrderFragment fragment;
    public CompleteOrderClickListener(CompleteOrderFragment_ViewBinding binding, CompleteOrderFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
