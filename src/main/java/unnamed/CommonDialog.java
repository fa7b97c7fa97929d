/*
 * Builds title-less dialogs from an inflated layout and lets callers reach views inside it by id.
 * DialogBuilder collects the layout id and the cancel and width flags. create() then inflates the
 * layout, wraps it in a CommonDialog and applies the flags, while build() does the same and also
 * shows the dialog. Callers then fill the dialog through setText and setOnClickListener, which
 * both look views up in contentView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog made from a layout; DialogBuilder sets it up.
 */
public class CommonDialog extends Dialog {

    public View contentView;

    public CommonDialog(Context context, View contentView) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentView = contentView;
        setContentView(contentView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller
        // assigns the result; an id absent from the layout gives null, and setText or
        // setOnClickListener then throw.
        return (T) contentView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public static class DialogBuilder {

        public final Context context;
        public int layoutId;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean fullWidth;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The dialog spans the screen's width on a clear background: its layout draws the card.
         */
        public DialogBuilder setFullWidth() {
            this.fullWidth = true;
            return this;
        }

        /**
         * The dialog, not shown yet.
         */
        public CommonDialog create() {
            // setLayout must be called first, since the default layoutId of 0 cannot be inflated;
            // inflating without a parent means the root's own layout params are not applied.
            CommonDialog dialog = new CommonDialog(context, LayoutInflater.from(context).inflate(layoutId, null));
            dialog.setCancelable(cancelable);
            // A dialog that can't be cancelled never closes on an outside touch:
            // setCancelable(false) with the flag left at its default true gives false here.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            if (fullWidth) {
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * The dialog, shown.
         */
        public CommonDialog build() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
