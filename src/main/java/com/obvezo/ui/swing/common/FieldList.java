/*
 * A string JList that starts out on its own FieldListModel.
 */
package com.obvezo.ui.swing.common;

import javax.swing.JList;

/** A list of field names. */
public class FieldList extends JList<String> {
    private static final long serialVersionUID = 1L;

    public FieldList() {
        super(new FieldListModel());
    }

    /**
     * Throws ClassCastException once setModel has installed a model of another type.
     */
    public FieldListModel getFieldListModel() {
        return (FieldListModel) getModel();
    }
}
