/*
 * A debounced click handler for the edit-person-info screen. DebouncingOnClickListener filters
 * rapid repeat clicks and passes the rest to doClick, which forwards the clicked view to the
 * activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.EditPersonInfoActivity;
import com.prilano.djc.ui.EditPersonInfoActivity_ViewBinding;

public class EditPersonInfoClickListener extends DebouncingOnClickListener {
  public final EditPersonInfoActivity_ViewBinding binding;
  public final EditPersonInfoActivity target;

  public EditPersonInfoClickListener(EditPersonInfoActivity_ViewBinding binding, EditPersonInfoActivity findRequiredViewAsType) {
    this.binding = binding;
    this.target = findRequiredViewAsType;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
