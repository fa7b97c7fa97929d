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
        // State 3 always calls adapter.k(). State 4 calls it only when BaseQuickAdapter.b(adapter)
        // is true.
        if (BaseQuickAdapter.a(adapter).d() == 3) {
            adapter.k();
        }

        if (BaseQuickAdapter.b(adapter) && BaseQuickAdapter.a(adapter).d() == 4) {
            adapter.k();
        }
    }
}
