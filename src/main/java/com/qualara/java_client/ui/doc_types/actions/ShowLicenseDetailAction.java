/*
 * Shows license details by sending a one-line command to the syntax manager. The action has no
 * dialog of its own.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;

import java.awt.event.ActionEvent;

/**
 * Action show the license detail
 */
public class ShowLicenseDetailAction extends SpssAction {

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public ShowLicenseDetailAction () {
        super("help_show_license");
        configureAction(true);
    }

	/*---------------------------------------------------------------------------------------*
  	 * actionPerformed
  	 *---------------------------------------------------------------------------------------*/
	public void actionPerformed(ActionEvent ae) {    
        // The command text includes its closing period, and the result of the call is not checked
        // here.
        SyntaxMgr.getSyntaxMgr().executeSyntax("show license.");
	}
}
