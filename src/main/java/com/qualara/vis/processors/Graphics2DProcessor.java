package com.qualara.vis.processors;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * Draws what a visualization produces onto a Graphics2D (screen, printer or image).
 * Subclasses may intercept the drawing calls, e.g. to skip transparent parts when printing.
 */
public class Graphics2DProcessor extends GraphicsProcessor {
    private final Graphics2D graphics;
    private final Map<String, Object> parameters = new HashMap<String, Object>();
    private Rectangle viewRect;

    public Graphics2DProcessor(Graphics2D graphics) {
        this.graphics = graphics;
    }

    public Graphics2D getGraphics() {
        return graphics;
    }

    /**
     * Limits drawing to the given area of the whole output (in output coordinates, so a tile that
     * translated the graphics passes its own area); nothing outside it is painted. Null lifts the limit.
     */
    public void setViewRect(Rectangle viewRect) {
        // Copied in and out, so later changes to the caller's rectangle do not move the clip.
        this.viewRect = viewRect == null ? null : new Rectangle(viewRect);
        graphics.setClip(this.viewRect);
    }

    public Rectangle getViewRect() {
        return viewRect == null ? null : new Rectangle(viewRect);
    }

    /** Sets a rendering switch (such as "printing_fix") that the drawing code reads. */
    public void setParameter(String name, Object value) {
        parameters.put(name, value);
    }

    /** Parameter that asks for the visualization to be drawn without shadows (e.g. for printing). */
    public static final String NO_SHADOW_PRINT = "noShadowPrint";

    /** With true, shadows are left out of what this processor draws (printing shadows looks poor). */
    public void setNoShadowPrint(boolean noShadow) {
        setParameter(NO_SHADOW_PRINT, Boolean.valueOf(noShadow));
    }

    public boolean isNoShadowPrint() {
        // Only a Boolean TRUE counts here. A string "true" set through setParameter does not,
        // unlike in isParameterSet.
        return Boolean.TRUE.equals(getParameter(NO_SHADOW_PRINT));
    }

    public Object getParameter(String name) {
        return parameters.get(name);
    }

    public boolean isParameterSet(String name) {
        // True only for a value whose text is "true", in any letter case; null and anything else
        // give false.
        Object v = parameters.get(name);
        return v != null && Boolean.parseBoolean(v.toString());
    }

    /**
     * Draws styled text with its baseline at (x, y), or only measures it when justCompute is set.
     * Returns the advance (width) of the text.
     */
    protected double drawACI(AttributedCharacterIterator aci, float x, float y, boolean justCompute) {
        // Empty text measures 0 and draws nothing; TextLayout rejects empty text.
        if (aci.getEndIndex() <= aci.getBeginIndex()) {
            return 0;
        }
        // Text without attributes gets the graphics' current font as its font attribute, or Dialog
        // 12 when none is set.
        if (aci.getAllAttributeKeys().isEmpty()) {
            // plain text: draw it in the graphics' current font
            StringBuilder b = new StringBuilder();
            // Walking the iterator moves it; it is then replaced by the new one.
            for (char c = aci.first(); c != AttributedCharacterIterator.DONE; c = aci.next()) {
                b.append(c);
            }
            Font font = graphics.getFont() == null ? new Font(Font.DIALOG, Font.PLAIN, 12) : graphics.getFont();
            aci = new AttributedString(b.toString(), Collections.singletonMap(TextAttribute.FONT, font)).getIterator();
        }
        TextLayout layout = new TextLayout(aci, getFontRenderContext());
        if (!justCompute) {
            // The advance is returned even when only measuring, so callers can lay text out before
            // drawing it.
            layout.draw(graphics, x, y);
        }
        return layout.getAdvance();
    }

    /** Draws (or measures) styled text; the public entry used by the visualization's renderer. */
    public double drawText(AttributedCharacterIterator aci, float x, float y, boolean justCompute) {
        return drawACI(aci, x, y, justCompute);
    }
}
