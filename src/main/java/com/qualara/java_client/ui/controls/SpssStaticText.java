package com.qualara.java_client.ui.controls;

import javax.swing.JTextArea;

/**
 * Text area used in place of JLabel used when text is longer than the length of the control
 */
public class SpssStaticText extends JTextArea
{
    public SpssStaticText()
    {
        init();
    }


    public SpssStaticText(String text)
    {
        init();

        // init() runs first, so the text is laid out with wrapping already on.
        setText(text);
    }


    private void init()
    {
        setLineWrap(true);
        setWrapStyleWord(true);
        setBorder(null);
        setEditable(false);
        setOpaque(false);
        // Not focusable and not editable, so it acts like a label that wraps.
        setFocusable(false);
    }
}
