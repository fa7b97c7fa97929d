package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.OrderFragment;
import com.prilano.djc.ui.fragment.OrderFragment_ViewBinding;

/**
 * Debounced click handler that hands each accepted click and its view to the fragment's
 * onViewClicked.
 */
public class OrderFragmentClickListener extends DebouncingOnClickListener {
	public final OrderFragment_ViewBinding binding;
	public final OrderFragment fragment;

	public OrderFragmentClickListener(OrderFragment_ViewBinding binding, OrderFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		this.fragment.onViewClicked(v);
	}
}
