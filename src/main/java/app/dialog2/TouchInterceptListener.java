/*
 * Touch listener with seven shared instances, one for each mode from 0 to 6. Modes 2, 3, 5 and 6
 * ask the parent not to intercept the gesture, such as a scrolling container taking touches from
 * its child. Modes 0, 1 and 4 do nothing. Every mode returns false, so the view's own touch
 * handling still runs.
 */
package app.dialog2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptListener implements View.OnTouchListener {
    public static final TouchInterceptListener noOpTouchListener = new TouchInterceptListener(0);
    public static final TouchInterceptListener selectTouchListener = new TouchInterceptListener(1);
    public static final TouchInterceptListener disallowInterceptTouchListener = new TouchInterceptListener(2);
    public static final TouchInterceptListener disallowInterceptTouchListener2 = new TouchInterceptListener(3);
    public static final TouchInterceptListener passThroughTouchListener = new TouchInterceptListener(4);
    public static final TouchInterceptListener disallowInterceptTouchListener3 = new TouchInterceptListener(5);
    public static final TouchInterceptListener disallowInterceptTouchListener4 = new TouchInterceptListener(6);
    public final int mode;
    public TouchInterceptListener(int mode) {
        this.mode = mode;

    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {  switch (this.mode) {
            case 0:  return false;
            case 1:  return false;
            // The disallow request lasts only for the current gesture, since the parent resets it
            // when a gesture starts or ends, so it is repeated on each touch event.
            case 2:  v.getParent().requestDisallowInterceptTouchEvent(true);
                     return false;
            case 3:  v.getParent().requestDisallowInterceptTouchEvent(true);
                     return false;
            case 4:  return false;
            case 5:  v.getParent().requestDisallowInterceptTouchEvent(true);
                     return false;
            // The default branch also takes any mode above 6 that the constructor is given,
            // treating it like 6.
            default: v.getParent().requestDisallowInterceptTouchEvent(true);
                     return false;
        }
        }

}
