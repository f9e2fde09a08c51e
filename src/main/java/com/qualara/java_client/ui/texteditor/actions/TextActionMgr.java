/*
 * Builds one instance of each editor action for a pane and looks them up by id. Registration
 * happens once in the constructor, and lookups for unknown ids produce a fresh base action instead
 * of null.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;

import java.util.HashMap;

/**
 * The action manager for the editor. Manages all standard editor actions.
 */
public class TextActionMgr {
    /**
     * Keyed by each action's getActionId(); 30 actions are registered, well under the initial
     * capacity of 150.
     */
    private HashMap<String, BaseTextAction> mActionsMap;
    private SpssTextPane mTextPane;

    public TextActionMgr(SpssTextPane inTextPane) {
        mActionsMap = new HashMap<String, BaseTextAction>(150);
        mTextPane = inTextPane;
        registerActions();
    }

    public BaseTextAction getAction(String inActionId) {
        // An unknown id yields a new, unstored base action on every call, so two lookups of such
        // an id return different objects.
        BaseTextAction ba = mActionsMap.get(inActionId);
        if (ba == null) {
            // not all actions are registered
            ba = new BaseTextAction(inActionId, mTextPane);
        }
        return ba;
    }

    private void registerActions() {
        BaseTextAction[] acts = new BaseTextAction[]{
                new SaveTextAction(mTextPane),
                new CloseAction(mTextPane), new UndoAction(mTextPane), new RedoAction(mTextPane),
                new CutAction(mTextPane), new CopyAction(mTextPane), new PasteAction(mTextPane),
                new FindAction(mTextPane), new FindNextAction(mTextPane),
                new ReplaceAction(mTextPane), new SelectAllAction(mTextPane),
                new AlignLeftAction(mTextPane), new AlignCenterAction(mTextPane), new AlignRightAction(mTextPane), new ItalicAction(mTextPane),
                new BoldAction(mTextPane), new UnderlineAction(mTextPane), new FontAction(mTextPane), new ToolbarAction(mTextPane), new FormatingToolbarAction(mTextPane), new StatusBarAction(mTextPane),
                new PageUpAction(mTextPane), new PageDownAction(mTextPane), new InsertPageBreakAction(mTextPane), new TopicsAction(
                mTextPane), new TutorialAction(mTextPane), new DeleteActionEx(mTextPane), new CutActionEx(mTextPane), new CopyActionEx(mTextPane), new PasteActionEx(mTextPane)
        };
        for (BaseTextAction act : acts) {
            // A duplicate id would let the later entry replace the earlier one, so each action's
            // id must be unique.
            mActionsMap.put((act).getActionId(), act);
        }
    }

    public SpssTextPane getTextPane() {
        return mTextPane;
    }
}
