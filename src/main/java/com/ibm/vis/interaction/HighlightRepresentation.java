package com.ibm.vis.interaction;

import com.ibm.json.java.JSONObject;

/**
 * How highlighted items look: restyled with the given style (a style specification as JSON), or,
 * without a style, marked by an overlay drawn over them in the default highlight style.
 */
public class HighlightRepresentation {
    private final JSONObject style;

    public HighlightRepresentation(JSONObject style) {
        this.style = style;
    }

    public JSONObject getStyle() {
        return style;
    }

    /**
     * A null style alone marks the overlay form, so there is no separate flag to keep in step.
     */
    public boolean isOverlay() {
        return style == null;
    }
}
