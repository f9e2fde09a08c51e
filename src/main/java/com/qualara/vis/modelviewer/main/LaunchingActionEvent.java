package com.qualara.vis.modelviewer.main;

import java.awt.event.ActionEvent;

/**
 * Asks the viewer's listeners to open the model of one split (its model id, the key of its PMML and
 * statistics in the item's containers) in a viewer of its own. Its action command is
 * "LaunchingActionEvent"; its source the viewer component the user chose the split in.
 */
public class LaunchingActionEvent extends ActionEvent {
    private static final long serialVersionUID = 1L;
    /**
     * Listeners recognise the event by this command string, so the string must not change.
     */
    public static final String COMMAND = "LaunchingActionEvent";
    private final String mModelID;

    public LaunchingActionEvent(Object source, String modelID) {
        // Uses the ordinary ACTION_PERFORMED id so that plain ActionListeners receive it.
        super(source, ACTION_PERFORMED, COMMAND);
        mModelID = modelID;
    }

    /** The id of the model to open. */
    public String getModelID() {
        return mModelID;
    }
}
