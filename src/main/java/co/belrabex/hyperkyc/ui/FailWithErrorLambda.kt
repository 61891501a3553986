package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData

// Fails the face flow with the given face data when invoked.
internal class FailWithErrorLambda(private val activity: HKMainActivity, private val faceData: HyperKycData.FaceData) : Function0<Unit> {
  /**
   * Lets face-flow failure be passed wherever a no-argument callback is expected.
   */
  override fun invoke() {
    StartFaceFlowHelper.failWithError(activity, faceData)
  }
}
