package com.qualara.vis.graphboard.styleSheet;

/** A named style sheet of the graphboard: the text of its styles. */
public class StyleSheet {
    private final String name;
    private final String style;

    public StyleSheet(String name, String style) {
        this.name = name;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    /** The text of the styles. */
    public String getStyle() {
        return style;
    }
}
