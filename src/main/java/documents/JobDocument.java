package documents;

import com.google.gson.annotations.SerializedName;

/**
 * One job document the salaried flow asks for. The keys keep the server's spellings
 * ("doccument_id", "docuement_status"); every value is text and may be null.
 */
public final class JobDocument {
    @SerializedName("doccument_id")
    private String doccument_id;
    @SerializedName("docuement_status")
    private String docuementStatus;
    @SerializedName("document_name")
    private String documentName;
    @SerializedName("doc_msg")
    private String doc_msg;
    @SerializedName("added_comments")
    private String added_comments;
    @SerializedName("ordering")
    private String ordering;
    @SerializedName("priority_level")
    private String priorityLevel;
    @SerializedName("is_disabled")
    private String is_disabled;

    public String getDoccument_id() {
        return doccument_id;
    }

    /** "A" approved, "P" pending, "R" rejected, "F" failed. */
    public String getDocuementStatus() {
        return docuementStatus;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDoc_msg() {
        return doc_msg;
    }

    public String getAdded_comments() {
        return added_comments;
    }

    public String getOrdering() {
        return ordering;
    }

    /** "O" marks an optional document. */
    public String getPriorityLevel() {
        return priorityLevel;
    }

    /** "1" when the document can no longer be changed. */
    public String getIs_disabled() {
        return is_disabled;
    }
}
