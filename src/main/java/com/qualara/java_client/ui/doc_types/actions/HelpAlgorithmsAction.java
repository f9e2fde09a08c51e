/*
 * Action that opens the "alg_introduction" help topic, and whose menu entry is reported as hidden
 * in the student version.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.HelpLauncher;

import java.awt.event.ActionEvent;

public class HelpAlgorithmsAction  extends SpssAction {
	public HelpAlgorithmsAction() {
		super("help_algorithms");
		super.configureAction(false);		
	}
	
	@Override
	public boolean showMenu() {
		// The entry defaults to shown, and only the student-version check turns it off.
		boolean lbShow = true;
		if (VersionInfo.isStudentVersion()) {
	        lbShow = false;		    
		}
		
		return lbShow;
	}
	
	public void actionPerformed(ActionEvent e) {

        HelpLauncher.showHelp(0, "alg_introduction");
	}
}
