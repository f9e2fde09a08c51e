package com.qualara.java_client.ui.controls;

import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.JList;

public interface IListCellEditor extends CellEditor
{
	/**
     * Sets an initial <code>value</code> for the list cell editor and
     * specifies the <code>JList</code> that is requesting notice of
     * editing events and the cell <code>index</code> to edit.
     * The editor may adapt specific features of the
     * cell, such as the border, based on the cell's properties.
     */
    Component getListCellEditorComponent(JList list, Object value, boolean isSelected, int index);
}
