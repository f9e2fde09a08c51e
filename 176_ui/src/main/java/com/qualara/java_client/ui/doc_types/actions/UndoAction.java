/*
 * Undoes the last edit in the frame that owns the invoking control. Syntax frames route the undo
 * to their syntax view; other frames use their undo manager. The enabled state follows the frame's
 * canUndo, and running out of edits disables the action.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.undo.CannotUndoException;

public class UndoAction extends SpssAction {
    public UndoAction()
    {
        this("edit_undo");
    }
    
    
    /**
     * Whatever key is passed, getIActionKey still reports "edit_undo". The action starts disabled
     * until an enable-status check turns it on.
     */
    public UndoAction(String key)
    {
        super(key);
        configureAction(true);
        //start out inactive
        setEnabled(false);
    }

    
    public String getIActionKey()
    {
        return "edit_undo";
    }

    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // Only SpssFrame has an undo manager to ask; any other window falls back to the base rule.
        if (topWindow instanceof SpssFrame)
        {
            SpssFrame frame = (SpssFrame)topWindow;
            return frame.getUndoManager().canUndo();
        }
        return super.getMenuItemEnableStatus(topWindow);
    }

    
    public void actionPerformed(ActionEvent ev)
    {
        try
        {
            // The frame is looked up from the parent of the source component, not the source
            // itself.
            SpssFrame frame = getFrame(((Container)ev.getSource()).getParent());
            if (frame instanceof SyntaxFrame)
            {
                ((SyntaxFrame)frame).getSyntaxView().doUndo();
                setDialogMilestone();
            }
            else
            {
                // Both branches record a dialog milestone after undoing.
                frame.getUndoManager().undo();
                setDialogMilestone();
            }
            frame.updateToolbarEnableStatus();  //undo/redo list will have been updated.
        }
        catch(CannotUndoException exc) {    
            // nothing left to undo
            setEnabled(false);
            // On CannotUndoException the action disables itself and logs a trace at level 15
            // instead of failing.
            ComponentState.trace1("No action to Undo.", 15);
        }
    }
}
