package com.qualara.vis.graphboard.vismodel;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * The model of a graphboard visualization: a base specification (VizML), a working style sheet
 * applied over it, and the undo history of base changes.
 */
public class NviznModel {
    /**
     * Starts as an empty specification's XML, so there is something to parse before the first
     * setBase.
     */
    private String mBase = new VisualizationSpecification().toXml();
    private String mWorkingStyleSheet;
    private String mBaseStyleSheet = "";
    private boolean mRawMode;
    /**
     * The history holds only earlier base XML; style sheets and raw mode are never undone.
     */
    private final Deque<String> mUndo = new ArrayDeque<String>();
    private final Deque<String> mRedo = new ArrayDeque<String>();
    private final List<NviznModelEventListener> mListeners = new CopyOnWriteArrayList<NviznModelEventListener>();

    /**
     * Replaces the base specification.
     * @param clearUndo true to start a new history, false to be able to undo back to the old base
     */
    public void setBase(String visSpecXml, boolean clearUndo) {
        if (clearUndo) {
            mUndo.clear();
        } else {
            // The current base is kept so that undo can return to it.
            mUndo.push(mBase);
        }
        // Any new base makes the undone bases unreachable, even when the history is kept.
        mRedo.clear();
        mBase = visSpecXml;
        fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
    }

    public void setWorkingStyleSheet(String styleSheetXml) {
        mWorkingStyleSheet = styleSheetXml;
        fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
    }

    /** Drops the working style sheet, so the base is shown as it is; with clearUndo also the history. */
    public void clearWorkingStyleSheet(boolean clearUndo) {
        mWorkingStyleSheet = null;
        if (clearUndo) {
            // The history is cleared here although the base itself has not changed.
            mUndo.clear();
            mRedo.clear();
        }
        fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
    }

    /** The style sheet applied to the base before the working style sheet ("" for none). */
    public String getBaseStyleSheet() {
        return mBaseStyleSheet;
    }

    /**
     * Replaces the base style sheet (the text of one or more style sheets one after another).
     * @param clearWorking true to drop the working style sheet too, so the new sheet shows as it is
     * @throws NviznModelException when the style sheet is not well-formed
     */
    public void setBaseStyleSheet(String styleSheet, boolean clearWorking) throws NviznModelException {
        String text = styleSheet == null ? "" : styleSheet;
        String doc = com.qualara.vis.graphboard.styleSheet.StyleSheet.asOneDocument(text);
        // The sheet is tried on a throwaway empty specification, so a bad sheet throws before any
        // field changes and the model stays as it was.
        if (doc != null) {
            try {
                new StyleSheetAction(doc).modify(new VisualizationSpecification());
            } catch (VisualizationException e) {
                throw new NviznModelException("Invalid style sheet: " + e.getMessage(), e);
            }
        }
        // The text as given is kept, not the joined document; null is kept as "".
        mBaseStyleSheet = text;
        if (clearWorking) {
            mWorkingStyleSheet = null;
        }
        fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
    }

    /**
     * The working style sheet ("" for none).
     * @throws NviznModelException when the working style sheet is not well-formed
     */
    public String getWorkingStyleSheet() throws NviznModelException {
        if (mWorkingStyleSheet == null) {
            return "";
        }
        try {
            // Checked on every read by a trial run whose result is thrown away.
            new StyleSheetAction(asOneDocument(mWorkingStyleSheet)).modify(new VisualizationSpecification());
        } catch (VisualizationException e) {
            throw new NviznModelException("Invalid working style sheet: " + e.getMessage(), e);
        }
        return mWorkingStyleSheet;
    }

    private static String asOneDocument(String text) {
        return com.qualara.vis.graphboard.styleSheet.StyleSheet.asOneDocument(text);
    }

    /**
     * In raw mode the base specification is shown as it is, without the style sheets (for
     * example while a chart read from output is loaded, before its own styles are taken over).
     */
    public void setRawMode(boolean raw) {
        // Fires only on a real change.
        if (raw != mRawMode) {
            mRawMode = raw;
            fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
        }
    }

    public boolean isRawMode() {
        return mRawMode;
    }

    public void clearUndo() {
        mUndo.clear();
        mRedo.clear();
    }

    /** Whether there is an earlier base to go back to. */
    public boolean canUndo() {
        return !mUndo.isEmpty();
    }

    /** Whether an undone base can be restored. */
    public boolean canRedo() {
        return !mRedo.isEmpty();
    }

    /** Goes back to the base before the last change (which can be redone). */
    public void undo() {
        // With no history this does nothing and fires no event.
        if (!mUndo.isEmpty()) {
            mRedo.push(mBase);
            mBase = mUndo.pop();
            fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
        }
    }

    /** Restores the base the last undo went back from. */
    public void redo() {
        if (!mRedo.isEmpty()) {
            // The mirror of undo: the current base goes back on the undo stack.
            mUndo.push(mBase);
            mBase = mRedo.pop();
            fireModelChanged(NviznModelEvent.SPECIFICATION_CHANGED);
        }
    }

    public void addListener(NviznModelEventListener listener) {
        // Null and duplicates are ignored, so each listener is told once per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(NviznModelEventListener listener) {
        mListeners.remove(listener);
    }

    /** Tells the listeners that something of the given type (a NviznModelEvent constant) changed. */
    public void fireModelChanged(int type) {
        NviznModelEvent event = new NviznModelEvent(this, type);
        // Iterates a snapshot, so a listener may remove itself while being notified.
        for (NviznModelEventListener l : mListeners) {
            l.modelChanged(event);
        }
    }

    /** The base specification with the working style sheet applied; null when the base can't be read. */
    public VisualizationSpecification getVisualizationSpecification() {
        try {
            VisualizationSpecification spec = new VisualizationSpecification(new StringReader(mBase));
            // Raw mode skips both style sheets.
            if (mRawMode) {
                return spec;
            }
            // The base sheet is applied before the working sheet, so the working sheet's settings
            // win where both set something.
            String base = com.qualara.vis.graphboard.styleSheet.StyleSheet.asOneDocument(mBaseStyleSheet);
            if (base != null) {
                new StyleSheetAction(base).modify(spec);
            }
            if (mWorkingStyleSheet != null) {
                new StyleSheetAction(asOneDocument(mWorkingStyleSheet)).modify(spec);
            }
            return spec;
        } catch (IOException e) {
            return null;
        } catch (VisualizationException e) {
            return null;
        }
    }
}
