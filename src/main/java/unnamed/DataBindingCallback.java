package unnamed;

import android.databinding.ViewDataBinding;

/**
 * Declares no members of its own beyond the interface it implements.
 */
public final class DataBindingCallback implements ViewDataBinding.a {}
