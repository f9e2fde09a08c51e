package com.qualara.vis.processors;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * A text as it is drawn: the string, its font and the box it is laid out in.
 */
public class DrawableText {
    private final String text;
    private final Font font;
    private final Rectangle2D bounds;

    /**
     * Keeps the given font and bounds objects themselves, so changing the bounds afterwards
     * changes this text's box.
     */
    public DrawableText(String text, Font font, Rectangle2D bounds) {
        this.text = text;
        this.font = font;
        this.bounds = bounds;
    }

    public String getText() {
        return text;
    }

    public Font getFont() {
        return font;
    }

    public Rectangle2D getBounds() {
        return bounds;
    }
}
