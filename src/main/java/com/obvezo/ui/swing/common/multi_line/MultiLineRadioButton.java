package com.obvezo.ui.swing.common.multi_line;

import javax.swing.JRadioButton;

/** A radio button whose label may span lines ("\n" breaks the line). */
public class MultiLineRadioButton extends JRadioButton {
    private static final long serialVersionUID = 1L;

    public MultiLineRadioButton(String text) {
        super();
        setText(text);
    }

    @Override
    public void setText(String text) {
        // Uses the check box's conversion, so both kinds of label break lines the same way.
        super.setText(MultiLineCheckBox.toHtml(text));
    }
}
