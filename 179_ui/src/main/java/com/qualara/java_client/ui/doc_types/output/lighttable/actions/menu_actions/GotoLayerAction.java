/*
 * Menu action that opens the go-to-layer dialog, enabled only when the table's layer heading has
 * dimensions.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.GotoLayerDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class GotoLayerAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public GotoLayerAction(LtEditorInfo ltEditorInfo)
	{
		super("GotoLayer", ltEditorInfo);
	}

	public boolean getMenuItemEnableStatus(LtEditorFrame frame)
	{
		// Any non-zero dimension count, positive or negative, enables the item; zero disables it.
		return (DisplayHeadings.LayerHeadingGetNumDimensions(
				mEditorInfo.getLightPivotTable().getLayerHandle()) != 0);
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		// The event source is cast to Component to find the parent frame, so the action expects to
		// be fired from a Swing component.
		final JFrame frame = getFrame((Component)ev.getSource());
		new GotoLayerDialog(frame, LtResUtil.getDefaultResourceBundle(), null, mEditorInfo);
	}

}
