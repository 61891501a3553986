/*
 * Gson-mapped page of connection results, reached from PublishPayload's dataset field. The paging
 * counters arrive as strings, and the list holds one UserProfile per connection.
 */
package app.friends;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ConnectionPage implements Serializable {
    @SerializedName("no_connection")
    private String noConnection;

    /**
     * Page counters stay strings as sent, so callers must parse them and handle null or
     * non-numeric text themselves.
     */
    @SerializedName("total_pages")
    private String totalPages;

    @SerializedName("page_size")
    private String pageSize;

    @SerializedName("current_page")
    private String currentPage;

    public String getNoConnection() {
        return noConnection;
    }

    public void setNoConnection(String noConnection) {
        this.noConnection = noConnection;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public ArrayList<UserProfile> getConnectionList() {
        return connectionList;
    }

    public void setConnectionList(ArrayList<UserProfile> connectionList) {
        this.connectionList = connectionList;
    }

    /**
     * Declared after its accessors but mapped the same way; it stays null when the response has no
     * connection_list key or holds a JSON null there.
     */
    @SerializedName("connection_list")

    private ArrayList<UserProfile> connectionList = null;


}
