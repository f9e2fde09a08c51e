/*
 * Replaces the current table selection with rectangles stretched across the pivot table's data
 * area, one for each existing selection area. getMenuItemEnableStatus has to run before
 * actionPerformed. It stores the area type of the unified selection rectangle in
 * selectionAreaType, and actionPerformed builds new areas only when that stored type is 6 or 5.
 * Type 6 keeps each area's rows and takes the data area's full width. Type 5 keeps each area's
 * columns and takes the data area's full height.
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

public class SelectDataCellsAction extends LtBaseAction
{
    static String copyright()
    {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    /**
     * Set by getMenuItemEnableStatus and -1 until that runs, in which case actionPerformed builds
     * nothing and leaves the selection alone.
     */
    private int selectionAreaType = -1;

    public SelectDataCellsAction(LtEditorInfo the_ltEditorInfo)
    {
        super("SelectDataCells", the_ltEditorInfo);
    }

    public void actionPerformed(ActionEvent e)
    {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	Rectangle dataRect = aTable.getDataAreaBounds();
	ArrayList selAreas = mEditorInfo.getCanvas().getSelectionAreas();
	ArrayList newSelAreas = new ArrayList();
        if (selectionAreaType == 6)
        {
            for(SelectionArea sa : (ArrayList<SelectionArea>) selAreas)
	    {
		// Example: a data area with x=3 and width=4, and a selected area with y=7 and height=2,
		// give the rectangle (3,7,4,2).
		Rectangle r = new Rectangle(dataRect.x, sa.getRect().y, dataRect.width, sa.getRect().height);
		newSelAreas.add(new SelectionArea(mEditorInfo.getCellLocs(r), r));
	    }
        }
        else if (selectionAreaType == 5)
        {
            for(SelectionArea sa : (ArrayList<SelectionArea>) selAreas)
	    {
		Rectangle r = new Rectangle(sa.getRect().x, dataRect.y, sa.getRect().width, dataRect.height);
		newSelAreas.add(new SelectionArea(mEditorInfo.getCellLocs(r), r));
	    }
        }

	// The old selection is cleared only when at least one area was built, so any other area type
	// leaves the selection unchanged.
	if (newSelAreas.size() > 0)
	{
	    mEditorInfo.getCanvas().clearSelection();
	    addSelections(newSelAreas);
	}
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame)
    {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
        int cnt = mEditorInfo.getCanvas().getSelectionAreas().size();
	// If nothing selected no need to check status
	if (cnt == 0) return (false);
	// One area type, taken from the selection manager's unified rectangle, decides how every area
	// is stretched.
	selectionAreaType = aTable.getAreaType(mEditorInfo.getSelectionMgr().getUnifiedSelectionRect());
	return selectionAreaType == 6 || 
		    selectionAreaType == 5;
    }

}
