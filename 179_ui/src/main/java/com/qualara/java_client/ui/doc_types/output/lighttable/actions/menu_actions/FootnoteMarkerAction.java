/*
 * Menu action that opens the footnote marker dialog for a single selected cell. It is enabled only
 * when exactly one cell is selected and at least one of the canvas selection areas maps to table
 * area type 3.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.FootnoteMarkerDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFrame;

public class FootnoteMarkerAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public FootnoteMarkerAction(LtEditorInfo ltEditorInfo)
	{
		super("FootnoteMarker", ltEditorInfo);
	}
	
	/**
	 * Both rules must hold: the one-cell test runs first, and the area scan returns as soon as any
	 * selection rectangle's area type equals 3.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame)
	{
		// bail if the current selection is of other than 1 cell
		if( mEditorInfo.getSelectionMgr().getSelectedCells().size() != 1 )
			return false;

		// Also, check that one of the selection areas is of area type 3
		LightPivotTable table =	mEditorInfo.getLightPivotTable();
		// The selection areas come from the canvas, while the area type is computed by the pivot
		// table from each area's rectangle.
		ArrayList selectionAreas = mEditorInfo.getCanvas().getSelectionAreas();
		for( Iterator it = selectionAreas.iterator(); it.hasNext(); )
		{
			SelectionArea selRect = (SelectionArea)it.next();
			// With no selection areas the loop never runs and the item stays disabled.
			if( table.getAreaType(selRect.getRect()) == 3) 
				return true;
		}//end for
		
		return false;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		// The event source must be a Component, since it is cast before the owning frame is looked
		// up for the dialog.
		final JFrame frame = getFrame((Component)ev.getSource());
		new FootnoteMarkerDialog(frame, LtResUtil.getDefaultResourceBundle(), null, mEditorInfo);
	}

}
