/**
 * Stand-in for SmartRefreshLayout's ScrollBoundaryUtil (not served by any registry). The touch
 * point (in the view's coordinates, may be null) picks the child that is checked inside a
 * container that does not scroll itself.
 */
package com.scwang.smartrefresh.layout.util;

import android.graphics.PointF;
import android.support.v4.view.ScrollingView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

public class ScrollBoundaryUtil {

    /**
     * True when the view (and the child under the touch) is scrolled to its top.
     */
    public static boolean canRefresh(View target, PointF touch) {
        if (target.getVisibility() == View.VISIBLE && target.canScrollVertically(-1)) {
            return false;
        }
        View child = childUnder(target, touch);
        return child == null || canRefresh(child, inChild(child, touch));
    }

    /**
     * True when the view (and the child under the touch) is scrolled to its end; unless
     * contentFull (load even when the content does not fill the view), it must also be able to
     * scroll back up, i.e. fill the view.
     */
    public static boolean canLoadMore(View target, PointF touch, boolean contentFull) {
        if (target.getVisibility() == View.VISIBLE && target.canScrollVertically(1)) {
            return false;
        }
        View child = childUnder(target, touch);
        if (child != null) {
            return canLoadMore(child, inChild(child, touch), contentFull);
        }
        return contentFull || target.canScrollVertically(-1);
    }

    public static boolean isScrollableView(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
    }

    /**
     * The topmost visible child of a non-scrolling container under the touch, or null.
     */
    public static View childUnder(View target, PointF touch) {
        if (touch == null || !(target instanceof ViewGroup) || isScrollableView(target)) {
            return null;
        }
        ViewGroup group = (ViewGroup) target;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float x = touch.x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float y = touch.y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (child.getVisibility() == View.VISIBLE && x >= 0 && y >= 0 && x < child.getWidth() && y < child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    public static PointF inChild(View child, PointF touch) {
        ViewGroup parent = (ViewGroup) child.getParent();
        return new PointF(touch.x + parent.getScrollX() - child.getLeft() - child.getTranslationX(),
                touch.y + parent.getScrollY() - child.getTop() - child.getTranslationY());
    }
}
