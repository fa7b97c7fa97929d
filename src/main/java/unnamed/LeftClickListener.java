/*
 * Forwards each click on the bound view to AddressListActivity.onViewClicked with the clicked
 * view. The DebouncingOnClickListener base calls doClick, so taps that come too close together are
 * filtered out first.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.AddressListActivity;
import com.prilano.djc.ui.AddressListActivity_ViewBinding;

public class LeftClickListener extends DebouncingOnClickListener {
    public final AddressListActivity_ViewBinding binding;
    public final AddressListActivity activity;

    public LeftClickListener(AddressListActivity_ViewBinding binding, AddressListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
