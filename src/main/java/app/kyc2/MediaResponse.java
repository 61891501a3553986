/*
 * Holds a media upload reply made of a message and a MediaData pair of paths, actualPath and
 * mediaPath.
 */
package app.kyc2;

public final class MediaResponse {
    private MediaData data;
    private String message;

    public MediaData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Exposes getters only, so both paths are filled reflectively during parsing and are null when
     * absent.
     */
    public final class MediaData{
        private String actualPath;
        private String mediaPath;

        public String getActualPath() {
            return actualPath;
        }
        public String getMediaPath() {
            return mediaPath;
        }
    }
}
