/**
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): pulling its content down
 * past the header height asks the refresh listener to reload, pulling it up at the end asks the
 * load-more listener for the next page. The content follows the finger (by half) and springs
 * back when let go.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.AnimatorUpdateHandler;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SmartRefreshAnimatorListener;
import unnamed.ViewScrollChecker;

/**
 * Moves its first child by half the finger's drag and, when let go past the header height, starts
 * a refresh or load through the listeners before springing back with animSpinner. Unlike the
 * library, there is no header or footer view, and the content always returns to 0 on release, even
 * while refreshing, where the library keeps the header open until finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean refreshing;
    public boolean loading;
    public float headerHeight;
    public float downY;
    public boolean dragging;
    public final int touchSlop;
    /** How far the content is pulled, in px: down > 0, up < 0. */
    public int mSpinner;
    public ValueAnimator reboundAnimator;
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    public final ViewScrollChecker scrollBoundaryDecider = new ViewScrollChecker();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /**
     * The pull distance, in dp, that starts a refresh.
     */
    public SmartRefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp * getResources().getDisplayMetrics().density;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: the listener hears of it on the next frame.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        notifyStateChanged(RefreshState.Refreshing);
        // The library animates the header open before calling onRefresh; here the callback is only
        // posted and nothing moves.
        post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library animates the header shut here; this only clears the flag and the state.
        refreshing = false;
        if (mState == RefreshState.Refreshing) {
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        if (mState == RefreshState.Loading) {
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    public void notifyStateChanged(RefreshState state) {
        // Only stores the state, where the library also passes it on to its header and footer.
        mState = state;
        mViceState = state;
    }

    /**
     * The state shown while the layout itself is in another one.
     */
    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    /**
     * Moves the content to spinner px; a pull (isDragging) also tells the pull state, unless a
     * refresh or load is running.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        View content = content();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (isDragging && !mState.isOpening) {
            if (spinner > 0 && spinner >= headerHeight) {
                notifyStateChanged(RefreshState.ReleaseToRefresh);
            } else if (spinner > 0) {
                notifyStateChanged(RefreshState.PullDownToRefresh);
            } else if (spinner <= -headerHeight) {
                notifyStateChanged(RefreshState.ReleaseToLoad);
            } else if (spinner < 0) {
                notifyStateChanged(RefreshState.PullUpToLoad);
            } else {
                notifyStateChanged(RefreshState.None);
            }
        }
    }

    /**
     * Springs the content to endSpinner px.
     */
    public void animSpinner(int endSpinner) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(mSpinner, endSpinner);
        reboundAnimator.setDuration(250);
        reboundAnimator.addUpdateListener(new AnimatorUpdateHandler(this));
        reboundAnimator.addListener(new SmartRefreshAnimatorListener(this));
        reboundAnimator.start();
    }

    public View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            scrollBoundaryDecider.point = new PointF(ev.getX() - content.getLeft(), ev.getY() - content.getTop());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && enableRefresh && scrollBoundaryDecider.canRefresh(content))
                    || (dy < -touchSlop && enableLoadMore && scrollBoundaryDecider.canLoadMore(content));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                moveSpinner((int) (dy / 2), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy > 0 && dy / 2 >= headerHeight) {
                        autoRefresh();
                    } else if (-dy / 2 >= headerHeight && enableLoadMore && !loading && loadMoreListener != null) {
                        loading = true;
                        notifyStateChanged(RefreshState.Loading);
                        loadMoreListener.onLoadMore(this);
                    }
                }
                dragging = false;
                animSpinner(0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
