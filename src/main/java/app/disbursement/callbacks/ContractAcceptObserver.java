/*
 * Handles the response to accepting a loan contract. On success, an active OTP flag sends the user
 * to OtpDisbursalActivity with the loan details and permissions and closes this screen; otherwise
 * the contract screen reloads. Each success logs analytics, including the loan id. Errors with
 * code 403, 400 or 500 to 599 show a message. Any other error, or a null code, records the code as
 * an OTP-sent event when it is present, then reloads.
 */
package app.disbursement.callbacks;

import android.content.Intent;

import com.nordavex.app.disbursement.ui.ContractActivity;
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity;

import app.analytics2.DisbursalAnalytics;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import kotlin.jvm.internal.Lambda;
import app.loan.SendOtpDisbursalData;
import app.loan.SendOtpDisbursalResponse;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ContractAcceptObserver extends Lambda implements Function1 {

  public final ContractActivity contractActivity;

  @Override
  public Object invoke(Object resource) {
    invoke((Resource) resource);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<SendOtpDisbursalResponse> resource) {
    ResultState resultState = resource.status;
    ContractActivity contractActivity;
    String loanId;
    boolean otpActive;

    switch (resultState) {
      case SUCCESS:
        ContractActivity.hideLoaderIfShown(this.contractActivity);

        SendOtpDisbursalResponse sendOtpDisbursalResponse = resource.data;
        SendOtpDisbursalData data = (sendOtpDisbursalResponse) != null ? sendOtpDisbursalResponse.getData() : null;
        if (data != null) {
          // The OTP step is active only when isActive returns exactly 1, and a missing response or
          // data counts as inactive.
          otpActive = data.isActive() == 1;
        } else {
          otpActive = false;
        }

        if (otpActive) {
          ContractActivity contractActivity3 = this.contractActivity;
          contractActivity3.logFirebaseEvent("accept_loan_contract", "isOtpActive", "true");
          // 200 is passed as the status for the OTP-sent event on this path.
          DisbursalAnalytics.trackOtpSent(contractActivity3, 200);

          loanId = contractActivity3.loanId;
          // The contract-accept event is skipped when loanId is null, though navigation still goes
          // ahead.
          if (loanId != null) {
            DisbursalAnalytics.trackLoanContractAccept(contractActivity3, "Accepted", true, loanId);
          }

          contractActivity = this.contractActivity;
          Intent intent = new Intent(this.contractActivity, OtpDisbursalActivity.class);
          intent.putExtra("loanId", contractActivity.loanId);
          intent.putExtra("loanAmount", contractActivity.loanAmount);
          intent.putExtra("loanType", contractActivity.loanType);
          intent.putExtra("loanTenure", contractActivity.loanTenure);
          // The response and its data are non-null here, because otpActive is true only when both were
          // present.
          intent.putExtra("changeMobileAllowed", resource.data.getData().isMobileChangeAllowed());
          intent.putExtra("reportIssueAllowed", resource.data.getData().getShowReportIssue());
          // Calling finish after startActivity removes the contract screen, so Back does not
          // return to it.
          contractActivity.startActivity(intent);
          contractActivity.finish();
        } else {
          // Without an active OTP step, the contract screen reloads instead of navigating.
          this.contractActivity.checkConnectionThenLoad();
          String trackedLoanId = this.contractActivity.loanId;
          if (trackedLoanId != null) {
            DisbursalAnalytics.trackLoanContractAccept(this.contractActivity, "Accepted", false, trackedLoanId);
          }

          this.contractActivity.logFirebaseEvent("accept_loan_contract", "isOtpActive", "false");
        }

        contractActivity = this.contractActivity;
        // Runs after both success branches, following the isOtpActive event, and loanId may be
        // null here.
        contractActivity.logFirebaseEvent("accept_loan_contract", "loanId", contractActivity.loanId);
        break;
      case ERROR:
        ContractActivity.hideLoaderIfShown(this.contractActivity);
        Integer errorCode = resource.errorCode;
        if (errorCode != null) {
          if (errorCode.intValue() == 403) {
            SendOtpDisbursalResponse response = resource.data;
            ToolsKt.showError(this.contractActivity, resource.errorCode, response != null ? response.getMessage() : null);
            break;
          }
          Integer code = resource.errorCode;
          // For 502 the range 500 to 599 contains it, so the message is shown. For 404 neither
          // test matches, and control falls through to the reload below.
          if (code != null && code.intValue() == 400 || new IntRange(500, 599).contains(resource.errorCode)) {
            SendOtpDisbursalResponse response3 = resource.data;
            ToolsKt.showError(this.contractActivity, resource.errorCode, response3 != null ? response3.getMessage() : null);
            break;
          }
        }
        // Reached for codes other than 403, 400 and 500 to 599, and for a null code, which skips
        // the analytics call.
        Integer num = resource.errorCode;
        if (num != null) {
          DisbursalAnalytics.trackOtpSent(this.contractActivity, num.intValue());
        }
        this.contractActivity.checkConnectionThenLoad();
        break;
      case LOADING:
        ContractActivity.showLoaderIfHidden(this.contractActivity);
        break;
      default:
        break;
    }

  }

  public ContractAcceptObserver(ContractActivity contractActivity) {
    super(1);
    this.contractActivity = contractActivity;
  }
}
