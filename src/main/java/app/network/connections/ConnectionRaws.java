/*
 * Middle layer of the connections response. It holds the publish info, the ConnectionPage under
 * the dataset key and the success message, and each stays null when its key is absent.
 */
package app.network.connections;

import app.model6.PublishInfo;

import java.io.Serializable;

public final class ConnectionRaws implements Serializable
{

    @com.google.gson.annotations.SerializedName("publish")
    private PublishInfo publish;

    /**
     * Callers reach the profiles through getDataset().getConnectionList(), and either step can
     * return null.
     */
    @com.google.gson.annotations.SerializedName("dataset")
    private ConnectionPage dataset;

    /**
     * Held as received; this class neither checks it nor ties it to whether dataset is present.
     */
    @com.google.gson.annotations.SerializedName("success_message")
    private String successMessage;

    /*
     *
     * @return
     * The Publish
     */
    public PublishInfo getPublish() {
        return publish;
    }

    /**
     *
     * @param publish
     * The Publish
     */
    public void setPublish(PublishInfo publish) {
        this.publish = publish;
    }

    /**
     *
     * @return
     * The Dataset
     */
    public ConnectionPage getDataset() {
        return dataset;
    }

    /**
     *
     * @param dataset
     * The Dataset
     */
    public void setDataset(ConnectionPage dataset) {
        this.dataset = dataset;
    }

    /**
     *
     * @return
     * The successMessage
     */
    public String getSuccessMessage() {
        return successMessage;
    }

    /**
     *
     * @param successMessage
     * The success_message
     */
    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
