/*
 * A debounced click handler for the run-shop detail screen. DebouncingOnClickListener filters
 * rapid repeat clicks, and doClick forwards the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.RunShopDetailActivity;
import com.prilano.djc.ui.RunShopDetailActivity_ViewBinding;

public class RunShopDetailClickListener extends DebouncingOnClickListener {
  public final RunShopDetailActivity_ViewBinding binding;

  public final RunShopDetailActivity target;

  public RunShopDetailClickListener(RunShopDetailActivity_ViewBinding binding, RunShopDetailActivity findRequiredViewAsType) {
    this.binding = binding;
    target = findRequiredViewAsType;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
