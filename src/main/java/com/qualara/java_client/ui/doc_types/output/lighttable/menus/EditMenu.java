/*
 * Builds the Edit menu of the pivot-table editor's menubar from named actions in the shared action
 * manager, in a fixed top-to-bottom order split into groups by separators. Two nested sub-menus,
 * Select and Create Graph, are filled the same way, and the editor frame is registered as this
 * menu's listener once all items exist.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 *	EditMenu
 *	
 *	<p>
 *	The Edit menu in the LightPivotTable menubar.
 *	</p>
 *
 */
public class EditMenu extends JMenu
{

	static String copyright()
	{
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}

	
	
	/**
	 *	Constructor
	 *	
	 *	@param mPvtInfo		pivot table info object
	 */
	public EditMenu(LtEditorInfo mPvtInfo)
	{
		super(LtResUtil.getString("Edit"));
		this.setMnemonic(LtResUtil.getAccessKey("Edit").intValue());

		// Each add(Action) creates a menu item bound to that action, so the item's label and
		// enabled state follow the action object, which the context menus may also show.
		this.add(mPvtInfo.getActionManager().getAction("Undo"));
		this.add(mPvtInfo.getActionManager().getAction("Redo"));
		this.add(mPvtInfo.getActionManager().getAction("Restore"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Cut"));
		this.add(mPvtInfo.getActionManager().getAction("Copy"));
		this.add(mPvtInfo.getActionManager().getAction("Paste"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("EditText"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Clear"));

		// Unlike this menu, the nested sub-menu gets no mnemonic and no menu listener of its own.
		JMenu selectMenu = new JMenu(LtResUtil.getString("Select"));
		this.add(selectMenu);
		selectMenu.add(mPvtInfo.getActionManager().getAction("SelectTable"));
		selectMenu.add(mPvtInfo.getActionManager().getAction("SelectTableBody"));
		selectMenu.add(mPvtInfo.getActionManager().getAction("SelectFirstDataCell"));
		selectMenu.add(mPvtInfo.getActionManager().getAction("SelectDataCells"));
		selectMenu.add(mPvtInfo.getActionManager().getAction("SelectLabelCells"));

		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Group"));
		this.add(mPvtInfo.getActionManager().getAction("UnGroup"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Find"));
		this.add(mPvtInfo.getActionManager().getAction("FindNext"));
		this.add(mPvtInfo.getActionManager().getAction("Replace"));
		this.addSeparator();

		JMenu graphsMenu = new JMenu(LtResUtil.getString("CreateGraph"));
		this.add(graphsMenu);
		graphsMenu.add(mPvtInfo.getActionManager().getAction("CreateBar"));
		graphsMenu.add(mPvtInfo.getActionManager().getAction("CreateDot"));
		graphsMenu.add(mPvtInfo.getActionManager().getAction("CreateLine"));
		graphsMenu.add(mPvtInfo.getActionManager().getAction("CreateArea"));
		graphsMenu.add(mPvtInfo.getActionManager().getAction("CreatePie"));

		// The frame receives selected, deselected and canceled events for this top-level menu
		// only, not for the Select or Create Graph sub-menus nested inside it.
		this.addMenuListener(mPvtInfo.getEditorFrame());

	}        // end constructor




}   // end class EditMenu




/*___ eof EditMenu.java ___*/
