/*
 * Holds back drawing while the holder's wait condition says to wait, returning false from
 * onPreDraw to cancel each frame. Once waiting ends, the listener unregisters itself, so later
 * frames draw without the check.
 */
package ui.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

public final class HolderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SplashScreenController.HolderState holder;
    public final View view;

    @Override
    public final boolean onPreDraw() {
        if (holder.waitCondition.shouldWait()) {
            return false;
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            Objects.requireNonNull(holder);
            return true;
        }
    }

    public HolderPreDrawListener(SplashScreenController.HolderState holderState, View view) {
        holder = holderState;
        this.view = view;
    }

}
