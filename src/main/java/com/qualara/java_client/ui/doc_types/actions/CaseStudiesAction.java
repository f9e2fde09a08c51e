/*
 * Menu action that opens the case studies help book at its introduction topic through the
 * StatsHelp singleton; the constructor takes the action id and calls configureAction(true), as the
 * other actions here do.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

public class CaseStudiesAction extends SpssAction {
	public CaseStudiesAction(String actionId){
		super(actionId);
		configureAction(true);
	}
	
	/*************************************************************************/
	/************************** ACTION HANDLING ******************************/
	/*************************************************************************/

	/**  Show the case studies help book. */
	@Override
	public void actionPerformed(ActionEvent e) {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.CASE_STUDIES, "casestudies_intro");
	}
	
}
