package adapter2;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.MaterialAlert;
import app.dispatch3.DialogActions;

/**
 * Cross button of a connection row (kind 1, ConnectionAdapter): asks before removing the
 * connection; the positive answer reports it through ConnectionClickTask's connection-list kind.
 */
public final class CrossClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;
    private long lastClickTime;

    public CrossClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ConnectionAdapter connectionAdapter = (ConnectionAdapter) adapter;
            // Same one-second guard as the row's select button.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                lastClickTime = SystemClock.elapsedRealtime();
                MaterialAlert alert = new MaterialAlert(connectionAdapter.activity);
                alert.setMessage("Do you want to Remove connection");
                alert.setPositiveButton(new ConnectionClickTask(connectionAdapter, position, 0));
                alert.setNegativeButton(DialogActions.dismiss);
                alert.show();
            }
        }
    }
}
