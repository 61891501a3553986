/*
 * Gates a view's drawing on a ViewHolder's wait condition. While the condition holds, each frame
 * is cancelled; the first pass where it does not removes this listener and lets drawing go ahead.
 */
package ui.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenController.ViewHolder holder;
    public final View view;

    @Override
    public final boolean onPreDraw() {
        if (holder.waitCondition.shouldWait()) {
            return false;
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
    }

    public ViewPreDrawListener(SplashScreenController.ViewHolder viewHolder, View view) {
        holder = viewHolder;
        this.view = view;
    }
}
