/*
 * Revalidates a mandatory list's border when items are added to its DefaultListModel by calling
 * MandatoryFieldsUtil.validateField, which turns the red border back to the default one once the
 * list is non-empty.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class MyListDataListener implements ListDataListener {
	private JComponent field;
	
	MyListDataListener(JComponent field) {
		this.field = field;
	}
	
	public void intervalAdded(ListDataEvent lde) {
		MandatoryFieldsUtil.validateField(field);
		
	}

	/**
	 * Removals and content changes do not call validateField, so the border is left unchanged by
	 * these events.
	 */
	public void intervalRemoved(ListDataEvent lde) {
		
	}

	public void contentsChanged(ListDataEvent lde) {
		
	}
	
    private void removeListener() {
            if (field instanceof JList) {
            JList list = (JList)field;
                    ListModel listModel = list.getModel();
                    if (listModel instanceof DefaultListModel) {
                            final DefaultListModel defaultListModel = (DefaultListModel)listModel;
                            // The removal runs later on the event dispatch thread through
                            // invokeLater, not during this call. It only happens when the list's
                            // model is a DefaultListModel.
                            SwingUtilities.invokeLater (new Runnable() {
                            	public void run() {
                            		defaultListModel.removeListDataListener(MyListDataListener.this);
                            	}
                            });
                    }
            } 
    }
}
