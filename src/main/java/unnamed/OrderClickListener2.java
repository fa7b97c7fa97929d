/*
 * Click listener whose butterknife base class collapses rapid repeated clicks. Each accepted click
 * is forwarded with its view to the fragment's onViewClicked, which can tell views apart by the
 * view passed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.fragment.OrderFragment;
import com.prilano.djc.ui.fragment.OrderFragment_ViewBinding;

public class OrderClickListener2 extends DebouncingOnClickListener {


    public final OrderFragment_ViewBinding binding;
    public final OrderFragment fragment;

    public OrderClickListener2(OrderFragment_ViewBinding binding, OrderFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
