package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 * HelpMenu LightPivotTable's menubar's Help menu.
 * 
 */
public class HelpMenu extends JMenu {

	static String copyright() {
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}


	/**
	 * Constructor
	 * 
	 * @param mPvtInfo	current document's editor info object reference
	 */
	public HelpMenu(final LtEditorInfo mPvtInfo) {
		// Delegates with displayDoclinks false; the two-argument constructor ignores that flag.
		this(mPvtInfo, false);
	}



	/**
	 * Constructor
	 * 
	 * @param mPvtInfo			current document's editor info object reference
	 * @param displayDoclinks	currently unused
	 */
	public HelpMenu(final LtEditorInfo mPvtInfo, final boolean displayDoclinks) {
		// Menu text and mnemonic share the "Help" resource key.
		super(LtResUtil.getString("Help"));
		this.setMnemonic(LtResUtil.getAccessKey("Help").intValue());
		
		// No menu listener is added, unlike the other menubar menus, so the frame does not refresh
		// this item when the menu opens.
		this.add(mPvtInfo.getActionManager().getAction("help_pt_Topics"));
	}   // end constructor

	
}   // end class HelpMenu




/*___ eof HelpMenu.java ___*/
