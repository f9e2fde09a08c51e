/*
 * Menu action that opens a new production job dialog. The dialog is owned by the frame found from
 * the parent of the event source, and the no-argument constructor binds the fixed id.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.base.utilities.production.ProductionJobDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Specialized action for "utilities_production_mode_console" that launches the
 * production job dialog.
 */
public class ProductionJobAction extends CommandAction
{

    /**
     * Constructs the action for "utilities_production_mode_console"
     */
    public ProductionJobAction()
    {
        this("utilities_production_mode_console");
    }


    /**
     * 
     * @param actionId
     */
    public ProductionJobAction(String actionId)
    {
        super(actionId);

        configureAction(true);
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object sourceObject = e.getSource();

        // Sources that are not Containers are ignored; every handled event builds a new dialog
        // instance rather than reusing one.
        if (sourceObject instanceof Container)
        {
            SpssFrame parentFrame = getFrame(((Container) sourceObject).getParent());

            ProductionJobDlg pij = new ProductionJobDlg(parentFrame);
            pij.setVisible(true);
        }
    }

}
