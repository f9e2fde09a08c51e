package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Layout and list helpers for the missing value analysis dialogs.
 */
public class MissingValueAnalysisUtil {

	//~ Methods --------------------------------------------------------------------------------------------------------

	/**
	 * Creates  SaveData Panel
	 */
	public static JPanel createSaveDataPanel(JComponent[] components) {
		// Put controls in the "Save Data" panel
		JPanel saveDataPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets dialogInsets = DialogUtil.getStandardControlInsets();
		int componentSpacing = DialogUtil.getComponentGroupGap();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupInsets = new Insets(0, 0, dialogInsets.bottom, 0);

		// Add the save data checkbox, the dataset controls and the write file radio button
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(saveDataPanel, components[0], gbc, 0, 0, 2, 1, anchor,
				groupInsets);
		groupInsets.left = componentSpacing;
		DialogUtil.addUsingGBL(saveDataPanel, components[1], gbc, 0, 1, 2, 1, anchor,
				groupInsets);

		groupInsets.left = 3 * componentSpacing;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(saveDataPanel, components[3], gbc, 0, 2, 1, 1, anchor,
				groupInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		groupInsets.left = componentSpacing;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(saveDataPanel, components[4], gbc, 1, 2, 1, 1, anchor,
				groupInsets);
		groupInsets.left = componentSpacing;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(saveDataPanel, components[2], gbc, 0, 3, 2, 1, anchor,
				groupInsets);

		// Add the file browse button and the text field
		groupInsets.left = 3 * componentSpacing;
		gbc.weightx = 0.0;
		// The last row takes the extra vertical space so the rows above stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(saveDataPanel, components[5], gbc, 0, 4, 1, 1, anchor,
				groupInsets);
		groupInsets.left = componentSpacing;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(saveDataPanel, components[6], gbc, 1, 4, 1, 1, anchor,
				groupInsets);

		return saveDataPanel;
	}

	/**
	 * Helper function to verify lists: removes from the second list every element
	 * that is not contained in the first list.
	 */
	public static void verifyLists(VarListModel list_1, VarListModel list_2) {
		ISpssVariable curr_element;
		int cur_idx;

		// Walks backwards so removing an element does not shift the indices still to be visited.
		for (int i = list_2.getSize() - 1; i >= 0; i--) {
			curr_element = list_2.getElementAt(i);
			cur_idx = list_1.findElementIndex(curr_element);
			if (cur_idx == -1) {
				list_2.removeElement(curr_element);
			}
		}
	}

	/**
	 * Takes an array of IspssVariable objects and generates an String object with their names
	 *
	 * @param varArray array of IspssVariable objects
	 */
	public static String getVariableString(ISpssVariable[] varArray) {
		StringBuffer varString = new StringBuffer();
		// A null or empty array yields an empty string; otherwise names are joined by single
		// spaces, e.g. "age income".
		if (varArray != null && varArray.length > 0) {
			for (int i = 0; i < varArray.length; i++) {
				if (i > 0) {
					varString.append(" ");
				}

				varString.append(varArray[i].getName());
			}
		}

		return varString.toString();
	}
}
