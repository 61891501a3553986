/*
 * Handles the result of a bank-account step and, on success, starts the next request that depends
 * on the flow type. Non-scholarship flows build a bank request, send it as a self-declaration if
 * one is produced, then observe KYC details. The scholarship flow posts the entered bank fields
 * and observes the submit result. Errors hide progress and show the code and server message, and
 * loading shows progress.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.BankAccountConfirmation;
import com.nordavex.app.network.apicall.Constant;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.ScholarshipBankRequestModel;
import kotlin.jvm.internal.Lambda;
import app.loan.SelfDeclarationRequest;
import app.network.ApiErrorResponse;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankAccountNavigationObserver extends Lambda implements Function1 {
  public final BankAccountConfirmation bankAccountConfirmation;

  @Override
  public Object invoke(Object result) {
    invoke((Resource) result);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<? extends ApiErrorResponse> resource) {
    ResultState resultState = resource.status;
    BankAccountConfirmation bankAccountConfirmation;
    SelfDeclarationRequest bankPreferenceRequest;
    String message;
    Integer errorCode;
    switch (resultState) {
      case SUCCESS:
        bankAccountConfirmation = this.bankAccountConfirmation;
        bankAccountConfirmation.hideProgress();
        // getAccount returns an Integer, so a null value must be checked before it is unboxed.
        Integer flowType = bankAccountConfirmation.getAccount();
        int scholarshipFlow = Constant.SCHOLARSHIP_FLOW;
        // Any flow other than the scholarship one saves the bank preference
        if (flowType == null || flowType.intValue() != scholarshipFlow) {
          // buildBankRequest may return null. Then no self-declaration is sent, but KYC details
          // are still observed.
          bankPreferenceRequest = bankAccountConfirmation.buildBankRequest();
          if (bankPreferenceRequest != null) {
            bankAccountConfirmation.getViewModel().generateSelfDeclaration2(bankPreferenceRequest);
          }
          bankAccountConfirmation.observeKycDetails();
          // This break keeps the scholarship submission below from also running.
          break;
        }
        // Reached only when the flow type equals SCHOLARSHIP_FLOW. The fields go to the model in
        // this order: beneficiary name, account number, bank id, account name, branch, IFSC code.
        bankAccountConfirmation.getViewModel().postSelectedBank2(new ScholarshipBankRequestModel(bankAccountConfirmation.getBeneficiaryName(), bankAccountConfirmation.getBankAccountNumber(), bankAccountConfirmation.getBankId(), bankAccountConfirmation.getBankAccountName(), bankAccountConfirmation.getBankBranch(), bankAccountConfirmation.getIfscCode()));
        bankAccountConfirmation.observeSubmitResult();
        break;
      case ERROR:
        bankAccountConfirmation = this.bankAccountConfirmation;
        bankAccountConfirmation.hideProgress();
        errorCode = resource.errorCode;
        ApiErrorResponse apiErrorResponse = resource.data;
        if (apiErrorResponse != null) {
          message = apiErrorResponse.getMessage();
        } else {
          message = null;
        }
        ToolsKt.showError(bankAccountConfirmation, errorCode, message);
        break;
      case LOADING:
        bankAccountConfirmation = this.bankAccountConfirmation;
        bankAccountConfirmation.showProgress();
        break;
      default:
    }
  }

  public BankAccountNavigationObserver(BankAccountConfirmation bankAccountConfirmation) {
    super(1);
    this.bankAccountConfirmation = bankAccountConfirmation;
  }
}
