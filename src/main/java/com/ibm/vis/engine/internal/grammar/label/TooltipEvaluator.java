package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.spec.internal.LocalizationSpec;

import java.text.Bidi;

/**
 * The tooltip text of a shape: its formatted tooltip if it has one, else its tooltip. The bidi
 * form wraps the text in Unicode embedding marks for the base text direction the vis is
 * localized with ("ltr", "rtl", or "contextual" from the text's first strong character).
 */
public final class TooltipEvaluator {
    /**
     * LRE and RLE open an embedding of that direction; PDF closes it.
     */
    private static final char LRE = '\u202A', RLE = '\u202B', PDF = '\u202C';

    private TooltipEvaluator() {
    }

    public static String getTooltip(Vis vis, Shape shape) {
        return shape == null ? null : shape.getDisplayTooltip();
    }

    public static String getBidiTooltip(Vis vis, Shape shape) {
        String text = getTooltip(vis, shape);
        // Null and empty text are returned as they are, without marks.
        if (text == null || text.isEmpty())
            return text;
        LocalizationSpec ls = vis.getVisContext().getLocalizationSpec();
        String dir = ls == null ? null : ls.baseTextDirection;
        // Without a localized base direction the text gets no marks.
        if (dir == null)
            return text;
        boolean rtl;
        if ("rtl".equals(dir))
            rtl = true;
        else if ("ltr".equals(dir))
            rtl = false;
        else
            rtl = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight() == false;
        return (rtl ? RLE : LRE) + text + PDF;
    }
}
