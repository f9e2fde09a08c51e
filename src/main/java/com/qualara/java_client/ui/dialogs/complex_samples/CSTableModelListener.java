/*
 * Keeps a row-header list in step with rows inserted into a DefineTableModel. setModelListener
 * first removes every CSTableModelListener already registered on the model, so repeated calls
 * leave just one of them. It then registers a new one bound to the given list model. On each
 * insert event, tableChanged appends one padded, one-based row number to the header list for each
 * inserted row.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import java.util.LinkedList;

import javax.swing.DefaultListModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This listener is registered with TableModel for 
 * row Addition/Deletion, when user adds a new row
 * the row count on the left side table has to be also 
 * changed accordingly.
 *
 */
public class CSTableModelListener implements TableModelListener {
	
	private DefineTableModel mTableModel;
	private DefaultListModel mRowHeaderListModel;
	
	public static void setModelListener(
			final DefineTableModel model, 
			final DefaultListModel listModel) {
		
		LinkedList<TableModelListener> localListeners = new LinkedList<TableModelListener>();
		TableModelListener[] origListeners = model.getListeners(TableModelListener.class);
		for (int i = 0; i < origListeners.length; i++) {
			if (origListeners[i] instanceof CSTableModelListener) {
				localListeners.add(origListeners[i]);
			}
		}
		
		for (TableModelListener tml : localListeners) {
			model.removeTableModelListener(tml);
		}
		
		model.addTableModelListener(new CSTableModelListener(model, listModel));
	}
	
	@Override
	public void tableChanged(TableModelEvent event) {
		if (event.getType() == TableModelEvent.INSERT) {
			int start = event.getFirstRow();
			int end = event.getLastRow();
			for (int i = start; i < end; i++) {
				// Each label has two spaces on both sides, so row index 4 becomes "  5  ".
				mRowHeaderListModel.addElement("  " + (i + 1) + "  ");
			}
		}
	}
	
	private CSTableModelListener(DefineTableModel tableModel, DefaultListModel listModel) {
		mTableModel = tableModel;
		mRowHeaderListModel = listModel;
	}
	
	
}
