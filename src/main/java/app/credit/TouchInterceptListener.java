/*
 * Shared touch listeners, one for each type from 0 to 10, built once in the static block so views
 * can reuse the same instance. Each onTouch reads a static field of a form fragment. Every type
 * except 0 and 7 asks the touched view's parent not to intercept the rest of the gesture, which
 * lets a scrollable child keep scrolling inside a scrolling parent. Every type returns false, so
 * the touch is never consumed here and the view still handles it itself.
 */
package app.credit;

import android.view.MotionEvent;
import android.view.View;

import app.jaltevio.AadhaarCard;
import app.listeners2.PermanentAddressFragment;
import app.listeners2.PersonalInfoFragment;
import app.student.form.DegreeDetailsFragment;
import app.student.form.AddressFragment;

public final class TouchInterceptListener implements View.OnTouchListener {
    public static final TouchInterceptListener listener0;
    public static final TouchInterceptListener listener1;
    public static final TouchInterceptListener listener10;
    public static final TouchInterceptListener listener2;
    public static final TouchInterceptListener listener3;
    public static final TouchInterceptListener listener4;
    public static final TouchInterceptListener listener5;
    public static final TouchInterceptListener listener6;
    public static final TouchInterceptListener listener7;
    public static final TouchInterceptListener listener8;
    public static final TouchInterceptListener listener9;
    /**
     * This is set once at construction; any value other than 0 to 9 takes the default branch,
     * which is where listener10 lands.
     */
    public final int type;

    static {
        // Instances are made when the class is first used, and each field's number matches its
        // constructor argument.
        listener0 = new TouchInterceptListener(0);
        listener1 = new TouchInterceptListener(1);
        listener2 = new TouchInterceptListener(2);
        listener3 = new TouchInterceptListener(3);
        listener4 = new TouchInterceptListener(4);
        listener5 = new TouchInterceptListener(5);
        listener6 = new TouchInterceptListener(6);
        listener7 = new TouchInterceptListener(7);
        listener8 = new TouchInterceptListener(8);
        listener9 = new TouchInterceptListener(9);
        listener10 = new TouchInterceptListener(10);
    }

    public TouchInterceptListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                // Type 0 only reads the field and leaves interception alone, so the parent may
                // still take over the gesture.
                int i = CreditCheckFragment.initialValue;
                return false;
            case 1:
                int i2 = CreditCheckFragment.initialValue;
                // The request also reaches further ancestors and is reset when the gesture ends,
                // which is why it is repeated on every event. A view with no parent makes
                // getParent() return null and throws here.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 2:
                int i3 = CreditCheckFragment.initialValue;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 3:
                int i4 = DegreeTypeFragment.DEFAULT_VALUE;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 4:
                AadhaarCard aadhaarCard = PermanentAddressFragment.aadhaarAddress;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 5:
                AadhaarCard aadhaarCard2 = PersonalInfoFragment.aadhaarCard;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 6:
                AadhaarCard aadhaarCard3 = PersonalInfoFragment.aadhaarCard;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 7:
                // Like type 0, type 7 does not block interception by the parent.
                int i5 = AddressFragment.defaultZero;
                return false;
            case 8:
                int i6 = AddressFragment.defaultZero;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 9:
                int i7 = AddressFragment.defaultZero;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                int i8 = DegreeDetailsFragment.NONE;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
        }
    }
}
