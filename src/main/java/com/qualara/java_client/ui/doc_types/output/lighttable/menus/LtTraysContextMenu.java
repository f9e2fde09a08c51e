package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import java.awt.Point;

import javax.swing.JMenu;

/**
 *	LtTraysContextMenu for the common PivotTrays implementation
 */
public class LtTraysContextMenu extends LtContextMenu
{

	static String copyright()
	{
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}
	
	


	/**
	 *	Constructor
	 *	
	 *	@param mPvtInfo			info object reference
	 *	@param clickPoint		click point
	 *	@param oneDimension		boolean
	 */
	public LtTraysContextMenu(final LtEditorInfo mPvtInfo, final Point clickPoint,
			final boolean oneDimension)
	{
		// Passing area 9 selects the constructor that adds no items, so the trays menu starts
		// empty.
		super(mPvtInfo, clickPoint, 9); // TRAYS_AREA


		// WhatIsThis is added straight to this popup, so it receives the click point.
		addMenuItem(this, "WhatIsThis");
		this.addSeparator();

		addMenuItem(this, "ContextSelectTable");

		this.addSeparator();
		JMenu graphsMenu = new JMenu(LtResUtil.getString("CreateGraph"));
		this.add(graphsMenu);
		addMenuItem(graphsMenu, "CreateBar");
		addMenuItem(graphsMenu, "CreateDot");
		addMenuItem(graphsMenu, "CreateLine");
		addMenuItem(graphsMenu, "CreateArea");
		addMenuItem(graphsMenu, "CreatePie");

		this.addSeparator();
		addMenuItem(this, "TableProperties");

		// dimension-specific items; otherwise the view toggles
		if (oneDimension)
		{
			addMenuItem(this, "CellProperties");
			addMenuItem(this, "TableLooks");

			this.addSeparator();

			addMenuItem(this, "HideDimension");
			addMenuItem(this, "HideAllCategoryLabels");
		}
		else
		{
			this.addSeparator();
			addCheckBoxMenuItem(this, "PivotingTrays");
			addCheckBoxMenuItem(this, "Toolbar");
		}

	}        // end constructor




}   // end class LtTraysContextMenu




/*___ eof LtTraysContextMenu.java ___*/
