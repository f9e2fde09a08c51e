package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 *	InsertMenu
 *	
 *	<p>
 *	The Insert menu in the LightPivotTable menubar.
 *	</p>
 *
 */
public class InsertMenu extends JMenu
{

	static String copyright()
	{
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}

	
	
	/**
	 *	Constructor
	 *	@param mPvtInfo		pivot table info object
	 */
	public InsertMenu(LtEditorInfo mPvtInfo)
	{
		// Menu text and mnemonic share the "Insert" resource key.
		super(LtResUtil.getString("Insert"));
		this.setMnemonic(LtResUtil.getAccessKey("Insert").intValue());

		// Title, caption and footnote are added in this fixed order.
		this.add(mPvtInfo.getActionManager().getAction("Title"));
		this.add(mPvtInfo.getActionManager().getAction("Caption"));
		this.add(mPvtInfo.getActionManager().getAction("Footnote"));

		// The editor frame refreshes item status when the menu opens.
		this.addMenuListener(mPvtInfo.getEditorFrame());

	}   // end constructor




}   // end class InsertMenu




/*____ eof InsertMenu.java ___*/
