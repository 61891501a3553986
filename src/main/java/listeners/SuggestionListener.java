package listeners;

/**
 * Receives a request to connect with the suggested user shown at position, whose id is given.
 */
public interface SuggestionListener {
    void sendConnectionRequest(int position, String id);
}
