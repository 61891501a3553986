package app.activity;

/**
 * Holds a token.
 */
public final class TokenHolder {
    
    /**
     * Starts null and is never validated; any value, including null, can be stored.
     */
    private String token;
    
    /**
     * Gets the token.
     * @return the token, or null if not set
     */
    public final String getToken() {
        return this.token;
    }
    
    /**
     * Sets the token.
     * @param token the token to set
     */
    public final void setToken(String token) {
        this.token = token;
    }
}
