package com.ibm.vis.interaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of highlighted scene items, each shown with one of the interactivity's highlight
 * representations (by index); applying it shows the highlights on the scene.
 */
public abstract class HighlightState {
    /**
     * The linked map keeps items in highlight order; a repeated item keeps its first position.
     */
    protected final Map<SceneItem, Integer> highlighted = new LinkedHashMap<SceneItem, Integer>();

    /** Highlights the items with the representation of the given index (replacing the previous set). */
    public void setMultiple(SceneItem[] items, int representationIndex) {
        // Clearing first makes each call replace the whole set; null items leave it empty.
        highlighted.clear();
        if (items != null)
            for (SceneItem item : items)
                highlighted.put(item, representationIndex);
    }

    public Map<SceneItem, Integer> getHighlighted() {
        // This is the live map, so changes made through it alter the state.
        return highlighted;
    }

    /** Shows the highlights on the scene. */
    public abstract void apply();
}
