/*
 * Measures text for one font, locale, render context and box decoration: advance widths of plain
 * strings or attributed ranges, and the largest glyph bounds of the fonts a piece of text uses.
 * Attributed widths are measured per superscript run and summed, each run's width first looked up
 * in a static cache keyed by its characters and font. Max char bounds per font go into an instance
 * map, and the current font's bounds are held until setFont clears them.
 */
package com.qualara.java_client.ui.controls.double_slider;

import com.qualara.vis.util.SubAttributedCharacterIterator;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CharacterIterator;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class TextContext implements Cloneable {
    private final Locale locale;
    private FontRenderContext fontRenderContext;
    private BoxDecoration decoration;
    private Font font;
    private String ellipsis;
    private boolean measureWhitespace = false;
    private Rectangle2D maxCharBounds;

    /**
     * Max char bounds per font, filled by both getMaxCharBounds methods; setFont does not clear
     * it, so entries for earlier fonts stay.
     */
    private Map<Font, Rectangle2D> knownSizes = new HashMap<Font, Rectangle2D>();

    public TextContext(Font font, Locale locale, FontRenderContext frc) {
        this(font, locale, new BoxDecoration(), frc);
    }

    public TextContext(Font font, Locale locale, BoxDecoration decoration, FontRenderContext frc) {
        this.decoration = decoration;
        // A null locale falls back to the JVM default, so getLocale never returns null.
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.fontRenderContext = frc;
        assert font != null;
        setFont(font);
    }

    public void setFontRenderContext(FontRenderContext renderContext) {
        // A null render context is ignored, keeping the previous one.
        if (renderContext != null) this.fontRenderContext = renderContext;
    }

    /**
     * Sets the font, resets the cached max char bounds and picks an
     * ellipsis the font can display.
     *
     * @param font the new font
     */
    public synchronized final void setFont(Font font) {
        this.font = font;
        maxCharBounds = null;
        if (font.canDisplay('\u2026')) {
            ellipsis = "\u2026";
        } else ellipsis = "...";
    }

    public BoxDecoration getDecoration() {
        return decoration;
    }

    public String getEllipsis() {
        return ellipsis;
    }

    public synchronized Font getFont() {
        return font;
    }

    public FontRenderContext getFontRenderContext() {
        return fontRenderContext;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * See {@link #getMeasureWhitespace}
     *
     * @param heedWhitespace set
     */
    public void setMeasureWhitespace(boolean heedWhitespace) {
        this.measureWhitespace = heedWhitespace;
    }

    /**
     * we remove trailing whitespace before
     * measuring, by default, but we may need
     * to also allow for dbcs spaces, etc
     *
     * @return if true measure whitespace--else remove trailing whitespace
     */
    public boolean getMeasureWhitespace() {
        return measureWhitespace;
    }

    /**
     * Computes the current font's bounds once and keeps them until setFont resets maxCharBounds;
     * the result also goes into knownSizes so the iterator version can reuse it.
     */
    public synchronized Rectangle2D getMaxCharBounds() {
        if (maxCharBounds == null) {
            maxCharBounds = font.getMaxCharBounds(fontRenderContext);
            knownSizes.put(font, maxCharBounds);
        }
        return maxCharBounds;
    }

    public synchronized AttributedCharacterIterator getAttributeIterator(String string,
                                                                         Font font) {
        AttributedString as = new AttributedString(string);
        as.addAttribute(TextAttribute.FONT, font);
        return as.getIterator();
    }

    /**
     * Walks the iterator run by run, derives a font from each run's attributes on top of the
     * context font, and returns the union of those fonts' max char bounds; a 12pt plain run and a
     * 20pt bold run give a rectangle covering both.
     */
    public synchronized Rectangle2D getMaxCharBounds(AttributedCharacterIterator aci) {
        Rectangle2D maxBounds = null;
        Font f = this.font;

        aci.first();
        while (aci.getIndex() < aci.getEndIndex()) {
            f = font.deriveFont(aci.getAttributes());
            Rectangle2D maxCharBounds2 = knownSizes.get(f);
            if (maxCharBounds2 == null) {
                maxCharBounds2 = f.getMaxCharBounds(fontRenderContext);
                knownSizes.put(f, maxCharBounds2);
            }

            if (maxBounds != null) {
                maxBounds = maxBounds.createUnion(maxCharBounds2);
            } else {
                maxBounds = maxCharBounds2;
            }

            // Jumping to the run limit moves to the next attribute run; at the end index setIndex
            // returns DONE and the loop stops.
            if (aci.setIndex(aci.getRunLimit()) == CharacterIterator.DONE) {
                break;
            }
        }
        // empty iterator: fall back to the bounds of the base font
        if (maxBounds == null) maxBounds = getMaxCharBounds();
        return maxBounds;
    }

    public synchronized float measureWidth(String string) {
        // An empty string returns 0 here because TextLayout rejects zero-length text.
        if (string.length() == 0) return 0;
        return new TextLayout(string, font, fontRenderContext).getAdvance();
    }

    public float measureWidth(AttributedCharacterIterator aci) {
        return measureWidth(aci, aci.getBeginIndex(), aci.getEndIndex());
    }

    /**
     * Measures [tBegin, tEnd): trailing whitespace is dropped unless measureWhitespace is set,
     * then the range is split where SUPERSCRIPT changes and the runs' advances are summed; "x2 "
     * with "2" superscripted trims to [0,2) and adds the advance of "x" to that of "2". An empty
     * or all-whitespace range gives 0.
     */
    public synchronized float measureWidth(AttributedCharacterIterator aci, int tBegin,
                                           int tEnd) {
        float textWidth = 0;
        int begin = tBegin;
        int end = tEnd;
        if (begin != end) {
            // shrink to exclude any trailing whitespace
            if (!measureWhitespace) for (; end > begin; end--) {
                char c1 = aci.setIndex(end - 1);
                if (!Character.isWhitespace(c1)) break;
            }

            if (end == begin) return 0;

            int runLimit = 0;
            while (begin < end) {
                aci.setIndex(begin);
                // need to layout on super/subscript boundaries
                runLimit = Math.min(end, aci.getRunLimit(TextAttribute.SUPERSCRIPT));
                if (runLimit == 0) break;
                double w = fastMeasureWidth(aci, begin, runLimit);
                textWidth += w;

                begin = runLimit;
            }
        }
        return textWidth;
    }

    private float fastMeasureWidth(AttributedCharacterIterator aci, int begin,
                                   int end) {
        // Widths are cached across all instances by the characters in [begin, end) and the font at
        // begin, so the same text and font are laid out once.
        if (begin == end) return 0;
        // are we in the cache?
        ACIKey key = new ACIKey(aci, begin, end, font);
        Float width = known.get(key);
        if (width != null) return width;

        // lay out only the requested sub-range
        if (begin != aci.getBeginIndex() || end != aci.getEndIndex()) {
            aci = new SubAttributedCharacterIterator(aci, begin, end);
        }

        TextLayout textLayout = new TextLayout(aci, fontRenderContext);
        width = textLayout.getAdvance();
        known.put(key, width);
        return width;
    }

    /**
     * Shared by every TextContext and synchronized; with weak keys an entry can vanish once its
     * key is collected, and the width is then simply recomputed.
     */
    private static final Map<ACIKey, Float> known =
            Collections.synchronizedMap(new WeakHashMap<ACIKey, Float>());

    /**
     * Cache key made of a copy of a range's characters plus one font; equality and hash use both,
     * so equal text in different fonts gets separate entries.
     */
    private static final class ACIKey {
        private final char[] chars;
        private final Font font;

        public ACIKey(AttributedCharacterIterator aci, int begin, int end,
                      Font defaultFont) {
            aci.setIndex(begin);
            // The font comes from the FONT attribute at begin, falling back to the context font
            // when that position has none.
            if (aci.getAttribute(TextAttribute.FONT) == null) {
                this.font = defaultFont;
            } else this.font = (Font) aci.getAttribute(TextAttribute.FONT);
            this.chars = new char[end - begin];
            // An empty range leaves chars empty; otherwise the first char is read with current and
            // the rest with next, one per slot.
            if (end - begin > 0) {
                int i = 0;
                chars[i++] = aci.current();
                while (i < chars.length) chars[i++] = aci.next();
            }
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final ACIKey acikey = (ACIKey) o;
            if (!Arrays.equals(chars, acikey.chars)) {
                return false;
            }
            if (!font.equals(acikey.font)) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            int result;
            result = Arrays.hashCode(chars);
            result = 31 * result + font.hashCode();
            return result;
        }
    }

    public void setDecoration(BoxDecoration decoration) {
        // Null is replaced by a fresh default decoration, so getDecoration does not return null
        // after this call.
        this.decoration = decoration == null ? new BoxDecoration() : decoration;
    }

    /**
     * The copy is shallow: clone and original share the knownSizes map and the decoration object,
     * while later setter calls change only the instance they are called on.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
