package app.callback7;

/**
 * One item delivered by a {@link Publisher} to its subscribers.
 */
public final class Message<T> {
    public final T payload;

    public Message(T payload) {
        this.payload = payload;
    }
}
