/*
 * A Handler bound to the looper of the thread that creates it, holding a reference to the search
 * activity.
 */
package unnamed;

import android.os.Handler;

import com.prilano.djc.ui.SearchActivity;

/**
 * 搜索页的Handler：页面销毁时清空它的消息
 */
public class SearchHandler extends Handler {

    public final SearchActivity activity;

    public SearchHandler(SearchActivity activity) {
        this.activity = activity;
    }
}
