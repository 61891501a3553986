package document.model;

public final class DocumentResponse {

    @wi.b_2("raws")
    private PublishResponse mRaws = new PublishResponse();

    public PublishResponse getRaws() {
        return mRaws;
    }

    public void setRaws(PublishResponse raws) {
        mRaws = raws;
    }

}
