/*
 * Runs pending transformations by submitting fixed syntax to the syntax manager. The menu item is
 * enabled only when the top window is an SpssFrame reporting pending transforms.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;

/**
 * Specialized action that runs the pending transformations
 * 
 */
public class RunPendingTransAction extends SpssAction
{

    /**
     * Constructs the action for "transform_run_pending_transforms"
     */
    public RunPendingTransAction()
    {
        this("transform_run_pending_transforms");
    }


    /**
     * 
     * @param actionId - the action's id (see catalog)
     */
    public RunPendingTransAction(String actionId)
    {
        super(actionId);

        configureAction(true);

    }


    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topFrame)
    {
        boolean enabled = false;

        // Windows that are not SpssFrames always leave the item disabled.
        if (topFrame instanceof SpssFrame)
        {
            enabled = ((SpssFrame) topFrame).hasPendingTransforms();
        }

        return enabled;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        String commandSyntax = createSyntax();

        // The null and length guard keeps empty syntax from being sent to the syntax manager; with
        // the fixed string from createSyntax it always passes.
        if (commandSyntax != null && commandSyntax.length() > 0)
        {
            SyntaxMgr.getSyntaxMgr().executeSyntax(commandSyntax);
        }
    }

    
    /**
     * Always returns the single EXECUTE command.
     */
    private String createSyntax()
    {
        return "EXECUTE.";
    }
}
