/*
 * Shows each SKU of a goods detail as a tag in a FlowLayout, one inflated TextView per item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.GoodsDetailEntity;
import com.soldalio.baselibrary.flowlayout.FlowLayout;
import com.soldalio.baselibrary.flowlayout.TagAdapter;

import java.util.List;

/**
 * 商品规格标签
 */
public class SkuTagAdapter extends TagAdapter<GoodsDetailEntity.SkuListBean> {

    public SkuTagAdapter(List<GoodsDetailEntity.SkuListBean> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsDetailEntity.SkuListBean skuListBean) {
        // Passing false returns the view unattached, for the caller to add, while the parent still
        // supplies its layout params. The layout's root has to be a TextView for the cast to
        // succeed.
        TextView tagText = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_sku_tag, parent, false);
        tagText.setText(skuListBean.getSku_name());
        return tagText;
    }
}
