/*
 * Adapter that gives each shop type a tag view in a FlowLayout, showing its name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prilano.djc.R;
import com.prilano.djc.entity.LoginSelectTagEntity;
import com.soldalio.baselibrary.flowlayout.FlowLayout;
import com.soldalio.baselibrary.flowlayout.TagAdapter;

import java.util.List;

/**
 * The shop types as tags to pick one from.
 */
public class LoginTagAdapter extends TagAdapter<LoginSelectTagEntity.ListBean> {

    public LoginTagAdapter(List<LoginSelectTagEntity.ListBean> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, LoginSelectTagEntity.ListBean bean) {
        // The layout's root must be a TextView for this cast. Inflating against the parent with
        // attach false gives the right layout params and leaves adding the view to the FlowLayout.
        TextView tag = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_login_select_tag, parent, false);
        tag.setText(bean.getName());
        return tag;
    }
}
