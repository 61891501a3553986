/*
 * Touch listener shared as six static instances, one for each type code from 0 to 5. Every type
 * tells the touched view's parent not to intercept the rest of the gesture and returns false so
 * the view's own touch handling still runs. The types differ only in which class's static field
 * they read first.
 */
package app.credit;

import android.view.MotionEvent;
import android.view.View;

import app.listeners2.PersonalAddressFragment;
import app.student.form.DegreeDetailsFragment;
import app.profile2.RawsReply;

public final class TouchInterceptHandler implements View.OnTouchListener {
  /**
   * Each constant is created once in the static block below with its matching type code, from 0
   * for pageTouch to 5 for scrollTouch.
   */
  public static final TouchInterceptHandler pageTouch;

  public static final TouchInterceptHandler pageTouchAlt;

  public static final TouchInterceptHandler formTouch;

  public static final TouchInterceptHandler tableTouch;

  public static final TouchInterceptHandler listTouch;

  public static final TouchInterceptHandler scrollTouch;

  public final int type;

  static {
    pageTouch = new TouchInterceptHandler(0);
    pageTouchAlt = new TouchInterceptHandler(1);
    formTouch = new TouchInterceptHandler(2);
    tableTouch = new TouchInterceptHandler(3);
    listTouch = new TouchInterceptHandler(4);
    scrollTouch = new TouchInterceptHandler(5);
  }

  public TouchInterceptHandler(final int type) {
    this.type = type;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    final int type = this.type;
    switch (type) {
      case 0: {
        // Reading the owner's static field makes sure that class is initialised.
        int noRequest = StudentCreditOtherDocumentFragment.DEFAULT_SELECTION;
        // requestDisallowInterceptTouchEvent(true) stops a scrolling parent from taking over the
        // gesture, so the child keeps getting move events; the framework clears the flag at the
        // start of each new gesture.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent and click
        // handling still run.
        return false;
      }
      case 1: {
        int noRequest = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
      case 2: {
        int noRequest = CreditListFragment.DEFAULT_OFFSET;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
      case 3: {
        // Like the other cases, this reads a static field of the owning class. Here the field is
        // PersonalAddressFragment's profileResponse.
        RawsReply lastReply = PersonalAddressFragment.profileResponse;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
      case 4: {
        RawsReply lastReply = PersonalAddressFragment.profileResponse;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
      default: {
        int noRequest = DegreeDetailsFragment.NONE;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    }
  }
}
