package com.qualara.vis.graphboard.vismodel;

import java.util.EventObject;

/**
 * Tells the listeners of a graphboard model what changed: its specification (a new base, a style sheet, an
 * undo or redo) or the editing mode of the graphboard showing it.
 */
public class NviznModelEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /** The visualization specification (or a style sheet applied to it) changed. */
    public static final int SPECIFICATION_CHANGED = 1;

    /** The graphboard showing the model was switched between editing and exploring. */
    public static final int EDIT_MODE_CHANGED = 2;

    /** The hits (the drawn items and where they are) of the graphboard showing the model changed, e.g. after a redraw. */
    public static final int HIT_CHANGE = 3;

    /**
     * Not checked against the three constants, so any int is kept as given.
     */
    private final int mType;

    public NviznModelEvent(NviznModel source, int type) {
        super(source);
        mType = type;
    }

    /** SPECIFICATION_CHANGED, EDIT_MODE_CHANGED or HIT_CHANGE. */
    public int getType() {
        return mType;
    }

    public NviznModel getModel() {
        // The cast holds because the constructor accepts only an NviznModel as the source.
        return (NviznModel) getSource();
    }
}
