/*
 * Paints the arrow-button column of an export-to-database table with a new button for each cell,
 * choosing its icon from the stored button for that row and from the variable in column 0.
 * Painting also sets the stored button's orientation, so the editor's later checks see
 * orientations that follow each row's current contents.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class decides which icon should be display for this button. 
 */

public class ArrowButtonRenderer extends DefaultTableCellRenderer 
{

	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	
	private BaseWizardDialog mParent;
	private JTable mTable;

	
	public ArrowButtonRenderer(JTable _table, ArrayList<ExportToDBArrowButton> arrowButtonsList, BaseWizardDialog _parent)
	{
		mTable = _table;
		mArrowButtonsList = arrowButtonsList;
		mParent = _parent;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
	{
		
		// Cells that the model marks non-editable show a blank, disabled text field instead of a
		// button.
		if (!mTable.getModel().isCellEditable(row, column))
		{
			JTextField aTF = new JTextField();
			aTF.setEditable(false);
			aTF.setEnabled(false);
			return aTF;
		}
		
		JButton aButton = new JButton();
		
		// Read through the view from column 0; a null or unnamed variable selects the right arrow.
		ISpssVariable theVariable = (ISpssVariable)mTable.getValueAt(row, 0);
		
		//Check the arrow orientation
		if (mArrowButtonsList.size() > 0 && row < mArrowButtonsList.size())
		{
		    if (mArrowButtonsList.get(row).isEnabled())
	    	{
				// A blue border marks the focused cell; the others get a gray border.
				if (hasFocus)
					aButton.setBorder(BorderFactory.createLineBorder(Color.blue));
				else
					aButton.setBorder(BorderFactory.createLineBorder(Color.GRAY));
				
				if (theVariable != null && theVariable.getName().length() > 0)
				{
					aButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_LEFT_IMG")));
					// A named variable marks the row's button as left-oriented; for example, a row
					// holding a variable named "age" shows the left arrow.
					mArrowButtonsList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
				}
				else
				{
					aButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_IMG")));
					mArrowButtonsList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.right);
				}
	    	}
	    	else
	    	{
			// Disabled buttons show the gray arrow and keep their stored orientation.
			aButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_GRAY_IMG")));
	    	}
		}
		else
			aButton.setIcon(new ImageIcon(mParent.getResImageURL("IDS_EX2DB_ARROW_RIGHT_IMG")));
		return aButton;
		
	}

}
