/*
 * Turns a result wrapper holding a transaction-conclusion response into a finish call on the
 * owning auto-pay setup activity. The LiveData callback and the Function1 entry both lead to the
 * typed invoke, which switches on the result status. A success whose body code is 200 first calls
 * the activity's loading and processing-state methods, then finishes with either the pending
 * approval value or the transaction's own status. An error finishes with the PSP-failure value,
 * except for error code 403, which logs the user out with the session-out message.
 */
package app.autopay2;

import kotlin.jvm.internal.Lambda;

import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity;
import com.nordavex.app.repayment.model.transaction.Txn;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.dortarix.ApprovalState;
import app.utils.LogoutHelper;
import model2.TransactionConclude;
import model2.Data;
import model2.Meta;

public final class AutoPayStatusHandler extends Lambda implements Function1, androidx.lifecycle.Observer<Resource<TransactionConclude>> {
    /**
     * The activity whose finish, logout and state methods every branch calls; it is set once in
     * the constructor.
     */
    public final AutoPaySetupActivity this$0;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    /**
     * This maps a transaction-conclusion result onto the activity's finish result. Only SUCCESS
     * and ERROR lead to any action.
     */
    // Lets the handler be registered directly as a LiveData observer.
    @Override
    public void onChanged(Resource<TransactionConclude> resource) {
        invoke(resource);
    }

    /**
     * Both resource and its status are dereferenced without checks, so a null resource or a null
     * status throws before any branch runs.
     */
    public final void invoke(Resource<TransactionConclude> resource) {
        AutoPaySetupActivity autoPaySetupActivity = this.this$0;
        ResultState state = resource.status;
        switch (state) {
            case SUCCESS: {
                TransactionConclude transactionConclude = resource.data;
                Integer code = transactionConclude != null ? transactionConclude.getCode() : null;
                // The code is unboxed only after the null check, so a missing body or code skips
                // straight to break and the activity stays open.
                if (code != null && code.intValue() == 200) {
                    autoPaySetupActivity.showLoadingState();
                    autoPaySetupActivity.updateProcessingState(false);
                    ApprovalState approvalState = ApprovalState.PENDING;
                    String value = approvalState.getValue();
                    // This stays null when data or meta is missing, and the comparison below
                    // ignores case.
                    String metaStatus = null;
                    Data data = resource.data.getData();
                    if (data != null) {
                        Meta meta = data.getMeta();
                        if (meta != null) {
                            metaStatus = meta.getStatus();
                        }
                    }
                    // A pending mandate finishes as pending; otherwise the transaction's own status is passed on
                    if (StringsKt.equals(value, metaStatus, true)) {
                        autoPaySetupActivity.finishWithResult(autoPaySetupActivity.getSkipAutoPayFlow(), approvalState.getValue());
                        break;
                    }
                    Data txnData = resource.data.getData();
                    if (txnData != null) {
                        Txn txn = txnData.getTxn();
                        if (txn != null) {
                            String txnStatus = txn.getStatus();
                            // With no transaction status nothing is finished, so the screen stays
                            // open even though the code was 200.
                            if (txnStatus != null) {
                                Data gatewayData = resource.data.getData();
                                if (gatewayData != null) {
                                    Txn gatewayTxn = gatewayData.getTxn();
                                    if (gatewayTxn != null) {
                                        gatewayTxn.getGateway_code();
                                    }
                                }
                                // Finishes with the raw status string as received, together with
                                // the skip flag the activity already holds.
                                autoPaySetupActivity.finishWithResult(autoPaySetupActivity.getSkipAutoPayFlow(), txnStatus);
                            }
                        }
                    }
                }
                break;
            }
            case ERROR:
                // Any exception while building the map or logging out is caught below and leads to
                // the same PSP-failure finish as a non-403 error.
                try {
                    HashMap hashMap = new HashMap();
                    TransactionConclude transactionConclude = resource.data;
                    hashMap.put("data", String.valueOf(transactionConclude != null ? transactionConclude.getData() : null));
                    Integer errorCode = resource.errorCode;
                    // A null error code counts as a plain failure, not as a session expiry.
                    if (errorCode == null || errorCode.intValue() != 403) {
                        autoPaySetupActivity.finishWithResult(autoPaySetupActivity.getSkipAutoPayFlow(), ApprovalState.PSP_FAILURE.getValue());
                        break;
                    }
                    // 403: the session has expired
                    LogoutHelper logoutHelper = new LogoutHelper();
                    String string = autoPaySetupActivity.getString(com.nordavex.app.R.string.session_out);
                    logoutHelper.logout(autoPaySetupActivity, string);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    autoPaySetupActivity.finishWithResult(autoPaySetupActivity.getSkipAutoPayFlow(), ApprovalState.PSP_FAILURE.getValue());
                    break;
                }
            // Any other status is ignored, so the screen stays as it is until a SUCCESS or ERROR
            // result arrives.
            default:
                break;
        }
    }

    public AutoPayStatusHandler(AutoPaySetupActivity autoPaySetupActivity) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.this$0 = autoPaySetupActivity;
    }
}
