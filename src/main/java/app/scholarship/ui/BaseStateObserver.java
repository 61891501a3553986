/*
 * Reacts to each Resource<ExistingScholarshipDetailModel> result for ScholarshipDetailsFragment,
 * and is shaped as a one-argument Kotlin function so it can be handed to code that expects a
 * Function1. The untyped invoke casts its argument, delegates to the typed invoke and returns
 * Unit. The typed invoke switches on the status: LOADING shows the fragment's loader, SUCCESS
 * hides it and moves to the next page, and ERROR hides it and reports the error. A null resource
 * does nothing.
 */
package app.scholarship.ui;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.scholarship.ScholarshipBaseFragment;
import app.scholarship.observer.ActionListener;
import app.scholarship.model.ExistingScholarshipDetailModel;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BaseStateObserver extends Lambda implements Function1 {
    public final ScholarshipDetailsFragment owner;

    public BaseStateObserver(ScholarshipDetailsFragment scholarshipDetailsFragment) {
        super(1);
        this.owner = scholarshipDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ExistingScholarshipDetailModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ExistingScholarshipDetailModel> resource) {
        if (resource != null) {
            // The owner is used through its ScholarshipBaseFragment type, so only the loader,
            // listener and error members of that base are touched.
            ScholarshipBaseFragment scholarshipBaseFragment = this.owner;
            ResultState resultState = resource.status;
            switch (resultState) {
                case LOADING:
                    scholarshipBaseFragment.showLoading();
                    break;
                case SUCCESS: {
                    scholarshipBaseFragment.hideLoading();
                    ActionListener actionListener = scholarshipBaseFragment.listener;
                    // With no listener attached, a success only hides the loader and the page
                    // stays where it is.
                    if (actionListener != null) {
                        actionListener.goToNextPage();
                    }
                    break;
                }
                case ERROR: {
                    scholarshipBaseFragment.hideLoading();
                    MessageResponse response = resource.data;
                    // When the payload is null, a null message is passed, leaving
                    // showFragmentError with only the error code.
                    ToolsKt.showFragmentError(scholarshipBaseFragment, resource.errorCode, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
