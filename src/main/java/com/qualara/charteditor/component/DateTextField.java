package com.qualara.charteditor.component;

import javax.swing.JTextField;

/** A text field for entering date and time literals, as the TCM tables' date cells edit them. */
public class DateTextField extends JTextField {
    private static final long serialVersionUID = 1L;
}
