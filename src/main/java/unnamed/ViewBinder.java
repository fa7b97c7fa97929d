/*
 * Splits item display into createView, which builds a view, and bindView, which fills it for the
 * item at a position.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewBinder<T> {
    void bindView(Context context, int position, T item);

    View createView(Context context);
}
