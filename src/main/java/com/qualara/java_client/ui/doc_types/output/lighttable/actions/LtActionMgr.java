package com.qualara.java_client.ui.doc_types.output.lighttable.actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CloseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.ConvertTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CopyAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.HelpTopicsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectTableAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectTableBodyAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;

import java.util.HashMap;

/**
 * Implements the action registry.  Each action that is used in the light table editor
 * needs to be registered in the registerActions method.<P>
 *
 * Typically each action needs a separate action class.  You can pass a boolean
 * that indicates whether the action uses icons.  If the action class has not been
 * defined in the registry, the system will use the default action class (LtBaseAction)<P>
 */

public class LtActionMgr {

    /**
     * Keyed by action id; a second action registered with the same id replaces the first, since
     * put overwrites.
     */
    private HashMap<String, LtBaseAction> mActionsMap = new HashMap<String,LtBaseAction>(150);

    /*
     * Keeps a handle on the editor context
     */
    private LtEditorInfo mEditorInfo;


    /**
     * Registers the actions objects with the action resource manager
     * @param editorInfo
     */
    public LtActionMgr(LtEditorInfo editorInfo) {
        mEditorInfo = editorInfo;
        // Registration runs after mEditorInfo is set because every action is built with that
        // editor context.
        registerActions();
    }


    /**
     * Get the action corresponding to the supplied id.  If no action is known
     * for the id, it returns a base action class so that we don't end up
     * with null action class reference
     *
     * @param actionId
     * @return Action class
     */
    public LtBaseAction getAction(String actionId) {

        // The result is never null: an id with no registered class gets a fresh LtBaseAction,
        // whose actionPerformed only repaints.
        LtBaseAction action = mActionsMap.get(actionId);

        // The fallback is not added to the map, so each call for an unknown id builds and
        // configures a new instance.
        if (action == null)
            action = new LtBaseAction(actionId, mEditorInfo);

        return action;
    }

    /**
     * Register the action class with the resource manager
     */
    private void registerActions() {

        // Generic actions
        LtBaseAction[] actions = {
            new CloseAction(mEditorInfo),

            new CopyAction(mEditorInfo),

            // Select actions
            new SelectTableAction(mEditorInfo),
            new SelectTableBodyAction(mEditorInfo),
            new SelectDataCellsAction(mEditorInfo),
            new SelectDataLabelCellsAction(mEditorInfo),

            new ConvertTableAction(mEditorInfo),

            // Help actions
            new HelpTopicsAction(mEditorInfo),
            new WhatIsThisAction(mEditorInfo),
        };

        // Register each action with the resource manager
        for (LtBaseAction action : actions) {
            // The map key comes from each action's own getActionId, so the id passed to super in
            // the subclass is what getAction must be given.
            mActionsMap.put(action.getActionId(), action);
        }
    }

}
