package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.util.ScrollBoundaryUtil;

/**
 * enabled affects only canLoadMore; canRefresh ignores it.
 */
public class ViewScrollChecker implements ScrollBoundaryDecider {
  public boolean enabled = true;

  public PointF point;
  public ScrollBoundaryDecider delegate;

  // Uses the delegate when one is set, otherwise checks the view itself.
  @Override public boolean canRefresh(View view) {
    if (delegate != null) {
      return delegate.canRefresh(view);
    } else {
      // point is passed as is and stays null until assigned.
      return ScrollBoundaryUtil.canRefresh(view, point);
    }
  }

  @Override public boolean canLoadMore(View view) {
    if (delegate != null) {
      return delegate.canLoadMore(view);
    } else {
      return ScrollBoundaryUtil.canLoadMore(view, point, enabled);
    }
  }
}
