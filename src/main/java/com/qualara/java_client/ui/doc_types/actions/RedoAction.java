package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Specialized SpssAction that redoes the last undone edit in the parent frame.
 * 
 */
public class RedoAction extends SpssAction
{

    /**
     * Constructs the action for "edit_redo"
     */
    public RedoAction()
    {
        this("edit_redo");
    }


    /**
     * 
     * @param actionId
     */
    public RedoAction(String actionId)
    {
        super(actionId);

        configureAction(true);
    }


    /**
     * Return whether the given option is enabled based on the parent frame choice.
     */
    public boolean getMenuItemEnableStatus(SpssFrame frame)
    { 
 
        // Throws NullPointerException if frame is null; the result depends only on the frame's
        // undo manager.
        return (frame.getUndoManager().canRedo());
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object sourceObject = e.getSource();

        // Casts the source without a type check, so a non-Container source throws
        // ClassCastException.
        SpssFrame parentFrame = getFrame(((Container) sourceObject).getParent());

        // Syntax frames redo through their own view instead of the frame undo manager.
        if (parentFrame instanceof SyntaxFrame)
        {
            ((SyntaxFrame) parentFrame).getSyntaxView().doRedo();
        }
        else
        {
            // Checking canRedo first avoids the CannotRedoException that UndoManager.redo throws
            // when nothing can be redone.
            if (parentFrame.getUndoManager().canRedo())
            {
                parentFrame.getUndoManager().redo();
            }
            else
            {
                System.out.println("No action to Redo.");
            }
        }
    }

}
