/*
 * Reacts to each status of a bank-account confirmation request. It toggles the screen's progress
 * indicator and, on error, shows the error code with the server message.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.BankAccountConfirmation;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import kotlin.jvm.internal.Lambda;
import app.network.ApiErrorResponse;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankAccountConfirmationObserver extends Lambda implements Function1 {

  public final BankAccountConfirmation bankAccountConfirmation;

  @Override
  public Object invoke(Object p1) {
    // Bridges the untyped Function1 call to the typed overload below, and the cast fails if
    // anything other than a Resource is passed.
    invoke((Resource) p1);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<? extends ApiErrorResponse> resource) {
    ResultState resultState = resource.status;
    BankAccountConfirmation bankAccountConfirmation;
    String message;
    Integer errorCode;
    switch (resultState) {
      case SUCCESS:
        bankAccountConfirmation = this.bankAccountConfirmation;
        bankAccountConfirmation.hideProgress();
        break;
      case ERROR:
        bankAccountConfirmation = this.bankAccountConfirmation;
        bankAccountConfirmation.hideProgress();
        errorCode = resource.errorCode;
        // On error the payload is an ApiErrorResponse. When it is absent, the message stays null
        // and showError receives only the code.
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

  public BankAccountConfirmationObserver(BankAccountConfirmation bankAccountConfirmation) {
    // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
    super(1);
    this.bankAccountConfirmation = bankAccountConfirmation;
  }
}
