/*
 * Pairs each kind of file with the MIME type string that getType returns; for example, PDF_TYPE
 * gives "application/pdf".
 */
package app.login2;

import org.jetbrains.annotations.NotNull;

public enum FileType {

    IMAGE_TYPE("image/jpg"),
    PDF_TYPE("application/pdf"),
    VIDEO_TYPE("video/mp4");

    @NotNull
    private final String type;

    FileType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
