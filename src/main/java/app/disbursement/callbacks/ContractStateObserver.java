/*
 * Reflects a contract request's status in ContractActivity's loader and shows an error only for
 * the codes 401 and 403. A null resource is ignored, and other error codes only hide the loader.
 */
package app.disbursement.callbacks;

import com.nordavex.app.disbursement.ui.ContractActivity;

import com.google.gson.JsonObject;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import kotlin.jvm.internal.Lambda;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContractStateObserver extends Lambda implements Function1 {

  public final ContractActivity contractActivity;

  @Override
  public Object invoke(Object resource) {
    invoke((Resource) resource);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<JsonObject> resource) {
    ResultState resultState;
    ContractActivity contractActivity2;
    if (resource != null) {
      resultState = resource.status;
      switch (resultState) {

        case SUCCESS:
          ContractActivity contractActivity = this.contractActivity;
          ContractActivity.hideLoaderIfShown(contractActivity);
          break;
        case ERROR:
          try {
            // Codes other than 401 and 403, and a null code, show nothing. For example, 500 passes
            // both checks without any message.
            if (resource.errorCode != null) {
              Integer i = resource.errorCode;
              // 403 takes the else branch, and any other code reaches the 401 test.
              if (i == null || i.intValue() != 403) {
                Integer code = resource.errorCode;
                if (code != null && code.intValue() == 401) {
                  contractActivity2 = this.contractActivity;
                  // showError gets a null message here, so only the code reaches it.
                  ToolsKt.showError(contractActivity2, resource.errorCode, null);
                }
              } else {
                contractActivity2 = this.contractActivity;
                ToolsKt.showError(contractActivity2, resource.errorCode, null);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          // This still runs if showError threw, because the catch above handles the exception, so
          // the loader is still hidden after that failure.
          ContractActivity contractActivity3 = this.contractActivity;
          ContractActivity.hideLoaderIfShown(contractActivity3);
          break;
        case LOADING:
          ContractActivity contractActivity4 = this.contractActivity;
          ContractActivity.showLoaderIfHidden(contractActivity4);
          break;
        default:
          break;
      }
    }
  }

  public ContractStateObserver(ContractActivity contractActivity) {
    super(1);
    this.contractActivity = contractActivity;
  }
}
