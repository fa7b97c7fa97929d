/*
 * Serializable, observable box for one value that may be absent; the no-argument constructor
 * leaves value null, and getValue then returns null.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.support.annotation.Nullable;

import java.io.Serializable;

public class ValueHolder<T> extends BaseObservable implements Serializable {
    public static final long serialVersionUID = 1L;
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        return value;
    }
}
