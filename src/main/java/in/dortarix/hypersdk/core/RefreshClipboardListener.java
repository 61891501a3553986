package in.dortarix.hypersdk.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * One object serves as two listeners. Both callbacks pass the same name a along with the target.
 */
public final class RefreshClipboardListener implements SwipeRefreshLayout.OnRefreshListener, ClipboardListener.OnClipboardChangeListener {
    // an InflateView for refreshes, DortarixServices for clipboard changes
    public final Object b;
    public final String a;

    public RefreshClipboardListener(Object target, String name) {
        this.b = target;
        this.a = name;
    }

    @Override
    public final void onRefresh() {
        // Throws ClassCastException if b is not an InflateView.
        InflateView.f((InflateView) this.b, this.a);
    }

    @Override
    public final void onClipboardChange(ArrayList arrayList) {
        PaymentUtils.a((DortarixServices) this.b, this.a, arrayList);
    }
}
