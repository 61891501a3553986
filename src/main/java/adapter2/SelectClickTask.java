/*
 * Runs when a confirmation is accepted and reports the id of the ConnectionAdapter row at the
 * stored position with the "clickiv_select" action, matching ConnectionClickTask's "clickiv_cross"
 * path.
 */
package adapter2;

import app.dialog2.OnPositiveListener;

public final class SelectClickTask implements OnPositiveListener {
    public final ConnectionAdapter adapter;
    public final int position;

    public SelectClickTask(ConnectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPositive() {
        adapter.listener.respondToConnection(adapter.connections.get(position).getId(), "clickiv_select", position);
    }
}
