/*
 * Builds the Pivot menu from the shared action manager: a nested reorder sub-menu, a transpose
 * item, a pivoting-trays check box and a go-to-layer item. It then registers the editor frame as
 * menu listener.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 *	The Pivot menu in the LightPivotTable menubar.
 * 
 */
public class PivotMenu extends JMenu
{

	static String copyright()
	{
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}




	/**
	 *	Constructor
	 *
	 *	@param mPvtInfo		  reference to the document
	 */
	public PivotMenu(LtEditorInfo mPvtInfo)
	{
		super(LtResUtil.getString("Pivot"));
		this.setMnemonic(LtResUtil.getAccessKey("Pivot").intValue());

		JMenu reorderMenu = new ReorderMenu(mPvtInfo);
		this.add(reorderMenu);
		this.add(mPvtInfo.getActionManager().getAction("TransposeRowColumn"));
		JCheckBoxMenuItem pivotingTrays = new JCheckBoxMenuItem(mPvtInfo.getActionManager().getAction("PivotingTrays"));
		// Forced checked at construction, whereas LtContextMenu reads the same action's check
		// state through getMenuItemCheckStatus.
		pivotingTrays.setState(true);
		this.add(pivotingTrays);
		this.add(mPvtInfo.getActionManager().getAction("GotoLayer"));

		this.addMenuListener(mPvtInfo.getEditorFrame());
	}   // end constructor




}   // end class PivotMenu




/*____ eof PivotMenu.java ___*/
