/*
 * Declares the injection entry point that fills an OtpDisbursalActivity's dependencies.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.OtpDisbursalActivity;

public interface OtpDisbursalComponent {

  public abstract void injectOtpDisbursalActivity(OtpDisbursalActivity otpDisbursalActivity);
}
