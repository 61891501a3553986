package in.dortarix.hypersdk.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * One object serves as two listeners. Both callbacks pass the same name along with the target.
 */
public final class RefreshClipboardListener implements SwipeRefreshLayout.OnRefreshListener, ClipboardListener.OnClipboardChangeListener {
    // an InflateView for refreshes, DortarixServices for clipboard changes
    public final Object target;
    public final String name;

    public RefreshClipboardListener(Object target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public final void onRefresh() {
        // Throws ClassCastException if target is not an InflateView.
        InflateView.f((InflateView) this.target, this.name);
    }

    @Override
    public final void onClipboardChange(ArrayList arrayList) {
        PaymentUtils.a((DortarixServices) this.target, this.name, arrayList);
    }
}
