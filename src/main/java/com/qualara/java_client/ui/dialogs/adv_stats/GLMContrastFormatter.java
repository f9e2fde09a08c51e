package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;

/**
 * variable list cell formtter for GLM contrast rendering
 */
public class GLMContrastFormatter extends SpssVarFormatter {

	/**
	 * Sole constuctor
	 * 
	 * @param list
	 *            a variable list which uses this cell formatter by setting
	 *            appropriate formatter to its cell renderer
	 */
	public GLMContrastFormatter (TargetVariableList list)
	{
		super (list);
	}

	/**
	 * @see com.qualara.java_client.ui.controls.SpssVarFormatter#getDisplayText
	 */
	@Override
	public String getDisplayText (ISpssVariable v)
	{
		// The formatter shows the name followed directly by the extra text stored under the
		// variable's id. If no text is stored, the string "null" is appended.
		return v.getName() + getVarMap().get(v.getId().asInt());
	}
}
