/*
 * Runs when a confirmation is accepted and forwards the row at the stored position to the owning
 * adapter's listener. A kind of 0 treats the adapter as a ConnectionAdapter and reports the row's
 * id with the "clickiv_cross" action. Any other kind treats it as a RequestAdapter and sends a
 * connection request, at most one per second.
 */
package adapter2;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.OnPositiveListener;

public final class ConnectionClickTask implements OnPositiveListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;
    /**
     * Because the field is static, the one-second throttle is shared by every instance, whichever
     * adapter it came from.
     */
    private static long lastClickTime;

    public ConnectionClickTask(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPositive() {
        // kind 0 belongs to the connection list, every other kind to the request list
        if (kind == 0) {
            ConnectionAdapter adapter = (ConnectionAdapter) this.adapter;
            int position = this.position;
            adapter.listener.respondToConnection(adapter.connections.get(position).getId(), "clickiv_cross", position);
        } else {
            RequestAdapter adapter = (RequestAdapter) this.adapter;
            int position = this.position;
            // If the last request went out at 5000 ms, a click at 5600 ms is dropped (600 < 1000)
            // and a click at 6000 ms goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime();
                adapter.listener.sendConnectionRequest(position, adapter.connections.get(position).getId());
            }
        }
    }
}
