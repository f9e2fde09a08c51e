package com.obvezo.ui.swing.common.multi_line;

import javax.swing.JCheckBox;

/** A check box whose label may span lines ("\n" breaks the line). */
public class MultiLineCheckBox extends JCheckBox {
    private static final long serialVersionUID = 1L;

    public MultiLineCheckBox(String text) {
        // The text goes through the overriding setText, so it is converted like any later label.
        super();
        setText(text);
    }

    @Override
    public void setText(String text) {
        super.setText(toHtml(text));
    }

    /** Text with line breaks as HTML; other text (and HTML already) unchanged. */
    static String toHtml(String text) {
        if (text == null || text.indexOf('\n') < 0 || text.startsWith("<html>"))
            return text;
        return "<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>";
    }
}
