package app.dortarix;

import android.view.View;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

/**
 * Mutable holder for a DortarixResponseHandler and the kind of SDK event it was queued for. The
 * fields stay null until something assigns them.
 */
public final class DortarixHandlerHolder {
    public HyperServicesHolder.PendingEventType type;
    public DortarixResponseHandler responseHandler;
    public JSONObject event;
    public View view;
}
