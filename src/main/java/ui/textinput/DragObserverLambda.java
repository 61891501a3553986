package ui.textinput;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragObserverLambda extends Lambda implements Function1 {
    public final InputSessionListener $observer;

    public final void invokeDrag(long it) {
        this.$observer.onDrag(it);
    }

    public DragObserverLambda(InputSessionListener inputSessionListener) {
        super(1);
        this.$observer = inputSessionListener;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Offset; its packed long is what the listener receives as the
        // drag offset.
        invokeDrag(((Offset) obj).packedValue);
        return Unit.INSTANCE;
    }
}
