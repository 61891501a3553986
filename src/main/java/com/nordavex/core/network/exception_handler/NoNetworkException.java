/*
 * IOException that signals no connection is available; its localized message is a fixed text.
 */
package com.nordavex.core.network.exception_handler;

import java.io.IOException;

public class NoNetworkException extends IOException {
    @Override
    public String getLocalizedMessage() {
        return "No Internet Connection";
    }
}
