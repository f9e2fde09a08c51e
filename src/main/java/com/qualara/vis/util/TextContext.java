package com.qualara.vis.util;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.Locale;

/** What text is measured with: its font, the locale it is written for and the render context. */
public class TextContext {
    private final Font font;
    private final Locale locale;
    private final FontRenderContext fontRenderContext;
    private boolean measureWhitespace;

    public TextContext(Font font, Locale locale, FontRenderContext fontRenderContext) {
        this.font = font;
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.fontRenderContext = fontRenderContext == null ? new FontRenderContext(null, true, false)
                : fontRenderContext;
    }

    public Font getFont() {
        return font;
    }

    public Locale getLocale() {
        return locale;
    }

    public FontRenderContext getFontRenderContext() {
        return fontRenderContext;
    }

    /** Whether leading and trailing blanks count in measured widths. */
    public void setMeasureWhitespace(boolean measure) {
        this.measureWhitespace = measure;
    }

    public boolean isMeasureWhitespace() {
        return measureWhitespace;
    }

    public Rectangle2D measure(String text) {
        String t = measureWhitespace ? text : text.trim();
        return font.getStringBounds(t, fontRenderContext);
    }
}
