/*
 * Holds styleable attribute indexes; each PreviewView_* constant is a position in the PreviewView
 * id array.
 */
package app.camera.preview;

public final class PreviewViewStyleable {
    public static final int PreviewView_implementationMode;
    public static final int PreviewView_scaleType;
    public static final int[] PreviewView;

    static {
        PreviewView_implementationMode = 0;
        PreviewView_scaleType = 1;
        PreviewView = new int[]{2130969199, 2130969618};
    }

}
