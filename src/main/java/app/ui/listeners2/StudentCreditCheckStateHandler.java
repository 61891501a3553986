/*
 * Callback for auto-pay eligibility updates. It marks the thank-you fragment as loaded once a
 * resource arrives with status SUCCESS.
 */
package app.ui.listeners2;

import autopay.AutoPayEligibilityResponse;
import app.core.resource.Resource;

import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckThankYouFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudentCreditCheckStateHandler extends Lambda implements Function1 {

  @Override
  public Object invoke(Object value) {
    // Unchecked cast of the argument. The return value is always Unit.
    invoke((Resource) value);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<AutoPayEligibilityResponse> resource) {
    // A null resource is ignored, so the fragment is left unchanged.
    if (resource != null) {
      StudentCreditCheckThankYouFragment fragment = this.thankYouFragment;
      // Only SUCCESS has an effect. Every other status leaves hasLoaded as it was, and nothing
      // here ever sets it back to false.
      switch (resource.status) {
        case SUCCESS:
          fragment.hasLoaded = true;
          break;
        default:
          break;
      }

    }
  }

  public final StudentCreditCheckThankYouFragment thankYouFragment;

  public StudentCreditCheckStateHandler(StudentCreditCheckThankYouFragment fragment) {
    super(1);
    this.thankYouFragment = fragment;
  }
}
