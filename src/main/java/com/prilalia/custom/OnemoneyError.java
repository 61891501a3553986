/*
 * Checked exception that carries a failure code, a raw error response and a message in its own
 * fields, filled by the three-argument constructor or by the setters after the no-argument one.
 */
package com.prilalia.custom;

public class OnemoneyError extends Exception {

    private String code;
    private String errorResponse;
    private String message;

    public OnemoneyError() {
    }

    public OnemoneyError(String code, String errorResponse, String message) {
        this.code = code;
        this.errorResponse = errorResponse;
        this.message = message;
    }

    /**
     * Gives failure code
     */
    public String getCode() {
        return code;
    }

    /**
     * Gives failure response if available
     */
    public String getErrorResponse() {
        return errorResponse;
    }

    /**
     * Gives failure message if available
     */
    @Override
    public String getMessage() {
        // Returns this class's own field, not the message held by Exception, so an instance built
        // with the no-argument constructor reports null until setMessage runs.
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "OnemoneyError{" +
                "code=" + code +
                ", errorResponse='" + errorResponse + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
