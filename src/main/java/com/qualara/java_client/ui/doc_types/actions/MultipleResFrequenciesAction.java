package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MRVariableSet;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.event.ActionEvent;

/**
 * Action allowing to launch frequencies multiple response dialog
 */
public class MultipleResFrequenciesAction extends ProcedureAction
	{
	/** Constructor */
	public MultipleResFrequenciesAction(String mnemonicKey, String procedureName)
		{
		
		super(mnemonicKey, procedureName);
		configureAction(false);
		}

	/**
	 * Launch multiple response frequencies dialog
	 */
	public void actionPerformed(ActionEvent evt)
		{
		super.actionPerformed(evt);
		}

	/**
	 * Enabled only when the saved state holds at least one MRVariableSet; a missing array, an
	 * empty array or an array of other types disables the item.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow frame)
		{
		// check whether there is a defined mult response set
		// return false to disable the menu item if no set is defined
		DialogDataModel model = new DialogDataModel();
		// State is reloaded on every call, so a set defined since the last check takes effect
		// without caching.
		ProcedureDlgMgr.getMgr().loadPersistentState(
				"analyze_mult_resp_def_sets", model);
		// The model was just created with new, so it is never null here.
		if (model != null)
			{
			SerializableObject serObjects[] = model
					.getSerializableArray("MULTI_RES_DEFINE_SET_KEY");
			if (serObjects != null)
				{
				boolean defineSetFound = false;
				// Stops at the first MRVariableSet; later entries are not examined.
				for (SerializableObject serObj : serObjects)
					{
					if (serObj instanceof MRVariableSet)
						{
						defineSetFound = true;
						break;
						}
					}
				if (defineSetFound)
					return true;
				else
					return false;
				}
			else
				{
				return false;
				}
			}
		return false;
		}
	}
