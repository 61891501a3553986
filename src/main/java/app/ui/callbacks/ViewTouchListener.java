/*
 * Touch handler for three screens, chosen by the int given at construction. With 0, target is a
 * CustomCameraActivity and video records while the shutter is held. With 1, target is a
 * DegreeTypeFragment and the keyboard hides on drags. Any other value treats target as a
 * PersonalInfoFragment and hides its two popups. Every branch returns false, so the touch is not
 * consumed.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.nordavex.app.foundationui.CustomCameraActivity;

import app.credit.DegreeTypeFragment;

import app.listeners2.PersonalInfoFragment;

public final class ViewTouchListener implements View.OnTouchListener {
  public final Object target;

  public final int action;

  /**
   * target must have the type that action expects, or the cast in onTouch throws
   * ClassCastException.
   */
  public ViewTouchListener(Object target, int type) {
    this.action = type;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (action) {
      case 0:
        CustomCameraActivity cameraActivity = (CustomCameraActivity) target;
        // record video while the shutter is held down
        if (!cameraActivity.isPictureMode) {
          int eventAction = event.getAction();
          // ACTION_DOWN starts recording. ACTION_UP stops it only when isRecording is set, and
          // other events such as moves do nothing.
          if (eventAction != MotionEvent.ACTION_DOWN) {
            if (eventAction == MotionEvent.ACTION_UP && cameraActivity.isRecording) {
              cameraActivity.isRecording = Boolean.FALSE;
              try {
                cameraActivity.mediaRecorder.stop();
                cameraActivity.releaseRecorder();
              } catch (Exception e) {
                // The recorder is released, as after a clean stop, even when stop fails.
                cameraActivity.releaseRecorder();
              }
              // Removes pending timerRunnable posts from timerText on both the success and failure
              // paths.
              cameraActivity.timerText.removeCallbacks(cameraActivity.timerRunnable);
            }
          } else {
            cameraActivity.startRecording();
          }
        }
        return false;
      case 1:
        Fragment fragment = (DegreeTypeFragment) target;
        // hide the keyboard while scrolling
        if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
          InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity()
              .getSystemService("input_method");
          // The keyboard is hidden through the touched view's window token, and only while it is
          // accepting text.
          if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
          }
        }
        return false;
      default:
        PersonalInfoFragment infoFragment = (PersonalInfoFragment) this.target;
        infoFragment.popupLayout.setVisibility(View.GONE);
        infoFragment.genderPopupLayout.setVisibility(View.GONE);
        return false;
    }
  }
}
