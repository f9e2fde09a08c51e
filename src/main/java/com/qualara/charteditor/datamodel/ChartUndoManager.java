package com.qualara.charteditor.datamodel;

import java.io.IOException;
import java.io.StringReader;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

import com.qualara.charteditor.EditorInfo;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * The undo history of a chart editor. Changes to the chart are undone by going back to the
 * specification as it was: addSpecUndo records it (as VizML text) before a change.
 */
public class ChartUndoManager extends javax.swing.undo.UndoManager {
    private static final long serialVersionUID = 1L;
    private final EditorInfo mInfo;

    public ChartUndoManager(EditorInfo info) {
        mInfo = info;
    }

    /** Records the current specification so that the change about to be made can be undone. */
    public void addSpecUndo() {
        // With no specification nothing is recorded, so the change that follows can't be undone.
        VisualizationSpecification spec = mInfo.getVisualizationSpecification();
        if (spec != null) {
            addEdit(new SpecEdit(spec.toXml()));
        }
    }

    /** One change of the specification: the text before it, and (once undone) the text after it. */
    private final class SpecEdit extends AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private final String mBefore;
        private String mAfter;

        SpecEdit(String before) {
            mBefore = before;
        }

        @Override
        public void undo() throws CannotUndoException {
            // super.undo() runs first so that an edit that can't be undone throws before the chart
            // is touched.
            super.undo();
            // The after-text is taken when undoing, so redo returns to the chart as it was at that
            // moment.
            mAfter = mInfo.getVisualizationSpecification().toXml();
            if (!restore(mBefore)) {
                throw new CannotUndoException();
            }
        }

        @Override
        public void redo() throws CannotRedoException {
            super.redo();
            if (mAfter == null || !restore(mAfter)) {
                throw new CannotRedoException();
            }
        }

        private boolean restore(String xml) {
            try {
                mInfo.getVisualization().setSpecification(new VisualizationSpecification(new StringReader(xml)));
                // Marks the chart as changed after it is restored.
                mInfo.setChartDirt(true, true);
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public String getPresentationName() {
            // UndoManager builds its undo and redo menu texts from this name.
            return "Chart";
        }
    }
}
