/*
 * Top-level Gson model of the connections reply, whose only field wraps the raws object.
 */
package app.network.connections;

import java.io.Serializable;

public final class ConnectionResponse implements Serializable
{


    @com.google.gson.annotations.SerializedName("raws")
    private ConnectionRaws raws;


    /*
     *
     * @return
     * The raws
     */
    public ConnectionRaws getRaws() {
        // Returns null when the JSON has no raws key.
        return raws;
    }

    /**
     *
     * @param raws
     * The raws
     */
    public void setRaws(ConnectionRaws raws) {
        this.raws = raws;
    }



}
