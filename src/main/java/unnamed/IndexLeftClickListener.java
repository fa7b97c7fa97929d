/*
 * A debounced click handler for IndexFragment views. Clicks that pass DebouncingOnClickListener's
 * repeat filter reach doClick, which hands the clicked view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.IndexFragment;
import com.prilano.djc.ui.fragment.IndexFragment_ViewBinding;

public class IndexLeftClickListener extends DebouncingOnClickListener {
  public final IndexFragment_ViewBinding binding;
  public final IndexFragment fragment;

  public IndexLeftClickListener(IndexFragment_ViewBinding binding, IndexFragment findRequiredViewAsType) {
    this.binding = binding;
    fragment = findRequiredViewAsType;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
