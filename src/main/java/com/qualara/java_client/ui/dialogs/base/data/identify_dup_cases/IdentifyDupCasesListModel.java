package com.qualara.java_client.ui.dialogs.base.data.identify_dup_cases;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;

/**
 * Override base class method to invoke protected method in base class.
 *
 */
public class IdentifyDupCasesListModel extends VarListModel
{
	/**
	 * List model for the duplicate-cases variable list.
	 */
	IdentifyDupCasesListModel(VariableList varList)
	{
		super(varList);
	}

	/**
	 * Fires the contents-changed event; public so it can be called from outside the base class.
	 *
	 * @param source
	 * @param index0
	 * @param index1
	 */
	@Override
	public void fireContentsChanged(Object source, int index0, int index1)
	{
		// Widens the base-class method to public so code outside the base class can fire a
		// contents-changed event.
		super.fireContentsChanged(source, index0, index1);
	}
}
