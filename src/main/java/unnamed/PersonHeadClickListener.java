/*
 * Debounced click handler created by PersonInfoActivity_ViewBinding; accepted clicks go to
 * PersonInfoActivity along with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.prilano.djc.ui.PersonInfoActivity;
import com.prilano.djc.ui.PersonInfoActivity_ViewBinding;

/**
 * Clicks on the profile screen's bound views (back, avatar, name and shop type rows) go to
 * onViewClicked.
 */
public class PersonHeadClickListener extends DebouncingOnClickListener {
    public final PersonInfoActivity_ViewBinding binding;
    public final PersonInfoActivity target;

    public PersonHeadClickListener(PersonInfoActivity_ViewBinding binding, PersonInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the view unchanged and must tell the rows apart by it.
        target.onViewClicked(view);
    }
}
