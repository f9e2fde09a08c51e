package com.qualara.pivottable.documents;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.undo.AbstractBaseVizUndoEdit;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.specification.VisualizationSpecification;

import java.io.IOException;
import java.io.StringReader;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * The undo manager of a Pivot Table Editor. Besides the edits the editor adds, it records
 * changes of the table's specification: {@link #addSpecUndo()} is called before a change and
 * keeps the specification as it is; undo puts it back, redo puts back the changed one.
 */
@SuppressWarnings("serial")
public class PTUndoManager extends UndoManager {
	private final PTInfo mPvtInfo;

	public PTUndoManager(PTInfo pvtInfo) {
		mPvtInfo = pvtInfo;
	}

	/**
	 * Records the specification as it is now, before the caller changes it.
	 */
	public void addSpecUndo() {
		addSpecUndo("SpecChange"); //$NON-NLS-1$
	}

	/**
	 * Records the specification before a change.
	 * @param description the name of the change
	 */
	public void addSpecUndo(String description) {
		VisualizationSpecification spec = mPvtInfo.getVisualizationSpecification();
		if (spec == null) {
			return;
		}
		// The whole specification is kept as XML text, so each recorded change costs about the
		// size of the specification.
		addEdit(new SpecUndoEdit(mPvtInfo, description, spec.toXml()));
	}

	/**
	 * Records the specification before a footnote text is edited.
	 * @param label the footnote being edited
	 * @param labelHandle the text of the footnote
	 */
	public void addFootnoteUndo(IPvtSelectItem label, String labelHandle) {
		addSpecUndo("FootnoteEdit"); //$NON-NLS-1$
	}

	/**
	 * The undoable change of a specification: the state before and, once undone, after it.
	 */
	private static class SpecUndoEdit extends AbstractBaseVizUndoEdit {
		private final String mBefore;
		private String mAfter;

		SpecUndoEdit(PTInfo info, String description, String before) {
			super(info, description);
			mBefore = before;
		}

		@Override
		public void undo() throws CannotUndoException {
			// The current specification is saved as the after state before the old one is
			// installed. Redo then restores the table as it was at the moment of undo.
			super.undo();
			VisualizationSpecification now = mPvtInfo.getVisualizationSpecification();
			mAfter = now == null ? null : now.toXml();
			install(mBefore);
		}

		@Override
		public void redo() throws CannotRedoException {
			super.redo();
			// If no specification existed at undo, mAfter is null and redo leaves the table as it
			// is.
			install(mAfter);
		}

		/**
		 * Left empty because super.undo() and super.redo() call refresh() before install(). A
		 * redraw there would draw the table that is about to be replaced; install() redraws
		 * afterwards.
		 */
		@Override
		protected void refresh() {
			// the table is redrawn once the specification is installed
		}

		private void install(String xml) {
			if (xml == null) {
				return;
			}
			try {
				// A new specification is parsed each time, so the stored XML is never changed and
				// the edit can be undone and redone again.
				VisualizationSpecification spec = new VisualizationSpecification(new StringReader(xml));
				if (mPvtInfo.getVisualization() != null) {
					mPvtInfo.getVisualization().setSpecification(spec);
				}
				mPvtInfo.setVisualizationSpecification(spec);
				// The selection is cleared because the specification it was made on has just been
				// replaced.
				mPvtInfo.getSelectionMgr().clear();
				mPvtInfo.setXmlDirty(true);
				redraw();
			} catch (IOException e) {
				PvtLogger.printStackTrace(e);
			}
		}
	}
}
