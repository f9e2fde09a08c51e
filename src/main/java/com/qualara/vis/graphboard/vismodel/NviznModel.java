package com.qualara.vis.graphboard.vismodel;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.action.stylesheet.StyleSheetAction;
import com.qualara.vis.specification.VisualizationSpecification;

/**
 * The model of a graphboard visualization: a base specification (VizML), a working style sheet
 * applied over it, and the undo history of base changes.
 */
public class NviznModel {
    private String mBase = new VisualizationSpecification().toXml();
    private String mWorkingStyleSheet;
    private final Deque<String> mUndo = new ArrayDeque<String>();

    /**
     * Replaces the base specification.
     * @param clearUndo true to start a new history, false to be able to undo back to the old base
     */
    public void setBase(String visSpecXml, boolean clearUndo) {
        if (clearUndo) {
            mUndo.clear();
        } else {
            mUndo.push(mBase);
        }
        mBase = visSpecXml;
    }

    public void setWorkingStyleSheet(String styleSheetXml) {
        mWorkingStyleSheet = styleSheetXml;
    }

    /** Drops the working style sheet, so the base is shown as it is; with clearUndo also the history. */
    public void clearWorkingStyleSheet(boolean clearUndo) {
        mWorkingStyleSheet = null;
        if (clearUndo) {
            mUndo.clear();
        }
    }

    public void clearUndo() {
        mUndo.clear();
    }

    /** The base specification with the working style sheet applied; null when the base can't be read. */
    public VisualizationSpecification getVisualizationSpecification() {
        try {
            VisualizationSpecification spec = new VisualizationSpecification(new StringReader(mBase));
            if (mWorkingStyleSheet != null) {
                new StyleSheetAction(mWorkingStyleSheet).modify(spec);
            }
            return spec;
        } catch (IOException e) {
            return null;
        } catch (VisualizationException e) {
            return null;
        }
    }
}
