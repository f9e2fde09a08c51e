package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

/**
 * List model that keeps each group variable's range in the formatter's map, keyed by the variable
 * id.
 */
public class IndSamplesGroupVarModel extends CustomVarListModel
{

	/**
	 * Constructor
	 * @param varFormatter
	 */
	public IndSamplesGroupVarModel(SpssVarFormatter varFormatter)
	{
		super(varFormatter);
	}

	/**
	 * Inserts the variable with an unset group range
	 */
	public boolean insertElementAt(ISpssVariable element, int index)
	{
		// A new entry starts as "?" in both slots so the formatter shows it as an unset range.
		String[] range = new String[2];
		range[0] = "?";
		range[1] = "?";
		mVarFormatter.getVarMap().put(element.getId().asInt(), range);

		return super.insertElementAt(element, index);
	}

	/**
	 * Adds the variable with an unset group range
	 */
	public boolean addElement(ISpssVariable element)
	{
		String[] range = new String[2];
		range[0] = "?";
		range[1] = "?";
		mVarFormatter.getVarMap().put(element.getId().asInt(), range);

		return super.addElement(element);
	}

	/**
	 * Stores a copy of the group range for the variable at the given index
	 */
	public void setElementPropertyAt(int idx, String[] property)
	{
		// Throws rather than leaving the range unstored when the index is out of range, such as -1
		// with no selection.
		if (idx < 0 || idx >= mVariables.size())
		{
			throw new ArrayIndexOutOfBoundsException(idx);
		}
		else
		{
			ISpssVariable var = getElementAt(idx);
			// The entry is rebuilt so later changes to the caller's array do not reach the stored
			// range.
			String[] range = new String[2];
			range[0] = property[0];
			range[1] = property[1];
			mVarFormatter.getVarMap().put(var.getId().asInt(), range);

			// The change event redraws the row so its range text is updated.
			fireContentsChanged(var, idx, idx);
 		}

	}

	/**
	 * @see javax.swing.AbstractListModel#fireContentsChanged(java.lang.Object, int, int)
	 */
	public void fireContentsChanged(Object source, int index0, int index1)
	{
		super.fireContentsChanged(source, index0, index1);
	}
}
