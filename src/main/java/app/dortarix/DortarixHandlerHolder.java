package app.dortarix;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

/**
 * Mutable holder for a DortarixResponseHandler and the kind of SDK event it was queued for. The
 * fields stay null until something assigns them.
 */
public final class DortarixHandlerHolder {
    public HyperServicesHolder.PendingEventType type;
    public DortarixResponseHandler responseHandler;
}
