/*
 * Gson model for one page of a connections list, with each value read and written through plain
 * getters and setters. The paging values arrive as strings, and the entries arrive as
 * ConnectionProfile objects.
 */
package app.network.connections;

import java.io.Serializable;
import java.util.ArrayList;

public final class ConnectionPage implements Serializable {

    @com.google.gson.annotations.SerializedName("current_page")
    private String currentPage;

    @com.google.gson.annotations.SerializedName("no_connection")
    private String noConnection;

    /**
     * Paging fields stay strings as sent, so callers must parse them and handle null when a key is
     * absent.
     */
    @com.google.gson.annotations.SerializedName("page_size")
    private String pageSize;

    @com.google.gson.annotations.SerializedName("total_pages")
    private String totalPages;

    @com.google.gson.annotations.SerializedName("connection_list")
    private ArrayList<ConnectionProfile> connectionList = null;

    public ArrayList<ConnectionProfile> getConnectionList() {
        return connectionList;
    }

    public void setConnectionList(ArrayList<ConnectionProfile> connectionList) {
        this.connectionList = connectionList;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getNoConnection() {
        return noConnection;
    }

    public void setNoConnection(String noConnection) {
        this.noConnection = noConnection;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}
