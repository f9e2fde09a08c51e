package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.documents.undo.DataCellUndoEdit;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;

import java.util.ArrayList;

/**
 * Edit text handler for data cells: the text becomes the value of the cell in the table's data
 * (an undoable change).
 */
public class DataCellEditHandler implements InPlaceEditHandler {

	// shared handler instance.
	public static DataCellEditHandler TEXT_HANDLER = new DataCellEditHandler();

	public void update(String text, PTInfo ptInfo, IPvtSelectItem item) throws Exception {
		// The facet reference variables are looked up on every call. Callers that update many
		// cells can pass them once through the four-argument form.
		update(text, ptInfo, item, DataManager.getFacetReferenceVariables(ptInfo));
	}

	/**
	 * @param vars the facet reference variables of the table
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void update(String text, PTInfo ptInfo, IPvtSelectItem item, ArrayList vars) {
		// The change is made by constructing the undo edit, whose name is the resource string
		// "EditText". No reference to the edit is kept here.
		new DataCellUndoEdit(ptInfo, item, text, vars, PTResUtil.getString("EditText")); //$NON-NLS-1$
		ptInfo.setXmlDirty(true);
	}
}
