/*
 * Observer lambda that maps each Resource state of an approved-friends request onto the fragment's
 * UI. LOADING shows the loading popup. SUCCESS and ERROR both hide the popup and, when the
 * resource carries data, pass that response to populateAdapter. A null resource or any other
 * status does nothing.
 */
package friends2;

import kotlin.jvm.internal.Lambda;

import app.core.resource.Resource;
import app.friends2.ApprovedFriendsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultStateObserver extends Lambda implements Function1 {
    public final ApprovedFriendsFragment this$0;

    public ResultStateObserver(ApprovedFriendsFragment approvedFriendsFragment) {
        super(1);
        this.this$0 = approvedFriendsFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin's Function1 bridge casts the untyped argument to Resource and returns Unit; an
        // argument of another type would throw ClassCastException.
        invoke((Resource<ApprovedFriendsResponse>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ApprovedFriendsResponse> resource) {
        if (resource != null) {
            ApprovedFriendsFragment approvedFriendsFragment = this.this$0;
            switch (resource.status) {
                case SUCCESS: {
                    ApprovedFriendsFragment.hideLoadingPopup(approvedFriendsFragment);
                    ApprovedFriendsResponse approvedFriendsResponse = resource.data;
                    if (approvedFriendsResponse != null) {
                        ApprovedFriendsFragment.populateAdapter(approvedFriendsFragment, approvedFriendsResponse);
                    }
                    break;
                }
                case LOADING: {
                    // Skips show() when the popup is already visible, so repeated LOADING
                    // emissions don't call it again.
                    if (approvedFriendsFragment.getLoadingPopup().isShowing) {
                        break;
                    }
                    approvedFriendsFragment.getLoadingPopup().show();
                    break;
                }
                case ERROR: {
                    ApprovedFriendsFragment.hideLoadingPopup(approvedFriendsFragment);
                    // An error may still carry data, which is then shown the same way as on
                    // success.
                    ApprovedFriendsResponse approvedFriendsResponse2 = resource.data;
                    if (approvedFriendsResponse2 != null) {
                        ApprovedFriendsFragment.populateAdapter(approvedFriendsFragment, approvedFriendsResponse2);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
