/**
 * Stand-in for MZBanner's MZHolderCreator (not served by any registry): makes the view holder of
 * each banner page. The page view holder is the app's copy of MZViewHolder, unnamed.ViewBinder.
 */
package com.zhouwei.mzbanner.holder;

import unnamed.ViewBinder;

public interface MZHolderCreator<VH extends ViewBinder> {

    VH createViewHolder();
}
