package app.network.connections;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of connections. The paging counters are Strings, so parse them before comparing, since
 * string order puts "10" before "9".
 */
public final class ConnectionPage implements Serializable {

    @wi.b_2("current_page")
    private String currentPage;

    @wi.b_2("no_connection")
    private String noConnection;

    @wi.b_2("page_size")
    private String pageSize;

    @wi.b_2("total_pages")
    private String totalPages;

    /**
     * Null until set, so check it before iterating.
     */
    @wi.b_2("connection_list")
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
