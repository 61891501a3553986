// Stand-in for the TordaZa session-recording SDK's com.tordaza.recording.hierarchy.CaptureManager (no registry
// serves it), written from the recorder code the tree keeps in com.tordaza.services.
package com.tordaza.recording.hierarchy;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.tordaza.recording.hierarchy.model.element.CaptureElement;
import com.tordaza.recording.hierarchy.model.element.ViewCapture;
import com.tordaza.recording.hierarchy.model.element.view.SnapshotData;

import java.util.ArrayList;
import java.util.List;

public final class CaptureManager {
    private CaptureManager() {
    }

    /** Every view of the window's tree, depth first; TextureViews come as ViewCapture. */
    public static List<CaptureElement> collectElements(SnapshotData data) {
        List<CaptureElement> elements = new ArrayList<>();
        if (data.getView() != null) collect(data.getView(), elements);
        return elements;
    }

    private static void collect(View view, List<CaptureElement> elements) {
        elements.add(view instanceof TextureView ? new ViewCapture((TextureView) view) : new CaptureElement(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), elements);
        }
    }
}
