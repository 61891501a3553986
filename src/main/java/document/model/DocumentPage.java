/*
 * Gson model for one page of documents: the dataset list, an is_previous flag kept as a string,
 * and a cursor object for the next entry.
 */
package document.model;

import java.util.ArrayList;
import java.util.List;

public final class DocumentPage {

    @com.google.gson.annotations.SerializedName("dataset")
    private List<DocumentItem> mDataset = new ArrayList<>();
    @com.google.gson.annotations.SerializedName("is_previous")
    private String is_previous;
    /**
     * Starts as an empty DocumentCursor, so getNext returns an object with all fields null when
     * the key is absent.
     */
    @com.google.gson.annotations.SerializedName("next")
    private DocumentCursor next = new DocumentCursor();

    public List<DocumentItem> getDataset() {
        return mDataset;
    }

    public String getIs_previous() {
        return is_previous;
    }

    public DocumentCursor getNext() {
        return next;
    }

    public void setDataset(List<DocumentItem> dataset) {
        mDataset = dataset;
    }

    public void setIs_previous(String is_previous) {
        this.is_previous = is_previous;
    }

    public void setNext(DocumentCursor next) {
        this.next = next;
    }

}
