package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * enabled affects only canScrollDown; canScrollUp ignores it.
 */
public class ViewScrollChecker implements ScrollChecker {
  public boolean enabled = true;

  public PointF point;
  public ScrollChecker delegate;

  // Uses the delegate when one is set, otherwise checks the view itself.
  @Override public boolean canScrollUp(View view) {
    if (delegate != null) {
      return delegate.canScrollUp(view);
    } else {
      // point is passed as is and stays null until assigned.
      return ScrollBoundaryUtil.canScrollUp(view, point);
    }
  }

  @Override public boolean canScrollDown(View view) {
    if (delegate != null) {
      return delegate.canScrollDown(view);
    } else {
      return ScrollBoundaryUtil.canScrollDown(view, point, enabled);
    }
  }
}
