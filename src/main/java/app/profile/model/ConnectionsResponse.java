/*
 * The top-level connections response, holding one raws object; the list is reached through
 * getRaws().getDataset().getConnectionList(), and any step of that chain can be null.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ConnectionsResponse implements Serializable {
    @SerializedName("raws")
    private ConnectionsRaws raws;

    public ConnectionsRaws getRaws() {
        return raws;
    }

    public void setRaws(ConnectionsRaws raws) {
        this.raws = raws;
    }
}
