/*
 * Declares the injection entry point that fills an AgreeTermsAndConditionActivity's dependencies.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity;

public interface AgreeTermsComponent {

  public abstract void injectAgreeTermsActivity(
      AgreeTermsAndConditionActivity agreeTermsActivity);
}
