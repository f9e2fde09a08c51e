/*
 * Adds to the current selection, rather than replacing it, rectangles stretched across the pivot
 * table's data area, one for each existing selection area. getMenuItemEnableStatus stores the area
 * type of the unified selection rectangle in selectionAreaType, and actionPerformed passes that
 * stored value to addDataRowOrColumnSelection, so the enable check must run first. That method
 * appends the new areas to the canvas's selection list and updates the selection manager's repeat
 * rectangle from the non-secondary areas. It also reports whether anything was added, and the
 * canvas is repainted only in that case.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class SelectDataLabelCellsAction extends LtBaseAction
{
    static String copyright()
    {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    /**
     * Stays -1 until getMenuItemEnableStatus runs, and with -1 addDataRowOrColumnSelection adds
     * nothing and returns false.
     */
    private int selectionAreaType = -1;

    public SelectDataLabelCellsAction(LtEditorInfo the_ltEditorInfo)
    {
        super("SelectLabelCells", the_ltEditorInfo);
    }

    public void actionPerformed(ActionEvent e)
    {
	if (addDataRowOrColumnSelection(selectionAreaType))
	{
	    // since it would only be true if we changed the selection
	    mEditorInfo.getCanvas().repaint();
	}
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame)
    {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
        int cnt = mEditorInfo.getCanvas().getSelectionAreas().size();
	// If nothing selected no need to check status
	if (cnt == 0) return (false);
	selectionAreaType = aTable.getAreaType(mEditorInfo.getSelectionMgr().getUnifiedSelectionRect());
	return selectionAreaType == 6 || 
		    selectionAreaType == 5;
    }


    /**
     * Type 6 widens each area to the data area's columns and type 5 extends it over the data
     * area's rows. Any other type, or an empty selection, returns false with no change.
     */
    public boolean addDataRowOrColumnSelection(int the_areatype)
    {
	boolean isChanged = false;
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	Rectangle dataRect = aTable.getDataAreaBounds();
	ArrayList selAreas = mEditorInfo.getCanvas().getSelectionAreas();
	ArrayList newSelAreas = new ArrayList();
        if (the_areatype == 6)
        {
            for(SelectionArea sa : (ArrayList<SelectionArea>) selAreas)
	    {
		Rectangle r = new Rectangle(dataRect.x, sa.getRect().y, dataRect.width, sa.getRect().height);
		newSelAreas.add(new SelectionArea(mEditorInfo.getCellLocs(r), r, false));
		// Reset the repeat selection rectangle
		if ( sa.isSecondary() == false )
		{
		    // Example: a non-secondary area (0,7,2,1) and a data area with x=2 and width=5 give
		    // r=(2,7,5,1), so the union is (0,7,7,1). If there are several non-secondary areas,
		    // the last one processed sets the repeat rectangle.
		    Rectangle repeatSel = ((Rectangle)sa.getRect().clone()).union(r);
		    mEditorInfo.getSelectionMgr().setRepeatSelRect(repeatSel);
		}
	    }
        }
        else if (the_areatype == 5)
        {
            for(SelectionArea sa : (ArrayList<SelectionArea>) selAreas)
	    {
		Rectangle r = new Rectangle(sa.getRect().x, dataRect.y, sa.getRect().width, dataRect.height);
		newSelAreas.add(new SelectionArea(mEditorInfo.getCellLocs(r), r, false));
		// Reset the repeat selection rectangle
		if ( sa.isSecondary() == false )
		{
		    Rectangle repeatSel = ((Rectangle)sa.getRect().clone()).union(r);
		    mEditorInfo.getSelectionMgr().setRepeatSelRect(repeatSel);
		}
	    }
        }

	int cnt2 = newSelAreas.size();
	if (cnt2 > 0)
	{
	    // The new areas are appended after the existing ones, so the original selection stays
	    // selected alongside them.
	    mEditorInfo.getCanvas().getSelectionAreas().addAll(newSelAreas);
	    isChanged = true;
	}
	return isChanged;
    }

}
