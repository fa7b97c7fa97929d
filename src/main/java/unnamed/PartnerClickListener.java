/*
 * Debounced click handler that forwards each click passing the DebouncingOnClickListener filter to
 * PartnerFragment's onViewClicked, passing the clicked view along so the fragment receives it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.PartnerFragment;
import com.prilano.djc.ui.fragment.PartnerFragment_ViewBinding;

public class PartnerClickListener extends DebouncingOnClickListener
{
    public final PartnerFragment_ViewBinding binding;
    public final PartnerFragment fragment;

    public PartnerClickListener(PartnerFragment_ViewBinding binding, PartnerFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onViewClicked(view);
    }
}
