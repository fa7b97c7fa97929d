/*
 * Lazily creates and caches the main screen's tab fragments in a SparseArray keyed by tab
 * position. Repeated calls for the same position return the same instance until clear() empties
 * the cache.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.prilano.djc.ui.fragment.IndexFragment;
import com.prilano.djc.ui.fragment.OrderFragment;
import com.prilano.djc.ui.fragment.PartnerFragment;
import com.prilano.djc.ui.fragment.RunStoreFragment;
import com.prilano.djc.ui.fragment.ShopCarFragment;

/**
 * The main screen's five tab pages, made once per position and kept until clear().
 */
public class FragmentFactory {

    public final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * 0 首页, 1 跑店, 2 合伙人, 3 购物车, 4 我的订单
     */
    public Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            return fragment;
        }
        switch (position) {
            case 0:
                fragment = new IndexFragment();
                break;
            case 1:
                fragment = new RunStoreFragment();
                break;
            case 2:
                fragment = new PartnerFragment();
                break;
            case 3:
                fragment = new ShopCarFragment();
                break;
            case 4:
                fragment = new OrderFragment();
                break;
            default:
                // Positions outside 0 to 4 return null and cache nothing.
                return null;
        }
        fragments.put(position, fragment);
        return fragment;
    }

    public void clear() {
        // After this call, getFragment builds fresh fragments; the old instances are only dropped
        // from this cache, not removed from any FragmentManager.
        fragments.clear();
    }
}
