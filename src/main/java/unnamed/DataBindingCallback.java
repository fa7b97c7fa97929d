package unnamed;

import android.arch.lifecycle.LifecycleObserver;

/**
 * Declares no members of its own beyond the interface it implements (the data-binding
 * lifecycle observer; the obfuscated ViewDataBinding.a is in no served jar).
 */
public final class DataBindingCallback implements LifecycleObserver {}
