package app.callback7;

import androidx.annotation.NonNull;

/**
 * Subscribers receive each item wrapped in a Message, through onMessage.
 */
public interface Publisher<T> {

    void subscribe(@NonNull Subscriber<T> subscriber);


    //  Defines a subscriber component for our publisher-subscriber pattern.
    interface Subscriber<T> {

        //Callback method for handling incoming messages.
        void onMessage(Message<T> message);
    }
}
