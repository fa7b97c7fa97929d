/*
 * Forwards each click on the bound view to PartnerFragment.onViewClicked with the clicked view.
 * The DebouncingOnClickListener base filters out taps that come too close together, then calls
 * doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.PartnerFragment;
import com.prilano.djc.ui.fragment.PartnerFragment_ViewBinding;

public class TxClickListener extends DebouncingOnClickListener {
    public final PartnerFragment_ViewBinding binding;
    public final PartnerFragment fragment;

    public TxClickListener(PartnerFragment_ViewBinding binding, PartnerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
