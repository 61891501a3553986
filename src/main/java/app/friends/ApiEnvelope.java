package app.friends;

import java.io.Serializable;

import wi.b_2;

/**
 * Outer wrapper whose whole content sits under raws, which may be null.
 */
public final class ApiEnvelope implements Serializable {

    @b_2("raws")
    private PublishPayload raws;

    public PublishPayload getRaws() {
        return raws;
    }

    public void setRaws(PublishPayload raws) {
        this.raws = raws;
    }

}
