package app.dortarix;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

/**
 * Mutable holder for a DortarixResponseHandler. The field stays null until something assigns it.
 */
public final class DortarixHandlerHolder {
    public DortarixResponseHandler responseHandler;
}
