/*
 * Wraps a PopupWindow that needs a content view. setContentView stores the view and installs it,
 * show applies window settings and throws IllegalStateException when no view was set, and dismiss
 * closes the window. The constructor attaches a type-0 TouchListener, which dismisses the window
 * when a touch lands outside it.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow {
    public Context context;
    public View contentView;
    public PopupWindow popupWindow;
    public WindowManager windowManager;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.popupWindow.setTouchInterceptor(new TouchListener(this, 0));
        this.windowManager = (WindowManager) context.getSystemService("window");
    }

    /**
     * show configures the window but does not display it; QuickActionPopup.show(View) calls it
     * first and then showAsDropDown.
     */
    public final void show() {
        if (this.contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window is full width and as tall as
        // its content.
        this.popupWindow.setWidth(-1);
        this.popupWindow.setHeight(-2);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setContentView(this.contentView);
    }

    public final void setContentView(View view) {
        this.contentView = view;
        this.popupWindow.setContentView(view);
    }

    public final void dismiss() {
        this.popupWindow.dismiss();
    }
}
