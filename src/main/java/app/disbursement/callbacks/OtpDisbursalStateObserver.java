/*
 * Maps the status of an OTP disbursal request onto the activity's loader, and on a 403 error logs
 * the user out with a session message. A null resource is ignored.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.OtpDisbursalActivity;

import com.google.gson.JsonObject;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import kotlin.jvm.internal.Lambda;
import app.utils.LoadingDialog;
import app.utils.LogoutHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpDisbursalStateObserver extends Lambda implements Function1 {

  public final OtpDisbursalActivity otpDisbursalActivity;

  @Override
  public Object invoke(Object resource) {
    invoke((Resource) resource);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<JsonObject> resource) {
    ResultState resultState;
    if (resource != null) {
      resultState = resource.status;
      switch (resultState) {

        case SUCCESS:
          OtpDisbursalActivity otpDisbursalActivity2 = this.otpDisbursalActivity;
          // hideLoader is reached through the Companion and takes the activity as its argument.
          OtpDisbursalActivity.Companion.hideLoader(otpDisbursalActivity2);
          break;
        case ERROR:
          try {
            Integer i = resource.errorCode;
            // Only 403 triggers logout. Other codes, or a null code, just hide the loader with no
            // message shown.
            if (i != null && i.intValue() == 403) {
              LogoutHelper logoutHelper = new LogoutHelper();
              OtpDisbursalActivity otpDisbursalActivity3 = this.otpDisbursalActivity;
              logoutHelper.logout(otpDisbursalActivity3, "Session Out please login again");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          // Because of the catch above, the loader is still hidden even if logout throws.
          OtpDisbursalActivity otpDisbursalActivity4 = this.otpDisbursalActivity;
          OtpDisbursalActivity.Companion.hideLoader(otpDisbursalActivity4);
          break;
        case LOADING:
          // The loading dialog may be null, and then nothing is shown. Otherwise it is shown
          // without checking whether it is already visible.
          LoadingDialog loadingDialog = this.otpDisbursalActivity.getLoadingDialog();
          if (loadingDialog != null) loadingDialog.show();
          break;
        default:
          break;
      }
    }
  }

  public OtpDisbursalStateObserver(OtpDisbursalActivity otpDisbursalActivity) {
    super(1);
    this.otpDisbursalActivity = otpDisbursalActivity;
  }
}
