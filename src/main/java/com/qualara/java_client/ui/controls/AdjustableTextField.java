package com.qualara.java_client.ui.controls;

import java.awt.FontMetrics;

import javax.swing.JTextField;

/**
 * Keeps the full text in mText and displays it shortened with "..." when it is wider than the
 * field; getText returns the full text.
 */
public class AdjustableTextField extends JTextField {
    private String mText;

    /*
     * Constructor.
     */
    public AdjustableTextField() {
        super();
    }

    /*
     * @see javax.swing.text.JTextComponent#getText()
     */
    public String getText() {
        return mText;
    }

    /*
     * @see java.awt.Component#setSize(int, int)
     */
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Re-applies the text so that truncation follows the new width.
        setText(mText);
    }

    /*
     * @see javax.swing.text.JTextComponent.setText(String)
     */
    public void setText(String text) {
        setText(text, true);
    }

    /**
     * Set text with ability to turn truncation on or off.
     *
     * @param text the text to display
     * @param ellipsis whether text too wide for the field is cut off with a trailing "..."
     */
    public void setText(String text, boolean ellipsis) {
        mText = text;
        if (!ellipsis) {
            super.setText(text);
        } else {
            FontMetrics metrics = getFontMetrics(getFont());
            // Before the field is laid out the width is 0, so any non-empty text is shortened
            // until the component is resized.
            if (metrics.stringWidth(text) <= getWidth()) {
                super.setText(text);
            } else {
                // Removes one character per pass. For example, "abcdef" in a narrow field may show
                // "abc...". If the dots alone do not fit, only "..." is displayed.
                String shortString = text.substring(0);
                String displayString = shortString + "...";
                int tempWidth = metrics.stringWidth(displayString);

                // For each iteration, remove one character off the end of
                // the current string and re-test string width.
                while ((tempWidth > getWidth()) && (shortString.length() > 0)) {
                    shortString = shortString.substring(0, shortString.length() - 1);
                    displayString = shortString + "...";
                    tempWidth = metrics.stringWidth(displayString);
                }
                super.setText(displayString);
            }
        }
    }
}
