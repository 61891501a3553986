/*
 * Mutable pair of a readiness flag and a fragment reference, with no behaviour of its own.
 */
package ui.callbacks;

import app.caldaro.EpfoFragment;

public final class StateHolder {

    public boolean ready;

    public EpfoFragment state;

}
