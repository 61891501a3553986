/*
 * Holds one page of connections: Gson fills the connection list and the paging fields from their
 * JSON keys. current_page, page_size, total_pages and no_connection arrive as Strings, so callers
 * must parse them before doing any arithmetic, and a value that is not a number fails at that
 * point, not during parsing.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ConnectionPage implements Serializable {

    /**
     * Starts as null, so a response without connection_list leaves null rather than an empty list;
     * check before iterating.
     */
    @SerializedName("connection_list")
    private List<Connection> connectionList = null;
    @SerializedName("current_page")
    private String currentPage;
    @SerializedName("no_connection")
    private String noConnection;
    @SerializedName("page_size")
    private String pageSize;
    @SerializedName("total_pages")
    private String totalPages;


    public List<Connection> getConnectionList() {
        return connectionList;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getNoConnection() {
        return noConnection;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalPages() {
        return totalPages;
    }

    /**
     * Keeps the reference to the list it is given, so later changes to that list show through this
     * page.
     */
    public void setConnectionList(List<Connection> connectionList) {
        this.connectionList = connectionList;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setNoConnection(String noConnection) {
        this.noConnection = noConnection;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

}
