package com.qualara.java_client.ui.print;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.util.TextContext;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;

/**
 * Graphics2D processor that does not print transparent drawings and texts.
 * Once a fully transparent color is set as paint, drawing and filling are skipped
 * until a non-transparent color is set again.
 */
public class StoppingTransparentPrintingProcessor extends Graphics2DProcessor {
    /**
     * Set by setPaint: true while the last Color paint had alpha 0; paints that are not a Color
     * leave it unchanged.
     */
    private boolean off = false;
    private FontRenderContext mFrc = null;

    public StoppingTransparentPrintingProcessor(Graphics2D g2d) {
        super(g2d);
        mFrc = new FontRenderContext(null, true, false);
    }

    /**
     * Draws the aci, or only measures it while transparent painting is active.
     *
     * @param aci  The aci to draw.
     * @param x    The x-coordinate of the origin.
     * @param y    The y-coordinate of the origin.
     * @param cw   Whether the width of the string is to be computed.
     * @return The width of the string, or 0 if it is not computed.
     */
    protected double drawACI(AttributedCharacterIterator aci, float x, float y, boolean cw) {
        // While off, text is only measured so callers that asked for the width still get the same
        // layout value.
        if (off) {
            Font font = (Font) aci.getAttribute(TextAttribute.FONT);
            AffineTransform at = font.getTransform();

            // Rebuild the font and the iterator so the text carries the transformed font
            if (font.isTransformed()) {
                // Rebuilds from family, style and size, then reapplies the transform, so other
                // attributes of the original font are dropped.
                font = new Font(font.getFamily(), font.getStyle(), font.getSize()).deriveFont(at);
                final StringBuffer chars = new StringBuffer();
                int count = aci.getEndIndex();
                // Copies exactly getEndIndex() chars starting at first(), so an iterator whose
                // begin index is not 0 would copy from the wrong range.
                for (char c = aci.first(); count-- > 0; c = aci.next()) chars.append(c);
                final AttributedString attributedString = new AttributedString(new String(chars), Collections.singletonMap(TextAttribute.FONT, font));
                aci = attributedString.getIterator();
            }

            if (cw) {
                // Width comes from the font's string bounds with this processor's render context,
                // not from the wrapped Graphics2D.
                Rectangle2D bounds = font.getStringBounds(aci, 0, aci.getEndIndex(),
                        new TextContext(font, ComponentState.getSPSSLocale(), mFrc).getFontRenderContext());
                return bounds.getWidth();
            }
            return 0;

        } else {
            return super.drawACI(aci, x, y, cw);
        }
    }


    public FontRenderContext getFontRenderContext() {
        return mFrc;
    }

    public void draw(Shape s) {
        if (off) return;
        super.draw(s);
    }

    public void drawString(String str, float x, float y) {
        if (off) return;
        super.drawString(str, x, y);
    }

    public void fill(Shape s) {
        if (off) return;
        super.fill(s);
    }

    public void setPaint(Paint paint) {
        if (paint instanceof Color) {
            // A Color paint with alpha 0 turns drawing off, and any other Color turns it back on.
            off = ((Color) paint).getAlpha() == 0;
        }

        // A transparent paint is never passed on, so the wrapped Graphics2D keeps the last visible
        // paint.
        if (!off) {
            super.setPaint(paint);
        }
    }


}
