/*
 * Builds the Format menu from actions in the shared action manager: property and footnote items,
 * autofit items, two check-box toggles and the nested breakpoint sub-menu. The editor frame is
 * added as menu listener after all items are in place.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 *	FormatMenu
 *	
 *	<p>
 *	The formatting menu in the LightPivotTable menubar.
 *	</p>
 *
 */
public class FormatMenu extends JMenu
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
	public FormatMenu(LtEditorInfo mPvtInfo)
	{
		super(LtResUtil.getString("Format"));
		this.setMnemonic(LtResUtil.getAccessKey("Format").intValue());

		this.add(mPvtInfo.getActionManager().getAction("CellProperties"));
		this.add(mPvtInfo.getActionManager().getAction("TableProperties"));
		this.add(mPvtInfo.getActionManager().getAction("TableLooks"));
		this.add(mPvtInfo.getActionManager().getAction("FootnoteMarker"));
		this.add(mPvtInfo.getActionManager().getAction("SetDataCellWidths"));
		this.addSeparator();
		this.add(mPvtInfo.getActionManager().getAction("Autofit"));
		this.add(mPvtInfo.getActionManager().getAction("RenumberFootnotes"));
		this.addSeparator();
		// These check boxes get no explicit state here, so their starting check mark comes only
		// from the action. The breakpoint and pivoting-tray items, by contrast, are forced on.
		this.add(new JCheckBoxMenuItem(mPvtInfo.getActionManager().getAction("RotateInnerColumnLabels")));
		this.add(new JCheckBoxMenuItem(mPvtInfo.getActionManager().getAction("RotateOuterRowLabels")));
		// A fresh BreakpointMenu, with its own listener registration, is built every time a
		// FormatMenu is.
		this.add(new BreakpointMenu(mPvtInfo));

		this.addMenuListener(mPvtInfo.getEditorFrame());

	}   // end constructor




}   // end class FormatMenu




/*___ eof FormatMenu.java ___*/
