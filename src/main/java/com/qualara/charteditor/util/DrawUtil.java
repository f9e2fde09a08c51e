package com.qualara.charteditor.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.UIManager;

/**
 * Drawing helpers of the chart editor components: the dotted keyboard-focus rectangle, and a focus color
 * that stays visible on the component's background.
 */
public final class DrawUtil {

    /**
     * One pixel on, one off: the dotted look.
     */
    private static final float[] DOTS = {1f, 1f};

    private DrawUtil() {
    }

    /**
     * Draws the dotted focus rectangle r on g.
     *
     * @param focusColor the color of the rectangle; null takes the look and feel's focus color (or, without
     *            one, the component's foreground), made visible against the component's background
     * @param c the component drawn on (its colors are used when focusColor is null)
     */
    public static void paintFocus(Graphics g, Color focusColor, Component c, Rectangle r) {
        // An empty or negative size draws nothing. Otherwise the width - 1 below would give
        // drawRect a negative size.
        if (g == null || r == null || r.width <= 0 || r.height <= 0) {
            return;
        }
        Color color = focusColor;
        if (color == null) {
            color = UIManager.getColor("Button.focus");
            if (color == null && c != null) {
                color = c.getForeground();
            }
            if (color == null) {
                color = Color.BLACK;
            }
            if (c != null) {
                // Only a derived colour is checked against the background. A focusColor the caller
                // passes is used as it is.
                color = convertIfColorEqualsBackground(c.getBackground(), color);
            }
        }
        // The colour and stroke are put back so the caller's Graphics keeps its state.
        Color oldColor = g.getColor();
        g.setColor(color);
        if (g instanceof Graphics2D) {
            Graphics2D g2 = (Graphics2D) g;
            Stroke oldStroke = g2.getStroke();
            g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, DOTS, 0f));
            // drawRect covers width + 1 pixels, so width - 1 keeps the outline inside r.
            g2.drawRect(r.x, r.y, r.width - 1, r.height - 1);
            g2.setStroke(oldStroke);
        } else {
            // Without Graphics2D there is no stroke to set, so the line is solid.
            g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
        }
        g.setColor(oldColor);
    }

    /**
     * The color to draw with on the given background: the color itself, or, when it is the background
     * color (so would not show), its complement (black on white becomes white on black and so on).
     */
    public static Color convertIfColorEqualsBackground(Color background, Color color) {
        // With no colour, the background's opaque complement is used, e.g. white (255, 255, 255)
        // gives black (0, 0, 0).
        if (color == null) {
            return background == null ? Color.BLACK
                    : new Color(255 - background.getRed(), 255 - background.getGreen(), 255 - background.getBlue());
        }
        // getRGB includes alpha, so the same RGB with a different alpha does not count as equal.
        if (background != null && background.getRGB() == color.getRGB()) {
            return new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
        }
        return color;
    }
}
