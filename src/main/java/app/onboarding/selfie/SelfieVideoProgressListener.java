/*
 * Forwards each progress value reported by a ProgressRequestBody into the view model's
 * countdownSeconds state. Each value replaces the previous one, so observers of that state see the
 * latest progress.
 */
package app.onboarding.selfie;

import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel;

import app.util3.ProgressRequestBody;

public final class SelfieVideoProgressListener implements ProgressRequestBody.ProgressListener {
   public final SelfieCameraViewModel viewModel;

   public SelfieVideoProgressListener(SelfieCameraViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onProgress(int value) {
      this.viewModel.countdownSeconds.setValue(value);
   }
}
