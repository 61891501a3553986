/*
 * Top-level Gson wrapper whose raws key holds the PublishResponse. The field starts non-null
 * unless the JSON sets it to null.
 */
package document.model;

public final class DocumentResponse {

    @com.google.gson.annotations.SerializedName("raws")
    private PublishResponse mRaws = new PublishResponse();

    public PublishResponse getRaws() {
        return mRaws;
    }

    public void setRaws(PublishResponse raws) {
        mRaws = raws;
    }

}
