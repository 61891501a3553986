/*
 * Reacts to each Resource<ExpenseDetailModel> result for ExpenseDetailsFragment, shaped as a
 * one-argument Kotlin function. The untyped invoke casts its argument, delegates to the typed
 * invoke and returns Unit. The typed invoke switches on the status: LOADING shows the fragment's
 * loader, SUCCESS asks the listener for the next page and then hides the loader, and ERROR hides
 * the loader and shows the error code with any message. A null resource does nothing.
 */
package app.scholarship.ui;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.expense.ExpenseDetailModel;
import app.scholarship.observer.ActionListener;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitStateObserver extends Lambda implements Function1 {
    public final ExpenseDetailsFragment owner;

    public SubmitStateObserver(ExpenseDetailsFragment expenseDetailsFragment) {
        super(1);
        this.owner = expenseDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ExpenseDetailModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ExpenseDetailModel> resource) {
        if (resource != null) {
            ExpenseDetailsFragment expenseDetailsFragment = this.owner;
            ResultState resultState = resource.status;
            switch (resultState) {
                case LOADING:
                    expenseDetailsFragment.showLoading();
                    break;
                case SUCCESS: {
                    // Here the listener runs before the loader is hidden, so the loader is still
                    // showing while goToNextPage executes.
                    ActionListener actionListener = expenseDetailsFragment.listener;
                    // Without a listener, a success only hides the loader.
                    if (actionListener != null) {
                        actionListener.goToNextPage();
                    }
                    expenseDetailsFragment.hideLoading();
                    break;
                }
                case ERROR: {
                    expenseDetailsFragment.hideLoading();
                    // ExpenseDetailModel is read as a MessageResponse for its error message; a
                    // null payload passes a null message, so only the error code is shown.
                    MessageResponse response = (ExpenseDetailModel) resource.data;
                    ToolsKt.showFragmentError(expenseDetailsFragment, resource.errorCode, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
