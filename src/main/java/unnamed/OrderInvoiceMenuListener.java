/*
 * Toolbar menu handler for the order detail screen: choosing the action_kpsq item opens
 * InvoiceActivity for the current order.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.prilano.djc.R;
import com.prilano.djc.ui.InvoiceActivity;
import com.prilano.djc.ui.OrderDetailActivity;

public class OrderInvoiceMenuListener implements Toolbar.OnMenuItemClickListener
{
    public final OrderDetailActivity activity;

    public OrderInvoiceMenuListener(OrderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem)
    {
        if (menuitem.getItemId() == R.id.action_kpsq)
        {
            Bundle bundle = new Bundle();
            // The order number comes from the activity's static accessor and travels under the key
            // order_no.
            bundle.putString("order_no", OrderDetailActivity.accessOrderNo(activity));

            activity.openActivity(InvoiceActivity.class, bundle);
        }
        // False is returned for every item, including the handled one.
        return false;
    }
}
