package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 *	FileMenu
 *	
 *	<p>
 *	The File menu in the LightPivotTable menubar.
 *	</p>
 *
 */
public class FileMenu extends JMenu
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
	public FileMenu(LtEditorInfo mPvtInfo)
	{
		// Menu text and mnemonic share the "File" resource key.
		super(LtResUtil.getString("File"));
		this.setMnemonic(LtResUtil.getAccessKey("File").intValue());

		// Close is the only item in this menu.
		this.add(mPvtInfo.getActionManager().getAction("Close"));

		// The editor frame refreshes item status when the menu opens.
		this.addMenuListener(mPvtInfo.getEditorFrame());

	}   // end constructor




}   // end class FileMenu




/*___ eof FileMenu.java ___*/
