/*
 * Wraps a root view, either inflated from a layout with no parent or set later, and finds child
 * views by id through a cache of weak references. findView returns a cached view while it is still
 * reachable; otherwise it searches the root again and caches only non-null hits. setText and
 * setOnClickListener act only when the lookup finds a view.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ViewHolder {
   public View rootView = null;

    public SparseArray<WeakReference<View>> viewCache = new SparseArray<WeakReference<View>>();

    public void setView(View view) {
    	this.rootView = view;
    }

    
    public ViewHolder(Context context, int layoutId) {
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    
    public void setText(int viewId, CharSequence text){
        TextView view = (TextView) findView(viewId);
        if (view != null){

            view.setText(text);
        }
    }
    public ViewHolder() {
    }
    
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        WeakReference<View> wekview = viewCache.get(viewId);
        View v = wekview != null ?wekview.get():null;
		if(v == null) {
            // rootView must be set first: after the no-argument constructor it is null, so a
            // lookup before setView throws NullPointerException.
            v = rootView.findViewById(viewId);
            if (v != null)
                viewCache.put(viewId, new WeakReference<View>(v));
        }
        return (T) v;
    }
    
    public void setOnClickListener(int viewId, View.OnClickListener listener) {
       View view = findView(viewId);
        if (view != null){
            view.setOnClickListener(listener);
        }
    }

    public View getView() {
        return this.rootView;
    }
}
