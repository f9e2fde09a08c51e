/*
 * Arrow button that moves the selected entries between two lists backed by DefaultListModel, in
 * the direction its arrow points. Focus on the source list points it right and focus anywhere else
 * points it left. After a move it selects and focuses the moved entries in the destination list
 * and flips the arrow.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.controls.SpssArrowButton;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class BreakVariableArrowButton extends SpssArrowButton implements FocusListener {
    private JList mSourceList;
    private JList mTargetList;

    public BreakVariableArrowButton(ButtonOrientation direction, JList srcList, JList targetList) {
	super(direction);
	mSourceList = srcList;
	mTargetList = targetList;

	// Registers on both lists so that focusGained keeps the arrow pointing away from the list the
	// user is in.
	mSourceList.addFocusListener(this);
	mTargetList.addFocusListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
	Object[] selectedValues;
	DefaultListModel listModelMoveTo;
	DefaultListModel listModelMoveFrom;
	boolean toFrom = false;
	// Right moves source to target; left moves target to source. Both models are cast, so a list
	// without a DefaultListModel throws ClassCastException.
	if (mArrowOrientation == ButtonOrientation.right) {
	    listModelMoveFrom = (DefaultListModel) mSourceList.getModel();
	    listModelMoveTo = (DefaultListModel) mTargetList.getModel();
	    selectedValues = mSourceList.getSelectedValues();
	    toFrom = true;
	} else {
	    listModelMoveFrom = (DefaultListModel) mTargetList.getModel();
	    listModelMoveTo = (DefaultListModel) mSourceList.getModel();
	    selectedValues = mTargetList.getSelectedValues();
	}

	int[] selIndices = new int[selectedValues.length];
	int i = 0;
	// With nothing selected nothing moves and the arrow keeps its direction.
	if (selectedValues.length > 0) {
	    for (Object item : selectedValues) {
		listModelMoveTo.addElement(item);
		listModelMoveFrom.removeElement(item);
		// Index recorded after each add: moving two entries into an empty list gives {0, 1}.
		// indexOf finds the first equal element, so a duplicate maps to the earlier index.
		selIndices[i++] = listModelMoveTo.indexOf(item);
	    }

	    // Focus on the target list and select the items we added there
	    if (toFrom) {
		mTargetList.setSelectedIndices(selIndices);
		mTargetList.requestFocus();
	    } else {
		mSourceList.setSelectedIndices(selIndices);
		mSourceList.requestFocus();
	    }

	    // Finally, switch the arrow direction
	    mArrowOrientation = mArrowOrientation == ButtonOrientation.right ? ButtonOrientation.left : ButtonOrientation.right;
	    setArrowOrientation(mArrowOrientation);
	}
    }

    @Override
    protected void updateEnable(SrcDestHolder res) {
	// Do nothing. This object doesn't support picking up
	// destinations.
    }

    @Override
    public void focusGained(FocusEvent e) {
	if (e.getSource() == mSourceList) {
	    setArrowOrientation(ButtonOrientation.right);
	} else {
	    setArrowOrientation(ButtonOrientation.left);
	}
    }
}
