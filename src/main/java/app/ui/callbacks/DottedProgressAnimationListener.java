/*
 * Moves the active dot of a HorizontalDottedProgress forward once on each animation repeat,
 * wrapping back to 0; start and end do nothing.
 */
package app.ui.callbacks;

import android.view.animation.Animation;

import com.nordavex.app.foundationui.HorizontalDottedProgress;

public final class DottedProgressAnimationListener implements Animation.AnimationListener {
    public final HorizontalDottedProgress progress;

     public DottedProgressAnimationListener(HorizontalDottedProgress instance) {
        progress = instance;
    }



   @Override
   public final void onAnimationEnd(Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      HorizontalDottedProgress progressView = progress;
      // The wrap uses ==, so activeIndex must stay below dotCount. With dotCount 3 the index runs
      // 0, 1, 2, 0.
      progressView.activeIndex = progressView.activeIndex + 1;
      if (progressView.activeIndex == progressView.dotCount) {
         progressView.activeIndex = 0;
      }

   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
