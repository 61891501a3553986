package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.connection.ConnectionCallbackHolder;
import app.connection.ConnectionListener;
import app.connection.ConnectionResultHandler;
import app.connection.ConnectionTask;
import app.ipc.IpcConnection;
import app.ipc.IpcRequest;
import app.ipc.IpcTimeoutTask;
import app.ipc.MessengerHolder;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.prilalia.android.commonsdk.activity.ConsentRejectActivity;
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Runs one task chosen by type: 0 and 1 end consent screens, 2 sends queued IPC requests, 3
 * executes a ConnectionTask, and any other value reports a failed connection.
 */
public final class MessengerTaskRunnable implements Runnable {

    public final int type;

    public final Object target;

    public MessengerTaskRunnable(Object target,int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:{
                Intent result = new Intent();
                result.putExtra("consent_action_type", "REJECT");
                ((ConsentRejectActivity)target).setResult(-1, result);
                ((ConsentRejectActivity)target).finish();
                return;
            }
            case 1:{
                Intent result = new Intent();
                result.putExtra("consent_status", "Invalid Consent");
                ((OnemoneyConsentDetailsActivity) target).setResult(-1, result);
                ((OnemoneyConsentDetailsActivity)target).onBackPressed();
                return;

            }

            case 2:{

                IpcConnection connection=(IpcConnection) target;
                while(true) {
                    IpcRequest request;
                    // Dequeuing, registering by requestId and scheduling the 30 second timeout
                    // share one lock, so the request is in activeRequests before it is sent.
                    synchronized(connection) {
                        // Stops as soon as state leaves 2. An empty queue also ends the loop,
                        // after onQueueDrained.
                        if (connection.state != 2) {
                            return;
                        }

                        if (connection.pendingRequests.isEmpty()) {
                            connection.onQueueDrained();
                            return;
                        }

                        request = (IpcRequest)connection.pendingRequests.poll();
                        connection.activeRequests.put(request.requestId, request);
                        connection.client.executor.schedule(new IpcTimeoutTask(connection, request, 0), 30L, TimeUnit.SECONDS);
                    }

                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String description = String.valueOf(request);
                        // Capacity is the description length plus 8, the length of "Sending ".
                        Log.d("MessengerIpcClient", (new StringBuilder(description.length() + 8)).append("Sending ").append(description).toString());
                    }

                    Context context = connection.client.context;
                    Messenger replyTo = connection.replyMessenger;
                    Message message = Message.obtain();
                    message.what = request.what;
                    // arg1 carries the requestId, the same key used in activeRequests.
                    message.arg1 = request.requestId;
                    message.replyTo = replyTo;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);

                    // Sent outside the lock. The plain messenger is preferred and the compat one
                    // is the fallback. If neither is present, the exception leaves run.
                    try {
                        MessengerHolder holder = connection.messengers;
                        Messenger messenger = (Messenger)holder.messenger;
                        if(messenger != null) {
                            messenger.send(message);
                            continue;
                        }

                        zzd compat = (zzd)holder.compatMessenger;
                        if(compat == null) {
                            throw new IllegalStateException("Both messengers are null");
                        }

                        Messenger compatMessenger = compat.a;
                        Objects.requireNonNull(compatMessenger);
                        compatMessenger.send(message);
                    } catch (RemoteException e) {
                        // A RemoteException fails the connection with code 2, and the loop then
                        // rechecks state.
                        connection.fail(2, e.getMessage());
                    }
                }


            }

            case 3:{
                ((ConnectionTask)target).execute();
                return;
            }


        }

        ConnectionCallbackHolder holder=(ConnectionCallbackHolder)target;
        ConnectionListener listener = holder.listener;
        // Any other type reports a ConnectionResult with status 4 and no resolution or message.
        ConnectionResult result = new ConnectionResult(4, null, null);
        ((ConnectionResultHandler)listener).onConnectionResult(result);
    }
}
