/*
 * Keeps the detail screen's quantity in step with its text box and refreshes the add-to-cart
 * button on every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prilano.djc.ui.GoodsDetailActivity;

/**
 * 商品数量变化：记下数量，数量为0时显示“加入购物车”
 */
public class GoodsNumTextWatcher implements TextWatcher {

    public final GoodsDetailActivity activity;

    public GoodsNumTextWatcher(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String num = s.toString().trim();
        // The text is trimmed first so padding spaces never reach parseInt, and an empty box
        // counts as 0 instead of being parsed.
        activity.inputNum = num.isEmpty() ? 0 : Integer.parseInt(num);
        activity.setJrgwcVisible(activity.inputNum);
    }
}
