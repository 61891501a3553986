/*
 * Handles toolbar clicks on the upload job information screen. Back hides the keyboard and closes
 * the screen. The action button anchors the activity's QuickActionPopup to the clicked view. It
 * measures the content, chooses an x that keeps the popup on screen, and places the popup above or
 * below the anchor, whichever side has more room, shrinking the scroller when the content does not
 * fit. It then shows the arrow that points at the anchor's centre, picks a grow animation from the
 * anchor's horizontal position, shows the window and dims what lies behind it.
 */
package app.kyc6;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.popup.QuickActionPopup;
import app.utils.KeyboardUtils;

import com.nordavex.app.R;
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;

import java.util.Objects;

import listeners.ViewClickListener;

public final class UploadJobTooltipListener implements ViewClickListener {
    public final UploadJobinfromationActivity uploadActivity;

    public UploadJobTooltipListener(UploadJobinfromationActivity activity) {
        uploadActivity = activity;
    }

    @Override
    public void onBackClick(View view) {
        KeyboardUtils.hideKeyboard(uploadActivity);
        uploadActivity.finish();
    }

    @Override
    public void onActionClick(View view) {
        QuickActionPopup popupDialog = uploadActivity.popup;
        // The popup must already be set on the activity: a null popup throws NullPointerException
        // here and a popup without a context throws IllegalStateException.
        Objects.requireNonNull(popupDialog);
        if (popupDialog.context == null) {
            throw new IllegalStateException("Why context is null? It shouldn't be.");
        }
        popupDialog.show();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The anchor's bounds are in screen coordinates, taken from getLocationOnScreen plus the
        // view's size.
        Rect anchorRect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        popupDialog.contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rootHeight = popupDialog.contentView.getMeasuredHeight();
        // A contentWidth of 0 means it has not been set yet, so the measured width is stored and
        // reused on later clicks.
        if (popupDialog.contentWidth == 0) {
            popupDialog.contentWidth = popupDialog.contentView.getMeasuredWidth();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        popupDialog.windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int xPos = anchorRect.left;
        // With a screen width of 1080, an anchor at left 900 and width 100, and content 300 wide:
        // 900+300 > 1080, so xPos = 900-(300-100) = 700 and the right edges line up, with negative
        // results clamped to 0. For an anchor spanning 0..400 the anchor is wider than the
        // content, so the popup is centred at 200-150 = 50; otherwise the left edges line up.
        if (xPos + popupDialog.contentWidth > screenWidth) {
            xPos = xPos - (popupDialog.contentWidth - view.getWidth());
            xPos = xPos < 0 ? 0 : xPos;
        } else if (view.getWidth() > popupDialog.contentWidth) {
            xPos = anchorRect.centerX() - popupDialog.contentWidth / 2;
        } else {
            xPos = anchorRect.left;
        }
        // Horizontal position of the anchor's center inside the popup
        int arrowOffset = anchorRect.centerX() - xPos;
        int popupHeight = rootHeight;
        int dyTop = anchorRect.top;
        int dyBottom = screenHeight - anchorRect.bottom;
        // The popup goes above only when there is strictly more space above than below; a tie
        // places it below.
        boolean onTop = dyTop > dyBottom ? true : false;
        int yPos;
        if (onTop) {
            // If the popup is taller than the space above, the scroller's height becomes dyTop
            // minus the anchor's height and y is fixed at 15. Otherwise the popup's bottom meets
            // the anchor's top: with top 1200 and height 500, yPos is 700.
            if (popupHeight > dyTop) {
                popupDialog.scroller.getLayoutParams().height = dyTop - view.getHeight();
                yPos = 15;
            } else {
                yPos = dyTop - popupHeight;
            }
        } else {
            // Below the anchor the popup starts at the anchor's bottom, and the scroller is capped
            // at the space remaining under it.
            yPos = anchorRect.bottom;
            if (popupHeight > dyBottom) {
                popupDialog.scroller.getLayoutParams().height = dyBottom;
            }
        }
        // A popup above the anchor points down at it, and one below points up.
        int arrowPos = onTop ? R.id.arrow_down : R.id.arrow_up;
        View arrowView;
        View hideArrow;
        if (arrowPos == R.id.arrow_up) {
            arrowView = popupDialog.arrowUp;
            hideArrow = popupDialog.arrowDown;
        } else {
            arrowView = popupDialog.arrowDown;
            hideArrow = popupDialog.arrowUp;
        }
        // The up arrow's measured width is used for whichever arrow is shown.
        int arrowWidth = popupDialog.arrowUp.getMeasuredWidth();
        arrowView.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView.getLayoutParams();
        // The margin centres the arrow on the anchor: with the anchor's centre at 950, xPos 700
        // and an arrow 40 wide, the margin is 250-20 = 230.
        param.leftMargin = arrowOffset - arrowWidth / 2;
        hideArrow.setVisibility(View.GONE);
        int arrowPosX = anchorRect.centerX() - popupDialog.arrowUp.getMeasuredWidth() / 2;
        switch (popupDialog.animationMode) {
            case AUTO:
                // In AUTO mode the screen is split into quarters. With a width of 1080, an arrow x
                // of 270 or less grows from the left, 271 to 809 grows from the centre, and 810 or
                // more grows from the right; each mode then picks its variant for the chosen side
                // through get(onTop).
                if (arrowPosX <= screenWidth / 4) {
                    popupDialog.popupWindow.setAnimationStyle(QuickActionPopup.AnimationMode.GROW_FROM_LEFT.get(onTop));
                } else if (arrowPosX > screenWidth / 4
                        && arrowPosX < 3 * (screenWidth / 4)) {
                    popupDialog.popupWindow.setAnimationStyle(
                            QuickActionPopup.AnimationMode.GROW_FROM_CENTER.get(onTop));
                } else {
                    popupDialog.popupWindow.setAnimationStyle(
                            QuickActionPopup.AnimationMode.GROW_FROM_RIGHT.get(onTop));
                }
                break;
            default:
                // Any fixed mode uses its own animation for the chosen side.
                popupDialog.popupWindow.setAnimationStyle(popupDialog.animationMode.get(onTop));
                break;
        }
        popupDialog.popupWindow.showAtLocation(view, 0, xPos, yPos);
        // The content view's grandparent is taken as the window's root view. flags is overwritten
        // with 2 rather than combined with the existing flags, and dimAmount is set to 0.5.
        // updateViewLayout changes a window that is already showing, so this must run after
        // showAtLocation.
        View layout = (View) popupDialog.popupWindow.getContentView().getParent().getParent();
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) layout.getLayoutParams();
        p.flags = 2;
        p.dimAmount = 0.5f;
        popupDialog.windowManager.updateViewLayout(layout, p);
    }
}
