// Stand-in for the payment SDK's ClipboardListener (anonymised package in.dortarix, no artifact serves
// it): only its listener interface is used, by the SDK's own lambda RefreshClipboardListener.
package in.dortarix.hypersdk.core;

import java.util.ArrayList;

public class ClipboardListener {
    public interface OnClipboardChangeListener {
        void onClipboardChange(ArrayList clips);
    }
}
