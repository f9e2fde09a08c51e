package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ITitles;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;

import java.awt.Cursor;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * This object represents the act of the user
 * adding or removing a title (incl. notes).
 */
@SuppressWarnings("serial")
public class ModifyTitleEdit extends AbstractUndoableEdit {

	/**
	 * No snapshot is kept; undo and redo replay the show/hide action with the stored type and
	 * direction.
	 */
	private ChartBuilderDlg mMainDialog;		
	private ITitles.TitleType mType;
	private boolean mAdding;

	/*
	 * Constructor
	 */
	public ModifyTitleEdit(UndoManager manager, ChartBuilderDlg parent, ITitles.TitleType type,
			boolean adding, int index, boolean dontSelect) {
		mMainDialog = parent;
		mType = type;
		mAdding = adding;

		// do the work...
		doAction(adding);
		
		if (adding)
		{
			mMainDialog.getCanvas().getParentDlg().showElementProperties(true);
	
			// When dontSelect is set, the panel is shown but no item is selected.
			if (!dontSelect)
			{
				// Select this item in the ElementPropsPanel
				mMainDialog.getCanvas().getParentDlg().selectEPItem(IPropEnum.ElementPanelType.ept_TitleFootnote, index);
			}
		}
		
		// add an edit to the queue
		manager.addEdit(this);
	}

	/*
	 * Let the name be known...
	 */
	public String getPresentationName() {
	    	// footnote1 and footnote2 count as notes and get the footnote names; every other type
	    	// counts as a title.
	    	boolean isNote = false;

		// flag if this is a note
		if ((mType == ITitles.TitleType.footnote1) || (mType == ITitles.TitleType.footnote2))
			isNote = true;
		
		if (mAdding)
		{
	    		if (isNote)
	    			return mMainDialog.getResString("IDS_ADD_FOOTNOTE");
	    		else
	    			return mMainDialog.getResString("IDS_ADD_TITLE");
		}
		else
		{
	    		if (isNote)
	    			return mMainDialog.getResString("IDS_REMOVE_FOOTNOTE");
	    		else
	    			return mMainDialog.getResString("IDS_REMOVE_TITLE");
		}
	}
	
	public void redo() throws CannotRedoException {
		super.redo();
		
	    	doAction(mAdding);
	}

	public void undo() throws CannotUndoException {
	    	super.undo();

	    	// Undo runs the opposite of the original action: an added title is hidden and a
	    	// removed one is shown again.
	    	doAction(!mAdding);
	}
	
	public void die() {
	    	super.die();
	}
	
	/*
	 * Shows or hides the title
	 */
	private void doAction(boolean shouldDisplay) 
	{
		ChartCanvas cc = mMainDialog.getCanvas();
		
		// always set the wait cursor
		mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    	// The title manager and the imager are updated with the same flag so that their states
	    	// stay in step.
	    	cc.getTitleMgr().setTitle(mType, shouldDisplay);
	    	cc.getImager().setTitle(mType, shouldDisplay);
	    
	    	// The text is re-read from the canvas after each toggle so the title manager holds the
	    	// current text.
	    	cc.getTitleMgr().setTitleText(mType, cc.getTitleText(cc.titleTypeToTitleFlag(mType)));
		  
	    	// resize canvas if necessary
	    	if ((mType == ITitles.TitleType.footnote1) || (mType == ITitles.TitleType.footnote2))
	    		cc.recalcCanvasSize();

	    	// update the canvas
	    	cc.repaint();

	    	// fire the event
	    	cc.fireChangeEvent(CanvasChangeEvent.ChangeType.propertiesChange);

	    	// reset the cursor
		mMainDialog.setCursor(null);
	}

}
