/*
 * Click and long-click callbacks receiving the view, a position and an extra int.
 */
package unnamed;

import android.view.View;

public interface ViewPositionListener {
    void onItemClick(View view, int position, int extra);

    void onItemLongClick(View view, int position, int extra);
}
