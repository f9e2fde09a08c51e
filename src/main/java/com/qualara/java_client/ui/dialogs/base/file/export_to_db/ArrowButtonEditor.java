/*
 * Edits the arrow-button column of the export-to-database tables by giving the table the button
 * stored for the edited row, so the button list must be indexed in step with the table rows. When
 * editing stops, it walks all buttons, disables right-pointing ones whose row holds a variable
 * with an empty name, and repaints their cells. The page value decides which table model class the
 * table's model is cast to.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields.StoreVarsInNewFieldTableModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table.StoreInNewTableModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor for the arrow buttons in the export-to-database tables.
 * The edited button is taken from the button list by the row being edited.
 */

public class ArrowButtonEditor extends AbstractCellEditor implements TableCellEditor 
{

	/**
	 * The button for the row being edited; it is replaced on each edit.
	 */
	private ExportToDBArrowButton mButton;
	private JTable mTable;
	
	/**
	 * One ExportToDBArrowButton per table row, shared with the renderer, which updates the
	 * buttons' orientations while painting.
	 */
	private ArrayList mArrowButtonsList;
	private ExportToDBUtil.ExToDBPage mCurrentPage;
	private BaseWizardDialog mParent;
	
	public ArrowButtonEditor(JTable table, ArrayList arrowButtonsList, ExportToDBUtil.ExToDBPage currentPage, BaseWizardDialog _parent)
	{
		super();
		
		
		mArrowButtonsList = arrowButtonsList;
		mTable = table;
		mCurrentPage = currentPage;
		mParent = _parent;

		
	}

	@Override
	public Object getCellEditorValue() 
	{
		// The button acts through its own listeners, so the cell has no value to return.
		return null;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) 
	{
		// The row index maps straight into the list; for example, row 3 edits the fourth button.
		mButton = (ExportToDBArrowButton)mArrowButtonsList.get(row);
		mTable = table;

		
		if (mButton.isEnabled())
		{
			// The icon shown is the opposite of the stored orientation: a left-oriented button
			// shows the right arrow while being edited, and a right-oriented one shows the left
			// arrow.
			if (mButton.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.left)
				mButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_IMG")));
			else
				mButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_LEFT_IMG")));
			
			return mButton;			
		}
		else
		{
			// A disabled button ends editing at once and returns no component.
			stopCellEditing();
			return null;
		}
	}
	
	public boolean stopCellEditing() 
	{
		// Updates button states before the base class tells listeners that editing has stopped.
		disableButtons();
		return super.stopCellEditing();
	}
	
	/**
	 * Disables right-pointing buttons whose row holds a variable with an empty name
	 * and refreshes their cells.
	 */
	private void disableButtons()
	{
		AbstractTableModel aTM;
		
		// The page value only selects the class the model is cast to; each branch then uses it as
		// a plain AbstractTableModel, and any other page falls back to the existing-table model.
		if (mCurrentPage == ExportToDBUtil.ExToDBPage.eNewTablePage)
			aTM = (StoreInNewTableModel) mTable.getModel();
		else if (mCurrentPage == ExportToDBUtil.ExToDBPage.eExistingFieldPage)
			aTM = (StoreInExistingTableModel) mTable.getModel();
		else if (mCurrentPage == ExportToDBUtil.ExToDBPage.eNewFieldsPage)
			aTM = (StoreVarsInNewFieldTableModel) mTable.getModel();
		else
			aTM = (StoreInExistingTableModel) mTable.getModel();
		
		for (int i = 0; i < mArrowButtonsList.size(); i++)
		{
			ExportToDBArrowButton anArrowButton = (ExportToDBArrowButton)mArrowButtonsList.get(i);
			if (anArrowButton.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.right)
			{
				// Reads the variable from model column 1; a null value leaves the button enabled.
				ISpssVariable aCurrentVariable = (ISpssVariable)(aTM.getValueAt(i, 1));
				if (aCurrentVariable != null && aCurrentVariable.getName().equals(""))
					anArrowButton.setEnabled(false);
				// Repaints column 0 of every right-pointing row, whether or not its button
				// changed.
				aTM.fireTableCellUpdated(i, 0);
			}
		}
	}
}
