/*
 * Moves or copies the selected variables from a source variable list to a target list when the
 * arrow button is clicked, with the direction set by the button's orientation. A right-pointing
 * click first runs the target's filter check. If the check passes, the items are appended to the
 * end of the target and selected there; otherwise the source selection is restored. A
 * left-pointing click removes the items from the source and adds them to the target only in move
 * mode, then sorts the target and reselects the items there.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.VarListFilterUtil;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;

public class LegacyArrowButton extends ArrowButton {
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
			
			VarListHolder srcHolder = (VarListHolder)getSourceVarHolder();
			VarListHolder targetVarHolder = (VarListHolder)getTargetVarHolder();
			ISpssVariable[] selectedVars = srcHolder.getVarList().getSelectedValues();
			int[] srcSelectedIndices = srcHolder.getVarList().getSelectedIndices();
			int[] newSelection = new int[selectedVars.length];
			// New items go after the target's current last element: with 3 items already in the
			// target and 2 selected, they land at positions 3 and 4.
			int firstSelectionAddedPosition = targetVarHolder.getVarList().getModel().getSize();

			if (showFilterError(targetVarHolder.getVarList(), selectedVars)) {
			for(int index = 0; index < selectedVars.length; index++) {
				newSelection[index] = firstSelectionAddedPosition + index;
				targetVarHolder.getVarList().getModel().insertElementAt(selectedVars[index], newSelection[index]);

					// only remove when using move mode.
					if (targetVarHolder.getVarList().getDragType() != VariableList.VarMoveType.eKeepOriginal)
						// earlier removals shift the remaining source indices down by one each
						srcHolder.getVarList().getModel().removeElementAt(srcSelectedIndices[index] - index);
					// The selected variables and indices were captured before the loop, so
					// clearing the source selection inside it does not change which items are
					// moved.
					srcHolder.getVarList().clearSelection();
				}
			
			
				// select the newly added elements
				targetVarHolder.getVarList().setSelectedIndices(newSelection);
				targetVarHolder.getVarList().requestFocus();
			} else {
				// On a filter failure nothing has been moved, and the original items are
				// reselected in the source list.
				srcHolder.getVarList().setSelection(selectedVars);
			}
		}	
		else if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
			VarListHolder srcHolder = (VarListHolder)getSourceVarHolder();
			VarListHolder targetVarHolder = (VarListHolder)getTargetVarHolder();
			int[] selectedIndices = srcHolder.getVarList().getSelectedIndices();
			ISpssVariable[] selectedVars = srcHolder.getVarList().getSelectedValues();

			// In this direction the source's drag type decides whether items are added to the
			// target, and the source always loses them.
			for (int index = 0; index < selectedIndices.length; index++) {
				srcHolder.getVarList().getModel().removeElementAt(selectedIndices[index]);
				// Each removal shifts later items up by one, so the remaining stored indices are
				// decremented: selected indices 2 and 5 become removals at 2 and then 4.
				for (int innerIndex = index + 1; innerIndex < selectedIndices.length; innerIndex++) {
					selectedIndices[innerIndex]--;
				}
				// only add back when using move mode.
				if (srcHolder.getVarList().getDragType() != VariableList.VarMoveType.eKeepOriginal) {
					targetVarHolder.getVarList().getModel().addElement(selectedVars[index]);
				}
			}

			// The target is sorted after all additions, so returned variables take their sorted
			// place rather than staying at the end.
			targetVarHolder.getVarList().getModel().sort();
			targetVarHolder.getVarList().setSelection(selectedVars);
			targetVarHolder.getVarList().requestFocus();
		}
	}
	
	/**
	 * Returns true when the filter utility reports no message. Otherwise it shows the message in
	 * an information dialog titled with the application version string and returns false.
	 */
	public boolean showFilterError(VariableList targetVarList, ISpssVariable[] aVarList) {
		String errorMessage = VarListFilterUtil.getVarListFilterErrorMessage(targetVarList, aVarList);
		boolean ret = true;
		if(errorMessage != null) {
			SpssAlertOptionPane.showInformationMessageDialog(this, errorMessage, VersionInfo.getAppVersionString());
			ret = false;
		} 
		return ret;
	}
}
