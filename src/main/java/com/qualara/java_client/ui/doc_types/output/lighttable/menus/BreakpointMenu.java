/*
 * Builds the breakpoint sub-menu that FormatMenu nests among its items, taking every entry from
 * the editor's shared action manager. A check-box item wraps the display-breakpoint action and is
 * handed back to that action, four plain action items follow, and the editor frame is attached as
 * menu listener.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.DisplayBreakpointAction;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 *	BreakpointMenu
 *	
 *	<p>
 *	A sub-menu of FormatMenu.
 *	</p>
 */
public class BreakpointMenu extends JMenu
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
	public BreakpointMenu(LtEditorInfo mPvtInfo)
	{
		super(LtResUtil.getString("BreakPointMenu"));
		this.setMnemonic(LtResUtil.getAccessKey("BreakPointMenu").intValue());

		// The cast just below needs this lookup to return a DisplayBreakpointAction, so the
		// "DisplayBreakPoint" key must stay mapped to that class or construction fails.
		LtBaseAction mAction = mPvtInfo.getActionManager().getAction("DisplayBreakPoint");
		JCheckBoxMenuItem displaybreak = new JCheckBoxMenuItem(mAction);
		// Always starts checked here, whatever the document's own breakpoint display state is.
		displaybreak.setState(true);
		((DisplayBreakpointAction)mAction).setMenuItem(displaybreak);
		this.add(displaybreak);
		this.add(mPvtInfo.getActionManager().getAction("KeepTogether"));
		this.add(mPvtInfo.getActionManager().getAction("VerticalBreakpoint"));
		this.add(mPvtInfo.getActionManager().getAction("HorizontalBreakpoint"));
		this.add(mPvtInfo.getActionManager().getAction("ClearBreakpoint"));
		this.addMenuListener(mPvtInfo.getEditorFrame());
	}




}   // end class BreakpointMenu




/*___ eof BreakpointMenu.java ___*/
