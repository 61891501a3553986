/*
 * Observes the result of saving education details and drives EducationDetailsFragment through its
 * ScholarshipBaseFragment type. A null resource is ignored. Loading shows the loader. Success
 * hides it and calls listener.goToNextPage when a listener is set. An error hides it and passes
 * the code and error_message to showFragmentError.
 */
package app.scholarship.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.scholarship.ScholarshipBaseFragment;
import app.scholarship.observer.ActionListener;
import app.utils.ToolsKt;
import education.EducationDetailModel;

public final class ResultStateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final EducationDetailsFragment host;

    public ResultStateHandler(EducationDetailsFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The Function1 entry point casts its argument, delegates to the typed overload and
        // returns Unit.
        invoke((Resource<EducationDetailModel>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<EducationDetailModel> resource) {
        if (resource == null) {
            return;
        }
        ScholarshipBaseFragment $this$apply = host;
        ResultState state = resource.status;
        switch (state) {
            case LOADING:
                $this$apply.showLoading();
                break;
            case SUCCESS:
                $this$apply.hideLoading();
                ActionListener listener = $this$apply.listener;
                // Without a listener, success only hides the loader and the page stays put.
                if (listener != null) {
                    listener.goToNextPage();
                }
                break;
            case ERROR:
                $this$apply.hideLoading();
                Integer errorCode = resource.errorCode;
                MessageResponse errorBody = resource.data;
                // errorCode may be null, and the message is null when there is no response body.
                ToolsKt.showFragmentError($this$apply, errorCode, errorBody != null ? errorBody.getError_message() : null);
                break;
        }
    }
}
