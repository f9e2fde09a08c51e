package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.Vis;

/** The tooltip of a shape: its text content (null when the shape has none). */
public class Tooltip {
    private final TextContent content;
    private final Vis vis;

    public Tooltip(TextContent content, Vis vis) {
        this.content = content;
        this.vis = vis;
    }

    public TextContent getContent() {
        return content;
    }

    /** The tooltip as plain text, or null when there is none. */
    public String getRegularTooltip() {
        // Content holding only an empty string counts as no tooltip, so callers never set an empty
        // one.
        return content == null || content.isEmptyString() ? null : content.getText();
    }
}
