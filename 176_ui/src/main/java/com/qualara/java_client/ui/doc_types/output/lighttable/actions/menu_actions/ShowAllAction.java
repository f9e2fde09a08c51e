package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideTitleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowAllFootnotesEdit;

import java.awt.event.ActionEvent;

import javax.swing.undo.CompoundEdit;

/**
 * show the table title, caption, footnotes and hidden categories
 * as one compound undoable edit.
 */
public class ShowAllAction
        extends LtBaseAction 
{
    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public ShowAllAction(LtEditorInfo the_ltEditorInfo) 
    {
	super("ShowAll", the_ltEditorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame the_frame) 
    {
	boolean isMenuEnabled = false;
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	// The native table handle used by the static PivotTable queries below.
	long pt = aTable.getTableHandle();

	// Check if the title has been hidden
	boolean hidden_title = !PivotTable.ShowTitle(pt);
	
	// Check if the caption has been hidden
	boolean hidden_caption = !PivotTable.ShowCaption(pt);
	
	// Check if any of the footnotes have been hidden
	boolean hidden_footnote = PivotTable.AnyFootnotesHidden(pt);
	// Check if any of the categories have been hidden
	boolean hidden_category = hasHiddenCategory();

	// Enabled if any one kind of hidden element exists.
	if (hidden_title || hidden_caption || hidden_footnote || hidden_category)
	    isMenuEnabled = true;
	return isMenuEnabled;
    }

    public void actionPerformed(ActionEvent e) 
    {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	long pt = aTable.getTableHandle();
	
	CompoundEdit compoundEdit = new CompoundEdit();
	// Registered before the sub-edits are created so that they all join this compound and undo as
	// a single step.
	mEditorInfo.getUndoManager().addEdit(compoundEdit);

	// Show the title
	if (!PivotTable.ShowTitle(pt))
	{
		// Each sub-edit is created only for the part that is hidden; the true argument is passed
		// to the edit constructor.
		new HideTitleEdit(mEditorInfo,compoundEdit, true);
	}

	// Show the hidden categories
	if (hasHiddenCategory())
        {
	    showAllHiddenCategory(compoundEdit);
	}
	
	// Show the caption
	if (!PivotTable.ShowCaption( pt )) 
        {
	    new HideCaptionEdit(mEditorInfo, compoundEdit, true);
	}

	// Show the footnotes
	if ( PivotTable.AnyFootnotesHidden( pt ) )
	{
	    new ShowAllFootnotesEdit(mEditorInfo, compoundEdit);
	}

	// Closes the compound so that later edits do not join it, then redraws the table once.
	compoundEdit.end();
	mEditorInfo.reloadAndRedrawTable();
    }
}
