package ticket.model;

import wi.b_2;

/**
 * A plain holder: getRaws() returns null until setRaws stores a value.
 */
public final class RawDataWrapper {

    @b_2("raws")
    private RawPayload raws;

    public RawPayload getRaws() {
        return raws;
    }

    public void setRaws(RawPayload raws) {
        this.raws = raws;
    }
}
