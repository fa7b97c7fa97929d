package unnamed;

import android.view.View;

import com.soldalio.baselibrary.commonadapter.BaseQuickAdapter;

public class LoadMoreClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
    }

    @Override
    public void onClick(View view) {
        // State 3 (failed) always goes back to loading. State 4 (no more) does so only when the
        // adapter lets the end footer be tapped.
        if (adapter.mLoadMoreView.getLoadMoreStatus() == 3) {
            adapter.notifyLoadMoreToLoading();
        }

        if (adapter.mEnableLoadMoreEndClick && adapter.mLoadMoreView.getLoadMoreStatus() == 4) {
            adapter.notifyLoadMoreToLoading();
        }
    }
}
