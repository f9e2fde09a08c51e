package com.qualara.pivottable.documents.undo;

import com.qualara.pivottable.PTInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Base of the undoable edits of the Pivot Table Editor: they know the editor and the name of
 * the change, and redraw the table after they are undone or redone.
 */
@SuppressWarnings("serial")
public abstract class AbstractBaseVizUndoEdit extends AbstractUndoableEdit {
	/** The editor whose table is changed. */
	protected PTInfo mPvtInfo;
	private final String mDescription;

	protected AbstractBaseVizUndoEdit(PTInfo pvtInfo, String description) {
		mPvtInfo = pvtInfo;
		mDescription = description;
	}

	@Override
	public String getPresentationName() {
		// Without a description, the Swing default name is used.
		return mDescription == null ? super.getPresentationName() : mDescription;
	}

	@Override
	public void undo() throws CannotUndoException {
		// super.undo() throws when the edit cannot be undone, so refresh() runs only after a valid
		// undo.
		super.undo();
		refresh();
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		refresh();
	}

	/** Called after the edit is undone or redone: redraws the table. */
	protected void refresh() {
		redraw();
	}

	/** Redraws the table after a change. */
	protected void redraw() {
		// Nothing is redrawn when the editor has no specification.
		if (mPvtInfo != null && mPvtInfo.getVisualizationSpecification() != null) {
			mPvtInfo.setXmlDirty(true);
			mPvtInfo.redrawTable();
		}
	}

	@Override
	public void die() {
		super.die();
	}
}
