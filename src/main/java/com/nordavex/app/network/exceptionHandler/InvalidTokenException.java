/*
 * An IOException named for an invalid token. Only getLocalizedMessage returns text; getMessage
 * returns null.
 */
package com.nordavex.app.network.exceptionHandler;

import java.io.IOException;

public class InvalidTokenException extends IOException {

    @Override
    public String getLocalizedMessage() {
        return "Token not valid";
    }
}
