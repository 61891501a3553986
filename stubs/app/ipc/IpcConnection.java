// Stand-in for the messenger connection of Play services cloud messaging
// (com.google.android.gms.cloudmessaging; the real class is package-private there, so the app's
// DispatchRunnable cannot name it). Holds only what DispatchRunnable uses: the connection state,
// where 1 means binding, and fail(), which ends the connection with a reason.
package app.ipc;

public class IpcConnection {
    /** 0 idle, 1 binding, 2 bound, 3 unbinding, 4 failed. */
    public int state;
    /** The reason given to fail(), kept so it can be read back. */
    public int failureCode;
    public String failureMessage;

    public synchronized void fail(int code, String message) {
        state = 4;
        failureCode = code;
        failureMessage = message;
    }
}
