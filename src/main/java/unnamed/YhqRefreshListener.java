/*
 * Pull-to-refresh handler for the YHQActivity list: it resets the page counter to 1 before
 * requesting discounts, so the reload starts from the first page.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.prilano.djc.ui.YHQActivity;

public class YhqRefreshListener implements OnRefreshListener
{
    public final YHQActivity activity;

    public YhqRefreshListener(YHQActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout)
    {
        activity.currentPage = 1;
        activity.requestDiscounts();
    }
}
