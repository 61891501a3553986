/*
 * Renders each Resource state emitted for the About Us screen onto the owning activity. Loading
 * shows the activity's loading view; success hides it and loads the response's data list into the
 * activity's adapter; error hides it and reports the error through ToolsKt.showError. The class is
 * a Kotlin Function1 lambda, so it can be passed wherever a one-argument Kotlin function is
 * expected, and the untyped invoke casts and delegates to the typed one.
 */
package aboutus;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import app.aboutus2.AboutUsResponse;
import app.core.resource.Resource;
import app.utils.ToolsKt;

import ui.aboutus.AboutUsAdapter;

import com.nordavex.app.help.about_us.ui.activity.AboutUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutUsStateObserver extends Lambda implements Function1 {
    
    
    public final AboutUsActivity activity;
    
    public AboutUsStateObserver(AboutUsActivity activity) {
        // Passing 1 to the Kotlin Lambda base records that this function takes one argument.
        super(1);
        this.activity = activity;
    }
    
    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so an argument that is not a Resource fails here with
        // ClassCastException; the caller always gets Unit back.
        invoke((Resource<AboutUsResponse>) o);
        return Unit.INSTANCE;
    }
    
    public final void invoke(Resource<AboutUsResponse> it) {
        // A null emission is ignored, so the loading view and the list keep their current state.
        if (it != null) {
            switch (it.status) {
                case LOADING: {
                    // Checking isShowing first keeps a second LOADING emission from showing the
                    // view again.
                    if (!activity.getLoadingView().isShowing) {
                        activity.getLoadingView().
                                show();
                    }
                    break;
                }
                case SUCCESS: {
                    if (activity.getLoadingView().isShowing) {
                        activity.getLoadingView().
                                dismiss();
                    }
                    AboutUsAdapter adapter = activity.getAdapter();
                    // With no response body, null rather than a list is handed to setItems, so the
                    // adapter must accept it.
                    adapter.setItems(TypeIntrinsics.asMutableList(it.data != null ?
                                    it.data.
                                            getData() : null));
                    // The whole list may have changed, so every row is redrawn rather than only
                    // some of them.
                    adapter.notifyDataSetChanged();
                    break;
                }
                case ERROR: {
                    if (activity.getLoadingView().isShowing) {
                        activity.getLoadingView().
                                dismiss();
                    }
                    // The error code comes from the Resource itself, and the message falls back to
                    // null when no response body arrived.
                    ToolsKt.showError(this.activity, it.errorCode,
                            it.data != null ? it.data.getMessage() :
                                    null);
                    break;
                }
                default:
                    break;
            }
        }
    }
    
}
