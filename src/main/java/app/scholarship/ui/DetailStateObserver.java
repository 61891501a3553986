/*
 * Reacts to each Resource<ParentsDetailModel> result for ParentsDetailsFragment, shaped as a
 * one-argument Kotlin function. The untyped invoke casts its argument to the typed form, delegates
 * and returns Unit. The typed invoke switches on the status: LOADING shows the fragment's loader,
 * SUCCESS hides it and asks the listener for the next page, and ERROR hides it and shows the error
 * code with any message. A null resource is ignored.
 */
package app.scholarship.ui;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import app.error.model.MessageResponse;
import app.scholarship.ScholarshipBaseFragment;
import app.scholarship.observer.ActionListener;
import app.scholarship2.ParentsDetailModel;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailStateObserver extends Lambda implements Function1 {
    public final ParentsDetailsFragment owner;

    public DetailStateObserver(ParentsDetailsFragment parentsDetailsFragment) {
        super(1);
        this.owner = parentsDetailsFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ParentsDetailModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ParentsDetailModel> resource) {
        if (resource != null) {
            // Only members of ScholarshipBaseFragment are used, so the owner is held through that
            // base type.
            ScholarshipBaseFragment scholarshipBaseFragment = this.owner;
            ResultState resultState = resource.status;
            switch (resultState) {
                case LOADING:
                    scholarshipBaseFragment.showLoading();
                    break;
                case SUCCESS: {
                    scholarshipBaseFragment.hideLoading();
                    ActionListener actionListener = scholarshipBaseFragment.listener;
                    // If no listener is set, a success just hides the loader.
                    if (actionListener != null) {
                        actionListener.goToNextPage();
                    }
                    break;
                }
                case ERROR: {
                    scholarshipBaseFragment.hideLoading();
                    // ParentsDetailModel is read as a MessageResponse so its error message can be
                    // passed on; a null payload yields a null message.
                    MessageResponse response = (ParentsDetailModel) resource.data;
                    ToolsKt.showFragmentError(scholarshipBaseFragment, resource.errorCode, response != null ? response.getError_message() : null);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
